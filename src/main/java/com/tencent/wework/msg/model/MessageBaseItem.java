package com.tencent.wework.msg.model;


import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.foundation.model.pb.AdminMessageProto;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.TeamCommon;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Comparator;
import java.util.List;

import unnamed.CloudDiskMsgParser;
import unnamed.RefreshResult;
import unnamed.ViewCounter;

/**
 * Base of every chat list item: the message it shows (originalMessage), the ids that place it
 * (conversation, local, remote, sub id, sequence), its sender, content type, state and flags, and
 * the view type its row uses. What the item shows is left to MessageItem and its subclasses.
 */
public abstract class MessageBaseItem implements IMsgItem {

    public Message originalMessage;
    public long senderId;
    public int contentType;
    public int iconRes;
    public CharSequence sourceLabel;
    public CharSequence sourceValue;
    public int flag;
    public int status;
    public long mailTimeStamp;
    public long clockTime;
    public long messageId;
    public int extraStatus;
    public long sourceId;
    public long refRemoteMsgId;
    private long id;
    private long localId;
    private long remoteId;
    private long subId;
    private long conversationId;
    private long remoteConversationId;
    private int conversationType;
    private long sequence;
    private long sendTime;

    /**
     * True when a conversation-API app user sends in a group: such senders get the app prefix
     * before their name.
     */
    public static boolean isMessageItemAppUserSendInRoom(long conversationId, long vid) {
        if (!User.isAppUser(vid)) {
            return false;
        }
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        return item != null && item.isGroup();
    }

    public Message getOriginalMessage() {
        return originalMessage;
    }

    public Message getMessage() {
        return originalMessage;
    }

