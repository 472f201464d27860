package com.tencent.wework.msg.model;
import android.graphics.Point;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwAnnouncement;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import unnamed.ApplyAndDenyManager;
import unnamed.AiRobotManager;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.ContactBadge;
import unnamed.CurrentUserHelper;
import unnamed.EnterpriseInfo;
import unnamed.FileCacheManager2;
import unnamed.FileMessageInfo;
import unnamed.FontSizeStyles;
import unnamed.ImageRequest;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.UserAbstract;
import unnamed.UserManager;

/**
 * Chat message model that decodes a stored message into display fields (label, layout type, file
 * and media metadata). The generate* helpers overwrite these public fields in place and leave them
 * unchanged when decoding fails.
 */
public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    private static final String TAG = "MessageItem";
    public static boolean buildingTemp;
    public int acceptOrRejectPlatform = 0;
    public String acceptOrRejectImei = null;
    public String description2 = null;
    public long encryptSize;
    public byte[] encryptKey;
    public long fileSize;
    public WwRedenvelopes.HongBaoMsgContent redEnvelopeContent = null;
    public WwRedenvelopes.LiShiMsgContent liShiMsgContent = null;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public String thumbnailFileId;
    public byte[] aesKey;
    public int fileTypeBgResource;
    public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;
    public String fileId;
    public int extraFlag = 0;
    public byte[] randomKey;
    public byte[] sessionId;
    public String localFilePath = null;
    public byte[] md5;
    public int fileTypeImageResource;
    public int fileState;
    public String url = null;
    public Point picSize = null;
    public int videoDuration = 0;
    public String videoDurationDesc = null;
    /**
     * Set from the voice payload and capped at 60.
     */
    public int voiceTime;
    public WwRichmessageBase.RichMessage mRichMessage = null;
    public LocationDataItem locationDataItem = null;
    public WwMail.NewMailTips mail = null;
    public int atMeCount = 0;
    public int atAllCount = 0;
    public User user = null;
    public long[] vids = null;
    /**
     * Bit 0x100 is set once link HTML in the label has been turned into intent spans.
     */
    public int flags = 0;
    public int inviteType = 0;
    public int pvMergeSingleConvRecordType = 0;

    /**
     * A null message leaves the label and description2 as they were.
     */
    private void generateLinkMessageForColleagueBbs(LinkMessageProto.LinkMessage msg) {
        if (msg != null) {
            mSourceLabel = StringUtil.toText(msg.title);
            description2 = StringUtil.toText(msg.description);
        }
    }

    /**
     * If parsing fails, liShiMsgContent keeps its previous value and the layout type is left
     * unchanged. The label is still set from whatever liShiMsgContent holds.
     */
    private void generateLishiMsgContent() {
        try {
            liShiMsgContent = WwRedenvelopes.LiShiMsgContent.parseFrom(this.mLocalMessage.getInfo().content);
            this.mLayoutType = 55;

        } catch (Exception e) {
            Logger2.e(TAG, "generateWrapLishiMsgContent error", e.getMessage());
        }
        mSourceLabel = RedEnvelopeUtil.getRedEnvelopeWishing(liShiMsgContent);
    }

    /**
     * A null payload clears any earlier location. Otherwise a blank or whitespace-only label is
     * replaced by the default location title.
     */
    private void generateLocationContent(WwRichmessage.LocationMessage lLocationMessage) {
        if (null == lLocationMessage) {
            locationDataItem = null;
            return;
        }
        locationDataItem = LocationDataItem.fromLocationMessage(lLocationMessage);
        if (null == mSourceLabel || mSourceLabel.toString().trim().equals("")) {
            mSourceLabel = WwUtil.getStringRes(StringRes2.location_default_title);
        }
    }

    /**
     * Keeps mail.recvTime and mailTimeStamp in step. Whichever side is positive fills the other.
     * mail must be non-null.
     */
    private void generateMailContent() {
        if ((mail.recvTime > 0) && (mailTimeStamp <= 0)) {
            mailTimeStamp = mail.recvTime;
        }

        if (mail.recvTime <= 0) {
            // Narrowing cast, so a mailTimeStamp outside the int range does not survive the round
            // trip.
            mail.recvTime = (int) mailTimeStamp;
        }
    }

    /**
     * Returns "" for a null message or a corp unknown to CorpInfoManager. A non-empty content
     * array picks the content wording over the plain one.
     */
    private static CharSequence generateOtherCorpMsgSummary(WwRichmessage.OtherCorpMsg msg) {
        if (null == msg) {
            return "";
        }
        long vid = msg.vid;
        final EnterpriseInfo info = CorpInfoManager.getInstance().getEnterpriseByVid(vid);
        if (null != info && msg.content != null && msg.content.length > 0) {
            return WwUtil.formatRes(StringRes2.other_corp_msg_content_format, info.getName());
        }
        if (info != null) {
            return WwUtil.formatRes(StringRes2.other_corp_msg_format, info.getName());
        }
        return "";
    }

    /**
     * Copies the invite and record fields onto this item and returns the wording, which also
     * becomes the label.
     */
    private CharSequence generatePVMergeSingleConvContent(WwPvmerge.PVMergeSingleConvMsg msg) {
        if (null == msg) {
            return "";
        }
        mSourceLabel = msg.recordwording;
        this.inviteType = msg.invitetype;
        this.pvMergeSingleConvRecordType = msg.recordtype;
        this.acceptOrRejectImei = msg.acceptOrRejectImei;
        this.acceptOrRejectPlatform = msg.acceptOrRejectPlatform;
        return mSourceLabel;
    }

    /**
     * Type 2 uses layouts 37 or 38 and every other type uses 35 or 36 (outgoing or incoming). On a
     * parse failure the layout type is left as it was, but the title label is always applied.
     */
    private void generateRedEnvelopeMsgContent() {
        try {
            redEnvelopeContent = WwRedenvelopes.HongBaoMsgContent.parseFrom(this.mLocalMessage.getInfo().content);

            if (redEnvelopeContent.hongbaotype == 2) {
                this.mLayoutType = isOutgoing() ? 37 : 38;

            } else {
                this.mLayoutType = isOutgoing() ? 35 : 36;
            }
        } catch (Exception e) {
            Logger2.e(TAG, "generateRedEnvelopeMsgContent error", e.getMessage());
        }

        mSourceLabel = WwUtil.getStringRes(StringRes2.red_envelope_title);
    }

    /**
     * Builds the conversation-list text. Returns "" when the content cannot be parsed.
     */
    public static CharSequence generateRedEnvelopeSummary(WwMessage.Message lMessage) {
        WwRedenvelopes.HongBaoMsgContent lRedEnvelopeContent = null;
        try {
            lRedEnvelopeContent = WwRedenvelopes.HongBaoMsgContent.parseFrom(lMessage.content);
        } catch (Exception e) {
            Logger2.w(TAG, "generateRedEnvelopeSummary error", e.getMessage());
        }

        if (lRedEnvelopeContent == null) {
            return "";
        }

        String lWishingText = StringUtil.toText(lRedEnvelopeContent.wishing);

        String lPrefix = null;
        // Only types 1 to 3 get a prefix; any other type shows the wishing text alone.
        switch (lRedEnvelopeContent.hongbaotype) {
            case 1:
                lPrefix = WwUtil.formatRes(StringRes2.red_envelope_prefix_format, WwUtil.getStringRes(StringRes2.red_envelope_type_normal));
                break;
            case 2:
                lPrefix = WwUtil.formatRes(StringRes2.red_envelope_prefix_format, WwUtil.getStringRes(StringRes2.red_envelope_type_group));
                break;
            case 3:
                lPrefix = WwUtil.formatRes(StringRes2.red_envelope_prefix_format, WwUtil.getStringRes(StringRes2.red_envelope_type_incentive));
                break;
            default:
                break;
        }

        String lContent = "";
        // An incentive envelope aimed at the current user ignores prefix and wishing and names the
        // sender instead.
        if (isAtMeIncentiveRedEnvelope(lRedEnvelopeContent)) {
            String lUserName = ConversationEngine.getInstance().getConversationName2(lMessage.sender, lMessage.conversationId);

            if (null == lUserName) {
                lUserName = "";
            }
            lContent = WwUtil.formatRes(StringRes2.red_envelope_at_me_format, lUserName);
        } else if (!StringUtil.isEmpty(lPrefix)) {
            lContent = String.format("%s%s", lPrefix, lWishingText);

        } else {
            lContent = lWishingText;
        }

        return lContent;
    }

    /**
     * Walks the parts in order. The layout type is decided by the last part handled. An image or
     * file part stops the walk, so parts after it are neither counted nor appended.
     */
    private void generateRichMessageContent() {
        if (null == mRichMessage) {
            return;
        }
        SpannableStringBuilder lContent = new SpannableStringBuilder();
        // Only the @me count is reset here, so atAllCount grows on each rebuild.
        this.atMeCount = 0;
        if (!hasClock()) {
            setClockState(0);
        }

        boolean handled = false;
        for (int i = 0; i < mRichMessage.messages.length && !handled; i++) {
            WwRichmessageBase.Message msg = mRichMessage.messages[i];
            switch (msg.contentType) {
                case 0:
                    this.mLayoutType = (isOutgoing() ? 0 : 5);
                    lContent.append(parseAsTextMessageForMessageContent(msg));
                    break;
                case 5:
                    this.mLayoutType = (isOutgoing() ? 0 : 5);

                    WwRichmessage.AtMessage lAt = null;
                    try {
                        lAt = WwRichmessage.AtMessage.parseFrom(msg.data);
                    } catch (Exception e) {
                        Logger2.w(TAG, "generateRichMessageContent", "CONTENT_AT", e);
                    }

                    // Mentions are counted only on incoming messages. A uin of 0 is treated as
                    // @all.
                    if (!isOutgoing() && lAt != null) {
                        if (isLoginUser(lAt.uin)) {
                            this.atMeCount++;
                        } else if (0 == lAt.uin) {
                            this.atAllCount++;
                        }
                    }

                    lContent.append(parseAtMessage(getConversationID(), lAt, null));
                    break;
                case 3:
                case 64:
                    this.mLayoutType = (isOutgoing() ? 0 : 5);
                    lContent.append(parseAsTextMessageForMessageContent(msg));
                    break;
                case 1:
                    this.mLayoutType = isOutgoing() ? 1 : 6;

                    WwRichmessage.FileMessage lImageMsg = null;
                    try {
                        lImageMsg = WwRichmessage.FileMessage.parseFrom(msg.data);
                    } catch (Exception e) {
                        Logger2.w(TAG, "generateRichMessageContent", msg.contentType, e);
                    }
                    generateImageContent(lImageMsg);
                    lContent.append(StringUtil.buildImageSizeText(url, picSize));
                    handled = true;

                    break;
                case 2:
                    this.mLayoutType = (isOutgoing() ? 2 : 7);

                    WwRichmessage.FileMessage lFileMsg = null;
                    try {
                        lFileMsg = WwRichmessage.FileMessage.parseFrom(msg.data);
                    } catch (Exception e) {
                        Logger2.w(TAG, "generateRichMessageContent", msg.contentType, e);
                    }
                    lContent.append(generateFileContent(lFileMsg));
                    handled = true;
                    break;
                case 8:
                    if (hasClock()) {
                        // Clock parts add nothing to the label and only apply when the message
                        // carries a clock.
                        generateContent(parseAsClockMessage(msg));
                    }
                    break;
                default:
                    this.mLayoutType = (isOutgoing() ? 0 : 5);

                    lContent.append(getUnsupportMessageTip(msg.contentType));
                    break;
            }
        }

        mSourceLabel = lContent;

        boolean lIsNeedTransformIntentSpan = isTextMessage() && isTextMessageSupportIntentSpan();

        // The notice prefix is inserted at position 0 after all parts are appended. It is HTML
        // when intent spans are applied later, otherwise it is styled plain text.
        if (isGroupNotice()) {
            if (lIsNeedTransformIntentSpan) {
                mSourceLabel = lContent.insert(0, Html.fromHtml(WwUtil.getStringRes(StringRes2.group_notice_prefix_html)));

            } else {
                mSourceLabel = lContent.insert(0, StringUtil.applyStyle(WwUtil.getStringRes(StringRes2.group_notice_prefix), FontSizeStyles.groupNoticeStyle));
            }
        }

        if (lIsNeedTransformIntentSpan) {
            mSourceLabel = replaceLinkHtmlByIntentSpan(mSourceLabel, true);
            flags |= 0x100;
        }
    }

    /**
     * Only content type 1023 is handled; anything else, or an unparseable body, yields "".
     */
    private static CharSequence generateRoomDismissMsg(WwMessage.Message lMsg) {
        if (lMsg == null || lMsg.contentType != 1023) {
            return "";
        }
        WwRichmessage.DismissRoomContent lContent = null;
        try {
            lContent = WwRichmessage.DismissRoomContent.parseFrom(lMsg.content);

        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }

        if (lContent != null) {
            // The admin counts as the current user if it matches either the corp vid or the
            // current vid. The self wording then depends on whether the user has already left the
            // room.
            if (lContent.adminVid == CorpManager.getInstance().getVid() || lContent.adminVid == CurrentUserHelper.getCurrentVid()) {
                ConversationItem lItem = ConversationEngine.getInstance().findItem(ConversationID.fromMessage(lMsg));
                if (lItem != null && lItem.isExited()) {
                    return WwUtil.getStringRes(StringRes2.room_dismissed_by_self_exited);
                }

                return WwUtil.getStringRes(StringRes2.room_dismissed_by_self);
            }

            final String lAdminName = ConversationEngine.getInstance().getConversationName2(lContent.adminVid, lMsg.conversationId);
            UserAbstract u = UserManager.getInstance().getUser(lContent.adminVid, lMsg.conversationId);

            // An admin that is a conversation-API user gets the app wording instead of the admin
            // wording.
            if (u != null && u.getUser() != null && u.getUser().isConversationApi()) {
                return WwUtil.formatRes(StringRes2.room_dismissed_by_app_format, lAdminName);
            }
            return WwUtil.formatRes(StringRes2.room_dismissed_by_admin_format, lAdminName);
        }

        return "";
    }

    /**
     * Returns an empty builder for null or for item kinds other than location, file or forward.
     * Location also requires content type 6.
     */
    public static CharSequence generateSingleForwardMessageSummaryForMulti(MessageItem msgItem) {
        StringBuilder builder = new StringBuilder();
        if (msgItem != null) {
            if (msgItem.getLocationMessage() != null && msgItem.getContentType() == 6) {
                builder.append(WwUtil.formatRes(StringRes2.forward_type_label_format, WwUtil.getStringRes(StringRes2.location_label)) +
                        StringUtil.toText(msgItem.getLocationMessage().title));
            } else if (msgItem.isFileMessage()) {
                builder.append(WwUtil.formatRes(StringRes2.forward_type_label_format, WwUtil.getStringRes(StringRes2.file_label)) + msgItem.getContent());
            } else if (msgItem.isForwardMessage()) {
                builder.append(WwUtil.getStringRes(StringRes2.forward_record_label) + msgItem.getExtraContent());
            }
        }
        return builder;
    }

    /**
     * Type 1001 shows the title, 1008 a formatted name, and any other type the raw content.
     */
    private static CharSequence generateSummary(WwRichmessage.RTXNotifyMessage msg) {
        if (null == msg) {
            return "";
        }
        String summary = "";
        switch (msg.type) {
            case 1001:
                summary = StringUtil.toText(msg.title);
                break;
            case 1008:
                summary = WwUtil.formatRes(StringRes2.rtx_notify_name_format, msg.name);
                break;
            default:
                summary = StringUtil.toText(msg.content);
                break;
        }
        return summary;
    }

    /**
     * Returns null, not "", when neither list contains a vid. Vid 0 is passed as the exclusion
     * list when names are resolved.
     */
    private static String generateSystemRoomRuleMessage(byte[] content, long cid) {

        WwRichmessage.CreateRoomNoChatRightNotify msgContent = ApplyAndDenyManager.getInstance()
                .analysisMsgContent(content);

        String topText = "";
        String bottomText = "";
        long[] newvids = ApplyAndDenyManager.getInstance().conactVids(msgContent.needApplyVids,
                msgContent.forbidVids);
        if (newvids == null || newvids.length == 0) {
            return null;
        }

        String unionVidString = ApplyAndDenyManager.getInstance().longToString(newvids);

        String usersString = parseSystemMsgUserName(unionVidString, cid,
                WwUtil.singletonList(0L), Boolean.TRUE);

        topText = WwUtil.getStringRes(StringRes2.room_rule_apply_prefix);

        bottomText = WwUtil.getStringRes(StringRes2.room_rule_apply_suffix);

        // Deny wording replaces the apply wording when the manager says so. The user list in the
        // middle stays the same.
        if (ApplyAndDenyManager.getInstance().checkShowDenyText(msgContent)) {
            topText = WwUtil.getStringRes(StringRes2.room_rule_deny_prefix);
            bottomText = WwUtil.getStringRes(StringRes2.room_rule_deny_suffix);
        }

        String finalString = topText + usersString + bottomText;

        return finalString;
    }

    /**
     * Only content type 46 yields the card title; other types and parse failures give "".
     */
    private static CharSequence generateTaskSummary(WwMessage.Message msg) {
        WwRichmessage.API_TaskCard lContent = null;
        try {
            lContent = WwRichmessage.API_TaskCard.parseFrom(msg.content);
        } catch (Exception e) {
            Logger2.w(TAG, "generateSummary error", e.getMessage());
        }
        if (lContent == null) {
            return "";
        }
        String lWishingText = "";
        switch (msg.contentType) {
            case 46:
                if (null != lContent.title) {
                    lWishingText = StringUtil.toText(lContent.title);
                }
                break;
            default:
                break;
        }
        return lWishingText;
    }

    /**
     * Fields from an earlier call are overwritten. The url and preview url are applied only when
     * non-empty. The url goes into localFilePath, not the url field.
     */
    private void generateVideoContent(WwRichmessage.VideoMessage msg) {
        String previewImgUrl;
        if (msg == null) {
            return;
        }
        previewImgUrl = StringUtil.toText(msg.previewImgUrl);
        if (!TextUtils.isEmpty(previewImgUrl))
        {
            updataImageUrl(previewImgUrl);
        }

        String url = StringUtil.toText(msg.url);
        if (!TextUtils.isEmpty(url))
        {
            localFilePath = url;
        }

        thumbnailFileId = StringUtil.toText(msg.thumbnailFileId);
        // An empty thumbnail id falls back to the preview image url.
        if (TextUtils.isEmpty(thumbnailFileId))
        {
            thumbnailFileId = StringUtil.toText(msg.previewImgUrl);
        }

        fileSize = msg.size;
        fileId = StringUtil.toText(msg.videoId);

        Logger2.i(TAG, "generateVideoContent, mFileId: " + fileId);

        encryptSize = msg.encryptSize;
        encryptKey = msg.encryptKey;
        randomKey = msg.randomKey;
        sessionId = msg.sessionId;
        mSourceLabel = getVideoName(fileId);

        aesKey = msg.aesKey;
        description2 = StringUtil.formatSize(fileSize);
        // The existing Point is updated in place, so holders of picSize see the new size.
        if (null == picSize) {
            picSize = new Point(msg.videoWidth, msg.videoHeight);
        } else {
            picSize.x = msg.videoWidth;
            picSize.y = msg.videoHeight;
        }
        videoDuration = msg.videoDuration;
        videoDurationDesc = generateVideoDurationString(videoDuration);
        fileState = msg.fileState;
    }

    /**
     * Formats seconds as [h:]mm:ss; the hour appears only when non-zero. For example, 3725 gives
     * "1:02:05" and 65 gives "01:05".
     */
    private String generateVideoDurationString(int videoDuration) {
        StringBuilder d = new StringBuilder();
        final int hour = videoDuration / (60 * 60);
        final int minute = (videoDuration - hour * 60 * 60) / 60;
        int secod = videoDuration - hour * 60 * 60 - minute * 60;

        // a zero duration is shown as one second
        if (videoDuration == 0) {
            secod = 1;
        }

        if (hour > 0) {
            d.append(String.format("%d:", hour));
        }

        d.append(String.format("%02d:", minute));
        d.append(String.format("%02d", secod));

        return d.toString();
    }

    /**
     * Returns "" and changes nothing for a null message. The url field is only overwritten by a
     * non-empty url.
     */
    private CharSequence generateVoiceContent(WwRichmessage.FileMessage msg) {
        if (msg == null) {
            return "";
        }

        String url = StringUtil.toText(msg.url);
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }
        fileSize = msg.size;
        fileId = StringUtil.toText(msg.fileId);

        Logger2.d(TAG, "generateVoiceContent, mFileId: " + fileId + ", mFileSize: " + fileSize);

        encryptSize = msg.encryptSize;
        encryptKey = msg.encryptKey;
        randomKey = msg.randomKey;
        sessionId = msg.sessionId;
        mSourceLabel = StringUtil.toText(msg.fileName);

        aesKey = msg.aesKey;

        // These use the local url from the payload, which may be empty even when the field keeps
        // an older url.
        fileTypeImageResource = getFileTypeImageResource(url);
        fileTypeBgResource = getFileTypeBgResource(url);
        voiceTime = Math.min(msg.voiceTime, 60);
        md5 = msg.md5;
        fileState = msg.fileState;
        return mSourceLabel;
    }

    /**
     * Returns null when the message is not an announcement or lacks extras. A parse failure still
     * formats the tip, with null title and sender.
     */
    public static String getAnnouncePushTips(Message localMessage) {
        String lPushTip = null;
        String senderName = null;
        if (isAnnounce(localMessage) && null != localMessage.getInfo().extras) {
            String mTitle = null;
            try {
                WwAnnouncement.AnnounceInfo lAnnouncement = WwAnnouncement.AnnounceInfo
                        .parseFrom(localMessage.getInfo().content);
                mTitle = StringUtil.toText(lAnnouncement.subject);
                senderName = localMessage.getInfo().extras.sendername;
            } catch (Exception e) {
                Logger2.e(TAG, "getAnnouncePushTips error", e);
            }
            lPushTip = WwUtil.formatRes(StringRes2.announce_push_tip_format, senderName, mTitle);
        }
        return lPushTip;
    }

    /**
     * Adds the app prefix only for conversation-API users sending in a room; otherwise returns
     * defaultName unchanged.
     */
    private static String getAppUserModifiedName(long vid, long conversationId, String defaultName) {
        String modifiedName = defaultName;
        String preName = "";
        if (MessageBaseItem.isMessageItemAppUserSendInRoom(conversationId, vid)) {
            UserAbstract u = UserManager.getInstance().getUser(vid, conversationId);
            if (u != null && u.getUser().isConversationApi()) {
                preName = WwUtil.getStringRes(StringRes2.app_user_name_prefix);
                modifiedName = preName + modifiedName;
            }
        }
        return modifiedName;
    }

    /**
     * fileId must be non-null, because the extension lookup runs before the emptiness check. With
     * an empty fileId the pattern is "%s.mp3", so a cache key "k" gives "k.mp3".
     */
    public static String getAudioName(String fileId, String url) {
        String ret;
        String defaultExt = MessageItem.getFileExtension(fileId);
        Logger2.d(TAG, "getFileExtension ", defaultExt);
        if (!TextUtils.isEmpty(fileId)) {
            ret = FileUtil.getFileName(fileId);
        } else {
            String format = ImageCache.getCacheKey(url);
            ret = String.format(defaultExt, format);
        }
        return ret;
    }

    public static int getConversationType(Message msg) {
        return msg != null ? getConversationType(msg.getInfo()) : 0;
    }

    private WwMessage.ExtraMsgImageName getExtraMsgImageName() {
        WwMessage.ExtraMsgImageName imageName = null;
        try {
            if (null != mLocalMessage && null != mLocalMessage.getInfo().extraContent) {
                imageName = mLocalMessage.getInfo().extraContent.getExtension(WwMessage.eXTRAMSGIMAGENAME);
            }
        } catch (Exception e) {
            Logger2.e(TAG, e);
        }
        return imageName;
    }

    /**
     * Returns a format pattern, not a bare extension: "a.b.amr" gives "%s.amr", and a name without
     * a dot gives "%s.mp3". A null name throws.
     */
    public static String getFileExtension(String name) {
        if (name.isEmpty())
            return "%s.mp3";
        int pos = name.lastIndexOf(".");
        if (pos == -1)
            return "%s.mp3";
        return "%s" + name.substring(pos);
    }

    /**
     * Null and every non-image, non-video item fall back to the file label.
     */
    public static String getFileTypeStr(MessageItem messageItem) {
        if (null != messageItem) {
            if (messageItem.isImageMessage()) {
                return WwUtil.getStringRes(StringRes2.image_label);
            } else if (messageItem.isVideoMessage()) {
                return WwUtil.getStringRes(StringRes2.video_label);
            } else {
                return WwUtil.getStringRes(StringRes2.file_label);
            }
        }
        return WwUtil.getStringRes(StringRes2.file_label);
    }

    public static int getFlag(WwMessage.Message msg) {
        if (msg == null) {
            return 0;
        }
        return msg.flag;
    }

    /**
     * Name priority: the local user's display name, then msg.name, then the conversation name. The
     * conversation is used only when it is visible and of the same type. An external open-API
     * conversation overrides all of these with senderName.
     */
    public static String getForwardMessageName(long cid, ForwardMessageProto.ForwardMessage msg) {
        if (null == msg) {
            return "";
        }
        long vid = msg.uin;
        final UserAbstract u = UserManager.getInstance().getUser(vid, cid);
        // A sender from another corp is only logged; the name lookup goes on the same way.
        if (msg.corpId != CorpManager.getInstance().getCorpId() && u != null) {
            Logger2.w(TAG, "getForwardMessageName", msg.conversationId, msg.uin,
                    msg.corpId, msg.wechatOpenid, u.getDisplayName());

        }

        String name = "";
        if (u != null && !TextUtils.isEmpty(u.getDisplayName())) {
            name = u.getDisplayName();
        } else {
            name = msg.name;
        }

        if (TextUtils.isEmpty(name)) {
            // 从conv里面去拿群名
            ConversationItem conv = ConversationEngine.getInstance().findItemByRemoteId(
                    msg.conversationId);
            if (conv != null && !conv.isHidden() && conv.getConversationType() == msg.convType) {
                name = conv.getName();
            }
        }

        if (AiRobotManager.getInstance().isExternalOpenApiConv(msg)) {
            name = msg.senderName;
        }

        return name;
    }

    /**
     * Any failure or missing extension yields an empty array in place of an exception.
     */
    public static byte[] getGwNodeIdByForwardMessage(
            ForwardMessageProto.ForwardMessage msg) {
        try {
            if (null != msg && msg.hasExtension(ForwardMessageProto.fORWARDSOURCENET)) {
                WwRichmessage.MessageSourceNet sourceNet = msg.getExtension(ForwardMessageProto.fORWARDSOURCENET);
                return sourceNet.gwNodeId;
            }
        } catch (Exception e) {

        }

        return new byte[0];
    }

    /**
     * Falls back to an empty array when there is no source net or the lookup throws.
     */
    public static byte[] getGwNodeIdByMessageItem(MessageItem messageItem) {
        try {
            WwMessage.ExtraSourceNet sourceNet = getMessageSourceNet(messageItem);

            if (null != sourceNet) {
                return sourceNet.gwNodeId;
            }
        } catch (Exception e) {

        }

        return new byte[0];
    }

    private String getImageFilePath(String fileId) {
        String filepath = "";

        // WeChat images are looked up by their CDN url. Other images try request kind 2 first and
        // fall back to kind 1 when that file is not on disk.
        if (this instanceof WechatImageMessageItem) {
            FileMessageInfo fileInfo = new FileMessageInfo(
                    ((WechatImageMessageItem) this).getWechatCdnLdPicUrl(), 0L, null, null, null);
            filepath = FileCacheManager2.getInstance().getCachedFilePath(fileInfo);

        } else {
            ImageRequest request = new ImageRequest(fileId, 2);
            filepath = FileCacheManager2.getInstance().getCachedPath(request);

            if (!FileUtil.isFileExists(filepath)) {
                ImageRequest bigRequest = new ImageRequest(fileId, 1);
                filepath = FileCacheManager2.getInstance().getCachedPath(bigRequest);
            }
        }

        return filepath;
    }

    /**
     * Returns "" for null, non-image messages or unparseable content.
     */
    public static String getImageMessageMD5(WwMessage.Message msg) {
        String md5Str = "";
        if (null != msg && MessageItem.isImageMessage(msg)) {
            try {
                WwRichmessage.FileMessage imageMsg = WwRichmessage.FileMessage
                        .parseFrom(msg.content);
                md5Str = StringUtil.toText(imageMsg.md5);
            } catch (Exception ex) {
                Logger2.w(TAG, "getImageMessageMD5", ex);
            }
        }

        return md5Str;
    }

    public static long getMessageFlag(Message msg) {
        return msg != null ? getMessageFlag(msg.getInfo()) : 0L;
    }

    public static MessageID getMessageID(WwMessage.Message msg) {
        return new MessageID(getMessageId(msg), getMessageRemoteId(msg));
    }

    /**
     * -1 marks a null message, for this and for the remote id.
     */
    public static long getMessageId(WwMessage.Message msg) {
        if (msg == null) {
            return -1;
        }
        return msg.id;
    }

    public static long getMessageRemoteId(WwMessage.Message msg) {
        if (msg == null) {
            return -1;
        }
        return msg.remoteId;
    }

}
