/*
 * Receives the RHUserInfo that the user adapter's login produces.
 */
package com.dordavex.rh.listener;

import com.dordavex.rh.entity.RHUserInfo;

public interface RHLoginListener {

	void onSuccess(RHUserInfo rhUserInfo);
}
