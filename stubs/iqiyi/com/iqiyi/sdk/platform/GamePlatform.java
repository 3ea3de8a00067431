// Stand-in for the iQiyi game platform SDK (a sign-in and billing service that can't be had here):
// only the members that IAdapterImpl and AQYApplication call. It signs in the user a test or the
// start gives it, pays with an unpaid result unless a test sets the code, and keeps what it was
// given for a test to read.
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

    /** The user that iqiyiUserLogin signs in; without one login reports status 0. */
    public GameUser user;
    /** Where the caller chose exit, iqiyiUserLogout reports exitGame() instead of logout(). */
    public boolean chooseExit;
    /** The result code iqiyiPayment reports: 0 (unpaid) unless a test sets it; 2 is paid. */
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
