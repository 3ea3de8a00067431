// Stand-in for the iQiyi game platform SDK (sign-in and billing): only the members that IAdapterImpl
// and AQYApplication call. It keeps what it was given for a test to read.
package com.iqiyi.sdk.platform;

import android.app.Activity;
import android.app.Application;

import com.iqiyi.sdk.listener.GamePlatformInitListener;
import com.iqiyi.sdk.listener.LoginListener;
import com.iqiyi.sdk.listener.PayListener;

import java.util.Arrays;
import java.util.List;

public class GamePlatform {

    public static GamePlatform instance = new GamePlatform();

    public GameUser user;
    public boolean chooseExit;
    /** 0: unpaid; 2: paid. */
    public int paymentCode;

    public LoginListener loginListener;
    public PayListener payListener;
    public Application application;
    public Activity sliderBarActivity;
    public String enteredServer;
    public String createdRoleServer;
    public List<Object> payment;

    public static GamePlatform getInstance() {
        return instance;
    }

    public void initApplication(Application application) {
        this.application = application;
    }

    public void initPlatform(Activity activity, String gameId, GamePlatformInitListener listener) {
        listener.onSuccess();
    }

    public void addLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public void addPaymentListener(PayListener listener) {
        payListener = listener;
    }

    public void iqiyiUserLogin(Activity activity) {
        loginListener.loginResult(user == null ? 0 : 1, user);
    }

    public void iqiyiUserLogout(Activity activity) {
        if (chooseExit) {
            loginListener.exitGame();
        } else {
            loginListener.logout();
        }
    }

    public void initSliderBar(Activity activity) {
        sliderBarActivity = activity;
    }

    public void enterGame(Activity activity, String serverId) {
        enteredServer = serverId;
    }

    public void createRole(Activity activity, String serverId) {
        createdRoleServer = serverId;
    }

    public void iqiyiPayment(Activity activity, int money, String roleId, String serverId, String orderId, String extra) {
        payment = Arrays.<Object>asList(money, roleId, serverId, orderId, extra);
        payListener.paymentResult(paymentCode);
    }
}
