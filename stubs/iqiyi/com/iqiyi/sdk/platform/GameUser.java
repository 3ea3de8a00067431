// Stand-in for the iQiyi platform's signed-in user: the fields IAdapterImpl reads.
package com.iqiyi.sdk.platform;

public class GameUser {

    public String uid;
    public String sign;
    public long timestamp;
}
