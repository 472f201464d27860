package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.RTXReplaceProtocol;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IGetHistoryMessageCallback;
import com.tencent.weworklocal.foundation.callback.IPickMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.MessageTypeUtil;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ApplyAndDenyManager;
import unnamed.AppAvailabilityManager;
import unnamed.CallbackAction;
import unnamed.ColorRes;
import unnamed.ConversationCache;
import unnamed.EventBus;
import unnamed.FileRequestCallback;
import unnamed.Logger2;
import unnamed.MessageListener;
import unnamed.SendOptions;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.UserAbstract;
import unnamed.UserManager;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements MessageListener, Handler.Callback {

	/**
	 * 空消息成员，主要用于作为缓存目标
     */
    public static MessageItem emptyMessageItem = new MessageItem();

	/**
	 * 空MessageID, 主要用于作为缓存目标
	 */
	public static MessageID emptyMessageId = new MessageID();

    /**
     * Starts below any real timestamp, so the first comparison always treats a value as newer.
     */
    public long lastTimestamp = Long.MIN_VALUE;

    /**
     * 消息列表哈希表，key为会话id，value为MessageItem的列表对象
     */
    public HashMap<Long, List<MessageItem>> itemsByConversation = null;

    public Message pendingMessage = null;

    public HashMap<MessageID, Object> pendingMessages;

    public static String EMPTY_STRING = "";

    public static boolean enabled = true;

    public static String TAG = "MessageManager";

	public ConversationCache<ConversationID, MessageItem> conversationItems;

	public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;

	public Map<Long, Boolean> conversationFlags;

	public SparseArray<MessageItem> itemsByHash = new SparseArray<MessageItem>();

    public interface EmojiCallback {

        public void onEmojiInfo(EmojiInfo info);

        public void onEmojiDownloadProgress(final String id, final int totalProgress, final int downloadProgress);
    }

    public final String[] configPackages = {
            "com.wework.config"
    };

    public HashMap<String, ArrayList<WeakReference<EmojiCallback>>> listenerRefs;
    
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
            // Clicks are ignored unless the span was built with an Activity, which also covers a
            // null context.
            if (context == null || !(context instanceof Activity)) {
                return;
            }

            ApplyAndDenyManager.getInstance().showMessageApplyDialog(context, localId);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(WwUtil.getColorRes(ColorRes.LINK));
            // Drawn in the link color without an underline.
            ds.setUnderlineText(false);
        }
	}

    public static class ProgressInfo {
        
        public float progress = 0.0f;

        public long transferred;

        public long total;

        public long total2;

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


	/**
	 * 转发聊天记录消息
     *
	 * @param users 需要转发的目标联系人
	 * @param choices 需要被转发的消息列表
     */
    public boolean forwardMessages(final Context context, final User[] users, final List<MessageItem> choices, final SendOptions sendOptions) {

        if (users == null || WwUtil.isEmpty(choices)) {
            return false;
        }

        ConversationEngine.getInstance().createConversationWithCallback(users, new ICommonConversationOperateCallback() {

            @Override
            public void onResult(int code, Conversation conversation, String errMsg) {

                Logger2.info(getTag(), "forwardMessage", code, "member count", ConversationItem.getMemberCount(conversation), "errMsg", errMsg);

                // Codes 0 and 6 are both treated as a usable conversation; any other code, or a
                // missing conversation or info, shows an error toast for the target users.
                if ((code == 0 || code == 6) && conversation != null && conversation.getInfo() != null) {

                    WwRichmessageBase.RichMessage richMessage = sendOptions.getRichMessage();
                    // Each forward shares a copy of the options with the callback cleared, so the
                    // caller's callback is never run per message.
                    SendOptions tempSendOptions = new SendOptions(richMessage);
                    tempSendOptions.setHasRichMessage(sendOptions.getRichMessage() != null);
                    tempSendOptions.setCallback(null);
                    for (MessageItem choice : choices) {
                        forwardMessage(context, conversation.getInfo().id, choice, -1L, tempSendOptions, null);
                    }
                    // The rich message is sent once, after all chosen messages have been queued
                    // for forwarding.
                    MessageManager.sendRichTextMessage(null, conversation.getInfo().id, richMessage, tempSendOptions, null);
                } else {
                    ConversationEngine.showErrorToast(context, code, errMsg, Boolean.TRUE, users);
                }
            }
        });

        // True means only that conversation creation was requested, not that forwarding succeeded.
        return true;
    }


	/**
	 * 刷新会话中已缓存的消息
     */
    public void refreshCachedMessages(long conversationId, Collection<Integer> contentType, boolean refreshAccount, boolean refreshContent) {
        final List<MessageItem> list = itemsByConversation.get(conversationId);
        if (list == null || list.size() < 1) {
			return;
		}
        
		for (MessageItem item : list) {
			// A null contentType refreshes every cached item.
			if (contentType == null || contentType.contains(item.getContentType())) {
				if (refreshAccount) {
					item.updateNameAndPhotoUrl();
				}
				if (refreshContent) {
	                // A failing requestInfo is logged and the loop continues with the remaining
	                // items.
	                try {
						item.getMessage().requestInfo();
                    } catch (Exception e) {
                        Logger2.error(TAG, "refreshMessageContent", e);
					}
				}
				item.updateMessageExtra();
				item.refreshContent();
			}
		}
        
        Logger2.verbose(TAG, "refreshCachedMessage conversationId", conversationId);
        
        // Published only when the conversation had cached items; an empty or missing list returns
        // early.
        EventBus.getInstance().publish("topic_message_list_update",
                100, 0, 0,
                String.valueOf(conversationId));
    }
    
    /**
     * 注册表情消息进度监听
     * 
     * @param emojiId
     * @param callback
     */
    public void registerEmojiListener(String emojiId, EmojiCallback callback) {
        // Null or empty ids are ignored; the map is created on first use.
        if (StringUtil.isNullOrEmpty(emojiId)) {
            return;
        }
        
        if (listenerRefs == null) {
            listenerRefs = new HashMap<String, ArrayList<WeakReference<EmojiCallback>>>();
        }
        
        // Callbacks are held weakly so registration does not keep them alive.
        ArrayList<WeakReference<EmojiCallback>> refs = listenerRefs.get(emojiId) == null ? new ArrayList<WeakReference<EmojiCallback>>() : listenerRefs.get(emojiId);
        // A callback already registered for this id, compared by identity, is not added again.
        for (WeakReference<EmojiCallback> ref : refs) {
            if (ref != null && ref.get() == callback) {
                return;
            }
            
        }
        refs.add(new WeakReference<MessageManager.EmojiCallback>(callback));
        listenerRefs.put(emojiId, refs);
    }

    /**
     * 删除指定消息
     */
    public boolean deleteMessages(Context context, Conversation conversation, Collection<Message> mesgs, final ICommonResultCallback callback) {
        if (conversation == null) {
            return false;
        }

        if (WwUtil.isEmpty(mesgs)) {
            return false;
        }

        // Returns true once deletion is requested; the result code reaches the optional callback
        // later.
        getConversationService2().DeleteMsg(conversation, mesgs.toArray(new Message[WwUtil.sizeOf(mesgs)]), new ICommonResultCallback() {

            @Override
            public void onResult(int code) {
                Logger2.info(getTag(), "deleteMessage", "errorCode", code);
                if (callback != null) {
                    callback.onResult(code);
                }
            }
        });
        return true;
    }

    public boolean canSendAppMessage(long localConvId, ICommonBooleanCallback commonCallback) {

        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(localConvId);

        if (conversationItem == null) {
            return false;
        }

        boolean isSdkSecretary = AppAvailabilityManager.getInstance().isAppAvailable(10168L);
        boolean isVoipSecretary = AppAvailabilityManager.getInstance().isAppAvailable(10177L);

        if (conversationItem.hasUserAbstract()) {
            UserAbstract userAbs = UserManager.getInstance().getUser(conversationItem.getRemoteId());
            if (userAbs != null) {
                userAbs.getUser();
            }
        }

        boolean isAppConv = conversationItem.isAppConversation();

        // True only for an app conversation when at least one of the two apps is available; an
        // unknown conversation gives false.
        if ((isSdkSecretary || isVoipSecretary) && isAppConv) {
            return true;
        } else {
            return false;
        }
    }

    public boolean sendTextualMessage(long conversationId, CharSequence text, boolean isEtPrivate,
                                      WwMessage.ExtraQuoteMessage quoteMsg, WwMessage.ExtraMeetingMsg meetingMsg,
                                      CallbackAction<Integer> sendCallback) {

        Logger2.debug(TAG, "doSendTextualMessage", conversationId);
        // Blank or whitespace-only text reports -1 to the callback when one is given. Without a
        // quote message nothing is sent and false is returned.
        if (TextUtils.isEmpty(StringUtil.trimSpace(text))
                && sendCallback != null) {
            sendCallback.call(-1);
            return false;
        } else if (quoteMsg == null) {//只处理带引用消息的情况
            return false;
        }

        //待发的消息是按文本发送的
        SendOptions os = new SendOptions();
        // This runs only when the static field has been set non-empty and occurs in the text.
        // Everything up to and including its first occurrence is passed to StringUtil.replace with
        // an empty replacement, the field is reset, and appoint time is flagged. Example: field
        // "@t" and text "ab@tcd" give endIndex 2 + 2 = 4 and the prefix "ab@t".
        if (!TextUtils.isEmpty(EMPTY_STRING) && text.toString().contains(EMPTY_STRING)) {
            Logger2.debug("jdoe", "EVENT_CODE_MESSAGE_APPOINT_TIME" + "-sendTextualMessage:" + EMPTY_STRING);
            int endIndex = text.toString().indexOf(EMPTY_STRING) + EMPTY_STRING.length();
            if (WwUtil.isInRange(0L, text.toString().length(), endIndex)) {
                String at = text.toString().substring(0, endIndex);
                text = StringUtil.replace(text, at, "");
            }
            EMPTY_STRING = "";
            os.setAppointTime(true);
        }
        os.setQuoteFlag(true);
        os.setQuoteMessage(quoteMsg);


        // Meeting data is attached only when supplied; the quote is always attached.
        if (meetingMsg != null) {
            os.setHasMeeting(true);
            os.setMeetingMessage(meetingMsg);
        }

        return sendTextMessage(conversationId, text, isEtPrivate, os);
    }

    public boolean deleteMessage(long localId, MessageID msgId) {
        Logger2.info(TAG, "deleteMesssage", localId, msgId);
        if (msgId == null) {
            return false;
        }

        ConversationItem convItem = ConversationEngine.getInstance().findItem(localId);
        if (convItem == null) {
            Logger2.info(TAG, "deleteMesssage", "ConversationItem is null");
            return false;
        }

        // The item is located by the remote, local and sub ids of msgId. Any failed lookup returns
        // false without deleting.
        MessageBaseItem msgItem = findMessageItem(localId, msgId.getRemoteId(), msgId.getLocalId(), msgId.getSubId());
        if (msgItem == null) {
            Logger2.info(TAG, "deleteMesssage", "MessageItem is null");
            return false;
        }

        Logger2.info(TAG, "DeleteMsg", ConversationItem.getConversationKey(convItem.getConversation()), MessageItem.getMessageId(msgItem.getOriginalMessage()));

        return deleteSingleMessage(null, convItem.getConversation(), msgItem.getOriginalMessage(), null);
    }

    @Override
    public void onTPFEvent(String pkgName, int reserved, int type, int pid, Object obj) {

        // Only events from the config package are handled, and obj is read as a String key.
        if (!TextUtils.equals(pkgName, "com.wework.config")) {
        	return;
        }
        
        if (TextUtils.equals((String)obj, "key_setting_contact_name_model_eng")) {
            refreshMessages(ConversationEngine.getInstance().getCurrentConversationId());
        }
    }

    /**
     * 发送视频消息给指定会话
     * 
     * @param conversationId 视频的目标会话
     * @param filePath 视频文件所在的路径
     * @param thumbPath 视频文件缩略图所在的路径
     * @param sendOptions 消息发送选项
     * @return 是否发送成功，true表示成功
     */
    public boolean sendVideoMessage(long conversationId, final String filePath, final String thumbPath, SendOptions sendOptions) {
        WwRichmessage.VideoMessage videoMsg = MessageManager.buildVideoMessage(filePath, thumbPath);

        boolean sendOK = false;

        // A failed build shows a toast and returns false without sending.
        if (videoMsg == null) {
            ToastUtil.show(WwUtil.getStringRes(StringRes2.VIDEO_MESSAGE_FAILED), 1);
            Logger2.error(TAG, "sendVideoMessage", "buildVideoMessage return null");
            sendOK = false;
        } else {
            sendOK = doSendVideoMessage(conversationId, videoMsg, sendOptions, new ISendMessageCallback() {

                @Override
                public void onProgress(Message mesg, long progress, long total) {
                    Logger2.info(getTag(), "sendVideoMessage onProgress now: ", progress, " total: ", total);
                    // Progress and total are narrowed to int for the event.
                    WwUtil.getSharedInstance().post("topic_message_list_video_upload",
                            101,
                            (int) progress,
                            (int) total,
                            mesg
                    );

                }

                @Override
                public void onResult(int code, Conversation conv, Message message) {

                    Logger2.info(getTag(), "sendVideoMessage errorCode: ", code, " filePath: ", filePath, " thunmbnailPath: ", thumbPath, message != null && message.getInfo() != null ? message.getInfo().contentType : -1);
                    // Local paths are recorded on the message only after a successful send.
                    if (code == 0) {
                        setMessageFields(message, filePath, thumbPath);
                    }
                }

            });
        }

        return sendOK;
    }

    /**
     * 给指定会话发送语音消息
     * 
     * @param conversationId 语音的目标会话
     * @param filePath 语音文件所在的路径
     * @param voiceTime 语音文件的时长
     * @return 是否发送成功，true表示成功
     */
    public boolean sendVoiceMessage(final long conversationId, final String filePath, final int voiceTime) {
        Logger2.info(TAG, "sendVoiceMessage", conversationId, filePath, " voiceTime: ", voiceTime);
        // Width and height are passed as 0; voiceTime goes along with the file path.
        WwRichmessage.FileMessage fileMessage = createImageMessage(filePath, 0, 0, voiceTime);

        if (fileMessage == null) {
            Logger2.warn(TAG, "sendFileMessage", "buildFileMessage return null");
            return false;
        }

        return sendFileMessageDefault(conversationId, fileMessage, 9, new ISendMessageCallback() {

            @Override
            public void onProgress(Message mesg, long progress, long total) {

            }

            @Override
            public void onResult(int code, Conversation conv, Message message) {

            	WwRichmessage.FileMessage originFileMessage = MessageItem.parseAsFileMessage(message.getInfo());
                
				String dstFilePath = FileEncryptor.getTempFilePath(filePath, "voicemsg");
				FileUtil.copyFile(filePath, dstFilePath);
				FileUtil.deleteFile(filePath);
				// The plaintext is copied to a temp path and the original deleted before
				// encrypting, because encryptTo reads the temp copy and writes the ciphertext back
				// at filePath. Reordering these would lose the source or leave plaintext in place.
				// The fileId is then bound to the temp path.
				FileEncryptor.encryptTo(dstFilePath, filePath);
				// dstFilePath文件对应的fileId
				String fileId = StringUtil.fromBytes(originFileMessage.fileId);
				FileEncryptor.bindFileId(fileId, dstFilePath);

            	Logger2.info(getTag(), "sendVoiceMessageonResult", code, conversationId, voiceTime, filePath, message.getInfo() != null ? message.getInfo().contentType : -1);
            }
        });
    }

    public final void handleMessageListResult(ConversationItem conversationItem, int count, int errorCode,
                                         Message[] resultMessage, FileRequestCallback callback, Object userData, long searchMsgLocalId, long searchMsgRemoteId) {

        if (conversationItem == null) {
            return;
        }

        Message srcLastMessage = pendingMessage;
        Message nowLastMessage = null;

        boolean isSearchCurrentMessage = searchMsgLocalId > 0 || searchMsgRemoteId > 0;
        boolean isExistPendingMessage = false;

        if (!WwUtil.isEmptyArray(resultMessage)) {

            if (isSearchCurrentMessage) {
                for (Message tempMessage : resultMessage) {
                    // In search mode the cursor is kept unless it appears in the results or is
                    // null; then the first result becomes the new cursor.
                    if (MessageItem.getMessageId(tempMessage) == MessageItem.getMessageId(pendingMessage)) {
                        isExistPendingMessage = true;
                        break;
                    }
                }

                // 如果pendingMessage已在结果中，或者是null
                if (isExistPendingMessage || pendingMessage == null ) {
                    pendingMessage = resultMessage[0];
                }

            } else {

                // Outside search the last result becomes the cursor for the next page.
                pendingMessage = resultMessage[resultMessage.length - 1];
            }

            // nowLastMessage stays null when no messages came back, and that null is what the
            // callback receives.
            nowLastMessage =  pendingMessage;
        }

        Logger2.info(TAG, "requestMessageList doOnResult isSearch: ", isSearchCurrentMessage,
                " exist: ", isExistPendingMessage,
                " localConversatioId: ", conversationItem.getId(),
                " remoteConversationId: ", conversationItem.getRemoteId(),
                " errorCode: ", errorCode,
                " resultMesSize: ", WwUtil.arraySize(resultMessage),
                " searchMsgLocalId: ", searchMsgLocalId,
                "searchMsgRemoteId", searchMsgRemoteId,
                " mLastMessageId: ", pendingMessage,
                " srcLastMessage: ", srcLastMessage,
                isSearchCurrentMessage ? "" : Arrays.toString(resultMessage)
        );

        // Error 16 and success both suppress the failure toast.
        if (errorCode != 0 && 16 != errorCode) {
            ToastUtil.showRes(StringRes2.MESSAGE_REQUEST_FAILED);
        }

        ToastUtil.showDebug("msg req" + " errorCode: " + errorCode + " lenth: "
                + WwUtil.arraySize(resultMessage)
                + " isSearch: " + isSearchCurrentMessage
                + " srcLastMessage: " + MessageID.getMessageID(srcLastMessage)
                + " mLastMessage: " + MessageID.getMessageID(pendingMessage), 1);

        // When the batch update returns false, the list update is still posted as long as the
        // conversation has cached messages.
        if (!updateCacheBatch(conversationItem.getId(), conversationItem.getConversationType(), resultMessage)) {
            if (hasMessagesFor(conversationItem.getId())) {
                WwUtil.getSharedInstance().post(
                        "topic_message_list_update",
                        100, 0, 0, conversationItem.getLocalId());
            }
        }
        if (callback != null) {
            // The second argument is false only for a non-search request that ended with error 16.
            callback.onResult(nowLastMessage,  isSearchCurrentMessage || (16 != errorCode), userData);
        }

    }

    /**
     * 拉取会话的消息列表
     *
     * @param conversationId 消息所在的会话
     * @param searchMsgLocalId 定位消息的本地id
     * @param searchMsgRemoteId 定位消息的远程id
     * @param count 需要获取的消息个数
     * @param forceRequest 是否强制请求
     * @param callback 消息获取的回调接口
     * @param userData 回调时传回的数据
     * @return 是否发起了请求
     */
    public boolean requestMessageList(final long conversationId, long searchMsgLocalId, long searchMsgRemoteId, final int count,
                                      boolean forceRequest, final FileRequestCallback callback, final Object userData) {
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        boolean realRequest;
        if (conversationItem != null) {
            // This check must run before setActiveConversation below; after it, the current id
            // would always match and the old cursor and list would survive a switch.
            if (ConversationEngine.getInstance().getCurrentConversationId() != conversationId) {
                pendingMessage = null;
                clearMessageList(conversationId);
            }
            Logger2.info(TAG, "requestMessageList localConversationId", conversationId, "forceRequest", forceRequest,
                    " RemoteConversationId: ", conversationItem.getRemoteId(),
                    " conversationType: ", conversationItem.getConversationType(),
                    " searchMsgLocalId: ", searchMsgLocalId,
                    "searchMsgRemoteId", searchMsgRemoteId,
                    " defaultMessageCount: ", count);
            Logger2.info(TAG, " mLastMessageId: ", pendingMessage);
            ConversationEngine.getInstance().setActiveConversation(conversationId);
            if (searchMsgLocalId <= 0L && searchMsgRemoteId <= 0L) {
                // Without search ids, a fetch happens only when forced or when too few are cached.
                // For example, with count 20 and 12 cached it fetches, but with 25 cached it
                // answers from cache at once with a null message and true.
                realRequest = forceRequest || countMessages(conversationId) < count;
                if (realRequest) {
                    getConversationService2().GetHistoryMessage(conversationItem.getConversation(), pendingMessage, count, true, new IGetHistoryMessageCallback() {

                        @Override
                        public void onResult(int code, Message[] messages) {
                            Logger2.info(getTag(), "GetHistoryMessage callback");
                            if (messages != null) {
                                for (Message message : messages) {
                                    if (message != null && message.getInfo() != null) {
                                        Logger2.debug(getTag(), "GetHistoryMessage callback fetch message",
                                                message.getInfo().remoteId,
                                                message.getInfo().seq,
                                                message.getInfo().sendTime);
                                    }
                                }
                            }
                            MessageManager.updateConversationItem(MessageManager.this, conversationItem, count, code, messages, callback, userData, 0L, 0L);
                        }
                    });
                } else if (callback != null) {
                    WwUtil.getSharedInstance().post("topic_message_list_update", 100, 0, 0, conversationId);
                    callback.onResult(null, true, userData);
                }
            } else {
                // With search ids, a fetch is skipped only when the target item is already cached
                // and the request isn't forced.
                realRequest = forceRequest || getInstance2().findMessageItem(conversationId, searchMsgRemoteId, searchMsgLocalId, 0) == null;
                if (realRequest) {
                    // With only a remote id, PickMessage resolves the message first, and newer
                    // messages are then requested from its local and remote ids.
                    if (searchMsgLocalId < 1L && searchMsgRemoteId > 0L) {
                        Logger2.info(TAG, "requestMessageList localConversationId", conversationId, "PickMessage searchMsgRemoteId", searchMsgRemoteId);
                        getConversationService2().PickMessage(searchMsgRemoteId, new IPickMessageCallback() {

                            @Override
                            public void onResult(int code, Message message) {
                                MessageManager.proxyRequestNewerMessages(MessageManager.this, conversationItem, MessageItem.getMessageId(message),
                                        MessageItem.getMessageRemoteId(message), count, callback, userData);
                            }
                        }, conversationItem.getPickScene());
                    } else {
                        requestNewerMessages(conversationItem, searchMsgLocalId, searchMsgRemoteId, count, callback, userData);
                    }
                } else if (callback != null) {
                    WwUtil.getSharedInstance().post("topic_message_list_update", 100, 0, 0, conversationId);
                    callback.onResult(null, true, userData);
                }
            }
        } else {
            // An unknown conversation issues no request yet still reports true.
            realRequest = true;
        }
        Logger2.info(TAG, "requestMessageList", "realRequest", realRequest);
        return realRequest;
    }


    /**
     * 构建位置消息
     */
    public final WwRichmessage.LocationMessage buildLocationMessage(double latitude, double longitude, String iconPath, String address, double zoom) {

        WwRichmessage.LocationMessage locationMessage = new WwRichmessage.LocationMessage();

        locationMessage.latitude = latitude;
        locationMessage.longitude = longitude;
        // The String getBytes calls use the platform default charset, and iconPath is stored as
        // the title. Null address or iconPath throws.
        locationMessage.address = address.getBytes();
        locationMessage.title = iconPath.getBytes();
        locationMessage.zoom = zoom;

        return locationMessage;
    }

    /**
     * 拉取指定消息之后的消息列表
     */
    public final void requestNewerMessages(ConversationItem conversationItem, long searchMsgLocalId, long searchMsgRemoteId, int count, FileRequestCallback callback, Object userData) {

        getConversationService2().GetNewerMessageListByMsg(conversationItem.getConversation(), searchMsgLocalId, searchMsgRemoteId,
                                                new NewerMessageCallback(this, conversationItem, count, callback, userData, searchMsgLocalId, searchMsgRemoteId));

    }

    /**
     * 通过Message对象来拉取消息列表
     * 
     * @param conversationId 消息所在的会话
     * @param message 消息的message对象
     * @param count 需要获取的消息个数
     * @param forceRequest 是否强制请求
     * @param callback 消息获取的回调接口
     * @return 是否发起了请求
     */
    public boolean requestMessageListByMessage(long conversationId, Message message, final int count,
                                               boolean forceRequest, FileRequestCallback callback) {
        // Local and remote ids are taken from message, and userData is always null.
        return requestMessageList(conversationId, MessageItem.getMessageId(message), MessageItem.getMessageRemoteId(message),
                                    count, forceRequest, callback, null);
    }

    /**
     * 构建会议消息
     */
    public final RTXReplaceProtocol.WWMeetingMsg buildMeetingMessage(RTXReplaceProtocol.MeetingInfo meetingInfo) {

        RTXReplaceProtocol.WWMeetingMsg meetingMsg = new RTXReplaceProtocol.WWMeetingMsg();
        // extType is set before the card, so a failed extension still returns a message with the
        // type but no card.
        meetingMsg.extType = 101;
        try {
            RTXReplaceProtocol.WWMeetingCardMsg meetingCardMsg = new RTXReplaceProtocol.WWMeetingCardMsg();
            meetingCardMsg.info = meetingInfo;
            meetingMsg.setExtension(RTXReplaceProtocol.card, meetingCardMsg);
        } catch (Exception e) {
            Logger2.warn("log", "buildMeetingMessage:", e);
        }
        return meetingMsg;
    }

    /**
     * 重新发送指定会话中指定的消息
     * 
     * @param context 重新发送时所使用的Context
     * @param conversationId 消息所在的会话id
     * @param messageId 消息的本地id
     * @param action 消息的类型
     * @return 是否远程调用成功
     */
    public boolean resendMessage(final Context context, long conversationId, long messageId, int action) {

        final MessageItem messageItem = getMessageItemByType(conversationId, messageId, action);
        if (messageItem == null) {
            Logger2.warn(TAG, "resendMessage", "null");
            return false;
        }
        Logger2.info(TAG, "resendMessage", messageItem.getContent(), messageItem.getContentType());
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        if (conversationItem == null) {
            Logger2.warn(TAG, "resendMessage", "conversation is nul");
            return false;
        }

        String url = "";
        // For these two content types the stored file at url is re-encrypted in place before
        // resend; url stays empty when the message has no file url.
        if (messageItem.getContentType() == 9 || messageItem.getContentType() == 16) {
            WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(messageItem.getOriginalMessage().getInfo());
            byte[] byteUriData = null;
            if (fileMessage != null && (byteUriData = fileMessage.url).length > 0) {
                url = new String(byteUriData);
                // 构建临时文件地址
                String tempFileUrl = FileEncryptor.getTempFilePath(url, "voicemsg");
                // 如果临时文件存在，先删除该文件
                if (FileUtil.exists(tempFileUrl)) {
                    FileUtil.deleteFile(tempFileUrl);
                }
                // 复制当前文件到临时文件
                FileUtil.copyFile(url, tempFileUrl);
                // 删除当前文件
                FileUtil.deleteFile(url);
                // Same sequence as for sending: delete any stale temp, copy, delete the original,
                // encrypt the temp back into url, then delete the temp. Encryption must follow the
                // delete and precede the final delete, or url is left missing or unencrypted.
                FileEncryptor.encryptFile(tempFileUrl, url);
                // 删除临时文件
                FileUtil.deleteFile(tempFileUrl);
            }
        }

        if (MessageTypeUtil.isFileMessage(messageItem.getContentType())) {

            WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(messageItem.getOriginalMessage().getInfo());
                byte[] byteUriData = null;
            if (fileMessage != null && (byteUriData = fileMessage.url).length > 0) {
                url = StringUtil.bytesToString(byteUriData);

                // A file message whose local file is gone is prepared again from context before
                // resending.
                if (!FileUtil.exists(url)) {
                    FileUtilLocal.prepareLocalFile(context, url);
                }
            }
        }

        final Conversation conversation = conversationItem.getConversation();
        final String finalUrl = url;

        // Returns true once the resend is issued; the outcome arrives in ResendMessageCallback
        // along with finalUrl.
        getConversationService2().ReSendMessage(conversationItem.getConversation(), messageItem.getOriginalMessage(),
       new ResendMessageCallback(this, messageItem, finalUrl, context, conversationId, conversation)
        );
        
        return true;
    }

    public final void setCachedMessage(ConversationID conversastionId, MessageItem item) {
        // The item cache holds one entry, so each call replaces the previous key and value.
        this.getItemCache().key = conversastionId;
        this.getItemCache().value = item;
    }
}
