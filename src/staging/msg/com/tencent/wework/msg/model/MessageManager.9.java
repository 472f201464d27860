package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.RTXReplaceProtocol;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ColleagueBbsService;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import unnamed.AudioRecordManager;
import unnamed.Base64Utils;
import unnamed.ConversationCache;
import unnamed.CurrentUserHelper;
import unnamed.DebugAssert;
import unnamed.EmotionMessageUtil;
import unnamed.EncryptionHelper;
import unnamed.FileItemCache;
import unnamed.LongKeyedMap;
import unnamed.Logger2;
import unnamed.MessageConvertUtil;
import unnamed.MessageListener;
import unnamed.PerfTracker;
import unnamed.SendOptions;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements MessageListener, Handler.Callback {
    public static String TAG = "MessageManager";
    public static MessageID emptyMessageId = new MessageID();
    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;
    public HashMap<Long, List<MessageItem>> itemsByConversation = null;
    public MessageBaseItem.ItemComparator baseItemHelper = null;
    public LongKeyedMap<ProgressInfo> fileUploadTracker = null;
    public long lastTimestamp = Long.MIN_VALUE;
    public final String[] configNames = {"com.wework.config"};
    public final int cacheLimit;
    public HashMap<String, ArrayList<WeakReference<EmojiCallback>>> listenerRefs;

    /**
     * Progress is held as a separate field and is not computed from transferred and total.
     * getUploadProgress uses transferred and total instead.
     */
    public static class ProgressInfo {
        public float progress = 0.0F;
        public long transferred;
        public long total;
        public long id;

        public ProgressInfo(long transferred, long total, long id) {
            this.transferred = transferred;
            this.total = total;
            this.id = id;
        }

        public long getId() {
            return this.id;
        }

        public float getProgress() {
            return this.progress;
        }

        public long getTransferred() {
            return this.transferred;
        }

        public long getTotal() {
            return this.total;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setTransferred(long transferred) {
            this.transferred = transferred;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return StringUtil.formatValues(this.id, this.transferred, this.total, this.progress);
        }
    }

    public static WwRichmessage.FileMessage buildFileMessage(String fileId, String extra, String fileName, long size, byte[] aesKey) {
        // An empty file id yields null rather than a message, and callers must check for it.
        if (StringUtil.isEmpty(fileId)) {
            return null;
        }
        WwRichmessage.FileMessage message = new WwRichmessage.FileMessage();
        message.fileId = StringUtil.toBytes(fileId);
        message.fileName = StringUtil.getBytes(fileName);
        message.extra = StringUtil.getBytes(extra);
        message.size = size;
        // a raw 16-byte key is stored in its encoded form
        if (aesKey != null && aesKey.length == 16) {
            aesKey = Base64Utils.encode(aesKey, 2);
        }

        message.aesKey = aesKey;
        // The same id goes into both fileId and wwFileid.
        message.wwFileid = StringUtil.toBytes(fileId);
        return message;
    }

    public static void sendMessageSerial(Conversation conversation, Message msg, SendOptions options, ISendMessageCallback callback) {
        // Both early returns happen before the callback is used, so the caller gets no onResult in
        // these cases.
        if (conversation == null) {
            Logger2.info(TAG, "doSendMessageSerial", "conversation is null.");
            return;
        }
        if (!CurrentUserHelper.isProfileExist()) {
            Logger2.info(TAG, "doSendMessageSerial", "isProfileExist false");
            return;
        }

        // Sending starts only after the forward conversion emits. Nothing happens until subscribe
        // is called.
        MessageConvertUtil.convertForwardMessageWithType(msg, conversation, options)
                .doOnNext(converted -> sendMessageSerially(conversation, callback, msg, options, callback, converted)).subscribe();
    }

    public static ConversationService getConversationService2() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService();
    }

    public static boolean isTencentMeetingRingMessage(Message msg) {
        // Only content type 503 is parsed. Content that fails to parse returns false instead of
        // throwing. getInfo() must not be null here.
        if (msg.getInfo().contentType != 503) {
            return false;
        }
        try {
            MessageNano ringMsg = TencentMeetingProtocol.TxhyMeetingRingMsg.parseFrom(msg.getInfo().content);
            Logger2.debug(TAG, "isTencentMeetingRingMsg", ringMsg.toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean sendCollectAckMessage(Context context, long conversationId, RTXReplaceProtocol.CollectDetail detail, long opvid) {
        RTXReplaceProtocol.WWCollectOpAckMsg ackMsg = this.buildCollectOpAckMsg(detail, opvid);
        if (ackMsg == null) {
            return false;
        } else {
            // An unknown conversation id returns false and nothing is sent. A true result only
            // means the ack was handed to sendMessage, because the callback ignores the outcome.
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
            if (conversationItem == null) {
                return false;
            } else {
                WwMessage.Message info = new WwMessage.Message();
                info.contentType = 1040;
                info.content = MessageNano.toByteArray(ackMsg);
                Message message = Message.NewMessage();
                message.setInfo(info);
                MessageManager.sendMessage(context, conversationItem.getConversation(), message, null, new ISendMessageCallback() {
                    @Override
                    public void onProgress(Message message, long progress, long total) {
                    }

                    @Override
                    public void onResult(int statusCode, Conversation conversation1, Message message) {
                    }
                });
                return true;
            }
        }
    }

    public boolean sendReceiptAck(Message message) {
        if (message == null) {
            return false;
        }

        Logger2.info(TAG, "doSendReceiptionAck, remoteId: " + MessageItem.getMessageRemoteId(message));

        // True means the ack request was issued. Its outcome is not reported back.
        MessageManager.getConversationService2().SendAck(message);
        return true;
    }

    public boolean sendDynamicEmoji(long conversationId, EmojiInfo info) {
        WwRichmessage.EmotionMessage emotionMessage = EmotionMessageUtil.buildEmotionMessage(info);

        SendOptions sendOptions = new SendOptions();
        sendOptions.filePath = info.getFullFormatedPath();
        // Emoji messages go out with type 0, and the emoji's full file path is attached through
        // the send options.
        return this.sendEmotionMessage(conversationId, emotionMessage, 0, sendOptions, new ISendMessageCallback() {
            @Override
            public void onProgress(Message message, long progress, long total) {

            }

            @Override
            public void onResult(int resultCode, Conversation conversation, Message message) {
                Logger2.info(MessageManager.getTag(), "sendDynamicEmojiMessage", resultCode);
            }
        });
    }

    public boolean sendFileMessageByPath(long conversationId, String path, final boolean report) {
        WwRichmessage.FileMessage fileMessage = createImageMessage(path, 0, 0, 0);
        Logger2.debug(TAG, "sendFileMessage id:" + conversationId + ", path:" + path + ", fm is null:" + (fileMessage == null));
        if (fileMessage == null) {
            return false;
        } else {
            // The start time is taken before sending so the callback can measure the whole send.
            long start = SystemClock.elapsedRealtime();
            PerfTracker.begin("send_file");
            return sendFileMessageDefault(conversationId, fileMessage, 8, new FileSendCallback(this, start, path, report));
        }
    }

    public void updateMessageCache(long conversationId, int source, Message message, boolean sort) {
        if (message == null) {
            return;
        }
        if (!hasInfo(message)) {
            Logger2.info(TAG, "isSupportMessage: updateCache", Boolean.FALSE);
            return;
        }
        // The per-conversation list is created lazily, and conversationId is boxed as a Long key.
        List msgItems = this.itemsByConversation.get(conversationId);
        if (msgItems == null) {
            msgItems = new ArrayList<>();
        }
        for (MessageItem item : MessageItem.build(conversationId, source, message)) {
            // Removing before adding keeps a single copy of an equal item and moves it to the end,
            // so a re-delivered message replaces its older entry instead of appearing twice.
            msgItems.remove(item);
            msgItems.add(item);
            Logger2.debug(TAG, "doUpdateCache", "conversationID", conversationId, "remoteId", item.getRemoteId(), "isVideoViewType",
                    item.isVideoViewType());
            // sent media and file items are also registered with the file item cache
            if (!MessageItem.isMail(message) && item.getRemoteId() > 0L
                    && (item.isImageViewType() || item.isFileViewType() || item.isVideoViewType())) {
                FileItemCache.getInstance().addFileItem(item);
            }
        }
        if (sort) {
            try {
                Collections.sort(msgItems, this.baseItemHelper);
            } catch (Throwable e) {
                // A failed sort is not rethrown. Each item's ordering fields are logged so the
                // inconsistent comparison can be traced, and the debug assertion then flags it.
                StringBuilder builder = new StringBuilder("MessageItems compare failed in doUpdateCache, size: ");
                builder.append(msgItems.size());
                Iterator iterator = msgItems.iterator();
                while (iterator.hasNext()) {
                    MessageBaseItem item = (MessageItem) iterator.next();
                    builder.append("\n");
                    builder.append("content: ");
                    builder.append(item.getContent());
                    builder.append("\n");
                    builder.append(", displaySeq: ");
                    builder.append(item.getDisplaySeqenceNo());
                    builder.append(", remoteId: ");
                    builder.append(item.getRemoteId());
                    builder.append(", sendTime: ");
                    builder.append(item.getSendTime());
                    builder.append(", localId: ");
                    builder.append(item.getLocalId());
                    builder.append(", subId: ");
                    builder.append(item.getSubId());
                }
                Logger2.error(TAG, builder.toString(), e);
                DebugAssert.check("Compare error", false);
            }
        }
        // The put is needed because a newly created list is not yet in the map. It also runs after
        // a failed sort, so the items stay cached in their unsorted order.
        this.itemsByConversation.put(conversationId, msgItems);
    }

    public boolean sendFileMessageWithCallback(long conversationId, String path, final boolean report, SendOptions sendOptions) {
        WwRichmessage.FileMessage fileMessage = MessageManager.createImageMessage(path, 0, 0, 0);
        Logger2.debug(TAG, "sendFileMessage id:" + conversationId + ", path:" + path + ", fm is null:" + (fileMessage == null));
        if (fileMessage == null) {
            return false;
        } else {
            long start = SystemClock.elapsedRealtime();
            PerfTracker.begin("send_file");
            return sendFileMessage(conversationId, fileMessage, 8, sendOptions, new SendFileResultCallback(this, start, path, report));
        }
    }

    public boolean sendFileMessageBytes(long conversationId, byte[] fileId, byte[] filename, final long filesize) {
        WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
        // Unlike the other builders, this one leaves wwFileid, aesKey and md5 unset.
        fileMessage.fileName = filename;
        Logger2.info(TAG, "FileMsgSizeAssigned", "sendFileMessage size", filesize);
        fileMessage.size = filesize;
        fileMessage.fileId = fileId;
        PerfTracker.begin("send_file");
        return this.sendFileMessageDefault(conversationId, fileMessage, 8, new ISendMessageCallback() {
            @Override
            public void onResult(int resultCode, Conversation conversation, Message message) {
                Logger2.info(MessageManager.getTag(), "sendFileMessage errorCode: ", resultCode);
                PerfTracker.end("send_file");
                MessageManager.handleSendResult(MessageManager.this, message);
            }

            @Override
            public void onProgress(Message msg, long progress, long max) {
                MessageManager.this.notifyUploadProgress(msg, progress, max);
            }
        });
    }

    public float getUploadProgress(long id) {
        ProgressInfo progressInfo = this.fileUploadTracker.get(id);
        if (progressInfo != null && 0.0F != (float) progressInfo.getTotal()) {
            // Dividing by the total turns bytes into a fraction, and the result is capped at 1, so
            // 150 of 100 bytes reads as 1.0 and 50 of 200 reads as 0.25. An unknown id or a zero
            // total yields 0 rather than a division by zero. The stored progress field is not
            // consulted here.
            float ratio = Math.abs(progressInfo.getTransferred() * 1.0F / progressInfo.getTotal());
            return !(ratio > 1.0F) ? ratio : 1.0F;
        } else {
            return 0.0F;
        }
    }

    public boolean sendMessageWithFile(final Context context, final long conversationId, final Message msg, final String filePath, final String filename, final SendOptions sendOptions) {
        Logger2.info(TAG, "sendFileMessage Message", conversationId);

        // A null message or missing info returns false before any timing or lookup.
        if (msg != null && msg.getInfo() != null) {
            final long startTimeStamp = SystemClock.elapsedRealtime();
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
            if (conversationItem == null) {
                Logger2.warn(TAG, "sendFileMessage Message", "conversation is nul");
                return false;
            } else {
                PerfTracker.begin("send_file");
                MessageManager.sendMessageInternal(conversationItem.getConversation(), msg, sendOptions, new ISendMessageCallback() {
                    @Override
                    public void onProgress(Message message, long transferred, long total) {
                        // For content type 7 the tracker is fed the total size on each progress
                        // call, and the entry is removed in onResult on both success and failure.
                        if (msg.getInfo().contentType == 7) {
                            MessageProgressTracker.getInstance().updateProgress(MessageItem.getMessageId(message), total);
                        }
                        MessageManager.this.notifyUploadProgress(message, transferred, total);
                    }

                    @Override
                    public void onResult(int resultCode, Conversation conversation, Message message) {
                        Logger2.info(MessageManager.getTag(), "sendFileMessage Message errorCode: ", resultCode, " filePath: ", filePath);
                        PerfTracker.end("send_file");
                        MessageManager.handleSendResult(MessageManager.this, message);
                        if (resultCode == 0) {
                            // The size and elapsed milliseconds are logged only for a successful
                            // send with a known, non-negative size. A failed send instead checks
                            // whether the conversation still allows sending.
                            long fileSize = MessageManager.getMessageFileSize(message, filePath, filename);
                            if (fileSize >= 0L) {
                                // Elapsed time is measured from the call to this method, not from
                                // the first progress event.
                                int elapsed = (int) (SystemClock.elapsedRealtime() - startTimeStamp);
                                String s = String.format("%d,%d", Long.valueOf(fileSize), Integer.valueOf(elapsed));
                                Logger2.info(MessageManager.getTag(), "sendImageMessage", "onResult", s);
                            }
                        } else {
                            MessageManager.canSendMessage(context, conversationId);
                        }
                        if (msg.getInfo().contentType == 7) {
                            MessageProgressTracker.getInstance().remove(MessageItem.getMessageId(message));
                        }
                    }
                });
                // True means the send was started, not that it succeeded. The result arrives later
                // through onResult.
                return true;
            }
        } else {
            Logger2.warn(TAG, "sendFileMessage Message", "msg is nul");
            return false;
        }
    }

    public boolean sendFileMessageWithContext(final Context context, final long conversationId, final String filePath,
                                              final boolean needReport, final SendOptions sendOptions) {
        WwRichmessage.FileMessage fileMessage = MessageManager.createImageMessage(filePath, 0, 0, 0);
        if (fileMessage == null) {
            Logger2.warn(TAG, "sendFileMessage", "buildFileMessage return null conversationId: ", conversationId, " filePath: ", filePath);
            return false;
        } else {
            Logger2.debug(TAG, "sendFileMessage", conversationId, filePath);
            long start = SystemClock.elapsedRealtime();
            PerfTracker.begin("send_file");
            return sendMailFileMessage(context, conversationId, fileMessage, 8, sendOptions, new MailFileSendCallback(this, filePath, start, needReport));
        }
    }

    public boolean updateCacheBatch(final long conversationId, int source, final Message[] messages) {
        // A null or empty array counts as nothing to do. It returns false before any cache change
        // or list-update event.
        int length = messages != null && messages.length >= 1 ? messages.length : 0;
        if (length < 1) {
            return false;
        }
        long timeBegin = System.currentTimeMillis();
        // a single message is sorted into place right away, a batch is sorted once at the end
        boolean singleMessage = length < 2;

        for (int msgLoop = 0; msgLoop < length; ++msgLoop) {
            Message message = messages[msgLoop];
            if (MessageItem.isAvailable(message)) {
                Logger2.debug(TAG, "updateCache doUpdateCache", message.toString());
                this.updateMessageCache(conversationId, source, message, singleMessage);
            }
        }

        final List msgItems;
        // A null list here means no message in the batch was available, so there is nothing to
        // sort.
        if (!singleMessage && (msgItems = (List) this.itemsByConversation.get(conversationId)) != null) {
            Collections.sort((List) msgItems, this.baseItemHelper);
        }

        Logger2.info(TAG, "updateCacheTime, batchItems: " + (System.currentTimeMillis() - timeBegin) + ", conversationID: " + conversationId + ", size: " + length);

        // Posted once per batch, after sorting, so listeners see the final order.
        WwUtil.getSharedInstance().postEvent("topic_message_list_update", 100, 0, 0, conversationId);

        return true;
    }

    /**
     * The result is built from the cache, and the cached items' silent-play flags are changed
     * along the way.
     */
    public List<MessageItem> getMediaMessageItems(final long conversationId, final long localId, final boolean silentPlay) {
        List msgItems = (List) this.itemsByConversation.get(conversationId);
        if (msgItems == null) {
            msgItems = new ArrayList();
        }

        // This sorts the cached list itself by sortKey, so the conversation's stored order changes
        // as a side effect of this read.
        Collections.sort(msgItems, new Comparator<MessageItem>() {
            @Override
            public int compare(MessageItem item, MessageItem item1) {
                return (int) (item.sortKey - item1.sortKey);
            }
        });
        List<MessageItem> mediaItems = new ArrayList();
        Iterator iterator = ((List) msgItems).iterator();

        while (true) {
            while (true) {
                MessageItem messageItem;
                do {
                    do {
                        if (!iterator.hasNext()) {
                            // Null items and cross-network-limited items are skipped. A
                            // conversation with no cached list yields an empty list, and the
                            // result cannot be modified.
                            return Collections.<MessageItem>unmodifiableList(mediaItems);
                        }

                        messageItem = (MessageItem) iterator.next();
                    } while (messageItem == null);
                } while (messageItem.isCrossNetworkLimited());

                // Only the item whose local id matches keeps the requested silent-play flag. Every
                // other media item is reset to false, so at most one item carries it.
                if (messageItem.getLocalId() == localId) {
                    messageItem.setSilentPlay(silentPlay);
                } else {
                    messageItem.setSilentPlay(false);
                }

                if (!messageItem.isImageViewType() && !messageItem.isVideoViewType() && !messageItem.isAudioViewType()) {
                    // A composite item that is not itself media contributes its image sub-items.
                    // Non-media items of any other kind are dropped.
                    if (messageItem instanceof MultipleMessageItem) {
                        MultipleMessageItem multipleMessageItem = (MultipleMessageItem) messageItem;
                        mediaItems.addAll(multipleMessageItem.getImageMessageItemList());
                    }
                } else {
                    mediaItems.add(messageItem);
                }
            }
        }
    }

    public void markConversationRead(final long conversationId) {
        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        Logger2.info(TAG, "markRead", conversationId);
        // A conversation with no unread messages is left alone, so repeated calls send no further
        // mark-read requests.
        if (conversationItem != null && conversationItem.getUnreadCount() > 0) {
            getConversationService2().MarkReaded(conversationItem.getConversation());
            boolean isEnabled = ConversationEngine.isConvergeEnabled();
            // Only the conversation with remote id 10047 triggers this scan. The read max sequence
            // is recorded at most once, and only if some conversation with remote id 10034 passes
            // shouldRecordBbsSeq.
            if (conversationItem.getRemoteId() == 10047L) {
                List conversationList = ConversationEngine.getInstance().getAllConversationItems();
                Iterator conversationIterator = conversationList.iterator();

                while (true) {
                    ConversationItem particularConversation = null;
                    do {
                        if (!conversationIterator.hasNext()) {
                            break;
                        }

                        particularConversation = (ConversationItem) conversationIterator.next();
                    } while (particularConversation.getRemoteId() != 10034L || !particularConversation.shouldRecordBbsSeq(isEnabled));

                    // Reached either after a match or once the iterator runs out. The break
                    // applies when no element matched, and the last element can still be a match
                    // after the iterator is exhausted.
                    if (!conversationIterator.hasNext() && (particularConversation == null || particularConversation.getRemoteId() != 10034L || !particularConversation.shouldRecordBbsSeq(isEnabled))) {
                        break;
                    }

                    Logger2.info(TAG, "markRead needRecordBBSMaxSeq", conversationId);
                    ColleagueBbsService.getService().recordOpenAppReadMaxSeq();
                    break;
                }
            }

            Logger2.info(TAG, "markRead", conversationId, conversationItem.getUnreadCount(), conversationItem.getReadFlag(), conversationItem.getReadSeq(), conversationItem.getMaxSeq(), conversationItem.getLastSeq());
        }
    }

    public boolean sendFileMessageWithMd5(final Context context, long conversationId, byte[] fileId, byte[] filename, long size, SendOptions sendOptions, byte[] md5, int contentType) {
        WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
        fileMessage.fileName = filename;
        fileMessage.size = size;
        fileMessage.fileId = fileId;
        fileMessage.wwFileid = fileId;
        fileMessage.md5 = md5;
        // Any content type other than 666 is sent as 8, so callers cannot pick a third type here.
        if (contentType != 666) {
            contentType = 8;
        }

        // This sets the flag on the caller's options object, and a null sendOptions fails here.
        // The same applies in the AES-key variant.
        sendOptions.setUploaded(true);
        PerfTracker.begin("send_file");
        return sendMailFileMessage(context, conversationId, fileMessage, contentType, sendOptions, new ISendMessageCallback() {
            @Override
            public void onProgress(Message message, long progress, long total) {
                Logger2.verbose(MessageManager.getTag(), "sendFileMessage", progress, total);
                MessageManager.this.notifyUploadProgress(message, progress, total);
            }

            @Override
            public void onResult(int resultCode, Conversation conversation, Message message) {
                Logger2.debug(MessageManager.getTag(), "sendFileMessage errorCode: ", resultCode);
                PerfTracker.end("send_file");
                MessageManager.handleSendResult(MessageManager.this, message);
            }
        });
    }

    public boolean sendFileMessageWithAesKey(final Context context, long conversationId, byte[] fileId, byte[] filename, byte[] aeskey, long size, SendOptions sendOptions, byte[] md5, int type) {
        WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
        fileMessage.fileName = filename;
        fileMessage.size = size;
        fileMessage.fileId = fileId;
        fileMessage.aesKey = aeskey;
        // A null md5 leaves the field unset instead of writing null. The aesKey, in contrast, is
        // assigned as given.
        if (md5 != null) {
            fileMessage.md5 = md5;
        }

        sendOptions.setUploaded(true);
        PerfTracker.begin("send_file");
        PerfTracker.begin("send_file");
        return sendMailFileMessage(context, conversationId, fileMessage, 8, sendOptions, new ISendMessageCallback() {
            @Override
            public void onProgress(Message message, long progress, long total) {
                Logger2.verbose(MessageManager.getTag(), "sendFileMessage", progress, total);
                MessageManager.this.notifyUploadProgress(message, progress, total);
            }

            @Override
            public void onResult(int resultCode, Conversation conversation, Message message) {
                Logger2.debug(MessageManager.getTag(), "sendFileMessage errorCode: ", resultCode);
                PerfTracker.end("send_file");
                MessageManager.handleSendResult(MessageManager.this, message);
            }
        });
    }

    /**
     * Visible items are collected into a new list in input order. Items of a new user are shown
     * only under the content rules in the switch below.
     */
    public final List<MessageItem> filterVisibleMessages(List<MessageItem> messages, ConversationItem conversationItem) {
        List<MessageItem> visibleItems = new ArrayList<>();
        if (messages == null) {
            return visibleItems;
        } else if (!EncryptionHelper.isEnabled()) {
            // With encryption disabled, the caller's own list is returned rather than a new one. A
            // null input always gets a fresh empty list.
            return messages;
        }

        for (MessageItem item : messages) {
            if (EncryptionHelper.isVisible(item, conversationItem)) {
                visibleItems.add(item);
                continue;
            }
            if (!item.isNewUserItem()) {
                visibleItems.add(item);
                continue;
            }

            // items of a new user are shown only when their content is available locally
            switch (item.getContentType()) {
                case 4:
                case 36:
                case 671: {
                    List<MessageItem> forwardItems = EncryptionHelper.buildForwardItems(item.getForwardMessages(), item);
                    // A forwarded bundle is shown only if every nested item passes the same
                    // filter. Dropping even one nested item hides the whole bundle.
                    if (this.filterVisibleMessages(forwardItems, conversationItem).size() == forwardItems.size()) {
                        visibleItems.add(item);
                    }
                    break;
                }
                case 5:
                case 17:
                case 22:
                case 23:
                case 51:
                case 103:
                case 668: {
                    // Only the first local path is checked. The item stays hidden until that file
                    // exists locally.
                    String videoPath = MessageManager.getVideoLocalPaths(item.getVideoMessage(), item.getContentType())[0];
                    if (!StringUtil.isEmpty(videoPath)) {
                        visibleItems.add(item);
                    }
                    break;
                }
                case 7:
                case 8:
                case 14:
                case 15:
                case 19:
                case 20:
                case 48:
                case 49:
                case 101:
                case 666:
                case 667: {
                    String localPath = MessageManager.getFileLocalPath(item.getFileContent(), item.getContentType(), false);
                    if (!StringUtil.isEmpty(localPath)) {
                        visibleItems.add(item);
                    }
                    break;
                }
                default:
                    visibleItems.add(item);
                    break;
            }
        }
        return visibleItems;
    }

    public void markVoiceMessageRead(final long conversationId, final long localId, final int subId) {
        MessageBaseItem messageBaseItem = this.getMessageItemByType(conversationId, localId, subId);
        if (messageBaseItem == null) {
            Logger2.warn(TAG, "markVoiceMsgRead MessageItem is null ", conversationId, localId, subId);
        } else {
            Message message = messageBaseItem.getOriginalMessage();
            if (message == null) {
                Logger2.warn(TAG, "markVoiceMsgRead message is null ", conversationId, localId, subId);
            } else {
                ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
                if (conversationItem == null) {
                    Logger2.warn(TAG, "markVoiceMsgRead conversationItem is null ", conversationId, localId, subId);
                } else {
                    Conversation conversation = conversationItem.getConversation();
                    if (conversation == null) {
                        Logger2.warn(TAG, "markVoiceMsgRead conversation is null ", conversationId, localId, subId);
                    } else {
                        // Only this one message is marked handled. Each missing link on the way
                        // (item, message, conversation item, conversation) is logged and ends the
                        // call without a mark.
                        Message[] ms = new Message[] {message};
                        ConversationService conversationService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService();
                        conversationService.MarkMessageHandled(conversation, ms);
                        Logger2.info(TAG, "markVoiceMsgRead conversationId: ", conversationId, " messageId: ", localId, " messageSubId: ", subId);
                    }
                }
            }
        }
    }

    public final boolean sendEmotionFromPath(long conversationId, String path, int type, SendOptions sendOptions, ISendMessageCallback callback) {
        if (StringUtil.isEmpty(path)) {
            return false;
        } else {
            // The emoji's own url is overwritten with the given path before sending. An empty path
            // returns false without building anything.
            WwRichmessage.EmotionMessage emotionMessage = EmotionMessageUtil.buildEmotionMessage(AudioRecordManager.getEmojiByPath(path));
            emotionMessage.url = StringUtil.toBytes(path);
            return this.sendEmotionMessage(conversationId, emotionMessage, type, sendOptions, callback);
        }
    }

}
