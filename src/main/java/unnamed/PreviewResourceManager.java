package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;

/**
 * The preview downloads of file-message rows: a row that lets go of its message (recycled) cancels
 * the download of that message's preview file.
 */
public final class PreviewResourceManager {
    private static final PreviewResourceManager INSTANCE = new PreviewResourceManager();

    private PreviewResourceManager() {
    }

    public static PreviewResourceManager getInstance() {
        return INSTANCE;
    }

    /** Cancels the preview download of the item's file (whatever force says: there is nothing else to keep). */
    public void release(boolean force, IMsgItem item) {
        WwRichmessage.FileMessage file = item == null ? null : item.getFileContent();
        if (file == null || file.fileId == null || file.fileId.length == 0) {
            return;
        }
        FileTransferManager.getInstance().cancelDownloadTask(StringUtil.bytesToString(file.fileId));
    }
}
