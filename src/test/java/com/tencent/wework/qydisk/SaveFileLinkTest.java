package com.tencent.wework.qydisk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.wecomponent.MK;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** "Save as file link" keeps a link to the stored file in the user's own space; a file the disk does not know gets a tip. */
@RunWith(RobolectricTestRunner.class)
public class SaveFileLinkTest {
    private static List<String> ownFileNames() {
        List<String> names = new ArrayList<>();
        QyDiskService.getService().GetFileListByIdMaybeSync("personal", "", (code, msg, files) -> {
            for (QyDiskProto.FileItem file : files) {
                names.add(new String(file.name, StandardCharsets.UTF_8));
            }
        });
        return names;
    }

    @Test
    public void linkOfAStoredFileLandsInTheOwnSpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QyDiskProto.FileItem item = new QyDiskProto.FileItem();
        item.name = "linked-plan.docx".getBytes(StandardCharsets.UTF_8);
        QyDiskProto.FileItem[][] saved = new QyDiskProto.FileItem[1][];
        QyDiskService.getService().SaveDataToSpace("", new byte[16], item, (errorCode, errorMsg, files) -> saved[0] = files);

        MK.service(IQyDisk.class).saveAsFileLinkByStoreId(activity, new String(saved[0][0].fileId, StandardCharsets.UTF_8));
        assertEquals(2, Collections.frequency(ownFileNames(), "linked-plan.docx"));
        int kept = ownFileNames().size();

        MK.service(IQyDisk.class).saveAsFileLinkByStoreId(activity, "file-nobody-stored");
        assertEquals(kept, ownFileNames().size());
        assertEquals("Could not save the file link (Error code: -1)", ShadowToast.getTextOfLatestToast());
    }
}
