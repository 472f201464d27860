/*
 * Last step of the video route with imageUploadMode 3. RemoteUploadCallback has sent the first
 * file and uploaded a cache key for it, and this callback reports one PickedFile that joins both
 * results. Errors pass the upload's code through, an empty URL array becomes error code 1, and
 * progress is finished in every case.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.utils.UploadUtil;

import unnamed.AlbumPicker.PickedFile;

public class RemoteImageUploadCallback implements UploadUtil.IBatchUploadImageCallback {
    public final RemoteUploadCallback remoteCallback;

    public final String localKey;

    public final String remoteUrl;

    public final byte[] data;

    public final String extra;

    public RemoteImageUploadCallback(RemoteUploadCallback remoteCallback, String localKey, String remoteUrl, byte[] data, String extra) {
        this.remoteCallback = remoteCallback;
        this.localKey = localKey;
        this.remoteUrl = remoteUrl;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onError(int result, UploadUtil.UploadImageResult[] uploadImageResults) {
        remoteCallback.task.selectCallback.callback.onError(result, null);
        AlbumPicker.finishProgressThen(remoteCallback.task.selectCallback.launcher.picker, remoteCallback.task.selectCallback.options, remoteCallback.task.onDone);
    }

    @Override
    public void onComplete(String[] uploadKeys, String[] uploadUrls) {
        // path takes the key the upload returned, and thumbPath the remote URL from the earlier
        // single-file transfer; data and extra are that transfer's data and hash string,
        // unchanged.
        if (!WwUtil.isEmptyArray(uploadUrls)) {
            PickedFile file = new PickedFile();
            file.uploadedUrl = uploadUrls[0];
            file.originalPath = localKey;
            file.path = uploadKeys[0];
            file.thumbPath = remoteUrl;
            file.data = data;
            file.extra = extra;
            remoteCallback.task.selectCallback.callback.onComplete(new PickedFile[]{file});
        } else {
            remoteCallback.task.selectCallback.callback.onError(1, null);
        }

        AlbumPicker.finishProgressThen(remoteCallback.task.selectCallback.launcher.picker, remoteCallback.task.selectCallback.options, remoteCallback.task.onDone);
    }
}
