package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.callback.IBurnMessagesCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonMapCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IPickMessageCallback;
import com.tencent.weworklocal.foundation.callback.IRevokeMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import unnamed.TpfEvent;
import unnamed.ConversationCache;
import unnamed.ThreadUtil;
import unnamed.Logger2;
import unnamed.TpfEventDispatcher;
import unnamed.MessageListener;
import unnamed.ApplyAndDenyManager;
import unnamed.DialogUtil;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.SendOptions;
import unnamed.ColorRes;
import unnamed.ListenerHolder;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements MessageListener, Handler.Callback {
    public final int cacheLimit;
    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;
    public ConversationCache<ConversationID, MessageItem> conversationItems;
    public Map<Long, Boolean> conversationFlags;
    public HashMap<MessageID, WeakReference<ISendMessageCallback>> sendCallbacks;
    public SparseArray<MessageItem> itemsByHash = new SparseArray<>();
    public final String[] configPackages = new String[]{"com.wework.config"};
    public static String TAG = "MessageManager";
    public static MessageItem cachedItem = new MessageItem<>();
    public static MessageID cachedId = new MessageID();
    public static String sessionId = "";
    public static int mode = 0;
    public static String applyHint = WwUtil.getStringRes(StringRes2.applyHint);
    public static boolean enabled = true;
    public static SparseArray<List<ListenerHolder>> listenersByType = new SparseArray<>();

    // Emits true when the server reports the attachment of the message as expired and it is not yet known as expired locally.
    public static Observable<Boolean> checkFileExpired(MessageItem messageItem) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // A null item, or an item without a message, emits false.
                MessageBaseItem baseItem = messageItem;
                Message message = baseItem != null ? baseItem.getMessage() : null;
                if (message == null) {
                    subscriber.onNext(Boolean.FALSE);
                    subscriber.onCompleted();
                    return;
                }
                // Only file, image and video messages are checked; anything else emits false at
                // once.
                if (!MessageItem.isFileMessage(message.getInfo().contentType) && !MessageItem.isImageMessage(message.getInfo())
                        && !MessageItem.isVideoMessage(message.getInfo().contentType)) {
                    subscriber.onNext(Boolean.FALSE);
                    subscriber.onCompleted();
                    return;
                }
                // A message already marked expired locally makes this emit false without asking
                // the service, so true only ever reports an expiry newly found by the service.
                if (!MessageManager.isFileExpired(message) && !MessageManager.isVideoExpired(message)) {
                    String fileId;
                    String imageFileId;
                    boolean isImage;
                    String thumbnailFileId;
                    String midThumbnailFileId;
                    boolean isVideo;
                    if (MessageItem.isFileMessage(message.getInfo().contentType)) {
                        WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
                        // Content type 102 is looked up by its url, while every other file message
                        // uses its fileId. A body that fails to parse gives an empty id.
                        fileId = fileMessage != null
                                ? 102 == message.getInfo().contentType ? StringUtil.toSafeString(fileMessage.url)
                                : StringUtil.toSafeString(fileMessage.fileId) : "";
                        imageFileId = "";
                        midThumbnailFileId = "";
                        thumbnailFileId = "";
                        isVideo = false;
                        isImage = false;
                    } else if (MessageItem.isImageMessage(message.getInfo())) {
                        WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
                        if (fileMessage != null) {
                            imageFileId = StringUtil.toSafeString(fileMessage.fileId);
                            midThumbnailFileId = StringUtil.toSafeString(fileMessage.midThumbnailFileId);
                            thumbnailFileId = StringUtil.toSafeString(fileMessage.thumbnailFileId);
                            int contentType = message.getInfo().contentType;
                            isImage = true;
                        } else {
                            thumbnailFileId = "";
                            imageFileId = "";
                            midThumbnailFileId = "";
                            isImage = false;
                        }
                        isVideo = false;
                        fileId = "";
                    } else {
                        WwRichmessage.VideoMessage videoMessage;
                        if (MessageItem.isVideoMessage(message.getInfo().contentType)
                                && (videoMessage = MessageItem.parseAsVideoMessage(message.getInfo())) != null) {
                            fileId = StringUtil.toSafeString(videoMessage.videoId);
                            imageFileId = "";
                            midThumbnailFileId = "";
                            thumbnailFileId = "";
                            isVideo = true;
                        } else {
                            fileId = "";
                            imageFileId = "";
                            midThumbnailFileId = "";
                            thumbnailFileId = "";
                            isVideo = false;
                        }
                        isImage = false;
                    }
                    String[] fileIds = {fileId};
                    // Images are checked by three ids (full, mid thumbnail, thumbnail), while
                    // files and videos are checked by the single id in fileIds. isImage chooses
                    // which array goes to the service.
                    String[] imageFileIds = {imageFileId, midThumbnailFileId, thumbnailFileId};
                    ConversationService service = ConversationService.getService();
                    service.CheckFileExpired(isImage ? imageFileIds : fileIds, true, new ICommonMapCallback() {
                        @Override
                        public void onResult(int errorCode, HashMap map) {
                            Boolean fileExpired = (Boolean) map.get(fileId);
                            // An id missing from the result map counts as not expired.
                            boolean expired = fileExpired != null ? fileExpired.booleanValue() : false;
                            // The local state is read again when the result arrives. Videos use
                            // the video flag and everything else uses the file flag, so an expiry
                            // already recorded is not reported a second time.
                            boolean alreadyExpired = isVideo ? MessageManager.isVideoExpired(message) : MessageManager.isFileExpired(message);
                            // Images are judged only by isImageExpired over their three ids. The
                            // lookup by fileId above serves files and videos only, since fileId is
                            // empty on the image path.
                            if ((isImage ? MessageManager.isImageExpired(imageFileId, midThumbnailFileId, thumbnailFileId, map) : expired)
                                    && !alreadyExpired) {
                                subscriber.onNext(Boolean.TRUE);
                            } else {
                                subscriber.onNext(Boolean.FALSE);
                            }
                            // Every path emits exactly one value and then completes; this path
                            // emits from inside the service callback rather than from call()
                            // itself.
                            subscriber.onCompleted();
                        }
                    });
                    return;
                }
                subscriber.onNext(Boolean.FALSE);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Session id and mode are static, so all instances share them.
     */
    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setMode(int newMode) {
        mode = newMode;
    }

    public static int getMode() {
        return mode;
    }

    public static boolean isFileOnlineSupported() {
        return WwUtil.featureSwitch.isEnabled("ww320_wedrive_support_file_online_features");
    }

    public static boolean hasQualifiedItems(Collection<MessageItem> items) {
        return countQualifiedItems(items) > 0;
    }

    public static void revokeMessageByAck(Message message, IRevokeMessageCallback callback) {
        getConversationService2().RevokeMessageByAck(message, callback);
    }

    public static boolean isForwardEnabled(int contentType) {
        // Forwarding needs both the static enabled flag and a forwardable content type.
        return enabled && MessageItem.isForwardMessage(contentType);
    }

    public static void setCachedItem(MessageItem item) {
        cachedItem = item;
    }

    public static boolean hasInfo(Message message) {
        return message != null && message.getInfo() != null;
    }

    public static void showErrorDialog(Context context) {
        // The dialog has no title, and only the message and button text are set.
        DialogUtil.showAlertDialog(context, (String) null, WwUtil.getStringRes(StringRes2.errorDialogMessage),
                WwUtil.getStringRes(StringRes2.errorDialogButton), null);
    }

    public MessageItem getItemByHash(int hashCode) {
        return itemsByHash.get(hashCode);
    }

    public final ConversationCache<ConversationID, MessageItem> getItemCache() {
        // Created lazily on first access with null arguments; later calls return the same
        // instance.
        if (null == this.conversationItems) {
            this.conversationItems = new ConversationCache<>(null, null);
        }

        return this.conversationItems;
    }

    public void burnMessages(long conversationLocalId, IBurnMessagesCallback callback) {}

    public List<MessageItem> getMessageItems(long conversationLocalId) {
        return this.getMediaMessageItems(conversationLocalId, 0L, false);
    }

    public void markReadDelayed(final long conversationLocalId, int delayMs) {
        // The runnable keeps a reference to this manager until it runs delayMs later, and only
        // then marks the conversation read.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger2.log(TAG, "markReadDelay");
                MessageManager.this.markConversationRead(conversationLocalId);
            }
        }, delayMs);
    }

    public boolean forwardMessages(Activity context, long conversationLocalId, List<MessageItem> messages, SendOptions options) {
        // Passes true and a null string, so every forward through here takes the same mode.
        return this.mergeAndForwardMessages(context, conversationLocalId, messages, true, (String) null, options);
    }

    public boolean sendTextMessage(long conversationLocalId, String messageContent) {
        // Each step of this chain fixes one default: type 0, then no callback, then
        // sendImageMessage with 0 and no options.
        return this.sendTypedMessage(conversationLocalId, messageContent, 0);
    }

    public MessageItem getMessageItem(long conversationLocalId, long messageId) {
        // Sub id 0 is used for the lookup.
        return this.getMessageItemByType(conversationLocalId, messageId, 0);
    }

    public boolean sendTypedMessage(long conversationLocalId, String content, int type) {
        return this.sendMessageWithType(conversationLocalId, content, type, null);
    }

    public MessageItem getMessageItemByType(long conversationLocalId, long messageId, int subId) {
        return this.findMessageItem(conversationLocalId, 0L, messageId, subId);
    }

    public boolean mergeForward(final Activity activity, final User[] members, final List<MessageItem> messages, final SendOptions options) {
        if (members == null) {
            return false;
        } else {
            ConversationEngine.getInstance().createConversationWithCallback(members, new ICommonConversationOperateCallback() {
                @Override
                public void onResult(int retCode, Conversation conversation, String retMessage) {
                    Logger2.log(TAG, "mergeForwardMessage", "onResult", retCode);
                    // Both 0 and 6 count as success. Any other code, or a missing conversation or
                    // info, shows the error toast for the members.
                    if (retCode == 0 || retCode == 6) {
                        if (conversation != null && conversation.getInfo() != null) {
                            MessageManager.this.forwardMessages(activity, conversation.getInfo().id, messages, options);
                            return;
                        }
                    }

                    ConversationEngine.showErrorToast(activity, retCode, retMessage, true, members);

                }
            });
            // true only means the conversation request was started; the forward itself runs later
            // in the callback. Null members return false without any request.
            return true;
        }
    }

    public boolean sendMessageWithType(long conversationLocalId, String content, int type, ISendMessageCallback sendCallback) {
        return this.sendImageMessage(conversationLocalId, content, type, 0, null, sendCallback);
    }

    public void newReadBurnMessage(Message message, int flag, ICommonResultCallback resultCallback) {
        getConversationService2().NewReadBurnMessage(message, flag, resultCallback);
    }

    public boolean sendMessageWithContext(long conversationLocalId, String content, SendOptions options) {
        // Type and the following int are both 0, and no callback is passed.
        return this.sendImageMessage(conversationLocalId, content, 0, 0, options, null);
    }

    // Collapses several content types into a smaller set of codes.
    public final int normalizeContentType(int type) {
        // 35, 38, 601, 31 and 33 become 13; 45 becomes 2; 32, 37, 63, 64, 80 and 533 become 0. Any
        // other value comes back unchanged, for example 36 stays 36.
        if (type != 35) {
            if (type == 45) {
                type = 2;
                return type;
            }
            if (type == 80 || type == 533) {
                type = 0;
                return type;
            }
            if (type != 601) {
                if (type == 37) {
                    type = 0;
                    return type;
                }
                if (type != 38) {
                    if (type == 63 || type == 64) {
                        type = 0;
                        return type;
                    }
                    switch (type) {
                        case 31:
                        case 33:
                            break;
                        case 32:
                            type = 0;
                            return type;
                        default:
                            return type;
                    }
                }
            }
        }
        type = 13;
        return type;
    }

    /**
     * Items are keyed by hashCode, so a later item with the same hash replaces the earlier one and
     * getItemByHash returns the later. A null item stores nothing and returns 0.
     */
    public int cacheItemByHash(MessageItem item) {
        int hashCode;
        if (item != null) {
            SparseArray<MessageItem> items = itemsByHash;
            hashCode = item.hashCode();
            items.put(hashCode, item);
        } else {
            hashCode = 0;
        }
        return hashCode;
    }

    public final boolean isNonSaasMessageInSaasConversation(MessageItem item, ConversationItem conversationItem) {
        // item and conversationItem must be non-null. Only the item's message may be null, and
        // that gives false.
        return item.getMessage() != null && !item.getMessage().isSaasMessage() && conversationItem.getConversation().isSaasConversation();
    }

    public boolean forwardSingleMessage(Activity activity, long conversationLocalId, MessageItem item, SendOptions options) {
        // The reference id is -1 and no callback is passed.
        return forwardMessageWithoutCallback(activity, conversationLocalId, item, -1L, options);
    }

    public final boolean sendFileMessageWithOptions(long conversationLocalId, WwRichmessage.FileMessage message, int contentType,
                                                    SendOptions options, ISendMessageCallback callback) {
        return sendFileMessage(conversationLocalId, message, contentType, 0, options, callback);
    }

    public final boolean sendFileMessageWithCallback(long conversationLocalId, WwRichmessage.FileMessage message, int contentType,
                                                     ISendMessageCallback callback) {
        return sendFileMessage(conversationLocalId, message, contentType, 0, null, callback);
    }

    public boolean forwardByIdsToUsers(final Activity activity, final User[] members, final long conversationId, final long messageId,
                                       final int subId, final long seqId, final SendOptions options) {
        if (members == null) {
            return false;
        }
        ConversationEngine.getInstance().createConversationWithCallback(members, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int retCode, Conversation conversation, String errMsg) {
                Logger2.log(TAG, "forwardMessage", retCode, "member count", ConversationItem.getMemberCount(conversation), "errMsg", errMsg);
                // Same success rule as mergeForward: code 0 or 6 with a conversation and its info
                // present.
                if (retCode != 0 && retCode != 6 || conversation == null || conversation.getInfo() == null) {
                    ConversationEngine.showErrorToast(activity, retCode, errMsg, true, members);
                } else {
                    MessageManager.this.sendMessageByIds(activity, conversation.getInfo().id, conversationId, messageId, subId, seqId, options);
                }
            }
        });
        // true means the request was issued, not that the send succeeded.
        return true;
    }

    @Override
    public MessageItem getMessageItemById(MessageID id) {
        // A null id returns null. Otherwise the lookup uses the id's conversation, local id and
        // sub id.
        return id != null ? getMessageItemByType(id.getConversationLocalId(), id.getLocalId(), id.getSubId()) : null;
    }

    public boolean forwardItem(Activity activity, User[] members, MessageItem messages) {
        return this.forwardItemWithOptions(activity, members, messages, (SendOptions) null);
    }

    public boolean forwardItemWithOptions(Activity activity, User[] members, MessageItem messages, SendOptions options) {
        return this.forwardToUsers(activity, members, messages, options, (ISendMessageCallback) null);
    }

    public boolean hasMessagesFor(long conversationLocalId) {
        // true only when at least one message item exists for the conversation.
        return this.countMessages(conversationLocalId) > 0;
    }

    public boolean forwardMessageWithoutCallback(Context context, long conversationLocalId, MessageItem item, long referenceId, SendOptions options) {
        return forwardMessage(context, conversationLocalId, item, referenceId, options, null);
    }

    public boolean processMessageItem(Context context, ConversationItem conversationItem, MessageItem item) {
        // The single item is wrapped in a one-element list and no callback is passed.
        return processMessageItems(context, conversationItem, WwUtil.singletonList(item), null);
    }

    public boolean forwardToUsers(final Context context, final User[] members, final MessageItem messages, final SendOptions options,
                                  final ISendMessageCallback callback) {
        if (members == null) {
            return false;
        } else {
            ConversationEngine.getInstance().createConversationWithCallback(members, new ICommonConversationOperateCallback() {
                @Override
                public void onResult(int code, Conversation conversation, String errMsg) {
                    Logger2.log(TAG, "forwardMessage", code, "member count", ConversationItem.getMemberCount(conversation), "errMsg", errMsg);
                    if (code != 0 && code != 6 || conversation == null || conversation.getInfo() == null) {
                        // The extra forward-failed toast appears only when showErrorToast returns
                        // true.
                        if (ConversationEngine.showErrorToast(context, code, errMsg, true, members)) {
                            ToastUtil.show(StringRes2.forwardFailedTip);
                        }
                    } else {
                        MessageManager.this.forwardMessage(context, conversation.getInfo().id, messages, -1L, options, callback);
                    }
                }
            });
            return true;
        }

    }

    public void refreshMessages(long conversationLocalId) {
        this.refreshCachedMessages(conversationLocalId, (Collection) null, false, false);
    }

    public boolean processMessage(Context context, Conversation conversation, Message message, ICommonResultCallback callback) {
        return processMessages(context, conversation, WwUtil.singletonList(message), callback);
    }

    public boolean hasMessageByLocalId(long conversationLocalId, long messageId) {
        // The id goes into the first argument of the two-argument MessageID constructor, with sub
        // id 0.
        return hasMessage(conversationLocalId, new MessageID(messageId, 0));
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.onTPFEvent(this, event);
    }

    public boolean hasMessageByRemoteId(long conversationLocalId, long messageId) {
        // The id goes into the second argument of the three-argument constructor, with the other
        // two set to zero, in contrast to hasMessageByLocalId.
        return hasMessage(conversationLocalId, new MessageID(0L, messageId, 0));
    }

    public void doRevoke(Message message, final IRevokeMessageCallback callback) {
        // Revoking takes two steps. The message is first fetched with its app info, and the
        // fetched message, not the argument, is passed to RevokeMessage. The fetch's errorCode is
        // only logged, and the revoke is issued whatever it is.
        getConversationService2().GetMessageWithAppInfo(message, new IPickMessageCallback() {
            @Override
            public void onResult(int errorCode, Message pickedMessage) {
                Logger2.logImportant(TAG, "doRevoke()-->GetMessageWithAppInfo():", errorCode,
                        pickedMessage != null && pickedMessage.getInfo() != null ? StringUtil.toReadableString(pickedMessage.getInfo().appinfo)
                        : "null");
                MessageManager.getConversationService().RevokeMessage(pickedMessage, new IRevokeMessageCallback() {
                    @Override
                    public void onResult(int revokeCode, Message revokedMessage) {
                        Logger2.log(TAG, "doRevoke", "onResult", revokeCode, MessageItem.getMessageId(revokedMessage));
                        // The caller's callback may be null, in which case the revoke result is
                        // only logged.
                        IRevokeMessageCallback resultCallback = callback;
                        if (resultCallback != null) {
                            resultCallback.onResult(revokeCode, revokedMessage);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean useNewMode() {
        return TpfEventDispatcher.useNewMode(this);
    }

    public int countMessages(long conversationLocalId) {
        return WwUtil.sizeOf(this.getMessageItems2(conversationLocalId));
    }

    public static interface MessageResultCallback {
        public void onComplete(boolean flag, Message message);
    }

    public static interface EmojiCallback {
        public void onEmojiDownloadProgress(String localPath, int position, int progress);

        public void onEmojiInfo(EmojiInfo info);
    }

    public static class ProgressInfo {
        public long transferred;
        public long total;
        public long total2;
        public float progress;

        public ProgressInfo(long localId, long subid, long operation) {
            // progress starts at 0 and changes only through setProgress.
            this.progress = 0.0F;
            this.transferred = localId;
            this.total = subid;
            this.total2 = operation;
        }

        public long getTransferred() {
            return this.transferred;
        }

        public float getProgress() {
            return this.progress;
        }

        public void setTransferred(long transferred) {
            this.transferred = transferred;
        }

        public long getTotal2() {
            return this.total;
        }

        public long getTotal() {
            return this.total2;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return StringUtil.formatProgress(this.total2, this.transferred, this.total, this.progress);
        }
    }

    public static class MessageApplySpan extends ClickableSpan {
        public Context context;
        public String text;
        public long localId;

        public MessageApplySpan(String text, long localId, Context context) {
            this.localId = localId;
            this.context = context;
            this.text = text;
        }

        @Override
        public void onClick(View view) {
            // A click from a context that is not an Activity is ignored.
            if (this.context != null && this.context instanceof Activity) {
                ApplyAndDenyManager.getInstance().showMessageApplyDialog(this.context, this.localId);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The span is drawn in the link color, with no underline.
            ds.setColor(WwUtil.getColorRes(ColorRes.linkColor));
            ds.setUnderlineText(false);
        }
    }
}
