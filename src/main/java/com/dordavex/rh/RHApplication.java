/*
 * Forwards each Application lifecycle callback to the channel adapter of the RHSdk singleton.
 * Touching RHSdk here creates it, and its adapter, as early as attachBaseContext. Most callbacks
 * let the framework's own handling run first. onCreate also hands this Application to the SDK
 * adapter, after the application adapter's own hook has run.
 */
package com.dordavex.rh;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class RHApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		RHSdk.getInstance().adapter.getIApplicationAdapter().applicationAttachBaseContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		RHSdk.getInstance().adapter.getIApplicationAdapter().onApplicationCreate();
		RHSdk.getInstance().adapter.getISdkAdapter().onApplicationInit(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		RHSdk.getInstance().adapter.getIApplicationAdapter().onApplicationConfigurationChanged(newConfig);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		RHSdk.getInstance().adapter.getIApplicationAdapter().onApplicationLowMemory();
	}

	@Override
	public void onTerminate() {
		// Terminate is the only callback that notifies both adapters before calling super.
		RHSdk.getInstance().adapter.getIApplicationAdapter().onApplicationTerminate();
		RHSdk.getInstance().adapter.getISdkAdapter().applicationDestroy(this);
		super.onTerminate();
	}
}
