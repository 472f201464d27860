package com.tencent.wework.msg.model;

import android.graphics.Paint;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ExtraLinkProto;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwJournal;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import unnamed.ContactBadge;
import unnamed.CorpAppManager;
import unnamed.CorpInfoManager;
import unnamed.FileCacheManager2;
import unnamed.ImageRequest;
import unnamed.Logger2;
import unnamed.StringRes2;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    public static boolean sGlobalFlag;

    @Override
    public int getMessageType() {
        return messageType;
    }

    @Override
    public long getSenderId() {
        return senderId;
    }

    @Override
    public final boolean hasForceReceipt() {
        return hasForceReceipt(getFlag());
    }

    @Override
    public boolean isAnnounce() {
        return isAnnounce(getConversationType(), getRemoteConversationId());
    }

    @Override
    public boolean isClockReminder() {
        return 1010 == contentType;
    }

    @Override
    public boolean isHadBurn() {
        return isHadBurn(getFlag());
    }

    @Override
    public boolean isReadBurnReading() {
        return isReadBurnReading(getFlag());
    }

    @Override
    public boolean isReceiptionAcked() {
        return receiptionAcked;
    }

    public static boolean hasClock(WwMessage.Message item) {
        int flag = 0;
        flag = getFlag(item);
        // Either flag bit, 0x40 or 0x80, is enough to count as a clock.
        return WwUtil.hasFlag(flag, 0x40) || WwUtil.hasFlag(flag, 0x80);
    }

    public static boolean isAnonymousMessage(WwMessage.Message msg) {
        // Anonymity depends on both the flag and the sender, so a null message is treated as not
        // anonymous.
        return msg != null ? isAnonymousMessage(msg.flag, msg.sender) : false;
    }

    public static boolean isAppConversation(WwMessage.Message msg) {
        return msg != null && 3 == msg.convType;
    }

    public static boolean isAvailable(com.tencent.weworklocal.foundation.model.Message msg) {
        // A null message counts as available, while the neighbouring null checks return false.
        return msg != null ? isAvailable(msg.getInfo()) : true;
    }

    public static boolean isExpired(com.tencent.weworklocal.foundation.model.Message msg) {
        return msg != null ? isExpired(msg.getInfo()) : false;
    }

    public static boolean isGroupNotice(WwMessage.Message msg) {
        if (null == msg) return false;
        return isGroupNotice(msg.flag);
    }

    public static boolean isHistoryForwardMessages(ForwardMessageProto.ForwardMessages messages) {
        if (messages == null) {
            return false;
        }
        return messages.isHistoryForward;
    }

    public static boolean isImageMessage(com.tencent.weworklocal.foundation.model.Message msg) {
        return isImageMessage(msg.getInfo());
    }

    public static boolean isOutgoing(com.tencent.weworklocal.foundation.model.Message msg) {
        return msg != null ? isOutgoing(msg.getInfo()) : false;
    }

    public static boolean isRedEnvelopeMsg(WwMessage.Message msg) {
        if (null == msg)
            return false;
        return 26 == msg.contentType;
    }

    public static boolean isRevokeNotrace(int flag) {
        return WwUtil.hasBits(flag, 0x08000000L);
    }

    public static boolean isRevoked(int flag) {
        return WwUtil.hasBits(flag, 0x00000020L);
    }

    public static boolean isRevokedByAck(int flag) {
        // This mask includes 0x20, the same bit isRevoked tests.
        return WwUtil.hasBits(flag, 0x00001020L);
    }

    public static boolean isSupportMergeForward(MessageItem targetMsg) {
        // Null or revoked messages are never mergeable. The checks below reject type 13 without
        // link support, secret files, and encrypted messages that failed to decrypt, all before
        // the type list is consulted.
        if (targetMsg != null && !targetMsg.isRevoked()) {
            int type = targetMsg.contentType;
            if (type == 13 && !targetMsg.isLinkMessageSupportMergeForward()) {
                return false;
            }

            if (targetMsg.isFileSecret()) {
                return false;
            }
            if (targetMsg.isEncryptMessage() && !targetMsg.isMessageDecryptSucc()) {
                return false;
            }
            // Only the content types listed here, plus forward message types, can be
            // merge-forwarded. Every other type falls through to false.
            if (type == 0 || type == 1 || type == 2 || type == 3 || type == 8 || type == 7 || type == 5 || type == 6
                    || type == 13 || type == 14 || type == 15 || type == 34 || type == 17 || type == 23 || type == 19
                    || type == 20 || type == 49 || type == 22 || type == 51 || type == 48 || type == 221 || type == 25
                    || type == 29 || type == 104 || type == 26 || type == 31 || type == 33 || type == 32 || type == 35
                    || type == 601 || type == 38 || type == 10004 || type == 37 || type == 45 || type == 62
                    || type == 64 || type == 78 || type == 80 || type == 102 || type == 101 || type == 103 || type == 93
                    || type == 123
                    || isForwardMessage(type)
                    || type == 666 || type == 667 || type == 668 || type == 669 || type == 670
            ) {
                return true;
            }
        }
        return false;
    }

    private static boolean isUserItem(WwMessage.Message msg) {
        if (null == msg)
            return false;
        return isUserItem(msg.contentType);
    }

    public static boolean isVoiceMessage(WwRichmessage.FileMessage fileContent) {
        return fileContent != null && fileContent.voiceTime > 0;
    }

    public static WwRichmessage.AppCardMessage parseAsAppCardMessage(WwMessage.Message msg) {
        return msg != null ? parseAsAppCardMessage(msg.content) : null;
    }

    public static ExtraLinkProto.ExtraMessageLink parseAsExtraMessageLink(com.tencent.weworklocal.foundation.model.Message weworkLocalMsg) {
        return weworkLocalMsg != null ? parseAsExtraMessageLink(weworkLocalMsg.getInfo()) : null;
    }

    public static WwRichmessage.API_MeetingCard parseAsMeetingCard(WwMessage.Message msg) {
        return msg != null ? parseAsMeetingCard(msg.content) : null;
    }

    public static WwRichmessage.API_RichMsg parseAsRichMessage(WwMessage.Message msg) {
        return msg != null ? parseAsRichMessage(msg.content) : null;
    }

    public static WwRichmessage.API_TextCard parseAsTextCard(WwMessage.Message msg) {
        return msg != null ? parseAsTextCard(msg.content) : null;
    }

    public static CharSequence parseAtMessage(WwRichmessage.AtMessage atMsg, Paint contentPaint) {
        // A null at-message gives an empty string, not null.
        if (null == atMsg)
            return "";
        return MessageModel.buildAtMessageForEdit(atMsg.uin, null, contentPaint);
    }

    @Override
    public void updateTimeDesc() {
        updateTimeDesc(this.lastTime);
    }

    private boolean isSupportUserItem() {
        return isSupportUserItem(contentType);
    }

    private static MessageItem createBaseItem(long remoteId, int contentType, Message msg) {
        // The status type defaults to 0.
        return createBaseItem(remoteId, contentType, msg, 0);
    }

    private static MessageItem createBaseItem(long remoteId, int contentType, Message msg, int statusType) {
        // A null msg gives a null item. Note the overload below takes contentType before remoteId.
        if (msg == null)
            return null;
        return createBaseItem(null, contentType, remoteId, msg, statusType);
    }

    private static CharSequence generateSummary(WwJournal.JournalSumNotifyContent journalSumNotify) {
        // A missing notify content gives an empty summary.
        if (journalSumNotify == null) {
            return "";
        }
        return journalSumNotify.title;
    }

    private static CharSequence generateSummary(WwRedenvelopes.LiShiMsgContent liShiMsgContent) {
        if (liShiMsgContent != null) {
            return StringUtil.bytesToString(liShiMsgContent.wishing);
        } else {
            return "";
        }
    }

    private static CharSequence generateSummary(GrandLogin.VirtualRecommCorpVidInfo virtualRecommCorpVidInfo) {
        String str = "";
        if (virtualRecommCorpVidInfo != null) {
            GrandLogin.CorpBriefInfo corpBriefinfo = virtualRecommCorpVidInfo.corpBrifeInfo;
            if (corpBriefinfo != null) {
                str = corpBriefinfo.corpFullName;
            }
        }
        // When the corp brief info is missing, the summary is still formatted, with an empty name.
        return WwUtil.formatRes(StringRes2.recommendCorpSummary, str);
    }

    public static long getFileEncryptSize(WwRichmessage.FileMessage msg) {
        if (null == msg)
            return 0L;
        // A non-zero encryptSize takes precedence. Zero falls back to the plain size, and a null
        // message gives 0.
        if (0L != msg.encryptSize)
            return msg.encryptSize;
        return msg.size;
    }

    public static String getForwardMessageTitle(String orginalTitle, String suffix) {
        String titile = orginalTitle;
        // The suffix is added only when both strings are non-empty and the title does not already
        // end with it. This stops repeated forwards from stacking suffixes: "Notes" becomes
        // formatted, but "Notes" + suffix is left as is.
        if (!TextUtils.isEmpty(orginalTitle) && !TextUtils.isEmpty(suffix) && !orginalTitle.endsWith(suffix)) {
            titile = WwUtil.formatRes(StringRes2.forwardTitleWithSuffix, orginalTitle, suffix);
        }
        return titile;
    }

    public static String getImageMessageMD5(Message message) {
        return message != null ? getImageMessageMD5(message.getInfo()) : "";
    }

    public static WwMessage.ExtraSourceNet getMessageSourceNet(Message message) {
        if (message == null) {
            return null;
        }
        WwMessage.Message msg = message.getInfo();
        // Checking hasExtension first makes a message without source-net data give null rather
        // than fail.
        if (msg != null && msg.extraContent != null && msg.extraContent.hasExtension(WwMessage.sOURCENET)) {
            return msg.extraContent.getExtension(WwMessage.sOURCENET);
        }
        return null;
    }

    public static WwMessage.ExtraSourceNet getMessageSourceNet(WwMessage.Message msg) {
        if (msg != null && msg.extraContent != null && msg.extraContent.hasExtension(WwMessage.sOURCENET)) {
            return msg.extraContent.getExtension(WwMessage.sOURCENET);
        }
        return null;
    }

    public static int getMessageSourceNetStatus(ForwardMessageProto.ForwardMessage forwardMsg) {
        int netStatus = 0;
        if (forwardMsg != null) {
            // Any exception while reading the extension leaves netStatus at 0.
            try {
                if (forwardMsg.hasExtension(ForwardMessageProto.fORWARDSOURCENET)) {
                    netStatus = ((WwRichmessage.MessageSourceNet) forwardMsg.getExtension(ForwardMessageProto.fORWARDSOURCENET)).netStatus;
                }
            } catch (Exception e) {
            }
        }
        return netStatus;
    }

    public static int getMessageSourceNetStatus(WwMessage.Message msg) {
        int netStatus = 0;
        if (msg != null) {
            // No hasExtension check here. A null extension or a failed cast throws inside the try,
            // and netStatus stays 0.
            try {
                if (msg.extraContent != null) {
                    netStatus = ((WwMessage.ExtraSourceNet) msg.extraContent.getExtension(WwMessage.sOURCENET)).netStatus;
                }
            } catch (Exception e) {
            }
        }
        return netStatus;
    }

    private static String getMsgSendName(long corpId, long sender) {
        // The conversation name is the default. The login user always gets the self name, so the
        // cross-deploy prefix never applies to them.
        String sendName = ConversationEngine.getInstance().getConversationName2(sender, corpId);
        if (isLoginUser(sender)) {
            return WwUtil.getStringRes(StringRes2.selfName);
        } else if (!TextUtils.isEmpty(sendName) && CorpInfoManager.getInstance().isOtherCrossDeploy(sender, corpId)) {
            return TextUtils.concat(WwUtil.getStringRes(StringRes2.crossDeployPrefix), sendName).toString();
        } else if (User.isAppUser(sender)) {
            WwOpenapi.WSNewCorpAppDetail appDetail = CorpAppManager.getAppDetail(sender);
            if (appDetail != null) {
                sendName = StringUtil.bytesToString(appDetail.name);
            }
        }
        return sendName;
    }

    public static String getPathFromGlideCache(String url) {
        return getPathFromGlideCacheByPath(FileCacheManager2.getInstance().getCachePathByUrl(url));
    }

    public static String getPathFromGlideCache(ImageRequest request) {
        return getPathFromGlideCacheByPath(FileCacheManager2.getInstance().getCachePathByRequest(request));
    }

    public static boolean isAppBrandMessage(LinkMessageProto.LinkMessage linkMsg) {
        return linkMsg == null ? false : linkMsg.hasExtension(LinkMessageProto.wEAPPMESSAGE);
    }

    public static boolean isImageMessage(WwRichmessage.FileMessage fileContent) {
        // Widening to long before multiplying keeps large sizes from overflowing int. For example,
        // 50000 * 50000 would wrap in int but gives 2500000000 here. A zero or negative dimension
        // means the file is not an image.
        return fileContent != null && fileContent.width * 1L * fileContent.height > 0L;
    }

    private static boolean isSupportUserItem(WwMessage.Message msg) {
        return msg != null ? isSupportUserItem(msg.contentType) : false;
    }

    public static LinkMessageProto.LinkMessage[] transformMessage(WwLocalRichMesage.TemplateCard templateCard) {
        // The array always has length 1. Slot 0 stays null when templateCard is null.
        LinkMessageProto.LinkMessage[] links = new LinkMessageProto.LinkMessage[1];
        String desc = "";
        if (templateCard != null) {
            String title = "";
            String linkUrl = "";
            String imageUrl = "";
            // desc is picked in order: mainTitle.desc, then imageTextArea.desc, then the first
            // vertical entry's title, then that entry's desc. A non-null but empty
            // imageTextArea.desc still wins over the vertical list.
            if (templateCard.mainTitle != null && !TextUtils.isEmpty(templateCard.mainTitle.desc)) {
                desc = templateCard.mainTitle.desc;
            }
            if (TextUtils.isEmpty(desc) && templateCard.imageTextArea != null && templateCard.imageTextArea.desc != null) {
                desc = templateCard.imageTextArea.desc;
            } else if (TextUtils.isEmpty(desc) && templateCard.verticalContentList[0] != null) {
                if (templateCard.verticalContentList[0].title != null) {
                    desc = templateCard.verticalContentList[0].title;
                } else if (templateCard.verticalContentList[0].desc != null) {
                    desc = templateCard.verticalContentList[0].desc;
                }
            }
            if (templateCard.cardAction != null && !TextUtils.isEmpty(templateCard.cardAction.url)) {
                linkUrl = templateCard.cardAction.url;
            }
            if (templateCard.cardImage != null && !TextUtils.isEmpty(templateCard.cardImage.url)) {
                imageUrl = templateCard.cardImage.url;
            }
            if (templateCard.mainTitle != null && !TextUtils.isEmpty(templateCard.mainTitle.title)) {
                title = templateCard.mainTitle.title;
            }
            // getBytes uses the platform default charset, which is UTF-8 on Android. Missing parts
            // go in as empty byte arrays, never null.
            links[0] = transformMessage(title.getBytes(), desc.getBytes(), linkUrl.getBytes(), imageUrl.getBytes());
        }
        return links;
    }

    public boolean isTextMessageSupportIntentSpan() {
        return localMessage != null && isTextMessageSupportIntentSpan(localMessage.getInfo());
    }

    public int messageType = 0;
    public long lastTime = 0;
    public String timeDesc = null;

    public static MessageItem buildTemp(int msgType, MessageNano parsedContent, byte[] extra) {
        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = msgType;
        // Content is never null. A null parsedContent becomes an empty array.
        msg.content = null == parsedContent ? new byte[0] : MessageNano.toByteArray(parsedContent);
        try {
            // If extra cannot be parsed, the error is logged and the temp item is still built
            // without the parsed extra content.
            msg.extraContent = WwMessage.ExtraContent.parseFrom(extra);
        } catch (Exception e) {
            Logger2.log("MessageItem", "buildTemp", e.getMessage());
        }
        return buildTemp(null, msg);
    }

    public static MessageItem createBaseItem(MessageItem item) {
        if (item == null) {
            return null;
        }
        // Only the fields set below are copied. Others, such as the flag, vids, extraSourceApp and
        // rawContent, keep their defaults.
        MessageItem messageItem = new MessageItem();
        messageItem.setLocalId(item.getLocalId());
        messageItem.setSubId(item.getSubId());
        messageItem.setRemoteId(item.getRemoteId());
        messageItem.setMessageType(item.getMessageType());
        messageItem.setConversationId(item.getConversationId());
        messageItem.setSequence(item.getSeqence());
        messageItem.setSenderId(item.getSenderId());
        messageItem.setContentType(item.getContentType());
        messageItem.setSendTime(item.getSendTime());
        messageItem.setFileUrl(item.getFileUrl());
        messageItem.setExtraState(item.hasExtraState());
        messageItem.setAppInfo(item.getAppInfo());
        messageItem.setStauts(item.getStatus());
        messageItem.timeDesc = item.timeDesc;
        // Runs after the ids, sender and content type have been copied.
        messageItem.updateMessageExtraReceiveId();
        return messageItem;
    }

    public boolean receiptionAcked = false;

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

    public long[] vids = null;

    public WwMessage.ExtraSourceApp extraSourceApp = null;

    public byte[] rawContent;

    @Override
    public boolean isAnonymousMessage() {
        return isAnonymousMessage(this.flag, this.senderId);
    }

    @Override
    public boolean isAvailable() {
        return isAvailable(flag);
    }

    @Override
    public boolean isExpired() {
        return isExpired(getSendErrorCode());
    }

    @Override
    public boolean isOutgoing() {
        return isOutgoing(senderId);
    }

    // Writes the file content back into the original message, as a plain file message (type 15)
    // when it comes from the disk or when asked to.
    @Override
    public Message getOriginalMessage(boolean updateFileContent, boolean asPlainFile) {
        // The message is rewritten only when every condition holds. Otherwise localMessage is
        // returned untouched and may be null. The info object is changed in place and then stored
        // back.
        if (updateFileContent && localMessage != null && getFileContent() != null && isFileMessage()) {
            WwMessage.Message info = localMessage.getInfo();
            if (!isFromQyDiskFileMessage() && !asPlainFile) {
                // On this branch, content is serialized again only if the content type changed.
                if (info.contentType != getContentType()) {
                    info.contentType = getContentType();
                    info.content = MessageNano.toByteArray(getFileContent());
                    localMessage.setInfo(info);
                }
            } else {
                info.contentType = 15;
                info.content = MessageNano.toByteArray(getFileContent());
                localMessage.setInfo(info);
            }
        }
        return localMessage;
    }
}
