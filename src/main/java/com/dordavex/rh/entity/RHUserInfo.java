/*
 * Login result given to RHLoginListener.onSuccess, with plain fields and no checks. The tests
 * expect the channel's sign as the token and the uid also as the user name.
 */
package com.dordavex.rh.entity;

public class RHUserInfo {

	private String message;
	private boolean result;
	private String token;
	private String uid;
	private String userName;
	/**
	 * Kept as text, so whoever sets it must convert a numeric timestamp.
	 */
	private String timestamp;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
