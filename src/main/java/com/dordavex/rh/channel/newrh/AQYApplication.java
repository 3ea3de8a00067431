/*
 * Application subclass that exposes its own lifecycle through IApplicationAdapter, so a host can
 * forward its callbacks. Each adapter method invokes the matching Application method on this
 * instance. Attaching the base context also initialises GamePlatform with this object.
 */
package com.dordavex.rh.channel.newrh;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.iqiyi.sdk.platform.GamePlatform;
import com.dordavex.rh.adapter.IApplicationAdapter;

public class AQYApplication extends Application implements IApplicationAdapter {

    @Override
    public void applicationAttachBaseContext(Context base) {
        // The base context is attached first because a ContextWrapper without one fails on most
        // Context calls, and initApplication receives this instance.
        attachBaseContext(base);
        GamePlatform.getInstance().initApplication(this);
        Log.e("blend","调用爱奇艺application--initApplication方法");
    }

    @Override
    public void onApplicationConfigurationChanged(Configuration newConfig) {
        // 横竖屏切换etc.
        this.onConfigurationChanged(newConfig);
    }

    @Override
    public void onApplicationCreate() {
        this.onCreate();
    }

    @Override
    public void onApplicationLowMemory() {
        this.onLowMemory();
    }

    @Override
    public void onApplicationTerminate() {
        this.onTerminate();
    }
}
