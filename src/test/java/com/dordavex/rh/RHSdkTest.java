package com.dordavex.rh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.model.ResultData;
import com.iqiyi.sdk.platform.GamePlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RHSdkTest {

	fusion.FusionServer server;
	Activity activity;
	final GamePlatform platform = GamePlatform.instance = new GamePlatform();
	final List<String> answers = new ArrayList<String>();
	final RHInitLisener initLisener = new RHInitLisener() {
		@Override
		public void Success(String message) {
			answers.add(message);
		}
	};

	@Before
	public void setUp() throws Exception {
		server = new fusion.FusionServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
		RHSdk.instance = null;
	}

	void init(String appKey, String result) throws InterruptedException {
		RHSdk.getInstance().init(activity, 1, appKey, initLisener);
		for (int i = 0; i < 200 && !logged(result); i++) {
			Thread.sleep(25);
		}
		shadowOf(Looper.getMainLooper()).idle();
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
		RHSdk.getInstance().adapter.getIHelperAdapter().setGameRoleInfo(activity, role);
	}

	@Test
	public void initSucceedsThroughServerAndAdapter() throws Exception {
		init("game-key", "onInitResult 1");
		assertEquals("[success]", answers.toString());
		report("enterServer");
		assertEquals("ppsmobile_s12", platform.enteredServer);
	}

	@Test
	public void failedInitLeavesAdapterUninitialised() throws Exception {
		init("", "onInitResult 2 appKey is empty");
		server.stop();
		init("game-key", "onInitResult 2 java.net.ConnectException");
		InitCallback callback = new InitCallback(new InitTask(RHSdk.getInstance(), activity, 1, "game-key", "897"), "897", "url");
		callback.onResult(new ResultData("{\"success\":true,\"message\":\"no data\"}"));
		callback.onResult(new ResultData("{\"success\":true,\"message\":\"raw data\",\"data\":\"x\"}"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("true true true true", logged("onInitResult 2 appKey is empty") + " " + logged("onInitResult 2 java.net.ConnectException")
				+ " " + logged("onInitResult 2 no data") + " " + logged("onInitResult 2 raw data"));
		assertEquals(0, answers.size());
		report("enterServer");
		assertNull(platform.enteredServer);
	}

	@Test
	public void signIsMd5OfSortedPairs() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("b", 2);
		params.put("a", "1");
		assertEquals("ed04c91cf6f6ab5a01a31c0295c5da34", ParamSigner.getInstance().sign(params).get("sign"));
	}
}
