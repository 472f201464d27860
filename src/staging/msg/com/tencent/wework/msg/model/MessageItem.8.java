package com.tencent.wework.msg.model;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.AdminMessageProto;
import com.tencent.wework.foundation.model.pb.ExtraLinkProto;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.pb.WwEmergency;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.List;
import unnamed.AppStateManager;
import unnamed.UserManager;
import unnamed.FontSizeStyles;
import unnamed.MessageTextUtil;
import unnamed.StringRes2;
import unnamed.ContactBadge;
import unnamed.RefreshResult;
import unnamed.FileTransferManager;
import unnamed.AppBrandConfig;
import unnamed.PackageUtil;
import unnamed.IntentUtil;
import unnamed.CorpUtils;
import unnamed.ColorRes;
import unnamed.UserAbstract;
import unnamed.MessageStyleParser;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.AttendanceManager;
import unnamed.Logger2;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    public long fileSize;
    public WwRichmessage.FileMessage fileMessage = null;
    public String url = null;
    public String fileId;
    public WwRichmessage.VideoMessage videoMessage = null;
    public AdminMessageProto.AdminMessage adminMessage = null;
    public WwRichmessage.ModifyEmailMessage modifyEmailMessage = null;
    public WwRichmessage.ApplyMessage applyMessage = null;
    public WwRichmessage.EmotionMessage emotionMessage;
    public int flags = 0;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public int appCardMessageType = -1;
    public CharSequence description = null;
    public CharSequence btnText = null;
    public WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
    public int fileState;
    public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;

    /**
     * Builds sourceLabel from either styled message info or the text (urlMessage, else the current
     * sourceLabel) with extra links applied. An empty text returns early and leaves sourceLabel
     * unchanged.
     */
    public void generateExtraContent(String urlMessage) {
        Message realMsg = originalMessage;

        Pair<Boolean, CharSequence> result = MessageStyleParser.INSTANCE.parseStyledText((null == realMsg) ? null : realMsg.getInfo(), getConversationId(), true);

        // When the styled-text parser reports that it handled the message, its result wins and
        // extra links are not applied.
        if (result.first) {
            sourceLabel = result.second;
        } else {
            String msg = urlMessage;
            try {
                ExtraLinkProto.ExtraMessageLink extra = parseAsExtraMessageLink(originalMessage);
                if (null != extra && null != extra.items && extra.items.length >= 1) {
                    if (msg == null) {
                        msg = String.valueOf(sourceLabel);
                    }
                    int length = StringUtil.getLength(msg);
                    if (length < 1) {
                        return;
                    }

                    // Assigns rather than ORs, so any earlier flags are replaced by bit 8 (256).
                    flags = 1 << 8;

                    // Parallel to extra.items. An entry stays null when the item's range is empty
                    // or invalid.
                    String[] linkStrings = new String[extra.items.length];
                    String[] keyStrings = new String[extra.items.length];

                    StringBuffer tmp = new StringBuffer(msg);

                    // replace every link range with a random placeholder key of the same length
                    for (int i = 0; i < extra.items.length; ++i) {
                        if ((extra.items[i].endPos > extra.items[i].startPos)) {
                            Pair<Integer, Integer> poses = getRealPos(extra.items[i], msg, length);

                            // Only a non-empty, correctly ordered range is captured.
                            if (poses.first < poses.second) {
                                linkStrings[i] = TextUtils.substring(msg, poses.first, poses.second);
                                keyStrings[i] = random(linkStrings[i].length());
                                tmp.replace(poses.first, poses.second, keyStrings[i]);
                            }
                        }
                    }

                    // From here, sourceLabel holds the keyed text. The jumpUrl branches find their
                    // range by searching for keyStrings[i]. The linkType 8, linkType 21 and
                    // unstyled branches instead rebuild from the original msg by position, and
                    // each assignment replaces whatever an earlier item produced.
                    sourceLabel = tmp.toString();

                    // Second pass over the same items. The loop stops at the first item whose
                    // range captured no text, so no item after it is processed.
                    for (int i = 0; i < extra.items.length; ++i) {
                        ExtraLinkProto.ExtraMessageLink.Item item = extra.items[i];
                        if(TextUtils.isEmpty(linkStrings[i])) {
                            break;
                        }
                        boolean styled = false;
                        // Link types 8 and 21 always replace their range with a plain link,
                        // whatever jumpUrl holds. Type 21 also records the drive control message
                        // and card type 120.
                        if (item.linkType == 8) {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(MessageTextUtil.toSafeText(msg));

                            String iosStr = IntentUtil.buildPlainLink(linkStrings[i]);
                            Pair<Integer, Integer> poses = getRealPos(extra.items[i], msg, length);

                            stringBuilder.replace(poses.first, poses.second, iosStr);

                            sourceLabel = stringBuilder;

                            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().UpdateCorpConfig();

                            styled = true;
                        } else if (item.linkType == 21) {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(MessageTextUtil.toSafeText(msg));

                            String iosStr = IntentUtil.buildPlainLink(linkStrings[i]);
                            Pair<Integer, Integer> poses = getRealPos(extra.items[i], msg, length);

                            stringBuilder.replace(poses.first, poses.second, iosStr);

                            sourceLabel = stringBuilder;
                            appCardMessageType = 120;
                            weDriveCtrlMessage = item.wedriveCtrlMsg;

                            styled = true;
                        }
                        else if (!WwUtil.isEmptyBytes(item.jumpUrl)) {
                            String link = StringUtil.bytesToString(item.jumpUrl);
                            if (link.length() > 0) {
                                Uri uri = Uri.parse(link);
                                String scheme = uri.getScheme();
                                if (StringUtil.isEqual(scheme, "http")) {
                                    appCardMessageType = 101;

                                    link =  IntentUtil.buildLink("", link, 1, linkStrings[i]);
                                    // The key locates exactly this item's range inside the keyed
                                    // text.
                                    sourceLabel = PackageUtil.replaceLink(sourceLabel, keyStrings[i], link);

                                    styled = true;
                                } else if (StringUtil.isEqual(scheme, "wework")) {
                                    String authority = uri.getAuthority();
                                    if (StringUtil.isEqual(authority, "notfriend")) {
                                        appCardMessageType = 102;
                                        String iosStr = IntentUtil.buildPlainLink(linkStrings[i]);
                                        StringBuilder stringBuilder = new StringBuilder(MessageTextUtil.toSafeText(sourceLabel));
                                        // If the key is not found, lastIndexOf returns -1 and
                                        // StringBuilder.replace throws. The catch below then
                                        // resets sourceLabel to the unmodified msg.
                                        stringBuilder.replace(stringBuilder.lastIndexOf(keyStrings[i]), stringBuilder.length(), iosStr);

                                        sourceLabel = stringBuilder.toString();

                                        styled = true;
                                    }
                                    else if (StringUtil.isEqual(authority, "authorization")) {
                                        appCardMessageType = 109;
                                        // The visible link text is swapped for a fixed string only
                                        // when both checks pass.
                                        if (FeatureFlags2.isEnabled() && CorpUtils.isEnabled()) {
                                            linkStrings[i] = WwUtil.getStringRes(StringRes2.authorizationLinkText);
                                        }
                                        String iosStr = IntentUtil.buildPlainLink(linkStrings[i]);
                                        StringBuilder stringBuilder = new StringBuilder(MessageTextUtil.toSafeText(sourceLabel));
                                        stringBuilder.replace(stringBuilder.lastIndexOf(keyStrings[i]), stringBuilder.length(), iosStr);

                                        sourceLabel = stringBuilder.toString();

                                        styled = true;
                                    }
                                } else if (StringUtil.isEqual(scheme, "wwkefu")) {
                                    appCardMessageType = 101;

                                    link = IntentUtil.buildLink("", link, 1, linkStrings[i]);
                                    sourceLabel = PackageUtil.replaceLink(sourceLabel, keyStrings[i], link);

                                    styled = true;
                                } else if (StringUtil.isEqual(scheme, "wxwork") && StringUtil.isEqualIgnoreCase(uri.getHost(), "jump")) {
                                    appCardMessageType = 113;

                                    link = IntentUtil.buildLink("", link, 0, linkStrings[i]);
                                    StringBuilder stringBuilder = new StringBuilder(MessageTextUtil.toSafeText(sourceLabel));
                                    stringBuilder.replace(stringBuilder.lastIndexOf(keyStrings[i]), stringBuilder.length(), link);

                                    sourceLabel = stringBuilder.toString();

                                    styled = true;
                                }
                            }
                        }
                        // The default styling is applied at the item's position in msg. Content
                        // type 1039 uses the notify link style, and the result is copied into a
                        // fresh builder.
                        if (!styled) {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(MessageTextUtil.toSafeText(msg));

                            CharSequence linkString;
                            if (getContentType() == 1039) {
                                linkString = StringUtil.applyStyle(linkStrings[i], FontSizeStyles.rtxNotifyLinkStyle);
                            } else {
                                linkString = StringUtil.applyStyle(linkStrings[i], FontSizeStyles.defaultLinkStyle);
                            }
                            Pair<Integer, Integer> poses = getRealPos(extra.items[i], msg, length);

                            stringBuilder.replace(poses.first, poses.second, linkString);

                            SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder();
                            stringBuilder2.append(stringBuilder);
                            sourceLabel = stringBuilder2;
                        }
                    }
                }
            } catch (Throwable throwable) {
                Logger2.error("MessageItem", "generateExtraContent t", throwable);
                sourceLabel = msg;
            }
        }
    }

    public ForwardMessageProto.ForwardMessages forwardMessages = null;
    public int fileTypeBgResource;
    public int fileTypeImageResource;
    public boolean complex = false;
    public byte[] aesKey;
    public byte[] encryptKey;
    public byte[] rawContent;
    public byte[] sessionId;
    public byte[] md5;
    public long encryptSize;
    public MessageNano messageEntity = null;
    public List<Long> memberIds = null;
    public int dataStatus = -1;
    public WwRichmessage.LocationMessage locationMessage = null;
    public boolean hasExtraFlag = false;

    /**
     * Unregisters this item from the message it was observing. This pairs with AddObserver in
     * updateOriginalMessage.
     */
    @Override
    public void finalize() throws Throwable {
        Message realMessage = originalMessage;
        if (realMessage != null)
            realMessage.RemoveObserver(this);
        super.finalize();
    }

    /**
     * Copies file metadata and keys into fields and returns the file name as the label. A null
     * message returns "" and leaves every field as it was.
     */
    public CharSequence generateFileContent(WwRichmessage.FileMessage fileMessage) {
        if (null == fileMessage)
            return "";

        String url = StringUtil.bytesToString(fileMessage.url);
        // An empty url keeps any url set earlier.
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }

        fileSize = fileMessage.size;

        // A reported size of 0 falls back to the local file size, but only when url names an
        // existing file.
        if (0 == fileSize) {
            if (!TextUtils.isEmpty(this.url) && FileUtil.isFileExists(this.url)) {
                fileSize = FileUtil.getFileSize(this.url);
            }
        }

        fileId = StringUtil.bytesToString(fileMessage.fileId);

        Logger2.info("MessageItem", "generateFileContent, mFileId: " + fileId + ", mFileSize: " + fileSize);

        encryptSize = fileMessage.encryptSize;
        encryptKey = fileMessage.encryptKey;
        rawContent = fileMessage.randomKey;
        sessionId = fileMessage.sessionId;
        aesKey = fileMessage.aesKey;
        sourceLabel = StringUtil.bytesToString(fileMessage.fileName);

        md5 = fileMessage.md5;

        // Flag bit 1 selects a fixed icon and background. Otherwise both are chosen from the file
        // name.
        if (WwUtil.hasFlag(fileMessage.flags, 1)) {
            fileTypeImageResource = DrawableRes.flaggedFileIcon;
            fileTypeBgResource = ColorRes.flaggedFileBg;
        } else {
            fileTypeImageResource = getFileTypeImageResource(StringUtil.nullToEmpty(sourceLabel).toString());
            fileTypeBgResource = getFileTypeBgResource(StringUtil.nullToEmpty(sourceLabel).toString());
        }

        complex = fileMessage.iscomplex;
        fileState = fileMessage.fileState;

        return sourceLabel;
    }




    public long messageReceiver = -1L;

    /**
     * Each missing link in the chain returns early, so messageReceiver keeps its previous value
     * (initially -1).
     */
    private void updateMessageExtraReceiveId() {
        Message realMessage = originalMessage;
        if (null == realMessage) return;

        WwMessage.Message m = realMessage.getInfo();
        if (null == m) return;

        WwMessage.MessageExtras extras = m.extras;
        if (null == extras) return;

        messageReceiver = extras.receiver;
    }
    private void updateNameFromUserAbstract() {
        UserAbstract ua = UserManager.getInstance().getUser(hintView, getConversationId());
        if (ua != null) {
            String name = ua.getDisplayName(getConversationID(), true);
            setFromCorp(ua.getCorpId());
            setTitle(name);
        }
    }

    private void updateOriginalMessage(Message message) {
        // A different message resets dataStatus, so the new message gets its own observer
        // registration. Passing the same message again does not register twice once dataStatus is
        // 1.
        if (originalMessage != message) {
            dataStatus = -1;
            originalMessage = message;
        }
        // A conversation id of -342354 is never observed. If isNeedObserver says no, dataStatus
        // stays negative, so the check runs again on the next call.
        if ((-342354L != getConversationId()) && (null != originalMessage) && (dataStatus < 0)) {
            if (isNeedObserver(message)) {
                originalMessage.AddObserver(this);
                dataStatus = 1; // mark observed.
            }
        }
    }

    @Override
    public boolean IsImportantContactMsg() {
        return isUserItem() && Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().isContactStar(hintView);
    }

    /**
     * Dispatches on fileIcon as the content type. Most cases pick iconRes by direction and fill
     * the content fields. Casting cases need messageEntity to hold the matching proto type, or a
     * ClassCastException is thrown. Non-user items go through the rich message path instead.
     */
    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        if(isNewUserItem() && !isChatApplyMessageItem()) {
            int msgType = this.fileIcon;
            switch (msgType) {
                case 4:
                case 36:
                case 671: {
                    this.iconRes = this.isOutgoing() ? 12 : 13;
                    generateForwardContent(forwardMessages);
                    break;
                }
                case 5:
                case 17:
                case 22:
                case 23:
                case 51: {
                    this.iconRes = this.isOutgoing() ? 10 : 11;
                    generateVideoContent(videoMessage);
                    result.setSummary(WwUtil.getStringRes(StringRes2.videoSummary));
                    break;
                }
                case 6: {
                    this.iconRes = this.isOutgoing() ? 15 : 14;
                    generateLocationContent(locationMessage);
                    break;
                }
                case 7:
                case 14:
                case 19:
                case 48: {
                    this.iconRes = this.isOutgoing() ? 1 : 6;
                    generateImageContent(fileMessage);
                    break;
                }
                case 8:
                case 15:
                case 20:
                case 34:
                case 49: {
                    this.iconRes = this.isOutgoing() ? 2 : 7;
                    generateFileContent(fileMessage);
                    break;
                }
                case 9:
                case 16:
                case 21:
                case 50: {
                    this.iconRes = this.isOutgoing() ? 3 : 9;
                    generateVoiceContent(fileMessage);
                    result.setSummary(parseVoiceSummary(getMessageInfo()));
                    break;
                }
                case 10: {
                    if (isMail(originalMessage)) {
                        generateMailContent();
                    } else if (AttendanceManager.getInstance().isAttendanceMessage(originalMessage)) {
                        generateCheckinPushContent();
                    }
                    break;
                }
                case 18:
                case 56:
                    generateApplyContent(applyMessage);
                    break;
                case 25:
                    generateContent((WwRichmessage.AppCardMessage) messageEntity);
                    break;
                case 26:
                    generateRedEnvelopeMsgContent();
                    break;
                case 28:
                    // Reads modifyEmailMessage directly, so it must already be set for this type.
                    sourceLabel = StringUtil.bytesToString(modifyEmailMessage.content);
                    break;
                case 29: {
                    this.iconRes = this.isOutgoing() ? 34 : 33;
                    generateDynamicEmotionContent(emotionMessage);
                    break;
                }
                case 31:
                case 33:
                    iconRes = 44;
                    break;
                case 32:
                    iconRes = 5;
                    generateCardMsgContent();
                    break;
                case 35:
                    iconRes = 45;
                    generateContent((WwRichmessage.NewsMsg) messageEntity);
                    break;
                case 37:
                    generateContent((WwRichmessage.API_RichMsg) messageEntity);
                    break;
                case 38:
                    generateContent((WwRichmessage.API_TextCard) messageEntity);
                    result.setSummary(sourceLabel);
                    break;
                case 41: {
                    this.iconRes = this.isOutgoing() ? 49 : 48;
                    this.generatePersonalCardContent();
                    break;
                }
                case 42:
                    iconRes = 51;
                    break;
                case 43:
                    iconRes = 5;
                    generateCheckInNotificationMessage();
                    break;
                case 45:
                    generateLishiMsgContent();
                    break;
                case 46:
                    generateContent((WwRichmessage.API_TaskCard) messageEntity);
                    break;
                case 52:
                    iconRes = 63;
                    break;
                case 54:
                    iconRes = 68;
                    break;
                case 55:
                    iconRes = 69;
                    break;
                case 61:
                    iconRes = 351;
                    break;
                case 62:
                    iconRes = isOutgoing() ? 350 : 349;
                    break;
                case 63:
                    iconRes = 352;
                    break;
                case 78:
                    // When app brand messages are unsupported, this case shows the same icon as
                    // the default unsupported case, with its own summary text.
                    if (!AppBrandConfig.getInstance().isAppbrandSupport()) {
                        this.iconRes = !isOutgoing() ? 5 : 0;
                        result.setSummary(sourceLabel = WwUtil.getStringRes(StringRes2.appbrandUnsupportedSummary));
                        break;
                    }
                    iconRes = 361;
                    break;
                case 93:
                    generateContent((WwEmergency.EmergencyMsg) messageEntity);
                    result.setSummary(sourceLabel);
                    break;
                case 104: {
                    iconRes = isOutgoing() ? 121 : 122;
                    generateDynamicEmotionContent(emotionMessage);
                    break;
                }
                case 145:
                    iconRes = isOutgoing() ? 292 : 291;
                    break;
                case 202:
                    iconRes = isOutgoing() ? 357 : 356;
                    break;
                case 501: {
                    generateContent(adminMessage);
                    break;
                }
                case 502: {
                    generateContent((WwRichmessage.RTXNotifyMessage) WwUtil.castTo(messageEntity));
                    break;
                }
                case 515:
                    iconRes = 181;
                    break;
                case 516:
                    iconRes = isOutgoing() ? 295 : 296;
                    break;
                case 573:
                    iconRes = 263;
                    break;
                case 600:
                    iconRes = 361;
                    break;
                case 601: {
                    iconRes = 363;
                    generateContent((WwLocalRichMesage.TemplateCard) messageEntity);
                    result.setSummary(sourceLabel);
                    break;
                }
                case 1096:
                    iconRes = 354;
                    break;
                case 1097:
                    iconRes = 355;
                    break;
                case 10004:
                    generateContent((WwRichmessage.API_MeetingCard) messageEntity);
                    result.setSummary(sourceLabel);
                    break;
                default:
                    // Unknown types get the generic icon for incoming messages and an
                    // unsupported-message tip.
                    this.iconRes = !this.isOutgoing() ? 5 : 0;
                    this.sourceLabel = getUnsupportMessageTip(this.fileIcon);
            }
        }
        else {
            generateRichMessageContent();// 其他消息
        }

        return result;
    }

    /**
     * Does nothing without a fileId, when the file is already downloaded, or when this item is
     * already downloading.
     */
    public void downloadVoiceFile() {
        if (TextUtils.isEmpty(fileId))
            return;

        // SaaS messages and non-MD5 keys use the generic message download, which also gets the
        // md5. Other files use the voice path, which also gets the message info.
        if(getMessage().isSaasMessage() || FileTransferManager.isNotMd5Key(fileId)) {
            if (!FileDownloadEngine.getInstance().isFileDownloaded(fileId, fileId, fileSize, aesKey)) {
                if (!AppStateManager.getInstance().isDownloading(this, false)) {
                    FileDownloadEngine.getInstance().downloadFileWithMessage(
                            fileId,
                            fileId,
                            FileTransferManager.getFileTypeByContentType(fileIcon),
                            getFileEncryptSize(),
                            aesKey,
                            encryptKey,
                            rawContent,
                            sessionId,
                            "",
                            StringUtil.bytesToString(md5),
                            null,
                            null);
                }
            }
        }
        else {
            if (!FileDownloadEngine.getInstance().isFileDownloaded(fileId, fileId, fileSize, aesKey)) {
                if (!AppStateManager.getInstance().isDownloading(this, false)) {
                    FileDownloadEngine.getInstance().downloadVoiceFile(
                            fileId,
                            fileId,
                            FileTransferManager.getFileTypeForContent(fileIcon),
                            getFileEncryptSize(),
                            aesKey,
                            encryptKey,
                            rawContent,
                            sessionId,
                            "",
                            "",
                            false,
                            this.getMessageInfo(),
                            null);
                }
            }
        }
    }


    /**
     * For another MessageItem, the super result is discarded. Two items match on local id plus sub
     * id, or on an equal positive remote id plus sub id. A remote id of 0 or less never matches by
     * remote id.
     */
    @Override
    public boolean equals(Object o) {
        boolean b = super.equals(o);
        if (o instanceof MessageItem) {
            MessageBaseItem item = (MessageBaseItem) o;
            b = (item.getLocalId() == getLocalId() && item.getSubId() == getSubId()) ||
                    ((getRemoteId() > 0) && item.getRemoteId() == getRemoteId() && item.getSubId() == getSubId());
        }
        return b;
    }

    //生成一些特殊卡片消息的跳转链接和标题
    public void generateContent(WwRichmessage.API_TextCard m) {
        if (m == null) {
            Logger2.error("MessageItem", "generateContent", "API_TextCard", "null");
            return;
        }

        iconRes = 47;

        sourceLabel = StringUtil.bytesToString(m.title);
        sourceLabel = StringUtil.formatTitle(sourceLabel);
        sourceLabel = replaceSpecailHtmlLabel(sourceLabel);

        description = StringUtil.bytesToString(m.description);
        description = replaceSpecailHtmlLabel(description);

        btnText = StringUtil.bytesToString(m.btnTxt);
        url = StringUtil.bytesToString(m.url);
    }

}
