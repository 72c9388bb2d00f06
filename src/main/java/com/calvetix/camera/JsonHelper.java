package com.calvetix.camera;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class JsonHelper {

	/**
	 * Parses text with JsonParser.parseString, then converts it through a JSON tree into the type. Null
	 * means failure or a null result.
	 */
	public static <T> T fromJson(String text, Class<T> type) {
		return tryParseJsonAs(JsonParser.parseString(text), type);
	}

	public static <T> T tryParseJsonAs(Object data, Class<T> type) {
		try {
			return parseJsonAs(data, type);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> T parseJsonAs(Object data, Class<T> type) throws Exception {
		Gson gson = new Gson();
		JsonElement tree = gson.toJsonTree(data);
		return gson.fromJson(tree, type);
	}

	/**
	 * This Type overload serves generic targets such as List<Foo>. A new Gson is created on
	 * every call.
	 */
	public static <T> T fromJson(String text, Type type) {
		return tryParseJson(JsonParser.parseString(text), type);
	}

	public static <T> T tryParseJson(Object data, Type type) {
		try {
			return parseJson(data, type);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> T parseJson(Object data, Type type) throws Exception {
		Gson gson = new Gson();
		JsonElement tree = gson.toJsonTree(data);
		return gson.fromJson(tree, type);
	}
}
