package unnamed;

import android.app.Activity;

import com.tencent.wework.msg.model.MessageItem;

/** Opens a message's file in the file download-and-preview screen. */
public final class FilePreviewer {
    private FilePreviewer() {
    }

    public static void preview(Activity activity, MessageItem item) {
        FileServiceProvider.getInstance().openPreview_FileDownloadPreviewActivity(activity, item, 0, item.isFileSecret(),
                FileTransferManager.isNotMd5Key(item.getFileId()), false, 0, false);
    }
}
