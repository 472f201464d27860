package com.tencent.wework.msg.model;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.AdminMessageProto;
import com.tencent.wework.foundation.model.pb.ExtraLinkProto;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.TeamCommon;
import com.tencent.wework.foundation.model.pb.WeAppMessageProto;
import com.tencent.wework.foundation.model.pb.WwAnnouncement;
import com.tencent.wework.foundation.model.pb.WwJournal;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.WwEmergency;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.List;
import java.util.regex.Matcher;

import unnamed.CalendarConfigHelper;
import unnamed.ContactBadge;
import unnamed.Logger2;
import unnamed.MeetingCodeUtil;
import unnamed.MessageItemFactory;
import unnamed.StringRes2;
import unnamed.UserAbstract;
import unnamed.UserManager;

/**
 * Message item generic over its parsed entity type. The static helpers here classify and parse
 * message protos, and most answer false or null rather than throw on null or unparsable input.
 */
public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    private static final String TAG = "MessageItem";

    public byte[] rawContent;
    public long[] vids = null;
    public List<Long> memberIds = null;

    public static boolean isMarkDownMessage(MessageItem item) {
        boolean result = false;
        try {
            // A null entity fails instanceof, and anything thrown while fetching the entity also
            // counts as not markdown.
            result = item != null && item.getMessageEntity() instanceof WwRichmessage.Markdown;
        } catch (Throwable throwable) {
            result = false;
        }

        return result;
    }

    /**
     * 日程消息
     */
    public static boolean isCalendarSchedule(Message message) {
        if (message == null)
            return false;

        return isCalendarSchedule(message.getInfo());
    }

    public static boolean isCard(Message message) {
        if (message == null)
            return false;
        // Only a null message is guarded here. getInfo() must be non-null.
        return message.getInfo().contentType == 33
                || message.getInfo().contentType == 32
                || message.getInfo().contentType == 31;
    }

    /**
     * 是否是闹钟提醒消息
     */
    public static boolean isClockReminder(WwMessage.Message message) {
        if (message == null)
            return false;

        return isClockReminder(message.contentType);
    }

    /**
     * 只尝试按文本消息解析，结果恒为 false
     */
    public static boolean isCodeMessage(WwRichmessageBase.Message message) {
        // The parse result is discarded. The only effect is logging when a type 0 payload fails to
        // parse as text.
        if (message != null && message.contentType == 0) {
            try {
                WwRichmessage.TextMessage.parseFrom(message.data);
            } catch (Exception e) {
                Logger2.e(TAG, "parseAsTextMessageForMessageContent", message.contentType, e);
            }
        }

        return false;
    }

    /**
     * 是否是同事社区消息
     */
    public static boolean isColleagueBBS(Message message) {
        if (message == null)
            return false;

        return isColleagueBBS(message.getInfo());
    }

    /**
     * 是否包含腾讯会议码
     *
     * @param content (用户发送的消息内容)
     */
    public static boolean isContainsTencentMeetingCode(CharSequence content) {
        if (TextUtils.isEmpty(content))
            return false;

        try {
            // One match anywhere in the content is enough. Exceptions from matching are swallowed
            // and reported as false.
            final Matcher matcher = MeetingCodeUtil.meetingCodePattern.matcher(content);

            if (matcher.find()) {
                return true;
            }

        } catch (final Exception exception) {
        }

        return false;
    }

    /**
     * 根据发送错误码判断消息是否过期
     */
    public static boolean isExpired(WwMessage.Message message) {
        // A message without extras is never treated as expired.
        if (message != null && message.extras != null) {
            return isExpired(message.extras.sendErrorCode);
        }
        return false;
    }

    private static boolean isExternal(long vid) {
        // A vid unknown to UserManager is treated as not external.
        UserAbstract user = UserManager.getInstance().getUser(vid);
        if (user != null) {
            return user.isExternal();
        }
        return false;
    }

    public static boolean isFileIdModePic(int type) {
        return type == 14
                || isFtnPic(type) || isQyDiskFile(type);
    }

    public static boolean isHadBurn(WwMessage.Message message) {
        if (message == null)
            return false;

        return isHadBurn(message.flag);
    }

    /**
     * 是否是聊天记录的转发
     */
    public static boolean isHistoryForwardMessages(WwMessage.Message message) {
        // A null message or unparsable content makes the parse return null, which reads as not a
        // history forward.
        final ForwardMessageProto.ForwardMessages msgs = parseAsForwardMessages(message);

        if (msgs == null) {
            return false;
        }

        return msgs.isHistoryForward;
    }

    /**
     * 是否是邮件消息
     */
    public static boolean isMail(Message message) {
        if (message == null)
            return false;

        return isMail(message.getInfo());
    }

    public static boolean isMeetingSysHeadNotify(Message message) {
        if (message == null)
            return false;

        return isMeetingSysHeadNotify(message.getInfo());
    }

    /**
     * 是否有消息由任一已登录的企业账号发出
     */
    public static boolean isMultiCorpAccountSelfMessage(Message[] messages) {
        // A null or empty array is false. Individual elements must be non-null.
        if (messages == null || messages.length < 1) {
            return false;
        }

        // Checks the senders against every logged-in corp profile, not just the current one.
        List<Long> vidList = Application.getInstance().GetProfileManager().GetLoginProfileListVidList();
        for (Message message : messages) {
            if (message.getInfo() != null && vidList.contains(message.getInfo().sender)) {
                return true;
            }
        }

        return false;
    }

    private boolean isNeedObserver(Message message) {
        int type = getMessageType(message);
        // Items that show a user, plus type 1029, need observer registration.
        return isUserItem(message) || 1029 == type;
    }

    /**
     * 外发文件发送失败的消息
     **/
    public static boolean isOutFileSendFail(WwMessage.Message message) {
        if (message == null)
            return false;

        return isOutFileSendFail(message.contentType);
    }

    public static boolean isOutgoing(long vid) {
        return isLoginUser(vid);
    }

    public static boolean isPVMergeReminder(Message message) {
        if (message == null)
            return false;

        return isPVMergeReminder(message.getInfo());
    }

    private static boolean isPersonConversation(long conId) {
        // A conversation that cannot be found is not a person conversation. Only conversation type
        // 0 counts.
        ConversationItem conv = ConversationEngine.getInstance().findItem(conId);
        return conv != null && conv.getConversationType() == 0;
    }

    /**
     * PSTN 电话消息
     */
    public static boolean isPstn(Message message) {
        if (message == null)
            return false;

        return isPstn(message.getInfo());
    }

    public static boolean isReadBurnReading(WwMessage.Message message) {
        if (message == null)
            return false;

        return isReadBurnReading(message.flag);
    }

    public static boolean isReceiptionAcked(Message message) {
        if (message == null) {
            return false;
        }

        return isReceiptionAcked(message.getInfo());
    }

    /**
     * 红包消息的标记函数
     */
    public static boolean isRedEnvelopeMsg(Message message) {
        // No null guard, so the caller must pass a non-null message with non-null info.
        return isRedEnvelopeMsg(message.getInfo());
    }

    /**
     * 是否 不留痕迹的 消息撤回
     */
    public static boolean isRevokeNotrace(WwMessage.Message message) {
        if (message == null)
            return false;

        return isRevokeNotrace(message.flag);
    }

    /**
     * 是否是消息撤回
     */
    public static boolean isRevoked(WwMessage.Message message) {
        if (message == null)
            return false;

        return isRevoked(message.flag);
    }

    public static boolean isRevokedByAck(WwMessage.Message message) {
        if (message == null)
            return false;

        return isRevokedByAck(message.flag);
    }

    /**
     * 是否是群会话变更
     */
    public static boolean isRoomChangeTips(WwMessage.Message message) {
        if (message == null)
            return false;

        return isRoomChangeTips(message.contentType);
    }

    public static boolean isSelfMessage(Message[] messages) {
        if (messages == null || messages.length < 1) {
            return false;
        }

        for (Message message : messages) {
            // Elements without info are skipped. Only the current login user is matched, unlike
            // the multi-profile check above.
            if (message.getInfo() != null) {
                if (isLoginUser(message.getInfo().sender)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isSetTopRoomMsg(WwMessage.Message message) {
        return message != null ? isSetTopRoomMsg(message.contentType) : false;
    }

    /**
     * 是否支持展示 头像 + 名字 的 消息类型
     */
    public static boolean isSupportUserItem(int type) {
        Logger2.e(TAG, "isSupportUserItem(): type=", type);

        // Besides the literal types, support is delegated to the app card, PV merge and factory
        // checks. A new type must appear here or in one of those to get the avatar and name
        // layout.
        return type == 0 || type == 1 || type == 2 || type == 3 || type == 8 || type == 7 || type == 4
                || type == 36 || type == 9 || type == 5 || type == 6 || type == 13 || type == 14
                || type == 15 || type == 34 || type == 16 || type == 17 || type == 23 || type == 19
                || type == 20 || type == 49 || type == 21 || type == 50 || type == 22 || type == 51
                || type == 48 || type == 221 || type == 512 || type == 520 || type == 501 || type == 502
                || type == 10 || type == 18 || type == 56
                || isSupportAppCardMsg(type)
                || type == 28 || type == 29 || type == 104 || type == 26 || type == 33 || type == 31
                || type == 32 || type == 35 || type == 46 || type == 38 || type == 37 || type == 41
                || type == 42 || type == 43 || type == 45
                || isSupportPvMergeMsg(type)
                || type == 52 || type == 54 || type == 55 || type == 61 || type == 62 || type == 63
                || type == 64 || type == 202
                || MessageItemFactory.isSupportedType(type)
                || type == 78 || type == 80 || type == 79 || type == 97 || type == 98 || type == 99
                || type == 100 || type == 600 || type == 601 || type == 515 || type == 10004 || type == 93
                || type == 666 || type == 667 || type == 668 || type == 669 || type == 670 || type == 671;
    }

    public static boolean isTextMessageSupportIntentSpan(WwMessage.Message message) {
        if (null != message) {
            // This conversation id is accepted regardless of conversation type, sender or content
            // type.
            if (message.conversationId == 1688852792312821L) {
                return true;
            }

            // Conversation type 1 with an app user sender is accepted before any content check.
            if (message.convType == 1 && User.isAppUser(message.sender)) {
                return true;
            }

            // Content types 43 and 45 are accepted in any conversation.
            if (message.contentType == 43 || message.contentType == 45) {
                return true;
            }

            // Otherwise the message must be text and its conversation type supported.
            return isTextMessage(message) && ConversationItem.isConversationTypeSupported(message.convType);
        }

        return false;
    }

    public static boolean isWechatAppMessage(int type) {
        // True for a file, image or video of this app family.
        return isWechatFile(type)
                || isWechatImage(type)
                || isWechatVideo(type);
    }

    public static boolean isWxTimeLine(Message message) {
        if (message == null)
            return false;

        return isWxTimeLine(message.getInfo());
    }

    private boolean isWxaMessageSupportMergeForward() {
        // Only items with fileIcon 78 can be refused. For every other icon, and whenever reading
        // the link throws, merge-forward stays allowed.
        if (fileIcon == 78) {
            try {
                final LinkMessageProto.LinkMessage msg = getLinkMessage();

                if (msg != null) {
                    // 这里的 disallowForward 应该是分享消息的最外层可以设置是否可以
                    // 转发
                    if (msg.disallowForward) {
                        return false;
                    }

                    final WeAppMessageProto.WeAppMessage weAppMessage = msg.getExtension(LinkMessageProto.wEAPPMESSAGE);

                    // A link without the WeApp extension falls through to the permissive default
                    // below.
                    if (weAppMessage != null) {
                        return !weAppMessage.disallowForward;
                    }
                }
            } catch (Throwable throwable) {
            }
        }

        return true;
    }

    /**
     * 把富文本中的 @ 消息转换为纯文本消息
     */
    public static WwRichmessageBase.RichMessage normalizeMessage(WwRichmessageBase.RichMessage msg) {
        // Always returns a new non-null RichMessage. A null or empty input yields one whose
        // messages are left unset.
        final WwRichmessageBase.RichMessage result = new WwRichmessageBase.RichMessage();

        if (msg != null) {

            if (!WwUtil.isEmptyArray(msg.messages)) {
                final int messageCount = msg.messages.length;
                // The output keeps the input's length and order, so index i still matches. Null
                // entries stay null.
                final WwRichmessageBase.Message[] messages = new WwRichmessageBase.Message[messageCount];

                for (int i = 0; i < messageCount; i++) {
                    final WwRichmessageBase.Message message = msg.messages[i];

                    if (message != null) {
                        switch (message.contentType) {
                            // Type 5 entries are rebuilt as type 0 text holding the rendered @
                            // text. All other types reuse the same entry object.
                            case 5: {
                                try {
                                    final WwRichmessageBase.Message textMessage = new WwRichmessageBase.Message();
                                    textMessage.contentType = 0;
                                    textMessage.data = MessageNano.toByteArray(MessageManager.buildTextMessage(
                                            StringUtil.charSequenceToString(parseAtMessage(parseAsAtMessage(message), null))
                                    ));
                                    messages[i] = textMessage;

                                } catch (final Exception exception) {
                                    Logger2.w(TAG, "normalizeMessage", exception);
                                    messages[i] = message;
                                }

                                break;
                            }

                            default: {
                                messages[i] = message;
                                break;
                            }
                        }
                    }
                }

                result.messages = messages;
            }
        }

        return result;
    }

    private static WwEmergency.EmergencyMsg pareAsEmergencyMsg(WwMessage.Message message) {
        WwEmergency.EmergencyMsg parsedContent = null;

        if (message != null) {
            try {
                // The payload is two-layered: the content is an UrgentMsgCard whose own content
                // holds the EmergencyMsg. A failure at either layer yields null without logging.
                WwEmergency.UrgentMsgCard card = WwEmergency.UrgentMsgCard.parseFrom(message.content);
                parsedContent = WwEmergency.EmergencyMsg.parseFrom(card.content);
            } catch (Throwable e) {
            }
        }
        return parsedContent;
    }

    /**
     * Builds "name:[保密]subject", with the tag only for secret announcements. For example, sender
     * "A", secret, subject "S" gives "A:[保密]S". With no name at all it gives "[保密]S". A null
     * message or unparsable content gives "".
     */
    private static String parseAnnounceDataMessage(WwMessage.Message message) {
        if (message == null)
            return "";

        WwAnnouncement.AnnounceInfo announceInfo = null;
        try {
            announceInfo = WwAnnouncement.AnnounceInfo.parseFrom(message.content);
        } catch (Exception e) {
            Logger2.i(TAG, "parseAnnounceDataMessage", e.getMessage());
        }

        if (announceInfo == null)
            return "";

        StringBuilder sb = new StringBuilder();
        String sendername = StringUtil.bytesToString(announceInfo.sendername);

        // 如果发布公告的人为空, 按发送者在会话中的名字取值
        if (StringUtil.isNullOrEmpty(sendername)) {
            // The name falls back to the sender's name as shown in this conversation.
            sendername = ConversationEngine.getInstance().getConversationName2(message.sender, message.conversationId);
        }
        if (!StringUtil.isNullOrEmpty(sendername)) {
            sb.append(sendername);
        }

        // The colon follows only a name that was actually appended.
        if (sb.length() > 0) {
            sb.append(":");
        }

        if (CalendarConfigHelper.getInstance().isSecret_AnnouncementDataManager(announceInfo.issecret)) {
            sb.append("[保密]");
        }

        String subject = StringUtil.bytesToString(announceInfo.subject);
        if (StringUtil.isNullOrEmpty(subject)) {
            // An empty subject is replaced by the localized no-subject text.
            subject = WwUtil.getString(StringRes2.announcementNoSubject);
        }
        if (!StringUtil.isNullOrEmpty(subject)) {
            sb.append(subject);
        }

        return sb.toString();
    }

    /**
     * 消息内容的解析
     */
    public static AdminMessageProto.AdminMessage parseAsAdminMessage(WwMessage.Message message) {
        AdminMessageProto.AdminMessage result = null;

        try {
            // The parse helpers below share one rule. A null message or content makes the access
            // throw, which is caught, logged and returned as null, so callers must null-check the
            // result.
            result = AdminMessageProto.AdminMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsAdminMessage", e);
        }

        return result;
    }

    public static WwRichmessage.AppCardMessage parseAsAppCardMessage(byte[] data) {
        WwRichmessage.AppCardMessage result = null;

        try {
            result = WwRichmessage.AppCardMessage.parseFrom(data);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsAppCardMessage", e);
        }

        return result;
    }

    public static TeamCommon.ApplicationRecord parseAsApplicationRecord(WwRichmessage.InviteMessage record) {
        // A null record returns null without logging.
        if (record == null)
            return null;

        TeamCommon.ApplicationRecord result = null;

        try {
            result = TeamCommon.ApplicationRecord.parseFrom(record.record);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsApplicationRecord", e);
        }

        return result;
    }

    private static WwRichmessage.ApplyMessage parseAsApplyMessage(WwMessage.Message message) {
        WwRichmessage.ApplyMessage result = null;

        try {
            result = WwRichmessage.ApplyMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsAdminMessage", e);
        }

        return result;
    }

    public static WwRichmessage.AtMessage parseAsAtMessage(WwRichmessageBase.Message message) {
        WwRichmessage.AtMessage result = null;

        try {
            result = WwRichmessage.AtMessage.parseFrom(message.data);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsAtMessage", e);
        }

        return result;
    }

    private static WwRichmessage.CheckinPushMessage parseAsAttendanceSummaryMessage(WwMessage.Message message) {
        WwRichmessage.CheckinPushMessage result = null;

        try {
            result = WwRichmessage.CheckinPushMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsJournalSumNotifyContentMessage", e);
        }

        return result;
    }

    public static WwRichmessage.ClockArriveMessage parseAsClockArriveMessage(WwMessage.Message message) {
        WwRichmessage.ClockArriveMessage result = null;

        try {
            result = WwRichmessage.ClockArriveMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsClockArriveMessage", e);
        }

        return result;
    }

    public static WwRichmessage.ClockMessage parseAsClockMessage(WwRichmessageBase.Message message) {
        WwRichmessage.ClockMessage result = null;

        try {
            result = WwRichmessage.ClockMessage.parseFrom(message.data);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsClockMessage", e);
        }

        return result;
    }

    public static WwRichmessage.CloudServiceOpenTips parseAsCloudServiceOpenTips(WwMessage.Message message) {
        WwRichmessage.CloudServiceOpenTips result = null;

        try {
            result = WwRichmessage.CloudServiceOpenTips.parseFrom(message.content);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsCloudServiceOpenTips", e);
        }

        return result;
    }

    public static WwRichmessage.EmotionMessage parseAsEmojiMessage(WwMessage.Message message) {
        WwRichmessage.EmotionMessage result = null;

        try {
            result = WwRichmessage.EmotionMessage.parseFrom(message.content);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsVideoMessage ", e);
        }

        return result;
    }

    public static WwMessage.ExtraClockMessage parseAsExtraClockMessage(WwMessage.Message message) {
        WwMessage.ExtraClockMessage extraClockMessage = null;

        try {
            // A null extraContent throws inside the try and returns null with a log entry. The log
            // carries the message, not the exception.
            extraClockMessage = message.extraContent.getExtension(WwMessage.eXTRACLOCK);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsExtraClockMessage", message);
        }

        return extraClockMessage;
    }

    public static ExtraLinkProto.ExtraMessageLink parseAsExtraMessageLink(WwMessage.Message message) {
        ExtraLinkProto.ExtraMessageLink extraMessageLink = null;

        try {
            extraMessageLink = message.extraContent.getExtension(WwMessage.mESSAGELINK);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsExtraMessageLink", message);
        }

        return extraMessageLink;
    }

    public static WwMessage.ExtraQuoteMessage parseAsExtraQuoteMessage(WwMessage.Message message) {
        WwMessage.ExtraQuoteMessage extraQuoteMessage = null;

        try {
            // Checking extraContent first avoids logging for messages that simply carry no extra
            // content.
            if (message.extraContent != null) {
                extraQuoteMessage = message.extraContent.getExtension(WwMessage.qUOTEMESSAGE);
            }
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsExtraQuoteMessage", message);
        }

        return extraQuoteMessage;
    }

    public static WwRichmessage.FileMessage parseAsFileMessage(WwMessage.Message message) {
        WwRichmessage.FileMessage file = null;

        try {
            final WwMessage.Message msgInfo = message;

            file = WwRichmessage.FileMessage.parseFrom(msgInfo.content);

        } catch (Exception e) {
            Logger2.w(TAG, "build", "kContentImage", e);
        }

        return file;
    }

    public static ForwardMessageProto.ForwardMessages parseAsForwardMessages(WwMessage.Message message) {
        ForwardMessageProto.ForwardMessages result = null;

        try {
            result = ForwardMessageProto.ForwardMessages.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsForwardMessages", e);
        }

        return result;
    }

    private static WwJournal.JournalSumNotifyContent parseAsJournalSumNotifyContentMessage(WwMessage.Message message) {
        WwJournal.JournalSumNotifyContent result = null;

        try {
            WwJournal.JournalAppMsgContent msg = WwJournal.JournalAppMsgContent.parseFrom(message.content);
            // Parsing can succeed while notify is still null, so the result may be null without an
            // exception.
            Logger2.w(TAG, "parseAsJournalSumNotifyContentMessage subtype=", msg.subtype, " content=[null]?", msg.notify == null);
            result = msg.notify;

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsJournalSumNotifyContentMessage", e);
        }

        return result;
    }

    private static LinkMessageProto.LinkMessage parseAsLinkMessages(WwMessage.Message message) {
        LinkMessageProto.LinkMessage result = null;

        try {
            result = LinkMessageProto.LinkMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsForwardMessages", e);
        }

        return result;
    }

    private static WwRedenvelopes.LiShiMsgContent parseAsLishiMessage(WwMessage.Message message) {
        WwRedenvelopes.LiShiMsgContent result = null;
        try {
            result = WwRedenvelopes.LiShiMsgContent.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsLishiMessage", e);
        }

        return result;
    }

    public static WwRichmessage.LocationMessage parseAsLocationMessages(WwMessage.Message message) {
        WwRichmessage.LocationMessage result = null;

        try {
            result = WwRichmessage.LocationMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsForwardMessages", e);
        }

        return result;
    }

    public static WwRichmessage.API_MeetingCard parseAsMeetingCard(byte[] bytes) {
        // Null bytes return null without logging.
        if (bytes != null) {
            try {
                return WwRichmessage.API_MeetingCard.parseFrom(bytes);
            } catch (Exception e) {
                Logger2.w(TAG, "parseAsMeetingCard", e);
            }
        }

        return null;
    }

    public static WwRichmessage.NewsMsg parseAsNewsMsg(WwMessage.Message message) {
        if (message == null)
            return null;

        // Delegates to the byte overload, which parses the message content.
        return parseAsNewsMsg(message.content);
    }

    public static WwRichmessage.OutFileSendFailMsg parseAsOutFileSendFailMessage(WwMessage.Message message) {
        WwRichmessage.OutFileSendFailMsg result = null;

        try {
            result = WwRichmessage.OutFileSendFailMsg.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsClockArriveMessage", e);
        }

        return result;
    }
}
