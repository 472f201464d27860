/*
 * Decides which JavaScript bridge calls and numbered control features a web page may use. It holds
 * three kinds of state: a set of allowed call names that addOnJsCalls fills and widens with
 * aliases, a map of deny details keyed by call name, and a control byte array with a hardcode mode
 * that getControlStatus reads. Instances can be combined with merge. Only the control bytes and
 * the hardcode mode pass through a Parcel.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwOpenapi;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.ActivityRequestCodes;
import unnamed.AppLogger;
import unnamed.StringUtils;

public class JsApiPermissionWrapper implements Parcelable {
    public static final int ERROR_FAILED = 3;
    public static final int ERROR_NOT_AUTHORIZED = 2;
    public static final int ERROR_NOT_SUPPORT = 1;
    public static final int ERROR_OK = 0;
    /**
     * Values stored in hardcodePermission. The default of 0 matches neither, which makes
     * getControlStatus read controlBytes instead.
     */
    public static final int HARDCODE_PERMISSION_ALL_ON = 1;
    public static final int HARDCODE_PERMISSION_ALL_OFF = 2;
    public static final int MMBIZ_JSAPI_OAUTH_REQUIRED = 4;
    public static final int MMBIZ_JSAPI_OK = 1;
    public static final int MMBIZ_JSAPI_PREVERIFY_REQUIRED = 2;
    public static final int MMBIZ_JSAPI_REALTIMEVERIFY_REQUIRED = 3;
    public static final int MMBIZ_JSAPI_REFUSE = 0;
    private static final String TAG = "MicroMsg.JsApiPermissionWrapper";
    public static final int UserPermissionStatusApproved = 0;
    public static final int UserPermissionStatusRefusedExpired = 1;
    public static final int UserPermissionStatusRefusedRecently = 2;
    public static final int UserPermissionTypeJSAPIReadContacts = 1;
    public static final int UserPermissionTypeJSAPIReadSteps = 0;
    public static final int UserPermissionTypeJSAPIWriteCalendarEvent = 2;

    /**
     * Shared fixed instances. Each has an empty controlBytes array, so its answers come only from
     * its hardcode mode.
     */
    public static final JsApiPermissionWrapper ALL_ON = new JsApiPermissionWrapper(HARDCODE_PERMISSION_ALL_ON);
    public static final JsApiPermissionWrapper ALL_OFF = new JsApiPermissionWrapper(HARDCODE_PERMISSION_ALL_OFF);

    private byte[] controlBytes = null;
    private int hardcodePermission = 0;
    /**
     * Allowed call names. isJsApiAllowed and toString read this set; addOnJsCalls and merge only
     * ever add to it.
     */
    private HashSet<String> onJsCalls = new HashSet<>();
    /**
     * Deny details keyed by the call name decoded from UTF-8. A later entry with the same name
     * replaces an earlier one.
     */
    private HashMap<String, WwOpenapi.DenyJsApiInfo> denyJsApiInfo = new HashMap<>();

    /**
     * controlBytes stays null and the mode stays 0, so every control byte except -2 and -3 reports
     * 0.
     */
    public JsApiPermissionWrapper() {
        controlBytes = null;
    }

    public JsApiPermissionWrapper(int i) {
        this.hardcodePermission = i;
        this.controlBytes = new byte[0];
    }

    /**
     * The hardcode mode stays 0 and controlBytes stays null. This instance therefore answers by
     * call name only.
     */
    public JsApiPermissionWrapper(String[] strArr) {
        addOnJsCalls(strArr);
    }

    /**
     * When the global check flag is off, every call is allowed, including names that were never
     * added.
     */
    public boolean isJsApiAllowed(String str) {
        if (ActivityRequestCodes.jsApiCheckEnabled) {
            return onJsCalls.contains(str);
        }
        return true;
    }

    public WwOpenapi.DenyJsApiInfo getDenyJsApiInfo(String jsApiName) {
        return this.denyJsApiInfo.get(jsApiName);
    }

    /**
     * Returns 1 for permitted and 0 for refused, or the stored byte in the default mode. The
     * boolean argument does not affect the result.
     */
    public int getControlStatus(int controlByte, boolean z) {
        if (hardcodePermission == HARDCODE_PERMISSION_ALL_ON) {
            // In the all-on mode, every byte is permitted except these two, which are logged and
            // refused.
            if (34 == controlByte || 75 == controlByte) {
                AppLogger.logFormatted(TAG, "on reserved bytes control : %d", new Object[]{Integer.valueOf(controlByte)});
                return 0;
            }
            return 1;
        } else if (hardcodePermission == HARDCODE_PERMISSION_ALL_OFF) {
            // In the all-off mode, only -3 is permitted.
            return -3 == controlByte ? 1 : 0;
        } else if (-2 == controlByte || -3 == controlByte) {
            return 1;
        } else {
            // A null array or an out-of-range index gives 0. For example, with controlBytes {0,1},
            // byte 1 returns 1 and byte 5 returns 0.
            if (this.controlBytes == null || controlByte < 0 || controlByte >= this.controlBytes.length) {
                return 0;
            }
            return this.controlBytes[controlByte];
        }
    }

    /**
     * Compares only the control byte arrays. The same reference, including both being null, counts
     * as equal; otherwise the lengths and every element must match.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof JsApiPermissionWrapper)) {
            return false;
        }
        JsApiPermissionWrapper jsApiPermissionWrapper = (JsApiPermissionWrapper) obj;
        if (this.controlBytes == jsApiPermissionWrapper.controlBytes) {
            return true;
        }
        if (this.controlBytes == null || jsApiPermissionWrapper.controlBytes == null
                || this.controlBytes.length != jsApiPermissionWrapper.controlBytes.length) {
            return false;
        }
        for (int i = 0; i < this.controlBytes.length; i++) {
            if (this.controlBytes[i] != jsApiPermissionWrapper.controlBytes[i]) {
                return false;
            }
        }
        return true;
    }

    public boolean isPermitted(int controlByte) {
        // True only when the status is exactly 1, so any other stored byte value counts as
        // refused.
        return getControlStatus(controlByte, false) == 1;
    }

    /**
     * Adds the other instance's call names and deny details; the other's entries win when names
     * match. controlBytes and the hardcode mode do not change, and a null argument does nothing.
     */
    public void merge(JsApiPermissionWrapper other) {
        if (other != null) {
            this.onJsCalls.addAll(other.onJsCalls);
            this.denyJsApiInfo.putAll(other.denyJsApiInfo);
        }
    }

    public void addOnJsCalls(String[] jsCalls) {
        // Logging happens even when the array is null. A null array adds nothing, not even the
        // fixed entries below.
        AppLogger.logValues(TAG, new Object[]{"update"});
        if (jsCalls != null) {
            for (String call : jsCalls) {
                onJsCalls.add(call);
            }

            // 分享相关的补全
            if (onJsCalls.contains("onMenuShareAppMessage") || onJsCalls.contains("menu:share:appmessage") || onJsCalls.contains("sendAppMessage")) {
                onJsCalls.add("sendAppMessage");
                onJsCalls.add("onMenuShareAppMessage");
                onJsCalls.add("menu:share:appmessage");
            }
            // Wechat sharing also brings in the timeline aliases. The timeline check below then
            // finds them as well.
            if (onJsCalls.contains("onMenuShareWechat") || onJsCalls.contains("menu:share:wechat") || onJsCalls.contains("shareWechat")) {
                onJsCalls.add("shareWechat");
                onJsCalls.add("onMenuShareWechat");
                onJsCalls.add("menu:share:wechat");

                onJsCalls.add("menu:share:timeline");
                onJsCalls.add("shareTimeline");
                onJsCalls.add("onMenuShareTimeline");

            }
            if (onJsCalls.contains("shareTimeline") || onJsCalls.contains("menu:share:timeline") || onJsCalls.contains("onMenuShareTimeline")) {
                onJsCalls.add("menu:share:timeline");
                onJsCalls.add("shareTimeline");
                onJsCalls.add("onMenuShareTimeline");
            }

            //返回相关的补全
            if (onJsCalls.contains("historyBack") || onJsCalls.contains("onHistoryBack") || onJsCalls.contains("HistoryBack")) {
                onJsCalls.add("historyBack");
                onJsCalls.add("onHistoryBack");
            }

            // These entries are added on every non-null call, whatever names the page supplied.
            onJsCalls.add("onUserCaptureScreen");

            onJsCalls.add("wwapp.openConversation");
            onJsCalls.add("wwapp.openRealNameVerifyPage");
            onJsCalls.add("wwapp.exchangeST");
            onJsCalls.add("wwapp.closeCurrentWebview");

            onJsCalls.add("initCert");
            onJsCalls.add("requestCert");
            onJsCalls.add("getCertList");
            onJsCalls.add("deleteCert");
            onJsCalls.add("upgradeCert");
            onJsCalls.add("certSign");

        }
    }

    /**
     * Skips null lists, null entries and entries whose decoded name is empty.
     */
    public void addDenyJsApiInfoList(WwOpenapi.DenyJsApiInfoList denyJsApiInfoList) {
        if (denyJsApiInfoList != null && !WwUtil.isEmptyArray(denyJsApiInfoList.list)) {
            for (WwOpenapi.DenyJsApiInfo denyJsApiInfo : denyJsApiInfoList.list) {
                if (denyJsApiInfo != null) {
                    String fromUtf8Bytes = StringUtils.fromUtf8Bytes(denyJsApiInfo.jsapi);
                    if (!TextUtils.isEmpty(fromUtf8Bytes)) {
                        // Changes the passed entry in place by copying the list's default message
                        // into any entry that has an empty errmsg.
                        if (WwUtil.isBytesEmpty(denyJsApiInfo.errmsg)) {
                            denyJsApiInfo.errmsg = denyJsApiInfoList.defaultErrmsg;
                        }
                        this.denyJsApiInfo.put(fromUtf8Bytes, denyJsApiInfo);
                    }
                }
            }
        }
    }

    public String toString() {
        return onJsCalls.toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Must write fields in the same order that the Parcel constructor reads them: byte array
     * first, then the mode.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(this.controlBytes);
        parcel.writeInt(this.hardcodePermission);
    }

    /**
     * The rebuilt object starts with empty call and deny collections from the field initialisers.
     */
    public JsApiPermissionWrapper(Parcel parcel) {
        this.controlBytes = parcel.createByteArray();
        this.hardcodePermission = parcel.readInt();
    }

    public static final Creator<JsApiPermissionWrapper> CREATOR = new Creator<JsApiPermissionWrapper>() {
        public JsApiPermissionWrapper createFromParcel(Parcel parcel) {
            return new JsApiPermissionWrapper(parcel);
        }

        public JsApiPermissionWrapper[] newArray(int i) {
            return new JsApiPermissionWrapper[i];
        }
    };
}
