/*
 * Immutable pair of an envelope string and a body string, where the body can be parsed on demand
 * into a JSON object.
 */
package com.calvetix.camera;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
	public final String envelope;
	public final String body;

	public Letter(String envelope, String body) {
		this.envelope = envelope;
		this.body = body;
	}

	@Override
	public String toString() {
		return String.format("<Letter envelop=%s body=%s>", envelope, body);
	}

	public String getEnvelope() {
		return envelope;
	}

	public String getBody() {
		return body;
	}

	/**
	 * Returns null for a null or empty body, and also when the body is not valid JSON, because the
	 * parse exception is caught and json stays null.
	 */
	public JSONObject toJsonObject() {
		if (TextUtils.isEmpty(body)) {
			return null;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(body);
		} catch (Exception e) {
			com.alipay.sdk.m.u.e.a(e);
		}
		return json;
	}
}
