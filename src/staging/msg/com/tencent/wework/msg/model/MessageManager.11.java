package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.RTXReplaceProtocol;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.callback.IGetHistoryMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import unnamed.AppStateManager;
import unnamed.ApplyAndDenyManager;
import unnamed.ColorIds;
import unnamed.ConversationCache;
import unnamed.EmojiUpdateListener;
import unnamed.FileRequestCallback;
import unnamed.ForwardContext;
import unnamed.ForwardMessage;
import unnamed.HistoryListener;
import unnamed.HistoryResult;
import unnamed.LongKeyedMap;
import unnamed.Logger2;
import unnamed.AlertDialogHelper;
import unnamed.StringIds;
import unnamed.ToastUtil;

@SuppressLint({"NewApi"})
public class MessageManager extends KTMessageManager implements EmojiUpdateListener, Handler.Callback {
    public static String TAG = "MessageManager";

    public HashMap<Long, List<MessageItem>> itemsByConversation = null;
    public LongKeyedMap<ProgressInfo> fileUploadTracker = null;
    public static MessageID emptyMessageId = new MessageID();

    public HashMap<MessageID, Object> pendingMessages;
    public HashMap<MessageID, WeakReference<ISendMessageCallback>> sendCallbacks;
    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;

    public Message pendingMessage = null;
    public static HashSet<String> blockedKeys = null;
    public long lastTimestamp = Long.MIN_VALUE;
    public Handler handler;

    public static class ProgressInfo {
        public long transferred;
        public long total;
        public long total2;
        public float progress = 0f;

        public ProgressInfo(long transferred, long total, long total2) {
            this.transferred = transferred;
            this.total = total;
            this.total2 = total2;
        }

        public long getTotal() {
            return total2;
        }

        public float getProgress() {
            return progress;
        }

        public long getTransferred() {
            return transferred;
        }

        public long getTotal2() {
            return total;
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
            return StringUtil.concat(total2, transferred, total, progress);
        }
    }

    public static class MessageApplySpan extends ClickableSpan {
        public long localId;
        public Context context;
        public String text;
        public MessageApplySpan(String text, long localId, Context context) {
            this.localId = localId;
            this.context = context;
            this.text = text;
        }

        @Override
        public void onClick(View widget) {
            // The apply dialog only opens when the span was built with an Activity; other contexts
            // make clicks do nothing.
            if(context != null && context instanceof Activity) {
                ApplyAndDenyManager.getInstance().showMessageApplyDialog(context, localId);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Mentions are drawn in the link color without underline.
            ds.setColor(WwUtil.getColorRes(ColorIds.mentionLink));
            ds.setUnderlineText(false);
        }
    }


