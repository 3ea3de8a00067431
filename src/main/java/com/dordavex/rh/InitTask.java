/*
 * Runnable that performs the SDK init request. It builds init parameters from context, mode and
 * app key, signs them, and posts them to the Init_V2 URL through a new OkHttpClient stored on the
 * sdk. A failure while building the request reports FAILURE at once; otherwise InitCallback
 * delivers the outcome asynchronously.
 */
package com.dordavex.rh;

import android.content.Context;

import com.dordavex.rh.config.WatchDog;
import com.dordavex.rh.http.ParamBuilder;
import com.dordavex.rh.http.RequestBuilder;
import com.dordavex.rh.utils.Logger;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

class InitTask implements Runnable {

	final RHSdk sdk;
	final Context context;
	final int mode;
	final String appKey;
	final String channel;

	InitTask(RHSdk sdk, Context context, int mode, String appKey, String channel) {
		this.sdk = sdk;
		this.context = context;
		this.mode = mode;
		this.appKey = appKey;
		this.channel = channel;
	}

	@Override
	public void run() {
		HashMap<String, Object> initMap = ParamBuilder.build(context, mode, appKey);
		HashMap<String, Object> params = ParamSigner.getInstance().sign(initMap);
		Request request = null;
		try {
			// Stored in the static WatchDog field before the request is built, so it is set even
			// when building throws.
			WatchDog.rhPackageName = context.getPackageName();
			request = RequestBuilder.build(1, channel, null, UrlProvider.getInstance().getUrl("/Api/Fusion/Init_V2"), "post", params, mode);
		} catch (Exception e) {
			Logger.log("Exception" + e.toString());
			e.printStackTrace();
			sdk.onInitResult(context, RHDispatcher.FAILURE, e.toString());
			return;
		}
		Logger.log("init发起请求");
		// Each run replaces any earlier sdk.httpClient with a fresh client, and both interceptors
		// receive this task.
		sdk.httpClient = new OkHttpClient().newBuilder()
				.addInterceptor(new RequestInterceptor(this))
				.addNetworkInterceptor(new ResponseInterceptor(this))
				.build();
		sdk.httpClient.newCall(request).enqueue(new InitCallback(this, channel, UrlProvider.getInstance().getUrl("/Api/Fusion/Init_V2")));
	}

}
