package com.tencent.wework.msg.model;

import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.AdminMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import unnamed.AppFlowManager;
import unnamed.ByteEncoder;
import unnamed.ColorRes;
import unnamed.ContactBadge;
import unnamed.ContactFragmentFactory;
import unnamed.ContactInfo;
import unnamed.CorpInfoManager;
import unnamed.DocIconResolver;
import unnamed.EncryptionHelper;
import unnamed.FileCacheManager;
import unnamed.Logger2;
import unnamed.MessageRevokeEvent;
import unnamed.MessageTextUtil;
import unnamed.MessageUpdateDispatcher;
import unnamed.NameCardHelper;
import unnamed.StringRes2;
import unnamed.WechatStrangerHelper;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    public String url = null;
    public long fileSize;
    public String thumbnailFileId;
    public String midThumbnailFileId;
    public WwRichmessage.FileMessage fileMessage = null;
    public AdminMessageProto.AdminMessage adminMessage = null;
    public MessageNano messageEntity = null;
    public String fileId;
    public User user = null;
    public byte[] rawContent;
    public boolean autoLinkFlag = false;
    public int decryptRet;
    public long[] vids = null;
    public WwRedenvelopes.HongBaoMsgContent redEnvelopeContent = null;
    public WwMessage.ExtraInviteRoomMessage extraInviteRoom = null;
    public String localFilePath = null;
    public WwRichmessage.CheckinPushMessage checkinPushMessage = null;

    @Override
    public Message getOriginalMessage(boolean fillFileContent) {
        // The wrapped message is rewritten only when the caller asks for file content, file
        // content exists and this is a file message. Otherwise it is returned untouched, and it
        // may be null.
        if (fillFileContent && this.netWorkState != null && this.getFileContent() != null && isFileMessage()) {
            WwMessage.Message info = this.netWorkState.getInfo();
            // The content is re-serialised only when the stored content type differs from this
            // item's type, and the changed info is written back through setInfo. When the types
            // already match, the bytes are left as they are.
            if (info.contentType != this.getContentType()) {
                info.contentType = this.getContentType();
                info.content = MessageNano.toByteArray(this.getFileContent());
                this.netWorkState.setInfo(info);
            }
        }
        return this.netWorkState;
    }

    @Override
    public CharSequence getQuoteSummary() {
        CharSequence summary = MessageTextUtil.getPlainText(this.sourceLabel);
        // Caps the summary at 500 characters. For example, a 620-character plain text yields its
        // first 500, and anything of 500 or fewer is returned whole.
        return StringUtil.lengthOf(summary) > 500 ? summary.subSequence(0, 500) : summary;
    }

    @Override
    public QyDiskProto.QyFileForwardInfo getQyFileForwardInfo() {
        if (isFileMessage() || isImageMessage()) {
            try {
                // Both branches parse the wrapped message's raw content, and any parse failure is
                // logged and ends in null. Forward info is built only when isFromQyDiskFileMessage
                // holds, so a successful parse can still return null.
                WwRichmessage.FileMessage message = WwRichmessage.FileMessage.parseFrom(this.netWorkState.getInfo().content);
                if (isFromQyDiskFileMessage()) {
                    return QyDiskProto.QyFileForwardInfo.parseFrom(message.qyFileForwardInfo);
                }
            } catch (Exception ex) {
                Logger2.warn("MessageItem", "getQyFileForwardInfo() Exception. ", ex);
            }
        } else if (isVideoMessage()) {
            try {
                WwRichmessage.VideoMessage message = WwRichmessage.VideoMessage.parseFrom(this.netWorkState.getInfo().content);
                if (isFromQyDiskFileMessage()) {
                    return QyDiskProto.QyFileForwardInfo.parseFrom(message.qyFileForwardInfo);
                }
            } catch (Exception ex) {
                Logger2.warn("MessageItem", "getQyFileForwardInfo() Exception. ", ex);
            }
        }
        return null;
    }

    @Override
    public int getRevokTime() {
        WwMessage.MessageExtras extras = getMessageExtra();
        if (extras != null) {
            return extras.revokeTime;
        }
        return 0;
    }

    @Override
    public byte[] getRoomCode() {
        return extraInviteRoom == null ? null : extraInviteRoom.roomCode;
    }

    @Override
    public WwMessage.ExtraContent getSaasMessageExtraContent() {
        if (netWorkState == null || !netWorkState.hasSaasMessage() || netWorkState.getInfo() == null) {
            return null;
        }
        return this.netWorkState.getInfo().extraContent;
    }

    @Override
    public WwRichmessage.API_TaskCard getTaskMsg() {
        if (messageEntity instanceof WwRichmessage.API_TaskCard) {
            return (WwRichmessage.API_TaskCard) messageEntity;
        }
        return null;
    }

    @Override
    public int getTcntDocMessageType() {
        // Returns 0 unless the item's type is 13 and the entity is a LinkMessage. It also returns
        // 0 when no document message can be resolved from the link.
        if (fileIcon != 13 || getMessageEntity() == null || !(getMessageEntity() instanceof LinkMessageProto.LinkMessage)) {
            return 0;
        }
        WwRichmessage.TcntDocumentMessage docMessage = DocIconResolver.getTcntDocumentMessage((LinkMessageProto.LinkMessage) getMessageEntity());
        return docMessage == null ? 0 : docMessage.docType;
    }

    public String getTextMessageH5Str() {
        if (sourceLabel == null) {
            return null;
        }
        // The bracketed prefix is added only when the item has a receipt and the corp does not
        // force continuous receipts. A null label gives null, not an empty block.
        if (CorpInfoManager.get().isSupportForceContinuousReceipt() || !hasReceiption()) {
            return String.format("<div style=\"color:#262626;\">%s</div>", new Object[]{sourceLabel});
        }
        return String.format("<div style=\"color:#262626;\">[\u56de\u6267\u6d88\u606f]%s</div>", new Object[]{sourceLabel});
    }

    @Override
    public CharSequence getTitleSuffix() {
        // Starts as an empty string so every early exit returns non-null text.
        CharSequence str = "";
        ContactInfo loadConversationOnDemand = ConversationEngine.getInstance().loadConversationOnDemand(getSenderId());
        if (loadConversationOnDemand == null || loadConversationOnDemand.getUser() == null) {
            return str;
        }
        // For senders outside the own corp, the branch below replaces this prefix instead of
        // appending to it, so the corp-based suffix wins.
        if (loadConversationOnDemand.isCrossDeploy()) {
            str = TextUtils.concat(WwUtil.getString(StringRes2.cross_deploy_corp_prefix), loadConversationOnDemand.getUser().getCrossDeployCorpName());
        }
        // The stranger check runs before isWechatUser, so a stranger gets the stranger suffix even
        // if isWechatUser also holds.
        if (!CorpInfoManager.get().isSelfCorp(getFromCorp())) {
            if (WechatStrangerHelper.get().isWechatStranger(loadConversationOnDemand.getWechatUserKey())) {
                str = WwUtil.getString(StringRes2.wechat_stranger_suffix);
            } else if (loadConversationOnDemand.isWechatUser()) {
                str = ContactFragmentFactory.get().adaptWechatSuffix();
            } else {
                str = CorpInfoManager.get().getMaskedCorpName(loadConversationOnDemand.getUser(), false, "");
            }
        }
        return StringUtil.nonNull(str);
    }

    @Override
    public int getTitleSuffixColorResId() {
        ContactInfo info = ConversationEngine.getInstance().loadConversationOnDemand(getSenderId());
        int resId = ColorRes.suffix_default;
        if (info != null) {
            if (info.isWechatUser()) {
                resId = ColorRes.suffix_wechat;
            } else if (!info.isExternal() && info.isCrossDeploy()) {
                resId = ColorRes.suffix_cross_deploy;
            }
        }
        return resId;
    }

    @Override
    public CharSequence getTitleWithCorpSuffix(String str, int i, int i2) {
        return formatMessageTitle(getTitle(), getSenderId(), getFromCorp(), str, i, i2);
    }

    @Override
    public String getUrlOrFileId() {
        // A non-empty fileId takes precedence over url. When both are missing the result is the
        // empty string, never null.
        String szUrl = (fileId == null || fileId.length() <= 0) ? url : fileId;
        if (szUrl == null) {
            szUrl = "";
        }
        Logger2.info("MessageItem", "NetSceneShareDoc getUrlOrFileId: ", szUrl, " mContentType: ", Integer.valueOf(fileIcon));
        return szUrl;
    }

    @Override
    public String getmThumbnailFileId() {
        Logger2.debug("MessageItem", "getmThumbnailFileId", thumbnailFileId);
        return thumbnailFileId;
    }

    @Override
    public boolean hasClock() {
        return isPrivateClock() || isPublicClock();
    }

    @Override
    public boolean hasReceiption() {
        return autoLinkFlag;
    }

    @Override
    public boolean interceptGetUnitInfo() {
        if (user != null && (user.isOnlySaasUser() || user.isAIRobot())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isAppBrandMessage() {
        if (fileIcon == 13 && getMessageEntity() != null && (getMessageEntity() instanceof LinkMessageProto.LinkMessage)) {
            return DocIconResolver.isAppBrand((LinkMessageProto.LinkMessage) getMessageEntity());
        }
        return false;
    }

    @Override
    public boolean isAppConversation() {
        return isAppConversation(getConversationType());
    }

    @Override
    public boolean isAtMeRedEnvelope() {
        // A missing envelope or a missing target list counts as not at-me, without calling the
        // helper.
        return (redEnvelopeContent == null || redEnvelopeContent.tovidlist == null) ? false : isAtMeIncentiveRedEnvelope(redEnvelopeContent);
    }

    @Override
    public boolean isCalendarCardMessage() {
        boolean isValidCardType = false;
        // Items that are not calendar share items pass the card check outright, while calendar
        // share items pass only when they are not a meeting detail card. Either way the content
        // type must be 515 or 516.
        if (this instanceof CalEventShareBaseMessageItem) {
            isValidCardType = isValidCardType || !((CalEventShareBaseMessageItem) this).isMeetingDetailCard();
        } else {
            isValidCardType = true;
        }
        return isValidCardType && (getContentType() == 516 || getContentType() == 515);
    }

    @Override
    public boolean isCanFavorite() {
        // Types 26 and 34 can always be favorited, skipping the name-card, decryption, read-burn
        // and secret checks that the listed types below must pass.
        if (fileIcon == 26 || fileIcon == 34) {
            return true;
        }
        if (fileIcon == 7 || fileIcon == 5 || fileIcon == 8 || fileIcon == 0 || fileIcon == 2 || fileIcon == 9 || fileIcon == 4 || fileIcon == 36 || fileIcon == 6 || fileIcon == 13 || fileIcon == 15 || fileIcon == 16 || fileIcon == 17 || fileIcon == 23 || fileIcon == 14 || fileIcon == 20 || fileIcon == 49 || fileIcon == 21 || fileIcon == 50 || fileIcon == 22 || fileIcon == 51 || fileIcon == 19 || fileIcon == 48 || fileIcon == 33 || fileIcon == 31 || fileIcon == 32 || fileIcon == 35 || fileIcon == 601 || fileIcon == 38 || fileIcon == 10004 || fileIcon == 37 || fileIcon == 45 || fileIcon == 80 || fileIcon == 221 || fileIcon == 666 || fileIcon == 667 || fileIcon == 668 || fileIcon == 669 || fileIcon == 670 || fileIcon == 671 || fileIcon == 570 || fileIcon == 656 || fileIcon == 64) {
            // Any listed type is still refused for name-card links, encrypted messages that failed
            // to decrypt, read-burn messages and secret files. It is also refused for outgoing
            // messages whose infoPanel is not 2.
            return (NameCardHelper.get().isNameCardLinkMessage(this) || (isEncryptMessage() && !isMessageDecryptSucc()) || isReadBurn() || isFileSecret() || (isOutgoing() && infoPanel != 2)) ? false : true;
        }
        return false;
    }

    @Override
    public boolean isChatApplyMessageItem() {
        return isChatApplyMessageItem(fileIcon);
    }

    @Override
    public boolean isCloseCloudServiceOpenTips() {
        return 600 == fileIcon;
    }

    @Override
    public boolean isCross() {
        ConversationItem loadConversationItem = ConversationEngine.getInstance().loadConversationItem(getConversationId());
        return loadConversationItem != null && loadConversationItem.isCrossConversation();
    }

    @Override
    public boolean isCrossNetworkLimited() {
        return isCrossNetworkLimited(this);
    }

    @Override
    public boolean isDocumentMessage() {
        if (fileIcon == 13 && getMessageEntity() != null && (getMessageEntity() instanceof LinkMessageProto.LinkMessage)) {
            return DocIconResolver.isDocument((LinkMessageProto.LinkMessage) getMessageEntity());
        }
        return false;
    }

    @Override
    public boolean isEmergencyNotify() {
        return (getConversationType() == 6 && getContentType() == 601) || (getConversationType() == 6 && getContentType() == 93);
    }

    @Override
    public boolean isEncryptMessage() {
        // With no wrapped message this falls back to the flag in bottomBar. isMessageDecryptSucc
        // uses the same fallback with decryptRet.
        return netWorkState != null ? EncryptionHelper.isEncrypted(netWorkState) : EncryptionHelper.isEncryptedFlag(bottomBar);
    }

    public boolean isEncryptMessageSendFail() {
        // True only when the whole chain down to extras is present and the send error code is
        // exactly 30.
        return (netWorkState == null || netWorkState.getInfo() == null || netWorkState.getInfo().extras == null || netWorkState.getInfo().extras.sendErrorCode != 30L) ? false : true;
    }

    @Override
    public boolean isFileMessage() {
        return isFileMessage(fileIcon);
    }

    @Override
    public boolean isFileMessageFinished() {
        // The checks run in order and the first hit wins. They are an existing local file, then
        // the download engine for a fileId of a type not excluded, then the isFtnPic caches (full,
        // mid thumbnail, thumbnail), then the cache path and finally the image path.
        if (localFilePath != null && FileUtil.isFileExist(localFilePath)) {
            return true;
        }
        if (fileId != null && fileIcon != 7 && fileIcon != 14 && fileIcon != 19 && fileIcon != 48 && fileIcon != 101) {
            return FileDownloadEngine.isDownloaded(fileId, sourceLabel.toString(), fileSize);
        }
        if (isFtnPic(fileIcon)) {
            if (FileCacheManager.getInstance().isCached(fileId, 0, true)) {
                return true;
            }
            if (FileCacheManager.getInstance().isCached(midThumbnailFileId, 0, true)) {
                return true;
            }
            return FileCacheManager.getInstance().isCached(thumbnailFileId, 0, true);
        }
        // Type 7 is keyed by url instead of fileId, and its cache path is looked up with the flag
        // false.
        String fileKey = fileIcon == 7 ? url : fileId;
        boolean isFinished = FileUtil.isFileExist(FileCacheManager.getInstance().getCachePath(fileKey, fileIcon != 7));
        return !isFinished ? FileUtil.isFileExist(getImageFilePath(fileKey)) : isFinished;
    }

    @Override
    public boolean isFileSecret() {
        // Secret means a file message whose parsed file message has safeflag exactly 1. A null
        // fileMessage counts as not secret.
        if (!isFileMessage() || fileMessage == null || fileMessage.safeflag != 1) {
            return false;
        }
        return true;
    }

    public boolean isFromFeedbackConv() {
        ConversationItem loadConversationItem = ConversationEngine.getInstance().loadConversationItem(getConversationId());
        return loadConversationItem != null && loadConversationItem.isFeedbackConversation();
    }

    @Override
    public boolean isGroupNotice() {
        return isGroupNotice(getFlag());
    }

    @Override
    public boolean isImageMessage() {
        return isImageMessage(fileIcon);
    }

    /*
     * 判断是否是客服自定义菜单消息
     * */
    public boolean isKFMenu() {
        // The extension is read only after confirming it is present. The result is unboxed to
        // boolean, and absence counts as false.
        if (getMessageExtraContent() != null && getMessageExtraContent().hasExtension(WwMessage.isKfMenuMsg)) {
            return (Boolean) getMessageExtraContent().getExtension(WwMessage.isKfMenuMsg);
        }
        return false;
    }

    /**
     * 无法判断的Link消息，默认返回true
     */
    @Override
    public boolean isLinkMessageSupportMergeForward() {
        if (fileIcon == 13) {
            try {
                getLinkMessage();
            } catch (Exception e) {
            }
        }
        return true;
    }

    public boolean isMessageDecryptSucc() {
        return netWorkState != null ? EncryptionHelper.isDecryptSucc(netWorkState) : EncryptionHelper.isDecryptSuccCode(decryptRet);
    }

    public boolean isMultipleMessage() {
        // && binds tighter than ||, so types 123 and 669 count no matter what the forward messages
        // are. Any other type needs forward messages marked mixed.
        return 123 == fileIcon || 669 == fileIcon || getForwardMessages() != null && getForwardMessages().isMixedMessage;
    }

    @Override
    public boolean isNativeMessage() {
        WwMessage.MessageExtras extras = getMessageExtra();
        return extras != null ? extras.isNativeSendMessage : false;
    }

    @Override
    public boolean isNewUserItem() {
        return isNewUserItem(fileIcon);
    }

    /*
     * 判断是否是企业微盘文件消息
     * */
    public boolean isQyDiskFile() {
        int contentType = getContentType();
        if (getContentType() == 221 || contentType == 666 || contentType == 667 || contentType == 668) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSecretFileData() {
        return isSecretFileData(fileIcon, getFlag());
    }

    @Override
    public boolean isSelfSend() {
        return isLoginUser(getSenderId());
    }

    @Override
    public boolean isSupportForward() {
        // Order matters. Revoked items are refused first, and name-card links are then allowed
        // before the secret-file check, so a secret name-card link stays forwardable.
        if (isRevoked()) {
            return false;
        }
        if (NameCardHelper.get().isNameCardLinkMessage(this)) {
            return true;
        }
        if (isFileSecret()) {
            return false;
        }
        if (isSupportOneByOneForward(this) || isSupportMergeForward() || fileIcon == 13 || fileIcon == 4 || fileIcon == 36 || fileIcon == 41 || fileIcon == 63 || fileIcon == 145 || fileIcon == 516 || fileIcon == 579 || fileIcon == 581 || fileIcon == 78) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSupportMergeForward() {
        // Name-card links and read-burn messages never merge-forward, which also keeps them out of
        // isSupportMultiSelect's default branch.
        if (NameCardHelper.get().isNameCardLinkMessage(this) || isReadBurn()) {
            return false;
        }
        return isSupportMergeForward(this);
    }

    @Override
    public boolean isSupportMultiSelect() {
        // The listed content types allow multi-select directly. Any other type falls back to
        // merge-forward support.
        switch (getContentType()) {
            case 16:
            case 18:
            case 40:
            case 54:
            case 62:
            case 89:
            case 213:
            case 501:
            case 516:
            case 579:
            case 581:
                return true;
            default:
                return isSupportMergeForward();
        }
    }

    @Override
    public boolean isSupportOriginalForward() {
        int contentType = getContentType();
        return contentType == 0 || contentType == 1 || contentType == 2 || contentType == 3 || contentType == 8 || contentType == 7 || contentType == 15 || contentType == 14 || contentType == 20 || contentType == 49 || contentType == 19 || contentType == 48 || contentType == 5 || contentType == 17 || contentType == 23 || contentType == 22 || contentType == 51 || contentType == 6 || MessageManager.isForwardEnabled(contentType) || contentType == 13 || contentType == 29 || contentType == 104 || contentType == 35 || contentType == 601 || contentType == 33 || contentType == 31 || contentType == 32 || contentType == 38 || contentType == 10004 || contentType == 37 || contentType == 41 || contentType == 45 || contentType == 42 || contentType == 221 || contentType == 78 || contentType == 80 || isMultipleMessage() || contentType == 579 || contentType == 581 || contentType == 516 || contentType == 570 || contentType == 656 || contentType == 594 || isAnnounce() || contentType == 666 || contentType == 667 || contentType == 668 || contentType == 669 || contentType == 670;
    }

    @Override
    public boolean isSupportOriginalMergeForward() {
        return isSupportOriginalMergeForward(this);
    }

    @Override
    public boolean isSupportSendMail() {
        if (isReadBurn()) {
            return false;
        }
        if (NameCardHelper.get().isNameCardLinkMessage(this)) {
            return false;
        }
        if (isFileSecret()) {
            return false;
        }
        if (fileIcon == 26 || fileIcon == 34 || fileIcon == 516 || fileIcon == 515 || fileIcon == 579 || fileIcon == 145 || fileIcon == 41) {
            return false;
        }
        // View types 12, 13, 48 and 49 are refused. The listed attachment view types need a
        // non-empty attach path, and every other view type is allowed.
        switch (getViewType()) {
            case 12:
            case 13:
                return false;
            case 48:
            case 49:
                return false;
            case 2:
            case 3:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                return !StringUtil.isNullOrEmpty(getAttachPath());
            default:
                return true;
        }
    }

    @Override
    public boolean isSystemItem() {
        return isSystemItem(fileIcon);
    }

    @Override
    public boolean isTcntOrMailDocDisscussMessage() {
        if (fileIcon == 13 && getMessageEntity() != null && (getMessageEntity() instanceof LinkMessageProto.LinkMessage)) {
            return DocIconResolver.isDocDiscuss((LinkMessageProto.LinkMessage) getMessageEntity());
        }
        return false;
    }

    @Override
    public boolean isTcntOrMailDocMessage() {
        return fileIcon == 13 && getMessageEntity() != null && (getMessageEntity() instanceof LinkMessageProto.LinkMessage) && (DocIconResolver.isTcntDoc((LinkMessageProto.LinkMessage) getMessageEntity()) || DocIconResolver.isMailDoc((LinkMessageProto.LinkMessage) getMessageEntity()) || DocIconResolver.isTcntDocCollection((LinkMessageProto.LinkMessage) getMessageEntity()) || DocIconResolver.isMailDocCollection((LinkMessageProto.LinkMessage) getMessageEntity()));
    }

    @Override
    public boolean isTextMessage() {
        return isTextMessage(fileIcon);
    }

    @Override
    public boolean isUserItem() {
        return isUserItem(fileIcon);
    }

    @Override
    public boolean isVipConv() {
        ConversationItem loadConversationItem = ConversationEngine.getInstance().loadConversationItem(getConversationId());
        return loadConversationItem != null ? loadConversationItem.isVipConversation() : false;
    }

    @Override
    public boolean isVoiceMessage() {
        return isVoiceMessage(fileIcon);
    }

    @Override
    public void onMsgUpdate(Message message) {
        boolean it = true;
        // A null message, or one without info, is logged and ignored, leaving this item unchanged.
        if (message == null || message.getInfo() == null) {
            StringBuilder append = new StringBuilder().append("onMsgUpdate message is null");
            if (message == null) {
                it = false;
            }
            Logger2.warn("MessageItem", append.append(it).toString());
            return;
        }
        if (this.netWorkState != message) {
            Logger2.warn("MessageItem", "onMsgUpdate message changed");
        }
        // Read before build so a clock change caused by this update can be detected below.
        boolean clockOldState = hasClock();
        /*
        * 使用最新的消息状态刷新消息内容
        * */
        build(this, null, message);
        // Each update of an unfinished AI bot reply refreshes the conversation's summary and the
        // list. Finished replies skip this.
        if (AIBotReplyHelper.isAIBotReply(message) && !AIBotReplyHelper.isReplyFinished(message)) {
            ConversationItem item = ConversationEngine.getInstance().findItem(getConversationID());
            if (item != null) {
                item.updateSummaryInfo();
                ConversationEngine.getInstance().refreshConversationList(true);
                Logger2.verbose("MessageItem", "onMsgUpdate updateSummaryInfo notifyConversationListRefresh");
            }
        }
        if (isRevoked()) {
            Logger2.info("MessageItem", "onMsgUpdate revoke msg base64 encode str is " + ByteEncoder.encodeBase64(MessageNano.toByteArray(message.getInfo())));
        }
        AppFlowManager.getInstance().onMessageUpdate(getConversationID(), message);
        MessageUpdateDispatcher.getInstance().onMessageUpdate(getConversationID(), message);
        Logger2.info("MessageItem", "onMsgUpdate isAvailable:" + isAvailable() + ",isRevoked:" + isRevoked() + ",hasReceiption:" + hasReceiption() + ",hasClock:" + hasClock());
        // The flag is copied from the incoming info after build and the dispatchers have run, and
        // before the list update event is published.
        setFlag(message.getInfo().flag);
        WwUtil.getEventCenter().publish("topic_message_list_update", 116, 0, 0, getConversationId());
        // A revoked item publishes a revoke event carrying its identifiers and then removes its
        // observer.
        if (isRevoked()) {
            MessageRevokeEvent revokeEvent = new MessageRevokeEvent();
            revokeEvent.setId(getId());
            revokeEvent.setSubId(getSubId());
            revokeEvent.setSenderId(getSenderId());
            revokeEvent.setRemoteId(getRemoteId());
            revokeEvent.setContentType(fileIcon);
            WwUtil.getEventCenter().publish("topic_message_list_message_revoke", 104, 0, 0, revokeEvent);
            removeObserver();
        }
        if (hasReceiption()) {
            WwUtil.getEventCenter().publish("topic_message_list_message_receipted", 106, 0, 0, message.getInfo().id);
        }
        // Fires when the clock state flipped in either direction, and also on every update while a
        // clock is set.
        if (clockOldState != hasClock() || hasClock()) {
            WwUtil.getEventCenter().publish("topic_message_list_clock_changed", 109, 0, 0, null);
        }
    }

    /**
     * 刷新消息类型及消息内容
     */
    @Override
    public final boolean refreshContent() {
        // Delegates with false. This no-argument form is final, so subclasses cannot override it.
        return refreshContent(false);
    }

    @Override
    public void setAdminMessage(AdminMessageProto.AdminMessage message) {
        // The field is assigned before refreshContent so the refresh sees the new value.
        // setCheckinPush follows the same order.
        this.adminMessage = message;
        refreshContent();
    }

    @Override
    public void setCheckinPush(WwRichmessage.CheckinPushMessage checkinPushMessage) {
        this.checkinPushMessage = checkinPushMessage;
        refreshContent();
    }

}
