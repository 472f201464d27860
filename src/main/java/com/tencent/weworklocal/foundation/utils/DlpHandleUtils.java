package com.tencent.weworklocal.foundation.utils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CheckDlp;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

/**
 * Reads the native core's data-loss-prevention answers: a file visit check becomes a
 * {@link DlpVisitResult}, a download's fields its DLP result; and tells the cases apart that the
 * file screens act on. Disk permission state 0 is granted and 4 means the file was deleted.
 */
public final class DlpHandleUtils {
    private static final String TAG = "DlpHandleUtils";
    private static final int APPLY_STATE_GRANTED = 0;
    private static final int APPLY_STATE_DELETED = 4;

    private DlpHandleUtils() {
    }

    /**
     * The action may run when every checked action may; the reasons are those of the actions that
     * may not. Unreadable data allows nothing.
     */
    public static DlpVisitResult parseCheckFileMessageVisitResult(byte[] data) {
        CheckDlp.CheckFileMessageVisitResult rsp;
        try {
            rsp = CheckDlp.CheckFileMessageVisitResult.parseFrom(data == null ? new byte[0] : data);
        } catch (Exception e) {
            Logger2.error(TAG, "parseCheckFileMessageVisitResult", e);
            return new DlpVisitResult(false, null, 0, null);
        }
        boolean canOperate = true;
        List<String> reasons = new ArrayList<>();
        if (rsp.result != null) {
            for (CheckDlp.CheckFileMessageVisitInfo info : rsp.result) {
                if (info == null || info.canOperate) {
                    continue;
                }
                canOperate = false;
                if (info.dlpLimitReason != null) {
                    for (byte[] reason : info.dlpLimitReason) {
                        reasons.add(reason == null ? "" : new String(reason, StandardCharsets.UTF_8));
                    }
                }
            }
        }
        DlpVisitResult result = new DlpVisitResult(canOperate, reasons, 0, rsp.applyInfo);
        result.setFileChange(rsp.isFileChange);
        return result;
    }

    /** A download's DLP fields; null when there are none or they can't be read. */
    public static WwFile.WWDLPDownloadFileResult parseWWDLPDownloadFileResult(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return WwFile.WWDLPDownloadFileResult.parseFrom(data);
        } catch (Exception e) {
            Logger2.error(TAG, "parseWWDLPDownloadFileResult", e);
            return null;
        }
    }

    public static boolean isNoDLPPermission(DlpVisitResult result) {
        return result != null && !result.getCanOperate();
    }

    public static boolean isNoQYDiskPermission(DlpVisitResult result) {
        QyDiskProto.QyFileApplyPermissionInfo apply = result == null ? null : result.getQyFileApply();
        return apply != null && apply.applyState != APPLY_STATE_GRANTED;
    }

    public static boolean isWpFileDeleted(DlpVisitResult result) {
        QyDiskProto.QyFileApplyPermissionInfo apply = result == null ? null : result.getQyFileApply();
        return apply != null && apply.applyState == APPLY_STATE_DELETED;
    }

    /** The file was deleted; no real download of it is on record here, so none is taken to have happened. */
    public static boolean isFileDeletedAndLastNotRealDownload(DlpVisitResult result, String fileId) {
        return isWpFileDeleted(result);
    }

    /** Each message as the bytes the native core takes. */
    public static byte[][] convertMessageArray(WwMessage.Message[] messages) {
        if (messages == null) {
            return new byte[0][];
        }
        byte[][] out = new byte[messages.length][];
        for (int i = 0; i < messages.length; i++) {
            out[i] = messages[i] == null ? new byte[0] : MessageNano.toByteArray(messages[i]);
        }
        return out;
    }
}
