/*
 * Decides whether and how message sending is restricted. It maps message types to a small
 * file-type set and device receiver types to a device category. It also interprets limit result
 * codes and asks native code to rule on a serialized MessageLimitReq. The pure mapping methods
 * need no native state. doLimitMessage always returns a response, falling back to a pass code when
 * native code yields nothing usable.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import org.apache.commons.lang3.ArrayUtils;

import unnamed.AppLogger;

public class MessageLimitService extends NativeHandleHolder {
    private static final String TAG = "MessageLimitService";

    /**
     * These are the values getLimitFileType returns. TYPE_OTHER marks a type to which no message
     * limit applies.
     */
    public interface LimitFileType {
        int TYPE_FILE = 0;
        int TYPE_IMG = 3;
        int TYPE_OTHER = 4;
        int TYPE_VIDEO = 2;
        int TYPE_VOICE = 1;
    }

    public MessageLimitService(long handle) {
        this.mNativeHandle = handle;
    }

    public static MessageLimitService getService() {
        return Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getServiceManager().GetMessageLimitService();
    }

    public int formatAsMessageLimitDeviceType(long deviceLimitReceiverType) {
        int resType;
        // The long is narrowed to int, so only its low 32 bits are compared. The listed values map
        // to 2 or 1 and everything else maps to 0; for example, 131074 gives 1.
        switch ((int) deviceLimitReceiverType) {
            case 65537:
            case 65538:
            case 65540:
                resType = 2;
                break;
            case 131073:
            case 131074:
            case 131075:
            case 262145:
            case 327681:
                resType = 1;
                break;
            default:
                resType = 0;
                break;
        }
        return resType;
    }

    /**
     * Maps message types onto LimitFileType constants. The nested switches act as one lookup. For
     * example, 9 gives 1 (TYPE_VOICE), 48 gives 3 (TYPE_IMG) and 103 gives 2 (TYPE_VIDEO). Any
     * unlisted type, such as 4, gives TYPE_OTHER.
     */
    public int getLimitFileType(int type) {
        switch (type) {
            case 1:
                return 3;
            case 3:
                return 0;
            case 5:
                return 2;
            case 7:
                return 3;
            case 8:
                return 0;
            case 9:
                return 1;
            case 14:
                return 3;
            case 15:
                return 0;
            case 16:
                return 1;
            case 17:
                return 2;
            case 19:
                return 3;
            case 20:
                return 0;
            case 21:
                return 1;
            case 22:
            case 23:
                return 2;
            case 221:
                return 0;
            default:
                switch (type) {
                    case 48:
                        return 3;
                    case 49:
                        return 0;
                    case 50:
                        return 1;
                    case 51:
                        return 2;
                    default:
                        switch (type) {
                            case 101:
                                return 3;
                            case 102:
                                return 0;
                            case 103:
                                return 2;
                            default:
                                return 4;
                        }
                }
        }
    }

    public boolean isLimitOrDoubleConfig(int code) {
        // Codes 2, 3 and 4 are LimitCode's send limit, receive limit and double confirm. Pass,
        // none and third check return false.
        if (code == 2 || code == 3 || code == 4) {
            return true;
        }
        return false;
    }

    public boolean isNeedDoMessageLimit(int fileType) {
        // Every type that maps to anything but TYPE_OTHER needs a limit check. For example, 221
        // maps to TYPE_FILE and returns true, while 4 returns false.
        if (getLimitFileType(fileType) != 4) {
            return true;
        }
        return false;
    }

    public boolean isMessageLimitVideo(int fileType) {
        return getLimitFileType(fileType) == 2;
    }

    public boolean isMessageLimitFile(int fileType) {
        return getLimitFileType(fileType) == 0;
    }

    public boolean isLimitRuleOpen() {
        return nativeIsLimitRuleOpen(this.mNativeHandle);
    }

    public boolean HasThirdCheckRule() {
        return nativeHasThirdCheckRule(this.mNativeHandle);
    }

    public WwMessageLimit.MessageLimitResp doLimitMessage(WwMessageLimit.MessageLimitReq messageLimitReq) {
        // The request is serialized to bytes, and native code answers with a serialized
        // MessageLimitResp.
        byte[] resultData = nativeDoLimitMessage(this.mNativeHandle, MessageNano.toByteArray(messageLimitReq));
        WwMessageLimit.MessageLimitResp doLimitMessageResult = null;
        // ArrayUtils.isEmpty treats null as empty, so a null or empty reply skips parsing. A parse
        // error is only printed.
        if (!ArrayUtils.isEmpty(resultData)) {
            try {
                doLimitMessageResult = WwMessageLimit.MessageLimitResp.parseFrom(resultData);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
        // A missing or unparsable reply becomes code 1, CODE_PASS. This method therefore never
        // returns null, and a failed native check lets the message through.
        if (doLimitMessageResult == null) {
            WwMessageLimit.MessageLimitResp doLimitMessageResult2 = new WwMessageLimit.MessageLimitResp();
            doLimitMessageResult2.code = 1;
            doLimitMessageResult = doLimitMessageResult2;
        }
        AppLogger.d(TAG, "[OnMessageLimit] doLimitMessage code" , doLimitMessageResult.code);
        return doLimitMessageResult;
    }

    /**
     * Result codes carried in MessageLimitResp.code. isLimitOrDoubleConfig tests for the send
     * limit, receive limit and double confirm codes among these.
     */
    public interface LimitCode {
        int CODE_DOUBLE_CONFIRM = 4;
        int CODE_LIMIT_RECEIVE = 3;
        int CODE_LIMIT_SEND = 2;
        int CODE_NONE = 0;
        int CODE_PASS = 1;
        int CODE_THIRD_CHECK = 5;
    }

    private native byte[] nativeDoLimitMessage(long handle, byte[] reqData);

    private native boolean nativeHasThirdCheckRule(long handle);

    private native boolean nativeIsLimitRuleOpen(long handle);
}
