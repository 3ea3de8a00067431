/*
 * Keeps the player's current role, which RHSdk.pay reads back from getGameRoleInfo.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.entity.GameRoleInfo;

public interface IHelperAdapter {

	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo);

	GameRoleInfo getGameRoleInfo();
}
