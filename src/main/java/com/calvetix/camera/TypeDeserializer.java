package com.calvetix.camera;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Json deserializer for specific type(include generic type).
 *
 * @param <T> the deserialized type
 */
public interface TypeDeserializer<T> {
    /**
     * Implementations may throw JsonParseException when the element does not fit typeOfT.
     */
    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException;
}
