/*
 * Keeps two shared lists of chat image items, pending and display, behind one lazily created
 * instance, together with an Intent. Callers choose a list with dataUpdateType: 2 picks the
 * display list and any other value picks the pending list. The static builders turn message items,
 * forward messages, strings, file messages and video messages into ChatImageMessage lists that
 * callers can pass to setItems or setPendingItems. The type checks filter forward messages by
 * their numeric content type before items are built.
 */
package unnamed;

import android.content.Intent;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.MsgEncryptPack;
import com.tencent.wework.msg.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

public class MessageListManager {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-built instance.
     */
    public volatile static MessageListManager mInstance;
    public Intent mIntent = null;

    /**
     * Both lists are stored by reference, so a list handed to a setter is shared with its caller
     * from then on.
     */
    public List<ChatImageMessage> mPendingItems = null;
    public List<ChatImageMessage> mDisplayItems = null;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static MessageListManager getInstance() {
        if (mInstance == null) {
            synchronized (MessageListManager.class) {
                if (mInstance == null) {
                    mInstance = new MessageListManager();
                }
            }
        }
        return mInstance;
    }

    public MessageListManager() {
        initLists();
    }

    /**
     * Replaces both lists with new empty ones; callers still holding the old lists keep their
     * contents.
     */
    public final void initLists() {
        mPendingItems = new ArrayList<>();
        mDisplayItems = new ArrayList<>();
    }

    public void clearPendingItems() {
        // Empties the list in place, which also empties it for any caller that passed this same
        // list to a setter.
        mPendingItems.clear();
    }

    public void clearDisplayItems() {
        mDisplayItems.clear();
    }

    public void setIntent(Intent intent) {
        mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent;
    }

    /**
     * Returns the live list, not a copy, unlike getItems.
     */
    public List<ChatImageMessage> getPendingItems() {
        return mPendingItems;
    }

    public void setPendingItems(List<ChatImageMessage> items) {
        // A null argument becomes an empty list, so the pending list is not left null by this
        // setter.
        mPendingItems = items == null ? new ArrayList<ChatImageMessage>() : items;
    }

    /**
     * For example, setItems(list, 2) replaces the display list, while setItems(list, 0) or
     * setItems(list, 5) replaces the pending list.
     */
    public void setItems(List<ChatImageMessage> items, int dataUpdateType) {
        if (items == null) {
            items = new ArrayList<>();
        }

        if (dataUpdateType != 2) {
            mPendingItems = items;
        } else {
            mDisplayItems = items;
        }
    }

    public List<ChatImageMessage> getItems(int dataUpdateType) {
        if (dataUpdateType != 2) {
            // A shallow copy: callers may add or remove entries without changing the stored list,
            // but the item objects are shared.
            return new ArrayList<>(mPendingItems);
        } else {
            return new ArrayList<>(mDisplayItems);
        }
    }

    // ======= Item builders ========

    public static List<ChatImageMessage> createMsgItems(List<IMsgItem> items,
                                                        int index,
                                                        int createMsgItemFlags) {
        // Each item is cast to MessageItem, so any other IMsgItem implementation throws
        // ClassCastException. Every built item gets the same index and flags.
        List<ChatImageMessage> imageMessages = new ArrayList<>();
        if (items == null) {
            return imageMessages;
        }
        for (IMsgItem item : items) {
            MsgImageItem model = new MsgImageItem((MessageItem) item, index, createMsgItemFlags);
            // Logs the file id, paths, md5, size, content type and HD state of each item built.
            Logger2.logDebug("ShowImageEngine", "show image", model.getFileId(), model.getPath(), model.getThumbPath(), MessageTextUtil.bytesToString(model.getMd5()), model.getSize(), model.getContentType(), model.isHd()
            );
            imageMessages.add(model);
        }
        return imageMessages;
    }

    /**
     * Keeps only forward messages that carry the file extension and whose content type passes
     * either isVideoOrLinkType or isForwardableType. Together the two checks accept 1, 7, 14, 19,
     * 48, 63, 101 and 667.
     */
    public static List<ChatImageMessage> createForwardItemsWithTimes(List<Long> sendTimes,
                                                                     List<ForwardMessageProto.ForwardMessage> forwardMessages,
                                                                     int startIndex) {
        List<ChatImageMessage> imageMessages = new ArrayList<>();
        if (forwardMessages == null) {
            return imageMessages;
        }

        for (int i = 0; i < forwardMessages.size(); i++) {
            ForwardMessageProto.ForwardMessage forwardMessage = forwardMessages.get(i);
            WwRichmessage.FileMessage fileMessage = forwardMessage.getExtension(ForwardMessageProto.fILEMESSAGE);

            if (fileMessage != null && (isVideoOrLinkType(forwardMessage.contenttype) || isForwardableType(forwardMessage.contenttype))) {
                ForwardImageItem item = new ForwardImageItem(forwardMessage, fileMessage, startIndex);

                // 回填发送时间
                if (sendTimes != null && sendTimes.size() == forwardMessages.size()) {
                    // The time is read at position i of the input list, not of the output, so
                    // times stay aligned when messages are skipped. With three messages and the
                    // middle one filtered out, sendTimes[0] and sendTimes[2] are used. If the two
                    // lists differ in size, no send time is set on any item.
                    long sendTime = sendTimes.get(i);
                    item.setSendTime(sendTime);
                }

                imageMessages.add(item);
            }
        }
        return imageMessages;
    }

