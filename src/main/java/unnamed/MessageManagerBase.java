package unnamed;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.MessageID;
import android.content.Context;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The message engine's base: the shared instance, the message the engine handles now, new core
 * messages, file messages built from a path, the marker characters that options carry inside a
 * text, and the checks the send and forward paths make before they hand a message to the core.
 */
public abstract class MessageManagerBase {
    /** Put in front of a text to send it the other way (alt send). */
    private static final String FIRST_MARKER = "\ufff1";
    /** Put in front of a text whose send carries the extra flag. */
    private static final String SECOND_MARKER = "\ufff5";

    private static Conversation currentConversation;
    private static Message currentMessage;
    /** File ids of the forward that is being prepared. */
    private static final Set<String> forwardingFileIds = new HashSet<>();

    public static MessageManager getInstance2() {
        return MessageManager.getInstance();
    }

    /** An empty message item, to be filled by the caller. */
    public static MessageItem getDefaultItem() {
        return new MessageItem();
    }

    public static Message createMessage() {
        return Message.NewMessage();
    }

    /** A message kept on this device only: it has info of its own, with no remote id yet. */
    public static Message createLocalMessage() {
        Message message = Message.NewMessage();
        message.setInfo(new WwMessage.Message());
        return message;
    }

    public static void setCurrentMessage(Conversation conversation, Message message) {
        currentConversation = conversation;
        currentMessage = message;
    }

    public static Message getLastMessage() {
        return currentMessage;
    }

    public static Conversation getCurrentConversation() {
        return currentConversation;
    }

    /** The text becomes the message's content. */
    public static void setMessageField(Message message, String text) {
        WwMessage.Message info = message.getInfo();
        info.content = StringUtil.getUtf8Bytes(text);
        message.setInfo(info);
    }

    /** The text becomes the message's app info. */
    public static void setMessageExtraField(Message message, String appInfo) {
        WwMessage.Message info = message.getInfo();
        info.appinfo = StringUtil.getUtf8Bytes(appInfo);
        message.setInfo(info);
    }

    public static void setMessageFieldPair(Message message, String text, String appInfo) {
        setMessageField(message, text);
        setMessageExtraField(message, appInfo);
    }

    public static String getFirstMarker() {
        return FIRST_MARKER;
    }

    public static String getSecondMarker() {
        return SECOND_MARKER;
    }

    public static boolean containsMarker(CharSequence text, String marker) {
        return text != null && TextUtils.indexOf(text, marker) >= 0;
    }

