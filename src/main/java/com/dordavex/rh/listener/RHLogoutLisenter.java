/*
 * Registered through RHSdk.setLogoutLisenter and handed to the user adapter.
 */
package com.dordavex.rh.listener;

public interface RHLogoutLisenter {

	void logoutSuccess();
}
