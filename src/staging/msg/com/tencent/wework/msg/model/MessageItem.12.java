package com.tencent.wework.msg.model;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.logic.ColleagueBbsService;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.List;
import java.util.Random;

import unnamed.AttendanceManager;
import unnamed.CalendarConfigHelper;
import unnamed.ContactBadge;
import unnamed.ConvIdResolver;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.EncryptionHelper;
import unnamed.FeatureFlags2;
import unnamed.FontSizeStyles;
import unnamed.JournalHelper;
import unnamed.Logger2;
import unnamed.NameCardHelper;
import unnamed.PackageUtil;
import unnamed.PstnManager;
import unnamed.SaasManager;
import unnamed.StringRes2;
import unnamed.UserManager;

/**
 * Chat message item that builds display summaries for conversation lists from raw WwMessage
 * protobufs, and observes message changes.
 */
public class MessageItem<T extends MessageNano> extends QuotableMessageItem
        implements IMessageObserver, ContactBadge {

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

    public static class ContentParts {
        public String body;
        public String title;
        public String detailText;
    }

    /**
     * Extra data passed to generateSystemMessage; within this class only inviteRoomMessage is
     * filled in, and only when the message carries extraContent.
     */
    public static class InviteExtraInfo {
        public CharSequence text;
        public boolean enabled;
        public int code;
        public long timestamp;
        public WwMessage.ExtraInviteRoomMessage inviteRoomMessage;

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

    public byte[] rawContent;
    public static int[] lookupTable;
    public static boolean summaryMode;
    public CharSequence clockDesc = null;
    public WwRichmessage.VideoMessage videoMessage = null;

    public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;

    public long[] vids = null;
    public int fileTypeBgResource;
    public List<Long> inviteMemberIdList = null;
    public int dataStatus = -1;
    public WwRedenvelopes.HongBaoMsgContent redEnvelopeContent = null;
    public int receiptEntryType = 0;
    public int extraFlag = 0;
    public String acceptOrRejectImei = null;
    public boolean hasExtraFlag = false;
    public Random random = null;

    /**
     * Returns "" when either the message or its info is null, never null.
     */
    public static String getAppInfo(Message item) {
        if (item == null || item.getInfo() == null) {
            return "";
        }

        return StringUtil.bytesToString(item.getInfo().appinfo);
    }

    /**
     * Builds the conversation-list summary for a message. Checks run in a fixed order and the
     * first match returns: temp item summary, encryption tip, attendance, announce, then
     * type-specific branches, then the revoked/user/system chain. Returns "" for a null message.
     */
    public static CharSequence generateMessageSummary(final long cid, WwMessage.Message message,
            boolean showReceipt, String prefix) {
        // convName starts as the caller's prefix; only the calendar card case and the
        // unnamed-conversation fallback change it.
        String convName = prefix;
        // Stays "" for content types 97 and 99, which set nothing.
        CharSequence userSummary = "";
        if (message == null) {
            return "";
        }

        // summaryMode is set only while the temporary item is built
        MessageItem.summaryMode = true;
        MessageItem tempItem = buildTemp(ConvIdResolver.resolve(cid, message), message);
        MessageItem.summaryMode = false;

        CharSequence summary;

        // A non-empty summary from the temp item wins over every branch below.
        if (tempItem != null) {
            summary = tempItem.getSummary();
            if (!TextUtils.isEmpty(summary)) {
                // With raw summaries enabled, type 1043 skips formatting and gets no prefix.
                if (WwUtil.appEnv.isRawSummaryEnabled() && tempItem.getContentType() == 1043) {
                    return summary;
                }
                return formatMessageSummary(cid, message, prefix, summary);
            }
        }

        boolean isSystemItem = isSystemItem(message);

        // Encrypted content is never parsed; only the direction picks the tip. Revoked and system
        // messages skip this so they still get their own text.
        if (!isSystemItem && !isRevoked(message)) {
            if (EncryptionHelper.isEncrypted(message)) {
                if (isOutgoing(message)) {
                    return WwUtil.getStringRes(StringRes2.encryptedOutgoingTip);
                } else {
                    return WwUtil.getStringRes(StringRes2.encryptedIncomingTip);
                }
            }
        }

        // Attendance is checked before the mail and BBS branches, so an attendance message with
        // content type 10 returns here first. Any parse failure returns "".
        if (!isSystemItem && AttendanceManager.getInstance().isAttendanceMessage(message)) {
            try {
                switch (message.contentType) {
                    case 10:
                        WwRichmessage.CheckinPushMessage msg = WwRichmessage.CheckinPushMessage
                                .parseFrom(message.content);
                        return StringUtil.fromBytes(msg.title);
                    case 55:
                        return generateSummary(parseAsAttendanceSummaryMessage(message));
                    case 13:
                        // Type 13 does not return. The share-link summary stays in summary and can
                        // surface later, for example through cases 43 and 61 or as a prefix in the
                        // rich-text path.
                        LinkMessageProto.LinkMessage linkMsg = parseAsLinkMessages(message);
                        if (AttendanceManager.getInstance().isCheckInResultShareLinkMessage(linkMsg)) {
                            summary = generateSummary(linkMsg);
                        } else {
                            summary = "";
                        }
                        break;
                    default:
                        WwRichmessageBase.RichMessage attendanceSummary = WwRichmessageBase.RichMessage
                                .parseFrom(message.content);
                        return parseRichMessage(cid, attendanceSummary, new Paint());

                }
            } catch (Throwable e) {
                return "";
            }
        } else {
            // Resets summary so the later fallbacks start from "".
            summary = "";
        }

        // Announcements always return here. If parsing fails, the value returned is whatever
        // summary already held, possibly "".
        if (!isSystemItem && isAnnounce(message)) {
            try {
                summary = parseAnnounceDataMessage(message);
            } catch (Exception e) {
                Logger2.warn("MessageItem", "parse announcemsg error");
            }
            return summary;
        }

        int contentType = message.contentType;

        // If the PSTN summary throws, the message falls through to the revoked, user and system
        // branches instead of returning.
        if (contentType == 12) {
            try {
                return PstnManager.getInstance().getMessageSummary(message, cid);
            } catch (Exception e) {
                Logger2.warn("MessageItem", "parse pstncallog error");
            }
        } else if (contentType == 10 && (isMail(message) || isBizMail(message))) {
            try {
                WwMail.NewMailTips mail = WwMail.NewMailTips.parseFrom(message.content);
                summary = parseMailMessage(mail);
            } catch (Exception e) {
                Logger2.error("MessageItem", e);
            }
            // An empty mail summary also falls through to the branches below.
            if (!TextUtils.isEmpty(summary)) {
                return formatLocalMessageSummary(summary, prefix);
            }
        } else if (contentType == 10 && isColleagueBBS(message)
                && FeatureFlags2.colleagueBbsEnabled) {
            // With no content, only the board name is shown. A blank name gives a generic tip.
            if (message.content == null || message.content.length == 0) {
                String bbsName = CorpManager.getInstance().getBbsName();
                if (PackageUtil.isBlank(bbsName)) {
                    return WwUtil.getStringRes(StringRes2.colleagueBbsEmptyTip);
                }
                return WwUtil.formatRes(StringRes2.colleagueBbsNameFormat, bbsName);
            }
            try {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // One span instance is reused. Setting an attached span again moves it, so after
                // both tips it covers 0..length of both. INCLUSIVE_EXCLUSIVE means text appended
                // after it, the digest, is not highlighted.
                final TextAppearanceSpan colleagueSpan = new TextAppearanceSpan(
                        WwUtil.appContext, FontSizeStyles.summaryHighlight);
                boolean isBbsExist = CorpManager.getInstance().isProfileExist();
                if (isBbsExist) {
                    ColleagueBbsService bbsservice = ColleagueBbsService.getService();
                    ColleagueBbsProtocol.NoticeUnReadDigest digest = bbsservice.getNoticeUnreadCount();
                    if (digest.replyMeCount > 0) {
                        sb.append(WwUtil.getStringRes(StringRes2.bbsReplyMeTip));
                        sb.setSpan(colleagueSpan, 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (digest.commentMeCount > 0) {
                        sb.append(WwUtil.getStringRes(StringRes2.bbsCommentMeTip));
                        sb.setSpan(colleagueSpan, 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                // summary is assigned only after the parse succeeds. On failure it keeps its
                // earlier value and the message falls through.
                sb.append(parseColleagueBBSMessage(
                        ColleagueBbsProtocol.ConvAbstractInfo.parseFrom(message.content),
                        cid));
                summary = sb;
            } catch (Exception e) {
                Logger2.error("MessageItem", e);
            }
            if (!TextUtils.isEmpty(summary)) {
                return formatLocalMessageSummary(summary, prefix);
            }
        } else if (!isSystemItem && (isApply(message) || isApplyComm(message))) {
            try {
                summary = generateApplySummary(parseAsApplyMessage(message));
            } catch (Exception e) {
                Logger2.error("MessageItem", e);
            }
            if (!TextUtils.isEmpty(summary)) {
                return formatLocalMessageSummary(summary, prefix);
            }
        }

        // The order matters: revoked-by-ack is tested before other-corp and plain revoked, so a
        // message matching several gets the first text.
        if (isRevokedByAck(message)) {
            if (isSelfSend(message)) {
                summary = WwUtil.formatRes(StringRes2.revokedByAckFormat,
                        WwUtil.getStringRes(StringRes2.selfName));
            } else {
                // For other senders, the name comes from the conversation engine lookup, not from
                // the message.
                summary = WwUtil.formatRes(StringRes2.revokedByAckFormat, ConversationEngine.getInstance()
                        .getConversationName2(message.sender, cid));
            }
        } else if (isOtherCorpMsg(message)) {
            try {
                summary = generateOtherCorpMsgSummary(parseOtherCorpMessage(message));
            } catch (Exception e) {
                Logger2.error("MessageItem", e);
            }
        } else if (isRevoked(message)) {
            // When no sender name is available, only priority-channel and emergency conversations
            // are refreshed. This call's summary still uses the current info.
            if (TextUtils.isEmpty(getMsgSendName(cid, message))) {
                ConversationItem conversationItem = ConversationEngine.getInstance().findItem(cid);
                if (conversationItem != null && (conversationItem.isPriorityChannel()
                            || conversationItem.isEmergencyNotify())) {
                    conversationItem.refreshInfo();
                }
            }
            // Reuses the temp item when one was built. Otherwise a base item is created from a new
            // Message wrapper and marked revoked, so getRevokedSummary has a revoked item to read.
            RevokableMessageItem revokableItem = tempItem;
            if (revokableItem == null) {
                Message msginfo = Message.NewMessage();
                msginfo.setInfo(message);
                revokableItem = createBaseItem(
                        ConvIdResolver.resolve(cid, message),
                        getConversationType(msginfo),
                        msginfo);
                revokableItem.markRevoked();
            }
            summary = revokableItem.getRevokedSummary();
        } else if (isSupportUserItem(message)) {
            // New user items get a per-type summary. Other supported items, and chat-apply items,
            // go through rich-text parsing in the else branch.
            if (isNewUserItem(message) && !isChatApplyMessageItem(message)) {
                switch (contentType) {
                    case 25:
                        userSummary = generateSummary(parseAsAppCardMessage(message));
                        break;
                    case 26:
                        userSummary = generateRedEnvelopeSummary(message);
                        break;
                    case 28:
                        userSummary = parseModifyMailMessage(message);
                        break;
                    case 29:
                    case 104:
                        userSummary = generateSummary(parseAsEmojiMessage(message));
                        break;
                    case 9:
                    case 16:
                    case 21:
                    case 50:
                        userSummary = parseVoiceSummary(message);
                        break;
                    case 8:
                    case 15:
                    case 20:
                    case 34:
                    case 49:
                    case 666:
                        // A corrupt file payload still gets a generic file summary instead of
                        // falling to the unsupported tip.
                        try {
                            WwRichmessage.FileMessage file = WwRichmessage.FileMessage
                                    .parseFrom(message.content);
                            userSummary = WwUtil.formatRes(StringRes2.fileSummaryFormat,
                                    parseFileMessage(file));
                        } catch (Exception e) {
                            Logger2.error("MessageItem", "generateMessageSummary",
                                    "kContentFile", e);
                            userSummary = WwUtil.getStringRes(StringRes2.fileSummaryFallback);
                        }
                        break;
                    case 46:
                        userSummary = generateTaskSummary(message);
                        break;
                    case 4:
                    case 36:
                    case 671:
                        if (isHistoryForwardMessages(message)) {
                            userSummary = WwUtil.getStringRes(StringRes2.historyForwardTip);
                        } else {
                            userSummary = WwUtil.getStringRes(StringRes2.contentType4Tip);
                        }
                        break;
                    case 45:
                        userSummary = generateSummary(parseAsLishiMessage(message));
                        break;
                    case 7:
                    case 14:
                    case 19:
                    case 48:
                    case 101:
                    case 667:
                        userSummary = WwUtil.getStringRes(StringRes2.contentType7Tip);
                        break;
                    case 5:
                    case 17:
                    case 22:
                    case 23:
                    case 51:
                    case 103:
                    case 668:
                        userSummary = WwUtil.getStringRes(StringRes2.contentType5Tip);
                        break;
                    case 6:
                        userSummary = WwUtil.getStringRes(StringRes2.contentType6Tip);
                        break;
                    case 35:
                        userSummary = generateSummary(parseAsNewsMsg(message));
                        break;
                    case 52:
                        userSummary = generateSummary(parseRecommNewCorpMessage(message));
                        break;
                    case 31:
                    case 32:
                    case 33:
                        userSummary = generateCardSummary(message);
                        break;
                    case 38:
                        userSummary = generateSummary(parseAsTextCard(message));
                        break;
                    case 37:
                        userSummary = generateSummary(parseAsRichMessage(message));
                        break;
                    case 13: {
                        LinkMessageProto.LinkMessage linkMsg = parseAsLinkMessages(message);
                        if (NameCardHelper.getInstance().isNameCardLinkMessage(linkMsg)) {
                            userSummary = WwUtil.formatRes(StringRes2.nameCardFormat, generateSummary(linkMsg));
                        } else if (AttendanceManager.getInstance().isCheckInResultShareLinkMessage(linkMsg)) {
                            userSummary = generateSummary(linkMsg);
                        } else if (JournalHelper.getInstance().isJournalLinkMessage(linkMsg)) {
                            userSummary = generateSummary(linkMsg);
                        } else {
                            userSummary = TextUtils.concat(WwUtil.getStringRes(StringRes2.linkPrefix),
                                    generateSummary(linkMsg));
                        }
                        break;
                    }
                    case 501:
                        userSummary = generateAppAdminSummary(parseAsAdminMessage(message));
                        break;
                    case 62:
                        // The calendar summary already names the sender, so convName is cleared to
                        // avoid a second prefix.
                        userSummary = generateCalendarCardSummary(ConversationEngine.getInstance()
                                .getConversationName2(message.sender, message.conversationId));
                        convName = "";
                        break;
                    case 41:
                        userSummary = generateSummary(parsePersonalCardMessage(message));
                        break;
                    case 42:
                        userSummary = generateSummary(parseCloudDiskHelperAppMsg(message));
                        break;
                    case 502:
                        userSummary = generateSummary(parseAsRTXNotifyMessage(message));
                        break;
                    case 54:
                        userSummary = generateSummary(parseAsJournalSumNotifyContentMessage(message));
                        break;
                    case 56:
                        userSummary = generateApplySummary(parseAsApplyMessage(message));
                        break;
                    case 63:
                        userSummary = generateSummary(cid, parseChatApplicationMsg(message));
                        break;
                    case 93:
                        userSummary = generateSummary(pareAsEmergencyMsg(message));
                        break;
                    case 97:
                    case 99:
                        break;
                    case 202:
                        userSummary = WwUtil.getStringRes(StringRes2.contentType202Tip);
                        break;
                    case 43:
                        try {
                            WwRichmessageBase.RichMessage richMsg = WwRichmessageBase.RichMessage
                                    .parseFrom(message.content);
                            userSummary = generateRichMessageSummary(cid, richMsg);
                        } catch (Exception e) {
                            Logger2.error("MessageItem", "generateMessageSummary", e);
                            userSummary = summary;
                        }
                        break;
                    case 61:
                        userSummary = summary;
                        break;
                    case 600:
                        userSummary = generateSummary(parseAsCloudServiceOpenTips(message));
                        break;
                    case 10004:
                        userSummary = generateSummary(parseAsMeetingCard(message));
                        break;
                    default:
                        userSummary = getUnsupportMessageTip(contentType);
                        break;
                }
            } else {
                try {
                    WwRichmessageBase.RichMessage richMsg = WwRichmessageBase.RichMessage
                            .parseFrom(message.content);
                    // The receipt prefix is added only when forced continuous receipt is
                    // unsupported, the caller asked for receipts, the message has one, it was not
                    // sent by self, and the conversation is not SaaS. Otherwise summary keeps its
                    // earlier value.
                    if (!CorpInfoManager.getInstance().isSupportForceContinuousReceipt() && showReceipt) {
                        if (hasReceiption(message) && !isSelfSend(message)
                                && !UserManager.getInstance().isSaasConversation(cid)) {
                            summary = WwUtil.getStringRes(StringRes2.receiptPrefix);
                        }
                    }
                    userSummary = TextUtils.concat(summary,
                            generateRichMessageSummary(ConvIdResolver.resolve(cid, message), richMsg));
                    // Inner try: if the intent-span replacement fails, the unreplaced text is
                    // kept, not the fallback.
                    try {
                        if (isTextMessageSupportIntentSpan(message)) {
                            userSummary = replaceLinkHtmlByIntentSpan(userSummary, false);
                        }
                    } catch (Exception e) {
                        Logger2.error("MessageItem", "generateMessageSummary", e);
                    }
                } catch (Exception e) {
                    // A rich-message parse failure leaves only summary, which may be just the
                    // receipt prefix.
                    userSummary = summary;
                    Logger2.error("MessageItem", "generateMessageSummary", e);
                }
            }
            // The user branches all end with this formatting, using convName, not necessarily
            // prefix.
            summary = formatMessageSummary(cid, message, convName, userSummary);
        } else if (isSystemItem(message)) {
            if (isChatApplyMessage(message.contentType)) {
                // toString drops any spans from the clickable text.
                summary = MessageManager.getInstance2().buildClickableText(null, message.contentType, 0L)
                        .toString();
            } else if (isRoomApplyMessage(message.contentType)) {
                summary = generateSystemRoomRuleMessage(message.content, cid);
            } else {
                String tipText;
                if (isClockReminder(message)) {
                    tipText = StringUtil.toPlainString(generateSummary(parseAsClockArriveMessage(message)));
                } else if (isRoomChangeTips(message)) {
                    tipText = StringUtil.toPlainString(generateSummary(parseAsRoomChangeTipsMessage(message), cid));
                } else if (isOutFileSendFail(message)) {
                    tipText = StringUtil.toPlainString(generateSummary(parseAsOutFileSendFailMessage(message)));
                } else if (isCloseCloudServiceOpenTips(message)) {
                    tipText = StringUtil.toPlainString(generateSummary(parseAsCloudServiceOpenTips(message)));
                } else {
                    tipText = parseAsStringMessage(message);
                }
                // In a customer-service conversation without SaaS login, every system message
                // shows one of two fixed tips. The tipText computed above is used only by
                // generateSystemMessage.
                ConversationItem item = ConversationEngine.getInstance().findItem(cid);
                if (item != null && item.isCustomerService() && !SaasManager.getInstance().isSaasLogin()) {
                    if (FeatureFlags2.isCustomerServiceRestricted()
                            || !CalendarConfigHelper.getInstance().canStartCustomerService()) {
                        summary = WwUtil.getStringRes(StringRes2.customerServiceUnavailableTip);
                    } else {
                        summary = WwUtil.getStringRes(StringRes2.customerServiceAvailableTip);
                    }
                } else if (message.contentType == 1013) {
                    summary = getRedEnvelopeAckSysMessageSummary(message, cid);
                } else if (isMultiPVMergeMsg(message)) {
                    summary = generateSummary(parsePVMergeMultiConvMessage(message));
                } else if (message.contentType == 1023) {
                    summary = generateRoomDismissMsg(message);
                } else {
                    InviteExtraInfo inviteExtraInfo = new InviteExtraInfo();
                    // With no extraContent, inviteRoomMessage stays null.
                    if (message.extraContent != null) {
                        inviteExtraInfo.inviteRoomMessage = (WwMessage.ExtraInviteRoomMessage) message.extraContent
                                .getExtension(WwMessage.eXTRAINVITEROOM);
                    }
                    summary = generateSystemMessage(ConvIdResolver.resolve(cid, message), message.sender,
                            message.contentType,
                            tipText, true, inviteExtraInfo);
                }
            }
        } else {
            // Neither a supported user item nor a system item: falls back to the unsupported-type
            // tip.
            summary = getUnsupportMessageTip(getMessageType(message));
        }

        // Special HTML labels are replaced only for text messages that support intent spans,
        // before trimming.
        CharSequence result = StringUtil.trimSummary(
                isTextMessageSupportIntentSpan(message) ? replaceSpecailHtmlLabel(summary) : summary);
        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(cid);
        // Only system messages in customer-service or external conversations get the conversation
        // prefix. An empty conversation name is replaced by the unnamed label first.
        if (isSystemItem(message) && conversationItem != null
                && (conversationItem.isCustomerService() || conversationItem.isExternalChat())) {
            WwConversation.Conversation conversation = ConversationEngine.getInstance()
                    .getConversationInfo(message.conversationId);
            if (conversation != null && TextUtils.isEmpty(conversation.name)) {
                convName = WwUtil.getStringRes(StringRes2.unnamedConversationName);
            }

            // Prefixless conversation types return the trimmed text without the prefix.
            if (ConversationItem.isPrefixlessConvType(message.convType)) {
                return result;
            }
            result = SpannableStringBuilder
                    .valueOf(WwUtil.formatRes(StringRes2.conversationPrefixFormat, convName, result));
        }
        return result;
    }

    /**
     * Returns 0 when the message is null.
     */
    public static int getFlag(Message message) {
        if (message == null) {
            return 0;
        }
        return getFlag(message.getInfo());
    }

    /**
     * Returns 0 for a null message.
     */
    public static int getConversationType(WwMessage.Message message) {
        if (message == null) {
            return 0;
        }

        return message.convType;
    }

    /**
     * Returns -1 for a null message, unlike getFlag, which returns 0.
     */
    public static long getMessageFlag(WwMessage.Message message) {
        if (message == null) {
            return -1;
        }

        return message.flag;
    }

}
