/*
 * Builds the init parameters before signing: the app key, the mode as an Integer, the context's
 * package name and the current time in milliseconds as a Long.
 */
package com.dordavex.rh.http;

import android.content.Context;

import java.util.HashMap;

public class ParamBuilder {

	public static HashMap<String, Object> build(Context context, int mode, String appKey) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("appKey", appKey);
		params.put("mode", mode);
		params.put("packageName", context.getPackageName());
		params.put("time", System.currentTimeMillis());
		return params;
	}
}