    public final boolean sendMessageItems(final Activity activity, List<MessageItem> items, final ConversationItem conversation, final IContactItem contactItem, boolean send, final long sendId, final ForwardContext forwardContext) {

        // items must not be empty; get(0) throws on an empty list.
        final boolean isEncrypt = items.get(0).isEncryptMessage();

        final List<MessageItem> visible = MessageManager.getInstance2().filterVisibleMessages(items, conversation);
        // All items can be shown, so each is sent now and the result is true if any send
        // succeeded. Otherwise a dialog is shown, and the returned value is the incoming send
        // flag, because the dialog sends later.
        if (visible.size() == items.size()) {
            for (MessageItem item : items) {
                if (MessageManager.getInstance2().sendItemWithDefault(activity, contactItem.getItemId(), item, sendId, forwardContext)) {
                    send = true;
                    continue;
                }
                if (!send) {
                    send = false;
                }

            }
        } else {
            final long contactId = contactItem.getItemId();
            AlertDialogHelper.showDialog(
                    activity, null,
                    WwUtil.getStringRes(isEncrypt ? StringIds.encryptedForwardPartialTip : StringIds.forwardPartialTip),
                    WwUtil.getStringRes(visible.size() > 0 ? StringIds.forwardRemaining : StringIds.confirm),
                    visible.size() > 0 ? WwUtil.getStringRes(StringIds.cancel) : null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            if (which != DialogInterface.BUTTON_POSITIVE || visible.size() <= 0) {
                                return;
                            }
                            for (MessageItem item : visible) {
                                MessageManager.getInstance2()
                                        .sendItemWithDefault(activity, contactId, item, sendId, forwardContext);
                            }
                        }
                    });
        }
        return send;
    }


    public void updateReceiptSeq(long seq) {
        // Only a strictly larger seq posts an update; equal or older values are ignored.
        // lastTimestamp starts at Long.MIN_VALUE, so the first real seq always passes.
        if (seq > lastTimestamp) {
            Logger2.debug(TAG, "notifyMessageSendWithReceiptionEntry");
            lastTimestamp = seq;
            WwUtil.getSharedInstance().postTopic("topic_message_list_update", 112, 0, 0, null);
        }
    }

    public final Map<ConversationID, ConversationCache<Conversation, List<Message>>> getSendingCache() {
        if (conversationCache == null) {
            conversationCache = new HashMap();
        }
        // The map is created lazily and handed out read-only; additions go through
        // addSendingCache.
        return Collections.unmodifiableMap(conversationCache);
    }

    public final void notifyResendByIds(long conversationLocalId, long localId, int subId) {
        MessageID id = new MessageID();
        id.setConversationLocalId(conversationLocalId);
        id.setLocalId(localId);
        id.setSubId(subId);
        notifyResend(id);
    }

    public final void addSendingCache(Context ctx, Conversation conversation, Message msg, ISendMessageCallback callback) {
        // A null conversation or message is only logged; nothing is queued and no flush is
        // scheduled.
        if (conversation != null && msg != null) {
            if (conversationCache == null) {
                conversationCache = new HashMap();
            }
            if (sendCallbacks == null) {
                sendCallbacks = new HashMap();
            }
            ConversationID id = new ConversationID(conversation);
            ConversationCache<Conversation, List<Message>> cache = (ConversationCache) conversationCache.get(id);
            if (cache == null) {
                cache = new ConversationCache(conversation, new ArrayList());
                conversationCache.put(id, cache);
            }
            ((List) cache.messages).add(msg);
            // Removing any queued flush before posting a new one makes bursts of adds collapse
            // into one resend, 100 ms after the last add.
            handler.removeMessages(100);
            // The context is held weakly so the delayed handler message does not keep an Activity
            // alive; handleMessage may therefore pass null on.
            WeakReference ref = new WeakReference(ctx);
            android.os.Message mes = handler.obtainMessage();
            mes.what = 100;
            mes.obj = ref;
            handler.sendMessageDelayed(mes, 100L);

            // The callback is keyed by the message info id with sub id 0 and held weakly, so it
            // does not keep its owner alive. msg.getInfo() must be non-null here.
            MessageID msgID = new MessageID(msg.getInfo().id, 0L);
            sendCallbacks.put(msgID, new WeakReference(callback));
            return;

        }
        Logger2.error(TAG, "addSendingCache error");
    }

    public void clearMessage(long conversationId, Collection<Long> messageRemoteIds) {
        Logger2.debug(TAG, "clearMessage", conversationId, messageRemoteIds);
        if (!WwUtil.isEmpty(messageRemoteIds)) {
            // itemsByConversation must already be set; the field starts null.
            List<MessageItem> items = itemsByConversation.get(conversationId);
            if (!WwUtil.isEmpty(items)) {
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    MessageItem item = (MessageItem) iterator.next();
                    if (messageRemoteIds.contains(item.getId())) {
                        iterator.remove();
                    }
                }

                // The list-update topic is posted only when the conversation had cached items,
                // even if none matched.
                WwUtil.getSharedInstance().postTopic("topic_message_list_update", 100, 0, 0, conversationId);
            }
        }
    }

    public final void notifyResend(MessageID id) {
        Logger2.debug(TAG, "notifyResend", id);
        if (id != null) {
            WwUtil.getSharedInstance().postTopic("topic_message_list_update", 110, 0, 0, id);
        }
    }

    public void putSendObject(MessageID id, Object obj) {
        if (pendingMessages == null) {
            pendingMessages = new HashMap();
        }
        // The map is created even when the arguments are null; null ids or objects are ignored.
        if (id != null && obj != null) {
            pendingMessages.put(id, obj);
        }
    }


    public void clearMessageList(long conversationLocalId) {
        itemsByConversation.remove(conversationLocalId);
        Logger2.debug(TAG, "clearMessageList conversationId: ", conversationLocalId);
    }


    public boolean sendMessageByIds(Activity root, long sid, long rid, long id, int sub, long localId, ForwardContext forwardContext) {
        MessageItem mi = getMessageItemByType(rid, id, sub);
        return sendItemWithDefault(root, sid, mi, localId, forwardContext);
    }

    public final CharSequence parseRichMessageText(byte[] data) {
        String content = "";
        // Null data or any parse failure yields an empty string rather than null.
        if (data == null) {
            return content;
        }
        WwRichmessageBase.RichMessage rm = null;
        boolean ok = false;
        try {
            rm = WwRichmessageBase.RichMessage.parseFrom(data);
            if (rm == null)
                return content;
            ok = true;
        } catch (Throwable e) {
        }

        if (!ok) {
            return content;
        }
        // Only the first rich message is read; a parsed RichMessage with no messages throws here.
        WwRichmessageBase.Message msg = rm.messages[0];
        SpannableStringBuilder builder = new SpannableStringBuilder();
        WwRichmessage.TextMessage tm = null;

        try {
            tm = WwRichmessage.TextMessage.parseFrom(msg.data);
        } catch (Exception e) {
        }
        if (tm == null) {
            return content;
        }
        content = tm.content;
        builder.append(StringUtil.formatContent(content, false));
        return builder;
    }

    public final boolean sendEmotionMessage(long conversationId, WwRichmessage.EmotionMessage mail, int flag, ForwardContext forwardContext, ISendMessageCallback callback) {
        if (mail == null) {
            return false;
        }
        boolean ok = true;
        ConversationItem conv = ConversationEngine.getInstance().findItem(conversationId);
        if (conv == null) {
            Logger2.error(TAG, "sendMessage", "conversation is nul");
            ok = false;
            return ok;
        } else {
            WwMessage.Message msg = new WwMessage.Message();
            // Emotion messages always use content type 29; caller flags are ORed onto the default
            // flag.
            msg.contentType = 29;
            msg.content = MessageNano.toByteArray(mail);
            msg.flag |= flag;
            Message m = Message.NewMessage();
            m.setInfo(msg);
            sendMessageInternal(conv.getConversation(), m, forwardContext, callback);
            return ok;
        }
    }

    public final void clearSendingCache() {
        if (conversationCache != null) {
            conversationCache.clear();
        }
    }

    public final boolean sendFileMessage(long conversationId, WwRichmessage.FileMessage fileMessage, int contentType, int flag, ForwardContext forwardContext, ISendMessageCallback callback) {
        if (fileMessage == null) {
            Logger2.error(TAG, "sendMessage", "arg is nul");
            return false;
        }
        boolean ok = true;
        ConversationItem conv = ConversationEngine.getInstance().findItem(conversationId);
        if (conv == null) {
            Logger2.error(TAG, "sendMessage", "conversation is nul");
            ok = false;
            return ok;
        } else {
            WwMessage.Message msg = new WwMessage.Message();
            msg.contentType = contentType;
            msg.content = MessageNano.toByteArray(fileMessage);

            msg.flag |= flag;

            Message m = Message.NewMessage();
            m.setInfo(msg);
            sendMessageInternal(conv.getConversation(), m, forwardContext, callback);
            return ok;
        }
    }

    public final RTXReplaceProtocol.WWCollectCardMsg buildCollectCardMsg(RTXReplaceProtocol.CollectDetail detail) {
        RTXReplaceProtocol.WWCollectCardMsg msg = new RTXReplaceProtocol.WWCollectCardMsg();
        msg.detail = detail;
        return msg;
    }




    public final RTXReplaceProtocol.WWCollectOpAckMsg buildCollectOpAckMsg(RTXReplaceProtocol.CollectDetail detail, long opvid) {
        RTXReplaceProtocol.WWCollectOpAckMsg msg = new RTXReplaceProtocol.WWCollectOpAckMsg();
        msg.detail = detail;
        msg.opvid = opvid;
        return msg;
    }

    public List<ForwardMessage> buildForwardMessageList(long conversationId, long localConvId, int localId) {
        List<MessageItem> messages = (List) this.itemsByConversation.get(conversationId);
        if (messages != null && messages.size() != 0) {
            List<ForwardMessage> result = new ArrayList();
            boolean enterConv = false;
            boolean startCopy = false;
            Iterator<MessageItem> iterator = messages.iterator();

            // 从指定消息开始收集，之后只收集未读语音，遇到不满足条件的消息即结束
            while (iterator.hasNext()) {
                MessageItem item = iterator.next();
                if (item != null) {
                    if (!enterConv) {
                        // The start point is the item whose id equals localConvId and whose subId
                        // equals localId. Once found, enterConv stays true for the rest of the
                        // list.
                        if (item.getId() == localConvId && item.getSubId() == localId) {
                            enterConv = true;
                        } else {
                            enterConv = false;
                        }

                        if (enterConv) {
                            startCopy = true;
                        }
                    }

                    // The start item is taken whatever its type. Later items are taken only when
                    // they are unread voice (view type 9). Items that fail the check are skipped
                    // and the loop goes on. Restricted items are never added.
                    if ((startCopy || (enterConv && item.getViewType() == 9 && item.ismIsVoiceUnread())) && !AppStateManager.getInstance().isRestricted(item, false)) {
                        ForwardMessage fm = new ForwardMessage(item.getFileId(), item.getContent() == null ? "" : item.getContent().toString(), item.getFileSize(), item.getFileEncryptSize(), StringUtil.bytesToString(item.getmAesKey()), item.getConversationId(), item.getId(), item.getSubId(), item.getContentType(), item.getFileEncryptKey(), item.getFileRandomKey(), item.getFileSessionId(), item.getMd5());
                        result.add(fm);
                        // Collection ends at a cross-network-limited item, or right after the
                        // start item when it is not unread voice, so a plain start item yields a
                        // one-element list.
                        if (item.isCrossNetworkLimited() || (startCopy && !item.ismIsVoiceUnread())) {
                            return result;
                        }
                        startCopy = false;
                    }
                }
            }

            return result;
        } else {
            // An unknown or empty conversation gives null. If the start item is never found, the
            // result is an empty list.
            return null;
        }
    }

    public void preRequestFileMessages(long conversationId, Message startMessage, final int requestCount, boolean forward, final FileRequestCallback callback) {
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        Logger2.debug(TAG, "preRequestFileMessageList", conversationId);
        if (conversationItem != null) {
            ConversationEngine.getInstance().prepareFileHistory(conversationId);
            getConversationService2().GetHistoryMessage(conversationItem.getConversation(), startMessage, requestCount, true, new IGetHistoryMessageCallback() {
                @Override
                public void onResult(int i, Message[] messages) {
                    String tag = MessageManager.getTag();
                    Object[] args = new Object[4];
                    args[0] = "preRequestFileMessageList";
                    args[1] = "onResult";
                    args[2]  = Integer.valueOf(i);
                    int length = messages == null ? 0 : messages.length;
                    args[3] = Integer.valueOf(length);
                    Logger2.debug(tag, args);
                    ToastUtil.show("File req errorCode: " + i + " lenth: " + (messages == null ? 0 : messages.length), 0);
                    cacheFileMessages(conversationItem.getId(), conversationItem.getConversationType(), messages);
                    // The last returned message goes to the callback, null when nothing came back.
                    Message result = messages != null && messages.length > 0 ? messages[messages.length - 1] : null;
                    // More history is assumed only when a full page of requestCount came back.
                    // Error code 16 always clears it.
                    boolean hasMore = messages != null && messages.length >= requestCount;
                    if (i == 16) {
                        hasMore = false;
                    }
                    if (callback != null) {
                        callback.onResult(result, hasMore, null);
                    }

                }
            });
        }
    }

    public final boolean sendVideoMessage(long conversationId, WwRichmessage.VideoMessage videoMessage, ForwardContext forwardContext, ISendMessageCallback callback) {
        if (videoMessage == null) {
            Logger2.error(TAG, "sendMessage", "arg is nul");
            return false;
        }
        boolean ok = true;
        ConversationItem conv = ConversationEngine.getInstance().findItem(conversationId);
        if (conv == null) {
            Logger2.error(TAG, "sendMessage", "conversation is nul");
            ok = false;
            return ok;
        } else {
            WwMessage.Message msg = new WwMessage.Message();
            // Video messages use content type 5 and, unlike the other senders, take no caller
            // flag.
            msg.contentType = 5;
            msg.content = MessageNano.toByteArray(videoMessage);
            Message m = Message.NewMessage();
            m.setInfo(msg);
            sendMessageInternal(conv.getConversation(), m, forwardContext, callback);
            return ok;
        }
    }


    public final void resendCachedMessages(Context context) {
        Map<ConversationID, ConversationCache<Conversation, List<Message>>> cache = getSendingCache();
        if (!WwUtil.isMapEmpty(cache)) {
            // The backing map is copied because getSendingCache returns a read-only view of
            // conversationCache, and clearSendingCache below empties that map right after
            // checkAndForward is handed the entries.
            Map<ConversationID, ConversationCache<Conversation, List<Message>>> mapCopy = new HashMap(cache);

            checkAndForward(context, null, mapCopy, null, new HistoryListener() {
                @Override
                public void onHistoryResult(int errorCode, HistoryResult result) {
                    // Cached messages are resent only on error code 0; the sending cache is
                    // cleared either way.
                    if (errorCode == 0) {
                        for (ConversationCache cc : result.getEntries()) {
                            MessageManager.sendMessagesWithCallback((Conversation) cc.conversation, (List) cc.messages, MessageManager.getSendCallback(MessageManager.this));
                        }
                    }
                }
            });
            clearSendingCache();
        }
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        if (msg.what != 100) {
            return false;
        } else {
            Object obj = msg.obj;
            // The weak context may already be collected, in which case resend proceeds with null.
            Context context = obj instanceof WeakReference ? (Context) ((WeakReference) WwUtil.castTo(obj)).get() : null;
            resendCachedMessages(context);
            return true;
        }
    }


    public final boolean sendMailFileMessage(final Context ctx, long conversationId, WwRichmessage.FileMessage fileMessage, int contentType, ForwardContext forwardContext, ISendMessageCallback callback) {
        if (fileMessage == null) {
            Logger2.error(TAG, "sendMessage", "arg is nul");
            return false;
        }
        boolean ok = true;
        ConversationItem conv = ConversationEngine.getInstance().findItem(conversationId);
        if (conv == null) {
            Logger2.error(TAG, "sendMessage", "conversation is nul");
            ok = false;
            return ok;
        } else {
            WwMessage.Message msg = new WwMessage.Message();
            msg.contentType = contentType;
            if (forwardContext != null && forwardContext.mailCardExtension != null) {
                // The extension must be set before serialization below or it is left out of the
                // bytes. It also changes the caller's fileMessage object.
                fileMessage.setExtension(WwRichmessage.mailCard, forwardContext.mailCardExtension);
            }
            msg.content = MessageNano.toByteArray(fileMessage);
            Message m = Message.NewMessage();
            m.setInfo(msg);
            sendMessage(ctx, conv.getConversation(), m, forwardContext, callback);
            Logger2.info(TAG, "sendMessage", contentType, conversationId, conv.getRemoteId());
            return ok;
        }
    }

    /**
     * 上报文件消息发送进度
     * @param message       文件消息
     * @param transferred   已发送的字节数
     * @param total         总字节数
     */
    public void notifyUploadProgress(Message message, long transferred, long total) {
        if (message != null && message.getInfo() != null
                && (message.getInfo().contentType == 5 || message.getInfo().contentType == 17)) {
            // The video topic carries counts as int arguments, so both byte counts are narrowed to
            // int.
            WwUtil.getSharedInstance().postTopic("topic_message_list_video_upload", 101, (int) transferred, (int) total, message);
        } else {
            updateProgress(MessageItem.getMessageId(message), transferred, total);
            // The third ProgressInfo argument holds the message id, not a size.
            WwUtil.getSharedInstance().postTopic("topic_message_list_file_upload", 108, 0, 0, new ProgressInfo(transferred, total, MessageItem.getMessageId(message)));
        }
    }

    /**
     * 设置@内容，及alternate模式下的@内容
     * @param context 需要是一个Activity，点击才会生效
     * @param userIds
     * @param userNames
     * @param alternate 使用另一组前后缀，且不设置点击
     * @return 设置好的@内容
     */
    public SpannableStringBuilder buildMentionText(Context context, long[] userIds, String[] userNames, boolean alternate) {
        if (userIds == null) {
            return null;
        }
        int maxUserNum = 20;
        String mentionStartStr = WwUtil.getStringRes(StringIds.mentionPrefix);
        String mentionEndStr = WwUtil.getStringRes(StringIds.mentionSuffix);
        if(alternate) {
            mentionStartStr = WwUtil.getStringRes(StringIds.mentionPrefixAlternate);
            mentionEndStr = WwUtil.getStringRes(StringIds.mentionSuffixAlternate);
        }
        String namesStr;
        // 超过最大人数的时候，只显示前19个，后面追加省略提示
        if (userNames.length > maxUserNum) {
            // With more than 20 names only the first 19 are kept, leaving room for the overflow
            // text. For example, 25 names give 19 names joined by 18 separators, then the overflow
            // suffix.
            userNames = Arrays.copyOfRange(userNames, 0, maxUserNum - 1);
            userIds = Arrays.copyOfRange(userIds, 0, maxUserNum - 1);
            namesStr = String.join("、", userNames) + WwUtil.getStringRes(StringIds.mentionOverflow);
        } else {
            namesStr = String.join("、", userNames);
        }


        SpannableStringBuilder mentionSb = new SpannableStringBuilder(mentionStartStr)
                .append(namesStr)
                .append(mentionEndStr);
        // 非alternate模式下，为每个名字设置可点击的ClickableSpan
        int mentionIndex = 0;
        if(!alternate) {
            // userNames must have at least as many entries as userIds, since both are indexed by
            // the same idx; a null userNames with non-null userIds throws.
            for (int idx = 0; idx < userIds.length; idx++) {
                MessageApplySpan clickableSpan = new MessageApplySpan(userNames[idx], userIds[idx], context);
                // Each name starts after the prefix plus all earlier names and one separator
                // character each. With prefix length p and names "Ann","Bo", the spans are [p,
                // p+3) and [p+4, p+6).
                int start = mentionStartStr.length() + mentionIndex;
                mentionSb.setSpan(clickableSpan, start, start + userNames[idx].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mentionIndex += userNames[idx].length() + 1;
            }
        }
        return mentionSb;
    }

    public final void cacheDecryptedFile(String encryptedPath) {
        String decryptPath = FileUtil.buildPath(null, FileUtil.getFileName(encryptedPath), false);
        // Decryption runs only when encryptedPath is exactly the encrypt-dir path that maps from
        // the computed decrypt path.
        if(FileEncryptor.decryptPath(decryptPath, FileUtil.getEncryptDir()).equals(encryptedPath)) {
            FileEncryptor.decryptFile(decryptPath, encryptedPath);
        }
    }

    public final void onFileUploadFinished(Message message) {
        Logger2.debug(TAG, "processFileUploadResult", MessageItem.getMessageId(message));
        this.fileUploadTracker.finish(MessageItem.getMessageId(message));
    }


    public boolean forwardMessageWithReceiption(Conversation conv, Message msg, boolean needReply) {
        if (conv == null || msg == null || msg.getInfo() == null) {
            return false;
        }

        Message newMsg = Message.NewMessage();
        WwMessage.Message info = new WwMessage.Message();
        // seq and remoteId are zeroed so the copy goes out as a new message. The content and
        // extraContent arrays are shared with the source message, not copied.
        info.seq = 0L;
        info.remoteId = 0L;
        info.contentType = msg.getInfo().contentType;
        info.content = msg.getInfo().content;
        info.extraContent = msg.getInfo().extraContent;
        info.flag = msg.getInfo().flag;

        if (needReply) {
            // Bit 0x4000 is added only when a reply is requested; bit 2 is always added on top of
            // the source flags.
            info.flag |= 0x4000;
        }
        info.flag |= 2;
        newMsg.setInfo(info);
        sendMessageWithoutExtra(conv, newMsg, new ISendMessageCallback() {
                    @Override
                    public void onResult(int error, Conversation conv, Message message) {
                        Logger2.debug(MessageManager.getTag(), "sendMessageWithReceiption", "onResult", error, "conversationId",
                                ConversationItem.getConversationLocalId(conv), "lastMessageId", MessageItem.getMessageType(conv.getInfo().lastMessage), MessageItem.getMessageRemoteId(conv.getInfo().lastMessage), "newMessageId", MessageItem
                                        .getMessageType(message), MessageItem
                                        .getMessageRemoteId(message));
                    }

                    @Override
                    public void onProgress(Message message, long total, long progress) {
                    }
                });
        return true;
    }


}
