package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;


import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Deleting a disk file asks first; on the delete button the file leaves its space and the caller hears the result. */
@RunWith(RobolectricTestRunner.class)
public class QyDiskFileDeleteTest {

    @Test
    public void confirmedDeleteTakesTheFileOutOfItsSpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QyDiskProto.FileItem item = new QyDiskProto.FileItem();
        item.name = "notes.txt".getBytes(StandardCharsets.UTF_8);
        List<QyDiskProto.FileItem> saved = new ArrayList<>();
        QyDiskService.getService().SaveDataToSpace("", new byte[]{1, 2}, item, (code, msg, files) -> saved.add(files[0]));
        QyDiskFile file = QyDiskFile.fromFileItem(saved.get(0));

        int[] result = {-1};
        file.openFile(activity, (code, msg, f) -> result[0] = code);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(-1, result[0]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, result[0]);
        List<QyDiskProto.FileItem> left = new ArrayList<>();
        QyDiskService.getService().GetFileListByIdMaybeSync("personal", "", (code, msg, files) -> left.addAll(Arrays.asList(files)));
        for (QyDiskProto.FileItem kept : left) {
            assertFalse(Arrays.equals(saved.get(0).fileId, kept.fileId));
        }
    }
}
