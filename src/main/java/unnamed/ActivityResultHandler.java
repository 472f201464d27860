/*
 * Routes one activity result back to CloudDiskFilePicker. It ignores results with a different
 * request code and hands matching ones to handleResult. Any exception becomes onError(1, e). It
 * then unregisters itself, so it acts at most once.
 */
package unnamed;

import android.content.Intent;

import unnamed.CloudDiskFilePickerFactory.FilePickerConfig;

public class ActivityResultHandler implements ActivityResultListener{

    private final ResultCallback callback;
    private final FilePickerConfig config;
    private final CloudDiskFilePicker picker;

    public ActivityResultHandler(CloudDiskFilePicker picker,FilePickerConfig config,
                                 ResultCallback callback){
        this.picker = picker;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FilePickerConfig config = this.config;
        if (config.requestCode != requestCode) {
            return false;
        }
        try {
            try {
                picker.handleResult(resultCode,callback,config);
            } catch (Exception e) {
                callback.onError(1, e);
            }
        } finally {
            config.activityRef.removeResultListener(this);
            // A later start may have installed a newer handler, so the picker's field is cleared
            // only if it still refers to this one.
            if (picker.activityResultListener == this) {
                picker.activityResultListener = null;
            }
            // 在 finally 中返回,任何异常都不再抛出
            return true;
        }
    }
}
