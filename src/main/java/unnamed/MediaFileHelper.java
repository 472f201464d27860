package unnamed;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * Whether a message's media can be uploaded again (to resend or forward it when its remote copy
 * expired): its file is on the phone, at the message's path or in the file cache.
 */
public final class MediaFileHelper {
    private MediaFileHelper() {
    }

    private static boolean onPhone(byte[] path, byte[] fileId) {
        return FileUtil.isFileExist(StringUtil.bytesToString(path)) || hasLocalImage(StringUtil.bytesToString(fileId), 0);
    }

    public static boolean isVideoUploadable(WwRichmessage.VideoMessage video) {
        return video != null && onPhone(video.url, video.videoId);
    }

    public static boolean isFileUploadable(Message message) {
        if (message == null || message.getInfo() == null) {
            return false;
        }
        try {
            WwRichmessage.FileMessage file = WwRichmessage.FileMessage.parseFrom(message.getInfo().content);
            return onPhone(file.url, file.fileId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isImageUploadable(WwRichmessage.FileMessage image, int contentType) {
        return image != null && onPhone(image.url, image.fileId);
    }

    /** The picture is in the file cache. */
    public static boolean hasLocalImage(String fileId, int contentType) {
        return fileId != null && !fileId.isEmpty() && FileCacheManager.getInstance().isCached(fileId, 0, false);
    }

    public static String getLocalImagePath(String fileId, int contentType) {
        return FileCacheManager.getInstance().getCachedFilePath(fileId, 0, false);
    }
}
