/*
 * Keeps one on/off switch per report kind in shared preferences and writes request, CGI and login
 * failures to the app log as single lines. A server config string goes to parseConfig, which draws
 * a random switch per entry through setReportEnable and persists it under the preference name
 * "report_info". The static block registers a change listener on that name and loads the stored
 * switches, so each ReportType's mEnable follows the stored values from first class use. The
 * logging methods share logRequestError, which adds the error's class label, the report type name
 * and the current network type.
 */
package com.tencent.qqmail.utilities.report;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;
import com.tencent.qqmail.utilities.qmnetwork.QMCGIError;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkUtils;
import com.tencent.qqmail.utilities.qmnetwork.QMProtocolError;
import com.tencent.qqmail.utilities.qmnetwork.QMUMAError;
import com.tencent.qqmail.utilities.qmnetwork.login.QMLoginError;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.mailplugin.R;

import java.util.Random;

import unnamed.CgiErrorReporter;
import unnamed.SharedPreferencesUtil;

public final class QMReportManager {
    private static final String TAG = "QMReportManager";

    private static final String REPORT_INFO_KEY = "report_info";

    /**
     * Held in a static field for the life of the class; on any change under the report key it
     * calls reloadConfig, which re-reads every switch from preferences.
     */
    public static SharedPreferencesUtil.OnChangeListener reportConfigListener;

    public static void reloadConfig() {
        loadReportSwitches();
    }

    public enum ReportType {
        PUSH_OSS_WATCH,
        PUSH_OSS_DETAIL,
        PUSH_BEACON_WATCH,
        PUSH_BEACON_DETAIL,
        HTTPDNS_OSS_WATCH,
        HTTPDNS_OSS_DETAIL,
        HTTPDNS_BEACON_WATCH,
        HTTPDNS_BEACON_DETAIL,
        HTTP_OSS_WATCH,
        HTTP_OSS_DETAIL,
        HTTP_BEACON_WATCH,
        HTTP_BEACON_DETAIL,
        LOGIN_OSS_WATCH,
        LOGIN_OSS_DETAIL,
        LOGIN_BEACON_WATCH,
        LOGIN_BEACON_DETAIL,
        OTHER_OSS_WATCH,
        OTHER_OSS_DETAIL,
        OTHER_BEACON_WATCH,
        OTHER_BEACON_DETAIL;

        /**
         * Process-wide mutable state on each enum constant. It is false until loaded from
         * preferences or drawn in setReportEnable.
         */
        private boolean mEnable;

        public boolean enable() {
            return mEnable;
        }
    }

    /**
     * The checks run in order and the first match wins, so an object matching several types takes
     * the earliest label. Null matches none and yields "OtherError".
     */
    public static String getErrorType(Object obj) {
        String errClass = "";
        if (obj instanceof QMLoginError) {
            errClass = "LoginError";

        } else if (obj instanceof QMCGIError) {
            errClass = "CGIError";
        } else if (obj instanceof QMProtocolError) {
            errClass = "ProtocolError";
        } else if (obj instanceof QMUMAError) {
            errClass = "UMAError";
        } else if (obj instanceof QMNetworkError) {
            errClass = "NetworkError";
        } else {
            errClass = "OtherError";
        }
        return errClass;
    }
    public static String getNetworkType() {
        return QMNetworkUtils.getNetworkType();
    }
    public static SharedPreferences.Editor getReportEditor() {
        return SharedPreferencesUtil.getEditor(REPORT_INFO_KEY);
    }

    public static SharedPreferences getReportPreferences() {
        return SharedPreferencesUtil.getSharedPreferences(REPORT_INFO_KEY, true);
    }

    // Entries are separated by ';', each one "<prefix><index>,<rate>" with the index into ReportType.
    public static void parseConfig(String config) {
        // Both null and empty input return here without calling clearConfig.
        QMLog.log(Log.INFO, TAG, "report config: " + config);
        if (TextUtils.isEmpty(config)) {
            return;
        }
        try {
            String[] items = config.split(";");
            for (String item : items) {
                // The first character of each entry is dropped before parsing the index. For
                // example, "x3,5000" targets ordinal 3 (PUSH_BEACON_DETAIL) at rate 5000.
                String[] index_template = item.split(",");
                setReportEnable(Integer.parseInt(index_template[0].substring(1)), Integer.parseInt(index_template[1]));
            }
        } catch (Exception e) {
            // A malformed entry ends the loop. Entries before it are already stored; later ones
            // are skipped.
            QMLog.logWithException(Log.WARN, TAG, "cannot resolve config: " + config, e);
        }
        // Runs after every non-empty input, including one that failed to parse.
        clearConfig();
    }

