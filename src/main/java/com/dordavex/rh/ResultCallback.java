/*
 * Base OkHttp callback that wraps either outcome in a ResultData for the subclass's onResult: a
 * failure gives the exception text, and a response gives its body string.
 */
package com.dordavex.rh;

import com.dordavex.rh.model.ResultData;
import com.dordavex.rh.utils.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

abstract class ResultCallback implements Callback {

	final String RHOID;
	final String url;

	ResultCallback(String RHOID, String url) {
		this.RHOID = RHOID;
		this.url = url;
	}

	public abstract void onResult(ResultData resultData);

	@Override
	public void onFailure(Call call, IOException e) {
		Logger.log(RHOID + " " + url + " 请求失败 " + e);
		onResult(new ResultData(e.toString()));
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		// The status code is not checked here, and parsing is left to onResult.
		onResult(new ResultData(response.body().string()));
	}
}
