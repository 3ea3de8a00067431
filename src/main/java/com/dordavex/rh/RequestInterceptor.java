/*
 * OkHttp interceptor that logs each request's method and URL, prefixed by the owning InitTask's
 * channel, then passes the request on unchanged.
 */
package com.dordavex.rh;

import com.dordavex.rh.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class RequestInterceptor implements Interceptor {

	final InitTask task;

	RequestInterceptor(InitTask task) {
		this.task = task;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Logger.log(task.channel + " 请求 " + chain.request().method() + " " + chain.request().url());
		return chain.proceed(chain.request());
	}
}
