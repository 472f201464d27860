package com.tencent.wework.msg.model;

import android.text.SpannableStringBuilder;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.List;

import unnamed.AppAvailabilityManager;
import unnamed.AttendanceManager;
import unnamed.Base64Utils;
import unnamed.CalendarConfigHelper;
import unnamed.ColleagueUser;
import unnamed.ColorRes;
import unnamed.ContactBadge;
import unnamed.CorpAppManager;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DrawableRes;
import unnamed.EmojiService;
import unnamed.Logger2;
import unnamed.NetworkThreadUtils;
import unnamed.SpanUtil;
import unnamed.StringRes2;
import unnamed.UrlEncoder;
import unnamed.UserManager;

/**
 * Chat message item that holds the decoded content of one message and its receipt state. Each
 * content setter stores its payload and, in most cases, calls refreshContent.
 */
public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge
{
    public boolean publicFlag;
    public boolean receiptAllUnRead;
    public boolean isContinuousReceipt;
    public byte[] extraData;
    public EmojiInfo emojiInfo;
    public WwRichmessage.EmotionMessage emotionMessage;
    public CharSequence receiptStatusInfo;
    public boolean contentReady;
    public int fileState;
    public CharSequence title = null;
    public int photoDefaultResId = 0;
    public long sendErrorCode = 0L;
    public byte[] appInfo = null;
    public WwRichmessageBase.RichMessage richMessage = null;
    public WwRichmessage.FileMessage fileMessage = null;
    public ForwardMessageProto.ForwardMessages forwardMessages = null;
    public WwRichmessage.LocationMessage locationMessage = null;
    public LinkMessageProto.LinkMessage linkMessage = null;
    public WwRichmessage.VideoMessage videoMessage = null;
    public WwPvmerge.PVMergeSingleConvMsg pvMergeMessage = null;
    public WwMail.NewMailTips mail = null;
    public MessageNano messageEntity = null;
    public byte[] originalData = null;
    public User user = null;
    public boolean autoLinkFlag = false;
    public boolean receiptionAcked = false;
    public boolean voiceUnread = false;
    public long[] needApplyVids = null;
    public long[] vids = null;
    public int sentReceiptionUnread = -1;
    public List<Long> inviteMemberIdList = null;
    public List<Long> memberIds = null;
    public int dataStatus = -1;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public WwMessage.ExtraInviteRoomMessage extraInviteRoom = null;
    public int receiptEntryType = 0;
    public int defaultIcon = 0;//已读 未读的图标
    public boolean emojiFlag = false;
    public boolean hasExtraFlag = false;

    @Override
    public void setEmojiContent(WwRichmessage.EmotionMessage emoji, boolean needRefresh, boolean fromGif)
    {
        // A null argument becomes an empty message, so emotionMessage is never null after this
        // call.
        if (emoji == null)
        {
            emoji = new WwRichmessage.EmotionMessage();
        }
        this.emotionMessage = emoji;
        // emojiInfo is replaced only for type 2. For any other type the previously held emojiInfo
        // is kept and gets this message's size.
        if (emotionMessage.type == 2)
        {
            this.emojiInfo = EmojiService.getInstance().getEmojiInfo(emotionMessage);
        }

        if (emojiInfo != null)
        {
            emojiInfo.setImageWidth(emotionMessage.width);
            emojiInfo.setImageHeight(emotionMessage.height);
            // A SaaS message always marks the emoji as from SaaS. Otherwise the mark is cleared,
            // so a reused EmojiInfo does not keep a stale value.
            if (getMessage() != null && getMessage().isSaasMessage())
            {
                emojiInfo.isFromSaas = true;
            } else
            {
                emojiInfo.isFromSaas = false;
            }
        }

        if (emojiInfo == null)
        {
            Logger2.warn("MessageItem", "setEmojiContent, " + emoji.type + ", " + StringUtil.bytesToString(emoji.groupId) +
                    ", " + StringUtil.bytesToString(emoji.md5) + ", " + emojiInfo + ", " + StringUtil.bytesToString(emoji.url) + ", " + fromGif);
        }

        // Records whether this content came from a GIF path.
        this.emojiFlag = fromGif;

        if (needRefresh)
        {
            refreshContent();
        }

    }

    @Override
    public void setEmojiInfo(EmojiInfo info)
    {
        Logger2.info("MessageItem", "setEmojiInfo", info.toString());
        this.emojiInfo = info;
        if (getMessage() != null && getMessage().isSaasMessage())
        {
            emojiInfo.isFromSaas = true;
        } else
        {
            emojiInfo.isFromSaas = false;
        }
    }

    @Deprecated
    @Override
    public void setFileContent(WwRichmessage.FileMessage info)
    {
        this.fileMessage = info;
        try
        {
            setMessageEntity((T) info);
        } catch (Exception e)
        {
            Logger2.warn("MessageItem", "setFileContent", e);
        }
    }

    @Override
    public void setFlag(int flag)
    {
        this.flag = flag;
        // Bit 0x2 of the flag drives autoLinkFlag, which in turn gates the receipt status text in
        // updateMessageExtra.
        autoLinkFlag = (flag & 2) != 0;
        receiptionAcked = isReceiptionAcked(flag);
        updateVoiceFlag();
    }

    @Override
    public void setForwardMessages(ForwardMessageProto.ForwardMessages messages)
    {
        this.forwardMessages = messages;
        refreshContent();
    }

    @Override
    public void setLinkMessages(LinkMessageProto.LinkMessage message)
    {
        this.linkMessage = message;
        refreshContent();
    }

    @Override
    public void setLocationMessages(WwRichmessage.LocationMessage message)
    {
        this.locationMessage = message;

        refreshContent();
    }

    @Override
    public void setMail(WwMail.NewMailTips msg)
    {
        this.mail = msg;
        refreshContent();
    }

    @Override
    public void setMessage(Message msg)
    {
        if (msg == null)
        {
            return;
        }

        updateOriginalMessage(msg);

        // Read only after updateOriginalMessage, since the info comes from the originalMessage
        // field it sets.
        final WwMessage.Message m = originalMessage.getInfo();

        // Without info the item keeps the ids and state of whatever message it held before.
        if (m == null)
        {
            return;
        }

        setRemoteConversationId(m.conversationId);
        setLocalId(m.id);
        setRemoteId(m.remoteId);
        setConversationType(m.convType);
        setSequence(m.seq);
        setSenderId(m.sender);
        setDevInfo(m.devinfo);
        setContentType(m.contentType);
        setFlag(m.flag);
        setSendTime(m.sendTime);
        setFileUrl(m.url);
        setAppInfo(m.appinfo);
        setStauts(m.state);
        setReceiptionAckState(m.ackSendState);

        // Must stay last: updateMessageExtra reads the flag, sender and conversation type set just
        // above.
        updateMessageExtra();
    }

    public final boolean setMessageEntity(T messageEntity)
    {
        this.messageEntity = messageEntity;
        // Failures in onSetMessageEntity are logged and swallowed so refreshContent still runs.
        // The return value is refreshContent's.
        try
        {
            onSetMessageEntity();
        } catch (Throwable thr)
        {
            Logger2.warn("MessageItem", "setMessageEntity throwable", thr);
        }
        return refreshContent();
    }

    public final boolean setOriginalData(byte data[])
    {
        this.originalData = data;
        MessageNano mn = null;
        try
        {
            // A parse failure leaves mn null. The null is still passed on, so it replaces any
            // earlier entity.
            mn = (MessageNano) WwUtil.castTo(parseMessage(data));
        } catch (Throwable thr)
        {
            Logger2.warn("MessageItem", "setOriginalDate parseMessage throwable", thr);
        }
        boolean result = false;
        try
        {
            // The cast to T is unchecked, so a wrong type is not caught here but only where the
            // entity is later used as T.
            result = setMessageEntity((T) mn);
        } catch (Throwable thr)
        {
            Logger2.warn("MessageItem", "setOriginalDate setMessageEntity throwable", thr);
        }
        // False when refreshContent reports false or setMessageEntity throws.
        return result;
    }

    @Override
    public void setOriginalMessage(Message msg)
    {
        if (msg == null)
        {
            return;
        }

        updateOriginalMessage(msg);

        final WwMessage.Message m = originalMessage.getInfo();

        if (m == null)
        {
            return;
        }

        setRemoteConversationId(m.conversationId);
        setLocalId(m.id);
        setRemoteId(m.remoteId);
        // This path sets the message type from convType, where setMessage sets the conversation
        // type. Otherwise the two do the same.
        setMessageType(m.convType);
        setSequence(m.seq);
        setSenderId(m.sender);
        setDevInfo(m.devinfo);
        setContentType(m.contentType);
        setFlag(m.flag);
        setSendTime(m.sendTime);
        setFileUrl(m.url);
        setAppInfo(m.appinfo);
        setStauts(m.state);
        setReceiptionAckState(m.ackSendState);

        updateMessageExtra();
    }

    @Override
    public void setPVMergeSingleConvMessage(WwPvmerge.PVMergeSingleConvMsg msg)
    {
        pvMergeMessage = msg;
        refreshContent();
    }

    @Override
    public void setRichMessage(WwRichmessageBase.RichMessage msg)
    {
        richMessage = msg;
        refreshContent();
    }

    @Override
    public void setRtxNotifyMessage(WwRichmessage.RTXNotifyMessage rtxNotifyMessage)
    {
        // Unlike setMessageEntity, this assigns the entity directly, so onSetMessageEntity is not
        // run.
        messageEntity = rtxNotifyMessage;
        refreshContent();
    }

    @Override
    public void setSystemRoomRuleMessages(long[] needApplyVids, long[] vids)
    {
        // Only stores the ids. Unlike the other content setters, this does not call
        // refreshContent.
        this.needApplyVids = needApplyVids;
        this.vids = vids;
    }

    @Deprecated
    @Override
    public void setVideoContent(WwRichmessage.VideoMessage info)
    {
        this.videoMessage = info;
        try
        {
            setMessageEntity((T) info);
        } catch (Exception e)
        {
            Logger2.warn("MessageItem", "setVideoContent", e);
        }
    }

    @Override
    public void setVoiceContent(WwRichmessage.FileMessage voice)
    {
        setFileContent(voice);
        // Runs after setFileContent, so the voice file message is already stored when the download
        // starts.
        downloadVoiceFile();
    }

    @Override
    public String toString(boolean lite)
    {
        // Content is abbreviated and md5 URL-encoded so the dump stays readable in logs.
        final String r = StringUtil.concat("ConversationId:" + getConversationId()
                , "\nRemoteConversationId:" + getRemoteConversationId()
                , "\nLocalId:" + getId()
                , "\nRemoteId:" + getRemoteId()
                , "\nMessageSubId::" + getSubId()
                , "\nSenderId:" + getSenderId()
                , "\nContentType:" + getContentType()
                , "\nViewType:" + getViewType()
                , "\nmRefRemoteMsgId:" + refRemoteMsgId
                , "\ngetFlag: 0x" + Integer.toHexString(getFlag())
                , "\nvid:" + CorpManager.getInstance().getLoginUserId()
                , "\nisOutgoing:" + isOutgoing()
                , "\nSendTime:" + getSendTime()
                , "\nMessageState:" + getStatus()
                , "\nPhotoUrl:" + getPhotoUrl()
                , "\nFileUrl:" + getFileUrl()
                , "\nFileSize:" + getFileSize()
                , "\nPicWidth:" + getPicWidth()
                , "\nPicHeight:" + getPicHeight()
                , "\nVideoUrl:" + getVideoUrl()
                , "\nReceiptionAckSendState:" + getReceiptionAckSendState()
                , "\nhasReceiption:" + hasReceiption()
                , "\nisReceiptionAcked:" + isReceiptionAcked()
                , "\nIsVoiceUnread:" + voiceUnread
                , "\nisRevoked:" + isRevoked()
                , "\ngetClockState:" + getClockState()
                , "\ngetClockDesc:" + getClockDesc()
                , "\ngetDisplaySeqenceNo:" + getDisplaySeqenceNo()
                , "\ncontent:" + StringUtil.abbreviate(getContent(), 3)
                , "\nmd5:" + UrlEncoder.encode(getMd5())
                , "\nappInfo:" + StringUtil.bytesToString(appInfo)
                , "\nmFileState:" + fileState
                , "\nThumbnailFileId:" + getmThumbnailFileId()
                , "\nFileId:" + getFileId());
        return r;
    }

    @Override
    public String toString_aboutSort()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(" senderId: ");
        sb.append(getSenderId());
        sb.append(" contentType: ");
        sb.append(getContentType());
        sb.append(" displaySequenceNo: ");
        sb.append(getDisplaySeqenceNo());
        sb.append(" remoteId: ");
        sb.append(getRemoteId());
        sb.append(" sendTime: ");
        sb.append(getSendTime());
        sb.append(" localId: ");
        sb.append(getLocalId());
        sb.append(" subId: ");
        sb.append(getSubId());
        sb.append(" displayNo: ");
        sb.append(getDisplaySeqenceNo());
        return sb.toString();
    }

    /**
     * Converts 16-byte raw AES keys of file messages to Base64, both in the item and in the stored message.
     */
    @Override
    public void transferAesKeyToBase64()
    {
        if (fileMessage != null)
        {
            byte[] bytes = fileMessage.aesKey;
            if (bytes.length == 16)
            {
                fileMessage.aesKey = Base64Utils.encode(bytes, 2);
                setFileContent(fileMessage);
            }
        }

        if (originalMessage != null)
        {
            Message element = originalMessage;
            WwMessage.Message msg = element.getInfo();

            WwRichmessage.FileMessage fm = null;
            try
            {
                fm = WwRichmessage.FileMessage.parseFrom(originalMessage.getInfo().content);
            } catch (InvalidProtocolBufferNanoException e)
            {
                Logger2.error("MessageItem", "Parse fileMessage error", e);
            }

            // When the stored content does not parse, fm stays null and the stored message is
            // written back with its content unchanged.
            if (fm != null)
            {
                byte[] bytes = fm.aesKey;
                if (bytes.length == 16)
                {
                    fm.aesKey = Base64Utils.encode(bytes, 2);
                }
                // The content is re-serialized even when the key was not 16 bytes, so the stored
                // bytes always match the parsed message.
                msg.content = MessageNano.toByteArray(fm);
            }
            element.setInfo(msg);
        }
    }

    @Override
    public void updateMessageExtra()
    {
        // Any early return leaves every receipt, extra-content and entry-type field as set by the
        // previous call.
        if (originalMessage == null)
        {
            return;
        }

        WwMessage.Message msg = originalMessage.getInfo();
        if (msg == null)
        {
            return;
        }

        WwMessage.MessageExtras extras = msg.extras;
        if (extras == null)
        {
            return;
        }

        sendErrorCode = extras.sendErrorCode;
        setDecryptRet(extras.decryptRet);

        // These fields are reset before being recomputed so values from an earlier call never
        // survive. -1 for sentReceiptionUnread means no unread list came with the extras.
        sentReceiptionUnread = -1;
        publicFlag = false;
        receiptAllUnRead = false;

        defaultIcon = 0;
        inviteMemberIdList.clear();
        memberIds.clear();
        // The receipt status text is built only when bit 0x2 of the flag is set. setMessage calls
        // setFlag before this method, so autoLinkFlag is already current here.
        if (autoLinkFlag)
        {
            SpannableStringBuilder receiptStatusInfoBuilder = new SpannableStringBuilder();
            int colorResId = 0;

            if (isOutgoing())
            {
                ConversationItem conversation = ConversationEngine.getInstance().findItem(getConversationID());
                if (extras.unreaduins != null)
                {
                    // Only ids that are still members of the conversation are counted. For
                    // example, unread ids {11, 12, 13} where 13 has left give inviteMemberIdList
                    // {11, 12} and sentReceiptionUnread 2. If the conversation is not found, both
                    // lists stay empty.
                    for (long id : extras.unreaduins)
                    {
                        if (conversation != null)
                        {
                            if (conversation.containsMember(id))
                                inviteMemberIdList.add(id);
                        }
                    }
                    sentReceiptionUnread = WwUtil.sizeOf(inviteMemberIdList);
                }
                if (extras.readuins != null)
                {
                    for (long id : extras.readuins)
                    {
                        if (conversation != null)
                        {
                            if (conversation.containsMember(id))
                                memberIds.add(id);
                        }
                    }
                }

                // Continuous receipt applies when the message forces a receipt or the corp
                // supports either kind of continuous receipt.
                isContinuousReceipt = hasForceReceipt() || CorpInfoManager.getInstance().isSupportForceContinuousReceipt() || CorpInfoManager.getInstance().isSupportAttachmentContinuousReceipt();
                if (getSentReceiptionUnreadCount() > 0)
                {

                    // receiptAllUnRead is set only on this path: continuous receipt with nobody
                    // having read yet.
                    if (isContinuousReceipt && getSentReceiptionReadCount() == 0)
                    {
                        if (CorpInfoManager.getInstance().isSupportForceContinuousReceipt())
                        {
                            receiptStatusInfoBuilder.append(WwUtil.getStringRes(StringRes2.receipt_unconfirmed));
                            colorResId = WwUtil.getColorRes(ColorRes.receipt_normal);
                        } else
                        {
                            receiptStatusInfoBuilder.append(WwUtil.getStringRes(StringRes2.receipt_all_unread));
                            colorResId = WwUtil.getColorRes(ColorRes.receipt_highlight);
                            defaultIcon = DrawableRes.icon_receipt_highlight;
                        }
                        receiptAllUnRead = true;
                    } else
                    {
                        //未读：
                        colorResId = WwUtil.getColorRes(ColorRes.receipt_normal);
                        if (getConversationType() == 0)
                        {
                            receiptStatusInfoBuilder.append(WwUtil.getStringRes(StringRes2.receipt_all_unread));
                            defaultIcon = DrawableRes.icon_receipt_normal;
                            colorResId = WwUtil.getColorRes(ColorRes.receipt_normal);
                        } else if (1 == getConversationType())
                        {
                            if (isContinuousReceipt)
                            {
                                receiptStatusInfoBuilder.append(WwUtil.formatRes(StringRes2.receipt_read_count, getSentReceiptionReadCount()));
                                defaultIcon = DrawableRes.icon_receipt_normal;

                            } else if (getSentReceiptionReadCount() > 0)
                            {
                                receiptStatusInfoBuilder.append(WwUtil.formatRes(StringRes2.receipt_read_count, getSentReceiptionReadCount()));
                                defaultIcon = DrawableRes.icon_receipt_normal;
                                colorResId = WwUtil.getColorRes(ColorRes.receipt_normal);
                            } else
                            {
                                receiptStatusInfoBuilder.append(WwUtil.getStringRes(StringRes2.receipt_all_unread));
                                defaultIcon = DrawableRes.icon_receipt_normal;
                                colorResId = WwUtil.getColorRes(ColorRes.receipt_normal);
                            }

                        }

                        // These corp settings override the icon chosen above, so the per-type
                        // branches decide only the text and colour.
                        if (CorpInfoManager.getInstance().isSupportForceContinuousReceipt())
                        {
                            defaultIcon = DrawableRes.icon_receipt_highlight;
                        } else if (CorpInfoManager.getInstance().isSupportAttachmentContinuousReceipt())
                        {
                            defaultIcon = DrawableRes.icon_receipt_normal;
                        }

                    }
                } else if (getSentReceiptionUnreadCount() == 0)
                {
                    if (getConversationType() == 0)
                    {
                        //0人未读
                        receiptStatusInfoBuilder.append(WwUtil.getStringRes(StringRes2.receipt_read));
                        defaultIcon = DrawableRes.icon_receipt_normal;
                    } else if (1 == getConversationType())
                    {
                        //所有人已确认
                        receiptStatusInfoBuilder.append(WwUtil.getStringRes(StringRes2.receipt_all_confirmed));
                        defaultIcon = DrawableRes.icon_receipt_normal;
                    }
                    publicFlag = true;

                    //设置已读的颜色和图标
                    if (CorpInfoManager.getInstance().isSupportForceContinuousReceipt())
                    {
                        defaultIcon = DrawableRes.icon_receipt_highlight;
                        colorResId = WwUtil.getColorRes(ColorRes.receipt_highlight);
                    } else if (CorpInfoManager.getInstance().isSupportAttachmentContinuousReceipt())
                    {
                        defaultIcon = DrawableRes.icon_receipt_normal;
                        colorResId = WwUtil.getColorRes(ColorRes.receipt_highlight);
                    } else
                    {
                        colorResId = WwUtil.getColorRes(ColorRes.receipt_normal);
                    }
                }
            } else
            {
                // Incoming receipt messages always show the confirm prompt in the highlight
                // colour.
                colorResId = WwUtil.getColorRes(ColorRes.receipt_highlight);
                receiptStatusInfoBuilder.append(WwUtil.getStringRes(StringRes2.receipt_confirm));
                defaultIcon = DrawableRes.icon_receipt_highlight;
            }
            // The colour covers the whole built text. An empty builder still produces an empty,
            // non-null receiptStatusInfo.
            receiptStatusInfo = SpannableStringBuilder.valueOf(SpanUtil.applyColor(receiptStatusInfoBuilder, colorResId));
        } else
        {
            this.receiptStatusInfo = "";
        }

        if (hasClock())
        {
            generateContent(parseAsExtraClockMessage(msg));
        }

        if (msg.extraContent != null)
        {
            extraSourceApp = msg.extraContent.getExtension(WwMessage.sOURCEAPP);
            extraInviteRoom = msg.extraContent.getExtension(WwMessage.eXTRAINVITEROOM);
        }

        // receiptEntryType is set only for outgoing messages. Incoming items keep whatever value
        // they already had.
        if (isOutgoing())
        {
            if (ConversationEngine.isMeetingModeEnabled(getConversationType()))
            {
                if (extras.receiptModeEntry)
                {
                    receiptEntryType = 3;
                } else
                {
                    receiptEntryType = 2;
                }
            } else
            {
                if (ConversationEngine.canAddReceipt())
                {
                    receiptEntryType = 1;
                } else
                {
                    receiptEntryType = 0;
                }
            }
        }

        // contentReady is cleared first, so it is true only while the extra content carries the
        // roomhistorymsg extension.
        contentReady = false;
        ExtendableMessageNano messageExtraContent = getMessageExtraContent();
        if (messageExtraContent != null)
        {
            contentReady = messageExtraContent.hasExtension(WwMessage.roomhistorymsg);

        }
    }

    /**
     * Order matters: the first matching case picks the default avatar and any photo URL, and later
     * cases are skipped.
     */
    public final void updateNameAndPhotoUrl()
    {
        if (isAnonymousMessage())
        {
            WwUtil.getStringRes(StringRes2.anonymous_sender);
        } else
        {
            updateNameFromUserAbstract();
        }

        // The login user's record is used only while the network is available. Otherwise the
        // cached user is looked up for the conversation.
        if (isLoginUser(getSenderId()) && NetworkThreadUtils.isAvailable())
        {
            user = CorpManager.getInstance().getLoginUser();
        } else
        {
            user = ConversationEngine.getInstance().getUserCached(senderVid, new UserSceneType(getConversationId()), false);
        }

        String photoUrl = "";

        if (isAnonymousMessage())
        {
            photoDefaultResId = DrawableRes.avatar_anonymous;
        } else if (AttendanceManager.getInstance().isAttendanceMessage(originalMessage))
        {
            photoDefaultResId = DrawableRes.avatar_attendance;
        } else if (ConversationItem.isGroupAssistant(getConversationType(), getRemoteConversationId()))
        {
            photoDefaultResId = DrawableRes.avatar_group_assistant;
        } else if (isServiceNotification())
        {
            photoDefaultResId = DrawableRes.avatar_service_notification;
        } else if (ConversationItem.isSpecialConversation(getConversationType(), getRemoteConversationId(), 10041L))
        {
            photoDefaultResId = DrawableRes.avatar_special_account;
        } else if (isAppConversation() && !isOutgoing())
        {
            photoUrl = ConversationEngine.getInstance().getAvatarUrl(getConversationId(), false);
            photoDefaultResId = DrawableRes.avatar_app;
        } else if (ConversationItem.isScheduleConversation(getConversationType(), getRemoteConversationId()))
        {
            photoDefaultResId = DrawableRes.avatar_schedule;
        } else if (ConversationTypeUtil.isAppChatType(getConversationType())
                && User.isAppUser(senderVid))
        {
            // An app sender's detail supplies both title and photo. Without it, only the sender's
            // avatar URL is used.
            WwOpenapi.WSNewCorpAppDetail app = CorpAppManager.getAppDetail(senderVid);
            if (app != null)
            {
                title = StringUtil.bytesToString(app.name);
                photoUrl = StringUtil.bytesToString(app.imgid);
            } else
            {
                photoUrl = ConversationEngine.getInstance().getAvatarUrl(getSenderId(), true);
            }
            photoDefaultResId = DrawableRes.avatar_app;
        } else if (isRTXTeam())
        {
            photoDefaultResId = DrawableRes.avatar_rtx_team;
        } else if (ConversationItem.isThemedConversation(getConversationType(), getRemoteConversationId()))
        {
            photoDefaultResId = WwUtil.useAlternateIcon ?
                    DrawableRes.avatar_themed_alt
                    : DrawableRes.avatar_themed;
        } else if (ConversationItem.isMeetingConversation(getConversationType(), getRemoteConversationId()))
        {
            if (CalendarConfigHelper.getInstance().miniMeetingEnable())
            {
                photoDefaultResId = DrawableRes.avatar_mini_meeting;
            } else
            {
                photoDefaultResId = DrawableRes.avatar_meeting;
            }
        } else if (ConversationItem.isNoticeConversation(getConversationType(), getRemoteConversationId()))
        {
            photoDefaultResId = DrawableRes.avatar_notice;
        } else if (WwUtil.settings.isContactAvatarEnabled()
                && GroupSettingEngine.getInstance().isOutContact())
        {
            if (user != null)
            {
                ColleagueUser contactBook = UserManager.getInstance().getUser(user.getRemoteId());
                if (null != contactBook
                        && null != contactBook.getUser()
                        && null != contactBook.getUser().getInfo())
                {
                    photoUrl = contactBook.getUser().getInfo().avatorUrl;
                }
            }
        } else
        {
            photoUrl = ConversationEngine.getInstance().getUserAvatarUrl(senderVid, getConversationId());

            ConversationItem info = ConversationEngine.getInstance().findItem(getConversationID());
            // A special system conversation's default avatar applies only when no default resource
            // has been chosen yet (a value below 1).
            if (info != null && photoDefaultResId < 1 && ConversationEngine.isSpecialSystemConversation(info.getRemoteId()))
            {
                photoDefaultResId = info.getDefaultAvatarResId();
            }
        }


        // An image name in the message extras overrides the title and photo picked above.
        WwMessage.ExtraMsgImageName extraImageName = getExtraMsgImageName();
        if (extraImageName != null)
        {
            setTitle(StringUtil.bytesToString(extraImageName.name));
            photoUrl = StringUtil.bytesToString(extraImageName.image);
        }

        // The remote conversation is consulted only when no photo URL was found. Its own photo is
        // used only when there is no default resource.
        if (StringUtil.isEmpty(photoUrl))
        {
            ConversationItem remoteConversation = ConversationEngine.getInstance().getOrLoadConversationItemByFw(3, getRemoteConversationId(), 0L);
            if (remoteConversation != null)
            {
                if (remoteConversation.isCorpAppDemo())
                {
                    photoUrl = StringUtil.valueOf(AppAvailabilityManager.getInstance().getCachedOneCorpAppImageId(getRemoteConversationId()));
                } else if (photoDefaultResId < 1)
                {
                    photoUrl = remoteConversation.getPhotoUrl();
                }

            }

        }

        setPhotoUrl(photoUrl);
    }

    @Override
    public void updateTimeDesc(long prevStamp)
    {
        // A negative previous stamp is ignored and the time description is left unchanged.
        if (prevStamp < 0L)
        {
            return;
        }

        updateTimeDesc(prevStamp, true, false);
    }

    public static MessageItem buildTemp(int contentType, MessageNano content)
    {
        WwMessage.Message origin = new WwMessage.Message();
        origin.contentType = contentType;
        // Null content becomes an empty byte array, so the temporary message never has null
        // content.
        origin.content = content == null ? new byte[0] : MessageNano.toByteArray(content);
        return buildTemp(origin);
    }

    public static MessageItem createItem(MessageItem prevItem,
                                         WwConversation.Conversation item,
                                         final Message origin)
    {
        // Uses sub-id 0 and the content taken from the original message.
        return createItem(prevItem, item, origin, 0, getOriginalContent(origin));
    }

}
