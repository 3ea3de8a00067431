/*
 * Channel adapter that maps the SDK's init, login, logout, exit, pay and role-report calls onto
 * the GamePlatform singleton. One instance fills every adapter role it implements and returns
 * itself from the getters. The exception is the application adapter, which is a separately created
 * AQYApplication. The isInit flag gates role reports, and the last GameRoleInfo is kept for
 * getGameRoleInfo. Listeners stored by setLogoutLisenter and exit are invoked from the login
 * listener registered in login. The activity and application lifecycle hooks only log.
 */
package com.dordavex.rh.channel.newrh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.iqiyi.sdk.listener.GamePlatformInitListener;
import com.iqiyi.sdk.listener.LoginListener;
import com.iqiyi.sdk.listener.PayListener;
import com.iqiyi.sdk.platform.GamePlatform;
import com.iqiyi.sdk.platform.GameUser;
import com.dordavex.rh.adapter.IActivityAdapter;
import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.adapter.IApplicationAdapter;
import com.dordavex.rh.adapter.IHelperAdapter;
import com.dordavex.rh.adapter.IPayAdapter;
import com.dordavex.rh.adapter.ISdkAdapter;
import com.dordavex.rh.adapter.IUserAdapter;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex7.pay.SjyxPaymentInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class IAdapterImpl implements IAdapter, ISdkAdapter, IActivityAdapter, IHelperAdapter, IUserAdapter, IPayAdapter {



    /**
     * Last role info passed to setGameRoleInfo; it is stored even before init completes and is
     * null until the first call.
     */
    GameRoleInfo info=null;

    RHLogoutLisenter rhLogoutLisenter = null;

    /**
     * Created with new rather than by the system, so its Application callbacks run only when a
     * host forwards them through the adapter interface.
     */
    private AQYApplication  aqyApplication = new AQYApplication();

    /**
     * Set only in the initPlatform success callback; until then setGameRoleInfo stores the role
     * but reports nothing to GamePlatform.
     */
    private boolean isInit = false;

    /**
     * Stored by exit and invoked from the login listener's exitGame callback; it stays null until
     * exit has been called.
     */
    RHExitListener mExitListener = null;

    @Override
    public void setLogoutLisenter(RHLogoutLisenter rhLogoutLisenter) {
        Log.i("blend", "setLogoutLisenter");
        this.rhLogoutLisenter=rhLogoutLisenter;
    }

    @Override
    public GameRoleInfo getGameRoleInfo() {
        return info;
    }

    /**
     * Returns false for every input.
     */
    @Override
    public boolean loginResult(int flag, String message, JSONObject jsonObject) {
        return false;
    }

    /**
     * The init, login and pay map hooks return the given map unchanged, adding no channel-specific
     * parameters.
     */
    @Override
    public HashMap<String, Object> getInitMap(HashMap<String, Object> hashMap) {
        return hashMap;
    }

    @Override
    public HashMap<String, Object> getLoginMap(HashMap<String, Object> hashMap) {
        return hashMap;
    }

    @Override
    public HashMap<String, Object> getPayMap(HashMap<String, Object> hashMap) {
        return hashMap;
    }



    @Override
    public IActivityAdapter getIActivityAdapter() {
        return this;
    }

    @Override
    public IApplicationAdapter getIApplicationAdapter() {
        return aqyApplication;
    }

    @Override
    public IHelperAdapter getIHelperAdapter() {
        return this;
    }

    @Override
    public IPayAdapter getIPayAdapter() {
        return this;
    }

    @Override
    public ISdkAdapter getISdkAdapter() {
        return this;
    }

    @Override
    public IUserAdapter getIUserAdapter() {
        return this;
    }



    @Override
    public void onNewIntent(Intent intent) {
        Log.i("blend", "onNewIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Log.i("blend", "onActivityResult");
    }

    @Override
    public void onCreate(Activity activity) {
        Log.i("blend", "onApplicationCreate");
    }

    @Override
    public void onStart(Activity activity) {
        Log.i("blend", "onStart");

    }

    @Override
    public void onResume(Activity activity) {
        Log.i("blend", "onResume");
    }

    @Override
    public void onPause(Activity activity) {
        Log.i("blend", "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        Log.i("blend", "onStop");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.i("blend", "onDestroy");
    }

    @Override
    public void onRestart(Activity activity) {
        Log.i("blend", "onRestart");
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
        Log.i("blend", "setGameRoleInfo");
        this.info=gameRoleInfo;

        if(!isInit)
            return;

        // The scene id selects the report. enterServer and createRole send the zone id with the
        // fixed ppsmobile_s prefix, so zone 12 becomes ppsmobile_s12. levelUp and any other value
        // report nothing.
        String scene_id = gameRoleInfo.getScene_Id();
        if ("enterServer".equals(scene_id)){
            GamePlatform.getInstance().enterGame(activity,"ppsmobile_s".concat(gameRoleInfo.getZoneId()));

        }else if ("createRole".equals(scene_id)){

            GamePlatform.getInstance().createRole(activity,"ppsmobile_s".concat(gameRoleInfo.getZoneId()));

        }else if ("levelUp".equals(scene_id)){


        }
    }


    @Override
    public String[] getRHID() {
        return new String[]{"897"};
    }

    @Override
    public void init(Activity activity, String channel, JSONObject jsonObject, HashMap<String, Object> hashMap, final RHInitLisener rhInitLisener) {
        Log.e("blend","爱奇艺开始初始化");

        // On success the RH init listener receives success and isInit is set, after which
        // setGameRoleInfo starts reporting scenes.
        GamePlatform.getInstance().initPlatform(activity, "IQIYI_GAME_ID", new GamePlatformInitListener() {
            @Override
            public void onSuccess() {
                rhInitLisener.Success("success");
                Log.e("blend","爱奇艺初始化成功");
                isInit=true;
            }

            @Override
            public void onFail(String message) {
                //初始化失败
                Log.e("blend","爱奇艺初始化失败");
            }
        });
    }

    @Override
    public void login(final Activity activity, final RHLoginListener rhLoginListener) {

        Log.e("blend","开始登录");
        // The listener is added before iqiyiUserLogin starts so the login result can reach it. The
        // same listener also carries the exitGame and logout callbacks, and a new one is added on
        // every login call.
        GamePlatform.getInstance().addLoginListener(new LoginListener() {
            @Override
            public void exitGame() {
                if(mExitListener != null){
                    mExitListener.success("exit");
                }

            }

            @Override
            public void logout() {
                //用户退出登录
                rhLogoutLisenter.logoutSuccess();
            }

            @Override
            public void loginResult(int status, GameUser user) {
                // Only status 1 with a non-null user counts as success. The RH listener gets sign
                // as the token, uid as both uid and user name, and the timestamp converted to a
                // string. Other statuses are not passed on.
                if (status == 1 && user != null) {
                    // 1 登录成功，user为登录用户的信息
                    RHUserInfo loginMessage = new RHUserInfo();
                    loginMessage.setMessage("登录成功");
                    loginMessage.setResult(true);
                    loginMessage.setToken(user.sign);
                    loginMessage.setUid(user.uid);
                    loginMessage.setUserName(user.uid);
                    loginMessage.setTimestamp(String.valueOf(user.timestamp));

                    rhLoginListener.onSuccess(loginMessage);

                    // The slider bar is set up only after the login success has been handed to the
                    // RH listener.
                    GamePlatform.getInstance().initSliderBar(activity);

                }
            }
        });
        GamePlatform.getInstance().iqiyiUserLogin(activity);

    }

    @Override
    public boolean exit(Activity activity, RHExitListener rhExitListener){
        Log.i("blend", "exit");
        // Kept for the exitGame callback of the login listener; exit returns true for every call.
        mExitListener = rhExitListener;
        GamePlatform.getInstance().iqiyiUserLogout(activity);
        return true;
    }

    @Override
    public void onApplicationInit(Context context) {
        Log.i("blend", "onApplicationInit");
    }

    @Override
    public void applicationDestroy(Context context) {
        Log.i("blend", "applicationDestroy");
    }

    @Override
    public boolean startWelcomanie(Activity activity) {
        Log.i("blend", "startWelcomanie");
        return true;
    }

    @Override
    public void pay(Activity activity, JSONObject jsonObject, SjyxPaymentInfo sjyxPaymentInfo, GameRoleInfo gameRoleInfo,final RHPayLisenter rhPayLisenter) {
        Log.i("blend", "pay");

        // A new payment listener is added on each pay call. Code 2 is reported as success; any
        // other code, or leaving the platform, is reported as cancel.
        GamePlatform.getInstance().addPaymentListener(new PayListener() {
            @Override
            public void paymentResult(int code) {
                if(code==2){
                    rhPayLisenter.success("success");
                }else{
                    rhPayLisenter.cancle("cancle");
                }
            }

            @Override
            public void leavePlatform() {
                rhPayLisenter.cancle("cancle");
            }
        });


        // The amount is parsed as a whole int. A decimal, non-numeric or null amount leaves money
        // at 0 after printing the stack trace, so "6" gives 6 but "6.00" gives 0.
        int money=0;
        try {
            money=Integer.valueOf(sjyxPaymentInfo.getAmount());
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.e("blend","money= "+money);
        Log.e("blend","info.getRoleId()= "+gameRoleInfo.getRoleId());
        Log.e("blend","info.getZoneId()= "+gameRoleInfo.getZoneId());
        Log.e("blend","payInfo.getBillNo()= "+sjyxPaymentInfo.getBillNo());
        Log.e("blend","payInfo.getBillNo()= "+sjyxPaymentInfo.getBillNo());


        // The bill number fills both of the last two arguments, and the zone id gets the same
        // ppsmobile_s prefix as the role reports.
        GamePlatform.getInstance().iqiyiPayment(activity,money,gameRoleInfo.getRoleId(),"ppsmobile_s".concat(gameRoleInfo.getZoneId()),sjyxPaymentInfo.getBillNo(),sjyxPaymentInfo.getBillNo());


    }

    @Override
    public void switchUser(Activity activity, String message) {
        // Triggers the same platform logout as exit, but stores no exit listener.
        GamePlatform.getInstance().iqiyiUserLogout(activity);
    }
}
