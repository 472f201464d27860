package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.controller.MessageListFragment;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import unnamed.EventBus;
import unnamed.LinkMessageUtil;
import unnamed.Logger;
import unnamed.MessageListener;
import unnamed.SendOptions;
import unnamed.StringRes2;
import unnamed.ToastUtil;

/**
 * Manages the cached message lists and sends messages: it refreshes cached items, sends read
 * receipts once per remote message, builds forward payloads and sends burn messages.
 */
@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements MessageListener, Handler.Callback {
    public static String TAG = "MessageManager";
    /**
     * Each list holds items of one conversation. Only the first item of a list is checked to match
     * a list to a conversation.
     */
    public HashMap<Long, List<MessageItem>> mOuterMessageDpConvId = null;
    /**
     * The message whose conversation picks which cached list refreshCachedMessages updates.
     */
    public Message mOuterMessageDpInstance = null;
    /**
     * Remote message ids that already had a receipt requested. An entry is never removed here, so
     * each id is sent at most once.
     */
    public Map<Long, Boolean> mReceiptConversation;

    /**
     * Refreshes the cached list for mOuterMessageDpInstance's conversation, then always publishes
     * a list update, even when no list matched. mOuterMessageDpConvId must be set before this is
     * called.
     */
    public void refreshCachedMessages() {
        // Budget of lists to refresh: 1 when an instance is set, otherwise 0. With 0, the loop
        // stops after the first non-empty list.
        int i = mOuterMessageDpInstance != null ? 1 : 0;
        for (List<MessageItem> messageExtraItems : this.mOuterMessageDpConvId.values()) {
            if (WwUtil.isEmpty(messageExtraItems)) {
                continue;
            }
            MessageItem messageItem = (MessageItem) WwUtil.getFirst(messageExtraItems);
            // Only the first item is compared; the rest of the list is assumed to share its
            // conversation.
            if (messageItem != null && messageItem.getConversationID().equals(ConversationID.fromMessage(mOuterMessageDpInstance))) {
                for (MessageItem next : messageExtraItems) {
                    next.updateMessageExtra();
                    next.refreshContent();
                }
                // Once the matching list is refreshed the budget drops below 1, and the break
                // below ends the scan.
                i--;
                Logger.debug(TAG, "refreshCachedMessage", i);
            }
            if (i < 1) {
                break;
            }
        }
        EventBus.getInstance().publish("topic_message_list_update", 100, 0, 0, (Object) null);
    }

    /**
     * Returns false for null, revoked or expired messages. For an id already requested it returns
     * true without sending again.
     */
    public boolean sendReceiptAck2(Message message) {
        if (message == null) {
            Logger.info(TAG, "sendReceiptionAck", "Arguments", Boolean.FALSE);
            return false;
        }
        boolean isRevoked = MessageItem.isRevoked(message);
        boolean isExpired = MessageItem.isExpired(message);
        long messageRemoteId = MessageItem.getMessageRemoteId(message);
        Logger.info(TAG, "sendReceiptionAck, remoteId: " + messageRemoteId + ", isRevoked: " + isRevoked + ", isExpired: " + isExpired);
        if (isRevoked || isExpired) {
            return false;
        }
        // only one receipt request per remote message id
        if (!this.mReceiptConversation.containsKey(messageRemoteId)) {
            // The id is recorded before sending, so a failed send is not retried through this
            // method.
            this.mReceiptConversation.put(messageRemoteId, Boolean.TRUE);
            return sendReceiptAck(message);
        }
        Logger.warn(TAG, "prevent sending too much request!");
        return true;
    }

    /**
     * Returns false when the item cannot be forwarded or the target rejects it; true once the
     * payloads are handed to sendItemMessages. The result of the send itself reaches only the
     * callback.
     */
    public boolean forwardMessage(Context context, long toConvId, MessageItem msgItem, long selectSubid, SendOptions options, ISendMessageCallback callback) {
        byte[] messagePayload = null;
        byte[][] messageUnitPayloads = null;
        boolean exceedsVideoLimit = false;
        boolean exceedsFileLimit = false;
        boolean warnLargeFile = false;
        boolean isForwardMessages = false;
        long fileSize = 0L;
        // A null context skips the self-exit check but still allows the forward.
        if (msgItem == null || (context != null && checkSelfExited(context, toConvId))) {
            Logger.warn(TAG, "forwardMessage", "null");
            return false;
        }
        if (!msgItem.isSupportForward()) {
            Logger.warn(TAG, "forwardMessage", "not support", Integer.valueOf(msgItem.getContentType()), msgItem.getId());
            return false;
        } else if (!canSendMessage(context, toConvId)) {
            return false;
        } else {
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(toConvId);
            if (conversationItem == null) {
                Logger.warn(TAG, "forwardMessage", "conversation is nul");
                return false;
            } else if (msgItem.isExpired()) {
                ToastUtil.show(StringRes2.message_expired);
                return false;
            } else {
                Logger.info(TAG, "forwardMessage", "selectSubId", Long.valueOf(selectSubid), msgItem.toString());
                // Only non-chat-apply new-user items are encoded by content type; all other items
                // use the rich message chain below.
                if (!msgItem.isChatApplyMessageItem() && msgItem.isNewUserItem()) {
                    switch (msgItem.getContentType()) {
                        case 4:
                        case 36:
                        case 123:
                        case 669:
                        case 671:
                            ForwardMessageProto.ForwardMessages tempForwardMessages = msgItem.getForwardMessages();
                            if (tempForwardMessages != null) {
                                ForwardMessageProto.ForwardMessages fakeForwardMessages = tempForwardMessages;
                                try {
                                    // Round-trips through bytes to get a separate copy, so setting
                                    // the title does not change the item's own forward messages.
                                    fakeForwardMessages = ForwardMessageProto.ForwardMessages.parseFrom(MessageNano.toByteArray(tempForwardMessages));
                                    // Reads the first inner message's conversation type; an empty
                                    // list throws here and is caught below.
                                    if (ConversationTypes.useDefaultForwardTitle(tempForwardMessages.messages[0].convType)) {
                                        fakeForwardMessages.messageTitle = MessageItem.getForwardMessageTitle(WwUtil.getStringRes(StringRes2.forward_default_title), tempForwardMessages.isHistoryForward).getBytes();
                                    }
                                } catch (Exception e) {
                                    // keep the last copy that could be prepared
                                } catch (Throwable th) {
                                    if (fakeForwardMessages != null) {
                                        MessageNano.toByteArray(fakeForwardMessages);
                                    }
                                    throw th;
                                }
                                if (fakeForwardMessages != null) {
                                    messagePayload = MessageNano.toByteArray(fakeForwardMessages);
                                } else {
                                    messagePayload = null;
                                }
                                // Set only when forward messages exist; it is passed through to
                                // sendItemMessages.
                                isForwardMessages = true;
                            }
                            break;
                        case 5:
                        case 17:
                        case 22:
                        case 23:
                        case 51:
                        case 103:
                        case 668:
                            WwRichmessage.VideoMessage videoMessageContent = msgItem.getVideoMessage();
                            if (videoMessageContent != null) {
                                // The path is updated before serialization so the payload carries
                                // the new path.
                                updateVideoMessagePath(videoMessageContent, msgItem.getContentType());
                                messagePayload = MessageNano.toByteArray(videoMessageContent);
                                // 20971520 bytes is 20 × 1024 × 1024, i.e. 20 MiB; larger videos
                                // raise the flag for the forward check alert.
                                exceedsVideoLimit = videoMessageContent.size > 20971520L;
                            }
                            break;
                        case 6:
                            WwRichmessage.LocationMessage locationMsgContent = msgItem.getLocationMessage();
                            if (locationMsgContent != null) {
                                messagePayload = MessageNano.toByteArray(locationMsgContent);
                            }
                            break;
                        case 7:
                        case 8:
                        case 14:
                        case 15:
                        case 19:
                        case 20:
                        case 48:
                        case 49:
                        case 101:
                        case 102:
                        case 221:
                        case 666:
                        case 667:
                            WwRichmessage.FileMessage fileMsgContent = msgItem.getFileContent();
                            if (fileMsgContent != null) {
                                if (isNotSaasMessage(msgItem, conversationItem)) {
                                    // Cleared before serialization, so the forwarded payload
                                    // carries an encryptSize of 0.
                                    fileMsgContent.encryptSize = 0L;
                                }
                                updateFileMsgPath(fileMsgContent, msgItem.getContentType());
                                messagePayload = MessageNano.toByteArray(fileMsgContent);
                                // fileSize stays 0 for every other content type, so the later size
                                // limit check only affects file messages.
                                fileSize = fileMsgContent.size;
                                // 104857600 bytes is 100 × 1024 × 1024, i.e. 100 MiB.
                                exceedsFileLimit = fileSize > 104857600L;
                                int contentType = msgItem.getContentType();
                                // Only this subset of file types can warn. The threshold 6291456
                                // bytes is 6 × 1024 × 1024, i.e. 6 MiB.
                                warnLargeFile = (contentType == 7 || contentType == 14 || contentType == 19
                                        || contentType == 48 || contentType == 667)
                                        && fileMsgContent.size > 6291456L;
                            }
                            break;
                        case 13:
                        case 78:
                            // Link payloads are encoded with the target conversation's link
                            // context, not the source's.
                            messagePayload = LinkMessageUtil.encode(msgItem.getLinkMessage(), conversationItem.getLinkContext());
                            break;
                        case 29:
                        case 104:
                            WwRichmessage.EmotionMessage emotionMsgContent = msgItem.getEmotionMsg();
                            if (emotionMsgContent != null) {
                                messagePayload = MessageNano.toByteArray(emotionMsgContent);
                            }
                            break;
                        case 31:
                        case 33:
                            if (msgItem.getCardMsg() != null) {
                                WwRichmessage.Card cardMsg = msgItem.getCardMsg();
                                if (cardMsg != null) {
                                    // A non-negative selectSubid forwards one sub-item as a single
                                    // payload. A negative one forwards every sub-item as a
                                    // separate unit.
                                    if (selectSubid >= 0) {
                                        messagePayload = LinkMessageUtil.encode(MessageItem.transformMessage(cardMsg, selectSubid), conversationItem.getLinkContext());
                                    } else {
                                        LinkMessageProto.LinkMessage[] allLinkMessages = MessageItem.transformMessage(cardMsg);
                                        int len = WwUtil.arraySize(allLinkMessages);
                                        // With no sub-items both payloads stay null, and the
                                        // forward is rejected below as unsupported.
                                        if (len > 0) {
                                            byte[][] messageArray = new byte[len][];
                                            for (int i = 0; i < len; i++) {
                                                messageArray[i] = LinkMessageUtil.encode(allLinkMessages[i], conversationItem.getLinkContext());
                                            }
                                            messageUnitPayloads = messageArray;
                                        }
                                    }
                                }
                            }
                            break;
                        case 32:
                            WwRichmessage.Card payloadMsg = msgItem.getCardMsg();
                            if (payloadMsg != null) {
                                WwRichmessageBase.RichMessage textMsgContent = createRichMessage(StringUtil.bytesToString(payloadMsg.text));
                                if (textMsgContent != null) {
                                    messagePayload = MessageNano.toByteArray(textMsgContent);
                                } else {
                                    messagePayload = null;
                                }
                            }
                            break;
                        case 35:
                            MessageNano messageExtra = msgItem.getMessageEntity();
                            if (messageExtra instanceof WwRichmessage.NewsMsg) {
                                WwRichmessage.NewsMsg newsMsg = (WwRichmessage.NewsMsg) messageExtra;
                                // Same rule as cards: a negative selectSubid sends every news
                                // entry as its own unit.
                                if (selectSubid < 0) {
                                    LinkMessageProto.LinkMessage[] allLinkMessages2 = MessageItem.transformMessage(newsMsg);
                                    int len2 = WwUtil.arraySize(allLinkMessages2);
                                    if (len2 > 0) {
                                        byte[][] messageArray2 = new byte[len2][];
                                        for (int i2 = 0; i2 < len2; i2++) {
                                            messageArray2[i2] = LinkMessageUtil.encode(allLinkMessages2[i2], conversationItem.getLinkContext());
                                        }
                                        messageUnitPayloads = messageArray2;
                                    }
                                } else {
                                    messagePayload = LinkMessageUtil.encode(MessageItem.transformMessage(newsMsg, selectSubid), conversationItem.getLinkContext());
                                }
                            }
                            break;
                        case 37:
                            MessageNano mNano = msgItem.getMessageEntity();
                            if (mNano instanceof WwRichmessage.API_RichMsg) {
                                WwRichmessageBase.RichMessage richMsgContent = createRichMessage(StringUtil.bytesToString(((WwRichmessage.API_RichMsg) mNano).msg));
                                if (richMsgContent != null) {
                                    messagePayload = MessageNano.toByteArray(richMsgContent);
                                } else {
                                    messagePayload = null;
                                }
                            }
                            break;
                        case 38:
                            MessageNano mn = msgItem.getMessageEntity();
                            if (mn instanceof WwRichmessage.API_TextCard) {
                                messagePayload = LinkMessageUtil.encode(MessageItem.transformMessage((WwRichmessage.API_TextCard) mn), conversationItem.getLinkContext());
                            }
                            break;
                        case 41:
                            WwRichmessage.PersonalCard personalCardContent = msgItem.getPersonalCard();
                            if (personalCardContent != null) {
                                messagePayload = MessageNano.toByteArray(personalCardContent);
                            }
                            break;
                        case 45:
                            WwRichmessageBase.RichMessage dem = createRichMessage(getRedEnvelopeWishing(msgItem.getLishiMsg()));
                            if (dem != null) {
                                messagePayload = MessageNano.toByteArray(dem);
                            }
                            break;
                        case 62:
                            // No payload is built, so this type always ends at the unsupported
                            // check below.
                            break;
                        case 63:
                            WwRichmessage.ChatApplicationMsg chatApplicationMsg = msgItem.getChatApplicationMsg();
                            String applicationText;
                            if (chatApplicationMsg != null) {
                                String conversationName = ConversationEngine.getInstance().getConversationName2(chatApplicationMsg.vid, 0L);
                                String format = String.format(WwUtil.getStringRes(StringRes2.chat_application_format), conversationName);
                                // The heading and the application text are joined with the
                                // platform line separator.
                                applicationText = format + System.getProperty("line.separator") + parseRichMessageText(chatApplicationMsg.content);
                            } else {
                                // With no application message an empty text is still sent, so this
                                // type always yields a payload.
                                applicationText = "";
                            }
                            messagePayload = MessageNano.toByteArray(buildRichMessage(applicationText, new SendOptions()));
                            break;
                        case 80:
                            if (msgItem.getMessageEntity() instanceof WwRichmessage.Markdown) {
                                WwRichmessage.Markdown markdown = (WwRichmessage.Markdown) msgItem.getMessageEntity();
                                if (markdown != null) {
                                    messagePayload = MessageNano.toByteArray(createRichMessage(StringUtil.bytesToString(markdown.content)));
                                } else {
                                    messagePayload = null;
                                }
                            }
                            break;
                        case 533:
                            MessageNano mMeetingAppoint = msgItem.getMessageEntity();
                            if (mMeetingAppoint instanceof VoipConference.PFShowMeetingAppointMessage) {
                                VoipConference.PFShowMeetingAppointMessage showMeeting = (VoipConference.PFShowMeetingAppointMessage) mMeetingAppoint;
                                StringBuilder sb = new StringBuilder();
                                VoipConference.MeetingAppoint payloadAppoint = showMeeting.meetingAppoint;
                                if (payloadAppoint != null) {
                                    // Only a value of 1 selects the video label; any other value
                                    // selects the voice label.
                                    if (payloadAppoint.bOpenVideo == 1) {
                                        sb.append(WwUtil.getStringRes(StringRes2.meeting_appoint_video));
                                    } else {
                                        sb.append(WwUtil.getStringRes(StringRes2.meeting_appoint_voice));
                                    }
                                    WwRichmessageBase.RichMessage msg = createRichMessage(sb);
                                    if (msg != null) {
                                        messagePayload = MessageNano.toByteArray(msg);
                                    } else {
                                        messagePayload = null;
                                    }
                                }
                            }
                            break;
                        case 601:
                            MessageNano mTplCard = msgItem.getMessageEntity();
                            if (mTplCard instanceof WwLocalRichMesage.TemplateCard) {
                                WwLocalRichMesage.TemplateCard payloadCard = (WwLocalRichMesage.TemplateCard) mTplCard;
                                // Negative selectSubid sends all template units. Otherwise only
                                // the chosen one is sent, and the unit array is cleared so the
                                // single payload is used.
                                if (selectSubid < 0) {
                                    LinkMessageProto.LinkMessage[] allLinkMessages4 = MessageItem.transformMessage(payloadCard);
                                    int len3 = WwUtil.arraySize(allLinkMessages4);
                                    if (len3 > 0) {
                                        byte[][] messageArray3 = new byte[len3][];
                                        for (int i3 = 0; i3 < len3; i3++) {
                                            messageArray3[i3] = LinkMessageUtil.encode(allLinkMessages4[i3], conversationItem.getLinkContext());
                                        }
                                        messageUnitPayloads = messageArray3;
                                    } else {
                                        messageUnitPayloads = null;
                                    }
                                } else {
                                    messagePayload = LinkMessageUtil.encode(MessageItem.transformMessage(payloadCard, selectSubid), conversationItem.getLinkContext());
                                    messageUnitPayloads = null;
                                }
                            }
                            break;
                        default:
                            MessageNano messageEntity = msgItem.getMessageEntity();
                            if (messageEntity != null) {
                                messagePayload = MessageNano.toByteArray(messageEntity);
                            }
                            break;
                    }
                } else if (msgItem.getRichMessage() != null) {
                    if (msgItem instanceof RichTextMessageItem) {
                        RichTextMessageItem item = (RichTextMessageItem) msgItem;
                        // The item's rich content is replaced, and its link removed, before the
                        // payload is built from it.
                        if (item.isHitForwardOpenapi()) {
                            item.updateRichMessageContent(item.getForwardMessage());
                            item.removeEssageLink();
                        }
                    }
                    messagePayload = MessageNano.toByteArray(MessageItem.normalizeMessage(msgItem.getRichMessage()));
                } else if (msgItem.getMessageEntity() instanceof WwRichmessageBase.RichMessage) {
                    messagePayload = MessageNano.toByteArray(MessageItem.normalizeMessage((WwRichmessageBase.RichMessage) msgItem.getMessageEntity()));
                } else if (msgItem.getRichMessage() != null) {
                    messagePayload = MessageNano.toByteArray(MessageItem.normalizeMessage(msgItem.getRichMessage()));
                } else if (msgItem instanceof QuoteTextMessageItem) {
                    WwRichmessageBase.RichMessage richMessage;
                    if (AIBotReplyHelper.isAIBotReply(msgItem.getMessage())) {
                        richMessage = MessageItem.normalizeMessage((WwRichmessageBase.RichMessage) msgItem.getMessageEntity());
                    } else {
                        richMessage = createRichMessage(msgItem.getContent());
                    }
                    // An empty reply overrides the text chosen above.
                    if (msgItem.isEmptyReplyMsg()) {
                        richMessage = createRichMessage(WwUtil.getStringRes(StringRes2.empty_reply_text));
                    }
                    messagePayload = richMessage != null ? MessageNano.toByteArray(richMessage) : null;
                }
                // Reached when no branch produced a payload, including unmatched types whose
                // entity was null.
                if (messagePayload == null && messageUnitPayloads == null) {
                    Logger.warn(TAG, "forwardMessage", "unsupported message", Integer.valueOf(msgItem.getContentType()));
                    return false;
                }
                // Size alerts apply only to targets that need a forward check. The external flag
                // comes from a fresh lookup of the same conversation.
                if (ConversationEngine.getInstance().needForwardCheck(toConvId)) {
                    ConversationItem convItem = ConversationEngine.getInstance().findItem(toConvId);
                    if (showAlertIfNeeded(context, exceedsFileLimit, exceedsVideoLimit, warnLargeFile, convItem != null && convItem.isExternal())) {
                        return false;
                    }
                }
                // Runs for every forward; non-file messages pass fileSize 0.
                if (MessageListFragment.checkFileSizeLimit(context, fileSize)) {
                    return false;
                }
                // A single payload takes precedence and becomes the only unit sent.
                if (messagePayload != null) {
                    messageUnitPayloads = new byte[][]{messagePayload};
                }
                // The notice flag is set on the item's extra content before sending, so the sent
                // message carries it.
                if (msgItem.getContentType() == 570 || msgItem.getContentType() == 656 || msgItem.getContentType() == 670) {
                    msgItem.getMessageExtraContent().setExtension(WwMessage.isForwardNotice, Boolean.TRUE);
                }
                sendItemMessages(context, msgItem, options, callback, conversationItem, messageUnitPayloads, isForwardMessages);
                return true;
            }
        }
    }

    /**
     * Sends a burn message to toConvId. Text is used only when there are no pictures; pictures
     * replace it completely. Returns false only when the conversation is not found.
     */
    public boolean sendBurnMessage(long toConvId, CharSequence text, String[] picPaths, ISendMessageCallback callback) {
        ConversationItem conv = ConversationEngine.getInstance().findItem(toConvId);
        if (conv == null) {
            return false;
        }
        List<WwRichmessageBase.Message> msgList = new ArrayList<>();
        if (picPaths == null || picPaths.length <= 0) {
            WwRichmessage.TextMessage textMsg = new WwRichmessage.TextMessage();
            // text must be non-null on this path. The bytes use the platform default charset.
            textMsg.content = text.toString().getBytes();
            WwRichmessageBase.Message m = new WwRichmessageBase.Message();
            m.contentType = 0;
            m.data = MessageNano.toByteArray(textMsg);
            msgList.add(m);
        } else {
            for (String picFile : picPaths) {
                // Pictures are sized first, because buildFileMessage takes the width and height.
                Point dim = ImageUtil.getImageSize(picFile);
                WwRichmessage.FileMessage picMsg = buildFileMessage(picFile, dim.x, dim.y, 0, false);
                // Pictures that fail to build are skipped. If all fail, an empty burn message is
                // still sent.
                if (picMsg != null) {
                    WwRichmessageBase.Message m2 = new WwRichmessageBase.Message();
                    m2.contentType = 1;
                    m2.data = MessageNano.toByteArray(picMsg);
                    msgList.add(m2);
                }
            }
        }
        WwRichmessage.BurnMessage burnMessage = new WwRichmessage.BurnMessage();
        burnMessage.messages = new WwRichmessageBase.Message[msgList.size()];
        // The presized array lets toArray fill it in place.
        burnMessage.messages = msgList.toArray(burnMessage.messages);
        Message dp = Message.NewMessage();
        WwMessage.Message wm = new WwMessage.Message();
        wm.contentType = 202;
        wm.content = MessageNano.toByteArray(burnMessage);
        dp.setInfo(wm);
        sendMessageInternal(conv.getConversation(), dp, new SendOptions(), callback);
        return true;
    }

    /**
     * Despite its name, this deletes the original messages of the given items from toConv's
     * conversation. Returns false only for a null target or an empty collection.
     */
    public boolean forwardMessageItems(Context context, ConversationItem toConv, Collection<MessageItem> msgItems, ICommonResultCallback callback) {
        if (toConv == null || WwUtil.isEmpty(msgItems)) {
            return false;
        }
        // A HashSet drops duplicate originals and does not keep the input order.
        Collection<Message> msgList = new HashSet<>();
        for (MessageItem msgItem : msgItems) {
            msgList.add(msgItem.getOriginalMessage());
        }
        deleteMessages(context, toConv.getConversation(), msgList, callback);
        // True means the request was issued; the outcome reaches only the callback.
        return true;
    }
}
