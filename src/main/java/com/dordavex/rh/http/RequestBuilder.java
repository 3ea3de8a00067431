package com.dordavex.rh.http;

import com.dordavex.rh.config.WatchDog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Sends the channel and the package name as headers, so they stay outside the signed params.
 */
public class RequestBuilder {

	public static Request build(int type, String channel, String RHOID, String url, String method, HashMap<String, Object> params, int mode) {
		Request.Builder builder = new Request.Builder().url(url)
				.header("channel", channel)
				.header("package", WatchDog.rhPackageName);
		if ("post".equals(method)) {
			FormBody.Builder form = new FormBody.Builder();
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				form.add(entry.getKey(), String.valueOf(entry.getValue()));
			}
			builder.post(form.build());
		}
		return builder.build();
	}
}
