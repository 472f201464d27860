package com.tencent.wework.msg.model;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwAnnouncement;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.AntiSpamNavigator;
import unnamed.AppStateManager;
import unnamed.ColorIds;
import unnamed.ContactBadge;
import unnamed.ContentTypes;
import unnamed.DimenIds;
import unnamed.EmojiManager;
import unnamed.FeatureFlags;
import unnamed.FontSizeStyles;
import unnamed.H5Context;
import unnamed.Logger2;
import unnamed.MessageSendManager;
import unnamed.MessageTextUtil;
import unnamed.NetworkStateManager;
import unnamed.RefreshResult;
import unnamed.SpanBuilder;
import unnamed.StringIds;
import unnamed.TextFormatter;
import unnamed.TimeFormatter;
import unnamed.TypeCastUtil;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {

    public static MessageID getMessageID(Message message) {
        return new MessageID(getMessageId(message), getMessageRemoteId(message));
    }

    /**
     * 0 stands for a missing message, the same as an unset id.
     */
    public static long getMessageId(Message message) {
        long id = 0;

        if (message != null) {
            id = getMessageId(message.getInfo());
        }
        return id;
    }

    public static long getMessageRemoteId(Message message) {
        long id = 0;

        if (message != null) {
            id = getMessageRemoteId(message.getInfo());
        }
        return id;
    }

    public static WwMessage.ExtraSourceNet getMessageSourceNet(MessageItem item) {
        if (item == null) {
            return null;
        }

        Message originalMessage = item.getOriginalMessage();
        WwMessage.Message info = originalMessage != null ? originalMessage.getInfo() : null;
        if (info != null && info.extraContent != null && info.extraContent.hasExtension(WwMessage.sOURCENET)) {
            return info.extraContent.getExtension(WwMessage.sOURCENET);
        }
        return null;
    }

    /**
     * Returns 0 when there is no source-net extension, and also when any exception is thrown while
     * reading it.
     */
    public static int getMessageSourceNetStatus(MessageItem item) {
        try {
            WwMessage.ExtraSourceNet sourceNet = getMessageSourceNet(item);
            if (sourceNet != null) {
                return sourceNet.netStatus;
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * -1 marks a null message, so it cannot clash with real type 0.
     */
    public static int getMessageType(Message message) {
        return message != null ? getMessageType(message.getInfo()) : -1;
    }

    /**
     * Never returns null. A missing message or missing content gives an empty array.
     */
    public static byte[] getOriginalContent(Message message) {
        byte[] originalContent = null;

        if (message != null) {
            originalContent = getOriginalContent(message.getInfo());
        }
        return originalContent == null ? new byte[0] : originalContent;
    }

    public static boolean isSelfSend(WwMessage.Message message) {
        if (message == null) {
            return false;
        }

        return isLoginUser(message.sender);
    }

    public static boolean isAnonymousMessage(Message message) {
        return message != null ? isAnonymousMessage(message.getInfo()) : false;
    }

    /**
     * 消息是否有效
     */
    public static boolean isAvailable(WwMessage.Message message) {
        boolean messageAvailable = false;

        if (message != null) {
            messageAvailable = isAvailable(message.flag);
        }
        return messageAvailable;
    }

    public static boolean isAnnounce(WwMessage.Message message) {
        if (message == null) {
            return false;
        }

        return isAnnounce(message.convType, message.conversationId);
    }

    /**
     * Content types 501 and 0 both count here.
     */
    public static boolean isAppAdmin(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        int contentType = message.contentType;
        return contentType == 501 || contentType == 0;
    }

    /**
     * 是否是应用发起的会话
     */
    public static boolean isAppConversation(Message message) {
        return message != null ? isAppConversation(message.getInfo()) : false;
    }

    public static boolean isRevoked(Message message) {
        if (message == null) {
            return false;
        }

        return isRevoked(message.getInfo());
    }

    public static boolean isRevokeNotrace(Message message) {
        if (message == null) {
            return false;
        }

        return isRevokeNotrace(message.getInfo());
    }

    /**
     * 524288 is bit 19 (1 << 19).
     */
    public static boolean isHadBurn(int flag) {
        return WwUtil.hasFlag(flag, 524288);
    }

    /**
     * 1048576 is bit 20 (1 << 20).
     */
    public static boolean isReadBurnReading(int flag) {
        return WwUtil.hasFlag(flag, 1048576);
    }

    public static boolean isRevokedByAck(Message message) {
        if (message == null) {
            return false;
        }

        return isRevokedByAck(message.getInfo());
    }

    public static boolean isClockReminder(Message message) {
        if (message == null) {
            return false;
        }

        return isClockReminder(message.getInfo());
    }

    public static boolean hasClock(Message message) {
        if (message == null) {
            return false;
        }

        return hasClock(message.getInfo());
    }

    public static boolean hasForceReceipt(WwMessage.Message message) {
        int flag = getFlag(message);
        return hasForceReceipt(flag);
    }

    public static boolean hasReceiption(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return hasReceiption(message.flag);
    }

    public static boolean isReceiptionAcked(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isReceiptionAcked(message.flag);
    }

    public static boolean isNewUserItem(WwMessage.Message message) {
        if (message == null) {
            return false;
        }

        return isNewUserItem(message.contentType);
    }

    public static boolean isUserItem(Message message) {
        if (message == null) {
            return false;
        }
        return isUserItem(message.getInfo());
    }

    /**
     * 是否是系统消息
     */
    private static boolean isSystemItem(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isSystemItem(message.contentType);
    }

    public static boolean isImageMessage(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isImageMessage(message.contentType);
    }

    public static boolean isVoiceMessage(Message message) {
        return message != null ? isVoiceMessage(getMessageType(message)) : false;
    }

    /**
     * Video types are never secret file data, even when bit 30 (1073741824) is set.
     */
    public static boolean isSecretFileData(int contentType, int flag) {
        if (isVideoMessage(contentType)) {
            return false;
        }
        return WwUtil.hasFlag(flag, 1073741824);
    }

    /**
     * 文件是否非语音 非图片
     */
    public static boolean isFileMessage(WwRichmessage.FileMessage fileMessage) {
        return fileMessage != null && !isVoiceMessage(fileMessage) && !isImageMessage(fileMessage);
    }

    public static boolean isTextMessage(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isTextMessage(message.contentType);
    }

    public static boolean isMail(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 10004L;
    }

    public static boolean isColleagueBBS(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        // With the feature flag off, nothing counts as this conversation, even when type and id
        // match.
        if (!FeatureFlags.colleagueBbsEnabled) {
            return false;
        }
        return message.convType == 3
                && message.conversationId == 10034L;
    }

    public static boolean isWxTimeLine(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 10086L;
    }

    public static boolean isCalendarSchedule(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 10049L;
    }

    public static boolean isApply(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 10017L;
    }

    public static boolean isBizMail(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 11008L;
    }

    /**
     * All three fields must match. Type and id alone are not enough.
     */
    public static boolean isMeetingSysHeadNotify(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 105
                && message.conversationId == 10193
                && message.contentType == 584;
    }

    public static boolean isPstn(WwMessage.Message message) {
        return message != null ? message.contentType == 12 : false;
    }

    /**
     * item is dereferenced without a null check, so callers must pass a non-null item. Cross items
     * are never limited, whatever the network or app state says.
     */
    public static boolean isCrossNetworkLimited(MessageItem item) {
        boolean networkLimited = !MessageSendManager.isExempt(item)
                && NetworkStateManager.getInstance().isLimited(item, false);
        return !item.isCross() && (networkLimited || AppStateManager.getInstance().isRestricted(item));
    }

    private static boolean isChatApplyMessageItem(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isChatApplyMessageItem(message.contentType);
    }

    /**
     * 65536 is bit 16. The content type is tested as a bit set here, not compared as a whole
     * value.
     */
    private static boolean isGroupNotice(int contentType) {
        return WwUtil.hasLongFlag(contentType, 65536L);
    }

    public static boolean isPVMergeReminder(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isPVMergeReminder(message.contentType);
    }

    public static boolean isOutgoing(WwMessage.Message message) {
        return message != null ? isOutgoing(message.sender) : false;
    }

    public static boolean isCloseCloudServiceOpenTips(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isCloseCloudServiceOpenTips(message.contentType);
    }

    public static long getSenderId(WwMessage.Message message) {
        return message != null ? message.sender : 0;
    }

    /**
     * Null data or a parse failure gives null. Callers must check for it.
     */
    public static WwRichmessage.NewsMsg parseAsNewsMsg(byte[] data) {
        if (data != null) {
            try {
                return WwRichmessage.NewsMsg.parseFrom(data);
            } catch (Exception e) {
                Logger2.error("MessageItem", "parseAsNewsMsg", e);
            }
        }
        return null;
    }

    /**
     * A null message gives "", never null.
     */
    public static String parseAsStringMessage(WwMessage.Message message) {
        String result = "";
        if (message == null) {
            return result;
        }

        return parseAsStringMessage(message.content);
    }

    public static CharSequence parseAsTextMessageForMessageContentWithOrignalvalue(WwRichmessageBase.Message message, AtomicReference<String> orignalContent, WwMessage.ExtraContent extraContent, ConversationID conversationId) {
        CharSequence messageContent = "";

        if (message == null) {
            return messageContent;
        }

        // Types other than 0, 3, 9 and 11 fall through and return this empty builder.
        SpannableStringBuilder mContentBuilder = new SpannableStringBuilder();
        switch (message.contentType) {
            case 0:
            case 3:
            case 9: {

                WwRichmessage.TextMessage textMessage = null;
                try {
                    textMessage = WwRichmessage.TextMessage.parseFrom(message.data);
                } catch (Exception e) {
                    Logger2.info("MessageItem", "parseAsTextMessageForMessageContent", message.contentType, e);
                }

                // A failed parse returns "" and leaves orignalContent unchanged. Callers cannot
                // tell it apart from empty text.
                if (textMessage == null) {
                    return messageContent;
                }

                String textContent = MessageTextUtil.toPlainText(textMessage.content);

                // orignalContent gets the untrimmed plain text before trimming, so it must be
                // non-null for types 0, 3 and 9.
                orignalContent.set(textContent);
                String trimedTextContent = StringUtil.trimContent(textContent, false);

                if (3 == message.contentType) {
                    CharSequence emojiifyMsg = EmojiManager.getInstance().emojify(trimedTextContent,
                            WwUtil.getDimensionPixelSize(DimenIds.emoji_size));
                    // If emojify yields nothing, fall back to the trimmed text so the line is
                    // never blank.
                    if (TextUtils.isEmpty(emojiifyMsg)) {
                        mContentBuilder.append(trimedTextContent);
                    } else {
                        mContentBuilder.append(emojiifyMsg);
                    }
                } else if (message.contentType == 0) {
                    // Only type 0 is formatted with extraContent. Type 9 is appended as trimmed
                    // plain text.
                    mContentBuilder.append(TextFormatter.Companion.format(trimedTextContent, extraContent));
                } else {
                    mContentBuilder.append(trimedTextContent);
                }
            }
            break;
            case 11: {
                mContentBuilder.append(AntiSpamNavigator.getService().getNickNameSpan(null,
                        WwUtil.getColor(ColorIds.nickname_span)));
            }
            break;
            default:
                break;
        }

        messageContent = mContentBuilder;

        return messageContent;
    }

    public static CharSequence parseAtMessage(ConversationID conversationID, WwRichmessage.AtMessage message, Paint paint, SpanBuilder builder) {
        if (message == null) {
            return "";
        }

        return MessageManager.buildAtMessageSpan(message.uin, conversationID, paint, builder);
    }

    public static CharSequence parseRichMessage(long conversationId, WwRichmessageBase.RichMessage richMessage, Paint paint, boolean trimText) {
        if (richMessage == null) {
            return "";
        }

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        // set by items that replace the summary; the next item starts from an empty builder
        boolean cleared = true;

        // Each item either adds to the running summary or replaces it. Replacing items set
        // cleared, so the next item wipes the builder before adding. Example: [text "a", image,
        // text "b"] gives "b", while [text "a", image] gives the image tip. An empty messages
        // array returns an empty builder.
        for (int i = 0; i < richMessage.messages.length; i++) {
            WwRichmessageBase.Message msg = richMessage.messages[i];

            // The first pass always clears, since cleared starts true. Later passes clear only
            // after an item that asked for it.
            if (cleared) {
                contentBuilder.clear();
                cleared = false;
            }

            switch (msg.contentType) {
                case 0:
                case 64:
                    if (trimText) {
                        contentBuilder.append(parseAsTextMessageForMessageContent(msg).toString().trim());
                    } else {
                        contentBuilder.append(parseAsTextMessageForMessageContent(msg).toString());
                    }
                    break;
                // Link, file, voice, image and unknown types each wipe what came before and put a
                // fixed tip in its place.
                case 1:
                    cleared = true;
                    contentBuilder.clear();
                    contentBuilder.append(WwUtil.getString(StringIds.link_type_name));
                    break;
                case 2:
                    try {
                        cleared = true;
                        contentBuilder.clear();
                        WwRichmessage.FileMessage fileMessage = WwRichmessage.FileMessage.parseFrom(msg.data);
                        contentBuilder.append(WwUtil.formatString(StringIds.message_has_file_tip,
                                parseFileMessage(fileMessage)));
                    } catch (Exception e) {
                        Logger2.error("MessageItem", "generateRichMessageSummary", "CONTENT_FILE", e);
                    }
                    break;
                case 3:
                case 9:
                    contentBuilder.append(parseAsTextMessageForMessageContent(msg));
                    break;
                case 5:
                    try {
                        final WwRichmessage.AtMessage atMessage = WwRichmessage.AtMessage.parseFrom(msg.data);
                        contentBuilder.append(parseAtMessage(new ConversationID(conversationId), atMessage, paint));
                    } catch (Exception e) {
                        Logger2.error("MessageItem", "generateRichMessageSummary", "CONTENT_AT", e);
                        // A failed parse adds nothing and keeps the text so far. The next item
                        // still starts from empty.
                        cleared = true;
                    }
                    break;
                case 6:
                    cleared = true;
                    contentBuilder.clear();
                    contentBuilder.append(parseVoiceSummary(null));
                    break;
                case 7:
                    cleared = true;
                    contentBuilder.clear();
                    contentBuilder.append(WwUtil.getString(StringIds.message_content_image_tip));
                    break;
                case 8:
                    // Type 8 adds nothing and does not clear now. Its earlier text survives only
                    // if it is the last item.
                    cleared = true;
                    break;
                default:
                    cleared = true;
                    contentBuilder.clear();
                    contentBuilder.append(getUnsupportMessageTip(msg.contentType));
                    break;
            }
        }

        return contentBuilder;
    }

    /**
     * An encryptSize of 0 falls back to the plain size. A null message gives 0.
     */
    public static long getFileEncryptSize(WwRichmessage.VideoMessage videoMessage) {
        if (videoMessage == null) {
            return 0;
        }

        return videoMessage.encryptSize != 0 ? videoMessage.encryptSize : videoMessage.size;
    }

    /**
     * Returns false only when generateSystemMessage fails on the system path. Every other path
     * returns true.
     */
    private final boolean refreshContent(boolean init) {
        boolean result = true;

        // The view type is set before any branch, so every path, including unsupported types,
        // starts with a view type.
        setViewType(getViewType(isOutgoing()));

        // The revoked check is skipped on the first build (init). A revoked message is only marked
        // on a later refresh.
        if (!init && isRevoked()) {
            markRevoked();
        } else if (isSystemItem()) {

            RefreshResult doRefreshResult = null;

            result = generateSystemMessage();

            // The full refresh runs only if system generation failed, the content type asks for
            // it, or the item is externally created system content.
            if (!result || ContentTypes.needsRefresh(getContentType()) || isExternalCreateSys()) {

                try {
                    setViewType(getViewType(isOutgoing()));

                    if (!quoteRefreshDisabled) {
                        refreshQuoteInfo();
                    }
                    doRefreshResult = doRefreshContent();
                } catch (Throwable t) {
                    doRefreshResult = null;
                    Logger2.error("MessageItem", "refreshContent system item doRefreshContent", t);
                }

                // An empty refreshed summary never overwrites the existing one.
                if (doRefreshResult != null && !TextUtils.isEmpty(doRefreshResult.getSummary())) {
                    setSummary(doRefreshResult.getSummary());
                }
                generateExtraContent(null);
            }
        } else if (isAnnounce()) {
            generateContent((WwAnnouncement.AnnounceInfo) messageEntity);
        } else if (isEncryptFail()) {
            // These encrypt-fail view types match the ones createItem sets: 71 outgoing, 70
            // incoming.
            this.viewType = isOutgoing() ? 71 : 70;

            updateNameAndPhotoUrl();
        } else {

            // 更新头像和名字
            updateNameAndPhotoUrl();

            RefreshResult doRefreshResult = null;

            if (isSupportUserItem()) {
                try {
                    if (!quoteRefreshDisabled) {
                        refreshQuoteInfo();
                    }
                    doRefreshResult = doRefreshContent();
                } catch (Throwable t) {
                    doRefreshResult = null;
                    Logger2.error("MessageItem", "refreshContent user item doRefreshContent", t);
                }

                if (doRefreshResult != null && !TextUtils.isEmpty(doRefreshResult.getSummary())) {
                    setSummary(doRefreshResult.getSummary());
                }
            } else {
                Logger2.info("MessageItem", "MessageItem unsupport type :", messageType);

                // An unsupported type shows as a plain item, 0 outgoing or 5 incoming, and its
                // label is the unsupported-type tip.
                this.viewType = isOutgoing() ? 0 : 5;
                this.sourceLabel = getUnsupportMessageTip(messageType);
            }
        }

        return result;
    }

    public static IMsgItem safeCast(MessageItem item) {
        return TypeCastUtil.cast(item, IMsgItem.class);
    }

    /**
     * Null or revoked items are never forwardable. Types 78 and 13 ask the item itself. Unlisted
     * types are allowed only when the item is an announcement.
     */
    public static boolean isSupportOriginalMergeForward(MessageItem msgItem) {
        boolean isSupport;

        if (msgItem == null || msgItem.isRevoked()) {
            return false;
        }
        int contentType = msgItem.getContentType();
        switch (contentType) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 22:
            case 23:
            case 29:
            case 31:
            case 32:
            case 33:
            case 35:
            case 36:
            case 37:
            case 38:
            case 48:
            case 49:
            case 51:
            case 80:
            case 101:
            case 102:
            case 103:
            case 104:
            case 123:
            case 213:
            case 221:
            case 666:
            case 667:
            case 668:
            case 669:
            case 670:
            case 671:
                isSupport = true;
                break;
            case 78:
                isSupport = msgItem.isWxaMessageSupportMergeForward();
                break;
            case 13: // Link消息转发
                isSupport = msgItem.isLinkMessageSupportMergeForward();
                break;
            default:
                isSupport = msgItem.isAnnounce();
                break;
        }
        return isSupport;
    }

    /**
     * Only types 26 and 45 have an H5 form. Every other type returns null.
     */
    @Override
    public String getH5RepresentString(H5Context context, int index) {
        switch (getContentType()) {
            case 26:
                return "<div style=\"color:#262626;\">[\u7ea2\u5305]</div>";
            case 45:
                return getTextMessageH5Str();
            default:
                return null;
        }
    }

    @Override
    public T getMessageEntity() {
        return WwUtil.cast(messageEntity);
    }

    @Override
    public boolean isMarkDownMessage() {
        return 80 == this.messageType;
    }

    @Override
    public boolean isOutFileSendFail() {
        return 1500 == this.messageType;
    }

    @Override
    public boolean isRoomChangeTips() {
        return 1022 == this.messageType;
    }

    @Override
    public boolean isSetTopRoomMsg() {
        return isSetTopRoomMsg(this.messageType);
    }

    @Override
    public CharSequence getTitleWithCorpSuffix(String title) {
        return getTitleWithCorpSuffix(title, FontSizeStyles.title_text, -1);
    }

    @Override
    public void updateTimeDesc(long today, boolean isShortTime, boolean isTimeWith24Hour) {
        // Send time is in seconds, hence the 1000 factor when formatting. A time is shown only
        // when it is more than 300 s from today, or when today is 0. Example: today 1000 and send
        // 800 differ by 200, so timeDesc is "". Send 600 differs by 400, so the time is formatted.
        if (getSendTime() >= 0 && (Math.abs(today - getSendTime()) > 5 * 60
                || 0 == today)) {
            // An already-set timeDesc is kept as is. A negative send time, or one close to today,
            // resets it to "".
            if (TextUtils.isEmpty(timeDesc)) {
                timeDesc = TimeFormatter.formatTime(getSendTime() * 1000L, isShortTime,
                        isTimeWith24Hour);
            }
        } else {
            timeDesc = "";
        }
    }

    /**
     * createBaseItem may return null, which is passed back unchanged. The original data is
     * attached whether or not decryption failed.
     */
    public static MessageItem createItem(MessageItem item, WwConversation.Conversation conversation, Message message,
            int type, byte[] data) {
        MessageItem newItem = createBaseItem(item, conversation, message, type);
        if (newItem != null) {
            if (newItem.isEncryptFail()) {
                if (newItem.isOutgoing()) {
                    newItem.setViewType(71);
                } else {
                    newItem.setViewType(70);
                }
            }
            newItem.setOriginalData(data);
        }
        return newItem;
    }

    /**
     * A null or empty list yields "". The title comes from the first item's conversation only.
     * Without a title, the message count is shown.
     */
    public static CharSequence generateForwardMessageSummaryForMulti(List<MessageItem> list, boolean withTitle) {
        if (WwUtil.isEmpty(list)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        if (withTitle) {
            builder.append(WwUtil.getString(StringIds.forward_merge_prefix));
        } else {
            builder.append(WwUtil.getString(StringIds.forward_separate_prefix));
        }

        MessageBaseItem item = (MessageItem) WwUtil.getFirst(list);
        if (withTitle && item != null) {
            if (ConversationTypes.isSingleChat(item.getConversationType())) {
                builder.append(TextUtils.concat(WwUtil.getString(StringIds.forward_title_head),
                        WwUtil.getString(StringIds.forward_title_tail)));
            } else {
                builder.append(getForwardMessageTitle(MessageManager.getConversationTitle(item.getConversationId()), false));
            }
        } else {
            builder.append(WwUtil.formatString(StringIds.forward_message_count, Integer.valueOf(WwUtil.size(list))));
        }
        return builder;
    }

    public static String getForwardMessageTitle(String title, boolean useAltSuffix) {
        return getForwardMessageTitle(title,
                WwUtil.getString(useAltSuffix ? StringIds.forward_title_suffix_alt : StringIds.forward_title_suffix));
    }

    public static boolean quoteRefreshDisabled;

    public byte[] originalData;

    public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;

    public int dataStatus;

    public String timeDesc = null;

    public MessageNano messageEntity = null;

    public long[] relatedIds = null;

    public List<Long> relatedIdList = null;

    public int cachedIndex = -1;

    public WwMessage.ExtraSourceApp extraSourceApp = null;

    public int extraState = 0;

    public int subState = 0;

    public String extraText = null;

    public boolean extraEnabled = false;

    public boolean extraChecked = false;

    public static class ContentParts {
        public String title;
        public String body;
        public String detailText;
    }

    public static class ContentSpan {
        public int start;
        public int end;
        public String text;

        public ContentSpan(int start, int end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

}
