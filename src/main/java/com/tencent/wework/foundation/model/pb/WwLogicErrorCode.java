/*
 * Declares integer logic error codes and a protocol buffer nano message, LogicError, that carries
 * one such code in field 1 and an opaque byte payload in field 2. Decoding goes through parseFrom
 * into mergeFrom, which reads tags until the input ends. A code is accepted only if it appears in
 * the switch inside mergeFrom; any other value is pushed back and kept as an unknown field, so it
 * survives a later writeTo. For encoding, computeSerializedSize and writeTo apply the same skip
 * rules, so a default code of 0 and an empty payload add no bytes. clear, called by the
 * constructor, sets those defaults and discards the cached size and any stored unknown fields.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Interface fields are implicitly public, static and final, and these are compile-time constants,
 * so callers inline the values; changing a number here needs every user recompiled. A value added
 * here is not accepted by LogicError.mergeFrom until it also gets a case in that switch; until
 * then it is kept only as an unknown field.
 */
public interface WwLogicErrorCode {
    /**
     * Entries are ordered by name, not by value, so numerically neighbouring codes are scattered
     * through the list; search by value before adding one, to avoid reusing a number.
     */
    public static final int LEC_ADD_CONTACT_NEED_APPLY_REASON = 202;
    public static final int LEC_ADD_MEMBER_NEED_CONFIRM = 45;
    public static final int LEC_ADD_WX_MEMBER_NEED_ADMIN_GROUP_CONFIRM = 59;
    public static final int LEC_ADMIN_HAS_EXIST = 174;
    public static final int LEC_AGREE_WX_CONTACT_NO_PERMITION_CORP = 6301;
    public static final int LEC_AGREE_WX_CONTACT_NO_PERMITION_USER = 6300;
    public static final int LEC_ALERT_MSG_EXPIRED = 700;
    public static final int LEC_APPMSG_CONTENT_LIMIT = 2010;
    public static final int LEC_APPMSG_EMERGENCY_INSUFFICIENT = 2012;
    public static final int LEC_APPMSG_FILE_TOO_LARGE = 2011;
    public static final int LEC_APPROVAL_MISSING_SIGNATUER = 11000;
    public static final int LEC_APP_VERSION_LOW = 5000;
    public static final int LEC_ATTENDANCE_CHECKIN_INVAILID = 906;
    public static final int LEC_ATTENDANCE_CONFIG_RULE_CONFLICT = 902;
    public static final int LEC_ATTENDANCE_CONFIG_RULE_MEMEBR_CONFLICT = 903;
    public static final int LEC_ATTENDANCE_NOT_SUPPORT_ERROR = 900;
    public static final int LEC_ATTENDANCE_NO_RECORD = 904;
    public static final int LEC_ATTENDANCE_OTHER_ERROR = 905;
    public static final int LEC_ATTENDANCE_OUT_CHECKIN_INVALID = 907;
    public static final int LEC_ATTENDANCE_UPLOAD_IMG_FAIL = 901;
    public static final int LEC_AUTH_ERROR = 158;
    public static final int LEC_AUTO_VERIFY_REFUSE = 601;
    public static final int LEC_BBS_COMMENT_NOT_EXISTS = 1002;
    public static final int LEC_BBS_POST_NOT_EXISTS = 1001;
    public static final int LEC_BLACKBOARD_DEL = 8000;
    public static final int LEC_CALENDAR_PROFILE_EXIST = 70;
    public static final int LEC_CALENDAR_PROFILE_NEED_SECOND_PASSWORD = 72;
    public static final int LEC_CALENDAR_PROFILE_NOT_EXIST = 71;
    public static final int LEC_CAN_NOT_CHAT = 20002;
    public static final int LEC_CDN_BIG_FILE_NOT_SUPPORT = 6001;
    public static final int LEC_CDN_TIMEOUT = 40;
    public static final int LEC_CHAT_ALREADY_SEND = 3003;
    public static final int LEC_CHAT_LOGIC_PERSON_CHANGE = 61;
    public static final int LEC_CHAT_NO_RIGHT = 3001;
    public static final int LEC_CHECK_DLP_NO_PERMISSION = 110002;
    public static final int LEC_CLASS_ALBUM_FTN_FAIL = 101000;
    public static final int LEC_CLASS_ALBUM_PROFILE_CHANGE = 101001;
    public static final int LEC_CLOUD_DISK_ACCESS_DENY = 10510;
    public static final int LEC_CLOUD_DISK_DOWN_ACCESS_DENY = 400;
    public static final int LEC_CLOUD_DISK_OVER_CAPACITY = 402;
    public static final int LEC_CLOUD_DISK_OVER_PERSIONCAPACItY = 403;
    public static final int LEC_CLOUD_DISK_UPLOAD_ACCESS_DENY = 401;
    public static final int LEC_COMMON_DATA_CONFLICT = 10003;
    public static final int LEC_COMMON_DELETED = 10002;
    public static final int LEC_COMMON_NO_PERMISSION = 10001;
    public static final int LEC_CONTACT_CRM_KEFU_NUMBER_OUT_OF_LIMIT = 215;
    public static final int LEC_CONTACT_CRM_KEFU_NUMBER_OUT_OF_LIMIT_OF_PERSON = 216;
    public static final int LEC_CONTACT_CorpUnCertFriendOut = 220;
    public static final int LEC_CONTACT_DISMISS = 6202;
    public static final int LEC_CONTACT_HUOKE_ADD_CUSTOMER_QUOTA_ZERO = 235;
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
    public static final int LEC_CONVERSATION_TAG_TOO_OLD = 2023;
    public static final int LEC_CONV_ALL_BAN = 27;
    public static final int LEC_CONV_CREAT_MEMBERS_LIMIT = 24;
    public static final int LEC_CONV_EXIST = 6;
    public static final int LEC_CONV_MSG_NO_PERMIT = 29;
    public static final int LEC_CONV_NO_MORE_MESSAGE = 5;
    public static final int LEC_CONV_OWNER_BAN = 28;
    public static final int LEC_CONV_TAG_NAME_REPETITION = 450;
    public static final int LEC_CORP_CONV_NOT_PERMIT = 17;
    public static final int LEC_CORP_CONV_OVERLOADED = 18;
    public static final int LEC_CORP_NAME_DIRT = 152;
    public static final int LEC_CORP_NAME_ISREGISTER = 153;
    public static final int LEC_CORP_USER_NOTMATCH_BANKCARD = 151;
    public static final int LEC_CORP_USER_NO_BANKCARD = 150;
    public static final int LEC_CORP_WX_EXPIRED = 154;
    public static final int LEC_CRMCORP_NOTVERIFIED_ROOM_OUT_OF_LIMIT = 225;
    public static final int LEC_CRMROOM_DEDUPLICATION_REPEATED_FILTER_TASK = 6207;
    public static final int LEC_CRM_BUSSINESS_ADD_FRIEND_CUSTOMER_LIMIT_EXCEED = 231;
    public static final int LEC_CRM_BUSSINESS_ADD_FRIEND_CUSTOMER_LIMIT_EXCEED_GO_PURCHASE = 233;
    public static final int LEC_CRM_BUSSINESS_ADD_GROUP_MEMBER_CUSTOMER_LIMIT_EXCEED = 232;
    public static final int LEC_CRM_BUSSINESS_ADD_GROUP_MEMBER_CUSTOMER_LIMIT_EXCEED_GO_PURCHASE = 234;
    public static final int LEC_CRYPT_FTNFILE_NOT_SUPPORT = 2020;
    public static final int LEC_CUSTOMER_CONTENT_IN_REVIEW = 7700;
    public static final int LEC_CUSTOMER_CONTENT_NO_PERMIT = 7701;
    public static final int LEC_CUSTOMER_MSG_ALREADY_SENT = 7704;
    public static final int LEC_CUSTOMER_NO_CUSTOMER = 7702;
    public static final int LEC_CUSTOMER_NO_GROUP = 7705;
    public static final int LEC_CUSTOMER_OFFICIAL_STOP = 7706;
    public static final int LEC_CUSTOMER_REMIND_COUNT_OVER_LIMIT = 7703;
    public static final int LEC_CUSTOMER_RESIGN_TRANSFER_OVER_LIMIT = 6204;
    public static final int LEC_CUSTOMER_RESIGN_TRANSFER_TOO_MANY_PEOPLE = 6205;
    public static final int LEC_ContactDismissAllowSwith = 6201;
    public static final int LEC_DECRYPT_FILE_FAILED = 33;
    public static final int LEC_DECRYPT_MESSAGE_FAILED = 31;
    public static final int LEC_DEPARTMENT_DISMISS_ERROR = 2024;
    public static final int LEC_DLP_FILE_NOT_EXIST = 110004;
    public static final int LEC_DOCMSG_COPY_ERROR = 52;
    public static final int LEC_DOCMSG_PUBLISH_ERROR = 51;
    public static final int LEC_DOWNLOAD_FILE_EXPIRED = 3000;
    public static final int LEC_DOWNLOAD_FILE_SERVER_ERROR = 3002;
    public static final int LEC_DPT_HAS_NO_PARENT = 4;
    public static final int LEC_DPT_HAS_NO_SON = 3;
    public static final int LEC_DUPLICATE_INVOICE = 1110;
    public static final int LEC_EDU_NOTIFY_DELETE = 100009;
    public static final int LEC_EMAIL_OCCUPY = 157;
    public static final int LEC_ENCRYPT_FILE_FAILED = 32;
    public static final int LEC_ENCRYPT_MESSAGE_FAILED = 30;
    public static final int LEC_ERROR = 1;
    public static final int LEC_ERROR_FIND_NO_HARDWARE = 7500;
    public static final int LEC_ERROR_USERLABEL_OPERATE_HAS_SAME_NAME = 7600;
    public static final int LEC_ERR_MSG_BY_ALERT = 110000;
    public static final int LEC_EXIT_CONV_WITH_UMCOMPLETE_TRANSFER_MONEY_RECORD = 63;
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
    public static final int LEC_GLOBAL_SEARCH_CANCEL = 110001;
    public static final int LEC_GROUPLIVE_KICKEDOFF = 100008;
    public static final int LEC_GROUPLIVE_SPAM_LIVE = 100006;
    public static final int LEC_GROUPLIVE_SPAM_USER = 100007;
    public static final int LEC_GROUP_CAN_NOT_ADD_MEMBER = 49;
    public static final int LEC_GROUP_CONFIRM_ADD_MEMBER_EXPIRED = 54;
    public static final int LEC_GROUP_FORBIDDEN = 48;
    public static final int LEC_HAS_CANCEL = 60;
    public static final int LEC_HAS_CHANGED_NEW_BBS = 1000;
    public static final int LEC_HISTORY_MSG_FINISH = 16;
    public static final int LEC_IDVERIFY_TXY_COMPARE_UPLOAD_FAIL = 7800;
    public static final int LEC_INFO_ACCTID_EXIST = 172;
    public static final int LEC_INFO_ADMIN_OPEN_IP_LIMIT = 107;
    public static final int LEC_INFO_ALERT_NOT_EXIST = 130;
    public static final int LEC_INFO_AUTH_CODE_ERROR = 105;
    public static final int LEC_INFO_ENGLISH_NAME_EXIST = 170;
    public static final int LEC_INFO_HIDDEN_CHILD_EXIST = 171;
    public static final int LEC_INFO_MAIL_EXIST = 102;
    public static final int LEC_INFO_MOBILE_EXIST = 101;
    public static final int LEC_INFO_MOBILE_INVALID = 173;
    public static final int LEC_INFO_NEED_AUTH_CODE = 104;
    public static final int LEC_INFO_NEED_CHECK_DEVICE = 108;
    public static final int LEC_INFO_NEED_CHOOSE_CORP = 103;
    public static final int LEC_INFO_NEED_PASSWORD_AGAIN = 106;
    public static final int LEC_INFO_NEED_VERIFY_CODE = 98;
    public static final int LEC_INFO_VERIFY_CODE_ERROR = 100;
    public static final int LEC_INFO_VERIFY_CODE_EXPIRED = 155;
    public static final int LEC_INFO_VERIFY_CODE_FREQ = 156;
    public static final int LEC_INFO_VERIFY_EMAIL_PWD_ERROR = 99;
    public static final int LEC_INVITE_NEED_PERMISSON_FROM_TARGET_MEMBER = 223;
    public static final int LEC_IS_NOT_KF = 10004;
    public static final int LEC_LARGE_ARCH_SYNING = 10509;
    public static final int LEC_LOCAL_ENCRYPT_NOT_INITED = 7900;
    /**
     * The only negative code. As a protobuf int32 it is sign-extended to a 10-byte varint on the
     * wire, so it costs 11 bytes with its tag, against 2 or 3 for small positive codes.
     */
    public static final int LEC_LOGIC_EXPIRED_MSG = -5116;
    public static final int LEC_MAIL_DELETED = 501;
    public static final int LEC_MAIL_NOT_BINDED = 500;
    public static final int LEC_MAIL_UIN_NOT_MATCHED = 502;
    public static final int LEC_MODIFY_MOBILE_HIT_SPAM = 160;
    public static final int LEC_MODIFY_ROOM_TIPS = 47;
    public static final int LEC_MSG_FORWARD_EXPIRED = 15;
    public static final int LEC_MSG_NOT_SUPPORT = 43;
    public static final int LEC_MSG_OVERLOAD_LIMIT = 44;
    public static final int LEC_MSG_PICK_EXPIRED = 8;
    public static final int LEC_MSG_REVOKE_TOO_LATE = 7;
    public static final int LEC_NEED_APPLY_CHAT = 20001;
    public static final int LEC_NEED_MANUAL = 602;
    public static final int LEC_NEW_CONTACT_MAX_SIZE = 226;
    public static final int LEC_NOAUTH_GETMEMBERLIST = 1101;
    public static final int LEC_NOT_ALLOW_DEL_CREATOR = 10505;
    public static final int LEC_NOT_CONV_OWNER = 46;
    public static final int LEC_NOT_FRIENDS1 = 20;
    public static final int LEC_NOT_FRIENDS2 = 21;
    public static final int LEC_NOT_IN_ROOM = 10000;
    public static final int LEC_NOT_PERMIT_UPDATE_USERLABEL = 100003;
    public static final int LEC_NOT_REALNAME = 600;
    public static final int LEC_NOT_REAL_NAME = 10503;
    public static final int LEC_NOT_REAL_NAME_VID = 605;
    public static final int LEC_NOT_VERIFY_CORP = 604;
    public static final int LEC_NO_GET_WX_CONTACT_RIGHT = 217;
    public static final int LEC_NO_OUT_PERMISSION1 = 22;
    public static final int LEC_NO_OUT_PERMISSION2 = 23;
    public static final int LEC_NO_WXROOM_PERMISSION = 2058;
    public static final int LEC_OAUTH_UNSUPPORTED = 1100;
    /**
     * Zero is also the field default: writeTo and computeSerializedSize omit a code of 0, so a
     * success result and an absent code look the same on the wire.
     */
    public static final int LEC_OK = 0;
    public static final int LEC_ONJOB_AUTOSUCCED_FORBIDDEN_CHAT = 100010;
    public static final int LEC_ONJOB_INHERITANCE_ONLY_GROUP = 227;
    public static final int LEC_OPERATOR_NOT_IN_ROOM = 55;
    public static final int LEC_OUT_CONTACT_EXPRIED = 10506;
    public static final int LEC_OUT_CONTACT_NOT_PERMIT = 10501;
    public static final int LEC_OVERLOAD_EXTERNAL_LIMIT = 212;
    public static final int LEC_OVERLOAD_EXTERNAL_LIMIT2 = 213;
    public static final int LEC_OVERLOAD_EXTERNAL_LIMIT3 = 219;
    public static final int LEC_OWNER_OUT_CONTACT_NOT_PERMIT = 10502;
    public static final int LEC_P2P_NOT_OUT_CONTACT_NOT_PERMIT_ = 10504;
    public static final int LEC_PARAM_ERROR = 2;
    public static final int LEC_PAYMENT_EXCEED_STUDENTS_LIMIT = 10010;
    public static final int LEC_PROTECT_NO_CONV = 26;
    public static final int LEC_PROTECT_NO_SINGLE = 25;
    public static final int LEC_QY_DISK_ACCESS_DENY = 410;
    public static final int LEC_QY_DISK_BAN_DOWNLOAD = 413;
    public static final int LEC_QY_DISK_FILE_DELETED = 411;
    public static final int LEC_QY_DISK_IP_RESTRICT = 414;
    public static final int LEC_QY_DISK_RESTRICT = 412;
    public static final int LEC_REACH_CORP_MAX_EXTERNALROOM = 221;
    public static final int LEC_REACH_CORP_MAX_ROOM_CUSTOMER_COUNT = 218;
    public static final int LEC_REPLY_XCX_MESSAGE_COUNT_OUT = 38;
    public static final int LEC_REPLY_XCX_MESSAGE_SESSION_CHANGE = 39;
    public static final int LEC_REPLY_XCX_MESSAGE_TIMEOUT = 37;
    public static final int LEC_REVOKE_WX_OVER_2_MIN = 62;
    public static final int LEC_ROOM_INFO_NEED_UPDATE = 19;
    public static final int LEC_ROOM_MEMBER_NOT_REALNAME = 603;
    public static final int LEC_ROOM_TRANSFER_GOV_NOT_CERT = 230;
    public static final int LEC_SCAN_QR_HIT_SAFE_POLICY = 224;
    public static final int LEC_SEARCH_COLLEAGUE_MORE_FREQ = 50;
    public static final int LEC_SEARCH_CONTACT_NO_OPEN_RECOMMEND = 205;
    public static final int LEC_SEARCH_OUTER_CONTACT_ONLY_SAMECORP = 210;
    public static final int LEC_SEARCH_OUTER_CONTACT_ONLY_SELF = 209;
    public static final int LEC_SEARCH_OVER_LIMIT = 10508;
    public static final int LEC_SELF_NOT_OPEN_EXTERNAL_PERMISSION = 211;
    public static final int LEC_SEND_MESSAGE_LIMIT = 73;
    public static final int LEC_SERVER_ERROR = 800;
    public static final int LEC_SNS_TASK_STOPPED = 3005;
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
    public static final int LEC_UPLOAD_LOCATION_REFUSE = 105007;
    public static final int LEC_VCARD_HAS_EXIST = 2001;
    public static final int LEC_VCARD_NOT_EXIST_IN_LOCAL = 2000;
    public static final int LEC_VIP_CHAT_NO_PERMISSION = 42;
    public static final int LEC_VIP_CONV_OVERLOAD = 41;
    public static final int LEC_VIRTUAL_CARD_HAS_CLICKED = 303;
    public static final int LEC_VIRTUAL_CHANGE_NEW_CORP_ID = 301;
    public static final int LEC_VIRTUAL_ENTER_NEW_CORP = 302;
    public static final int LEC_VOICE2TEXT_NO_TEXT = 1120;
    public static final int LEC_VOIP_CHECK_MOBILE_EXIST = 57;
    public static final int LEC_VOIP_CHECK_MOBILE_NONE = 58;
    public static final int LEC_WECHAT_GROUP_OVERLIMIT = 53;
    public static final int LEC_WXTIMELINE_OBJECT_HANDLING = 100002;
    public static final int LEC_WXTIMELINE_OBJECT_NOT_EXIST = 100001;
    public static final int LEC_WX_AUTH_EXPIRE = 6101;
    public static final int LEC_WX_CANCEL_AUTH = 10005;
    public static final int LEC_WX_NO_PERMISSION_GET_FRIENDS = 201;
    public static final int LEC_XM_DISKDOC_DELETED = 100005;
    public static final int LEC_XM_DISKDOC_PERMISSION_DENY = 100004;

