/*
 * Bridges Java callers to a native DLP (data loss prevention) check service that is bound to one
 * native handle. Most public methods turn their protobuf nano arguments into byte arrays and pass
 * them, with mNativeHandle, to a matching native method. If serialization fails, the error is
 * logged and null bytes are passed, so the native call still happens. Results come back either
 * through the supplied callback or as a direct return value. OuterIMCheck wraps its caller's
 * callback so that the two raw byte arrays from native code are parsed into typed responses before
 * delivery.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.CheckDlp;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.callback.CheckAccessScheduleDlpTransCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback;
import com.tencent.weworklocal.foundation.callback.ITwoByteArrayCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;
import com.tencent.weworklocal.foundation.utils.DlpResultCallback;
import com.tencent.weworklocal.foundation.utils.PbConverterToLocalUtilHelper;

import java.util.Map;

import unnamed.Logger2;

public class CheckDlpService extends NativeHandleHolder {
    /**
     * Values for the checkType argument of CheckAccessMeetingScheduleDlpTrans; the int is
     * forwarded to native code unchanged.
     */
    public static final int CalendarTransCheckType_DEFAULT = 0;
    public static final int CalendarTransCheckType_JOIN_SCHEDULE = 1;
    private static final String TAG = "CheckDlpService";

    public CheckDlpService(final long nativeHandle) {
        // A zero handle is rejected before mNativeHandle is assigned, because every native method
        // below receives mNativeHandle as its first argument.
        Check.checkTrue(0 != nativeHandle, "");

        mNativeHandle = nativeHandle;
    }

    public void CheckAccessMeetingScheduleDlpTrans(final CalendarCgi.ScheduleDetail scheduleDetail,
            final CalendarCgi.AttendeeSourceList attendeeSourceList, final int checkType,
            CheckAccessScheduleDlpTransCallback checkAccessScheduleDlpTransCallback) {
        // Both arrays start as null and are serialized in separate try blocks, so a failure on one
        // still lets the other be sent; the native call runs even if both are null.
        byte[] scheduleDetailBytes = null, attendeeSourceListBytes = null;
        try {
            scheduleDetailBytes = MessageNano.toByteArray(scheduleDetail);
        } catch (final Exception e) {
            Logger2.logError(TAG, "CheckAccessMeetingScheduleDlpTrans error", e);
        }
        try {
            attendeeSourceListBytes = MessageNano.toByteArray(attendeeSourceList);
        } catch (final Exception e) {
            Logger2.logError(TAG, "CheckAccessMeetingScheduleDlpTrans error", e);
        }

        // The checkType value and the callback pass through untouched; the outcome arrives only
        // through checkAccessScheduleDlpTransCallback.
        nativeCheckAccessMeetingScheduleDlpTrans(mNativeHandle, scheduleDetailBytes, attendeeSourceListBytes, checkType,
                checkAccessScheduleDlpTransCallback);
    }

    public void CheckAccessScheduleDlpTrans(final boolean canShowSensitiveInfo,
            final CalendarCgi.ScheduleDetail scheduleDetail,
            final CheckAccessScheduleDlpTransCallback checkAccessScheduleDlpTransCallback) {
        // Same pattern as the meeting variant, but with a single payload: a serialization failure
        // leaves scheduleDetailBytes null and the native check is still invoked.
        byte[] scheduleDetailBytes = null;
        try {
            scheduleDetailBytes = MessageNano.toByteArray(scheduleDetail);
        } catch (final Exception e) {
            Logger2.logError(TAG, "CheckAccessMeetingScheduleDlpTrans error", e);
        }
        nativeCheckAccessScheduleDlpTrans(mNativeHandle, canShowSensitiveInfo, scheduleDetailBytes,
                checkAccessScheduleDlpTransCallback);
    }

    /**
     * Returns the native replacement when there is one; a null native result or any exception
     * falls back to the argument itself. A null input therefore can come back as null.
     */
    public Message CheckConvertMultiHistoryFileMessageToText(final Message message) {
        try {
            final Message ret = nativeCheckConvertMultiHistoryFileMessageToText(mNativeHandle, message);
            if (null != ret) {
                return ret;
            }
        } catch (final Exception e) {
            Logger2.logError(TAG, "CheckConvertMultiHistoryFileMessageToText error ", e);
        }
        return message;
    }

    public void CheckFileMessageVisitPb(final boolean isNeedCheck, final String param,
            final WwMessage.Message message, final long[] checkStage, final ICommonResultDataCallback callback) {
        byte[] messageBytes = null;
        // A null message is not serialized; null bytes go to native code. A non-null message is
        // first converted by PbConverterToLocalUtilHelper and only then serialized.
        if (null != message) {
            try {
                messageBytes = MessageNano.toByteArray(PbConverterToLocalUtilHelper.convertToLocalPbForMessage(message));
            } catch (final Exception e) {
                Logger2.logError(TAG, "CheckFileMessageVisitPb error", e);
            }
        }
        // checkStage is handed over as the same array object; the native side receives that
        // reference rather than a copy.
        nativeCheckFileMessageVisitPb(mNativeHandle, isNeedCheck, param, messageBytes, checkStage, callback);
    }

    public void CheckFileVisitNotIM(final CheckDlp.CheckDLPFileParam checkDLPFileParam, final long[] checkStage,
            final ICommonResultDataCallback callback) {
        byte[] checkDLPFileParamBytes = null;
        try {
            // On failure checkDLPFileParamBytes stays null, and the native check still runs with
            // the callback.
            checkDLPFileParamBytes = MessageNano.toByteArray(checkDLPFileParam);
        } catch (final Exception e) {
            Logger2.logError(TAG, "CheckFileVisitNotIM error", e);
        }
        nativeCheckFileVisitNotIM(mNativeHandle, checkDLPFileParamBytes, checkStage, callback);
    }

    public void CheckHistoryFileMessageDownload(final boolean bNeedCheck, final int itemId,
            final WwMessage.Message[] messages, final ICommonResultDataCallback callback) {
        // The native side receives a byte[][] built by DlpHandleUtils.convertMessageArray, not the
        // message objects themselves.
        nativeCheckHistoryFileMessageDownload(mNativeHandle, bNeedCheck, itemId,
                DlpHandleUtils.convertMessageArray(messages), callback);
    }

    public void CheckReceivedSaasMessageDlpTrans(final WwMessage.Message message,
            final ICommonResultDataISBsCallback callback) {
        byte[] messageBytes = null;
        try {
            // Unlike CheckFileMessageVisitPb, the message is serialized as given, with no
            // conversion to the local pb form and no null guard before the call.
            messageBytes = MessageNano.toByteArray(message);
        } catch (final Exception e) {
            Logger2.logError(TAG, "CheckFileMessageVisitPb error", e);
        }
        nativeCheckReceivedSaasMessageDlpTrans(mNativeHandle, messageBytes, callback);
    }

    public void ClearDownloadFilePreviewCache() {
        nativeClearDownloadFilePreviewCache(mNativeHandle);
    }

    public void GetFileMsgDebugInfo(final Message message, final ICommonResultDataCallback callback) {
        final Message fixedMessage = fixMessageIfNeed(message);
        nativeGetFileMsgDebugInfo(mNativeHandle, fixedMessage, callback);
    }

    public boolean IsFileLastPremissionRealDownload(final String fileFullPath) {
        return nativeIsFileLastPremissionRealDownload(mNativeHandle, fileFullPath);
    }

    public boolean IsInnerFileDlpEnable() {
        // Delegates to nativeIsCheckDlpTransEnabled, so the answer is whatever the native
        // trans-enabled flag reports.
        return nativeIsCheckDlpTransEnabled(mNativeHandle);
    }

    public void OuterIMCheck(final Conversation conversation, final Message message,
            final Map<Long, String> localIdToLoginTokenMap, final DlpResultCallback dlpResultCallback) {
        final Message fixedMessage = fixMessageIfNeed(message);
        // The lambda adapts ITwoByteArrayCallback to DlpResultCallback. The two byte arrays are
        // parsed independently, so if one fails to parse it becomes null while the other is still
        // delivered. retCode and retMsg pass through unchanged.
        nativeOuterIMCheck(mNativeHandle, conversation, fixedMessage, localIdToLoginTokenMap,
                (retCode, retMsg, batchRetPb, pollRetPb) -> {
                    CheckDlp.BatchCheckDLPTransRsp batchRsp = null;
                    CheckDlp.PollContentDLPTransResultRsp pollRsp = null;
                    try {
                        batchRsp = CheckDlp.BatchCheckDLPTransRsp.parseFrom(batchRetPb);
                    } catch (final com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
                        Logger2.logError(TAG, "OuterIMCheck error", e);
                    }
                    try {
                        pollRsp = CheckDlp.PollContentDLPTransResultRsp.parseFrom(pollRetPb);
                    } catch (final InvalidProtocolBufferNanoException e) {
                        Logger2.logError(TAG, "OuterIMCheck error", e);
                    }
                    // When no DlpResultCallback was given, the responses are parsed and then
                    // discarded.
                    if (null != dlpResultCallback) {
                        dlpResultCallback.onResult(retCode, retMsg, batchRsp, pollRsp);
                    }
                });
    }

    public void ReportOpeartionLogToDLP(int type, String log, boolean flag) {
        nativeReportOpeartionLogToDLP(mNativeHandle, type, log, flag);
    }

    public static CheckDlpService getService() {
        // The instance is looked up again from the current profile on every call instead of being
        // cached in a static field.
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetCheckDlpService();
    }

    /**
     * Normalizes a message before it goes to native code. A null becomes Message.NewMessage(). A
     * SaaS message is rebuilt through Message.newMessage from its getInfo(). Any other message is
     * returned as the same object. For example, a non-SaaS message m yields m itself.
     */
    private Message fixMessageIfNeed(final Message message) {
        Message fixMessage = message;
        if (null == message) {
            fixMessage = Message.NewMessage();
        } else if (message.isSaasMessage()) {
            fixMessage = Message.newMessage(message.getInfo());
        }
        return fixMessage;
    }

    private native void nativeCheckAccessMeetingScheduleDlpTrans(long nativeHandle, byte[] scheduleDetail,
            byte[] attendeeSourceList, int checkType, CheckAccessScheduleDlpTransCallback localCallback);

    private native void nativeCheckAccessScheduleDlpTrans(long nativeHandle, boolean canShowSensitiveInfo,
            byte[] scheduleDetail, CheckAccessScheduleDlpTransCallback scheduleDlpTransCallback);

    /** Nullable */
    private native Message nativeCheckConvertMultiHistoryFileMessageToText(long nativeHandle, Message message);

    private native void nativeCheckFileMessageVisit(long nativeHandle, boolean isNeedCheck, Message message,
            long[] checkStage, ICommonResultDataCallback callback);

    private native void nativeCheckFileMessageVisitPb(long nativeHandle, boolean isNeedCheck, String param,
            byte[] message, long[] checkStage, ICommonResultDataCallback callback);

    private native void nativeCheckFileVisitNotIM(long nativeHandle, byte[] checkDLPFileParam, long[] checkStage,
            ICommonResultDataCallback callback);

    private native void nativeCheckHistoryFileMessageDownload(long nativeHandle, boolean bNeedCheck, int itemId,
            byte[][] messages, ICommonResultDataCallback callback);

    private native void nativeCheckReceivedSaasMessageDlpTrans(long nativeHandle, byte[] message,
            ICommonResultDataISBsCallback callback);

    private native void nativeClearDownloadFilePreviewCache(long nativeHandle);

    private native void nativeGetFileMsgDebugInfo(long nativeHandle, Message message, ICommonResultDataCallback callback);

    private native boolean nativeIsCheckDlpTransEnabled(long nativeHandle);

    private native boolean nativeIsFileLastPremissionRealDownload(long nativeHandle, String messageId);

    private native void nativeOuterIMCheck(long nativeHandle, Conversation conversation, Message message,
            Map<Long, String> localIdToLoginTokenMap, ITwoByteArrayCallback callback);

    private native void nativeReportOpeartionLogToDLP(long nativeHandle, int type, String log, boolean flag);
}
