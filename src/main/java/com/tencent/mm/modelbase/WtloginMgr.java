/*
 * Keeps no state: each call only logs a warning under one shared tag and returns a fixed value, so
 * calls can come in any order and none affects another.
 */
package com.tencent.mm.modelbase;

import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.wework.wxapp.annotation.SdkOverride;
import com.tencent.wework.wxapp.annotation.SdkStub;

/**
 * Stub of the Wtlogin manager: every method only logs a warning and returns an empty result.
 */
@SdkOverride
@SdkStub
public class WtloginMgr {

	private static final String TAG = "MicroMsg.WtloginMgr";

	public WtloginMgr() {
		Log.w(TAG, "init stub!");
	}

	public byte[] getReqLoginBuf(String username, long uin, String credential, boolean flag) {
		Log.w(TAG, "getReqLoginBuf username stub!");
		// A new zero-length array, not null, so callers can read its length without a null check;
		// the other byte[] methods return the same.
		return new byte[0];
	}

	public byte[] getReqLoginBuf(long uin, String credential, boolean flag) {
		Log.w(TAG, "getReqLoginBuf uin stub!");
		return new byte[0];
	}

	public boolean parseRespLoginBuf(long uin, byte[] respBuf) {
		Log.w(TAG, "parseRespLoginBuf uin stub!");
		// Always false, so any caller checking the result sees every response as failing to parse.
		return false;
	}

	public byte[] getVerifyImg(long uin) {
		Log.w(TAG, "getVerifyImg uin stub!");
		return new byte[0];
	}

	public byte[] getReqBufbyVerifyImg(long uin, String verifyCode) {
		Log.w(TAG, "getReqBufbyVerifyImg uin stub!");
		return new byte[0];
	}

	public byte[] getA2KeyByRespBuf(long uin) {
		Log.w(TAG, "getA2KeyByRespBuf uin stub!");
		return new byte[0];
	}

	public void clearUserWtInfo(long uin) {
		Log.w(TAG, "clearUserWtInfo uin stub!");
	}

	/**
	 * The account and auth type are discarded.
	 */
	public static void setNextAuthType(String account, int authtype) {
		Log.w(TAG, "setNextAuthType account stub!");
	}

	public static int getNextAuthType(String account) {
		Log.w(TAG, "getNextAuthType account stub!");
		// Returns -1 for every account, even one just passed to setNextAuthType.
		return -1;
	}
}
