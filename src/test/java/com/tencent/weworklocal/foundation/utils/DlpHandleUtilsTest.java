package com.tencent.weworklocal.foundation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CheckDlp;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** How the file screens read a visit check: blocked actions with their reasons, a deleted disk file, unreadable data. */
@RunWith(RobolectricTestRunner.class)
public class DlpHandleUtilsTest {
    private static CheckDlp.CheckFileMessageVisitInfo info(boolean canOperate, String reason) {
        CheckDlp.CheckFileMessageVisitInfo info = new CheckDlp.CheckFileMessageVisitInfo();
        info.canOperate = canOperate;
        info.dlpLimitReason = reason == null ? new byte[0][] : new byte[][]{reason.getBytes(StandardCharsets.UTF_8)};
        return info;
    }

    @Test
    public void blockedActionGivesItsReasons() {
        CheckDlp.CheckFileMessageVisitResult rsp = new CheckDlp.CheckFileMessageVisitResult();
        rsp.result = new CheckDlp.CheckFileMessageVisitInfo[]{info(true, null), info(false, "contains ids")};
        rsp.isFileChange = true;
        DlpVisitResult result = DlpHandleUtils.parseCheckFileMessageVisitResult(MessageNano.toByteArray(rsp));
        assertTrue(DlpHandleUtils.isNoDLPPermission(result));
        assertEquals(Collections.singletonList("contains ids"), result.getReason());
        assertTrue(result.isFileChange());
        assertFalse(DlpHandleUtils.isNoQYDiskPermission(result));
    }

    @Test
    public void deletedDiskFileAndUnreadableData() {
        CheckDlp.CheckFileMessageVisitResult rsp = new CheckDlp.CheckFileMessageVisitResult();
        rsp.result = new CheckDlp.CheckFileMessageVisitInfo[]{info(true, null)};
        rsp.applyInfo = new QyDiskProto.QyFileApplyPermissionInfo();
        rsp.applyInfo.applyState = 4;
        DlpVisitResult result = DlpHandleUtils.parseCheckFileMessageVisitResult(MessageNano.toByteArray(rsp));
        assertFalse(DlpHandleUtils.isNoDLPPermission(result));
        assertTrue(DlpHandleUtils.isNoQYDiskPermission(result));
        assertTrue(DlpHandleUtils.isFileDeletedAndLastNotRealDownload(result, "file-1"));

        assertTrue(DlpHandleUtils.isNoDLPPermission(DlpHandleUtils.parseCheckFileMessageVisitResult(new byte[]{(byte) 0xff, 0x01})));
    }
}
