package com.tencent.wework.statistics;

import java.util.Arrays;

import unnamed.Logger2;

/**
 * The app's usage statistics: each report names its statistic (an id and key, or a count item) and
 * its values. The reporting server is not part of this build, so reports go to the log.
 */
public final class SS {
    /** Receives a topic's reports: a key and its values. */
    public interface Reporter {
        default void report(Object... values) {
            record(values);
        }

        default void reportEvent(Object... values) {
            record(values);
        }
    }

    public interface Tracker {
        void track(String key);
    }

    public static final Reporter instance = new Reporter() {
    };
    public static final Reporter meetingReporter = new Reporter() {
    };
    public static final Reporter personalStat = new Reporter() {
    };
    public static final Reporter loginStat = new Reporter() {
    };
    public static final Reporter meetingStat = new Reporter() {
    };
    public static final Reporter reporter = new Reporter() {
    };

    /** The counted items of the count reports. */
    public enum EmCountReportItem {
        ADD_CONTACT_SEARCH_CLICK,
        ADD_PAGE_SUC_IN_CLASS_GROUP,
        ADD_PAGE_SUC_IN_CLASS_GROUP_APP,
        ADD_SELF_WECHAT_GUIDE_ADD_APPLY,
        ADD_SELF_WECHAT_GUIDE_ADD_LATER,
        ADD_SELF_WECHAT_GUIDE_APPLY_SUC,
        ADD_WECHAT_FRIEND_TIPS_APPEAR,
        ADD_WECHAT_FRIEND_TIPS_CLICK,
        CLICK_ADD_PAGE_IN_CLASS_GROUP,
        CLICK_ADD_PAGE_IN_CLASS_GROUP_APP,
        CLICK_MAILLIST_ADDCUS,
        CLICK_PLAY_SILENCE_MODE,
        CLICK_SET_MEMBER_ADD_PAGE,
        COME_IN_TOOL_COMPANY_LIST,
        COME_IN_TOOL_COMPANY_LIST_ADD,
        COME_IN_TOOL_COMPANY_LIST_EDIT,
        COME_IN_TOOL_LIST,
        COME_IN_TOOL_LIST_ADD,
        COME_IN_TOOL_LIST_EDIT,
        COMPANY_CUSTOMERS_RANK_ADDER,
        COMPANY_CUSTOMERS_RANK_NAME,
        COMPANY_CUSTOMERS_RANK_TIME,
        EDIT_TOOL_IN_CLASS_GROUP,
        EncryptAuthInput,
        EncryptAuthMail,
        EncryptAuthMobile,
        EncryptAuthNoData,
        FAVORIT_FEED,
        FINANCE_ENTER,
        GROUP_BANNER_CLICK,
        GROUP_BANNER_ENTER_FAIL,
        GROUP_BANNER_SHOW,
        GUIDE_CANCEL_CHANGE_HEAD,
        GUIDE_FINISH_CHOOSE_PHOTO,
        OPEN_APP,
        OPEN_FEEDCARD,
        OPEN_ONLINECLASS,
        OPEN_ONLINECLASS_MASTER,
        PART_SELECTED_CALENDAR_CLI,
        PHONE_NUM_SYSTEM_CALL_CLICK,
        PSTN_MULTI_OTHER_OVERLIMIT,
        PSTN_NUM_CALL_CLICK,
        PSTN_SESSIONNUM_DEFINE,
        PSTN_SINGLE_OUT_PROFILE,
        QUIT_WAITER_DISTRIBUTION_CARD_CLICK,
        QUIT_WAITER_DISTRIBUTION_DONE_CARD_CLICK,
        REEDIT_REVOKE_TXT_MSG,
        REST_FOR_ADDS,
        REST_FOR_PUSH_OFFWORK,
        REST_FOR_PUSH_XIAOXIU,
        REST_OFF_DUTY,
        SET_MEMBER_TOOL_SUC,
        SIGLE_CALLLOG_VIDEO_CLICK,
        SIGLE_CALLLOG_VOIP_CLICK,
        STOP_APP,
        STOP_ONLINECLASS,
        STOP_ONLINECLASS_MASTER,
        TRANSLATE_MESSAGE_MENU_SHOW,
        VOICEMODE_HEADPHONE_MESSAGE,
        VOICEMODE_PLAYER_MESSAGE;

        /** The item's report id: its place in this list (the server's own numbers are not known here). */
        public int id() {
            return ordinal();
        }

        /** The item's report key: its name. */
        public String key() {
            return name();
        }
    }

    /** One statistic to report later: its id, extra text and value. */
    public static final class StatEvent {
        public final int id;
        public final String extra;
        public final int value;

        public StatEvent(int id, String extra, int value) {
            this.id = id;
            this.extra = extra;
            this.value = value;
        }
    }

    public static final class StatisticsReporter {
        private StatisticsReporter() {
        }

        public static void reportEvent(String key) {
            record(new Object[]{key});
        }

        public static void log(String key) {
            reportEvent(key);
        }
    }

    private SS() {
    }

    public static void report(Object... values) {
        record(values);
    }

    public static void reportCount(Object... values) {
        record(values);
    }

    public static void reportEvent(Object... values) {
        record(values);
    }

    public static void reportCounter(Object... values) {
        record(values);
    }

    public static void reportWithExtra(Object... values) {
        record(values);
    }

    public static void reportItem(Object... values) {
        record(values);
    }

    public static void reportKv(Object... values) {
        record(values);
    }

    public static void reportKeyNew(Object... values) {
        record(values);
    }

    public static void d(Object... values) {
        record(values);
    }

    public static void a(Object... values) {
        record(values);
    }

    public static void reportAction(Object... values) {
        record(values);
    }

    public static void reportWithValue(Object... values) {
        record(values);
    }

    public static void countReport(Object... values) {
        record(values);
    }

    public static void reportValue(Object... values) {
        record(values);
    }

    public static void reportKvWithExt(Object... values) {
        record(values);
    }

    public static void reportWithId(Object... values) {
        record(values);
    }

    public static void g(Object... values) {
        record(values);
    }

    public static void reportStat(Object... values) {
        record(values);
    }

    public static void reportWithGid(Object... values) {
        record(values);
    }

    public static void reportStr(Object... values) {
        record(values);
    }

    public static void reportEmCount(Object... values) {
        record(values);
    }

    public static void reportFilePreview(Object... values) {
        record(values);
    }

    public static void reportKeyForStringNewOnce(Object... values) {
        record(values);
    }

    public static void reportString(Object... values) {
        record(values);
    }

    public static void reportEventImmediately(Object... values) {
        record(values);
    }

    public static void reportNow(Object... values) {
        record(values);
    }

    public static void q(Object... values) {
        record(values);
    }

    public static void reportClickCounter(Object... values) {
        record(values);
    }

    public static void reportDetail(Object... values) {
        record(values);
    }

    public static void reportEventCount(Object... values) {
        record(values);
    }

    /** Sets who the following reports are from. */
    public static void initReport(Object... values) {
        record(values);
    }

    /** A report given as a serialized message under its id. */
    public static void reportBytes(int id, byte[] data) {
        record(new Object[]{id, data == null ? 0 : data.length});
    }

    static void record(Object[] values) {
        Logger2.debug("SS", Arrays.deepToString(values));
    }
}
