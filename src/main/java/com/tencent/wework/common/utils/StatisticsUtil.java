package com.tencent.wework.common.utils;

import com.tencent.wework.statistics.SS;

/**
 * The usage statistics under the name the chat, contact and setting screens use: each report goes
 * to SS, which files it; the count items are those of SS.
 */
public final class StatisticsUtil {
    private StatisticsUtil() {
    }

    /** The count items these callers name, as SS keeps them. */
    public static final class EmCountReportItem {
        private EmCountReportItem() {
        }
        public static final SS.EmCountReportItem EncryptAuthNoData = SS.EmCountReportItem.EncryptAuthNoData;
        public static final SS.EmCountReportItem EncryptAuthMobile = SS.EmCountReportItem.EncryptAuthMobile;
        public static final SS.EmCountReportItem EncryptAuthMail = SS.EmCountReportItem.EncryptAuthMail;
        public static final SS.EmCountReportItem EncryptAuthInput = SS.EmCountReportItem.EncryptAuthInput;

        public static final SS.EmCountReportItem ADD_CONTACT_SEARCH_CLICK = SS.EmCountReportItem.ADD_CONTACT_SEARCH_CLICK;
        public static final SS.EmCountReportItem PHONE_NUM_SYSTEM_CALL_CLICK = SS.EmCountReportItem.PHONE_NUM_SYSTEM_CALL_CLICK;
        public static final SS.EmCountReportItem PSTN_MULTI_OTHER_OVERLIMIT = SS.EmCountReportItem.PSTN_MULTI_OTHER_OVERLIMIT;
        public static final SS.EmCountReportItem PSTN_NUM_CALL_CLICK = SS.EmCountReportItem.PSTN_NUM_CALL_CLICK;
        public static final SS.EmCountReportItem PSTN_SESSIONNUM_DEFINE = SS.EmCountReportItem.PSTN_SESSIONNUM_DEFINE;
        public static final SS.EmCountReportItem PSTN_SINGLE_OUT_PROFILE = SS.EmCountReportItem.PSTN_SINGLE_OUT_PROFILE;
        public static final SS.EmCountReportItem REEDIT_REVOKE_TXT_MSG = SS.EmCountReportItem.REEDIT_REVOKE_TXT_MSG;
        public static final SS.EmCountReportItem REST_FOR_ADDS = SS.EmCountReportItem.REST_FOR_ADDS;
        public static final SS.EmCountReportItem REST_FOR_PUSH_OFFWORK = SS.EmCountReportItem.REST_FOR_PUSH_OFFWORK;
        public static final SS.EmCountReportItem REST_FOR_PUSH_XIAOXIU = SS.EmCountReportItem.REST_FOR_PUSH_XIAOXIU;
        public static final SS.EmCountReportItem REST_OFF_DUTY = SS.EmCountReportItem.REST_OFF_DUTY;
        public static final SS.EmCountReportItem SIGLE_CALLLOG_VIDEO_CLICK = SS.EmCountReportItem.SIGLE_CALLLOG_VIDEO_CLICK;
        public static final SS.EmCountReportItem SIGLE_CALLLOG_VOIP_CLICK = SS.EmCountReportItem.SIGLE_CALLLOG_VOIP_CLICK;
    }

    public static void report(Object... values) {
        SS.report(values);
    }

    public static void reportCount(Object... values) {
        SS.reportCount(values);
    }

    public static void addCount(Object... values) {
        SS.reportCount(values);
    }

    public static void reportEvent(Object... values) {
        SS.reportEvent(values);
    }

    public static void reportWithExtra(Object... values) {
        SS.reportWithExtra(values);
    }

    public static void reportKv(Object... values) {
        SS.reportKv(values);
    }

    public static void g(Object... values) {
        SS.g(values);
    }

    public static void i(Object... values) {
        SS.reportWithValue(values);
    }

    public static void reportNetworkConnected(boolean changed) {
        SS.reportEvent("network_connected", changed);
    }

    public static void addUploadFlow(long bytes) {
        SS.reportCount("upload_flow", bytes);
    }

    public static void reportUploadFlow(long bytes) {
        SS.reportEvent("upload_flow", bytes);
    }
}
