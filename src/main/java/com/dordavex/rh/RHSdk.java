package com.dordavex.rh;

import android.app.Activity;
import android.content.Context;

import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.channel.newrh.IAdapterImpl;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.model.InitData;
import com.dordavex.rh.utils.Logger;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * The game's entry point: every call runs through the channel adapter.
 */
public class RHSdk {

	static RHSdk instance;

	final IAdapter adapter = new IAdapterImpl();
	OkHttpClient httpClient;
	RHInitLisener initLisener;

	public static RHSdk getInstance() {
		if (instance == null) {
			instance = new RHSdk();
		}
		return instance;
	}

	public void init(Activity activity, int mode, String appKey, RHInitLisener rhInitLisener) {
		this.initLisener = rhInitLisener;
		new Thread(new InitTask(this, activity, mode, appKey, adapter.getISdkAdapter().getRHID()[0])).start();
	}

	void onInitResult(final Context context, int flag, String message, final InitData initData) {
		Logger.log("onInitResult " + flag + " " + message);
		if (flag != RHDispatcher.SUCCESS) {
			return;
		}
		final Activity activity = (Activity) context;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.getISdkAdapter().init(activity, adapter.getISdkAdapter().getRHID()[0], initData, new HashMap<String, Object>(), initLisener);
			}
		});
	}

	void onInitResult(Context context, int flag, String message) {
		onInitResult(context, flag, message, null);
	}

}