    /**
     * Nano message with two optional fields; unknown fields and the size cache come from
     * ExtendableMessageNano. Instances are mutable and hold no locks, so one instance should not
     * be shared across threads while it is being merged or written.
     */
    public static final class LogicError extends ExtendableMessageNano<LogicError> {
        /**
         * Shared zero-length array, created on first request; volatile makes a fully built array
         * visible to other threads once one thread has set it.
         */
        private static volatile LogicError[] _emptyArray;
        /**
         * Field 1, varint int32. After a merge it holds the last accepted code read, or keeps its
         * earlier value if the input had none that the switch accepts.
         */
        public int errorCode;
        /**
         * Field 2, length-delimited bytes, stored undecoded; any text decoding is left to callers.
         * Starts as the shared empty array, never as a new one.
         */
        public byte[] errorMessage;

        /**
         * Double-checked locking: the unlocked null test keeps later calls cheap, and the second
         * test under the lock stops two racing threads from each publishing their own array.
         */
        public static LogicError[] emptyArray() {
            if (_emptyArray == null) {
                // The lock is the library-wide nano lazy-init lock, shared with other generated
                // messages, and is held only for the single allocation.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LogicError[0];
                    }
                }
            }
            // Every call after the first returns the same instance, which is safe to share because
            // a zero-length array has no elements to modify.
            return _emptyArray;
        }

        /**
         * Calls clear so a new message starts in the same state as a reset one: code 0, empty
         * payload, no unknown fields, size not yet computed.
         */
        public LogicError() {
            clear();
        }

        /**
         * Returns this so a reset can be chained, for example reusing one instance before each
         * mergeFrom.
         */
        public LogicError clear() {
            this.errorCode = 0;
            // Uses the library's shared empty array, so a later writeTo finds content equal to it
            // and omits field 2.
            this.errorMessage = WireFormatNano.EMPTY_BYTES;
            // Dropping unknownFieldData also drops any unrecognised codes kept by an earlier
            // mergeFrom, so they are no longer re-emitted.
            this.unknownFieldData = null;
            // A cachedSize of -1 means no size has been computed yet; the library recomputes it on
            // the next size request.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits the known fields in field-number order, code then payload, and then any stored
         * unknown fields; fields holding defaults are skipped, matching computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int code = this.errorCode;
            // A code of 0 is not written. For 202 the output is tag byte 0x08 followed by the
            // two-byte varint 0xCA 0x01.
            if (code != 0) {
                codedOutputByteBufferNano.writeInt32(1, code);
            }
            // Compares contents rather than references, so a caller-supplied zero-length array is
            // skipped just like the shared empty one.
            if (!Arrays.equals(this.errorMessage, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.errorMessage);
            }
            // Appends the preserved unknown fields last, including any code value that mergeFrom
            // did not accept, so such data passes through a parse-and-write cycle.
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Must use exactly the same conditions as writeTo; if the two disagree, the length
         * prefixes that outer messages write from this size will not match the bytes written.
         */
        @Override
        public int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, which the superclass writes after
            // the known ones.
            int computeSerializedSize = super.computeSerializedSize();
            int code = this.errorCode;
            if (code != 0) {
                // Tag byte plus varint length: code 202 gives 1 + 2 = 3 bytes, 110004 gives 1 + 3
                // = 4, and the negative -5116 gives 1 + 10 = 11.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!Arrays.equals(this.errorMessage, WireFormatNano.EMPTY_BYTES)) {
                // Tag byte, varint length prefix, then the content: a 5-byte payload adds 1 + 1 +
                // 5 = 7 bytes.
                return computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(2, this.errorMessage);
            }
            return computeSerializedSize;
        }

        /**
         * Reads tag by tag from the stream's current position, overwriting this instance's fields
         * as they appear, so merging into a used message keeps any field the input does not
         * contain. A repeated field 1 or 2 ends with the last value read.
         */
        @Override
        public LogicError mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // A tag packs the field number and wire type as number * 8 + type.
                int readTag = codedInputByteBufferNano.readTag();
                // Tag 0 marks the end of input (or the end of a pushed limit), which is the normal
                // exit for parseFrom.
                if (readTag == 0) {
                    return this;
                }
                // 8 is field 1 with wire type 0 (varint); 18 is field 2 with wire type 2
                // (length-delimited).
                if (readTag != 8) {
                    if (readTag != 18) {
                        // Any other tag is skipped and stored by the superclass; a false result,
                        // for an end-group tag, ends this message and returns what has been read
                        // so far.
                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        // The bytes replace the previous payload outright; earlier contents are
                        // not appended to.
                        this.errorMessage = codedInputByteBufferNano.readBytes();
                    }
                } else {
                    // Remember where the varint starts, so that an unaccepted value can be re-read
                    // in full as an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    // readInt32 also accepts the 10-byte sign-extended form, so -5116 comes back
                    // as a negative int.
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Known codes are taken; anything else is kept as an unknown field.
                    switch (readInt32) {
                        // The accepted values, listed in ascending order with the negative one
                        // last. Values missing from the list, such as 11 or 34, are not errors
                        // here; they take the default branch. Input 08 CA 01 (202) is accepted,
                        // while 08 0B (11) is not.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        case 49:
                        case 50:
                        case 51:
                        case 52:
                        case 53:
                        case 54:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 59:
                        case 60:
                        case 61:
                        case 62:
                        case 63:
                        case 70:
                        case 71:
                        case 72:
                        case 73:
                        case 98:
                        case 99:
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105:
                        case 106:
                        case 107:
                        case 108:
                        case 130:
                        case 150:
                        case 151:
                        case 152:
                        case 153:
                        case 154:
                        case 155:
                        case 156:
                        case 157:
                        case 158:
                        case 159:
                        case 160:
                        case 170:
                        case 171:
                        case 172:
                        case 173:
                        case 174:
                        case 200:
                        case 201:
                        case 202:
                        case 203:
                        case 204:
                        case 205:
                        case 206:
                        case 207:
                        case 208:
                        case 209:
                        case 210:
                        case 211:
                        case 212:
                        case 213:
                        case 214:
                        case 215:
                        case 216:
                        case 217:
                        case 218:
                        case 219:
                        case 220:
                        case 221:
                        case 222:
                        case 223:
                        case 224:
                        case 225:
                        case 226:
                        case 227:
                        case 230:
                        case 231:
                        case 232:
                        case 233:
                        case 234:
                        case 235:
                        case 300:
                        case 301:
                        case 302:
                        case 303:
                        case 400:
                        case 401:
                        case 402:
                        case 403:
                        case 410:
                        case 411:
                        case 412:
                        case 413:
                        case 414:
                        // Labels written as constants must still be distinct compile-time values;
                        // a constant whose value duplicates another case label will not compile.
                        case WwLogicErrorCode.LEC_CONV_TAG_NAME_REPETITION /* 450 */:
                        case 500:
                        case 501:
                        case 502:
                        case 600:
                        case 601:
                        case 602:
                        case 603:
                        case 604:
                        case 605:
                        case 700:
                        case 800:
                        case 900:
                        case 901:
                        case 902:
                        case 903:
                        case 904:
                        case 905:
                        case 906:
                        case 907:
                        case 1000:
                        case 1001:
                        case 1002:
                        case 1100:
                        case 1101:
                        case 1110:
                        case 1120:
                        case 2000:
                        case 2001:
                        case 2010:
                        case 2011:
                        case 2012:
                        case 2020:
                        case 2021:
                        case 2022:
                        case 2023:
                        case 2024:
                        case 2058:
                        case 3000:
                        case 3001:
                        case 3002:
                        case 3003:
                        case 3005:
                        case 5000:
                        case 5100:
                        case 5101:
                        case 5102:
                        case 5103:
                        case 5104:
                        case 5105:
                        case 6001:
                        case 6101:
                        case 6201:
                        case 6202:
                        case 6203:
                        case 6204:
                        case 6205:
                        case 6206:
                        case 6207:
                        case 6300:
                        case 6301:
                        case 7500:
                        case 7600:
                        case 7700:
                        case 7701:
                        case 7702:
                        case 7703:
                        case 7704:
                        case 7705:
                        case 7706:
                        case 7800:
                        case 7900:
                        case 8000:
                        case 10000:
                        case 10001:
                        case 10002:
                        case 10003:
                        case 10004:
                        case 10005:
                        case 10010:
                        case 10501:
                        case 10502:
                        case 10503:
                        case 10504:
                        case 10505:
                        case 10506:
                        case 10507:
                        case 10508:
                        case 10509:
                        case 10510:
                        case 11000:
                        case 20001:
                        case 20002:
                        case 100001:
                        case 100002:
                        case 100003:
                        case 100004:
                        case 100005:
                        case 100006:
                        case 100007:
                        case 100008:
                        case 100009:
                        case 100010:
                        case 101000:
                        case 101001:
                        case 105007:
                        case 110000:
                        case 110001:
                        case 110002:
                        case 110003:
                        case 110004:
                        // The negative code must be listed explicitly; it is not reachable as a
                        // positive case.
                        case WwLogicErrorCode.LEC_LOGIC_EXPIRED_MSG /* -5116 */:
                            // Only accepted values reach errorCode, so after a merge it holds 0,
                            // an accepted code, or whatever it held before the merge.
                            this.errorCode = readInt32;
                            break;
                        default:
                            // Rewinding to the start of the varint lets storeUnknownField read the
                            // value again, together with tag 8, and keep its raw bytes.
                            codedInputByteBufferNano.rewindToPosition(position);
                            // The value is kept in unknownFieldData, and errorCode is not changed.
                            // The return value is not checked here because tag 8 is never an
                            // end-group tag.
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                }
            }
        }

        /**
         * Parses the whole array into a new instance; malformed or truncated input is reported as
         * InvalidProtocolBufferNanoException rather than as a partly filled message.
         */
        public static LogicError parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LogicError(), data);
        }

        /**
         * Starts from a cleared instance and reads until tag 0 or an end-group tag. When this
         * message is embedded in a larger stream, the caller must push a length limit first, or
         * reading continues past this message's bytes.
         */
        public static LogicError parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new LogicError().mergeFrom(codedInputByteBufferNano);
        }
    }
}
