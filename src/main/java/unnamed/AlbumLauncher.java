/*
 * Checks a pick request and opens the custom album screen with two callbacks attached. The
 * selection goes to AlbumSelectCallback, which decides whether to upload the files or return their
 * paths. The screen's close result goes to FinishCallback, which runs options.onClosed.
 */
package unnamed;

import com.tencent.wework.common.launch.CustomAlbumLauncher;
import com.tencent.wework.common.views.menu.RequiredParameterException;

import unnamed.AlbumPicker.PickOptions;
import unnamed.AlbumPicker.PickedFile;

public class AlbumLauncher implements Launcher<AlbumPicker.PickOptions, AlbumPicker.PickedFile[]> {
    public final AlbumPicker picker;

    public AlbumLauncher(AlbumPicker picker) {
        this.picker = picker;
    }

    @Override
    public void startPick(PickOptions options, ResultCallback<PickedFile[]> callback) {
        // A missing activity is reported as error code 3 before anything starts, so onStart is
        // never called in that case.
        if (options.activityRef.get() == null) {
            callback.onError(3, new RequiredParameterException("activityRef MUST be NonNull"));
            return;
        }

        // A maxCount of zero or less cancels without opening the album; with maxCount 0 the caller
        // sees only onCancel.
        if (options.maxCount <= 0) {
            callback.onCancel();
            return;
        }

        // onStart comes before launch, so the caller always sees it before any selection or close
        // callback.
        callback.onStart();

        CustomAlbumLauncher.launch(
                options.activityRef.get(),
                options.maxCount,
                options.pickType,
                options.allowCamera,
                options.showOriginal,
                options.showVideo,
                options.maxTotalSize,
                options.allowPreview,
                options.allowCrop,
                options.allowEdit,
                options.tipText,
                null,
                options.titleText,
                new AlbumSelectCallback(this, callback, options),
                new FinishCallback(this, options)
        );
    }
}