    public WwMessage.Message getMessageInfo() {
        return originalMessage != null ? originalMessage.getInfo() : null;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
        this.id = localId;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public long getSubId() {
        return subId;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public ConversationID getConversationID() {
        return new ConversationID(conversationType, conversationId, 0L);
    }

    public MessageID getMessageID() {
        return MessageItem.getMessageID(getMessage());
    }

    public long getRemoteConversationId() {
        return remoteConversationId;
    }

    public void setRemoteConversationId(long remoteConversationId) {
        this.remoteConversationId = remoteConversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    // The order of the item in its list: the message sequence.
    public long getDisplaySeqenceNo() {
        return sequence;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStauts(int status) {
        this.status = status;
    }

    public int getFlag() {
        return flag;
    }

    /** The row's view type: MessageItem's viewType field, which getViewType(boolean) also reads. */
    public abstract int getViewType();

    public abstract void setViewType(int viewType);

    public CharSequence getContent() {
        return sourceLabel;
    }

    public boolean isRevoked() {
        return MessageItem.isRevoked(flag);
    }

    // A revoked item drops the content it showed and shows who recalled it: one's own on the
    // revoked notice's row (114), which offers its re-edit; a colleague's on the system notice
    // row (4), which offers none.
    public void markRevoked() {
        sourceLabel = getRevokedSummary();
        sourceValue = null;
        setViewType(isOutgoing() ? 114 : 4);
    }

    public abstract CharSequence getRevokedSummary();

    /**
     * Sorts items by their display sequence, then by local id.
     */
    public static class ItemComparator implements Comparator<MessageBaseItem> {
        @Override
        public int compare(MessageBaseItem a, MessageBaseItem b) {
            int bySequence = Long.compare(a.getDisplaySeqenceNo(), b.getDisplaySeqenceNo());
            return bySequence != 0 ? bySequence : Long.compare(a.getLocalId(), b.getLocalId());
        }
    }

    /**
     * The comparator the message manager sorts its cached items with; descending puts the newest
     * first.
     */
    public static class Config extends ItemComparator {
        private final boolean descending;

        public Config(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(MessageBaseItem a, MessageBaseItem b) {
            return descending ? super.compare(b, a) : super.compare(a, b);
        }
    }

    // What every message item answers; MessageItem and its subclasses give the answers.
    public abstract boolean IsImportantContactMsg();
    public abstract RefreshResult doRefreshContent();
    public abstract CharSequence generateMessageSummary(WwMessage.Message paramMessage, boolean hasReceipt, String selfId, CharSequence text, long time, WwConversation.Conversation conv);
    public abstract byte[] getAppInfo();
    public abstract String getAttachPath();
    public abstract String getBaseForwardSummary();
    public abstract String getDotExtName();
    public abstract String getExtName();
    public abstract byte[] getFakeCollectionMsgAppinfo();
    public abstract WwRichmessage.FileMessage getFileContent();
    public abstract long getFileEncryptSize();
    public abstract int getFileIdType();
    public abstract String getForwardMessageTitle();
    public abstract ResourceKey getForwardSummary();
    public abstract int getImageSizeType();
    public abstract long getInviteMemberId();
    public abstract LinkMessageProto.LinkMessage getLinkMessage();
    public abstract Common.GovUnitInfo getMainUnitInfo();
    public abstract WwMessage.MessageExtras getMessageExtra();
    public abstract WwMessage.ExtraContent getMessageExtraContent();
    public abstract WwMessage.ExtraSourceNet getMessageSourceNet();
    public abstract int getMessageSourceNetStatus();
    public abstract String getName();
    public abstract String getNameWithoutExt();
    public abstract Message getOriginalMessage(boolean fillFileContent);
    public abstract CharSequence getQuoteSummary();
    public abstract QyDiskProto.QyFileForwardInfo getQyFileForwardInfo();
    public abstract int getRevokTime();
    public abstract byte[] getRoomCode();
    public abstract WwMessage.ExtraContent getSaasMessageExtraContent();
    public abstract WwRichmessage.API_TaskCard getTaskMsg();
    public abstract int getTcntDocMessageType();
    public abstract CharSequence getTitleSuffix();
    public abstract int getTitleSuffixColorResId();
    public abstract CharSequence getTitleWithCorpSuffix(String str, int i, int i2);
    public abstract String getUrlOrFileId();
    public abstract String getmThumbnailFileId();
    public abstract boolean hasClock();
    public abstract boolean hasReceiption();
    public abstract boolean interceptGetUnitInfo();
    public abstract boolean isAppBrandMessage();
    public abstract boolean isAppConversation();
    public abstract boolean isAtMeRedEnvelope();
    public abstract boolean isCalendarCardMessage();
    public abstract boolean isCanFavorite();
    public abstract boolean isChatApplyMessageItem();
    public abstract boolean isCloseCloudServiceOpenTips();
    public abstract boolean isCross();
    public abstract boolean isCrossNetworkLimited();
    public abstract boolean isDocumentMessage();
    public abstract boolean isEmergencyNotify();
    public abstract boolean isEncryptMessage();
    public abstract boolean isFileMessage();
    public abstract boolean isFileMessageFinished();
    public abstract boolean isFileSecret();
    public abstract boolean isGroupNotice();
    public abstract boolean isImageMessage();
    public abstract boolean isLinkMessageSupportMergeForward();
    public abstract boolean isNativeMessage();
    public abstract boolean isNewUserItem();
    public abstract boolean isSecretFileData();
    public abstract boolean isSelfSend();
    public abstract boolean isSupportForward();
    public abstract boolean isSupportMergeForward();
    public abstract boolean isSupportMultiSelect();
    public abstract boolean isSupportOriginalForward();
    public abstract boolean isSupportOriginalMergeForward();
    public abstract boolean isSupportSendMail();
    public abstract boolean isSystemItem();
    public abstract boolean isTcntOrMailDocDisscussMessage();
    public abstract boolean isTcntOrMailDocMessage();
    public abstract boolean isTextMessage();
    public abstract boolean isUserItem();
    public abstract boolean isVipConv();
    public abstract boolean isVoiceMessage();
    public abstract boolean refreshContent();
    public abstract void setAdminMessage(AdminMessageProto.AdminMessage message);
    public abstract void setCheckinPush(WwRichmessage.CheckinPushMessage checkinPushMessage);
    public abstract void setEmojiContent(WwRichmessage.EmotionMessage emoji, boolean needRefresh, boolean fromGif);
    public abstract void setEmojiInfo(EmojiInfo info);
    public abstract void setFileContent(WwRichmessage.FileMessage info);
    public abstract void setFlag(int flag);
    public abstract void setForwardMessages(ForwardMessageProto.ForwardMessages messages);
    public abstract void setLinkMessages(LinkMessageProto.LinkMessage message);
    public abstract void setLocationMessages(WwRichmessage.LocationMessage message);
    public abstract void setMail(WwMail.NewMailTips msg);
    public abstract void setMessage(Message msg);
    public abstract void setOriginalMessage(Message msg);
    public abstract void setPVMergeSingleConvMessage(WwPvmerge.PVMergeSingleConvMsg msg);
    public abstract void setRichMessage(WwRichmessageBase.RichMessage msg);
    public abstract void setRtxNotifyMessage(WwRichmessage.RTXNotifyMessage rtxNotifyMessage);
    public abstract void setSystemRoomRuleMessages(long[] needApplyVids, long[] vids);
    public abstract void setVideoContent(WwRichmessage.VideoMessage info);
    public abstract void setVoiceContent(WwRichmessage.FileMessage voice);
    public abstract String toString(boolean lite);
    public abstract String toString_aboutSort();
    public abstract void transferAesKeyToBase64();
    public abstract void updateMessageExtra();
    public abstract void updateTimeDesc(long prevStamp);
    public abstract String getH5RepresentString(ViewCounter context, int index);
    public abstract MessageNano getMessageEntity();
    public abstract boolean isMarkDownMessage();
    public abstract boolean isOutFileSendFail();
    public abstract boolean isRoomChangeTips();
    public abstract boolean isSetTopRoomMsg();
    public abstract CharSequence getTitleWithCorpSuffix(String title);
    public abstract void updateTimeDesc(long today, boolean isShortTime, boolean isTimeWith24Hour);
    public abstract int getMessageType();
    public abstract boolean hasForceReceipt();
    public abstract boolean isAnnounce();
    public abstract boolean isClockReminder();
    public abstract boolean isHadBurn();
    public abstract boolean isReadBurnReading();
    public abstract boolean isReceiptionAcked();
    public abstract void updateTimeDesc();
    public abstract boolean isAnonymousMessage();
    public abstract boolean isAvailable();
    public abstract boolean isExpired();
    public abstract boolean isOutgoing();
    public abstract Message getOriginalMessage(boolean updateFileContent, boolean asPlainFile);
    public abstract String getLoginType();
    public abstract WwRichmessage.CloudServiceOpenTips getCloudServiceOpenTips();
    public abstract long getExtraValue();
    public abstract String getExtraValueStr();
    public abstract WwRichmessage.PersonalCard getPersonalCard();
    public abstract EmojiInfo getEmojiInfo();
    public abstract int getReceiptEntryType();
    public abstract CharSequence getReceiptDetailSummary();
    public abstract CharSequence getReceiptStatusInfo();
    public abstract WwMessage.ExtraSourceApp getSourceApp();
    public abstract WwRichmessage.ChatApplicationMsg getChatApplicationMsg();
    public abstract CloudDiskMsgParser getCloudDiskHelperMsg();
    public abstract long getMessageReceiver();
    public abstract WwRedenvelopes.LiShiMsgContent getLishiMsg();
    public abstract WwRichmessage.BurnMessage getReadBurnMsg();
    public abstract ForwardMessageProto.ForwardMessages getForwardMessages();
    public abstract WwRichmessage.OutFileSendFailMsg getOutFileSendFailMsg();
    public abstract int getMeetingAction();
    public abstract CharSequence getAppCardMessageSubject();
    public abstract String getAppCardMessageIconUrl();
    public abstract int getFileTypeImageId();
    public abstract String getAppCardMessageLinkUrl();
    public abstract CharSequence getAppCardMessageDescription();
    public abstract CharSequence getAppCardMessageTitle();
    public abstract String getUrl();
    public abstract int getAppCardMessageType();
    public abstract WwRichmessage.AppMessage getAppMessage();
    public abstract WwRichmessageBase.RichMessage getRichMessage();
    public abstract WwMail.NewMailTips getMail();
    public abstract WwRichmessage.ModifyEmailMessage getModMail();
    public abstract TeamCommon.ApplicationRecord getApplicationRecord();
    public abstract WwRichmessage.ApplyMessage getWorkFlowApplyInfo();
    public abstract WwRichmessage.Card getCardMsg();
    public abstract void addAutoLinkMask(int mask);
    public abstract WwRedenvelopes.HongBaoAckedMsgContent getRedEnvAckMsg();
    public abstract int getAutoLinkMask();
    public abstract WwRedenvelopes.HongBaoMsgContent getRedEnvelopeMsg();
    public abstract int getExtraState();
    public abstract CharSequence getTitle();
    public abstract byte[] getOriginalData();
    public abstract int getAtMeCount();
    public abstract int getAtAllCount();
    public abstract CharSequence getAppAdminInviteButtonTitle();
    public abstract byte[] getAuthInfo();
    public abstract byte[] getmAesKey();
    public abstract String getAnnouncementID();
    public abstract String getAnnouncementTitle();
    public abstract int getAnnouncementAttachmentCount();
    public abstract WwMessage.Message getSubForwardPbMessage();
    public abstract String getAnnouncementSenderName();
    public abstract String getAnnouncementAbstract();
    public abstract byte[] getFileRandomKey();
    public abstract String getFileId();
    public abstract byte[] getMd5();
    public abstract String getAnnouncementPicUrl();
    public abstract int getFileTypeBgId();
    public abstract CharSequence getPreviewContent();
    public abstract CharSequence getSummary();
    public abstract String getH5Link();
    public abstract int getSentReceiptionReadCount();
    public abstract CharSequence getExtraContent();
    public abstract List<Long> getSentReceiptionReadUserIdList();
    public abstract String getMeetingCode();
    public abstract int getReceiptionAckSendState();
    public abstract List<Long> getSentReceiptionUnreadUserIdList();
    public abstract int getPVMergeSingleConvRecordType();
    public abstract CharSequence getPVMergeSingleConvRecordWording();
    public abstract int getPVMergeSingleConvInviteType();
    public abstract User getUser();
    public abstract int getPVMergeSingleConvPlatform();
    public abstract int getPVMergeValidPlatform();
    public abstract String getPVMergeSingleConvImei();
    public abstract long getFromCorp();
    public abstract long getDevInfo();
    public abstract long[] getSystemNeedAppluVids();
    public abstract List<CharSequence> getReferenceContent();
    public abstract int getPhotoDefaultResId();
    public abstract String getTimeDesc();
    public abstract long getTimeStamp();
    public abstract String getFileUrl();
    public abstract long getFileSize();
    public abstract String getFileSizeDesc();
    public abstract byte[] getFileSessionId();
    public abstract int getFileState();
    public abstract byte[] getFileEncryptKey();
    public abstract LocationDataItem getLocationDataItem();
    public abstract int getPicWidth();
    public abstract int getPicHeight();
    public abstract String getSenderName();
    public abstract long getSendErrorCode();
    public abstract CharSequence getSubDesc();
    public abstract long[] getSystemNeedForbidVids();
    public abstract WwRichmessage.VideoMessage getVideoContent();
    public abstract WwRichmessage.LocationMessage getLocationMessage();
    public abstract String getExtraUrl();
    public abstract int getExtraContentType();
    public abstract String getDescription();
    public abstract String getCopyContent();
    public abstract String getPhotoUrl();
    public abstract int getVideoDuration();
    public abstract String getVideoDurationDesc();
    public abstract String getVideoUrl();
    public abstract WwRichmessage.VideoMessage getVideoMessage();
    public abstract int getClockState();
    public abstract int getDefaultIcon();
    public abstract WwRichmessage.RTXNotifyMessage getRtxMessage();
    public abstract CharSequence getClockDesc();
    public abstract WeDriveCtrlMessageProto.WeDriveCtrlMessage getWeDriveCtrlMessage();
    public abstract int getViewType(boolean flag);
    public abstract List<IMsgItem> getSplitedMessageItemList();
    public abstract LinkMessageProto.LinkMessage getSaasLinkMessage();
    public abstract CharSequence getSearchSummary();
    public abstract WwRichmessage.EmotionMessage getEmotionMsg();
    public abstract String getmLocalMeetingId();
    public abstract String getmMidThumbnailFileId();
    public abstract int getmVoiceTime();
    public abstract boolean isDynamicExpression();
    public abstract boolean isEncryptFileMessage();
    public abstract boolean isEncryptFail();
    /** The server refused the message: it came back with a send error. */
    public abstract boolean isServerSendFailed();
    public abstract boolean isVideoMessage();
    public abstract void markIsSaas(boolean bNeedSaas);
    public abstract boolean isSaas();
    public abstract boolean isVideoViewType();
    public abstract boolean isImageViewType();
    public abstract void setIgnoreUnnecessaryOperation(boolean buildingTemp);
    public abstract boolean resumeContent();
    public abstract boolean isReceiptAllUnRead();
    public abstract boolean isReceiptAllRead();
    public abstract boolean isReceiptReadPreferred();
    public abstract boolean isPublicClock();
    public abstract boolean isPrivateClock();
    public abstract boolean isReadBurn();
    public abstract void setPhotoUrl(String url);
    public abstract void setPhotoDefaultResId(int resId);
    public abstract void setMessageType(int type);
    public abstract void setSummary(CharSequence summary);
    public abstract void setTitle(CharSequence title);
    public abstract void setContent(CharSequence content);
    public abstract void setClockState(int i);
    public abstract void setLastTime(long time);
    public abstract void setRead(boolean read);
    public abstract void setTimeStamp(long timestamp);
    public abstract void setExtraState(boolean hasExtra);
    public abstract boolean hasExtraState();
    public abstract void setAutoLinkMask(int mask);
    public abstract boolean isApproved();
    public abstract void setSenderName(String name);
    public abstract boolean isInvisible();
    public abstract boolean isEmotionMessage();
    public abstract boolean isColleagueBbs();
    public abstract boolean isNativeMessageAndSelf();
    public abstract boolean isFromReceiptMode();
    public abstract boolean isWeworkNotifyMessage();
    public abstract boolean isRedEnvlopeMsg();
    public abstract boolean isSystemRedEnvelopeAckMessage();
    public abstract boolean isSystemRoomDismissMessage();
    public abstract boolean isMeetingMessage();
    public abstract boolean isWeAppMessage();
    public abstract boolean isFileP2PMsg();
    public abstract boolean isCanBatchFavorite();
    public abstract boolean isPersonalCardMsg();
    public abstract boolean isSystemPVMergeMultiMessage();
    public abstract boolean isHistoryForwarMessages();
    public abstract void setSubForwardPbMessage(WwMessage.Message subForwardPbMessage);
    public abstract void setFileId(String fileId);
    public abstract void setImageContent(WwRichmessage.FileMessage image);
    public abstract void setDevInfo(long devInfo);
    public abstract boolean ismIsHasHd();
    public abstract boolean ismIsVoiceUnread();
    public abstract boolean isReceiption();
    public abstract boolean isReceiptModeStartMessage();
    public abstract boolean isAppNoRecvNewsControl(int type);
    public abstract boolean isServiceNotification();
    public abstract boolean isSystemAddMemberMessage();
    public abstract boolean isForwardMessage();
    public abstract void setAesKey(byte[] aesKey);
    public abstract boolean isHadReadBurn();
    public abstract void setIsHadReadBurn(boolean isHadReadBurn);
    public abstract void setFromCorp(long fromCorp);
    public abstract boolean isComplex();
    public abstract boolean needAuth();
    public abstract boolean isFromQyDiskFileMessage();
    public abstract boolean isFileViewType();
    public abstract boolean isLocation();
    public abstract boolean isLink();
    public abstract boolean isUnreadMail();
}