    public static void logRequestError(Object obj, int reportType, int httpCode, String desp, String debugDesp, String url, String message) {
        // A null message or description is written as the text "null", because string
        // concatenation is used.
        String errString = message + ", class: " + getErrorType(obj) + ", type: {" + reportType + ", "
                + getReportTypeName(reportType) + "}, code: " + httpCode + ", desp: " + desp
                + ", debugDesp: " + debugDesp + ", url: " + url + ", network: " + getNetworkType();
        QMLog.log(Log.ERROR, "NetworkRequestError", errString);
    }

    public static void clearConfig() {
        SharedPreferencesUtil.sync(REPORT_INFO_KEY);
    }
    public static void logCgiError(Object obj, int appCode, int loginErrorType, String errMsg, String debugDesp, String cgiName,
                                String errUin, boolean isSessionTimeout, boolean isWtLoginSkeyTimeout) {
        // Routes on an exact match with the localized parse-failure string; any other message,
        // including null, goes to reportCgiError. Either way the error is also logged below.
        if (WwUtil.getString(R.string.mailplugin_parse_mail_failed).equals(errMsg)) {
            CgiErrorReporter.reportParseMailFailed(cgiName, errUin, errMsg);
        } else {
            CgiErrorReporter.reportCgiError(cgiName, errUin, appCode, errMsg);
        }
        String message = "CGI Error, appCode: " + appCode + ", loginErrorType: " + loginErrorType + ", cgiName: " + cgiName +
                ", errUin: " + errUin + ", isSessionTimeout: " + isSessionTimeout +
                ", isWtloginSkeyTimeout: " + isWtLoginSkeyTimeout;

        // Type 3 maps to "CGI" in getReportTypeName. The HTTP code -1 and the null URL mark that
        // neither applies.
        logRequestError(obj, 3, -1, errMsg, debugDesp, null, message);
    }
    public static void logA2Failure() {
        QMLog.log(Log.ERROR, "NetworkRequestError", "fail to get A2, network" + getNetworkType());
    }

    public static void logLoginError(Object obj, int appCode, int loginErrorType, int detailErrCode, String errMsg, boolean isSessionTimeout, boolean isWtLoginSkeyTimeout) {
        String message = "Login Error, detailCode: " + detailErrCode + ", appCode: " + appCode + ", loginErrorType: " + loginErrorType +
                ", cgiName: login, isSessionTimeout: " + isSessionTimeout + ", isWtloginSkeyTimeout: " + isWtLoginSkeyTimeout;

        // Type 4 maps to "LOGIN"; the detail code only appears inside the message text.
        logRequestError(obj, 4, -1, errMsg, "", null, message);
    }

    public static void logNetworkError(Object obj, int reportType, int httpCode, String desp, String debugDesp, String url) {
        logRequestError(obj, reportType, httpCode, desp, debugDesp, url, "Network Error");
    }

    // Enables the type with a probability of rate / 10000.
    public static void setReportEnable(int index, int rate) {
        // Only indices at or above the number of ReportType values are ignored here.
        if (index >= ReportType.values().length) {
            return;
        }
        ReportType rType = ReportType.values()[index];
        // nextInt(10000) returns 0 to 9999, so a rate of 0 or less always disables and 10000 or
        // more always enables. For example, rate 2500 enables about one device in four. A new draw
        // is made on each call.
        rType.mEnable = new Random().nextInt(10000) < rate;
        SharedPreferences.Editor editor = getReportEditor();
        // The switch is written with commit, so the stored value is in place when the call
        // returns.
        editor.putBoolean(rType.name(), rType.mEnable).commit();
    }

    public static void loadReportSwitches() {
        SharedPreferences pref = getReportPreferences();
        for (ReportType rType: ReportType.values()) {
            // A type with no stored entry is reset to disabled.
            rType.mEnable = pref.getBoolean(rType.name(), false);
        }
    }

    /**
     * Maps the numeric report type used by the log methods to a label. For example, 3 gives "CGI";
     * 0 or anything above 9 gives "UNKNOWN".
     */
    public static String getReportTypeName(int type) {
        switch (type) {
            case 1:
                return "GENERIC";
            case 2:
                return "HTTP";
            case 3:
                return "CGI";
            case 4:
                return "LOGIN";
            case 5:
                return "PROTOCOL";
            case 6:
                return "UMASVR";
            case 7:
                return "VISIBLE";
            case 8:
                return "NETWORK_ERROR";
            case 9:
                return "FTN";
            default:
                return "UNKNOWN";
        }
    }

    static {
        reportConfigListener = new SharedPreferencesUtil.OnChangeListener() {
            @Override
            public void onChanged(String key) {
                QMReportManager.reloadConfig();
            }
        };
        // Registration comes before the first load, so a change under the key after this point
        // triggers reloadConfig.
        SharedPreferencesUtil.registerListener(REPORT_INFO_KEY, reportConfigListener);
        loadReportSwitches();
    }

}
