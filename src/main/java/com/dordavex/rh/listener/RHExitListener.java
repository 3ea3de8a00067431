/*
 * Exit callback that the game passes through RHSdk.exit to the SDK adapter.
 */
package com.dordavex.rh.listener;

public interface RHExitListener {

	void success(String message);
}
