package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.qydisk.QyDiskLauncher;
import com.tencent.wework.qydisk.flutter.activity.QyDiskFlutterActivity;
import com.tencent.weworklocal.foundation.callback.ICommonStringArrayCallback;

/** Picks a document, a file or a folder of the disk for another screen. */
public final class WedriveSelector {
    public static final WedriveSelector INSTANCE = new WedriveSelector();

    private WedriveSelector() {
    }

    public void selectDoc(Activity activity, int requestCode, WedriveSelectCallback callback) {
        start(activity, QyDiskLauncher.INSTANCE.createWeDocSelectIntent(activity), requestCode);
    }

    public void selectFile(Activity activity, int requestCode, WedriveSelectCallback callback) {
        start(activity, QyDiskLauncher.INSTANCE.createSingleSelectIntent(), requestCode);
    }

    /** The folder pick's result goes to the callback (its code; no ids come back from the picker). */
    public void selectDir(Activity activity, ICommonStringArrayCallback callback) {
        Intent intent = QyDiskLauncher.INSTANCE.createFolderPickIntent(activity);
        if (intent != null) {
            QyDiskFlutterActivity.startSafe(activity, intent, (resultCode, data) -> {
                if (callback != null) {
                    callback.onResult(resultCode == Activity.RESULT_OK ? 0 : resultCode, "", new String[0]);
                }
            });
        }
    }

    private void start(Activity activity, Intent intent, int requestCode) {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
