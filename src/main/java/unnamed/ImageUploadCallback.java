/*
 * Last step of the video route with imageUploadMode 2. After the batch transfer,
 * ServerUploadCallback uploads a cache key built from the first file. This callback then reports a
 * single PickedFile that joins that upload's URL with the transfer's first remote URL, data and
 * hash string. Errors and empty URL arrays both become onError, and progress is finished either
 * way.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.utils.UploadUtil;

import unnamed.AlbumPicker.PickedFile;

public class ImageUploadCallback implements UploadUtil.IBatchUploadImageCallback {
    public final ServerUploadCallback serverCallback;

    public final String localPath;

    public final String[] thumbPaths;

    public final byte[][] datas;

    public final String[] extras;

    public ImageUploadCallback(ServerUploadCallback serverCallback, String localPath, String[] thumbPaths, byte[][] datas, String[] extras) {
        this.serverCallback = serverCallback;
        this.localPath = localPath;
        this.thumbPaths = thumbPaths;
        this.datas = datas;
        this.extras = extras;
    }

    @Override
    public void onError(int result, UploadUtil.UploadImageResult[] uploadImageResults) {
        serverCallback.selectCallback.callback.onError(result, null);
        AlbumPicker.finishProgressThen(serverCallback.selectCallback.launcher.picker, serverCallback.selectCallback.options, serverCallback.onDone);
    }

    @Override
    public void onComplete(String[] uploadKeys, String[] uploadUrls) {
        // Only index 0 is used, to match the single key that was uploaded; an empty URL array is
        // reported as error code 1.
        if (!WwUtil.isEmptyArray(uploadUrls)) {
            PickedFile file = new PickedFile();
            file.uploadedUrl = uploadUrls[0];
            file.originalPath = localPath;
            file.path = serverCallback.paths[0];
            // thumbPaths here holds the transfer's remote URLs, so thumbPath gets the first remote
            // URL.
            file.thumbPath = WwUtil.isEmptyArray(thumbPaths) ? "" : thumbPaths[0];
            file.data = WwUtil.isEmptyArray(datas) || (datas[0] == null) ? (new byte[0]) : datas[0];
            file.extra = WwUtil.isEmptyArray(extras) ? "" : extras[0];
            serverCallback.selectCallback.callback.onComplete(new PickedFile[]{file});
        } else {
            serverCallback.selectCallback.callback.onError(1, null);
        }

        AlbumPicker.finishProgressThen(serverCallback.selectCallback.launcher.picker, serverCallback.selectCallback.options, serverCallback.onDone);
    }
}
