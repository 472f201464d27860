package com.tencent.wework.qydisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.wecomponent.MK;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileOperationPermissionProvider;

/** The disk API's file rights come from the operations the disk allows on the file, asked when the rights are made. */
@RunWith(RobolectricTestRunner.class)
public class FileOperationPermissionTest {
    @Test
    public void ownFileAllowsEditingAndAnotherFileNothing() {
        QyDiskProto.FileItem item = new QyDiskProto.FileItem();
        item.name = "plan.docx".getBytes(StandardCharsets.UTF_8);
        QyDiskProto.FileItem[][] saved = new QyDiskProto.FileItem[1][];
        QyDiskService.getService().SaveDataToSpace("", new byte[16], item, (errorCode, errorMsg, files) -> saved[0] = files);
        String fileId = new String(saved[0][0].fileId, StandardCharsets.UTF_8);
        List<Integer> auths = new ArrayList<>();

        FileOperationPermissionProvider own = MK.service(IQyDisk.class).getFileOperPermission("personal", fileId, "plan.docx", "16",
                (result, errCode, errMsg, resultCode) -> auths.add(resultCode));
        FileOperationPermissionProvider other = MK.service(IQyDisk.class).getFileOperPermission("space-of-a-colleague", "file-of-a-colleague", "x.docx", "16");

        assertEquals(List.of(2), auths);
        assertTrue(own.canEdit());
        assertTrue(own.canDownload());
        assertFalse(own.canManage());
        assertFalse(other.canDownload());
        assertFalse(other.canEdit());
    }
}
