/*
 * Kept by RHSdk.init and given to the SDK adapter's init on success.
 */
package com.dordavex.rh.listener;

public interface RHInitLisener {

	void Success(String message);
}
