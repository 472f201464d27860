/*
 * Background job for non-video selections under the default transferMode. When FTN upload is
 * enabled in config and options.uploadEnabled is false, it uploads file by file through
 * AlbumPicker.uploadFiles. Otherwise it sends all paths through UploadUtil.uploadImage, and
 * UploadTaskCallback reports the result.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.utils.UploadUtil;

import java.util.List;

public class UploadTask implements Runnable {
    public final AlbumSelectCallback selectCallback;

    public final List<String> paths;

    public final Runnable onDone;

    public UploadTask(AlbumSelectCallback selectCallback, List<String> paths, Runnable onDone) {
        this.selectCallback = selectCallback;
        this.paths = paths;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        if (WwUtil.Config.isFtnUploadEnabled() && !selectCallback.options.uploadEnabled) {
            AlbumPicker.uploadFilesThen(selectCallback.launcher.picker, selectCallback.options, paths, selectCallback.callback, onDone);
        } else {
            UploadUtil.uploadImage(WwUtil.toStringArray(paths), new UploadTaskCallback(this), selectCallback.options.useWeWorkStorage, selectCallback.options.uploadEnabled);
        }
    }
}
