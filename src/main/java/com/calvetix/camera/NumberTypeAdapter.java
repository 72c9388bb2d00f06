/*
 * Lets Gson read JSON numbers, and quoted numeric strings, into Number fields by handing the
 * parsing to a ToNumberStrategy, and writes values back through JsonWriter. Factories give out one
 * shared adapter instance only for the exact Number type. getFactory reuses the static factory for
 * the lazy policy rather than building a new one on every call.
 */
package com.calvetix.camera;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes JSON numbers, reading them through a number strategy.
 *
 */
public final class NumberTypeAdapter extends TypeAdapter<Number> {
	/**
	 * Shared factory for the lazily parsed default. getFactory returns it when given that exact
	 * policy instance.
	 */
	public static final TypeAdapterFactory NUMBER_FACTORY = newFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);

	public final ToNumberStrategy numberStrategy;

	public NumberTypeAdapter(ToNumberStrategy numberStrategy) {
		this.numberStrategy = numberStrategy;
	}

	public static TypeAdapterFactory newFactory(ToNumberStrategy toNumberStrategy) {
		// One adapter instance serves every type this factory is asked for.
		final NumberTypeAdapter adapter = new NumberTypeAdapter(toNumberStrategy);
		return new TypeAdapterFactory() {
			@SuppressWarnings("unchecked")
			@Override
			public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
				// Only an exact Number match is served, so Integer or Double fields get null here
				// and Gson moves on to its other factories.
				return type.getRawType() == Number.class ? (TypeAdapter<T>) adapter : null;
			}
		};
	}

	public static TypeAdapterFactory getFactory(ToNumberStrategy toNumberStrategy) {
		// This is an identity comparison, so only the LAZILY_PARSED_NUMBER constant itself gets
		// the shared factory.
		if (toNumberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
			return NUMBER_FACTORY;
		}
		return newFactory(toNumberStrategy);
	}

	@Override
	public Number read(JsonReader in) throws IOException {
		JsonToken jsonToken = in.peek();
		switch (jsonToken) {
			case NULL:
				in.nextNull();
				return null;
			case NUMBER:
			// A quoted value such as "12" also goes to the strategy, which decides whether it can
			// be read as a number.
			case STRING:
				return numberStrategy.readNumber(in);
			// Objects, arrays and booleans are rejected, and the message carries the token kind
			// and the JSON path.
			default:
				throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
		}
	}

	@Override
	public void write(JsonWriter out, Number value) throws IOException {
		out.value(value);
	}
}
