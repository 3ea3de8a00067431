/*
 * Channel billing: RHSdk calls pay with null data, the game's order, the helper adapter's stored
 * role and the result listener. getPayMap takes and returns a parameter map.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex7.pay.SjyxPaymentInfo;

import java.util.HashMap;

import org.json.JSONObject;

public interface IPayAdapter {

	void pay(Activity activity, JSONObject data, SjyxPaymentInfo sjyxPaymentInfo, GameRoleInfo gameRoleInfo, RHPayLisenter rhPayLisenter);

	HashMap<String, Object> getPayMap(HashMap<String, Object> map);
}
