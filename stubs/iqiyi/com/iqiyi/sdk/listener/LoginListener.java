// Stand-in for the iQiyi platform SDK's login callback.
package com.iqiyi.sdk.listener;

import com.iqiyi.sdk.platform.GameUser;

public interface LoginListener {

    void exitGame();

    void logout();

    void loginResult(int status, GameUser user);
}
