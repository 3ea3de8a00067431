package com.dordavex.rh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server answer: {"success": true|false, "message": "...", "data": ...}. A body that is not
 * such JSON parses as not successful, with the body as its message.
 */
public class ResultData {

	private final String body;
	private boolean success;
	private String message;
	private Object data;

	public ResultData(String body) {
		this.body = body;
	}

	public void parse() {
		try {
			JSONObject json = new JSONObject(body);
			success = json.optBoolean("success");
			message = json.optString("message");
			data = json.opt("data");
			if (data instanceof JSONObject) {
				data = new InitData(data.toString());
			}
		} catch (JSONException e) {
			message = body;
		}
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public Object getData() {
		return data;
	}
}
