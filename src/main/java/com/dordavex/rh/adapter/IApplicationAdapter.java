/*
 * Process-level callbacks forwarded by RHApplication, starting with the base context before the
 * Application's onCreate.
 */
package com.dordavex.rh.adapter;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationAdapter {

	void applicationAttachBaseContext(Context base);

	void onApplicationConfigurationChanged(Configuration configuration);

	void onApplicationCreate();

	void onApplicationLowMemory();

	void onApplicationTerminate();
}
