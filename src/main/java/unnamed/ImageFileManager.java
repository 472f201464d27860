package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;

import java.io.File;

/** The image viewer's file chores: temp copies, the names images are saved under, and cloud disk objects. */
public final class ImageFileManager {
    private static final String TAG = "ImageFileManager";
    private static final ImageFileManager INSTANCE = new ImageFileManager();

    private ImageFileManager() {
    }

    public static ImageFileManager getInstance() {
        return INSTANCE;
    }

    public static ImageFileManager get() {
        return INSTANCE;
    }

    /** A picture, video or file message may be saved into the cloud disk while its app is on. */
    public boolean isCanForwardToCloudDisk(int contentType) {
        return CloudDiskService.getInstance().isCloudDiskAppEnabled() && (com.tencent.wework.msg.model.MessageItem.isImageMessage(contentType)
                || com.tencent.wework.msg.model.MessageItem.isVideoMessage(contentType) || com.tencent.wework.msg.model.MessageItem.isFileMessage(contentType));
    }

    /** Saves the listed picture or video with this remote id (CollectionDataManager's list) into the cloud disk. */
    public void forwardToCloudDisk(Activity activity, long sendTime, long remoteId) {
        for (MessageItem2 item : CollectionDataManager.getInstance().getImageList()) {
            if (item.msgItem != null && item.msgItem.getRemoteId() == remoteId && item.msgItem.getSendTime() == sendTime) {
                AiRobotManager.getInstance().forwardToCloudDiskWithDlpCheck(activity, item.msgItem);
                return;
            }
        }
    }

    /** Where a temporary copy of an image goes, under the app's temp folder. */
    public String getTempCacheImagePath(String name) {
        return FileUtil.getTempDir() + name;
    }

    /** The name an image file is saved under: its own, with ".jpg" when it has no extension. */
    public String generateImageFileName(String path) {
        if (StringUtil.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        return name.indexOf('.') < 0 ? name + ".jpg" : name;
    }

    /**
     * The cloud disk object's comment page. The build holds no such page (the disk's own comment
     * page opens from a comment list, IQyDisk.startFileCommentActivity), so there is no intent: null.
     */
    public Intent obtainIntent_CloudDiskCommentActivity(Context context, String commentParam) {
        Logger2.w(TAG, "no comment page for", commentParam);
        return null;
    }

    /**
     * Forwards a cloud disk object to the conversations the picker gave in data. The entry keeps
     * its fields as unknown data (no file id to send), so nothing is sent: false.
     */
    public boolean forwardMessage(Activity activity, Intent data, CloudObjectEntry entry) {
        Logger2.w(TAG, "forwardMessage: the cloud object holds no file to send", entry == null);
        return false;
    }

    /**
     * The video message as a file message item (its id, name, size, keys and local copy) of the
     * given content type, as the cloud disk saves or forwards files.
     */
    public com.tencent.wework.msg.api.IMsgItem buildVideoFileMessageItem(String videoId,
            com.tencent.wework.foundation.model.pb.WwRichmessage.VideoMessage video, int contentType) {
        com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage file = new com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage();
        file.fileId = StringUtil.getBytes(videoId);
        file.fileName = video.fileName != null && video.fileName.length > 0 ? video.fileName
                : StringUtil.getBytes(com.tencent.wework.msg.model.MessageItem.getVideoName(videoId));
        file.size = video.size;
        file.encryptSize = video.encryptSize;
        file.md5 = video.md5;
        file.aesKey = video.aesKey;
        file.encryptKey = video.encryptKey;
        file.randomKey = video.randomKey;
        file.sessionId = video.sessionId;
        file.url = video.url;
        return com.tencent.wecomponent.MK.service(com.tencent.wework.qydisk.api.IQyDisk.class)
                .buildFileMessageItem(StringUtil.bytesToString(video.url), file, contentType);
    }
}
