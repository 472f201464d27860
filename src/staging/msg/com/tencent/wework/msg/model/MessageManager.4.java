package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.VoteProtocol;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.callback.IPickMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import unnamed.AccountInfo;
import unnamed.AccountManager2;
import unnamed.CloudFileResult;
import unnamed.ContactInfo;
import unnamed.ConversationCache;
import unnamed.EmojiUpdateListener;
import unnamed.EncryptionHelper;
import unnamed.FileIconProvider;
import unnamed.FileIdUtil;
import unnamed.ForwardContext;
import unnamed.FtnPicChecker;
import unnamed.Logger2;
import unnamed.MessageForwardRouter;
import unnamed.StringIds;
import unnamed.TextResolver;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements EmojiUpdateListener, Handler.Callback {
    public static String TAG = "MessageManager";
    /**
     * Shared instance reused by prepareMessageItem; it is never recreated, so it keeps only the
     * ids from the latest call.
     */
    public static MessageItem emptyMessageItem = new MessageItem();

    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;

    /**
     * Returns null unless result and its fileId are both non-null. The file name comes from the
     * url argument, not from result, and the size is logged before it is assigned.
     */
    public static WwRichmessage.FileMessage buildCloudDiskFileMessage(CloudFileResult result, String url, long size) {
        if (result != null && result.fileId != null) {
            WwRichmessage.FileMessage message = new WwRichmessage.FileMessage();
            message.fileId = result.fileId;
            message.fileName = StringUtil.getUtf8Bytes(url);
            message.extra = StringUtil.getUtf8Bytes(result.extra);
            Logger2.info(TAG, "FileMsgSizeAssigned", "buildCloudDiskFileMessage size", size);
            message.size = size;
            return message;
        } else {
            return null;
        }
    }

    /**
     * Every call overwrites and returns the same static object. A caller that holds the result
     * across another call will see the ids change under it.
     */
    public static MessageItem prepareMessageItem(long remoteId, long localId, int subId) {
        emptyMessageItem.setRemoteId(remoteId);
        emptyMessageItem.setLocalId(localId);
        emptyMessageItem.setSubId(subId);
        return emptyMessageItem;
    }

    /**
     * Returns null when the extra is absent or does not parse. A null intent also ends in null,
     * because the NullPointerException is thrown inside the try and swallowed.
     */
    public static WwRichmessageBase.RichMessage getForwardRichMessage(Intent intent) {
        WwRichmessageBase.RichMessage richMessage = null;
        try {
            byte[] richMessageByteArray = intent.getByteArrayExtra("select_extra_key_forward_input_text");
            if (richMessageByteArray == null) {
                return null;
            }
            richMessage = WwRichmessageBase.RichMessage.parseFrom(richMessageByteArray);
        } catch (Exception ignore) {
        }
        return richMessage;
    }

    /**
     * Requires wwVoteCardMsg.info and url to be non-null. The url bytes use the platform default
     * charset, unlike the UTF-8 helpers used elsewhere.
     */
    public static LinkMessageProto.LinkMessage buildVoteLinkMessage(VoteProtocol.WWVoteCardMsg wwVoteCardMsg, String url) {
        LinkMessageProto.LinkMessage linkMessage = new LinkMessageProto.LinkMessage();
        linkMessage.setExtension(LinkMessageProto.vOTECRDMESSAGE, wwVoteCardMsg);
        linkMessage.title = wwVoteCardMsg.info.votetitle;
        linkMessage.linkUrl = url.getBytes();
        return linkMessage;
    }

    /**
     * Deep copy by serializing and parsing again, so the result shares no nested objects with the
     * source. Any failure is logged and gives null.
     */
    public static WwMessage.Message copyMessage(WwMessage.Message message) {
        try {
            return WwMessage.Message.parseFrom(MessageNano.toByteArray(message));
        } catch (Throwable th) {
            Logger2.info(TAG, th.toString());
        }
        return null;
    }

    /**
     * Returns null only for a null entity. A null context yields a plain message with no flag bits
     * set.
     */
    public static Message buildSendMessage(WwRichmessageBase.RichMessage messageEntity, ForwardContext context) {
        if (messageEntity == null) {
            return null;
        }
        WwMessage.Message message = new WwMessage.Message();
        if (context != null && context.isHidden()) {
            message.flag |= 2;
        }
        message.contentType = 0;
        message.content = MessageNano.toByteArray(messageEntity);
        // The wrapper is created here but receives the proto only after all flags and extras are
        // settled.
        Message messageObj = Message.NewMessage();
        if (null != context) {
            // The clock step must stay first. wrapExtraClockContent builds a fresh ExtraContent
            // that replaces whatever was there, while the quote step adds onto the existing one.
            // Reversing them would drop the quote.
            if (context.getClockTime() > 0) {
                // clock reminder: set 0x80 and clear 0x40
                message.flag |= 0x80;
                message.flag &= ~0x40;
                message.extraContent = wrapExtraClockContent(buildExtraClockMessage(context.getClockTime()));
            }
            if (context.isDing()) {
                message.flag |= 0x800;
            }
            if (context.hasQuote()) {
                message.flag |= 0x200;
                // attachQuoteExtension reuses the ExtraContent set by the clock step, so a clock
                // and a quote can share one message.
                message.extraContent = attachQuoteExtension(message, context.getQuoteMessage());
                if (context.hasMeetingMsg()) {
                    message.extraContent = attachMeetingCard(message, context.getMeetingMsg());
                }
            }
            if (context.hasMeetingMsg()) {
                message.extraContent = attachMeetingCard(message, context.getMeetingMsg());
            }
        }
        // Logged even when context is null.
        Logger2.info(TAG, "sendTextualMessage", context);
        messageObj.setInfo(message);
        return messageObj;
    }

    /**
     * Same text as buildTipMessage; only the content type differs.
     */
    public static Message buildSystemTipMessage() {
        Message message = Message.NewMessage();
        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = 1092;
        // The text bytes use the platform default charset.
        msg.content = WwUtil.formatRes(StringIds.alarmTipFormat, WwUtil.getStringRes(WwUtil.isAlternateBuild ? StringIds.alarmTipAlternateName : StringIds.alarmTipDefaultName)).getBytes();
        message.setInfo(msg);
        return message;
    }

    /**
     * Identical to buildSystemTipMessage apart from the content type.
     */
    public static Message buildTipMessage() {
        Message message = Message.NewMessage();
        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = 1097;
        msg.content = WwUtil.formatRes(StringIds.alarmTipFormat, WwUtil.getStringRes(WwUtil.isAlternateBuild ? StringIds.alarmTipAlternateName : StringIds.alarmTipDefaultName)).getBytes();
        message.setInfo(msg);
        return message;
    }

    public static void sendMessageSerial(Context context, Conversation conversation, Message message, ISendMessageCallback sendMessageCallback) {
        Logger2.debug(TAG, "sendMessageSerial conversation", ConversationID.from(conversation), "message", MessageID.getMessageID(message));
        // Queued on the shared instance's sending cache instead of sent directly here.
        getInstance2().addSendingCache(context, conversation, message, sendMessageCallback);
    }

    /**
     * A null item becomes a null list, which the conversation branch can replace with the selected
     * image item. The -1 data source keeps the intent-driven path.
     */
    public static boolean forwardMessageItem(Activity context, Intent intent, MessageItem messageItem) {
        List<MessageItem> messageItems = null;
        if (messageItem != null) {
            messageItems = new ArrayList<MessageItem>();
            messageItems.add(messageItem);
        }
        return forwardMessages(context, intent, messageItems, false, -1);
    }

    /**
     * Null is returned as is. Other types pass through unchanged.
     */
    public static MessageItem resolveMessageItem(MessageItem messageItem) {
        if (messageItem == null) {
            return messageItem;
        }
        // content type 41 is turned into a plain text item
        if (messageItem.getContentType() == 41) {
            // The send time is narrowed to int, so values above Integer.MAX_VALUE wrap.
            return buildTempItem(WwUtil.getStringRes(StringIds.convertedMessageText), (int) messageItem.getSendTime());
        }
        return messageItem;
    }

    /**
     * Returns true when at least one target path reports success. A null intent logs and returns
     * false unless outsideDataSource is 1, which skips all intent parsing.
     */
    public static boolean forwardMessages(Activity activity, Intent intent, List<MessageItem> messageItems, boolean bMergeForward, int outsideDataSource) {
        if (outsideDataSource == 1) {
            return forwardMessage(activity, intent, messageItems, bMergeForward);
        } else if (intent == null) {
            Logger2.error(TAG, "forwardMessage", null);
        } else {
            ForwardContext forwardContext = generateSendExtraInfo(intent);
            boolean handled = false;
            // The loop reads contacts.length directly, so the router must return an array,
            // possibly empty, never null.
            IContactItem[] contacts = MessageForwardRouter.get().getSelectedResultFromIntent(intent);
            long intent_key_extra_data_long1 = intent.getLongExtra("extra_key_extra_data_long1", 0);
            long intent_key_extra_data_long2 = intent.getLongExtra("extra_key_extra_data_long2", 0);
            String intent_key_extra_data_str = intent.getStringExtra("extra_key_extra_data_str");
            Bundle bundle = intent.getBundleExtra("select_extra_key_key_saved_data");
            long subIndex = -1;
            if (bundle != null) {
                // -1 marks "no sub index selected" and is passed through to the senders.
                subIndex = bundle.getLong("select_extra_key_select_sub_index", -1);
            }
            int outSide = 0;
            // Left at 0 when the extra is absent or not numeric.
            if (intent_key_extra_data_str != null && StringUtil.isNumeric(intent_key_extra_data_str)) {
                outSide = Integer.valueOf(intent_key_extra_data_str);
            }
            List<User> users = new ArrayList<User>(contacts.length);
            for (int i = 0; i < contacts.length; i++) {
                IContactItem contactItem = contacts[i];
                switch (contactItem.getType()) {
                    case 1: {
                        User user = contactItem.getUser();
                        users.add(user);
                        break;
                    }
                    case 3: {
                        long conversationId = contactItem.getItemId();
                        // A blocked conversation aborts the whole forward with false. Contacts
                        // later in the array and all collected users are then skipped.
                        if (!canSendMessage(activity, conversationId)) {
                            return false;
                        }
                        // When the intent carries neither long id and no items, the image chosen
                        // in showImageMessageDetail is used. messageItems is reassigned, so later
                        // contacts and the user branch see this list too.
                        if (intent_key_extra_data_long1 == 0 && intent_key_extra_data_long2 == 0 && WwUtil.isEmptyList(messageItems) && FileIconProvider.get().getSelectedImageItem() != null) {
                            messageItems = new ArrayList<MessageItem>();
                            messageItems.add((MessageItem) FileIconProvider.get().getSelectedImageItem());
                        }
                        if (!WwUtil.isEmptyList(messageItems)) {
                            if (bMergeForward) {
                                handled = getInstance2().mergeForwardToConversation(activity, conversationId, messageItems, forwardContext);
                            } else if (messageItems.size() == 1) {
                                ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItem(conversationId);
                                if (EncryptionHelper.isEnabled()) {
                                    // The handled value so far is passed in, and the result
                                    // replaces it rather than being OR'd.
                                    handled = getInstance2().sendMessageItems(activity, messageItems, conversationItem, contactItem, handled, subIndex, forwardContext);
                                } else {
                                    handled = getInstance2().sendItemWithDefault(activity, conversationId, messageItems.get(0), subIndex, forwardContext);
                                }
                            } else {
                                ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItem(conversationId);
                                if (EncryptionHelper.isEnabled()) {
                                    handled = getInstance2().sendMessageItems(activity, messageItems, conversationItem, contactItem, handled, -1, forwardContext);
                                } else {
                                    // The typed input is detached from the context before the loop
                                    // so no single item carries it. It is then sent once after all
                                    // items.
                                    WwRichmessageBase.RichMessage richMessage = forwardContext.getInputRichMessage();
                                    forwardContext.setInputRichMessage(null);

                                    for (MessageItem item : messageItems) {
                                        handled |= getInstance2().sendItem(activity, conversationId, item, forwardContext);
                                    }

                                    if (richMessage != null) {
                                        // Sent only after every item, so the text arrives last.
                                        sendTextualRichMessage(conversationId, richMessage, forwardContext, null);
                                    }
                                }
                            }
                        } else {
                            // With no items, forwarding is driven entirely by the ids and extra
                            // data from the intent.
                            handled = getInstance2().forwardToConversation(activity, conversationId,
                                    intent_key_extra_data_long1, intent_key_extra_data_long2, outSide, subIndex, forwardContext);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // Users are handled after all conversations, so the handled result from conversations
            // decides the first two branches.
            if (!users.isEmpty()) {
                User[] viewers = users.toArray(new User[users.size()]);
                // users are only forwarded to when nothing was forwarded to a conversation
                if (WwUtil.isEmptyList(messageItems)) {
                    handled = handled || getInstance2().forwardToUsers(activity, viewers, intent_key_extra_data_long1,
                            intent_key_extra_data_long2, outSide, subIndex, forwardContext);
                } else if (bMergeForward) {
                    handled = handled || getInstance2().mergeForward(activity, viewers, messageItems, forwardContext);
                } else {
                    // This branch ignores handled and returns only the result for users.
                    return getInstance2().forwardMessagesToUsers(activity, viewers, messageItems, forwardContext);
                }
            }
            return handled;
        }
        return false;
    }

    /**
     * Null, empty or unparsable data all give null.
     */
    public static WwRichmessageBase.RichMessage parseRichMessage(byte[] data) {
        WwRichmessageBase.RichMessage richMessage = null;
        if (null != data && data.length >= 1) {
            try {
                richMessage = WwRichmessageBase.RichMessage.parseFrom(data);
            } catch (Exception e) {
            }
        }
        return richMessage;
    }

    /**
     * Needs at least one of the two account capabilities and a qualifying conversation.
     */
    public static boolean isContinuousReceiptSupported(long conversationId) {
        return (AccountInfo.get().isSupportMixContinuousReceipt()
                || AccountInfo.get().isSupportAttachmentContinuousReceipt())
                && ConversationEngine.isContinuousReceiptConversation(conversationId);
    }

    /**
     * Always a new ExtraContent holding only the clock extension.
     */
    public static WwMessage.ExtraContent wrapExtraClockContent(WwMessage.ExtraClockMessage extraClockMessage) {
        WwMessage.ExtraContent extraContent = new WwMessage.ExtraContent();
        extraContent.setExtension(WwMessage.eXTRACLOCK, extraClockMessage);
        return extraContent;
    }

    /**
     * Returns null for a null message. Otherwise returns a 2-element array of video path and
     * preview path, with "" where nothing usable was found. If anything throws, both entries stay
     * null, because they are filled only at the end.
     */
    public static String[] getVideoLocalPaths(WwRichmessage.VideoMessage videoMessage, int contentType) {
        if (null == videoMessage) {
            return null;
        }
        String[] strArr = new String[2];
        try {
            StringUtil.getUtf8String(videoMessage.videoId);
            StringUtil.getUtf8String(videoMessage.thumbnailFileId);
            String videoUrl = StringUtil.getUtf8String(videoMessage.url);
            String previewImgUrl = StringUtil.getUtf8String(videoMessage.previewImgUrl);
            String videoFilePath = "";
            String previewPath = "";
            // A file counts as usable only if it exists and is non-empty. The url is tried first
            // as a local file.
            if (!FileUtil.isFileExist(videoUrl) || FileUtil.getFileSize(videoUrl) <= 0) {
                if (MessageItem.isVideoMessage(contentType)) {
                    videoFilePath = FileDownloadEngine.getVideoCachePath(StringUtil.getUtf8String(videoMessage.videoId), MessageItem.getVideoName(StringUtil.getUtf8String(videoMessage.videoId)), true);
                    if (!FileUtil.isFileExist(videoFilePath) || FileUtil.getFileSize(videoFilePath) <= 0) {
                        // Content type 103 looks up its downloaded copy by url instead of by
                        // videoId.
                        byte[] videoIdTemp = (contentType != 103) ? videoMessage.videoId : videoMessage.url;
                        videoFilePath = FileIdUtil.getFtnVideoPath(StringUtil.getUtf8String(videoIdTemp), MessageItem.getVideoName(StringUtil.getUtf8String(videoIdTemp)), false, true);
                        if (!FileUtil.isFileExist(videoFilePath) || FileUtil.getFileSize(videoFilePath) <= 0) {
                            videoFilePath = "";
                        }
                    }
                }
            } else {
                videoFilePath = videoUrl;
            }
            // The preview follows the same rule: use the local previewImgUrl first, then a
            // type-specific thumbnail.
            if (FileUtil.isFileExist(previewImgUrl) && FileUtil.getFileSize(previewImgUrl) > 0) {
                previewPath = previewImgUrl;
            } else if (MessageItem.isFtnVideoThumbnailPic(contentType)) {
                String path = AccountManager2.getInstance().getThumbnailPath(StringUtil.getUtf8String(videoMessage.thumbnailFileId), 0, true);
                if (FileUtil.isFileExist(path) && FileUtil.getFileSize(path) > 0) {
                    previewPath = path;
                }
            } else if (contentType == 23) {
                String path = AccountManager2.getInstance().getThumbnailPath(StringUtil.getUtf8String(videoMessage.videoId), 1, true);
                if (FileUtil.isFileExist(path) && FileUtil.getFileSize(path) > 0) {
                    previewPath = path;
                }
            } else if (MessageItem.isVideoMessage(contentType)) {
                String path = AccountManager2.getInstance().getThumbnailPath(StringUtil.getUtf8String(videoMessage.previewImgUrl), 1, false);
                if (FileUtil.isFileExist(path) && FileUtil.getFileSize(path) > 0) {
                    previewPath = path;
                }
            }
            // When previewImgUrl is not a usable local file, an existing Glide cache file replaces
            // any thumbnail found above. Only existence is checked here, not size.
            if (!FileUtil.isFileExist(previewImgUrl) || FileUtil.getFileSize(previewImgUrl) <= 0) {
                String glidePath = MessageItem.getPathFromGlideCache(StringUtil.bytesToString(videoMessage.previewImgUrl));
                if (FileUtil.isFileExist(glidePath)) {
                    previewPath = glidePath;
                }
            }
            strArr[0] = videoFilePath;
            strArr[1] = previewPath;
        } catch (Throwable e) {
            Logger2.error(TAG, "getVideoMsgLocalPath contentType: ", Integer.valueOf(contentType), e);
        }
        return strArr;
    }

    public static void pickMessage(long conversationId, long messageId, IPickMessageCallback resultCB) {
        // A missing callback is replaced by one that only logs nonzero result codes.
        if (null == resultCB) {
            resultCB = new IPickMessageCallback() {
                @Override
                public void onResult(int resultCode, Message message) {
                    if (resultCode != 0) {
                        Logger2.error(MessageManager.getTag(), "pickMessage", Integer.valueOf(resultCode));
                    }
                }
            };
        }
        getConversationService2().PickMessage(messageId, resultCB, false);
    }

    /**
     * Segment order is header, optional sender-name line, quoted body, then footer with a dashed
     * separator. Null input gives null.
     */
    public static WwRichmessageBase.RichMessage buildQuoteRichMessage(MessageItem messageItem, boolean isShowName) {
        if (null == messageItem) {
            return null;
        }
        WwRichmessageBase.RichMessage richMessage = new WwRichmessageBase.RichMessage();
        List<WwRichmessageBase.Message> messages = new ArrayList<WwRichmessageBase.Message>();
        WwRichmessageBase.Message message;
        WwRichmessage.TextMessage subRichMessage;

        CharSequence tips = WwUtil.getStringRes(StringIds.quoteHeader);
        message = new WwRichmessageBase.Message();
        subRichMessage = new WwRichmessage.TextMessage();
        subRichMessage.content = tips.toString().getBytes();
        message.contentType = 0;
        message.data = MessageNano.toByteArray(subRichMessage);
        messages.add(message);

        if (isShowName) {
            ContactInfo contact = ConversationEngine.getInstance().getContactInfo(messageItem.getSenderId());
            // If no contact or display name is found, the name line is omitted and no error is
            // raised.
            if (null != contact) {
                String senderName = contact.getDisplayName(messageItem.getConversationID(), true);
                if (!TextUtils.isEmpty(senderName)) {
                    CharSequence senderNameSuffix = TextUtils.concat(senderName, StringUtil.getLineSeparator());

                    message = new WwRichmessageBase.Message();
                    subRichMessage = new WwRichmessage.TextMessage();
                    subRichMessage.content = senderNameSuffix.toString().getBytes();
                    message.contentType = 0;
                    message.data = MessageNano.toByteArray(subRichMessage);
                    messages.add(message);
                }
            }
        }
        // Text messages contribute their original segments by reference. Every other type is
        // reduced to one summary line.
        if (messageItem.isTextMessage() && messageItem.getMessageEntity() instanceof WwRichmessageBase.RichMessage) {
            for (WwRichmessageBase.Message msg : ((WwRichmessageBase.RichMessage) messageItem.getMessageEntity()).messages) {
                messages.add(msg);
            }
        } else {
            message = new WwRichmessageBase.Message();
            CharSequence text;
            subRichMessage = new WwRichmessage.TextMessage();
            if (messageItem.isImageMessage()) {
                text = WwUtil.getStringRes(StringIds.quoteImage);
            } else if (messageItem.isFileMessage()) {
                text = WwUtil.formatRes(StringIds.quoteFileFormat, messageItem.getContent());
            } else if (messageItem.isForwardMessage()) {
                text = WwUtil.formatRes(StringIds.quoteFileFormat, messageItem.getExtraContent());
            } else if (MessageItem.isVoiceMessage(messageItem.getContentType())) {
                text = WwUtil.getStringRes(StringIds.quoteVoice);
            } else if (MessageItem.isDynamicExpression(messageItem.getContentType())) {
                text = WwUtil.getStringRes(StringIds.quoteDynamicExpression);
            } else if (MessageItem.isLocation(messageItem.getContentType())) {
                // The summary is appended only when present. For example, the location label plus
                // a non-empty summary becomes a single string.
                if (!StringUtil.isEmpty(messageItem.getQuoteSummary())) {
                    text = String.format("%s%s", WwUtil.getStringRes(StringIds.quoteLocation), messageItem.getQuoteSummary());
                } else {
                    text = WwUtil.getStringRes(StringIds.quoteLocation);
                }
            } else if (MessageItem.isVideoMessage(messageItem.getContentType())) {
                text = WwUtil.getStringRes(StringIds.quoteVideo);
            } else if (MessageItem.isLink(messageItem.getContentType())) {
                if (!StringUtil.isEmpty(messageItem.getQuoteSummary())) {
                    text = String.format("%s%s", WwUtil.getStringRes(StringIds.quoteLink), messageItem.getQuoteSummary());
                } else {
                    text = WwUtil.getStringRes(StringIds.quoteLink);
                }
            } else if (MessageItem.isPersonalCardMessage(messageItem.getContentType())) {
                if (!StringUtil.isEmpty(messageItem.getQuoteSummary())) {
                    text = String.format("%s%s", WwUtil.getStringRes(StringIds.quotePersonalCard), messageItem.getQuoteSummary());
                } else {
                    text = WwUtil.getStringRes(StringIds.quotePersonalCard);
                }
            } else if (MessageItem.isRedEnvelopeMsg(messageItem.getMessage())) {
                text = WwUtil.getStringRes(StringIds.quoteRedEnvelope);
            } else {
                text = WwUtil.getStringRes(StringIds.quoteOther);
            }
            // An empty label leaves the segment's content unset, but the segment is still added.
            if (!StringUtil.isEmpty(text)) {
                subRichMessage.content = text.toString().getBytes();
            }
            message.contentType = 0;
            message.data = MessageNano.toByteArray(subRichMessage);
            messages.add(message);
        }

        message = new WwRichmessageBase.Message();
        CharSequence userInput = TextUtils.concat(
                WwUtil.getStringRes(StringIds.quoteFooter),
                StringUtil.getLineSeparator(), "------", StringUtil.getLineSeparator());

        subRichMessage = new WwRichmessage.TextMessage();
        subRichMessage.content = userInput.toString().getBytes();
        message.contentType = 0;
        message.data = MessageNano.toByteArray(subRichMessage);
        messages.add(message);

        // The list is copied into an array of exact size, so the array is filled in place.
        richMessage.messages = new WwRichmessageBase.Message[messages.size()];
        richMessage.messages = messages.toArray(richMessage.messages);
        return richMessage;
    }

    /**
     * The timestamp is narrowed to int. For example, 2147483648 becomes -2147483648.
     */
    public static WwMessage.ExtraClockMessage buildExtraClockMessage(long timeStamp) {
        WwMessage.ExtraClockMessage extraClockMessage = new WwMessage.ExtraClockMessage();
        extraClockMessage.clockTimeStamp = (int) timeStamp;
        return extraClockMessage;
    }

    public static WwMessage.ExtraMeetingMsg buildExtraMeetingMsg(int contentType, byte[] content, int localResolveStatus, byte[] url) {
        WwMessage.ExtraMeetingMsg extraMeetingMsg = new WwMessage.ExtraMeetingMsg();
        extraMeetingMsg.contentType = contentType;
        extraMeetingMsg.content = content;
        extraMeetingMsg.localResolveStatus = localResolveStatus;
        extraMeetingMsg.url = url;
        return extraMeetingMsg;
    }

    /**
     * Mutates wwMessage and returns its own ExtraContent. Extensions set earlier, such as a clock,
     * are kept.
     */
    public static WwMessage.ExtraContent attachQuoteExtension(WwMessage.Message wwMessage, WwMessage.ExtraQuoteMessage extraQuoteMessage) {
        if (wwMessage.extraContent == null) {
            wwMessage.extraContent = new WwMessage.ExtraContent();
        }
        wwMessage.extraContent.setExtension(WwMessage.qUOTEMESSAGE, extraQuoteMessage);
        return wwMessage.extraContent;
    }

    /**
     * Handles only image or WeDisk items whose entity is a FileMessage, and returns false for
     * anything else. The item is stored as the selected image, which forwardMessages may later
     * send.
     */
    public static boolean showImageMessageDetail(Context context, MessageItem quoteItem, MessageItem currentItem) {
        if (currentItem instanceof ImageMessageItem || currentItem instanceof WeDiskFileMessageItem) {
            MessageNano entity = currentItem.getMessageEntity();
            if ((entity instanceof WwRichmessage.FileMessage)) {
                WwRichmessage.FileMessage message = (WwRichmessage.FileMessage) entity;
                FileIconProvider.get().setSelectedImageItem(currentItem);
                Intent intent = FtnPicChecker.get().obtainIntent_ShowImageByImageFileId2(TextResolver.bytesToString(message.fileId), TextResolver.bytesToString(message.midThumbnailFileId),
                        TextResolver.bytesToString(message.thumbnailFileId), message.size, FtnPicChecker.get().getFileEncryptSize(message),
                        message.aesKey, message.isHd, 0L, 0L, 0, 7, message.encryptKey, message.randomKey,
                        message.sessionId, message.md5, currentItem.getContentType(), false, TextResolver.bytesToString(message.url));
                MultipleMessageItem multipleMessageItem = null;
                if (quoteItem instanceof MultipleMessageItem) {
                    multipleMessageItem = (MultipleMessageItem) quoteItem;
                }
                if (multipleMessageItem != null) {
                    ForwardMessageProto.ForwardMessages forwardMessages = multipleMessageItem.getMessageEntity();
                    if (forwardMessages != null) {
                        ArrayList<Long> localIdList = new ArrayList<>();
                        for (MessageItem item : multipleMessageItem.getMessageItemList()) {
                            localIdList.add(item.getId());
                        }

                        for (ForwardMessageProto.ForwardMessage forwardMessage : forwardMessages.messages) {
                            // Overwrites the conversation id in the quoted item's own entity, so
                            // the change persists beyond this call.
                            forwardMessage.conversationId = quoteItem.getConversationId();
                        }
                        // The local id list follows the order of getMessageItemList, which is
                        // separate from the order of forwardMessages.messages.
                        FtnPicChecker.get().globalUpdateImageDataList(localIdList, WwUtil.arrayToList(forwardMessages.messages), 7);
                    }

                }
                // Returns true once the start is requested; whether the activity actually opened
                // is not checked.
                WwUtil.startActivitySafelyNewTask(context, intent);
                return true;
            }
        }
        return false;
    }
}
