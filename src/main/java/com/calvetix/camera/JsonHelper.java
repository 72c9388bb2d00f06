package com.calvetix.camera;

import java.lang.reflect.Type;

public class JsonHelper {

	/**
	 * Parses text with DeviceUtils.parse, then converts it through a JSON tree into the type. Null
	 * means failure or a null result.
	 */
	public static <T> T fromJson(String text, Class<T> type) {
		return tryParseJsonAs(DeviceUtils.parse(text), type);
	}

	public static <T> T tryParseJsonAs(Object data, Class<T> type) {
		try {
			return parseJsonAs(data, type);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> T parseJsonAs(Object data, Class<T> type) throws Exception {
		GsonContext gson = new GsonContext();
		JsonNode init = gson.toJsonTree(data);
		return gson.fromJson(init, type);
	}

	/**
	 * This Type overload serves generic targets such as List<Foo>. A new GsonContext is created on
	 * every call.
	 */
	public static <T> T fromJson(String text, Type type) {
		return tryParseJson(DeviceUtils.parse(text), type);
	}

	public static <T> T tryParseJson(Object data, Type type) {
		try {
			return parseJson(data, type);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> T parseJson(Object data, Type type) throws Exception {
		GsonContext gson = new GsonContext();
		JsonNode init = gson.toJsonTree(data);
		return gson.fromJson(init, type);
	}
}
