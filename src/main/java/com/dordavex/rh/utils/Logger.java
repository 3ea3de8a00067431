/*
 * Writes info-level lines to logcat under the tag RHSdk; the tests search these lines.
 */
package com.dordavex.rh.utils;

import android.util.Log;

public class Logger {

	public static void log(String message) {
		Log.i("RHSdk", message);
	}
}
