/*
 * Robolectric tests that drive RHSdk end to end against a local fusion server and a recording
 * GamePlatform stub. They check the platform calls the adapter makes and the callbacks the game
 * gets back. The test class is itself every listener, so each callback appends to answers, which
 * tests compare as text. Each test starts a new server and builds an Activity; teardown stops the
 * server and replaces both singletons.
 */
package com.dordavex.rh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex.rh.model.ResultData;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.iqiyi.sdk.platform.GamePlatform;
import com.iqiyi.sdk.platform.GameUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RHSdkTest implements RHInitLisener, RHLoginListener, RHLogoutLisenter, RHExitListener, RHPayLisenter {

	fusion.FusionServer server;
	Activity activity;
	/**
	 * JUnit builds a new test object for each test, after the previous tearDown has cleared
	 * RHSdk.instance, so this is a fresh SDK and adapter.
	 */
	final RHSdk sdk = RHSdk.getInstance();
	final GamePlatform platform = GamePlatform.getInstance();
	final List<String> answers = new ArrayList<String>();

	public void Success(String message) {
		answers.add(message);
	}

	public void onSuccess(RHUserInfo user) {
		answers.add(user.getMessage() + " " + user.isResult() + " " + user.getToken() + " " + user.getUid() + " " + user.getUserName() + " " + user.getTimestamp());
	}

	public void logoutSuccess() {
		answers.add("logout");
	}

	public void success(String message) {
		answers.add(message);
	}

	public void cancle(String message) {
		answers.add(message);
	}

	@Before
	public void setUp() throws Exception {
		server = new fusion.FusionServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
		RHSdk.instance = null;
		GamePlatform.instance = new GamePlatform();
	}

	/**
	 * Polls up to 200 times, 25 ms apart (about 5 seconds). Each round idles the main looper so
	 * the runnable posted by onInitResult can run. Fails if the expected text never shows in the
	 * log.
	 */
	void init(String appKey, String result) throws InterruptedException {
		sdk.init(activity, 1, appKey, this);
		for (int i = 0; i < 200 && !logged(result); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(result, logged(result));
	}

	static boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	void report(String scene) {
		GameRoleInfo role = new GameRoleInfo();
		role.setScene_Id(scene);
		role.setZoneId("12");
		role.setRoleId("r1");
		sdk.setGameRoleInfo(activity, role);
	}

	/**
	 * A null uid leaves the platform without a user, so its login reports status 0. Otherwise the
	 * user gets sign "sign-<uid>" and timestamp 5.
	 */
	void login(String uid) {
		if (uid != null) {
			platform.user = new GameUser();
			platform.user.uid = uid;
			platform.user.sign = "sign-" + uid;
			platform.user.timestamp = 5;
		}
		sdk.login(activity, this);
	}

	@Test
	public void initSucceedsThroughServerAndAdapter() throws Exception {
		init("game-key", "爱奇艺初始化成功");
		// The init listener receives "success", and zone "12" from the report becomes server id
		// "ppsmobile_s12".
		assertEquals("[success]", answers.toString());
		report("enterServer");
		assertEquals("ppsmobile_s12", platform.enteredServer);
	}

	@Test
	public void failedInitLeavesAdapterUninitialised() throws Exception {
		// Three failures in turn, each logged with flag 2. First the server refuses an empty
		// appKey. Then the stopped server refuses the connection. Then an unparsable URL makes
		// OkHttp throw.
		init("", "onInitResult 2 appKey is empty");
		server.stop();
		init("game-key", "onInitResult 2 java.net.ConnectException");
		// This property lasts until the next setUp starts a server and resets it.
		System.setProperty("rh.server", "bad");
		init("game-key", "onInitResult 2 java.lang.IllegalArgumentException");
		// Feeds answers straight to InitCallback. A success with no data and a success whose data
		// is a string must both count as failures.
		InitCallback callback = new InitCallback(new InitTask(sdk, activity, 1, "game-key", "897"), "897", "url");
		callback.onResult(new ResultData("{\"success\":true,\"message\":\"no data\"}"));
		callback.onResult(new ResultData("{\"success\":true,\"message\":\"raw data\",\"data\":\"x\"}"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("onInitResult 2 no data") && logged("onInitResult 2 raw data"));
		assertEquals(0, answers.size());
		report("enterServer");
		assertNull(platform.enteredServer);
	}

	@Test
	public void signIsMd5OfSortedPairs() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("b", 2);
		params.put("a", "1");
		// The signed text is "a=1&b=2": the keys are sorted, and Integer 2 prints the same as a
		// String.
		assertEquals("ed04c91cf6f6ab5a01a31c0295c5da34", ParamSigner.getInstance().sign(params).get("sign"));
	}

	@Test
	public void applicationForwardsToAdapter() {
		Application application = RuntimeEnvironment.getApplication();
		// The assertions expect the application adapter to be the object the platform received,
		// sharing the application's base context.
		application.onConfigurationChanged(new Configuration());
		application.onLowMemory();
		application.onTerminate();
		assertSame(sdk.adapter.getIApplicationAdapter(), platform.application);
		assertSame(application.getBaseContext(), platform.application.getBaseContext());
		assertTrue(logged("onApplicationInit") && logged("applicationDestroy"));
	}

	@Test
	public void loginReportsOnlyASignedInUser() {
		login(null);
		assertNull(platform.sliderBarActivity);
		login("u1");
		// Order: message, result, token, uid, user name, timestamp.
		assertEquals("[登录成功 true sign-u1 u1 u1 5]", answers.toString());
		assertSame(activity, platform.sliderBarActivity);
	}

	@Test
	public void switchUserLogsOut() {
		// login(null) leaves a login listener on the platform, which iqiyiUserLogout needs before
		// switchUser can report the logout.
		login(null);
		sdk.setLogoutLisenter(this);
		sdk.switchUser(activity);
		assertEquals("[logout]", answers.toString());
	}

	@Test
	public void exitReportsToTheGame() {
		login(null);
		// chooseExit makes the platform report exitGame rather than logout.
		platform.chooseExit = true;
		assertTrue(sdk.exit(activity, this));
		assertEquals("[exit]", answers.toString());
	}

	@Test
	public void payUsesStoredRoleAndMapsResults() {
		report("levelUp");
		SjyxPaymentInfo payInfo = new SjyxPaymentInfo();
		payInfo.setAmount("6");
		payInfo.setBillNo("b1");
		// Code 2 means paid in the stub. The recorded call holds amount 6, role r1, server
		// ppsmobile_s12 and the bill number twice.
		platform.paymentCode = 2;
		sdk.pay(activity, payInfo, this);
		assertEquals("[6, r1, ppsmobile_s12, b1, b1]", platform.payment.toString());
		// With "6.00" the platform records amount 0, and code 0 reports cancle.
		payInfo.setAmount("6.00");
		platform.paymentCode = 0;
		sdk.pay(activity, payInfo, this);
		assertEquals(0, platform.payment.get(0));
		// Leaving the platform reports one more cancle.
		platform.payListener.leavePlatform();
		assertEquals("[success, cancle, cancle]", answers.toString());
	}

	@Test
	public void roleReportsReachPlatformOnlyAfterInit() throws Exception {
		// Before init, a createRole report reaches nothing. After init, a levelUp report reaches
		// neither createRole nor enterGame.
		report("createRole");
		assertNull(platform.createdRoleServer);
		init("game-key", "爱奇艺初始化成功");
		report("levelUp");
		assertNull(platform.createdRoleServer);
		assertNull(platform.enteredServer);
		report("createRole");
		assertEquals("ppsmobile_s12", platform.createdRoleServer);
	}

	@Test
	public void activityHooksReachAdapter() {
		sdk.onCreate(activity);
		sdk.onStart(activity);
		sdk.onResume(activity);
		sdk.onPause(activity);
		sdk.onStop(activity);
		sdk.onRestart(activity);
		sdk.onDestroy(activity);
		sdk.onNewIntent(new Intent());
		sdk.onActivityResult(activity, 1, 2, null);
		assertTrue(sdk.startWelcomanie(activity));
		// The list looks for onApplicationCreate, not onCreate.
		for (String hook : new String[] {"onApplicationCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onDestroy", "onNewIntent", "onActivityResult", "startWelcomanie"}) {
			assertTrue(hook, logged(hook));
		}
	}
}
