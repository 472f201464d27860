package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.CallbackAction;
import unnamed.ContactSelectRouter;
import unnamed.ConversationCache;
import unnamed.CorpManager;
import unnamed.EncryptionHelper;
import unnamed.ImageTypeDetector;
import unnamed.ImageUtil;
import unnamed.Logger2;
import unnamed.MessageListener;
import unnamed.MessageTextUtil;
import unnamed.PathChecker;
import unnamed.SendOptions;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.AppointmentTimeHelper;
import unnamed.SendMessageDelegate;
import unnamed.FinderFeedPrefs;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements MessageListener, Handler.Callback {
    public static String TAG = "MessageManager";
    public static MessageItem emptyMessageItem = new MessageItem<>();
    public static String EMPTY_STRING = "";
    public static HashSet<String> blockedKeys = null;
    public static boolean enabled = true;
    public static SparseArray<List<SendMessageDelegate>> listenersByType = new SparseArray<>();

    /**
     * progress is not derived from transferred and total. It stays 0 until setProgress is called.
     */
    public static class ProgressInfo {
        public float progress = 0.0F;
        public long total;
        public long total2;
        public long transferred;

        public ProgressInfo(long transferred, long total, long total2) {
            this.transferred = transferred;
            this.total = total;
            this.total2 = total2;
		}

        public long getTotal2() {
            return total2;
		}

        public float getProgress() {
            return progress;
		}

        public long getTransferred() {
            return transferred;
		}

        public long getTotal() {
            return total;
		}

        public void setProgress(float v) {
            progress = v;
		}

        public void setTransferred(long v) {
            this.transferred = v;
		}

        public void setTotal(long v) {
            this.total = v;
		}

        /**
         * Fields are joined in the order total2, transferred, total, progress.
         */
        @Override
        public String toString() {
            return StringUtil.join(total2, transferred, total, progress);
		}
	}

    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;
    public HashMap<MessageID, WeakReference<ISendMessageCallback>> sendCallbacks;

    public final int cacheLimit;

    public static Message buildTipMessage2() {
        Message message = Message.NewMessage();
        WwMessage.Message b = new WwMessage.Message();
        b.contentType = 1011;
        b.content = WwUtil.getStringRes(StringRes2.tip_message_content).getBytes();
        message.setInfo(b);
        return message;
	}

    /**
     * Null or empty input gives false. The scan stops at the first file P2P item.
     */
    public static boolean containsFileP2PMsg(Collection<MessageItem> items) {
        if (WwUtil.isEmpty(items)) {
            return false;
		}
        boolean contains = false;
        for (MessageItem it : items) {
            contains = it.isFileP2PMsg();
            if (contains) {
                break;
			}
		}
        return contains;
	}

    /**
     * Gson returns null for null or empty JSON, so this may return null. A parse error returns the
     * empty list instead.
     */
    public static List<String> loadWxFinderLiveFeedStopedIds() {
        String json = FinderFeedPrefs.getStopedIdsJson();
        List<String> stopedIndeies = new ArrayList<>();
        try {
            stopedIndeies = (List<String>) new Gson().fromJson(json, new TypeToken<List<String>>() {

            }.getType());
		} catch (Throwable e) {
            Logger2.error(TAG, "initWxFinderLiveFeedStopedIds err", e.getMessage());
		}
        return stopedIndeies;
	}

    public static WwMessage.ExtraQuoteMessage buildQuoteMessage(ForwardMessageProto.ForwardMessage forwardMessage,
        String quoteText, MessageItem messageItem, boolean isMetaDocItem) {
        WwMessage.ExtraQuoteMessage node = new WwMessage.ExtraQuoteMessage();
        node.message = forwardMessage;
        node.appinfo = StringUtil.toUtf8Bytes(quoteText);
        // The rich quote text is built only when an item is given. appinfo is always set from
        // quoteText.
        if (messageItem != null) {
            node.quoteText = buildQuoteRichMessage(messageItem, isMetaDocItem);
		}
        return node;
	}

    /**
     * Either argument being null or empty gives false.
     */
    public static boolean containsText(CharSequence cs, CharSequence searchCharSequence) {
        return !TextUtils.isEmpty(cs)
            && !TextUtils.isEmpty(searchCharSequence)
            && TextUtils.indexOf(cs, searchCharSequence) > -1;
	}

    /**
     * This returns null for a blank path or a file that does not exist. Size is read from disk at
     * build time.
     */
    public static WwRichmessage.FileMessage buildFileMessage(String filePath, int width, int height, int duration, boolean isHd) {
        Logger2.debug(TAG, "buildFileMessage", filePath, width, height, " file exists: ", FileUtil.isFileExist(filePath), "adjust api29 file exists ", PathChecker.exists(filePath));
        if (StringUtil.isBlank(filePath))
            return null;

        File file = new File(filePath);

        if (!file.exists())
            return null;

        WwRichmessage.FileMessage message = new WwRichmessage.FileMessage();
        message.url = filePath.getBytes();
        message.fileName = file.getName().getBytes();
        message.size = file.length();
        Logger2.debug(TAG, "FileMsgSizeAssigned", "buildFileMessage size", message.size);
        message.width = width;
        message.height = height;
        message.voiceTime = duration;
        message.isHd = isHd;

        int samplingSize = ImageUtil.getThumbnailSampleSize(filePath);
        String thumbPath = com.tencent.wework.common.utils.ImageCompressUtil.createThumbnail(filePath, samplingSize, ImageUtil.getThumbnailMaxSize(), 70);
        message.thumbnailPath = StringUtil.toBytes(thumbPath);

        // HD files also get a mid-size thumbnail
        if (isHd) {
            int midSamplingSize = ImageUtil.getMidThumbnailSampleSize(filePath);
            String midThumbPath = com.tencent.wework.common.utils.ImageCompressUtil.createMidThumbnail(filePath, midSamplingSize, 1280);

            message.midThumbnailPath = StringUtil.toBytes(midThumbPath);
        }

        String midThumbnail = StringUtil.bytesToString(message.midThumbnailPath);
        String thumbnail = StringUtil.bytesToString(message.thumbnailPath);
        // Sizes are logged only when at least one thumbnail was written.
        if (FileUtil.isFileExist(thumbnail) || FileUtil.isFileExist(midThumbnail)) {
            String file_url = StringUtil.bytesToString(message.url);
            Logger2.debug(TAG, "buildFileMessage IMAGESIZES: " + FileUtil.getFileSize(file_url) + ", "
                + FileUtil.getFileSize(midThumbnail) + ", " + FileUtil.getFileSize(thumbnail));
            Logger2.info(TAG, "buildFileMessage: " + file_url + ", " + midThumbnail + ", " + thumbnail);
        }
        return message;
	}

    /**
     * Null or empty input gives false. The scan stops at the first red-envelope item.
     */
    public static boolean containsRedEnvelopeMsg(Collection<MessageItem> items) {
        if (WwUtil.isEmpty(items)) {
            return false;
		}
        boolean contains = false;
        for (MessageItem it : items) {
            contains = it.isRedEnvlopeMsg();
            if (contains) {
                break;
			}
		}
        return contains;
	}

    /**
     * This loads only on the first call. Later calls keep the existing set even if the stored IDs
     * change.
     */
    public static void initWxFinderLiveFeedStopedIds() {
        if (blockedKeys == null) {
            blockedKeys = new HashSet<>();
            List<String> stopedIndeies = loadWxFinderLiveFeedStopedIds();
            if (stopedIndeies != null && stopedIndeies.size() > 0) {
                for (String index : stopedIndeies) {
                    blockedKeys.add(index);
				}
			}
		}

	}

    public static boolean sendTextualRichMessage(long conversationId, WwRichmessageBase.RichMessage richMessage,
        SendOptions extraInfo, ISendMessageCallback cb) {
        // This returns false for a null rich message, an unknown conversation, or a build failure.
        // A true return only means the message was queued through sendMessageInternal.
        if (richMessage == null)
            return false;

        ConversationEngine conversationEngine = ConversationEngine.getInstance();
        ConversationItem conversationItem = conversationEngine.findItem(conversationId);
        if (conversationItem == null) {
            Logger2.error(TAG, "sendTextualMessage", "conversation is nul");
            return false;
		}

        Message message = buildSendMessage(richMessage, extraInfo);
        if (message == null)
            return false;

        sendMessageInternal(conversationItem.getConversation(), message, extraInfo, cb);

        return true;
	}

    public static Message buildFileMessageByPath(String filePath) {
        // Zero dimensions and duration are passed. A null file message is logged, and null is
        // returned.
        WwRichmessage.FileMessage fileMsg = createImageMessage(filePath, 0, 0, 0);
        if (fileMsg == null) {
            Logger2.error(TAG, "buildFileMessage return null and filePath is " + filePath);
            return null;
        }

        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = 8;
        msg.content = MessageNano.toByteArray(fileMsg);
        Message m = Message.NewMessage();
        m.setInfo(msg);

        return m;
	}

    public static boolean forwardMessageItem(Activity activity, Intent forwardIntent, IMsgItem msg, boolean isSerialForward,
        int forwardMonitorType) {
        List<MessageItem> msgList = null;

        if (msg != null) {
            msgList = new ArrayList<>();
            msgList.add(MessageItem.safeCast(msg));
		}
        return forwardMessages(activity, forwardIntent, msgList, isSerialForward, forwardMonitorType);
	}

    public static boolean sendTextualMessageWithMeeting(long conversationId, CharSequence text, boolean isCompress,
        WwMessage.ExtraMeetingMsg meetingMsg, CallbackAction<Integer> cb) {
        Logger2.info(TAG, "doSendTextualMessage", conversationId);

        // Empty or whitespace-only text is rejected with -1 only when a callback is given. With a
        // null callback the text still reaches sendTextMessage.
        if (TextUtils.isEmpty(StringUtil.trim(text)) && cb != null) {
            cb.call(-1);
            return false;
		}

        SendOptions extraInfo = new SendOptions();
        if (meetingMsg != null) {
            extraInfo.setHasMeeting(true);
            extraInfo.setMeetingMsg(meetingMsg);
		}

        return sendTextMessage(conversationId, text, isCompress, extraInfo);
	}

    public static Message buildForwardMessage(List<ForwardMessageProto.ForwardMessage> forwardMessages, String title,
        boolean isHistoryForward) {
        ForwardMessageProto.ForwardMessages msg = new ForwardMessageProto.ForwardMessages();
        // A null or empty list yields null rather than an empty forward message.
        if (forwardMessages == null || forwardMessages.size() < 1) {
            Logger2.error(TAG, "buildForwardMessage", "getMessagesCount",
                forwardMessages == null ? 0 : forwardMessages.size());
            return null;
		}
        msg.messages = new ForwardMessageProto.ForwardMessage[forwardMessages.size()];
        msg.messages = forwardMessages.toArray(msg.messages);
        msg.isHistoryForward = isHistoryForward;
        // A null title leaves messageTitle at its default.
        if (title != null) {
            msg.messageTitle = title.getBytes();
		}

        Message message = Message.NewMessage();
        WwMessage.Message node = new WwMessage.Message();
        node.content = MessageNano.toByteArray(msg);
        node.contentType = 4;
        message.setInfo(node);

        return message;
	}

    public static boolean forwardMessage(Activity activity, Intent data, List<MessageItem> forwardMessageList,
        boolean isSerialForward) {
        if (data == null) {
            Logger2.error(TAG, "forwardMessage", data);
            return false;
		}

        IContactItem targets[] = ContactSelectRouter.getInstance().getSelectedResultFromIntent(data);
        long startId = data.getLongExtra("extra_key_extra_data_long1", 0L);
        long endId = data.getLongExtra("extra_key_extra_data_long2", 0L);
        String sessionKey = data.getStringExtra("extra_key_extra_data_str");
        int count = 0;
        // A missing or non-numeric value leaves count at 0.
        if (sessionKey instanceof String) {
            if (StringUtil.isNumeric(sessionKey)) {
                count = Integer.valueOf(sessionKey);
            }
		}

        Bundle bundle = data.getBundleExtra("select_extra_key_key_saved_data");
        // This stays -1 when the intent carries no saved-data bundle.
        long subIndexId = -1;
        if (bundle != null) {
            subIndexId = bundle.getLong("select_extra_key_select_sub_index", -1);
		}

        SendOptions sendOption = new SendOptions(getRichMessageFromIntent(data));
        // An attached rich message forces serial forward even when the intent flag is false.
        sendOption.setSerialForward(data.getBooleanExtra("select_extra_key_is_serial_forward", false)
            || sendOption.getRichMessage() != null);

        // 是否转发成功
        boolean isForwardSucc = false;

        for (IContactItem target : targets) {
            // Each target gets its own SendOptions, because the branches below mutate it (the rich
            // message is cleared) and that must not carry into the next target.
            SendOptions tmpSendOption = new SendOptions(getRichMessageFromIntent(data));
            tmpSendOption.setSerialForward(sendOption.isSerialForward());
            SendOptions extraInfo = tmpSendOption;

            // Target types other than 1 and 3 fall through without sending.
            switch (target.getType()) {
            case 1: {
                // single user
                User user = target.getUser();
                User users[] = {user};
                if (WwUtil.isEmpty(forwardMessageList)) {
                    isForwardSucc = MessageManager.getInstance2().forwardToUsers(activity, users, startId, endId, count,
                        subIndexId, extraInfo);
                } else {
                    // 汇总转发
                    if (isSerialForward)
                        isForwardSucc = MessageManager.getInstance2()
                            .mergeForwardToUsers(activity, users, forwardMessageList, extraInfo);
                    else
                        isForwardSucc = MessageManager.getInstance2()
                            .forwardMessagesToUsers(activity, users, forwardMessageList, extraInfo);
                }
            }
                break;
            case 3: {
                // conversation
                long conversationId = target.getItemId();
                // A conversation that cannot be sent to ends the whole forward with false, and any
                // targets after it are not processed.
                if (!MessageManager.canSendMessage(activity, conversationId)) {
                    return false;
				}

                if (WwUtil.isEmpty(forwardMessageList)) {
                    isForwardSucc = MessageManager.getInstance2().sendMessageByIds(activity, conversationId, startId,
                        endId, count, subIndexId, extraInfo);
                } else if (isSerialForward) {
                    isForwardSucc = MessageManager.getInstance2().mergeForward(activity, conversationId,
                        forwardMessageList, extraInfo);
                } else if (forwardMessageList.size() == 1) {
                    ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
                    if (EncryptionHelper.isEnabled()) {
                        isForwardSucc = MessageManager.getInstance2().sendMessageItems(activity,
                            forwardMessageList, conversationItem, target, isForwardSucc, subIndexId,
                            extraInfo);
                    } else {
                        isForwardSucc = MessageManager.getInstance2().sendItemWithDefault(activity, conversationId,
                            forwardMessageList.get(0), subIndexId, extraInfo);
                    }
                } else {
                    // 同群多条
                    ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
                    if (EncryptionHelper.isEnabled()) {
                        // With several items, the selected sub index is not used; -1 is passed
                        // instead.
                        isForwardSucc = MessageManager.getInstance2().sendMessageItems(activity,
                            forwardMessageList, conversationItem, target, isForwardSucc, -1L, extraInfo);
                    } else {
                        // the attached rich text is sent once, after all items
                        WwRichmessageBase.RichMessage richMessage = extraInfo.getRichMessage();
                        // The rich text is cleared so forwardSingleItem does not send it with
                        // every item. It is sent once after the loop, and sendTextualRichMessage
                        // returns false without sending when it is null.
                        extraInfo.setRichMessage(null);
                        for (MessageItem item : forwardMessageList) {
                            if (MessageManager.getInstance2().forwardSingleItem(activity, conversationId, item, extraInfo)) {
                                isForwardSucc = true;
                            }
                        }
                        sendTextualRichMessage(conversationId, richMessage, extraInfo, null);
                    }
                }
            }
                break;
			}

            sendOption = extraInfo;
        }
        return isForwardSucc;
	}

    /**
     * Removing from a type with no list is a no-op. Exceptions are logged, not rethrown.
     */
    public static void removeSendMessageDelegate(int type, SendMessageDelegate proxy) {
        try {
            List<SendMessageDelegate> list = listenersByType.get(type);
            if (list != null) {
                list.remove(proxy);
			}
		} catch (Exception e) {
            Logger2.error(TAG, "removeSendMessageDelegate err:", e);
		}
	}

    /**
     * The limit is inclusive: 1 * 1024 * 1024 = 1,048,576 bytes.
     */
    public static boolean isSmallGifFile(String filePath) {
        return ImageTypeDetector.getImageType(filePath) == EmojiInfo.TYPE_GIF
            && FileUtil.getFileSize(filePath) <= 1 * 1024 * 1024;
	}

    public static Message addAppointmentTimeMessage(Message sendMsg) {
        if (sendMsg == null) {
            return null;
		}

        Message message = null;
        WwMessage.Message info = null;
        try {
            // This re-parses a serialized copy, so the extension removal and content edits below
            // never touch sendMsg's own info. If parsing fails, info stays null and the method
            // returns null.
            info = WwMessage.Message.parseFrom((byte[]) MessageNano.toByteArray(sendMsg.getInfo()).clone());
        } catch (InvalidProtocolBufferNanoException e) {
            // info stays null
		}
        if (info != null && info.extraContent != null
            && info.extraContent.hasExtension(WwMessage.makeAppointment)) {
            WwMessage.ExtraMakeAppointmentMsg extraMakeApointMsg = (WwMessage.ExtraMakeAppointmentMsg) info.extraContent
                .getExtension(WwMessage.makeAppointment);
            // The appointment extension is stripped from the copy; its time survives only as the
            // prepended text.
            info.extraContent.setExtension(WwMessage.makeAppointment, null);
            if (extraMakeApointMsg != null) {
                String message_content = AppointmentTimeHelper.getInstance()
                    .getAppointmentTimeInfo((int) extraMakeApointMsg.time);
                try {
                    if (info.content != null) {
                        WwRichmessageBase.RichMessage richMessage = WwRichmessageBase.RichMessage.parseFrom(info.content);
                        if (richMessage != null) {
                            // prepend the appointment time as a text message
                            WwRichmessageBase.Message firstMessage = new WwRichmessageBase.Message();
                            {
                                firstMessage.contentType = 0;
                                {
                                    WwRichmessage.TextMessage content = new WwRichmessage.TextMessage();
                                    content.content = MessageTextUtil.toBytes(message_content);

                                    firstMessage.data = MessageNano.toByteArray(content);
								}
							}

                            List<WwRichmessageBase.Message> messageList = WwUtil.arrayToList(richMessage.messages);
                            // Index 0 puts the appointment text ahead of every existing part.
                            messageList.add(0, firstMessage);
                            richMessage.messages = new WwRichmessageBase.Message[messageList.size()];
                            richMessage.messages = messageList.toArray(richMessage.messages);

                            info.content = MessageNano.toByteArray(richMessage);
                            message = Message.NewMessage();
                            message.setInfo(info);
                            Logger2.debug(TAG, "generateExtraQuoteMessage()-->clickSetTopMessage():",
                                StringUtil.bytesToString(info.content));
						}
					}
				} catch (Exception e) {
				}
			}
		}
        // This is non-null only when the appointment extension was present and the content parsed
        // as a RichMessage. Otherwise callers receive null, not the original.
        return message;
	}

    public static boolean sendRichTextMessage(Context ctx, long conversationId, WwRichmessageBase.RichMessage richMessage,
        SendOptions sendOption, final ISendMessageCallback cb) {

        if (richMessage == null)
            return false;

        // An empty rich message is only logged here; the send still goes ahead.
        if (isEmptyTextualRichmessage(richMessage)) {
            Logger2.error(TAG, "sendTextualMessage isEmptyTextualRichmessage");
		}

        ConversationEngine conversationEngine = ConversationEngine.getInstance();
        ConversationItem conversationItem = conversationEngine.findItem(conversationId);
        if (conversationItem == null) {
            Logger2.error(TAG, "sendTextualMessage", "conversation is nul");
            return false;
		}

        WwMessage.Message info = new WwMessage.Message();
        // The receipt bit is set only when options are given and ask for a receipt. The force bit
        // is added only on top of it.
        boolean canWriteContent = sendOption == null ? false : sendOption.hasReceipt();
        if (sendOption != null && canWriteContent) {
            Logger2.info(TAG, "sendTextualMessage hasReceiption");
            info.flag |= 2;
            if (sendOption.isForceReceipt()) {
                Logger2.info(TAG, "sendTextualMessage isForceReceipt");
                info.flag |= 0x20000;
			}
		}

        info.contentType = 0;
        info.content = MessageNano.toByteArray(richMessage);
        Message message = Message.NewMessage();

        if (sendOption != null) {
            long clockTime = sendOption.getClockTime();
            // Clock content is attached only for a positive clock time, which also sets 0x80 and
            // clears 0x40.
            if (clockTime > 0) {
                info.flag |= 0x80;
                info.flag &= ~0x40;
                info.extraContent = wrapExtraClockContent(buildExtraClockMessage(clockTime));
            }

            if (sendOption.hasExtraFlag()) {
                info.flag |= 0x800;
            }

            // This runs after the clock step, so attachMeetingCard sees any clock extra content
            // already on info, and its result replaces extraContent.
            if (sendOption.hasMeeting()) {
                info.extraContent = attachMeetingCard(info, sendOption.getMeetingMsg());
            }

        }
        Logger2.info(TAG, "sendTextualMessage extraInfo", sendOption);

        message.setInfo(info);

        // A true return means the message was handed to sendMessage, not that it was delivered.
        // The outcome arrives through cb.
        sendMessage(ctx, conversationItem.getConversation(), message, sendOption, cb);

        Logger2.verbose(TAG, "sendTextualMessage");

        return true;
	}

    /**
     * A null message, or one with no parts, counts as empty. The loop stops at the first non-empty
     * part. Parts of any other content type, or parts that fail to parse, leave the previous
     * verdict unchanged, so a message with only such parts counts as empty.
     */
    public static boolean isEmptyTextualRichmessage(WwRichmessageBase.RichMessage richMessage) {
        boolean isEmptyTextual = true;

        if (richMessage != null) {

            int msgCount = richMessage.messages.length;
            for (int i = 0; isEmptyTextual && i < msgCount; i++) {
                WwRichmessageBase.Message msg = richMessage.messages[i];
                try {
                    switch (msg.contentType) {
                    case 0:
                    case 3:
                    case 9:
                        // text-like content: empty when only whitespace
                        WwRichmessage.TextMessage textMsg = WwRichmessage.TextMessage.parseFrom(msg.data);
                        isEmptyTextual = TextUtils.getTrimmedLength(StringUtil.bytesToString(textMsg.content)) <= 0;
                        break;

                    case 5:
                        WwRichmessage.AtMessage atMsg = WwRichmessage.AtMessage.parseFrom(msg.data);
                        // A mention counts as content only when its uin is above -1.
                        isEmptyTextual = atMsg.uin <= -1;
                        break;
                    }
				} catch (Exception e) {
                    Logger2.error(TAG, "isEmptyTextualRichmessage", msg.contentType, e);
				}
			}
		}
        return isEmptyTextual;
	}

    /**
     * A null source gives an empty instance, never null. messageTitle is the same byte array as
     * the source's, not a copy.
     */
    public static ForwardMessageProto.ForwardMessages copyForwardMessages(ForwardMessageProto.ForwardMessages src) {
        ForwardMessageProto.ForwardMessages dest = null;
        if (src == null) {
            dest = new ForwardMessageProto.ForwardMessages();
            return dest;
		}

        dest = new ForwardMessageProto.ForwardMessages();
        dest.isHistoryForward = src.isHistoryForward;
        dest.messageTitle = src.messageTitle;
        dest.messages = mergeForwardMessages(src.messages);
        return dest;
	}

    public static boolean sendTextualMessage(final Context ctx, long conversationId, CharSequence text, boolean isCompress) {
        Logger2.info(TAG, "sendTextualMessage", conversationId);

        text = StringUtil.trim(text);
        if (TextUtils.isEmpty(text)) {
            return false;
		}

        SendOptions extraInfo = new SendOptions();

        // When this static marker is non-empty and occurs in the text, everything up to and
        // including its first occurrence is stripped, and the send is flagged as an
        // appointment-time send. For example, marker "AB" and text "xxABhi" give index 2 + length
        // 2 = 4, so "xxAB" is removed.
        if (!TextUtils.isEmpty(EMPTY_STRING) && text.toString().contains(EMPTY_STRING)) {
            Logger2.info(TAG, "EVENT_CODE_MESSAGE_APPOINT_TIME-sendTextualMessage:" + EMPTY_STRING);
            int apoint_time_length = text.toString().indexOf(EMPTY_STRING) + EMPTY_STRING.length();
            if (WwUtil.isInRange(0L, text.toString().length(), apoint_time_length))
                text = StringUtil.replace(text, text.toString().substring(0, apoint_time_length), "");

            // The marker is shared static state and is cleared after one match, so only the next
            // send that contains it is affected.
            EMPTY_STRING = "";
            extraInfo.setAppointTime(true);
		}

        extraInfo.conversationId = new ConversationID(conversationId);

        WwRichmessageBase.RichMessage message = buildRichMessage(text, extraInfo);

        // The whole text is checked after rich parsing, so input that trims to something but
        // builds no textual content still shows the toast and is not sent.
        if (isEmptyTextualRichmessage(message)) {
            ToastUtil.show(StringRes2.empty_message_tip);
            return false;
		}

        if (isCompress) {
            extraInfo.setCompress(true);
		}

        // The report fires only for a receipt send in a conversation without continuous receipt
        // support.
        boolean continuousReceipt = isContinuousReceiptSupported(conversationId);
        if (extraInfo.hasReceipt() && !continuousReceipt) {
            SS.report(78502585, "add_receipt_attachment");
		}

        final WwRichmessageBase.RichMessage richMessage = message;
        return sendRichTextMessage(ctx, conversationId, message, extraInfo, new ISendMessageCallback() {
            @Override
            public void onResult(int code, Conversation conversation, Message message) {
                Logger2.info(MessageManager.getTag(), "sendTextualMessage", "onResult", code, MessageItem.getMessageId(message),
                    MessageItem.getMessageRemoteId(message));

                if (code == 0) {
                    // The session key is cleared only after a successful send.
                    MessageManager.setSessionKey("");
                    SS.reportWithGid(78502210, "send_message_success",
                        1, CorpManager.getInstance().getGid());
                } else {

                    SS.reportWithGid(78502210, "send_message_fail", 1,
                        CorpManager.getInstance().getGid());
				}

                if (MessageManager.isRichMessageValid(richMessage)) {
                    SS.reportCount(78502210, code == 0 ? "send_expression_success"
                        : "send_expression_fail", 1);
				}

			}

            @Override
            public void onProgress(Message message, long current, long total) {

			}
        });
	}

    /**
     * The title lookup uses the conversation of the last item in the list. A non-empty
     * conversation title wins over the passed title. Whether a title was passed becomes the
     * isHistoryForward flag.
     */
    public static Message buildForwardMessageItem(List<MessageItem> forwardMessageList, String title,
        long conversationLocalID, Collection<Integer> excludePlaceHolderTag) {

        List<ForwardMessageProto.ForwardMessage> results = new ArrayList<>();
        long convLocalId = 0;
        List<ForwardMessageProto.ForwardMessage> tmps;
        for (MessageItem item : forwardMessageList) {
            tmps = buildMergeForwardMessages(item, conversationLocalID, true, excludePlaceHolderTag);
            if (!WwUtil.isEmpty(tmps)) {
                results.addAll(tmps);
			}
            convLocalId = item.getConversationId();
		}

        // This returns null when no item produced any forward message, as buildForwardMessage
        // would for an empty list.
        if (results.size() < 1) {
            Logger2.error(TAG, "buildForwardMessageItem", "getMessagesCount", results.size());
            return null;
		}

        boolean hasTitle = !TextUtils.isEmpty(title);
        // 获取source chat name
        String conversationTitle = getConversationTitle(convLocalId);
        return buildForwardMessage(results, !TextUtils.isEmpty(conversationTitle) ? conversationTitle : title, hasTitle);
	}

}
