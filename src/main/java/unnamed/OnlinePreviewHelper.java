package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Online preview of a received file: the document preview server renders it without a download.
 * That server can't be had here, so no file counts as online-only (its local preview is used) and
 * an online preview asked for tells the user that the file can't be previewed.
 */
public final class OnlinePreviewHelper {
    private OnlinePreviewHelper() {
    }

    public static boolean canOnlyOnlinePreviewForFile(String fileId, String fileName, long fileSize) {
        return false;
    }

    public static void openOnlinePreview(byte[] fileId, byte[] fileName, byte[] aesKey, byte[] md5, long fileSize) {
        Logger2.warn("OnlinePreviewHelper", "openOnlinePreview: no preview server", fileSize);
        ToastUtil.show(WwUtil.getString(StringIds.previewUnsupported));
    }
}
