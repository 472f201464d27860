/*
 * Last step of the online gallery open. It writes the refreshed storage ids onto the gallery
 * files, stores the list on QyDiskManager and starts the image preview for the tapped file. All of
 * its context comes from the ImageDownloadCallback passed in, whose public fields it reads.
 */
package unnamed;

import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.qydisk.R;
import com.tencent.weworklocal.foundation.callback.ICommonStringArrayCallback;

import java.util.List;

public class ImageForwardCallback implements ICommonStringArrayCallback {
    public final ImageDownloadCallback downloadCallback;
    public final List fileIds;

    public ImageForwardCallback(ImageDownloadCallback downloadCallback, List fileIds) {
        this.downloadCallback = downloadCallback;
        this.fileIds = fileIds;
    }

    @Override
    public void onResult(int code, String message, String[] ids) {
        Logger.warn("QyDiskUtil", "showImage()->ChangeStorageIdForDownload()->onResult:",
                code, message, WwUtil.sizeOf(fileIds), WwUtil.lengthOf(ids));
        // The ids are applied only when their count exactly matches the file list, because the
        // i-th id is written to the i-th file; any mismatch or non-zero code shows the error
        // dialog instead.
        if (code == 0 && WwUtil.sizeOf(downloadCallback.files) == WwUtil.lengthOf(ids)) {
            for (int i = 0; i < downloadCallback.files.size(); ++i) {
                QyDiskFile mediaItem = (QyDiskFile)downloadCallback.files.get(i);
                mediaItem.setFileName(ids[i]);
                // The tapped file may be a separate object from its list entry, so its store id is
                // set here as well.
                if (StringUtil.isEqual(downloadCallback.file.getFileId(), mediaItem.getFileId())) {
                    downloadCallback.file.setFileName(ids[i]);
                }
            }
            QyDiskEngine.getInstance().setFileList(downloadCallback.files);
            // The tapped file's refreshed store id serves as the key, the original URL and the
            // source of the local path.
            String localPagePath = FileServiceProvider.getInstance().getDownloadFilePath(downloadCallback.file.getFileMd5(), downloadCallback.file.getSpaceId(), downloadCallback.file.getFileSize());
            Intent intent = QyDiskUtil.buildImagePreviewIntent(downloadCallback.activity, downloadCallback.file.getFileMd5(), localPagePath,
                    downloadCallback.file.getFileMd5(), downloadCallback.file.getFileSize(), 4,
                    downloadCallback.file, downloadCallback.position, downloadCallback.fromSingleFile ? 1 : 0, downloadCallback.isManageSpace);
            // The name and AES key are added after building, because buildImagePreviewIntent takes
            // neither.
            intent.putExtra("original_file_name", downloadCallback.file.getSpaceId());
            intent.putExtra("file_aeskey", downloadCallback.file.getFileKey());
            WwUtil.startActivitySafely(downloadCallback.activity, downloadCallback.requestCode, intent, false);
        } else {
            ListDialogHelper.showMessage(downloadCallback.activity, null, !StringUtil.isEmpty(message) ?
                    message : WwUtil.getString(R.string.cloud_disk_error_comm) + code, WwUtil.getString(R.string.common_ok), null);
        }
    }
}
