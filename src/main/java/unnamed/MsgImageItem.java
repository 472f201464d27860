package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.MsgEncryptPack;
import com.tencent.wework.msg.model.MessageItem;

/** A picture or video message of a conversation, as the image viewer lists it. */
public class MsgImageItem extends ChatImageMessage {
    public final int createFlags;

    public MsgImageItem(MessageItem item, int startIndex, int createFlags) {
        this.startIndex = startIndex;
        this.createFlags = createFlags;
        this.conversationId = item.getConversationId();
        this.messageId = item.getLocalId();
        this.remoteId = item.getRemoteId();
        this.subId = item.getSubId();
        this.contentType = item.getContentType();
        this.secret = item.isSecretFileData();
        if (item.isVideoMessage()) {
            fillVideo(item);
            return;
        }
        WwRichmessage.FileMessage file = item.getFileContent();
        if (file != null) {
            ForwardImageItem.fill(this, file);
        }
    }

    /** A video message: its video's id, size and keys, its cover (preview address, cover's id) and its local copy. */
    private void fillVideo(MessageItem item) {
        this.fileId = StringUtil.nullToEmpty(item.getFileId());
        this.thumbFileId = StringUtil.nullToEmpty(item.getmThumbnailFileId());
        this.path = item.getUrl();
        this.videoPath = StringUtil.nullToEmpty(item.localFilePath);
        this.fileSize = item.getFileSize();
        this.encryptSize = item.getFileEncryptSize();
        this.md5 = item.getMd5();
        this.fileName = StringUtil.nullToEmpty(item.getName());
        MsgEncryptPack pack = new MsgEncryptPack();
        pack.mAesKey = StringUtil.bytesToString(item.getmAesKey());
        pack.mEncryptKey = item.getFileEncryptKey();
        pack.mRandomKey = item.getFileRandomKey();
        pack.mSessionId = item.getFileSessionId();
        this.decryptKey = pack;
    }

    static void fillKeys(ChatImageMessage target, WwRichmessage.FileMessage file) {
        MsgEncryptPack pack = new MsgEncryptPack();
        pack.mAesKey = StringUtil.bytesToString(file.aesKey);
        pack.mEncryptKey = file.encryptKey;
        pack.mRandomKey = file.randomKey;
        pack.mSessionId = file.sessionId;
        target.decryptKey = pack;
    }
}
