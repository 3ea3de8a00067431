// Stand-in for the iQiyi platform SDK's payment callback.
package com.iqiyi.sdk.listener;

public interface PayListener {

    void paymentResult(int code);

    void leavePlatform();
}
