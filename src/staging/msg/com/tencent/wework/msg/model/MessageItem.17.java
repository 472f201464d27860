package com.tencent.wework.msg.model;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.RoomTipProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.pb.WwEmergency;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import java.util.ArrayList;
import java.util.List;
import unnamed.AppBrandConfig;
import unnamed.CardActionInfo;
import unnamed.ColleagueServiceHelper;
import unnamed.ContactBadge;
import unnamed.ContactInfo;
import unnamed.CorpManager;
import unnamed.CurrentUserHelper;
import unnamed.DateFormatUtil;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.HorizontalContentInfo;
import unnamed.ImageTextAreaInfo;
import unnamed.JumpInfo;
import unnamed.Logger;
import unnamed.MainTitleInfo;
import unnamed.StringRes2;
import unnamed.TimeFormatter;
import unnamed.VerticalContentInfo;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    /**
     * Static, so the setting is shared by every item.
     */
    public static boolean ignoreUnnecessaryOperation;

    public MainTitleInfo emergencyMainPicTxt = new MainTitleInfo();
    public ImageTextAreaInfo imageTextArea = new ImageTextAreaInfo();
    public CardActionInfo cardAction = new CardActionInfo();
    public List<VerticalContentInfo> verticalContentList;
    public byte[] rawContent;
    public List<HorizontalContentInfo> horizontalContentList;
    public WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
    public WwLocalRichMesage.TemplateCard templateCard;
    public List<JumpInfo> jumpItems;
    public String url = null;
    public String description2 = null;
    public long[] vids = null;
    /**
     * -1 until an unread count is set.
     */
    public int sentReceiptionUnread = -1;
    public List<Long> memberIds = null;
    public List<CharSequence> forwardContents = null; //转发消息
    public WwMessage.ExtraInviteRoomMessage extraInviteRoom = null;
    public ArrayList<ContentParts> messageItemInfoList;

    public String localFilePath = null;
    public int defaultIcon = 0;

    /**
     * -1 until an app card message sets its card type.
     */
    public int appCardMessageType = -1;
    public CharSequence description = null;
    public CharSequence btnText = null;


    public static class ContentParts {
        public String title;
        public String body;
        public String detailText;

    }

    public static class InviteExtraInfo {
        public int code;
        public CharSequence text;
        public long id;
        public WwMessage.ExtraInviteRoomMessage inviteRoomMessage;
        public boolean enabled;

        public int getCode() {
            return code;
        }

        public CharSequence getText() {
            return text;
        }

        public long getId() {
            return id;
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

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * A null message gives 0 as its conversation id.
     */
    public static long getConversationRemoteId(WwMessage.Message msgHelper) {
        if (null == msgHelper) {
            return 0;
        }

        return msgHelper.conversationId;
    }

    /**
     * A null message gives -1, which keeps it apart from a real send time of 0.
     */
    public static int getSendTime(WwMessage.Message msgHelper) {
        if (null == msgHelper) {
            return -1;
        }

        return msgHelper.sendTime;
    }

    /**
     * Three kinds of content (room change tips, outgoing file send failure and closed cloud
     * service tips) are returned as given, before the sender check, so they show even without a
     * sender. Any other kind with a sender id below 1 gives an empty string. Kinds not listed here
     * fall through to getUnsupportMessageTip. The info argument may be null. It is written only
     * for 1016/1017 (code 100) and for an outgoing 1019 (code 105).
     */
    private static CharSequence generateSystemMessage(long conversationId, long senderId, int contentType, String content, boolean isToRoom, InviteExtraInfo info) {
        CharSequence message = "";
        if (isRoomChangeTips(contentType)) {
            return content;
        }
        if (MessageItem.isOutFileSendFail(contentType)) {
            return content;
        }
        if (isCloseCloudServiceOpenTips(contentType)) {
            return content;
        }
        if (senderId < 1) return "";
        String senderName = getMsgSendName(conversationId, senderId);
        if (1001 == contentType || 1005 == contentType) {
            switch (contentType) {
                case 1005:
                    message = String.format(WwUtil.getString(StringRes2.sender_system_tip), senderName);
                    break;
                case 1001:
                    message = String.format(WwUtil.getString(StringRes2.system_description_tip), formatSystemMessageDescription(conversationId, senderId), StringUtil.toDisplayText(content));
                    break;
            }
        } else if (1002 == contentType
                || 1003 == contentType
                || 1004 == contentType
                || 1006 == contentType
                || 1020 == contentType
                || 1021 == contentType
                || 1095 == contentType) {
            // Member change kinds are built elsewhere, and the resolved sender name is passed
            // along so it is not looked up again.
            return getModifyRoomMemberMessage(conversationId, senderId, contentType, content, isToRoom, info, senderName);
        } else if (isReceiption(contentType)) {
            CharSequence receiptDetail;
            if (isToRoom) {
                receiptDetail = WwUtil.getString(StringRes2.receipt_room_tip);
            } else {
                // In a one-to-one chat the tip carries a detail link built from the link scheme,
                // the conversation id, the content and a fixed "0". It is led by a space so it
                // does not run into the preceding text.
                receiptDetail = TextUtils.concat(" ", WwUtil.formatString(StringRes2.receipt_detail_link, WwUtil.linkScheme, Long.valueOf(conversationId), content, String.valueOf(0)));
            }
            message = new SpannableStringBuilder(WwUtil.formatString(StringRes2.receipt_request_tip, senderName, receiptDetail));
        } else if (1008 == contentType) {
            message = WwUtil.formatString(StringRes2.sender_room_tip, senderName);
        } else if (1010 == contentType) {
            message = isToRoom ? WwUtil.formatString(StringRes2.clock_reminder_tip, content) : WwUtil.formatString(StringRes2.clock_reminder_tip, content);
        } else if (1014 == contentType) {
            message = WwUtil.getString(StringRes2.fixed_system_tip);
        } else if (1016 == contentType
                || 1017 == contentType) {
            message = StringUtil.orDefault(StringUtil.parseText(content), "");
            // The apply action is offered only when the flag does not disable it and the caller
            // passed an info object to receive it.
            if (!FeatureFlags2.disableRoomApplyAction && info != null) {
                info.setCode(100);
                info.setText(WwUtil.getString(StringRes2.room_apply_action_text));
            }
        } else if (1019 == contentType) {
            // content holds the time limit in seconds
            if ((ConversationEngine.getInstance().getConversation(conversationId)) != null) {
                // An empty or "0" limit uses the no-limit wording instead of a minute count.
                if (TextUtils.isEmpty(content) || TextUtils.equals(content, "0")) {
                    message = WwUtil.getString(StringRes2.receipt_mode_start_no_limit);
                } else {
                    // The content holds seconds, and the division by 60 truncates: "150" gives 2
                    // and "59" gives 0. Content that is not an integer throws
                    // NumberFormatException out of this method, because nothing here catches it.
                    int transitLimitTime = (int) (Integer.valueOf(content).intValue() / 60L);
                    if (isOutgoing(senderId)) {
                        message = WwUtil.formatString(StringRes2.receipt_mode_start_self, transitLimitTime);
                        if (info != null) {
                            info.setCode(105);
                        }
                    } else {
                        message = WwUtil.formatString(StringRes2.receipt_mode_start_other, senderName, transitLimitTime);
                    }
                }
            }
        } else if (1034 == contentType) {
            message = isOutgoing(senderId) ? WwUtil.getString(StringRes2.system_tip_outgoing) : WwUtil.getString(StringRes2.system_tip_incoming);
        } else {
            message = getUnsupportMessageTip(contentType);
        }
        return message;
    }

    private void generateForwardContent(ForwardMessageProto.ForwardMessages msg) {
        if (null == msg) {
            return;
        }
        // The list is cleared first so a repeated call does not append to the entries of an
        // earlier one.
        forwardContents.clear();
        String title = StringUtil.bytesToString(msg.messageTitle);
        title = StringUtil.toDisplayText(title).toString();
        setExtraState(msg.isHistoryForward);
        description = getForwardMessageTitle(title, msg.isHistoryForward);
        ForwardMessageProto.ForwardMessage[] msgs = msg.messages;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // only the first four forwarded messages make up the summary
            for (int i = 0; i < Math.min(msgs.length, 4); i++) {
                // A separator goes only between entries, never before the first.
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(StringUtil.lineSeparator());
                }
                ForwardMessageProto.ForwardMessage forwardMessage = msgs[i];
                CharSequence s = generateForwardContent(getConversationId(), forwardMessage, false);
                forwardContents.add(s);
                stringBuilder.append(s);
            }
        } catch (Exception e) {
            Logger.error("MessageItem", "generateForwardContent", e);
        }
        contentText = stringBuilder;
    }

    private void generateContent(WwMessage.ExtraClockMessage msg) {
        if (null == msg) {
            return;
        }

        generateClockContent(msg.clockTimeStamp);
    }

    private void generateContent(WwRichmessage.ClockMessage msg) {
        if (null == msg) {
            return;
        }

        generateClockContent(msg.clockTimeStamp);
    }

    /**
     * Names are joined with the localized separator, and the text of each tips entry follows its
     * names. For names A and B and tips " joined", this gives "A<sep>B joined". The cross-deploy
     * prefix is written at most once per call, across all entries, just before the name of the
     * first cross-deploy user found. A null list gives an empty result.
     */
    public static CharSequence generateContent(long conversationId, RoomTipProto.RoomTipsList roomTips) {
        StringBuffer textBuilder = new StringBuffer();
        if (null != roomTips) {
            boolean hasCross = false;
            for (RoomTipProto.RoomTips tips : roomTips.tipslist) {
                if (null != tips.vid && tips.vid.length > 0) {
                    for (int i = 0; i < tips.vid.length; i++) {
                        String name = ConversationEngine.getInstance().getDisplayName(tips.vid[i], conversationId, false, StringRes2.default_member_name);

                        if (!StringUtil.isEmpty(name)) {
                            // Once the prefix is written, no further contacts are looked up.
                            if (!hasCross) {
                                ContactInfo userContact = ConversationEngine.getInstance().getContact(tips.vid[i]);
                                if (null != userContact && null != userContact.getUser() && userContact.getUser().isCrossDeployUser()) {
                                    textBuilder.append(WwUtil.getString(StringRes2.cross_deploy_prefix));
                                    hasCross = true;
                                }
                            }
                            // The last name gets no separator after it. Names that resolve to
                            // empty are skipped entirely.
                            if (i < tips.vid.length - 1) {
                                textBuilder.append(name);
                                textBuilder.append(WwUtil.getString(StringRes2.name_separator));
                            } else if (i == tips.vid.length - 1) {
                                textBuilder.append(name);
                            }
                        }
                    }
                }
                if (!StringUtil.isEmpty(tips.tips)) {
                    textBuilder.append(tips.tips);
                }
            }
        }
        return textBuilder;
    }

    /**
     * Same joining as the overload above, but with a fixed "、" separator and no cross-deploy
     * prefix. The two overloads differ only in parameter order.
     */
    public static CharSequence generateContent(RoomTipProto.RoomTipsList roomTips, long conversationId) {
        StringBuffer textBuilder = new StringBuffer();
        if (null != roomTips) {
            for (RoomTipProto.RoomTips tips : roomTips.tipslist) {
                if (null != tips.vid && tips.vid.length > 0) {
                    for (int i = 0; i < tips.vid.length; i++) {
                        String name = ConversationEngine.getInstance().getDisplayName(tips.vid[i], conversationId, false, StringRes2.default_member_name);
                        if (!StringUtil.isEmpty(name)) {
                            if (i < tips.vid.length - 1) {
                                textBuilder.append(name);
                                textBuilder.append("、");
                            } else if (i == tips.vid.length - 1) {
                                textBuilder.append(name);
                            }
                        }
                    }
                }
                if (!StringUtil.isEmpty(tips.tips)) {
                    textBuilder.append(tips.tips);
                }
            }
        }
        return textBuilder;
    }

    public static CharSequence generateContent(WwRichmessage.ClockArriveMessage msg) {
        if (null == msg) {
            return "";
        }

        return generateClockArriveMessageContent(DateFormatUtil.toMillis(msg.timeStamp));
    }

    /**
     * This marks the item as message type 47. The title is trimmed but the body is not, and both
     * have special HTML labels replaced.
     */
    public void generateContent(WwEmergency.EmergencyMsg msg) {
        if (null == msg) {
            return;
        }
        messageType = 47;
        contentText = StringUtil.bytesToString(msg.title);
        contentText = StringUtil.trim(contentText);
        contentText = replaceSpecailHtmlLabel(contentText);

        description = StringUtil.bytesToString(msg.content);
        description = replaceSpecailHtmlLabel(description);
    }

    /**
     * Each card part overwrites its fields only when present in the message, so absent parts keep
     * their earlier values. Each list is cleared and refilled only when the incoming list is
     * non-empty. An empty incoming list leaves the previous entries in place.
     */
    public void generateContent(WwLocalRichMesage.TemplateCard msg) {
        if (null == msg) {
            return;
        }
        templateCard = msg;
        if (msg.mainTitle != null) {
            emergencyMainPicTxt.title = msg.mainTitle.title;
            // The main title also becomes the item's content text and description, so summaries
            // work without reading the card.
            contentText = msg.mainTitle.title;
            emergencyMainPicTxt.desc = msg.mainTitle.desc;
            description = msg.mainTitle.desc;
        }
        if (msg.cardImage != null) {
            emergencyMainPicTxt.imageUrl = msg.cardImage.url;
            emergencyMainPicTxt.aspectRatio = msg.cardImage.aspectRatio;
        }
        if (msg.imageTextArea != null) {
            imageTextArea.appid = msg.imageTextArea.appid;
            imageTextArea.type = msg.imageTextArea.type;
            imageTextArea.url = msg.imageTextArea.url;
            imageTextArea.imageUrl = msg.imageTextArea.imageUrl;
            imageTextArea.pagepath = msg.imageTextArea.pagepath;
            imageTextArea.title = msg.imageTextArea.title;
            imageTextArea.desc = msg.imageTextArea.desc;
        }
        if (!WwUtil.isEmpty(msg.verticalContentList)) {
            verticalContentList.clear();
            for (WwLocalRichMesage.VerticalContentList v : msg.verticalContentList) {
                VerticalContentInfo ve = new VerticalContentInfo();
                ve.title = v.title;
                ve.desc = v.desc;
                verticalContentList.add(ve);
            }
        }
        if (!WwUtil.isEmpty(msg.horizontalContentList)) {
            horizontalContentList.clear();
            for (WwLocalRichMesage.HorizontalContentList v : msg.horizontalContentList) {
                HorizontalContentInfo he = new HorizontalContentInfo();
                he.type = v.type;
                he.keyname = v.keyname;
                he.value = v.value;
                he.url = v.url;
                he.userid = v.userid;
                horizontalContentList.add(he);
            }
        }
        if (!WwUtil.isEmpty(msg.jumpList)) {
            jumpItems.clear();
            for (WwLocalRichMesage.JumpList item : msg.jumpList) {
                JumpInfo i = new JumpInfo();
                i.type = item.type;
                i.title = item.title;
                i.url = item.url;
                i.appid = item.appid;
                i.pagepath = item.pagepath;
                jumpItems.add(i);
            }
        }
        if (msg.cardAction != null) {
            cardAction.type = msg.cardAction.type;
            cardAction.url = msg.cardAction.url;
            cardAction.appid = msg.cardAction.appid;
            cardAction.pagepath = msg.cardAction.pagepath;
        }
    }

    /**
     * The first article fills the main fields, and every later article becomes one ContentParts
     * entry. When there are no articles the method returns before clearing messageItemInfoList, so
     * earlier parts remain.
     */
    public void generateContent(WwRichmessage.NewsMsg msg) {
        if (null == msg) {
            return;
        }

        WwRichmessage.NewsMsg.Article[] articles = msg.articles;
        if (WwUtil.isEmpty(articles)) {
            return;
        }
        messageItemInfoList.clear();
        for (int i = 0; i < articles.length; ++i) {
            WwRichmessage.NewsMsg.Article article = articles[i];
            if (i == 0) {
                // the first article is the main item
                contentText = StringUtil.bytesToString(article.title);
                contentText = StringUtil.trim(contentText);
                description = StringUtil.bytesToString(article.description);
                btnText = StringUtil.bytesToString(article.btnTxt);
                url = StringUtil.bytesToString(article.url);
                localFilePath = StringUtil.bytesToString(article.picurl);
            } else {
                ContentParts articleInfo = new ContentParts();

                articleInfo.title = StringUtil.bytesToString(article.title);
                // The sub-item body is decoded with decodeBytes, unlike the main item's picture
                // URL, which uses bytesToString.
                articleInfo.body = StringUtil.decodeBytes(article.picurl);
                Logger.info("MessageItem", "generateContent", "WwRichmessage.NewsMsg2", "mMainInfo", articleInfo.title, "mSubInfo", articleInfo.body);
                articleInfo.detailText = StringUtil.bytesToString(article.url);
                messageItemInfoList.add(articleInfo);
            }
        }
    }

    /**
     * messageType is 31 for outgoing and 32 for incoming, whatever the card type. The card type
     * itself is kept in appCardMessageType.
     */
    private void generateContent(WwRichmessage.AppCardMessage msg) {
        if (null == msg) {
            return;
        }
        appCardMessageType = msg.cardtype;
        switch (msg.cardtype) {
            case 1:
                messageType = isOutgoing() ? 31 : 32;
                break;
            default:
                messageType = isOutgoing() ? 31 : 32;

        }
        contentText = generateAppCardMessageTitle(msg);
        defaultIcon = DrawableRes.app_card_default_icon;
        description = StringUtil.bytesToString(msg.subject);
        description2 = StringUtil.bytesToString(msg.description);
        localFilePath = StringUtil.bytesToString(msg.iconUrl);
        url = StringUtil.bytesToString(msg.cardinfo);
    }

    private void generatePersonalCardContent() {
    }

    private static CharSequence generateAppCardMessageTitle(WwRichmessage.AppCardMessage pMessage) {
        if (null == pMessage) {
            return "";
        }

        return StringUtil.bytesToString(pMessage.title);
    }

    public static CharSequence generateMessageContent(WwRichmessage.ClockMessage msg) {
        if (null == msg) {
            return "";
        }

        return DateFormatUtil.formatDateTime(DateFormatUtil.toMillis(msg.clockTimeStamp));
    }

    public static CharSequence generateClockArriveMessageContent(long pTimeStamp) {
        return TimeFormatter.formatTime(pTimeStamp, true, false, false, true, 2);
    }

    public static CharSequence generateRichMessageSummary(long conversationId, WwRichmessageBase.RichMessage message) {
        return parseRichMessage(conversationId, message, null);
    }

    /**
     * Only identity fields are copied: local id, remote id, extra status, source id and
     * conversation id. Content fields keep their initial values.
     */
    public MessageItem(MessageItem another) {
        setLocalId(another.getLocalId());
        setRemoteId(another.getRemoteId());
        extraStatus = another.extraStatus;
        sourceId = another.sourceId;
        setConversationId(another.getConversationId());
    }

    private int getFileTypeImageResource(String file) {
        return AppBrandConfig.getService().getFileTypeImageResource(file);
    }

    private int getFileTypeBgResource(String file) {
        return AppBrandConfig.getService().getFileTypeBgResource(file);
    }

    private static CharSequence generateCalendarCardSummary(String msg) {
        return String.format(WwUtil.getString(StringRes2.calendar_card_summary), msg);
    }

    public static String getVideoName(String pRemoteId) {
        // The video file name is the image cache key of the remote id plus ".mp4".
        return String.format("%s.mp4", ImageCache.getFileKey(pRemoteId));
    }

    private int getSentReceiptionUnreadCount() {
        return sentReceiptionUnread;
    }


    public static MessageItem createCloudDiskMessageItemNew(WwRichmessage.FileMessage msg, int type) {
        return buildTemp(type, msg);
    }

    /**
     * 个人名片
     */
    public static boolean isPersonalCard(Message msg) {
        // Only a null message is guarded. getInfo() is read without a check.
        if (null == msg) {
            return false;
        }

        return msg.getInfo().contentType == 41;
    }

    public static boolean isPersonalCardMessage(int contentType) {
        return contentType == 41;
    }

    /**
     * Both the content type and the conversation id must match.
     */
    public static boolean isAnnounce(int contentType, long conversationId) {
        return contentType == 3 && conversationId == 10001L;
    }

    public static boolean isDynamicExpression(int contentType) {
        return 29 == contentType || 104 == contentType;
    }

    public static boolean isOutFileSendFail(int contentType) {
        return 1500 == contentType;
    }

    public static boolean isFileMessage(int contentType) {
        return 8 == contentType
                || 15 == contentType
                || 20 == contentType
                || 221 == contentType
                || 49 == contentType
                || 102 == contentType
                || 666 == contentType;
    }

    public static boolean isQyDiskFile(int contentType) {
        return contentType == 221
                || contentType == 666
                || contentType == 667
                || contentType == 668;
    }

    public static boolean isImageMessage(int pContentType) {
        return 1 == pContentType
                || 7 == pContentType
                || 14 == pContentType
                || 19 == pContentType
                || 48 == pContentType
                || 101 == pContentType
                || 667 == pContentType;
    }

    public static boolean isP2PImage(int ContentType) {
        return false;
    }

    public static boolean isFtnVideoThumbnailPic(int contentType) {
        return 51 == contentType;
    }

    public static boolean isFileIdModeVideoThumbnailPic(int pContentType) {
        return 23 == pContentType
                || isFtnVideoThumbnailPic(pContentType)
                || 668 == pContentType;
    }

    public static boolean isFtnPic(int pContentType) {
        return 19 == pContentType
                || 48 == pContentType;
    }

    public static boolean isForwardMessage(int pContentType) {
        return 4 == pContentType
                || 36 == pContentType
                || 671 == pContentType;
    }

    public static boolean isLocation(int ContentType) {
        return 6 == ContentType;
    }

    public static boolean isLink(int ContentType) {
        return 13 == ContentType;
    }

    public static boolean isReceiptModeStartMessage(int ContentType) {
        return 1019 == ContentType;
    }

    public static boolean isReceiption(int contentType) {
        return 1007 == contentType;
    }

    public static boolean isClockReminder(int ContentType) {
        return 1010 == ContentType;
    }

    public static boolean isCloseCloudServiceOpenTips(int contentType) {
        return 600 == contentType;
    }

    public static boolean isPVMergeReminder(int pContentType) {
        return 1018 == pContentType
                || 1015 == pContentType
                || 40 == pContentType
                || 30 == pContentType;
    }

    public static boolean isApplyComm(WwMessage.Message msg) {
        boolean isApplyComm = false;
        if (null == msg) {
            return false;
        }
        // Both the conversation type and the conversation id must match.
        if (msg.convType == 3 && msg.conversationId == 10040L) {
            isApplyComm = true;
        }
        return isApplyComm;
    }

    public static boolean isOtherCorpMsg(WwMessage.Message msg) {
        boolean isOtherCorpMsg = false;
        if (null == msg) {
            return false;
        }
        if (msg.convType == 3 && msg.conversationId == 10090L) {//其他企业消息
            isOtherCorpMsg = true;
        }
        return isOtherCorpMsg;
    }

    public static boolean isContentType(Message msg, int contentType) {
        // Any exception, including a null message or a null info, counts as not matching.
        try {
            return msg.getInfo().contentType == contentType;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMeetingMissCall(Message msg) {
        // As in isContentType, a failure to read the info gives false.
        try {
            return msg.getInfo().contentType == 96;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMultiPVMergeMsg(WwMessage.Message msg) {
        if (null == msg) {
            return false;
        }

        return msg.contentType == 1018 || msg.contentType == 1015;
    }

    public static boolean isInTransmitting(int contentType) {
        return 1 == contentType;
    }

    public static boolean enableMoreOperation(int contentType) {
        return 0 == contentType || 3 == contentType;
    }

    public static boolean enableDownload(int contentType) {
        return 0 == contentType;
    }

    /**
     * 是否接收回执提示
     */
    public static boolean hasReceiption(int state) {
        // Only bit 2 is tested: state 3 gives true, and state 4 gives false.
        return (state & 2) != 0;
    }

    public static boolean isExpired(long conversationId) {
        return 15L == conversationId;
    }

    /**
     * 多选转发
     */
    public static boolean isMultipleMessage(int contentType) {
        return 123 == contentType || 669 == contentType;
    }

    /**
     * 图文消息
     */
    public static boolean isPicTxtMessage(int contentType) {
        return 123 == contentType || 669 == contentType;
    }

    /**
     * markdown消息
     */
    public static boolean isMarkDownMessage(int contentType) {
        return 80 == contentType;
    }

    public static boolean isMeetingMsg(int contentType) {
        return 87 == contentType || 533 == contentType;
    }

    /**
     * 自定义表情消息
     */
    public static boolean isCustomExpression(WwRichmessage.EmotionMessage msg) {
        if (null == msg) {
            return false;
        }

        return 2 == msg.sourceType;
    }

    public static boolean isCollectMessage(int contentType) {
        return 86 == contentType;
    }

    public static boolean isAppConversation(int contentType) {
        return 6 == contentType;
    }

    /**
     * 是否为聊天的申请消息
     */
    public static boolean isChatApplyMessage(int contentType) {
        // This covers 1090 to 1094 inclusive, plus 1097. 1095 and 1096 are not included. 1095 is
        // handled as a member change in generateSystemMessage.
        return (1090 <= contentType && contentType <= 1094) || contentType == (1097);
    }

    public static boolean isChatDenyMessage(int contentType) {
        return (contentType == 1097);
    }

    private static boolean isChatApplyMessageItem(int contentType) {
        return 64 == contentType;
    }

    public static boolean isExceedIDCFileSizeLimit(int contentType) {
        return contentType == 3;
    }

    public static boolean isGroupNotificationDocMsg(int contentType) {
        return 570 == contentType
                || 656 == contentType
                || 670 == contentType;
    }

    public static boolean isDlpMessage(int contentType) {
        return 668 == contentType
                || 666 == contentType
                || 667 == contentType
                || 671 == contentType
                || 669 == contentType
                || 670 == contentType;
    }

    private boolean isRTXTeam() {
        return sourceId == 1688852792312821L;
    }

    public static boolean isFromColleagueBbs(LinkMessageProto.LinkMessage linkMessage) {
        // A null link returns false without calling the colleague service.
        return linkMessage != null
                && ColleagueServiceHelper.getColleagueService().getPostIdFromLinkMessage(linkMessage) != null;
    }

    private boolean isExternalCreateSys() {
        // A missing invite extra gives false before the invite type is read.
        return contentType == 1006 && extraInviteRoom != null && extraInviteRoom.inviteType == 4;
    }

    public static boolean isLoginUser(long userId) {
        // A match on either the corp login user id or the local user id counts as the login user.
        return CorpManager.getService().getLoginUserId() == userId || CurrentUserHelper.getLocalUserId() == userId;
    }

    public static boolean isIgnoreUnnecessaryOperation() {
        return ignoreUnnecessaryOperation;
    }

    public static boolean isInstanceOfWechatFileMessageItem(MessageItem item) {
        return item instanceof WechatFileMessageItem;
    }

    public static boolean isNewUserItem(int id) {
        // && binds tighter than ||, so the two ranges are 4 to 999 and 10000 to 11000. 1000 and
        // 9999 give false, and 11000 gives true.
        return id >= 4 && id < 1000 || id > 9999 && id <= 11000;
    }
}