    public static List<ChatImageMessage> createStringItems(List<String> images, int imageSize, int index) {
        List<ChatImageMessage> imageMessages = new ArrayList<>();
        if (images == null) {
            return imageMessages;
        }
        for (String image2 : images) {
            // Every string becomes one item with the same index and image size.
            StringImageItem str2 = new StringImageItem(image2, index);
            str2.setImageSize(imageSize);
            imageMessages.add(str2);
        }
        return imageMessages;
    }

    public static List<ChatImageMessage> createTextItems(List<String> images, int imageSize, int startIndex, int flowerNum) {
        List<ChatImageMessage> imageMessages = new ArrayList<>();
        if (images == null) {
            return imageMessages;
        }

        for (String text : images) {
            // One RemoteImageItem per string, all sharing the same size, start index and
            // flowerNum.
            RemoteImageItem model = new RemoteImageItem(text, imageSize, startIndex, flowerNum);
            imageMessages.add(model);
        }
        return imageMessages;
    }

    public static List<ChatImageMessage> createFileItems(List<WwRichmessage.FileMessage> images,
                                                         int totalNum,
                                                         int type,
                                                         int startIndex) {
        List<ChatImageMessage> imageMessages = new ArrayList<>();
        if (images == null) {
            return imageMessages;
        }

        for (WwRichmessage.FileMessage image : images) {
            // A new encryption pack is built for each file. The AES key bytes are turned into a
            // string, while the other keys and the session id are copied as they are.
            MsgEncryptPack encryptInfo = new MsgEncryptPack();
            encryptInfo.mAesKey = PackageUtil.bytesToString(image.aesKey);
            encryptInfo.mEncryptKey = image.encryptKey;
            encryptInfo.mRandomKey = image.randomKey;
            encryptInfo.mSessionId = image.sessionId;
            // The file ids and thumbnail ids go in as strings. totalNum and type are the same for
            // every item, while size, encrypted size, HD state and md5 come from each file.
            RemoteImageItem model = new RemoteImageItem(PackageUtil.bytesToString(image.fileId),
                    PackageUtil.bytesToString(image.thumbnailFileId),
                    PackageUtil.bytesToString(image.midThumbnailFileId),
                    image.size,
                    MessageItem.getFileEncryptSize(image),
                    image.isHd,
                    totalNum, encryptInfo, image.md5, type);
            model.setFileName(PackageUtil.bytesToString(image.fileName));
            // startIndex is set after construction because the constructor does not take it.
            model.setStartIndex(startIndex);
            imageMessages.add(model);
        }
        return imageMessages;
    }

    public static List<ChatImageMessage> downloadForwardFiles(List<ForwardMessageProto.ForwardMessage> images, int index) {
        List<ChatImageMessage> imageMessages = new ArrayList<>();
        if (images == null) {
            return imageMessages;
        }
        for (ForwardMessageProto.ForwardMessage image : images) {
            WwRichmessage.FileMessage fileMessage = image.getExtension(ForwardMessageProto.fILEMESSAGE);
            if (fileMessage != null) {
                if (isFileMessageType(image.contenttype)) {
                    String extension = FileUtil.getFileExtension(MessageTextUtil.bytesToString(fileMessage.fileName));
                    FileDownloadEngine.isImageExt(extension);
                }
            }
        }
        return imageMessages;
    }

    /**
     * Narrower than createForwardItemsWithTimes: only isVideoOrLinkType is checked, so a message
     * of type 667 is dropped here but kept there.
     */
    public static List<ChatImageMessage> createForwardItems(List<ForwardMessageProto.ForwardMessage> images, int index) {
        List<ChatImageMessage> imageMessages = new ArrayList<>();
        if (images == null) {
            return imageMessages;
        }
        for (ForwardMessageProto.ForwardMessage image : images) {
            WwRichmessage.FileMessage fileMessage = image.getExtension(ForwardMessageProto.fILEMESSAGE);
            if (fileMessage != null) {
                if (isVideoOrLinkType(image.contenttype)) {
                    ForwardImageItem model = new ForwardImageItem(image, fileMessage, index);
                    imageMessages.add(model);
                }
            }
        }
        return imageMessages;
    }

    public static List<ChatImageMessage> createVideoItems(List<WwRichmessage.VideoMessage> images, int videoSize) {
        List<ChatImageMessage> imageMessages = new ArrayList<>();
        if (images == null) {
            return imageMessages;
        }
        for (WwRichmessage.VideoMessage image : images) {
            // Each video's own flags are passed along with the shared videoSize.
            VideoImageItem model = new VideoImageItem(image, videoSize, image.flags);
            imageMessages.add(model);
        }
        return imageMessages;
    }

    // ======= Type checks ========

    public static boolean isFileMessageType(int contentType) {
        // True only for content types 3, 8, 15, 20, 34, 49, 102 and 221.
        return contentType == 3
                || contentType == 8
                || contentType == 15
                || contentType == 34
                || contentType == 20
                || contentType == 221
                || contentType == 49
                || contentType == 102;
    }

    /**
     * Shares 1, 7, 14, 19, 48 and 101 with isForwardableType; 63 appears only in this check.
     */
    public static boolean isVideoOrLinkType(int contentType) {
        return contentType == 1
                || contentType == 7
                || contentType == 14
                || contentType == 63
                || contentType == 19
                || contentType == 48
                || contentType == 101;
    }

    /**
     * Differs from isVideoOrLinkType only in accepting 667 and not 63.
     */
    public static boolean isForwardableType(int contentType) {
        return contentType == 1
                || contentType == 7
                || contentType == 14
                || contentType == 19
                || contentType == 48
                || contentType == 101
                || contentType == 667;
    }
}
