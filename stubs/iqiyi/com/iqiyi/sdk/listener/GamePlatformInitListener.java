// Stand-in for the iQiyi platform SDK's init callback.
package com.iqiyi.sdk.listener;

public interface GamePlatformInitListener {

    void onSuccess();

    void onFail(String message);
}
