/*
 * Parses JSON text into a JSONObject; malformed text throws JSONException.
 */
package com.dordavex.rh.model;

import org.json.JSONException;
import org.json.JSONObject;

public class InitData extends JSONObject {

	public InitData(String json) throws JSONException {
		super(json);
	}
}
