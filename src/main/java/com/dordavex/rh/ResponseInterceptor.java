/*
 * OkHttp interceptor that lets the call proceed first, then logs the response status and request
 * URL with the owning InitTask's channel, returning the response unread.
 */
package com.dordavex.rh;

import com.dordavex.rh.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class ResponseInterceptor implements Interceptor {

	final InitTask task;

	ResponseInterceptor(InitTask task) {
		this.task = task;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Response response = chain.proceed(chain.request());
		Logger.log(task.channel + " 响应 " + response.code() + " " + chain.request().url());
		return response;
	}
}
