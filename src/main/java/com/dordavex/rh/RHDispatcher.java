/*
 * Callback contract for reporting init, login, pay and other outcomes, plus the int flag values
 * shared across the package. The six constants have the values 1 to 6. InitCallback and InitTask
 * pass SUCCESS or FAILURE as the flag to the sdk's onInitResult.
 */
package com.dordavex.rh;

import android.content.Context;

import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.dordavex7.user.LoginInfo;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Callers of initResult, loginResult and payResult must catch or declare the checked encoding and
 * crypto exceptions listed on them; onResult declares none.
 */
interface RHDispatcher {

	/**
	 * Interface fields are implicitly public static final, so these are compile-time constants
	 * inlined into callers; changing a value needs every user to be recompiled.
	 */
	public int SUCCESS = 1;
	public int FAILURE = 2;
	public int CANCEL = 3;
	public int EXIT = 4;
	public int LOGIN = 5;
	public int LOGOUT = 6; 

	/**
	 * 初始化结果处理
	 */
	public void initResult(Context context, int flag, String message, String RHoid, String channel, String param) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException; 
	/**
	 * 登录结果处理
	 */
	public void loginResult(Context context, int flag, RHUserInfo rhUserInfo, LoginInfo data) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	/**
	 * 支付结果处理
	 */
	public void payResult(Context context, int flag, SjyxPaymentInfo sjyxPaymentInfo) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException;

	/**
	 * 其他结果处理
	 */
	public void onResult(Context context, int flag, String message, String result); 

}
