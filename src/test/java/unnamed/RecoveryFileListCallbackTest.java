package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.wework.qydisk.proto.QyDiskProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Restoring a disk file from the recycle bin looks the file up first and tells the caller when that fails. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryFileListCallbackTest {

    @Test
    public void emptyLookupReportsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QyDiskFile file = QyDiskFile.fromFileItem(new QyDiskProto.FileItem());
        int[] result = {0};
        new RecoveryFileListCallback(new RecoveryCheckCallback(file, activity, (code, msg, f) -> result[0] = code, "f1"))
                .onResult(0, "", new QyDiskProto.FileItem[0]);
        assertEquals(-1, result[0]);
    }
}
