/*
 * Defines named int codes as constants in an interface, so other code can compare a returned
 * number with ==, use it as a switch case label, or refer to it unqualified by implementing the
 * interface. There are no methods, types or state, only constants. They are listed in ASCII order
 * of their names, not by value. Codes that share a name prefix mostly sit in shared numeric
 * blocks, such as 5100 to 5105 or 7700 to 7705.
 */
package com.tencent.wework.foundation.model.pb;

/**
 * Every field of an interface is implicitly public, static and final, so the explicit modifiers
 * below change nothing. Each initializer is a literal, which makes each field a compile-time
 * constant that javac copies into the class files that read it. Changing a value here therefore
 * reaches callers only after they are recompiled too.
 */
public interface LocalWwLogicErrorCode {
    /**
     * No two constants here share a value, which keeps a switch over them legal. When adding a
     * code, pick an unused number, or a switch that lists both duplicates as case labels will fail
     * to compile. Insert new names in the same ASCII order, where uppercase sorts before
     * lowercase; that is why LEC_CONTACT_CorpUnCertFriendOut follows the LEC_CONTACT_CRM_ names.
     */
    public static final int LEC_ADD_CONTACT_NEED_APPLY_REASON = 202;
    public static final int LEC_ADD_MEMBER_NEED_CONFIRM = 45;
    public static final int LEC_ADMIN_HAS_EXIST = 174;
    public static final int LEC_AGREE_WX_CONTACT_NO_PERMITION_USER = 6300;
    public static final int LEC_ALERT_MSG_EXPIRED = 700;
    public static final int LEC_APPMSG_CONTENT_LIMIT = 2010;
    public static final int LEC_APPROVAL_MISSING_SIGNATUER = 11000;
    public static final int LEC_APP_VERSION_LOW = 5000;
    public static final int LEC_ATTENDANCE_NOT_SUPPORT_ERROR = 900;
    public static final int LEC_ATTENDANCE_UPLOAD_IMG_FAIL = 901;
    public static final int LEC_AUTH_ERROR = 158;
    public static final int LEC_AUTO_VERIFY_REFUSE = 601;
    public static final int LEC_BBS_COMMENT_NOT_EXISTS = 1002;
    public static final int LEC_BBS_POST_NOT_EXISTS = 1001;
    public static final int LEC_CAN_NOT_CHAT = 20002;
    public static final int LEC_CHAT_ALREADY_SEND = 3003;
    public static final int LEC_CHAT_NO_RIGHT = 3001;
    public static final int LEC_CHECK_DLP_NO_PERMISSION = 110002;
    public static final int LEC_CLOUD_DISK_ACCESS_DENY = 10510;
    public static final int LEC_COMMON_NO_PERMISSION = 10001;
    public static final int LEC_CONTACT_CRM_KEFU_NUMBER_OUT_OF_LIMIT = 215;
    public static final int LEC_CONTACT_CRM_KEFU_NUMBER_OUT_OF_LIMIT_OF_PERSON = 216;
    public static final int LEC_CONTACT_CorpUnCertFriendOut = 220;
    public static final int LEC_CONTACT_DISMISS = 6202;
    public static final int LEC_CONTACT_NEED_VERIFY_CORP_INFO = 206;
    public static final int LEC_CONTACT_NOT_EXIST = 200;
    public static final int LEC_CONTACT_NOT_OPEN_EXTERNAL_PERMISSION = 203;
    public static final int LEC_CONTACT_NOT_VERIFY_REAL_NAME = 207;
    public static final int LEC_CONTACT_QRCODE_EXPIRED = 159;
    public static final int LEC_CONTACT_REMOVED = 204;
    public static final int LEC_CONTACT_SELF_NOT_BIND_WX = 214;
    public static final int LEC_CONTACT_SEND_MESSAGE_TO_DISMISS_MEMBER = 6206;
    public static final int LEC_CONTACT_SWITCH_NO_TARGET = 6203;
    public static final int LEC_CONTACT_WXUSER_QRORVCARD_FORBIDDEN = 208;
    public static final int LEC_CONV_ALL_BAN = 27;
    public static final int LEC_CONV_CREAT_MEMBERS_LIMIT = 24;
    public static final int LEC_CONV_EXIST = 6;
    public static final int LEC_CONV_MSG_NO_PERMIT = 29;
    public static final int LEC_CONV_NO_MORE_MESSAGE = 5;
    public static final int LEC_CONV_OWNER_BAN = 28;
    public static final int LEC_CORP_CONV_NOT_PERMIT = 17;
    public static final int LEC_CORP_CONV_OVERLOADED = 18;
    public static final int LEC_CORP_NAME_DIRT = 152;
    public static final int LEC_CORP_NAME_ISREGISTER = 153;
    public static final int LEC_CORP_USER_NOTMATCH_BANKCARD = 151;
    public static final int LEC_CORP_USER_NO_BANKCARD = 150;
    public static final int LEC_CORP_WX_EXPIRED = 154;
    public static final int LEC_CRMCORP_NOTVERIFIED_ROOM_OUT_OF_LIMIT = 225;
    public static final int LEC_CRMROOM_DEDUPLICATION_REPEATED_FILTER_TASK = 6207;
    /**
     * The CUSTOMER codes fill 7700 through 7705 without gaps, but name order lists them as 7700,
     * 7701, 7704, 7702, 7705, 7703. Reading down the file does not walk the block in numeric
     * order.
     */
    public static final int LEC_CUSTOMER_CONTENT_IN_REVIEW = 7700;
    public static final int LEC_CUSTOMER_CONTENT_NO_PERMIT = 7701;
    public static final int LEC_CUSTOMER_MSG_ALREADY_SENT = 7704;
    public static final int LEC_CUSTOMER_NO_CUSTOMER = 7702;
    public static final int LEC_CUSTOMER_NO_GROUP = 7705;
    public static final int LEC_CUSTOMER_REMIND_COUNT_OVER_LIMIT = 7703;
    public static final int LEC_CUSTOMER_RESIGN_TRANSFER_OVER_LIMIT = 6204;
    public static final int LEC_CUSTOMER_RESIGN_TRANSFER_TOO_MANY_PEOPLE = 6205;
    public static final int LEC_ContactDismissAllowSwith = 6201;
    public static final int LEC_DECRYPT_FILE_FAILED = 33;
    public static final int LEC_DECRYPT_MESSAGE_FAILED = 31;
    public static final int LEC_DOWNLOAD_FILE_EXPIRED = 3000;
    public static final int LEC_DOWNLOAD_FILE_SERVER_ERROR = 3002;
    public static final int LEC_DPT_HAS_NO_PARENT = 4;
    public static final int LEC_DPT_HAS_NO_SON = 3;
    public static final int LEC_EMAIL_OCCUPY = 157;
    public static final int LEC_ENCRYPT_FILE_FAILED = 32;
    public static final int LEC_ENCRYPT_MESSAGE_FAILED = 30;
    /**
     * LEC_ERROR is 1 and LEC_PARAM_ERROR is 2, so neither equals LEC_OK (0). A caller that needs
     * to tell them apart must compare against each constant, since both are simply non-zero.
     */
    public static final int LEC_ERROR = 1;
    public static final int LEC_ERROR_USERLABEL_OPERATE_HAS_SAME_NAME = 7600;
    public static final int LEC_EXTERN_ROOM_MEMBER_HAS_REACH_LIMIT = 222;
    public static final int LEC_FETCH_HIS_DENIED_ALL_CLOUD = 12;
    public static final int LEC_FILEONLINE_CANT_UPLOAD_OLDFILE_ERROR = 110003;
    public static final int LEC_FILE_NOT_EXIST_TO_ENCRYPT_CONV = 35;
    public static final int LEC_FILE_NOT_EXIST_TO_NONENCRYPT_CONV = 36;
    public static final int LEC_FORBID_QUIT_CONV = 10507;
    public static final int LEC_FWID_NO_VID = 56;
    public static final int LEC_GET_ADMIN_NO_AUTH = 2021;
    public static final int LEC_GET_ID_FAILED = 9;
    public static final int LEC_GET_USER_ATTR_FAILED = 2022;
    public static final int LEC_GROUP_CAN_NOT_ADD_MEMBER = 49;
    public static final int LEC_GROUP_FORBIDDEN = 48;
    public static final int LEC_HAS_CANCEL = 60;
    public static final int LEC_HAS_CHANGED_NEW_BBS = 1000;
    public static final int LEC_HISTORY_MSG_FINISH = 16;
    public static final int LEC_INFO_ACCTID_EXIST = 172;
    public static final int LEC_INFO_ALERT_NOT_EXIST = 130;
    public static final int LEC_INFO_ENGLISH_NAME_EXIST = 170;
    public static final int LEC_INFO_HIDDEN_CHILD_EXIST = 171;
    public static final int LEC_INFO_MAIL_EXIST = 102;
    public static final int LEC_INFO_MOBILE_EXIST = 101;
    public static final int LEC_INFO_MOBILE_INVALID = 173;
    public static final int LEC_INFO_NEED_CHOOSE_CORP = 103;
    public static final int LEC_INFO_NEED_VERIFY_CODE = 98;
    public static final int LEC_INFO_VERIFY_CODE_ERROR = 100;
    public static final int LEC_INFO_VERIFY_CODE_EXPIRED = 155;
    public static final int LEC_INFO_VERIFY_CODE_FREQ = 156;
    public static final int LEC_INFO_VERIFY_EMAIL_PWD_ERROR = 99;
    public static final int LEC_INVITE_NEED_PERMISSON_FROM_TARGET_MEMBER = 223;
    public static final int LEC_LARGE_ARCH_SYNING = 10509;
    /**
     * This is the only negative value in the set. A range test such as code > 0 would not include
     * -5116, so callers should compare against this constant directly.
     */
    public static final int LEC_LOGIC_EXPIRED_MSG = -5116;
    public static final int LEC_MAIL_DELETED = 501;
    public static final int LEC_MAIL_NOT_BINDED = 500;
    public static final int LEC_MAIL_UIN_NOT_MATCHED = 502;
    public static final int LEC_MODIFY_ROOM_TIPS = 47;
    public static final int LEC_MSG_FORWARD_EXPIRED = 15;
    public static final int LEC_MSG_NOT_SUPPORT = 43;
    public static final int LEC_MSG_PICK_EXPIRED = 8;
    public static final int LEC_MSG_REVOKE_TOO_LATE = 7;
    public static final int LEC_NEED_APPLY_CHAT = 20001;
    public static final int LEC_NEED_MANUAL = 602;
    public static final int LEC_NEW_CONTACT_MAX_SIZE = 226;
    public static final int LEC_NOT_ALLOW_DEL_CREATOR = 10505;
    public static final int LEC_NOT_CONV_OWNER = 46;
    /**
     * NOT_FRIENDS1 (20) and NOT_FRIENDS2 (21) are separate codes, and a check against one does not
     * match the other. The same holds for the NO_OUT_PERMISSION pair at 22 and 23 and the
     * OVERLOAD_EXTERNAL_LIMIT trio at 212, 213 and 219.
     */
    public static final int LEC_NOT_FRIENDS1 = 20;
    public static final int LEC_NOT_FRIENDS2 = 21;
    public static final int LEC_NOT_IN_ROOM = 10000;
    public static final int LEC_NOT_PERMIT_UPDATE_USERLABEL = 100003;
    /**
     * LEC_NOT_REALNAME (600) and LEC_NOT_REAL_NAME (10503) differ only by an underscore yet hold
     * different values. Picking the wrong name compiles fine but compares against the other
     * number.
     */
    public static final int LEC_NOT_REALNAME = 600;
    public static final int LEC_NOT_REAL_NAME = 10503;
    public static final int LEC_NO_GET_WX_CONTACT_RIGHT = 217;
    public static final int LEC_NO_OUT_PERMISSION1 = 22;
    public static final int LEC_NO_OUT_PERMISSION2 = 23;
    public static final int LEC_OAUTH_UNSUPPORTED = 1100;
    /**
     * LEC_OK alone holds 0. An int field that has not been assigned also defaults to 0 in Java, so
     * it equals this constant before any code is stored in it.
     */
    public static final int LEC_OK = 0;
    public static final int LEC_ONJOB_INHERITANCE_ONLY_GROUP = 227;
    public static final int LEC_OUT_CONTACT_EXPRIED = 10506;
    public static final int LEC_OUT_CONTACT_NOT_PERMIT = 10501;
    public static final int LEC_OVERLOAD_EXTERNAL_LIMIT = 212;
    public static final int LEC_OVERLOAD_EXTERNAL_LIMIT2 = 213;
    public static final int LEC_OVERLOAD_EXTERNAL_LIMIT3 = 219;
    public static final int LEC_OWNER_OUT_CONTACT_NOT_PERMIT = 10502;
    /**
     * The trailing underscore is part of the name as declared, so references must spell it
     * exactly. It holds 10504, inside the 10501 to 10510 block that also includes
     * LEC_OUT_CONTACT_NOT_PERMIT and LEC_OWNER_OUT_CONTACT_NOT_PERMIT.
     */
    public static final int LEC_P2P_NOT_OUT_CONTACT_NOT_PERMIT_ = 10504;
    public static final int LEC_PARAM_ERROR = 2;
    public static final int LEC_PROTECT_NO_CONV = 26;
    public static final int LEC_PROTECT_NO_SINGLE = 25;
    public static final int LEC_REACH_CORP_MAX_EXTERNALROOM = 221;
    public static final int LEC_REACH_CORP_MAX_ROOM_CUSTOMER_COUNT = 218;
    public static final int LEC_REPLY_XCX_MESSAGE_COUNT_OUT = 38;
    public static final int LEC_REPLY_XCX_MESSAGE_SESSION_CHANGE = 39;
    public static final int LEC_REPLY_XCX_MESSAGE_TIMEOUT = 37;
    public static final int LEC_ROOM_INFO_NEED_UPDATE = 19;
    public static final int LEC_SCAN_QR_HIT_SAFE_POLICY = 224;
    public static final int LEC_SEARCH_COLLEAGUE_MORE_FREQ = 50;
    public static final int LEC_SEARCH_CONTACT_NO_OPEN_RECOMMEND = 205;
    public static final int LEC_SEARCH_OUTER_CONTACT_ONLY_SAMECORP = 210;
    public static final int LEC_SEARCH_OUTER_CONTACT_ONLY_SELF = 209;
    public static final int LEC_SEARCH_OVER_LIMIT = 10508;
    public static final int LEC_SELF_NOT_OPEN_EXTERNAL_PERMISSION = 211;
    public static final int LEC_SERVER_ERROR = 800;
    /**
     * The SPAM codes occupy 5100 through 5105 without gaps. ASCII order of their names puts
     * ACCOUNT_BAN (5105) first and USER_NAME (5100) last.
     */
    public static final int LEC_SPAM_IllEGAL_ACCOUNT_BAN = 5105;
    public static final int LEC_SPAM_IllEGAL_ANNOUNCE = 5103;
    public static final int LEC_SPAM_IllEGAL_CORP_NAME = 5102;
    public static final int LEC_SPAM_IllEGAL_ROOM_NAME = 5101;
    public static final int LEC_SPAM_IllEGAL_ROOM_NICKNAME = 5104;
    public static final int LEC_SPAM_IllEGAL_USER_NAME = 5100;
    public static final int LEC_TEAM_ALREADY_PASS = 13;
    public static final int LEC_TEAM_NO_PERMISSION_DISMISS_COPR = 14;
    public static final int LEC_UPDATE_VIRTUAL_INFO_AUTOVERIFY_FAILED = 300;
    public static final int LEC_UPLOAD_ATTACH_FAILED = 10;
    /**
     * 105007 differs by one digit from LEC_FORBID_QUIT_CONV (10507) in the 10501 to 10510 block.
     * Typing either number instead of using the constant gives a different code.
     */
    public static final int LEC_UPLOAD_LOCATION_REFUSE = 105007;
    public static final int LEC_VCARD_HAS_EXIST = 2001;
    public static final int LEC_VCARD_NOT_EXIST_IN_LOCAL = 2000;
    public static final int LEC_VIRTUAL_CARD_HAS_CLICKED = 303;
    public static final int LEC_VIRTUAL_CHANGE_NEW_CORP_ID = 301;
    public static final int LEC_VIRTUAL_ENTER_NEW_CORP = 302;
    public static final int LEC_VOIP_CHECK_MOBILE_EXIST = 57;
    public static final int LEC_VOIP_CHECK_MOBILE_NONE = 58;
    public static final int LEC_WECHAT_GROUP_OVERLIMIT = 53;
    public static final int LEC_WX_AUTH_EXPIRE = 6101;
    public static final int LEC_WX_NO_PERMISSION_GET_FRIENDS = 201;
    /**
     * The two XM_DISKDOC codes come last because of name order, though their values run downward,
     * 100005 then 100004. Like the rest of the file, their position says nothing about their size.
     */
    public static final int LEC_XM_DISKDOC_DELETED = 100005;
    public static final int LEC_XM_DISKDOC_PERMISSION_DENY = 100004;
}
