/*
 * Game-facing entry point: a lazily built singleton that owns one channel adapter and forwards
 * every call to the matching sub-adapter. init is the only asynchronous step. It keeps the init
 * listener and runs an InitTask on a new thread. The outcome arrives at onInitResult, which on
 * success runs the SDK adapter's init on the activity's UI thread with that listener. pay reuses
 * whatever role the helper adapter last stored.
 */
package com.dordavex.rh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.channel.newrh.IAdapterImpl;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex.rh.model.InitData;
import com.dordavex.rh.utils.Logger;
import com.dordavex7.pay.SjyxPaymentInfo;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public class RHSdk {

	/**
	 * Package-visible so a test can reset it to null; the next getInstance then builds a new SDK
	 * with a new adapter.
	 */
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
		// Returns at once, before any result arrives. The first getRHID entry is the channel id
		// given to the task, so that array needs at least one element.
		new Thread(new InitTask(this, activity, mode, appKey, adapter.getISdkAdapter().getRHID()[0])).start();
	}

	public void login(Activity activity, RHLoginListener rhLoginListener) {
		adapter.getIUserAdapter().login(activity, rhLoginListener);
	}

	public void setLogoutLisenter(RHLogoutLisenter rhLogoutLisenter) {
		adapter.getIUserAdapter().setLogoutLisenter(rhLogoutLisenter);
	}

	public void switchUser(Activity activity) {
		adapter.getIUserAdapter().switchUser(activity, null);
	}

	public boolean exit(Activity activity, RHExitListener rhExitListener) {
		return adapter.getISdkAdapter().exit(activity, rhExitListener);
	}

	public void pay(Activity activity, SjyxPaymentInfo sjyxPaymentInfo, RHPayLisenter rhPayLisenter) {
		// No JSON data object is passed. The role comes from the helper adapter, so
		// setGameRoleInfo should be called before pay.
		adapter.getIPayAdapter().pay(activity, null, sjyxPaymentInfo, adapter.getIHelperAdapter().getGameRoleInfo(), rhPayLisenter);
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
		adapter.getIHelperAdapter().setGameRoleInfo(activity, gameRoleInfo);
	}

	public boolean startWelcomanie(Activity activity) {
		return adapter.getISdkAdapter().startWelcomanie(activity);
	}

	public void onCreate(Activity activity) {
		adapter.getIActivityAdapter().onCreate(activity);
	}

	public void onStart(Activity activity) {
		adapter.getIActivityAdapter().onStart(activity);
	}

	public void onResume(Activity activity) {
		adapter.getIActivityAdapter().onResume(activity);
	}

	public void onPause(Activity activity) {
		adapter.getIActivityAdapter().onPause(activity);
	}

	public void onStop(Activity activity) {
		adapter.getIActivityAdapter().onStop(activity);
	}

	public void onRestart(Activity activity) {
		adapter.getIActivityAdapter().onRestart(activity);
	}

	public void onDestroy(Activity activity) {
		adapter.getIActivityAdapter().onDestroy(activity);
	}

	public void onNewIntent(Intent intent) {
		adapter.getIActivityAdapter().onNewIntent(intent);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		adapter.getIActivityAdapter().onActivityResult(activity, requestCode, resultCode, data);
	}

	/**
	 * Only a success flag goes further. Any other flag is just logged, which leaves the channel
	 * uninitialised and the init listener uncalled.
	 */
	void onInitResult(final Context context, int flag, String message, final InitData initData) {
		Logger.log("onInitResult " + flag + " " + message);
		if (flag != RHDispatcher.SUCCESS) {
			return;
		}
		// The context must be an Activity, because runOnUiThread and the adapter's init need one;
		// any other Context throws ClassCastException.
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