    /** The text without any of the marker's characters; its spans stay. */
    public static CharSequence removeMarker(CharSequence text, String marker) {
        if (!containsMarker(text, marker)) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = TextUtils.lastIndexOf(builder, marker.charAt(0)); i >= 0; i = TextUtils.lastIndexOf(builder, marker.charAt(0))) {
            builder.delete(i, i + marker.length());
        }
        return builder;
    }

    /** An image is expired when the core reports any of its three files (original, middle, thumbnail) expired. */
    public static boolean isImageExpired(String fileId, String midThumbnailFileId, String thumbnailFileId, Map expired) {
        if (expired == null) {
            return false;
        }
        for (String id : new String[]{fileId, midThumbnailFileId, thumbnailFileId}) {
            if (!TextUtils.isEmpty(id) && Boolean.TRUE.equals(expired.get(id))) {
                return true;
            }
        }
        return false;
    }

    /** A file, image or video message whose files are still on the server: it goes on when its local copy is there. */
    public static void checkLocalFileSize(Message message, boolean isVideo, MessageManager.MessageResultCallback callback) {
        String path = getLocalPath(message, isVideo);
        callback.onComplete(TextUtils.isEmpty(path) || new File(path).length() > 0, message);
    }

    /**
     * A message whose files expired on the server: with the local copy at hand its remote file
     * ids are dropped, so that the core uploads the files again when it sends the message.
     */
    public static void sendWithCallback(Message message, boolean isVideo, MessageManager.MessageResultCallback callback) {
        String path = getLocalPath(message, isVideo);
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            callback.onComplete(false, message);
            return;
        }
        WwMessage.Message info = message.getInfo();
        if (isVideo) {
            WwRichmessage.VideoMessage video = MessageItem.parseAsVideoMessage(info);
            video.videoId = new byte[0];
            info.content = MessageNano.toByteArray(video);
        } else {
            WwRichmessage.FileMessage file = MessageItem.parseAsFileMessage(info);
            file.fileId = new byte[0];
            file.midThumbnailFileId = new byte[0];
            file.thumbnailFileId = new byte[0];
            info.content = MessageNano.toByteArray(file);
        }
        message.setInfo(info);
        callback.onComplete(true, message);
    }

    private static String getLocalPath(Message message, boolean isVideo) {
        if (message == null || message.getInfo() == null) {
            return null;
        }
        if (isVideo) {
            WwRichmessage.VideoMessage video = MessageItem.parseAsVideoMessage(message.getInfo());
            return video == null ? null : StringUtil.getUtf8String(video.url);
        }
        WwRichmessage.FileMessage file = MessageItem.parseAsFileMessage(message.getInfo());
        return file == null ? null : StringUtil.getUtf8String(file.url);
    }

    /** The video message points at the video file and its preview image on this device. */
    public static void processVideoMessageContent(WwRichmessage.VideoMessage videoMessage, int contentType, String videoPath, String previewPath) {
        if (MessageItem.isWechatVideo(contentType)) {
            return;
        }
        if (!TextUtils.isEmpty(videoPath)) {
            videoMessage.url = StringUtil.getUtf8Bytes(videoPath);
        }
        if (!TextUtils.isEmpty(previewPath)) {
            videoMessage.previewImgUrl = StringUtil.getUtf8Bytes(previewPath);
        }
    }

    public static boolean isGifImage(String path) {
        return ImageTypeDetector.getImageType(path) == EmojiInfo.TYPE_GIF;
    }

    /** The nano message goes out once it is prepared; a failed preparation reports its code with no message. */
    public static void onNanoMessagePrepared(int contentType, MessageNano nano, android.content.Context context, Conversation conversation,
            SendOptions option, ISendMessageCallback callback, int result, String data, String extra) {
        if (result == 0) {
            MessageManager.sendNanoMessageToConversation(conversation, nano, contentType, option, callback);
        } else if (callback != null) {
            callback.onResult(result, conversation, null);
        }
    }

    /** The copy of an item that a forward sends: the item itself when it can be forwarded, else none. */
    public static MessageItem toForwardItem(MessageItem item) {
        return item != null && item.isSupportForward() ? item : null;
    }

    public static int countQualifiedItems(Collection<MessageItem> items) {
        int count = 0;
        if (items != null) {
            for (MessageItem item : items) {
                if (toForwardItem(item) != null) {
                    count++;
                }
            }
        }
        return count;
    }

    public static boolean isRichMessageValid(WwRichmessageBase.RichMessage richMessage) {
        return richMessage != null && richMessage.messages != null && richMessage.messages.length > 0;
    }

    /** Messages sent into a conversation of this deployment can be edited there; cross-network ones cannot. */
    public static boolean isEditableConversation(long conversationRemoteId) {
        return conversationRemoteId == 0L || ConversationEngine.getInstance().isLocalConversation(conversationRemoteId);
    }

    public static String getConversationDisplayName(long conversationId) {
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        return item == null ? "" : item.getName();
    }

    /** A sent file's message replaces the cached one: the conversation's list is built again. */
    public static void handleSendResult(MessageManager manager, Message message) {
        if (manager != null && message != null && message.getInfo() != null) {
            manager.refreshMessages(message.getInfo().conversationId);
        }
    }

    /** A message the engine can handle: it has info and a content type this version knows. */
    public static boolean isSupportMessage(Message message) {
        return message != null && message.getInfo() != null && MessageItemFactory.isSupported(message.getInfo().contentType);
    }

    /** The forward's options take the source of the first item: its conversation and content type. */
    public static void prepareSendOptions(MessageItem item, SendOptions options) {
        options.contentType = item.getContentType();
        options.forwardFromType = item.getConversationType();
    }

    public static void markForwardingFiles(Set<String> fileIds) {
        synchronized (forwardingFileIds) {
            forwardingFileIds.clear();
            if (fileIds != null) {
                forwardingFileIds.addAll(fileIds);
            }
        }
    }

    public static boolean isForwardingFile(String fileId) {
        synchronized (forwardingFileIds) {
            return forwardingFileIds.contains(fileId);
        }
    }

    /** A limited conversation takes no file over 100 MB, video over 20 MB or archive too large to check: the user is told. */
    public static boolean isBlockedByFileLimit(Activity activity, boolean beyond100M, boolean videoBeyond20M, boolean zipNeedBeyond, boolean limitedConversation) {
        if (limitedConversation && (beyond100M || videoBeyond20M || zipNeedBeyond)) {
            MessageManager.showTipDialog(activity);
            return true;
        }
        return false;
    }

    /** An item that equals the conversation's item with these ids (see MessageItem.equals). */
    public static MessageItem createLookupItem(long localId, long remoteId, int subId) {
        MessageItem item = new MessageItem();
        item.setLocalId(localId);
        item.setRemoteId(remoteId);
        item.setSubId(subId);
        return item;
    }

    /** Neither the message nor the conversation it goes to is a SaaS one. */
    public static boolean isNotSaasMessage(MessageItem item, ConversationItem conversationItem) {
        boolean saasMessage = item.getMessage() != null && item.getMessage().isSaasMessage();
        boolean saasConversation = conversationItem != null && conversationItem.getConversation() != null
                && conversationItem.getConversation().isSaasConversation();
        return !saasMessage && !saasConversation;
    }

    public static boolean deleteSingleMessage(android.content.Context context, Conversation conversation, Message message, ISendMessageCallback callback) {
        if (conversation == null || message == null) {
            return false;
        }
        MessageManager.getConversationService().DeleteMsg(conversation, message);
        return true;
    }

    /** The message as the engine sends it: this version applies no transform to it. */
    public static Message transformMessage(Message message) {
        return message;
    }

    public static void preprocessMessage(Message message, boolean checkFiles, MessageManager.MessageResultCallback callback) {
        if (!checkFiles || message == null || message.getInfo() == null) {
            callback.onComplete(message != null, message);
            return;
        }
        MessageManager.ensureFilesValid(message, null, null, callback);
    }

    /** Whether the conversation's list holds the message. */
    public boolean hasMessage(long conversationLocalId, MessageID messageID) {
        List<MessageItem> items = ((MessageManager) this).getMessageItems2(conversationLocalId);
        if (items == null || messageID == null) {
            return false;
        }
        return items.contains(createLookupItem(messageID.getLocalId(), messageID.getRemoteId(), (int) messageID.getSubId()));
    }

    /** Forwards the item to the conversation with no callback of the caller's. */
    public boolean sendItemWithDefault(Activity activity, long conversationId, MessageItem item, long subId, SendOptions options) {
        return ((MessageManager) this).forwardMessage(activity, conversationId, item, subId, options, null);
    }

    /** A message being sent reports its progress to those who watch its upload. */
    public void onSendProgress(Message message, long sent, long total) {
        ((MessageManager) this).notifyUploadProgress(message, sent, total);
    }

    /** A sent message has no progress left, and the engine's list takes its new state. */
    public static void onSendFinished(MessageManager manager, Message message) {
        if (message != null) {
            com.tencent.wework.msg.model.MessageProgressTracker.getInstance().remove(MessageItem.getMessageId(message));
        }
        handleSendResult(manager, message);
    }

    /** A file message goes out with the given options and no flags. */
    public boolean sendFileMessage(long conversationId, WwRichmessage.FileMessage fileMessage, int contentType, SendOptions options, ISendMessageCallback callback) {
        return ((MessageManager) this).sendFileMessage(conversationId, fileMessage, contentType, 0, options, callback);
    }

    /** A text goes out as a rich message, compressed when asked. */
    public static boolean sendTextMessage(long conversationId, CharSequence text, boolean isCompress, SendOptions options) {
        SendOptions sendOptions = options != null ? options : new SendOptions();
        if (isCompress) {
            sendOptions.setCompress(true);
        }
        return MessageManager.sendRichMessage(conversationId, MessageManager.buildRichMessage(text, sendOptions), sendOptions, null);
    }

    /**
     * The checks before a send: a conversation the user may send to lets the message through as
     * it is; any other fails with -1 (the check has told the user why).
     */
    public static void checkBeforeSend(android.content.Context context, Conversation conversation, Message message, SendOptions options,
            SendCheckCallback callback) {
        long conversationId = ConversationItem.getConversationId(conversation);
        if (conversation == null || message == null || !MessageManager.checkMessageSendValidity(context, conversationId)) {
            callback.onResult(-1, null);
            return;
        }
        List<Message> messages = new java.util.ArrayList<>();
        messages.add(message);
        callback.onResult(0, new SendCheckResult(conversation, messages));
    }

    /** Without a profile no conversation is open: the engine drops what it holds. */
    public void onProfileNotExist() {
        ((MessageManager) this).clearCache();
    }

    /** A sent image's file is known under the local path it was sent from. */
    public static void setMessageTag(Message message, String filePath) {
        WwRichmessage.FileMessage fileMessage = message == null ? null : MessageItem.parseAsFileMessage(message.getInfo());
        if (fileMessage != null && !TextUtils.isEmpty(filePath)) {
            MessageManager.recordFilePath(fileMessage, filePath);
        }
    }

    /** A copy of the message's info to send on, so the original stays as it was. */
    public static WwMessage.Message wrapMessage(Message message) {
        return message == null ? null : MessageManager.copyMessage(message.getInfo());
    }

    public static WwMessage.Message wrapMessage(WwMessage.Message info) {
        return info == null ? null : MessageManager.copyMessage(info);
    }

    /** A sent file is known under its local path, and the engine takes the sent message. */
    public static void handleFileSent(MessageManager manager, Message message, String filePath) {
        setMessageTag(message, filePath);
        handleSendResult(manager, message);
    }

    /** A send into the conversation with this remote id failed with the code: the user is told. */
    public static void handleSendResult(MessageManager manager, long conversationRemoteId, int errorCode) {
        if (errorCode != 0) {
            ConversationEngine.showErrorToast(null, errorCode, null, Boolean.TRUE);
        }
    }

    /**
     * Several messages sent as one batch get distinct ids: each id is shifted by the current time
     * plus its index (ids 5, 5, 5 at time 1000 become 1005, 1006, 1007); a single message keeps its id.
     */
    public static void assignMessageIds(List<Message> messages) {
        if (messages == null || messages.size() <= 1) {
            return;
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).getInfo().id += i + now;
        }
    }

    /** Tells the message listeners of the topic, through the app's event dispatcher. */
    public void notifyListeners(String topic) {
        WwUtil.getEventDispatcher().dispatch(topic, 0, 0, 0, null);
    }

    /** A failed message went out on its resend: the conversation's message list is shown again with it sent. */
    public static void notifyResendSuccess(MessageManager manager, long conversationId, long localId, long subId) {
        WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 100, 0, 0, conversationId);
    }

    /** A file's send is over (sent or failed): the message lists show its message's new state. */
    public static void updateManagerHint(MessageManager manager, String filePath) {
        Logger2.debug(MessageManager.getTag(), "updateManagerHint", filePath);
        WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 100, 0, 0, null);
    }

    /** Sends the message into the conversation with this id, as sendConversationMessage does (a conversation not found reports 1). */
    public static void sendMessageInternal(com.tencent.wework.msg.api.ConversationID conversationId, Message message, SendOptions options, ISendMessageCallback callback) {
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        MessageManager.sendConversationMessage(item == null ? null : item.getConversation(), item == null ? null : message, options, callback);
    }

    /** The item at (local id, sub id): the sub id picks a message inside a merged forward. */
    public MessageItem getMessageItem(long conversationLocalId, long localId, long subId) {
        return com.tencent.wework.msg.model.MultipleMessageItem.getSubMessageItem(conversationLocalId, localId, subId);
    }

    public MessageItem findMessageItem(long conversationLocalId, long localId) {
        return ((MessageManager) this).getMessageItem(conversationLocalId, localId);
    }

    /** Deletes the conversation's message with this local id from the core's store. */
    public void deleteLocalMessage(long conversationLocalId, long localId) {
        MessageItem item = ((MessageManager) this).getMessageItem(conversationLocalId, localId);
        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationLocalId);
        if (item != null && item.getMessage() != null && conversationItem != null) {
            MessageManager.getConversationService().DeleteMsg(conversationItem.getConversation(), item.getMessage());
        }
    }

    /** Asks the core to revoke the sent message; the callback hears how it went. */
    public void revokeMessage(Message message, com.tencent.weworklocal.foundation.callback.IRevokeMessageCallback callback) {
        MessageManager.getConversationService().RevokeMessage(message, callback);
    }

    private static long longClickedLocalId;
    private static int longClickedSubId;

    /** A message row was long pressed: the engine keeps which message its menu is for. */
    public static void onMessageLongClicked(long localId, int subId) {
        longClickedLocalId = localId;
        longClickedSubId = subId;
    }

    /** The message whose menu a row's long press opened (its local and sub id; none: 0). */
    public static com.tencent.wework.msg.api.MessageID getLongClickedMessageId() {
        return new com.tencent.wework.msg.api.MessageID(longClickedLocalId, 0L, longClickedSubId);
    }

    /** Asks whether to delete the messages; the listener gets the button (-1 delete). */
    public static void showDeleteConfirm(android.content.Context context, int count, android.content.DialogInterface.OnClickListener listener) {
        DialogUtil.showDialog(context, null, WwUtil.getStringRes(StringIds.delete_confirm_message),
                WwUtil.getStringRes(StringRes2.dialog_confirm), WwUtil.getStringRes(StringRes2.dialog_cancel), listener);
    }

    /**
     * Whether the item's file may not be downloaded: true when the DLP check of its message refuses
     * it (no dialog is shown here; the caller tells the user).
     */
    public static rx.Observable<Boolean> checkDownloadable(MessageItem item) {
        return rx.Observable.create(subscriber -> {
            if (item == null || item.getMessage() == null) {
                subscriber.onNext(false);
                subscriber.onCompleted();
                return;
            }
            com.tencent.wework.msg.utils.DlpUtils.checkDlpMessagePermission(null, null, item.getMessage(), false, success -> {
                subscriber.onNext(!success);
                subscriber.onCompleted();
            });
        });
    }

    /** The corp has the cloud disk (the drive app) open. */
    public static boolean isQyDiskEnabled() {
        return CloudDiskService.getInstance().isCloudDiskAppEnabled();
    }

    public static boolean isCloudDiskDisabled() {
        return !isQyDiskEnabled();
    }

    /** Reads the item's message (by conversation, local and sub id) from the core again, and the item with it. */
    public void refreshMessage(long conversationLocalId, long localId, int subId) {
        MessageItem item = getMessageItem(conversationLocalId, localId, subId);
        Message message = item == null ? null : item.getMessage();
        if (message != null) {
            message.requestInfo();
            item.setMessage(message);
        }
    }

    /** A voice message was played: its item takes the read state the core now holds. */
    public void updateVoiceMessageState(long conversationLocalId, long localId, int subId) {
        refreshMessage(conversationLocalId, localId, subId);
    }

    /**
     * Messages of the conversation can no longer be revoked: the engine no longer holds it, or the user has left it
     * or been removed from it.
     */
    public static boolean isRevokeRestricted(Context context, long conversationLocalId) {
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationLocalId);
        return item == null || item.isExited();
    }

    /**
     * The play request of a voice message (by conversation, local and sub id): its downloaded file when it is here,
     * else its own address; null when no such message is loaded.
     */
    public VoicePlayRequest createVoicePlayRequest(long conversationLocalId, long localId, int subId) {
        MessageItem item = getMessageItem(conversationLocalId, localId, subId);
        if (item == null) {
            return null;
        }
        String path = com.tencent.wework.common.controller.FileDownloadEngine.getFilePath(item.fileId, item.fileId);
        if (!com.tencent.wework.common.utils.FileUtil.isFileExist(path)) {
            path = item.fileUrl;
        }
        return new VoicePlayRequest(item.fileId, path, item.aesKey, item.encryptKey, item.md5, conversationLocalId,
                localId, subId, item.fileSize, item.getmVoiceTime(), 0, 0, null);
    }

    /**
     * Whether the corp's message limit rule forbids passing the item on (the file preview asks it
     * before a forward or a favourite): its limit check, as for opening it, hits a limit. Emits once.
     */
    public static rx.Observable<Boolean> checkForbidden(final MessageItem item) {
        return rx.Observable.fromCallable(() -> {
            if (item == null) {
                return false;
            }
            com.tencent.wework.foundation.model.pb.WwMessageLimit.MessageLimitResp resp = AppStateManager.getInstance().checkMessageLimit(
                    ConversationEngine.getInstance().getConversationItem(item.getConversationId()), null, item, false);
            return com.tencent.weworklocal.foundation.logic.MessageLimitService.getService().isLimitOrDoubleConfig(resp.code);
        });
    }
}
