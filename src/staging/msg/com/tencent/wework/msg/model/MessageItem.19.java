package com.tencent.wework.msg.model;
import android.graphics.Point;
import android.text.TextUtils;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import unnamed.ContactBadge;
import unnamed.MessageTextUtil;

/**
 * List item for one message: inherited fields are set by the setters below, and the message
 * observer callbacks are no-ops here.
 */
public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    public int messageType = 0; // 消息类型
    public CharSequence title = null; // title name
    public String photoUrl = null; // 头像urls
    public int photoDefaultResId = 0;
    public long lastTime = 0;

    public String url = null;
    public String fileId;
    public String midThumbnailFileId; // image 消息的中等大小的缩略图fileid.
    public Point picSize = null; // 图片bitmap长宽参数
    public long fileSize; // 图片、文件原始文件的大小

    public boolean complex = false;

    public long timeStamp = 0; // 消息发送时间

    public int clockState = 0;

    public boolean read = false; // 是否已读

    public boolean autoLinkFlag = false;

    public boolean receiptionAcked = false;

    public boolean receiptAllUnRead; // 是否所有人未读
    public boolean publicFlag;
    public boolean isContinuousReceipt;
    public boolean voiceUnread = false;
    public int voiceTime;
    public CharSequence meetingId = null;
    public CharSequence docAuthor = null;//作为文档发送人的赋值
    public WwMessage.Message subForwardPbMessage;
    public int announcementAttachmentCount = 0;
    public boolean contentReady;
    public byte[] rawContent;
    /**
     * Written by setAutoLinkMask; the flag tests in this class read getFlag(), not this field.
     */
    public int flags = 0; // 自动链接掩码
    public String senderName = null;
    public int extraState = 0;
    public boolean saas = false;
    public long devInfo = 0L;

    @Override
    public final String getmLocalMeetingId() {
        return StringUtil.asString(meetingId);
    }

    @Override
    public String getmMidThumbnailFileId() {
        return midThumbnailFileId;
    }

    @Override
    public int getmVoiceTime() {
        return voiceTime;
    }

    public static class ContentSpan {
        public int start;
        public int end;
        public String text;

        /**
         * Stores the offsets as given, with no check that start <= end.
         */
        public ContentSpan(int start, int end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

    /**
     * Static, so shared by every MessageItem instance whatever its type argument, not held per
     * item.
     */
    public static boolean buildingTemp;
    public static boolean fileSizeFallback;

    @Override
    public boolean isDynamicExpression() {
        return isDynamicExpression(getContentType());
    }

    public boolean isSupportMailForward() {
        return !isRevoked();
    }

    @Override
    public boolean isEncryptFileMessage() {
        if (isEncryptMessage()) {
            return true;
        }
        return false;
    }

    /**
     * 是否解密失败
     */
    @Override
    public boolean isEncryptFail() {
        // Needs both conditions, so an unencrypted message never reports a decrypt failure.
        return isEncryptMessage() && !isMessageDecryptSucc();
    }

    @Override
    public boolean isVideoMessage() {
        return isVideoMessage(fileIcon);
    }

    @Override
    public void markIsSaas(boolean bNeedSaas) {
        saas = bNeedSaas;
    }

    @Override
    public boolean isSaas() {
        // True if either source says SaaS, so markIsSaas(false) cannot clear it for a message that
        // reports itself as SaaS.
        return getMessage().isSaasMessage() || saas;
    }

    @Override
    public boolean isVideoViewType() {
        // These values do not overlap with the image or file view type sets, so an item matches at
        // most one of the three.
        return viewType == 10
                || viewType == 11
                || viewType == 120
                || viewType == 119;
    }

    @Override
    public boolean isImageViewType() {
        return viewType == 1
                || viewType == 6
                || viewType == 115
                || viewType == 116
                || viewType == 308
                || viewType == 307;
    }

    public boolean silentPlay = false;

    public boolean isSilentPlay() {
        return silentPlay;
    }

    public void setSilentPlay(boolean silentPlay) {
        this.silentPlay = silentPlay;
    }

    @Override
    public void setIgnoreUnnecessaryOperation(boolean buildingTemp) {
        // Sets both static flags to the same value, so one call on any item changes the behaviour
        // of all items.
        MessageItem.buildingTemp = MessageItem.fileSizeFallback = buildingTemp;
    }

    public void onSetMessageEntity() {
    }

    @Override
    final public boolean resumeContent() {
        // Final and always passes true, so subclasses change refresh behaviour only through
        // refreshContent.
        return refreshContent(true);
    }

    public MessageNano parseMessage(byte[] buf) throws InvalidProtocolBufferNanoException {
        return null;
    }

    @Override
    final public boolean isReceiptAllUnRead() {
        return receiptAllUnRead;
    }

    @Override
    final public boolean isReceiptAllRead() {
        // Backed by publicFlag, which is separate from receiptAllUnRead; nothing here keeps the
        // two from both being true.
        return publicFlag;
    }

    @Override
    final public boolean isReceiptReadPreferred() {
        return isContinuousReceipt;
    }

    @Override
    public boolean isPublicClock() {
        // 128 and 64 are different bits, so public and private clock are tested independently and
        // can both hold.
        return WwUtil.hasFlag(getFlag(), 128);
    }

    @Override
    public boolean isPrivateClock() {
        return WwUtil.hasFlag(getFlag(), 64);
    }

    @Override
    public boolean isReadBurn() {
        return WwUtil.hasFlag(getFlag(), 262144);
    }

    @Override
    public void setPhotoUrl(String url) {
        this.photoUrl = url;
    }

    @Override
    public void setPhotoDefaultResId(int resId) {
        this.photoDefaultResId = resId;
    }

    @Override
    public void setMessageType(int type) {
        this.messageType = type;
    }

    @Override
    public void setSummary(CharSequence summary) {
        // The summary goes to sourceValue, while setContent writes sourceLabel.
        sourceValue = MessageTextUtil.toSummary(summary);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title is stored as "", so title is never null once this has run.
        this.title = TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void setContent(CharSequence content) {
        sourceLabel = StringUtil.nullToEmpty(content);
    }

    @Override
    public void setClockState(int i) {
        clockState = i;
    }

    @Override
    public void setLastTime(long time) {
        lastTime = time;
    }

    @Override
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public void setTimeStamp(long timestamp) {
        this.timeStamp = timestamp;
    }

    @Override
    public void setExtraState(boolean hasExtra) {
        // Stores only 0 or 1, but hasExtraState tests > 0, so any positive value written straight
        // to the public field also counts.
        this.extraState = hasExtra ? 1 : 0;
    }

    //是否是视频通话
    public boolean isVoipCardMessage() {
        return getContentType() == 594;
    }

    @Override
    public boolean hasExtraState() {
        return this.extraState > 0;
    }

    public void updataImageUrl(String newUrl) {
        url = newUrl;
    }

    /**
     * Keeps the caller's Point itself, so later changes to that object show through picSize.
     */
    public final void setPicSize(Point picSize) {
        this.picSize = picSize;
    }

    @Override
    public final void setAutoLinkMask(int mask) {
        this.flags = mask;
    }

    @Override
    public boolean isApproved() {
        return WwUtil.hasFlag(getFlag(), 16777216);
    }

    public long[] vids = null;

    @Override
    public void setSenderName(String name) {
        this.senderName = name;
    }

    @Override
    public boolean isInvisible() {
        return false;
    }

    public boolean invitedBySelf;

    public boolean isInvitedBySelf() {
        return invitedBySelf;
    }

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

    @Override
    public boolean isEmotionMessage() {
        return isDynamicExpression(fileIcon);
    }

    @Override
    public void onSendProgress(Message msg, long sended, long total) {

    }

    @Override
    public void onMessageStateChange(Message msg, int errno) {

    }

    @Override
    public boolean isColleagueBbs() {
        return isColleagueBBS(networkState);
    }

    @Override
    public boolean isNativeMessageAndSelf() {
        return isNativeMessage() && isSelfSend();
    }

    @Override
    public final boolean isFromReceiptMode() {
        return WwUtil.hasFlag(bottomBar, 16384);
    }

    @Override
    public boolean isWeworkNotifyMessage() {
        // Checks fileIcon, not getContentType(), like the other fileIcon-based tests here.
        return 502 == fileIcon;
    }

    @Override
    public boolean isRedEnvlopeMsg() {
        return getContentType() == 26;
    }

    @Override
    public boolean isSystemRedEnvelopeAckMessage() {
        return getContentType() == 1013;
    }

    @Override
    public boolean isSystemRoomDismissMessage() {
        return 1023 == getContentType();
    }

    @Override
    public boolean isMeetingMessage() {
        return getContentType() == 87;
    }

    @Override
    public boolean isWeAppMessage() {
        return getContentType() == 78;
    }

    @Override
    public boolean isFileP2PMsg() {
        return getContentType() == 34;
    }

    @Override
    public boolean isCanBatchFavorite() {
        return isCanFavorite();
    }

    @Override
    public boolean isPersonalCardMsg() {
        return getContentType() == 41;
    }

    public boolean isCollectMessage() {
        return getContentType() == 86;
    }

    @Override
    public boolean isSystemPVMergeMultiMessage() {
        return getContentType() == 1018
                || getContentType() == 1015;
    }

    public boolean isSharedHistoryMessage() {
        // Reports contentReady, so it follows whatever last set that field.
        return contentReady;
    }

    public static class ContentParts {
        public String title;
        public String body;
        public String detailText;
    }

    @Override
    public boolean isHistoryForwarMessages() {
        // Same answer as hasExtraState; both read extraState.
        return hasExtraState();
    }

    @Override
    public void setSubForwardPbMessage(WwMessage.Message subForwardPbMessage) {
        this.subForwardPbMessage = subForwardPbMessage;
    }

    public void setDocAuthor(CharSequence docAuthor) {
        this.docAuthor = docAuthor;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public void setImageContent(WwRichmessage.FileMessage image) {
        setFileContent(image);
    }

    @Override
    public void setDevInfo(long devInfo) {
        this.devInfo = devInfo;
    }

    public boolean hasHd;//是否有高清原图

    @Override
    public boolean ismIsHasHd() {
        return hasHd;
    }

    @Override
    public boolean ismIsVoiceUnread() {
        return voiceUnread;
    }

    @Override
    public boolean isReceiption() {
        return isReceiption(getContentType());
    }

    @Override
    public boolean isReceiptModeStartMessage() {
        return isReceiptModeStartMessage(fileIcon);
    }

    @Override
    public boolean isAppNoRecvNewsControl(int type) {
        // Depends only on the argument, not on this item.
        return type == 1039;
    }

    @Override
    public boolean isServiceNotification() {
        return isServiceNotification(getConversationType(), getRemoteConversationId());
    }

    @Override
    public boolean isSystemAddMemberMessage() {
        return isSystemAddMemberMessage(getContentType());
    }

    @Override
    public boolean isForwardMessage() {
        return isForwardMessage(fileIcon);
    }

    public byte[] aesKey;

    @Override
    public void setAesKey(byte[] aesKey) {
        // Keeps the caller's array, so later writes to it change this item's key.
        this.aesKey = aesKey;
    }

    public boolean isHadReadBurn = false;

    @Override
    public boolean isHadReadBurn() {
        return isHadReadBurn;
    }

    @Override
    public void setIsHadReadBurn(boolean isHadReadBurn) {
        this.isHadReadBurn = isHadReadBurn;
    }

    public long fromCorp = 0L;

    @Override
    public void setFromCorp(long fromCorp) {
        this.fromCorp = fromCorp;
    }

    @Override
    public boolean isComplex() {
        return this.complex;
    }

    @Override
    public boolean needAuth() {
        // True for one or more attachments; zero leaves it false.
        return announcementAttachmentCount > 0;
    }

    public boolean isAudioViewType() {
        // A null sourceLabel is typed as an empty name, and the type comes from the label text
        // that setContent stores.
        return FileUtil.getFileType(StringUtil.nullToEmpty(sourceLabel).toString())
                == FileUtil.FileType.audio;
    }

    @Override
    public boolean isFromQyDiskFileMessage() {
        // Two content types are accepted on top of the isQyDiskFile check.
        return isQyDiskFile(this.getContentType())
                || this.getContentType() == 530
                || this.getContentType() == 531;
    }

    @Override
    public boolean isFileViewType() {
        return viewType == 2
                || viewType == 7
                || viewType == 118
                || viewType == 117;
    }

    @Override
    public boolean isLocation() {
        return isLocation(this.getContentType());
    }

    @Override
    public boolean isLink() {
        return isLink(this.getContentType());
    }

    @Override
    public boolean isUnreadMail() {
        // getMail() is dereferenced directly, so it must return non-null here.
        return getMail().flag != 0;
    }
}
