/*
 * Channel account contract: login receives the game's listener, and RHSdk calls switchUser with a
 * null message. RHSdk itself calls neither loginResult nor getLoginMap.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;

import java.util.HashMap;

import org.json.JSONObject;

public interface IUserAdapter {

	void login(Activity activity, RHLoginListener rhLoginListener);

	void switchUser(Activity activity, String message);

	void setLogoutLisenter(RHLogoutLisenter rhLogoutLisenter);

	boolean loginResult(int flag, String message, JSONObject data);

	HashMap<String, Object> getLoginMap(HashMap<String, Object> map);
}
