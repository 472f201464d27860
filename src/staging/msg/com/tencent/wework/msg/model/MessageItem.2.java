package com.tencent.wework.msg.model;

import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WeAppMessageProto;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.views.MessageListDynamicExpressionBaseItemView;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.List;
import java.util.Random;
import unnamed.ContactBadge;
import unnamed.CorpInfoManager;
import unnamed.DateFormatUtil;
import unnamed.DocIconResolver;
import unnamed.DocOpenManager;
import unnamed.Logger2;
import unnamed.StringRes;
import unnamed.The_Message_Content_Object;
import unnamed.UserManager;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    private static final String TAG = "MessageItem";

    public The_Message_Content_Object emergencyMainPicTxt = new The_Message_Content_Object();
    public CharSequence title = null;
    public String url = null;

    //定义一个点保存图片size
    public Point picSize = null;
    public byte[] aesKey;
    public long fileSize;

    public String description2 = null;
    public CharSequence clockDesc = null;
    public long timeStamp = 0;
    public boolean publicFlag;
    public int fileState;
    public WwRichmessageBase.RichMessage richMessage = null;
    public WwRichmessage.ModifyEmailMessage modifyEmailMessage = null;
    public WwRichmessage.Card card = null;
    public MessageNano messageEntity = null;
    public byte[] rawContent;
    public long[] vids = null;
    /**
     * -1 is the initial value before any status is assigned.
     */
    public int dataStatus = -1;
    public String fileId;
    /**
     * Bit 0x100 is set by generateCheckInNotificationMessage once the check-in suffix has been
     * appended.
     */
    public int flags = 0;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public int extraFlag = 0;
    public String acceptOrRejectImei = null;
    public CharSequence description = null;
    public WwRichmessage.EmotionMessage emotionMessage;
    public EmojiInfo emojiInfo;
    public boolean emojiFlag = false;
    public WwMessage.Message chatMsg;
    public boolean extraState2 = false;

    public WwRichmessage.CheckinPushMessage checkinPushMessage = null;

    public int docType;

    public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;

    public Random random = null;

    private void generateApplyContent(WwRichmessage.ApplyMessage applyMessage) {
        if (applyMessage == null) {
            return;
        }
        // If isRealComm is true, contentType is always 65 regardless of applyType. Otherwise type
        // 1 maps to 27, type 2 to 28, and 101 through 9999999 to 65. Any other applyType leaves
        // contentType and title unchanged.
        if (!applyMessage.isRealComm) {
            if (applyMessage.applyType == 1) {
                contentType = 27;
                title = StringUtil.fromBytes(applyMessage.title);
            } else if (applyMessage.applyType == 2) {
                contentType = 28;
                title = StringUtil.fromBytes(applyMessage.title);
            } else if (applyMessage.applyType > 100 && applyMessage.applyType < 10000000) {
                contentType = 65;
                // title is left as it was when commMsg is null.
                if (applyMessage.commMsg != null) {
                    title = StringUtil.fromBytes(applyMessage.commMsg.commTitle);
                }
            }
        } else {
            contentType = 65;
            if (applyMessage.commMsg != null) {
                title = StringUtil.fromBytes(applyMessage.commMsg.commTitle);
            }
        }
    }

    private static CharSequence generateApplySummary(WwRichmessage.ApplyMessage applyMessage) {
        String summary = "";
        // A null message gives an empty summary.
        if (applyMessage == null) {
            return summary;
        }
        if (applyMessage.isRealComm) {
            summary = StringUtil.fromBytes(applyMessage.commMsg.commTitle);
        } else {
            // Unlike generateApplyContent, any other applyType still gets a summary: commTitle
            // when commMsg exists, else title.
            if (applyMessage.applyType == 1 || applyMessage.applyType == 2) {
                summary = StringUtil.fromBytes(applyMessage.title);
            } else if (applyMessage.commMsg != null) {
                summary = StringUtil.fromBytes(applyMessage.commMsg.commTitle);
            } else {
                summary = StringUtil.fromBytes(applyMessage.title);
            }
        }
        return summary;
    }

    private void generateCardMsgContent() {
        // A missing card is logged and leaves sourceLabel unchanged. Only contentType 5 copies the
        // card text.
        if (card == null) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = "arg is null";
            Logger2.warn(TAG, "generateCardMsgContent", arrayOfObject);
            return;
        }
        if (contentType == 5)
            sourceLabel = StringUtil.fromBytes(card.text);
    }

    public static CharSequence generateCardSummary(WwMessage.Message msg) {
        String name = "";
        WwRichmessage.Card card = null;
        try {
            card = WwRichmessage.Card.parseFrom(msg.content);
        } catch (Exception e) {
            Logger2.info(TAG, "generateSummary error", e.getMessage());
        }
        if (card == null) {
            return name;
        }
        // contentType 32 uses the card text, and 31 or 33 use the first item's title. Any other
        // type, an empty item list or a parse failure gives "".
        if (msg.contentType == 32) {
            name = StringUtil.fromBytes(card.text);
        } else if (msg.contentType == 31 || msg.contentType == 33) {
            if (card.items != null && card.items.length > 0) {
                name = StringUtil.fromBytes(card.items[0].title);
            }
        }
        return name;
    }

    private void generateCheckInNotificationMessage() {
        if (messageEntity == null) {
            Logger2.error(TAG, "generateCheckInNotificationMessage", "null == mMessageEntity");
            return;
        }
        // Only the first part with contentType 0 is used as the text.
        WwRichmessageBase.RichMessage richMessage = (WwRichmessageBase.RichMessage) messageEntity;
        try {
            for (WwRichmessageBase.Message m : richMessage.messages) {
                if (m.contentType == 0) {
                    sourceLabel = parseAsTextMessageForMessageContent(m);
                    break;
                }
            }
            // The app-name suffix and the 0x100 flag are added only when some text was found. An
            // exception while building it is logged, and sourceLabel keeps whatever was set before
            // it.
            if (!TextUtils.isEmpty(sourceLabel)) {
                sourceLabel = TextUtils.concat(sourceLabel, WwUtil.formatString(StringRes.checkinNotificationSuffix, WwUtil.appName));
                flags |= 0x100;
            }
        } catch (Exception ex) {
            Logger2.info(TAG, "generateCheckInNotificationMessage", ex);
        }
    }

    private void generateCheckinPushContent() {
        // checkinPushMessage must be set before this call; it is dereferenced without a check.
        title = StringUtil.fromBytes(checkinPushMessage.title);
        sourceLabel = StringUtil.fromBytes(checkinPushMessage.text);
        contentType = 26;
    }

    /**
     * timeStampSec is in seconds and is converted by DateFormatUtil.toTimeStamp before formatting.
     */
    private void generateClockContent(int timeStampSec) {
        setTimeStamp(DateFormatUtil.toTimeStamp(timeStampSec));
        String cs = "";
        // isPrivateClock is tested before isPublicClock. If both hold, the state becomes 1 and no
        // public label is added.
        if (!isPublicClock() && !isPrivateClock()) {
            setClockState(0);
        } else if (isPrivateClock()) {
            setClockState(1);
        } else if (isPublicClock()) {
            setClockState(2);
            cs = StringUtil.toPlainString(TextUtils.concat("", WwUtil.getString(StringRes.publicClockLabel)));
        }
        // The result is the public label (empty unless the state is 2), the separator twice, then
        // the formatted time.
        setClockDesc(StringUtil.toPlainString(TextUtils.concat(cs, WwUtil.getString(StringRes.clockDescSeparator), WwUtil.getString(StringRes.clockDescSeparator), DateFormatUtil.formatDateTime(timeStamp, false, true))));
    }

    private static CharSequence generateCommonExternalCorpInfo(InviteExtraInfo message, CharSequence attachTip) {
        // An empty attachTip returns "" and leaves message untouched.
        if (TextUtils.isEmpty(attachTip))
            return "";
        int vIdx = TextUtils.indexOf(attachTip, WwUtil.getString(StringRes.externalCorpMark));
        String vLabel = "";
        // The prefix label is added only when attachTip lacks the external corp mark. Otherwise
        // vLabel stays "".
        if (vIdx < 0) {
            vLabel = WwUtil.formatString(StringRes.externalCorpPrefix, "");
        }
        CharSequence refCii = TextUtils.concat(
                WwUtil.formatString(StringRes.externalCorpInfoStart, vLabel),
                attachTip,
                WwUtil.getString(StringRes.externalCorpInfoEnd));
        // message is optional. When given, it receives code 107 and the same text that is
        // returned.
        if (message != null) {
            message.setCode(107);
            message.setText(refCii);
        }
        return refCii;
    }


    public static CharSequence generateConversationDraft(WwMessage.Message message, Paint paint) {
        String msgId = "";
        if (message == null) {
            return msgId;
        }
        CharSequence content = msgId;
        long ts = 0L;
        try {
            // If parsing fails, content stays "", so only the clock or receipt prefix is returned.
            WwRichmessageBase.RichMessage richMessage = WwRichmessageBase.RichMessage.parseFrom(message.content);
            content = parseRichMessage(0, richMessage, paint);
        } catch (Exception e) {
            Logger2.info(TAG, "generateConversationDraft", e);
        }
        // A clock prefix takes precedence over a receipt prefix; a draft never gets both. With a
        // null paint the readable label is prepended, otherwise a tag or placeholder is.
        if (hasClock(message)) {
            WwMessage.ExtraClockMessage clockMessage = parseAsExtraClockMessage(message);
            if (clockMessage != null) {
                ts = clockMessage.clockTimeStamp;
            }
            // clockTimeStamp is in seconds, so it is multiplied by 1000 for formatTime. If the
            // clock extra fails to parse, ts stays 0.
            CharSequence time = TextUtils.concat(WwUtil.formatString(StringRes.draftClockFormat, DateFormatUtil.formatTime(ts * 1000, false)));
            if (paint == null) {
                content = TextUtils.concat(time, content);
            } else {
                content = TextUtils.concat(MessageManager.buildIdTag(ts), content);
            }
        } else if (hasReceiption(message)) {
            CharSequence receipt = WwUtil.getString(StringRes.receiptLabel);
            if (paint == null) {
                content = TextUtils.concat(receipt, content);
            } else {
                content = TextUtils.concat(MessageManager.getAtPlaceholder(), content);
            }
        }
        return content;
    }

    public static WwMessage.ExtraQuoteMessage generateConversationDraftQuoteMsg(WwMessage.Message message) {
        if (message == null) return null;
        if (QuotableMessageItem.isQuoteMessage(message)) {
            WwMessage.ExtraQuoteMessage quoteMessage = parseAsExtraQuoteMessage(message);
            return quoteMessage;
        }
        return null;
    }

    //动态表情
    private CharSequence generateDynamicEmotionContent(WwRichmessage.EmotionMessage msg) {
        if (msg == null) {
            return "";
        }
        emotionMessage = msg;
        String refUrl = StringUtil.fromBytes(msg.url);
        // An empty url in the message keeps the url already held instead of clearing it.
        if (!TextUtils.isEmpty(refUrl)) {
            url = refUrl;
        }

        fileSize = msg.size;
        fileId = StringUtil.fromBytes(msg.fileId);
        aesKey = msg.aesKey;

        String des = StringUtil.fromBytes(msg.description);

        // An empty description becomes the dynamic emotion label in brackets, for example "[" +
        // label + "]".
        if (des.equals(""))
            des = "[" + WwUtil.getString(StringRes.dynamicEmotionLabel) + "]";
        sourceLabel = des;


        // description holds the md5 text, and description2 holds the raw description bytes decoded
        // with fromBytesRaw.
        description = StringUtil.fromBytes(msg.md5);
        description2 = StringUtil.fromBytesRaw(msg.description);
        // picSize is reused across calls, so a view holding this Point sees the new size in place.
        if (picSize == null)
            picSize = new Point(msg.width, msg.height);
        else {
            picSize.x = msg.width;
            picSize.y = msg.height;
        }

        // A width or height of 0 or below falls back to the dynamic expression view's default
        // size.
        if (picSize.x <= 0) {
            Logger2.info(TAG, "doRefreshContent mPicSize.x", picSize.x);
            picSize.x = MessageListDynamicExpressionBaseItemView.defaultWidth;
        }
        if (picSize.y <= 0) {
            Logger2.info(TAG, "doRefreshContent mPicSize.y", picSize.y);
            picSize.y = MessageListDynamicExpressionBaseItemView.defaultHeight;
        }

        // emojiInfo is created only on the first call. Later calls only update its size and file
        // state, so isFromSaas and emojiFlag are fixed at creation.
        if (emojiInfo == null) {
            emojiInfo = com.tencent.pb.emoji.storage.EmojiInfoFactory.fromEmotionMessage(msg, emojiFlag);
            emojiInfo.isFromSaas = getMessage() != null && getMessage().isSaasMessage();
        }
        // emojiInfo gets the raw message width and height, which may be 0. Only picSize is
        // replaced by the view defaults.
        emojiInfo.setImageWidth(msg.width);
        emojiInfo.setImageHeight(msg.height);
        // The file state is written to both this item and emojiInfo so the two stay equal.
        fileState = emojiInfo.file_state = msg.fileState;
        Logger2.debug(TAG, "generateDynamicEmotionContent, file_state:" + emojiInfo.file_state);
        return sourceLabel;
    }

    public static WwMessage.ExtraContent generateExtraContentFromMessage(MessageItem messageItem) {
        MessageNano content = messageItem.getMessageExtraContent();
        if (content == null) {
            return null;
        }
        // Serialising and reparsing turns whatever nano type the item holds into an ExtraContent.
        // A parse failure returns null, the same as when there is no extra content.
        byte[] extraContent = MessageNano.toByteArray(content);
        try {
            WwMessage.ExtraContent ret = WwMessage.ExtraContent.parseFrom(extraContent);
            return ret;
        } catch (Exception e) {
        }
        return null;
    }

    public static CharSequence generateForwardContent(long conversationId, ForwardMessageProto.ForwardMessage msg, boolean fromPreview) {
        if (msg == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // The looked-up name wins. senderName is used only when the lookup is empty, and the
        // "name: " prefix is added only when some name exists.
        String name = getForwardMessageName(conversationId, msg);
        if (TextUtils.isEmpty(name)) {
            name = msg.senderName;
        }
        if (!TextUtils.isEmpty(name)) {
            result.append(name).append(": ");
        }
        switch (msg.contenttype) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 26:
            case 29:
            case 80:
            case 104: {
                WwRichmessageBase.RichMessage richMessage = msg.getExtension(ForwardMessageProto.rICHMESSAGE);
                // The receipt label is added only when forced continuous receipt is unsupported,
                // the message is a receipt, and the conversation is not SaaS.
                if (!CorpInfoManager.getInstance().isSupportForceContinuousReceipt()) {
                    // forwarded receipt messages are marked with the receipt label
                    if (msg.isReceipt && !UserManager.getInstance().isSaasConversation(conversationId)) {
                        result.append(WwUtil.getString(StringRes.receiptLabel));
                    }
                }
                result.append(generateRichMessageSummary(conversationId, richMessage));
            }
            break;
            case 7:
            case 14:
            case 19:
            case 48:
            case 101:
            case 667: {
                result.append(WwUtil.getString(StringRes.imageLabel));
                // The image, file and video cases only log when the key material is empty. The
                // summary text does not depend on it.
                if (isWechatImage(msg.contenttype)) {
                    WwRichmessage.FileMessage image = msg.getExtension(ForwardMessageProto.fILEMESSAGE);
                    if (image != null) {
                        if (WwUtil.isEmpty(image.url)
                                && WwUtil.isEmpty(image.aesKey)
                                && WwUtil.isEmpty(image.wechatAuthKey)) {
                            Logger2.info(TAG, "generateForwardContent contenttype", msg.contenttype,
                                    "fileName", StringUtil.fromBytesRaw(image.fileName), "url size", WwUtil.lengthOf(image.url),
                                    "aeskey size", WwUtil.lengthOf(image.aesKey), "auth key size", WwUtil.lengthOf(image.wechatAuthKey),
                                    "size", image.size);
                        }
                    }
                }
            }
            break;
            case 8:
            case 15:
            case 20:
            case 34:
            case 49:
            case 102:
            case 221:
            case 666: {
                WwRichmessage.FileMessage file = msg.getExtension(ForwardMessageProto.fILEMESSAGE);
                // With no file extension, nothing at all is appended after the sender prefix.
                if (file != null) {
                    if (isWechatFile(msg.contenttype)) {
                        if (WwUtil.isEmpty(file.url)
                                && WwUtil.isEmpty(file.aesKey)
                                && WwUtil.isEmpty(file.wechatAuthKey)) {
                            Logger2.info(TAG, "generateForwardContent contenttype", msg.contenttype,
                                    "fileName", StringUtil.fromBytesRaw(file.fileName), "url size", WwUtil.lengthOf(file.url),
                                    "aeskey size", WwUtil.lengthOf(file.aesKey), "auth key size", WwUtil.lengthOf(file.wechatAuthKey));
                        }
                    }
                    result.append(WwUtil.formatString(StringRes.fileLabelFormat, StringUtil.fromBytes(file.fileName)));
                }
            }
            break;
            case 13: {
                LinkMessageProto.LinkMessage link = msg.getExtension(ForwardMessageProto.lINKMESSAGE);
                if (link != null) {
                    if (DocIconResolver.isTcntDocWithMainId(link)) {
                        WwRichmessage.TcntDocumentMessage docMessage = DocIconResolver.getTcntDoc(link);
                        // Documents with a main id prefer mainidDesc and fall back to the title
                        // when it is blank.
                        String title = StringUtil.fromBytes(docMessage.mainidDesc);
                        if (StringUtil.isBlank(title)) {
                            title = StringUtil.fromBytes(docMessage.title);
                        }
                        CharSequence titletitle = WwUtil.getString(StringRes.docLabel) + title;
                        result.append(titletitle);
                    } else if (DocIconResolver.isSmartDoc(link) || DocIconResolver.isTcntDoc(link) || DocIconResolver.isCollectDoc(link) || DocIconResolver.isDriveDoc(link)) {
                        WwRichmessage.TcntDocumentMessage docMessage;
                        if (DocIconResolver.isSmartDoc(link)) {
                            docMessage = DocIconResolver.getSmartDoc(link);
                        } else if (DocIconResolver.isTcntDoc(link)) {
                            docMessage = DocIconResolver.getTcntDoc(link);
                        } else if (DocIconResolver.isCollectDoc(link)) {
                            docMessage = DocIconResolver.getCollectDoc(link);
                        } else {
                            docMessage = DocIconResolver.getDriveDoc(link);
                        }

                        CharSequence titletitle = WwUtil.formatDocSummary(DocOpenManager.getInstance().getDocTypeDesc(docMessage.docType) + StringUtil.fromBytes(docMessage.title));

                        result.append(titletitle);

                    } else {
                        // A preview shows only the link description, with no link label.
                        result.append(fromPreview ? StringUtil.fromBytes(link.description) :
                                TextUtils.concat(WwUtil.getString(StringRes.linkLabel),
                                        StringUtil.fromBytes(link.title)).toString());
                    }
                }
            }
            break;
            case 5:
            case 17:
            case 22:
            case 23:
            case 51:
            case 103:
            case 668: {
                result.append(WwUtil.getString(StringRes.videoLabel));
                if (isWechatVideo(msg.contenttype)) {
                    WwRichmessage.VideoMessage video = msg.getExtension(ForwardMessageProto.vIDEOMESSAGE);
                    if (video != null) {
                        // && binds tighter than ||, so this logs when either the main video set
                        // (url, aesKey, auth key) or the preview set (preview url, preview aesKey,
                        // auth key) is entirely empty. The summary text is the same either way.
                        if (WwUtil.isEmpty(video.url)
                                && WwUtil.isEmpty(video.aesKey)
                                && WwUtil.isEmpty(video.wechatAuthKey) ||
                                WwUtil.isEmpty(video.previewImgUrl)
                                        && WwUtil.isEmpty(video.previewImgAesKey)
                                        && WwUtil.isEmpty(video.wechatAuthKey)) {
                            Logger2.info(TAG, "generateForwardContent contenttype", msg.contenttype,
                                    "url size", WwUtil.lengthOf(video.url), "aeskey size", WwUtil.lengthOf(video.aesKey),
                                    "auth key size", WwUtil.lengthOf(video.wechatAuthKey), "size", video.size);
                            Logger2.info(TAG, "generateForwardContent preview url size", WwUtil.lengthOf(video.previewImgUrl),
                                    "preview aeskey size", WwUtil.lengthOf(video.previewImgAesKey), "previewImgSize", video.previewImgSize);
                        }
                    }
                }
            }
            break;

            case 9:
            case 16:
            case 21:
            case 50: {
                result.append(WwUtil.getString(StringRes.forwardContentType9Label));
            }
            break;
            case 4:
            case 36:
            case 671: {
                result.append(WwUtil.getString(StringRes.forwardContentType4Label));
                break;
            }
            case 6: {
                result.append(WwUtil.getString(StringRes.forwardContentType6Label));
                break;
            }
            case 123:
            case 669: {
                ForwardMessageProto.ForwardMessages forwardInfo = msg.getExtension(ForwardMessageProto.fORWARDMESSAGES);
                if (forwardInfo == null) {
                    result.append(WwUtil.getString(StringRes.forwardMessagesLabel));
                } else {
                    // Nested forwards use the summary of a temporary item. If the extension or the
                    // temp item is missing, the generic forwarded-messages label is used.
                    MessageItem legacy = buildTemp(msg.contenttype, forwardInfo);
                    if (legacy == null) {
                        result.append(WwUtil.getString(StringRes.forwardMessagesLabel));
                    } else {
                        result.append(legacy.getSummary());
                    }
                }
            }
            break;
            case 78: {
                result.append(WwUtil.getString(StringRes.weAppLabel));
                LinkMessageProto.LinkMessage link = msg.getExtension(ForwardMessageProto.lINKMESSAGE);
                if (link != null) {
                    WeAppMessageProto.WeAppMessage weAppMessage = DocIconResolver.getWeAppMessage(link);
                    if (weAppMessage != null) {
                        result.append(weAppMessage.title);
                    }
                }
            }
            break;
            case 570:
            case 656:
            case 670: {
                result.append(WwUtil.getString(StringRes.forwardContentType670Label));
                break;
            }
            case 62: {
                // The calendar summary receives the resolved sender name, not the message.
                result.append(generateCalendarCardSummary(name));
                break;
            }
            case 202: {
                result.append(WwUtil.getString(StringRes.forwardContentType202Label));
                break;
            }
            // Content types not listed fall back to a generic forward label.
            default: {
                result.append(WwUtil.getString(StringRes.defaultForwardLabel));
            }
        }
        return result;
    }

    /**
     * Returns exactly two entries: the multi-forward title, then the count text, for example 3
     * formatted into the count format.
     */
    public static CharSequence[] generateForwardMessageSummaryForMulti(int multiSize) {
        return new CharSequence[]{
                WwUtil.getString(StringRes.multiForwardTitle),
                WwUtil.formatString(StringRes.multiForwardCountFormat, multiSize)
        };
    }

    /**
     * The summary from generateSingleForwardMessageSummaryForMulti is used when non-empty.
     * Otherwise the first built forward message is used, or, when none exist, the original
     * message. Any Throwable in that last path is swallowed and leaves the result empty.
     */
    public static CharSequence generateForwardSingleMessageSummaryForMulti(long conversationId, MessageItem forwardMsg) {
        if (forwardMsg == null) return "";
        StringBuilder result = new StringBuilder(generateSingleForwardMessageSummaryForMulti(forwardMsg));
        List<ForwardMessageProto.ForwardMessage> forwardMsgs = MessageManager.buildForwardMessages(forwardMsg);
        if (!WwUtil.isCollectionEmpty(forwardMsgs)) {
            if (result.length() < 1) {
                // Conversation id 0 is passed here, so the name lookup and the SaaS receipt check
                // do not use the real conversation.
                result.append(generateForwardContent(0, forwardMsgs.get(0), false));
            }
        } else {
            try {
                if (result.length() < 1) {
                    WwMessage.Message messageInfo = forwardMsg.getOriginalMessage().getInfo();
                    result.append(generateMessageSummary(conversationId, messageInfo, false, ""));
                }
            } catch (Throwable e) {
            }
        }
        return result;
    }

    /**
     * Plain holder for a title, body and detail text; every field may stay null.
     */
    public static class ContentParts {
        public String title, body, detailText;
    }

    /**
     * Holder filled by generateCommonExternalCorpInfo, which sets code 107 and the built text.
     */
    public static class InviteExtraInfo {
        public int code;
        public CharSequence text;
        public long timestamp;
        public WwMessage.ExtraInviteRoomMessage inviteRoomMessage;
        public boolean enabled;

        public int getCode() {
            return code;
        }

        public CharSequence getText() {
            return text;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
