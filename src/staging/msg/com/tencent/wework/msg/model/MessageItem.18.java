package com.tencent.wework.msg.model;
import android.graphics.Point;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.TeamCommon;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import unnamed.CloudDiskMsgParser;
import unnamed.ContactBadge;
import unnamed.ContactFragmentFactory;
import unnamed.CardAction;
import unnamed.EmergencyMainPicTxt;
import unnamed.HorizontalContent;
import unnamed.ImageTextArea;
import unnamed.JumpItem;
import unnamed.ListConverter;
import unnamed.MessageTextUtil;
import unnamed.VerticalContent;

/**
 * Flat holder shared by every message kind. Many generic fields carry different meanings per kind,
 * and the getters below pick them out, so changing what one field is filled with affects several
 * getters.
 */
public class MessageItem<T extends MessageNano>
        extends QuotableMessageItem
        implements IMessageObserver, ContactBadge {
    /**
     * Bit mask tested against bottomBar. A message counts as voice-unread while this bit is clear,
     * so 5 (0b101) reads as listened and 3 (0b011) as unread.
     */
    private static final int FLAG_VOICE_READ = 4;

    public CharSequence docAuthor = null;// 文档作者
    // 会议ID
    public CharSequence meetingCode = null;
    /**
     * These three are created eagerly, so their getters never return null unless a caller assigns
     * null.
     */
    public EmergencyMainPicTxt emergencyMainPicTxt = new EmergencyMainPicTxt();
    public ImageTextArea imageTextArea = new ImageTextArea();
    public CardAction cardAction = new CardAction();
    public CharSequence clockDesc = null;
    public CharSequence title = null;
    public String photoUrl = null;
    public int photoDefaultResId = 0;
    public String timeDesc = null;
    /**
     * Read as the app card link, file URL and announcement picture URL.
     */
    public String url = null;

    /**
     * Stays null until set. getPicSize returns that null, while getPicWidth and getPicHeight
     * report 0.
     */
    public Point picSize = null;
    // 文件消息 -> 文件大小描述
    // 卡片消息 -> 描述内容
    // 公告 -> 摘要
    public String description2 = null;
    public int videoDuration = 0;
    public long timeStamp = 0;
    public String videoDurationDesc = null;
    public int clockState = 0;
    public long sendErrorCode = 0;
    public byte[] appInfo = null;
    public WwRichmessageBase.RichMessage richMessage = null;
    public ForwardMessageProto.ForwardMessages forwardMessages = null;
    public WwRichmessage.LocationMessage locationMessage = null;
    public LocationDataItem locationDataItem = null;
    public WwRichmessage.VideoMessage videoMessage = null;
    public WwMail.NewMailTips mail = null;
    public WwRichmessage.ModifyEmailMessage modifyEmailMessage = null;
    public WwRichmessage.Card card = null;
    public TeamCommon.ApplicationRecord applicationRecord = null;
    public WwRichmessage.ApplyMessage applyMessage = null;
    public WwRichmessage.AppMessage appMessage = null;
    public MessageNano messageEntity = null;
    public byte[] originalData = null;
    public int atMeCount = 0;
    public int atAllCount = 0;

    public User user = null;

    public boolean voiceUnread = false;

    public long[] needApplyVids = null;
    public long[] vids = null;

    /**
     * 消息回执
     */
    public int receiptionAckSendState = 0;
    public List<Long> inviteMemberIdList = null;
    public List<Long> memberIds = null;
    public long devInfo = 0;
    public List<CharSequence> forwardContents = null;
    public int flags = 0;
    public WwRedenvelopes.HongBaoMsgContent redEnvelopeContent = null;
    public WwRedenvelopes.HongBaoAckedMsgContent redEnvAckMsg = null;
    public WwRedenvelopes.LiShiMsgContent liShiMsgContent = null;
    public String senderName = null;
    public long fromCorp = 0;
    /**
     * Starts at -1 rather than 0.
     */
    public long messageReceiver = -1;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public WwMessage.ExtraInviteRoomMessage extraInviteRoom = null;
    public CharSequence receiptStatusInfo;
    public int receiptEntryType = 0;
    public int inviteType = 0;
    public int pvMergeSingleConvRecordType = 0;
    public int acceptOrRejectPlatform = 0;
    public int extraFlag = 0;
    public String acceptOrRejectImei = null;

    /**
     * Read as the app card icon URL, announcement ID, video URL and extra URL. Those getters
     * return different null handling over the same value.
     */
    public String localFilePath = null;
    public int defaultIcon = 0;
    /**
     * Starts at -1 rather than 0.
     */
    public int appCardMessageType = -1;
    /**
     * Read as the app card subject, announcement sender name and extra content.
     */
    public CharSequence description = null;
    public int extraState = 0;
    /**
     * Read both as the admin invite button title and as getSubDesc.
     */
    public CharSequence btnText = null;
    public String h5Link = null;
    public int announcementAttachmentCount = 0;
    public long fileSize;
    public byte[] rawContent;
    public String fileId;
    public byte[] md5;
    public byte[] aesKey;
    public int fileState;
    public byte[] fileSessionId;
    public byte[] encryptKey;
    public int decryptRet;
    public EmojiInfo emojiInfo;
    public WwRichmessage.EmotionMessage emotionMessage;
    public WwRichmessage.PersonalCard personalCard;
    public int action = 0;
    public CloudDiskMsgParser cloudDiskHelperMsg;
    public WwRichmessage.ChatApplicationMsg chatApplicationMsg;
    public WwRichmessage.BurnMessage burnMessage;
    public WwRichmessage.OutFileSendFailMsg outFileSendFailMsg;

    public long extraValue;
    public String extraValueStr;

    public ArrayList<ContentParts> contentPartsList;

    public int fileTypeImageResource;
    public int fileTypeBgResource;
    public WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
    public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;
    public WwMessage.Message subForwardPbMessage;
    public List<VerticalContent> verticalContentList;
    public List<HorizontalContent> horizontalContentList;
    public List<JumpItem> jumpItems;

    @Override
    public String getLoginType() {
        return StringUtil.nullToEmpty(aesKey);
    }

    @Override
    public WwRichmessage.CloudServiceOpenTips getCloudServiceOpenTips() {
        return cloudServiceOpenTips;
    }

    private void setAppInfo(byte[] appInfo) {
        this.appInfo = appInfo;
    }

    private void setClockDesc(CharSequence clockDesc) {
        this.clockDesc = clockDesc;
    }

    private void setDecryptRet(int decryptRet) {
        this.decryptRet = decryptRet;
    }

    private void setReceiptionAckState(int receiptionAckSendState) {
        this.receiptionAckSendState = receiptionAckSendState;
    }

    public List<ContentParts> getMessageItemInfoList() {
        return contentPartsList;
    }

    @Override
    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public String getExtraValueStr() {
        return extraValueStr;
    }

    @Override
    public WwRichmessage.PersonalCard getPersonalCard() {
        return personalCard;
    }

    @Override
    public EmojiInfo getEmojiInfo() {
        return emojiInfo;
    }

    public EmergencyMainPicTxt getEmergencyMainPicTxt() {
        return emergencyMainPicTxt;
    }

    @Override
    public final int getReceiptEntryType() {
        return receiptEntryType;
    }

    /**
     * Same text as getSummary.
     */
    @Override
    public CharSequence getReceiptDetailSummary() {
        return getSummary();
    }

    @Override
    public final CharSequence getReceiptStatusInfo() {
        return StringUtil.emptyIfNull(receiptStatusInfo);
    }

    @Override
    public WwMessage.ExtraSourceApp getSourceApp() {
        return extraSourceApp;
    }

    public WwMessage.ExtraInviteRoomMessage getInviteRoomMsg() {
        return extraInviteRoom;
    }

    @Override
    public WwRichmessage.ChatApplicationMsg getChatApplicationMsg() {
        return chatApplicationMsg;
    }

    @Override
    public CloudDiskMsgParser getCloudDiskHelperMsg() {
        return cloudDiskHelperMsg;
    }

    /**
     * Yields null both for a null message and for any Throwable thrown while parsing the content
     * bytes, so callers cannot tell the two apart.
     */
    public static WwRichmessage.ChatApplicationMsg parseChatApplicationMsg(WwMessage.Message message) {
        WwRichmessage.ChatApplicationMsg chatApplicationMsg = null;
        if (message != null) {
            try {
                chatApplicationMsg = WwRichmessage.ChatApplicationMsg.parseFrom(message.content);
                return chatApplicationMsg;
            } catch (Throwable ignored) {
            }
        }
        return chatApplicationMsg;
    }

    @Override
    public long getMessageReceiver() {
        return messageReceiver;
    }

    @Override
    public WwRedenvelopes.LiShiMsgContent getLishiMsg() {
        return liShiMsgContent;
    }

    @Override
    public WwRichmessage.BurnMessage getReadBurnMsg() {
        return burnMessage;
    }

    @Override
    public ForwardMessageProto.ForwardMessages getForwardMessages() {
        return forwardMessages;
    }

    @Override
    public WwRichmessage.OutFileSendFailMsg getOutFileSendFailMsg() {
        return outFileSendFailMsg;
    }

    private void setOutFileSendFailMsg(WwRichmessage.OutFileSendFailMsg outFileSendFailMsg) {
        this.outFileSendFailMsg = outFileSendFailMsg;
    }

    @Override
    public final int getMeetingAction() {
        return action;
    }

    public ImageTextArea getImageTextArea() {
        return imageTextArea;
    }

    public static boolean isRedEnvelopeMsg(int contentType) {
        return 26 == contentType;
    }

    @Override
    public CharSequence getAppCardMessageSubject() {
        return description;
    }

    @Override
    public String getAppCardMessageIconUrl() {
        return localFilePath;
    }

    @Override
    public int getFileTypeImageId() {
        return fileTypeImageResource;
    }

    @Override
    public String getAppCardMessageLinkUrl() {
        return url;
    }

    @Override
    public CharSequence getAppCardMessageDescription() {
        return description2;
    }

    /**
     * sourceLabel is inherited and is also returned as the announcement title and the PV merge
     * wording.
     */
    @Override
    public CharSequence getAppCardMessageTitle() {
        return sourceLabel;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getAppCardMessageType() {
        return appCardMessageType;
    }

    @Override
    public WwRichmessage.AppMessage getAppMessage() {
        return appMessage;
    }

    @Override
    public WwRichmessageBase.RichMessage getRichMessage() {
        return richMessage;
    }

    @Override
    public WwMail.NewMailTips getMail() {
        return mail;
    }

    @Override
    public WwRichmessage.ModifyEmailMessage getModMail() {
        return modifyEmailMessage;
    }

    @Override
    public TeamCommon.ApplicationRecord getApplicationRecord() {
        return applicationRecord;
    }

    @Override
    public WwRichmessage.ApplyMessage getWorkFlowApplyInfo() {
        return applyMessage;
    }

    @Override
    public WwRichmessage.Card getCardMsg() {
        return card;
    }

    @Override
    public final void addAutoLinkMask(int mask) {
        // Bits accumulate and are never cleared here. For example, flags 1 plus mask 4 gives 5.
        flags |= mask;
    }

    @Override
    public WwRedenvelopes.HongBaoAckedMsgContent getRedEnvAckMsg() {
        return redEnvAckMsg;
    }

    @Override
    public int getAutoLinkMask() {
        return flags;
    }

    @Override
    public WwRedenvelopes.HongBaoMsgContent getRedEnvelopeMsg() {
        return redEnvelopeContent;
    }

    @Override
    public int getExtraState() {
        return extraState;
    }

    @Override
    public CharSequence getTitle() {
        // Null and empty titles both come back as "", so callers never see null.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public final byte[] getOriginalData() {
        // A missing payload becomes a new zero-length array on each call. Otherwise the stored
        // array itself is returned.
        return originalData == null ? new byte[0] : originalData;
    }

    @Override
    public int getAtMeCount() {
        return atMeCount;
    }

    @Override
    public int getAtAllCount() {
        return atAllCount;
    }

    @Override
    public CharSequence getAppAdminInviteButtonTitle() {
        return btnText;
    }

    @Override
    public byte[] getAuthInfo() {
        return aesKey;
    }

    @Override
    public byte[] getmAesKey() {
        return aesKey;
    }

    @Override
    public String getAnnouncementID() {
        return StringUtil.safeToString(localFilePath);
    }

    @Override
    public String getAnnouncementTitle() {
        return StringUtil.safeToString(sourceLabel);
    }

    @Override
    public int getAnnouncementAttachmentCount() {
        return announcementAttachmentCount;
    }

    @Override
    public WwMessage.Message getSubForwardPbMessage() {
        return subForwardPbMessage;
    }

    @Override
    public String getAnnouncementSenderName() {
        return StringUtil.safeToString(description);
    }

    public final Point getPicSize() {
        return picSize;
    }

    @Override
    public String getAnnouncementAbstract() {
        return StringUtil.safeToString(description2);
    }

    @Override
    public byte[] getFileRandomKey() {
        return rawContent;
    }

    @Override
    public String getFileId() {
        return StringUtil.emptyIfNull(fileId).toString();
    }

    @Override
    public byte[] getMd5() {
        return md5;
    }

    @Override
    public String getAnnouncementPicUrl() {
        return StringUtil.safeToString(url);
    }

    @Override
    public int getFileTypeBgId() {
        return fileTypeBgResource;
    }

    @Override
    public CharSequence getPreviewContent() {
        return getContent();
    }

    @Override
    public CharSequence getSummary() {
        return MessageTextUtil.toDisplayText(sourceValue);
    }

    @Override
    public String getH5Link() {
        return StringUtil.safeToString(h5Link);
    }

    /**
     * Counts memberIds, the same list that getSentReceiptionReadUserIdList returns. The unread
     * list comes from inviteMemberIdList instead.
     */
    @Override
    public int getSentReceiptionReadCount() {
        return WwUtil.sizeOf(memberIds);
    }

    @Override
    public CharSequence getExtraContent() {
        return StringUtil.emptyIfNull(description);
    }

    @Override
    public List<Long> getSentReceiptionReadUserIdList() {
        return memberIds;
    }

    @Override
    public String getMeetingCode() {
        return StringUtil.safeToString(meetingCode);
    }

    @Override
    public int getReceiptionAckSendState() {
        return receiptionAckSendState;
    }

    @Override
    public List<Long> getSentReceiptionUnreadUserIdList() {
        return inviteMemberIdList;
    }

    @Override
    public int getPVMergeSingleConvRecordType() {
        return pvMergeSingleConvRecordType;
    }

    @Override
    public CharSequence getPVMergeSingleConvRecordWording() {
        return sourceLabel;
    }

    @Override
    public int getPVMergeSingleConvInviteType() {
        return inviteType;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public int getPVMergeSingleConvPlatform() {
        return acceptOrRejectPlatform;
    }

    @Override
    public int getPVMergeValidPlatform() {
        return extraFlag;
    }

    @Override
    public String getPVMergeSingleConvImei() {
        return acceptOrRejectImei;
    }

    @Override
    public long getFromCorp() {
        return fromCorp;
    }

    @Override
    public long getDevInfo() {
        return devInfo;
    }

    @Override
    public long[] getSystemNeedAppluVids() {
        return needApplyVids;
    }

    @Override
    public List<CharSequence> getReferenceContent() {
        return forwardContents;
    }

    @Override
    public int getPhotoDefaultResId() {
        return photoDefaultResId;
    }

    @Override
    public String getTimeDesc() {
        return StringUtil.emptyIfNull(timeDesc).toString();
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String getFileUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    @Override
    public String getFileSizeDesc() {
        return description2;
    }

    @Override
    public byte[] getFileSessionId() {
        return fileSessionId;
    }

    @Override
    public int getFileState() {
        return fileState;
    }

    @Override
    public byte[] getFileEncryptKey() {
        return encryptKey;
    }

    @Override
    public LocationDataItem getLocationDataItem() {
        return locationDataItem;
    }

    public CardAction getCardAction() {
        return cardAction;
    }

    @Override
    public int getPicWidth() {
        return picSize == null ? 0 : picSize.x;
    }

    @Override
    public int getPicHeight() {
        return picSize == null ? 0 : picSize.y;
    }

    @Override
    public String getSenderName() {
        return StringUtil.safeToString(senderName);
    }

    @Override
    public long getSendErrorCode() {
        return sendErrorCode;
    }

    @Override
    public CharSequence getSubDesc() {
        return btnText;
    }

    @Override
    public long[] getSystemNeedForbidVids() {
        return vids;
    }

    @Override
    public WwRichmessage.VideoMessage getVideoContent() {
        return videoMessage;
    }

    @Override
    public WwRichmessage.LocationMessage getLocationMessage() {
        return locationMessage;
    }

    @Override
    public String getExtraUrl() {
        return StringUtil.emptyIfNull(localFilePath).toString();
    }

    /**
     * Shares appCardMessageType with getAppCardMessageType.
     */
    @Override
    public int getExtraContentType() {
        return appCardMessageType;
    }

    /**
     * Same value as getFileSizeDesc, that is description2.
     */
    @Override
    public String getDescription() {
        return getFileSizeDesc();
    }

    /**
     * Always empty in this class, whatever the message content.
     */
    @Override
    public String getCopyContent() {
        return "";
    }

    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<VerticalContent> getVerticalContentList() {
        return verticalContentList;
    }

    @Override
    public int getVideoDuration() {
        return videoDuration;
    }

    @Override
    public String getVideoDurationDesc() {
        return videoDurationDesc;
    }

    @Override
    public String getVideoUrl() {
        return StringUtil.safeToString(localFilePath);
    }

    @Override
    @Deprecated
    public WwRichmessage.VideoMessage getVideoMessage() {
        // Null when the entity is absent or of another type, so no ClassCastException reaches
        // callers.
        return getMessageEntity() instanceof WwRichmessage.VideoMessage
                ? (WwRichmessage.VideoMessage) getMessageEntity() : null;
    }

    @Override
    public int getClockState() {
        return clockState;
    }

    @Override
    public int getDefaultIcon() {
        return defaultIcon;
    }

    @Override
    public WwRichmessage.RTXNotifyMessage getRtxMessage() {
        return (WwRichmessage.RTXNotifyMessage) WwUtil.castTo(messageEntity);
    }

    @Override
    public CharSequence getClockDesc() {
        return StringUtil.emptyIfNull(clockDesc);
    }

    public List<HorizontalContent> getHorizontalContentList() {
        return horizontalContentList;
    }

    public List<JumpItem> getJumpList() {
        return jumpItems;
    }

    @Override
    public WeDriveCtrlMessageProto.WeDriveCtrlMessage getWeDriveCtrlMessage() {
        return weDriveCtrlMessage;
    }

    /**
     * The flag is ignored; the stored viewType is returned either way.
     */
    @Override
    public int getViewType(boolean flag) {
        return viewType;
    }

    /**
     * Arrays.asList over an empty array gives a fixed-size list, and add or remove on it throw
     * UnsupportedOperationException.
     */
    @Override
    public List<IMsgItem> getSplitedMessageItemList() {
        return Arrays.asList(new IMsgItem[0]);
    }

    @Override
    public LinkMessageProto.LinkMessage getSaasLinkMessage() {
        // Merges into a freshly created LinkMessage instead of returning getLinkMessage() itself.
        LinkMessageProto.LinkMessage copy = new LinkMessageProto.LinkMessage();
        return ModelConverterUtil.mergeFrom(copy, getLinkMessage());
    }

    @Override
    public CharSequence getSearchSummary() {
        // Highlighting uses whatever keyword the global search fragment holds at call time, so the
        // result changes with that shared state.
        return MessageTextUtil.toDisplayText(parseAsTextMessageForHighLight(getOriginalMessage(), ContactFragmentFactory.getInstance().getKeyword_GlobalSearchFragment()));
    }

    /**
     * Null only when message is null; otherwise the result of parsing its content.
     */
    public static WwRichmessage.PersonalCard parsePersonalCardMessage(WwMessage.Message message) {
        WwRichmessage.PersonalCard personalCard = null;
        if (message != null) {
            personalCard = parseAsPersonalCardMessage(message.content);
        }
        return personalCard;
    }

    /**
     * voiceUnread is a cached copy derived from bottomBar. It goes stale whenever bottomBar
     * changes and this is not called again.
     */
    private void updateVoiceFlag() {
        voiceUnread = isVoiceUnread(bottomBar);
    }

    /**
     * True when the read bit is absent, so a bottomBar of 0 counts as unread.
     */
    private static boolean isVoiceUnread(int bottomBar) {
        return (bottomBar & FLAG_VOICE_READ) == 0;
    }

    /**
     * The receipt bit 0x10 is separate from the voice-read bit 4. A bottomBar of 0x14 is both
     * acked and voice-read.
     */
    public static boolean isReceiptionAcked(int bottomBar) {
        return (bottomBar & 0x10) != 0;
    }

    public static boolean isSetTopRoomMsg(int type) {
        return 1052 == type;
    }

    public static boolean isWechatImage(int type) {
        return 101 == type;
    }
    public static boolean isWechatVideo(int type) {
        return 103 == type;
    }
    /**
     * Only 651 and 654. The secret image and video types are excluded, unlike
     * isSecretFileMessageItemByType.
     */
    public static boolean isSecretFileMessage(int type) {
        return 651 == type ||
                654 == type;
    }
    /**
     * Secret file items are the union of the file types (651, 654), the image type (653) and the
     * video types (652, 655). Adding a secret type to one of those predicates needs the same
     * change here.
     */
    public static boolean isSecretFileMessageItemByType(int type) {
        return 651 == type ||
                652 == type ||
                653 == type ||
                655 == type ||
                654 == type;
    }
    public static boolean isSecretImageMessage(int type) {
        return 653 == type;
    }
    public static boolean isSecretVideoMessage(int type) {
        return 652 == type ||
                655 == type;
    }
    public static boolean isWechatFile(int type) {
        return 102 == type;
    }

    /**
     * Bounds are uneven. 1001 to 1998 and 11001 to 12000 qualify, but 1000, 1999 and 11000 do not.
     * 11000 is a user item instead.
     */
    public static boolean isSystemItem(int type) {
        return type > 1000 && type < 1999 ||
                type > 11000 && type <= 12000;
    }

    public static boolean isRoomChangeTips(int type) {
        return 1022 == type;
    }

    public static boolean isSystemAddMemberMessage(int type) {
        return 1002 == type;
    }

    public static boolean isRoomNoticeTips(int type) {
        return 1026 == type;
    }

    public static boolean isRoomNoticeTips(WwMessage.Message msg) {
        // A null message yields false rather than throwing.
        return msg != null ? isRoomNoticeTips(msg.contentType) : false;
    }

    private static boolean isSupportPvMergeMsg(int type) {
        return type == 40 ||
                type == 30;
    }

    private static boolean isSupportAppCardMsg(int type) {
        return false;
    }

    /**
     * A null item is never forwardable one by one.
     */
    public static boolean isSupportOneByOneForward(MessageItem item) {
        if (item == null) {
            return false;
        }
        return item.isSupportOriginalForward();
    }

    public static boolean isRoomApplyMessage(int type) {
        return 1096 == type;
    }

    public static boolean isRoomApplyMessage(WwMessage.Message msg) {
        return msg != null ? isRoomApplyMessage(msg.contentType) : false;
    }

    public static boolean isWeAppMessage(int type) {
        return 78 == type;
    }

    public static boolean isWeiXinAppMsg(LinkMessageProto.LinkMessage linkMessage) {
        // False for a null message; otherwise true only when the WeApp extension is present.
        return linkMessage != null && linkMessage.hasExtension(LinkMessageProto.wEAPPMESSAGE);
    }

    public static boolean isTransmittingError(int state) {
        return 2 == state;
    }
    public static boolean isTextControl(int type) {
        return 1011 == type;
    }

    public static boolean isTextControl(WwMessage.Message msg) {
        return msg != null ? isTextControl(msg.contentType) : false;
    }

    public static boolean isTextMessage(int type) {
        return 0 == type ||
                2 == type;
    }

    public static boolean isVoiceMessage(int type) {
        return 9 == type ||
                16 == type ||
                21 == type ||
                50 == type;
    }
    /**
     * 103 is also the WeChat video type, so isWechatVideo implies isVideoMessage.
     */
    public static boolean isVideoMessage(int type) {
        return 5 == type ||
                17 == type ||
                23 == type ||
                22 == type ||
                51 == type ||
                103 == type ||
                668 == type;
    }

    /**
     * A null message is never a transfer; only types 574 and 575 qualify.
     */
    public static boolean isTransferMoneyMsg(WwMessage.Message msg) {
        if (msg == null) {
            return false;
        }
        int type = msg.contentType;
        return 574 == type || 575 == type;
    }

    /**
     * Covers 0 to 999 and 10000 to 11000 inclusive. Together with isSystemItem, 11000 is
     * user-only, while 1000 to 9999 falls in neither range.
     */
    public static boolean isUserItem(int itemType) {
        return itemType >= 0 && itemType < 1000 ||
                itemType > 9999 && itemType <= 11000;
    }

    /**
     * Both conditions must hold. Content type 3 to any other recipient, or another type to 10025,
     * is not a service notification.
     */
    public static boolean isServiceNotification(int contentType, long to) {
        return 3 == contentType && 10025L == to;
    }

    /**
     * Any Throwable, including the NullPointerException from a null item, yields false.
     */
    public static boolean sIsMixedMessageItem(MessageItem item) {
        try {
            return isPicTxtMessage(item.getContentType());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The size factory supplies a correctly typed MessageItem array, which a generic method cannot
     * create by itself.
     */
    public static MessageItem[] safeCastArray(IMsgItem[] items) {
        return ListConverter.castArray(items, MessageItem.class, size -> new MessageItem[size]);
    }

    public static List<MessageItem> safeCastList(List<IMsgItem> list) {
        return ListConverter.castList(list, MessageItem.class);
    }

    public static List<IMsgItem> safeCastListInterface(List<MessageItem> list) {
        return ListConverter.castList(list, IMsgItem.class);
    }

    public static FileMessageItem newFileMessageItem() {
        return new FileMessageItem();
    }

    public static ImageMessageItem newImageMessageItem() {
        return new ImageMessageItem();
    }

    private static String parseFileMessage(WwRichmessage.FileMessage msg) {
        if (msg == null) {
            return "";
        }
        return StringUtil.nullToEmpty(msg.fileName);
    }

    public static VoiceMessageItem newVoiceMessageItem() {
        return new VoiceMessageItem();
    }

    public static VideoMessageItem newVideoMessageItem() {
        return new VideoMessageItem();
    }

    @Override
    public WwRichmessage.EmotionMessage getEmotionMsg() {
        return emotionMessage;
    }

    public T buildMockData() {
        return null;
    }

    public final String getDocAuthor() {
        return StringUtil.safeToString(docAuthor);
    }

    /**
     * Rebuilds this item from msg using the current conversation type, conversation id and sub id,
     * so those must already be set.
     */
    private void updateBaseItem(Message msg) {
        createBaseItem(this, getConversationType(),
                getConversationId(), msg, getSubId());
    }

    public static class ContentParts {
        public String title;
        public String body;
        public String detailText;
    }
}
