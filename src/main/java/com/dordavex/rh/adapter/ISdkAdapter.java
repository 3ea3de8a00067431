/*
 * Channel setup and teardown. RHSdk calls init on the UI thread after server init succeeds, with
 * the first getRHID entry as the channel. RHApplication calls onApplicationInit and
 * applicationDestroy.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;
import android.content.Context;

import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;

import java.util.HashMap;

import org.json.JSONObject;

public interface ISdkAdapter {

	void init(Activity activity, String channel, JSONObject initData, HashMap<String, Object> map, RHInitLisener rhInitLisener);

	boolean exit(Activity activity, RHExitListener rhExitListener);

	String[] getRHID();

	void onApplicationInit(Context context);

	void applicationDestroy(Context context);

	boolean startWelcomanie(Activity activity);

	HashMap<String, Object> getInitMap(HashMap<String, Object> map);
}
