/*
 * Receives the album's selection and sends it down one route. Without passThrough it returns the
 * local paths at once. With passThrough it schedules a delayed progress dialog and starts an
 * upload task, chosen by whether the first file is a video and then by imageUploadMode or
 * transferMode. Each upload route ends in a callback that reports to the caller and calls
 * finishProgress with the same ShowProgressTask.
 */
package unnamed;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.launch.CustomAlbumLauncher;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumPicker.PickOptions;
import unnamed.AlbumPicker.PickedFile;

public class AlbumSelectCallback extends CustomAlbumLauncher.Callback {
    public final AlbumLauncher launcher;

    public final ResultCallback<AlbumPicker.PickedFile[]> callback;

    public final PickOptions options;

    public AlbumSelectCallback(AlbumLauncher launcher, ResultCallback<PickedFile[]> callback, PickOptions options) {
        this.launcher = launcher;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void onCancel() {
        this.callback.onCancel();
    }

    @Override
    public void onSelected(String[] strings) {
        // A null or empty selection counts as a cancel, not as an empty result.
        if ((strings == null) || (strings.length <= 0)) {
            this.callback.onCancel();
            return;
        }

        if (options.passThrough) {
            // Created even when no progress dialog will show, because every route hands it to
            // finishProgress.
            Runnable showProgressTask = new ShowProgressTask(this);
            if (options.showProgress && (options.activityRef.get() instanceof SuperActivity)) {
                ThreadUtil.runOnUiThreadDelayed(showProgressTask, 750L);
            }

            // Only strings[0] decides this route, and a video selection skips the maxFileSize
            // filter below.
            if (AlbumPicker.isVideoFile(launcher.picker, strings[0])) {
                if (options.imageUploadMode == 2) {
                    FileTransferManager.getInstance().startBatchUploadWithFlag(101, strings, new ServerUploadCallback(this, strings, showProgressTask), options.uploadEnabled);
                    return;
                }

                if (options.imageUploadMode == 3) {
                    ThreadUtil.runInBackground(new RemoteUploadTask(this, strings, showProgressTask));
                    return;
                }

                ThreadUtil.runInBackground(new LocalUploadTask(this, strings, showProgressTask));
                return;
            }

            List<String> validFiles = new ArrayList<>();
            // Files larger than maxFileSize are dropped. For example, with a limit of 1000 and
            // files of 500 and 2000, only the first is kept, the user is warned, and the upload
            // goes on with one file.
            if (options.maxFileSize > 0) {
                for (String path: strings) {
                    if (FileUtil.getFileSize(path) <= options.maxFileSize) {
                        validFiles.add(path);
                    }
                }
            } else {
                validFiles.addAll(WwUtil.arrayToList(strings));
            }

            // When every file was dropped, the message dialog and onLimitExceeded run and progress
            // is torn down, but no result callback is made.
            if (WwUtil.isEmpty(validFiles)) {
                ThreadUtil.runOnUiThread(() -> showMessageDialog(options));

                if (options.onLimitExceeded != null) {
                    options.onLimitExceeded.run();
                }

                AlbumPicker.finishProgressThen(launcher.picker, options, showProgressTask);
                return;
            }

            // When only some files were dropped, the user is warned on the UI thread and the
            // remaining files are still uploaded.
            if (validFiles.size() < strings.length) {
                ThreadUtil.runOnUiThread(() -> showLimitMessage(options));

                if (options.onLimitExceeded != null) {
                    options.onLimitExceeded.run();
                }
            }

            if (options.transferMode == 2) {
                ThreadUtil.runInBackground(new BatchFetchTask(this, validFiles, showProgressTask));
                return;
            }

            if (options.transferMode == 3) {
                ThreadUtil.runInBackground(new FetchTask(this, validFiles, showProgressTask));
                return;
            }

            ThreadUtil.runInBackground(new UploadTask(this, validFiles, showProgressTask));
            return;
        }

        // With passThrough off, the selected local paths are returned directly, with no
        // thumbnails.
        callback.onComplete(PickedFile.fromPaths(strings, null));
    }

    public static void showMessageDialog(PickOptions options) {
        DialogUtil2.showMessage(options.activityRef.get(), null, options.messageText, WwUtil.getStringRes(ToastStrings.confirm), null);
    }

    public static void showLimitMessage(PickOptions options) {
        DialogUtil2.showMessage(options.activityRef.get(), null, WwUtil.getStringRes(ToastStrings.fileSizeLimitExceeded) + options.messageText, WwUtil.getStringRes(ToastStrings.confirm), null);
    }
}
