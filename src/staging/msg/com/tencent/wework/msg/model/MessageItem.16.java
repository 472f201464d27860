package com.tencent.wework.msg.model;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.JumpEmptyActivity;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.AdminMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.RoomTipProto;
import com.tencent.wework.foundation.model.pb.TeamCommon;
import com.tencent.wework.foundation.model.pb.WwAnnouncement;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.pb.WwEmergency;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import unnamed.CalendarConfigHelper;
import unnamed.CloudDiskMsgParser;
import unnamed.ContactBadge;
import unnamed.ContactInfo;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.FileCacheManager2;
import unnamed.FileMessageInfo;
import unnamed.IntentUtil;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.RefreshResult;
import unnamed.StringRes2;

/**
 * Holds a message's display fields. The generateContent overloads fill them per payload kind; the
 * generateSummary overloads give a one-line summary per kind.
 */
public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    public byte[] contentBytes;
    public byte[] aesKey;
    public boolean contentReady;
    public CharSequence title = null;
    public String url = null;
    public String description2 = null;
    public TeamCommon.ApplicationRecord applicationRecord = null;
    public WwRichmessage.AppMessage appMessage = null;
    public List<Long> memberIds = null;
    public int flags = 0;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public int acceptOrRejectPlatform = 0;
    public String localFilePath = null;
    public int defaultIcon = 0;
    /**
     * Stays -1 until admin or notify content sets it from the payload's type.
     */
    public int appCardMessageType = -1;
    public CharSequence description = null;
    public int extraState = 0;
    public CharSequence btnText = null;
    public String h5Link = null;
    public int announcementAttachmentCount = 0;
    public CharSequence meetingId = null;
    public int action = 0;
    public CharSequence meetingCode = null;
    public boolean select = false;

    public static MessageItem buildTemp(Long conversionId, int type, byte[] content) {
        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = type;
        msg.content = content;
        return buildTemp(conversionId, msg);
    }

    public static CharSequence generateSummary(WwRichmessage.NewsMsg sourceMsg) {
        // Only the first article's title is used; a null message or no articles gives "".
        return sourceMsg != null && sourceMsg.articles.length > 0 ? StringUtil.normalizeText(StringUtil.bytesToString(sourceMsg.articles[0].title)) : "";
    }

    public static LinkMessageProto.LinkMessage transformMessage(byte[] title, byte[] description, byte[] linkUrl, byte[] imageUrl) {
        LinkMessageProto.LinkMessage result = new LinkMessageProto.LinkMessage();
        result.title = title;
        result.description = description;
        result.linkUrl = linkUrl;
        result.imageUrl = imageUrl;
        return result;
    }


    private static CharSequence generateSummary(WwRichmessage.CheckinPushMessage sourceMsg) {
        return sourceMsg != null ? StringUtil.bytesToString(sourceMsg.title) : "";
    }

    public static String getPathFromGlideCache(FileMessageInfo fileInfo) {
        return getPathFromGlideCacheByPath(FileCacheManager2.getInstance().getCachedPath(fileInfo));
    }

    public void generateContent(WwRichmessage.API_MeetingCard meetingCard) {
        // Null input is logged and leaves every field unchanged; the same holds for the other
        // generateContent overloads.
        if (meetingCard == null) {
            Logger2.e("MessageItem", "generateContent", "API_MeetingCard", "null");
            return;
        }

        viewType = 364;
        // The title is converted, normalized, then has HTML labels replaced, in that order.
        contentText = replaceSpecailHtmlLabel(contentText = StringUtil.normalizeText(contentText = StringUtil.bytesToString(meetingCard.title)));
        description = replaceSpecailHtmlLabel(description = StringUtil.bytesToString(meetingCard.description));

        meetingId = StringUtil.normalizeText(meetingId = StringUtil.bytesToString(meetingCard.meetingId));
        action = meetingCard.action;
        meetingCode = StringUtil.normalizeText(meetingCode = StringUtil.bytesToString(meetingCard.meetingCode));

    }

    public static MessageItem buildTemp(WwMessage.Message temp) {
        return buildTemp(null, temp);
    }

    private static CharSequence generateSummary(WwRichmessage.PersonalCard sourceMsg) {
        String name = sourceMsg != null ? StringUtil.bytesToString(sourceMsg.name) : "";
        return WwUtil.formatString(StringRes2.personal_card_summary, name);
    }

    public static CharSequence generateSummary(RefreshResult sourceMsg, long senderId) {
        return sourceMsg.getSummary();
    }

    private static CharSequence generateSummary(CloudDiskMsgParser sourceMsg) {
        return sourceMsg != null ? StringUtil.bytesToString(sourceMsg.title) : "";
    }

    public static CharSequence generateSummary(LinkMessageProto.LinkMessage sourceMsg) {
        return sourceMsg != null ? StringUtil.bytesToString(sourceMsg.title) : "";
    }

    public static CharSequence generateSummary(LinkMessageProto.LinkMessage sourceMsg, boolean isImage) {
        String title = "";
        if (sourceMsg != null) {
            title = StringUtil.bytesToString(sourceMsg.title);
            // Only images with an empty title fall back to the description.
            if (isImage && title.length() == 0)
                title = StringUtil.bytesToString(sourceMsg.description);
        }
        return title;
    }

    public static MessageItem buildTemp(Long conversionId,
                                        WwMessage.Message temp) {
        MessageItem result = null;

        Message internalMessage = Message.NewMessage();
        internalMessage.setInfo(temp);
        // With no conversation id, the fixed id -342354 is passed to build.
        long cvId = conversionId == null ? -342354L : conversionId.longValue();

        // Only the first built item is returned; null when build yields none.
        List<MessageItem> items = MessageItem.build(cvId, MessageItem.getConversationType(temp), internalMessage);
        if (!WwUtil.isEmptyList(items)) {
            result = items.get(0);
        }

        return result;
    }

    private static CharSequence formatExternalUserCorpNames(long conversationId, String[] memberVids, boolean isExchange, int type) {
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf("");
        // Own vid among the members: take the conversation's member ids minus the current corp id.
        // Otherwise resolve each numeric vid and collect the corp ids of external contacts.
        // Non-numeric entries are skipped and null memberVids gives an empty set.
        ConversationItem cv = ConversationEngine.getInstance().findItem(conversationId);
        // TreeSet sorts the ids and drops duplicates, so a corp met through several members is
        // listed once.
        Set<Long> otherCorpIds = new TreeSet<Long>();
        if (memberVids != null) {
            if (WwUtil.arrayContains(memberVids, String.valueOf(CorpManager.getInstance().getVid()))) {
                if (cv != null) {
                    otherCorpIds.addAll(cv.getMemberIds());
                    otherCorpIds.remove(CorpManager.getInstance().getCorpId());
                }
            } else {
                for (String vStr : memberVids) {
                    if (StringUtil.isNumeric(vStr)) {
                        long vid = Long.valueOf(vStr);
                        // Use the cache only if the conversation itself was loaded from it; an
                        // unknown conversation never uses it.
                        boolean withCache = cv == null ? false : cv.isLoadedFromCache();
                        ContactInfo user = ConversationEngine.getInstance().loadConversationCached(vid, withCache);
                        if (user != null && user.isExternal()) {
                            otherCorpIds.add(user.getCorpId());
                        }
                    }
                }
            }
        }
        ssb.append(formatExternalUserCorpNames(otherCorpIds, isExchange, type));
        return ssb;
    }

    private static CharSequence generateSummary(long conversationId,
                                                WwRichmessage.ChatApplicationMsg sourceMsg) {
        String name = "";
        // A null message gives an empty name with no format applied.
        if (sourceMsg != null) {
            name = ConversationEngine.getInstance().getConversationName2(sourceMsg.vid, conversationId);
            return String.format(WwUtil.getString(StringRes2.chat_application_summary), name);
        }
        return name;
    }

    public static CharSequence generateSummary(WwRichmessage.ClockArriveMessage sourceMsg) {
        return generateContent(sourceMsg);
    }

    public static CharSequence generateSummary(RoomTipProto.RoomTipsList sourceMsg, long senderId) {
        return generateContent(sourceMsg, senderId);
    }

    public static LinkMessageProto.LinkMessage transformMessage(WwRichmessage.NewsMsg sourceMsg, long position) {
        if (sourceMsg != null && !WwUtil.isEmptyArray(sourceMsg.articles)) {
            int size = WwUtil.arraySize(sourceMsg.articles);
            // Returns the article at position, or null when position is negative or past the end.
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    return transformMessage(sourceMsg.articles[i].title,
                            sourceMsg.articles[i].description,
                            sourceMsg.articles[i].url,
                            sourceMsg.articles[i].picurl);
                }
            }
        }
        return null;
    }

    private void generateContent(WwRichmessage.API_RichMsg richMsg) {
        if (richMsg == null) {
            Logger2.e("MessageItem", "generateContent", "API_RichMsg", "null");
            return;
        }
        viewType = 5;
        description = StringUtil.bytesToString(richMsg.msg);
        contentText = replaceLinkHtmlByIntentSpan(description, true);
        // OR keeps existing flag bits; 0x100 is the same bit (256) that the notify cases assign
        // outright.
        flags |= 0x100;
    }

    private static CharSequence generateSummary(WwRichmessage.OutFileSendFailMsg sourceMsg) {
        return sourceMsg != null ? MessageTextUtil.toText(sourceMsg.text) : "";
    }

    public static MessageItem buildTemp(Message message) {
        return message != null ? buildTemp(message.getInfo()) : null;
    }

    public static MessageItem createBaseItem(MessageItem newInstance, long conversationId, WwMessage.Message info,
                                             int subId, long defaultSenderId, long defaultSendTime) {
        if (info == null) {
            return null;
        }
        // A caller-supplied instance is filled in place and returned; a new one is made only when
        // null is passed.
        MessageItem entity = newInstance;
        if (entity == null)
            entity = new MessageItem<>();

        Message sourceMsg = Message.NewMessage();
        sourceMsg.setInfo(info);
        entity.setOriginalMessage(sourceMsg);
        entity.setDevInfo(info.devinfo);
        entity.setLocalId(info.id);
        entity.setSubId(subId);
        entity.setRemoteId(info.remoteId);
        entity.setMessageType(info.convType);
        entity.setRemoteConversationId(info.conversationId);
        entity.setConversationId(conversationId);
        entity.setSequence(info.seq);
        // fall back to the given sender and send time when the message carries none
        long sender = info.sender;
        entity.setSenderId(sender != 0L ? sender : defaultSenderId);
        entity.setContentType(info.contentType);
        int sendTime = info.sendTime;
        entity.setSendTime(sendTime != 0 ? sendTime : defaultSendTime);
        entity.setFileUrl(info.url);
        entity.setAppInfo(info.appinfo);
        entity.setStauts(info.state);
        entity.updateTimeDesc(0L, false, true);
        entity.setFlag(info.flag);
        WwMessage.MessageExtras extras = info.extras;
        // The decrypt result is set only when extras are present; otherwise it keeps its current
        // value.
        if (extras != null) {
            entity.setDecryptRet(extras.decryptRet);
        }
        return entity;
    }

    private static CharSequence generateSummary(WwRichmessage.CloudServiceOpenTips tips) {
        return tips != null ? MessageTextUtil.toText(tips.title) : "";
    }

    public static LinkMessageProto.LinkMessage transformMessage(WwLocalRichMesage.TemplateCard templateCard, long position) {
        LinkMessageProto.LinkMessage result = null;
        if (templateCard != null) {
            // Description falls back in order: main title desc, then the image-text area title,
            // then the first vertical content entry.
            String description = templateCard.mainTitle.desc;
            if (TextUtils.isEmpty(description)) {
                WwLocalRichMesage.ImageTextArea iTA = templateCard.imageTextArea;
                if (iTA != null && iTA.title != null) {
                    description = iTA.title;
                } else {
                    WwLocalRichMesage.VerticalContentList[] vCL = templateCard.verticalContentList;
                    if (vCL[0] != null && vCL[0].desc != null) {
                        description = vCL[0].desc;
                    }
                }
            }
            // Strings are turned into bytes with String.getBytes(), which uses the platform
            // default charset.
            result = transformMessage(templateCard.mainTitle.title.getBytes(), description.getBytes(),
                    templateCard.cardAction.url.getBytes(),
                    templateCard.cardImage.url.getBytes());
        }
        return result;
    }

    private static CharSequence generateSummary(WwEmergency.EmergencyMsg msg) {
        return msg != null ? StringUtil.bytesToString(msg.title) : "";
    }

    private static CharSequence generateSummary(WwRichmessage.AppCardMessage sourceMsg) {
        return sourceMsg != null ? WwUtil.getString(StringRes2.app_card_summary) : "";
    }

    private void generateContent(WwRichmessage.API_TaskCard taskCard) {
        if (taskCard == null) {
            Logger2.e("MessageItem", "generateContent", "API_TaskCard", "null");
            return;
        }
        viewType = 46;
        // Task titles are cut to 64 characters.
        contentText = StringUtil.truncate(contentText = StringUtil.bytesToString(taskCard.title), 64);
        description = replaceSpecailHtmlLabel(description = StringUtil.bytesToString(taskCard.description));
    }

    private static CharSequence generateSummary(WwPvmerge.PVMergeMultiConvMsg sourceMsg) {
        if (sourceMsg != null) {
            // invitetype 3 and recordtype 3 each pick a separate string; any other values take the
            // default.
            if (3 == sourceMsg.invitetype) {
                return sourceMsg.recordtype == 3 ? WwUtil.getString(StringRes2.pv_merge_multi_conv_invite3_record3) : WwUtil.getString(StringRes2.pv_merge_multi_conv_invite3);
            } else {
                return sourceMsg.recordtype == 3 ? WwUtil.getString(StringRes2.pv_merge_multi_conv_record3) : WwUtil.getString(StringRes2.pv_merge_multi_conv_default);
            }
        }

        return "";
    }


    private void generateContent(WwAnnouncement.AnnounceInfo sourceMsg) {
        if (sourceMsg == null) {
            Logger2.e("MessageItem", "generateContent", "WwAnnouncement.AnnounceInfo null");
            return;
        }
        viewType = 50;
        contentText = StringUtil.bytesToString(sourceMsg.subject);
        // Secret announcements wrap the subject in the secret-title format.
        if (CalendarConfigHelper.getInstance().isSecret_AnnouncementDataManager(sourceMsg.issecret))
            contentText = WwUtil.formatString(StringRes2.secret_announcement_title, contentText);
        description = StringUtil.bytesToString(sourceMsg.sendername);
        description2 = StringUtil.bytesToString(sourceMsg.abstract_);
        url = StringUtil.bytesToString(sourceMsg.picUrl);
        // For announcements localFilePath carries the announcement id as text, not a path.
        localFilePath = String.valueOf(sourceMsg.announceid);

        // Null attachments count as 0.
        announcementAttachmentCount = WwUtil.arraySize(sourceMsg.attachments);
    }

    private static CharSequence generateSummary(WwPvmerge.PVMergeSingleConvMsg sourceMsg) {
        String title = "";
        if (sourceMsg != null) {
            int inviteType = sourceMsg.invitetype;
            if (7 == inviteType) {
                title = WwUtil.getString(StringRes2.pv_merge_single_conv_invite7);
            } else if (8 == inviteType) {
                title = WwUtil.getString(StringRes2.pv_merge_single_conv_invite8);
            } else if (3 == inviteType) {
                title = WwUtil.getString(StringRes2.pv_merge_single_conv_invite3);
            } else if (5 == inviteType
                    || 6 == inviteType) {
                title = WwUtil.getString(StringRes2.pv_merge_single_conv_invite5_6);
                Logger2.i("lindun", "inviteType " + inviteType);
            } else {
                title = WwUtil.getString(StringRes2.pv_merge_single_conv_default);
            }
        }

        return title;
    }

    public static LinkMessageProto.LinkMessage[] transformMessage(WwRichmessage.Card card) {
        LinkMessageProto.LinkMessage[] cards = null;
        if (card != null && !WwUtil.isEmptyArray(card.items)) {
            int size = WwUtil.arraySize(card.items);
            // The result has one entry per item; each has an empty description.
            cards = new LinkMessageProto.LinkMessage[size];
            for (int i = 0; i < size; i++) {
                cards[i] = transformMessage(card.items[i].title,
                        card.items[i].appJumpUrl,
                        card.items[i].picUrl);
            }
        }
        return cards;
    }

    public static LinkMessageProto.LinkMessage transformMessage(WwRichmessage.API_TextCard textCard) {
        LinkMessageProto.LinkMessage result = null;
        if (textCard != null) {
            CharSequence text = StringUtil.bytesToString(textCard.description);
            text = replaceSpecailHtmlLabel(text);
            // The description goes through HTML label replacement and is then re-encoded. The
            // image url is an empty array.
            result = transformMessage(textCard.title,
                    String.valueOf(text).getBytes(),
                    textCard.url, new byte[]{});
        }
        return result;
    }

    public static LinkMessageProto.LinkMessage transformMessage(WwRichmessage.Card sourceMsg, long position) {
        if (sourceMsg != null && !WwUtil.isEmptyArray(sourceMsg.items)) {
            int size = WwUtil.arraySize(sourceMsg.items);
            // Same lookup as for news: null when position is outside the items.
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    return transformMessage(sourceMsg.items[i].title,
                            sourceMsg.items[i].appJumpUrl,
                            sourceMsg.items[i].picUrl);
                }
            }
        }
        return null;
    }

    public static CharSequence generateSummary(WwRichmessage.API_TextCard card) {
        return card != null ? StringUtil.normalizeText(StringUtil.decodeBytes(card.title)) : "";
    }

    public static CharSequence generateSummary(WwRichmessage.API_MeetingCard card) {
        return card != null ? StringUtil.normalizeText(StringUtil.decodeBytes(card.title)) : "";
    }

    private static CharSequence generateSummary(WwRichmessage.API_RichMsg msg) {
        return msg != null ? replaceLinkHtmlByIntentSpan(StringUtil.decodeBytes(msg.msg), false) : "";
    }

    public static LinkMessageProto.LinkMessage transformMessage(byte[] title, byte[] linkUrl, byte[] imageUrl) {
        // Three-argument form stores an empty description.
        return transformMessage(title, new byte[]{}, linkUrl, imageUrl);
    }

    public static LinkMessageProto.LinkMessage transformMessage(String title, String description, String url,
                                                                String imageUrl) {
        return transformMessage(MessageTextUtil.toBytes(title), MessageTextUtil.toBytes(description),
                MessageTextUtil.toBytes(url), MessageTextUtil.toBytes(imageUrl));
    }

    public static CharSequence generateSummary(WwRichmessage.EmotionMessage sourceMsg) {
        String text = "";
        if (sourceMsg != null) {
            text = StringUtil.decodeBytes(sourceMsg.description);
            // An empty description uses the default emotion text, decorated; otherwise the
            // description goes into the summary format.
            if (TextUtils.isEmpty(text)) {
                text = WwUtil.decorateText(WwUtil.formatString(StringRes2.emotion_summary, WwUtil.getString(StringRes2.emotion_default_description)));
            } else {
                text = WwUtil.formatString(StringRes2.emotion_summary, text);
            }
        }

        return text;
    }

    private void generateContent(AdminMessageProto.AdminMessage adminMessageEntity) {
        if (adminMessageEntity == null) {
            Logger2.e("MessageItem", "generateContent", AdminMessageProto.AdminMessage.class.getSimpleName(), "null");
            return;
        }
        appCardMessageType = adminMessageEntity.contentType;
        String imgUrl = StringUtil.bytesToString(adminMessageEntity.avatarUrl);
        // For 1005, an avatar or an H5 page keeps the given url, even a blank one when needH5 is
        // set; otherwise the corp logo is used.
        if (appCardMessageType == 1005) {
            // without an H5 page and without an avatar, fall back to the current corp logo
            if (adminMessageEntity.needH5 || !StringUtil.isBlank(imgUrl)) {
                localFilePath = imgUrl;
            } else {
                localFilePath = CorpInfoManager.getInstance().getCurrentCorpLogoUrl();
            }
            viewType = 20;
        } else {
            localFilePath = imgUrl;
            viewType = 19;
        }

        contentText = StringUtil.bytesToString(adminMessageEntity.title);

        description = StringUtil.bytesToString(adminMessageEntity.subject);
        description2 = StringUtil.bytesToString(adminMessageEntity.description);
        url = StringUtil.bytesToString(adminMessageEntity.link);
        btnText = StringUtil.bytesToString(adminMessageEntity.buttionTitle);
        // Empty or missing button title falls back to the default label.
        if (TextUtils.isEmpty(btnText)) {
            btnText = WwUtil.getString(StringRes2.admin_message_default_button);
        }

        // For admin messages aesKey holds the logintype bytes, not a key.
        aesKey = adminMessageEntity.logintype;
        // The attachment count is reused as a 0/1 flag here: 1 when logintype has bytes and does
        // not read "none", otherwise 0. An empty or "none" value both give 0.
        announcementAttachmentCount = (WwUtil.byteArrayLength(aesKey) != 0 && !TextUtils.equals("none", StringUtil.bytesToString(aesKey))) ? 1 : 0;
        // Empty string, not null, when no H5 page is wanted.
        h5Link = adminMessageEntity.needH5 ? StringUtil.bytesToString(adminMessageEntity.h5Link) : "";
        defaultIcon = DrawableRes.admin_message_icon;

        // True for a positive type outside 1002, 1006, 1010, 1011, 1012 and 1014; type 1007 counts
        // only when localFilePath is non-empty, so this must run after localFilePath is set above.
        setExtraState(appCardMessageType > 0
                && appCardMessageType != 1006
                && appCardMessageType != 1002
                && appCardMessageType != 1012
                && appCardMessageType != 1010
                && appCardMessageType != 1011
                && appCardMessageType != 1014
                && (appCardMessageType != 1007 || !TextUtils.isEmpty(localFilePath)));
        applicationRecord = parseAsApplicationRecord(adminMessageEntity.getExtension(AdminMessageProto.iNVITEMESSAGE));
        appMessage = adminMessageEntity.getExtension(AdminMessageProto.aPPMESSAGE);
    }

    private void generateContent(WwRichmessage.RTXNotifyMessage msg) {
        if (msg == null) {
            // A null message returns without logging, unlike the other generateContent overloads.
            return;
        }
        appCardMessageType = msg.type;

        SpannableStringBuilder sb = new SpannableStringBuilder();

        // Each case sets viewType; most also put the raw content into title and append a suffix or
        // link. 1001 and 1003 share one branch.
        switch (appCardMessageType) {
            case 1001:
            case 1003: {
                viewType = 25;
                title = StringUtil.bytesToString(msg.title);
                extraState = msg.corpVerifyStatus;
                sb.append(StringUtil.bytesToString(msg.content));
                break;
            }

            case 1002: {
                viewType = 5;
                sb.append(title = StringUtil.bytesToString(msg.content));
                sb.append(WwUtil.formatString(StringRes2.rtx_notify_app_suffix, WwUtil.appName));
                // Assignment, not |=, so any bits set earlier are cleared and only 256 (0x100) is
                // left. The rich-message path instead ORs the same bit in.
                flags = 256;
                break;
            }

            case 1004: {
                // 1004 takes its view type and title source from whether devCheckInfo is present.
                if (null != msg.devCheckInfo) {
                    viewType = 359;
                    title = StringUtil.bytesToString(msg.title);
                } else {
                    title = StringUtil.bytesToString(msg.content);
                    viewType = 5;
                }
                sb.append(title);
                break;
            }

            case 1005: {
                viewType = 5;
                sb.append(title = StringUtil.bytesToString(msg.content));
                sb.append(WwUtil.formatString(StringRes2.rtx_notify_app_suffix_1005, WwUtil.appName));
                flags = 256;
                break;
            }

            case 1006: {
                viewType = 5;
                sb.append(title = StringUtil.bytesToString(msg.content));
                sb.append(WwUtil.formatString(StringRes2.rtx_notify_app_suffix, WwUtil.appName));
                flags = 256;
                break;
            }

            case 1007: {
                viewType = 5;
                sb.append(title = StringUtil.bytesToString(msg.content));
                sb.append(JumpEmptyActivity.buildJumpLink(10001, 11, WwUtil.getString(StringRes2.rtx_notify_jump_text)));
                flags = 256;
                break;
            }

            case 1008:
                viewType = 64;
                break;

            case 1010: {
                viewType = 123;
                sb.append(title = StringUtil.bytesToString(msg.content)).append(" ");
                sb.append(IntentUtil.createLinkText(WwUtil.getString(StringRes2.rtx_notify_link_1010)));
                flags = 256;
                break;
            }

            case 1011: {
                viewType = 360;
                // 1011 takes its title from msg.title, while the text shown is built from
                // msg.content.
                title = StringUtil.bytesToString(msg.title);
                sb.append(StringUtil.bytesToString(msg.content)).append(" ");
                sb.append(IntentUtil.createLinkText(WwUtil.getString(StringRes2.rtx_notify_link_1011)));
                flags = 256;
                break;
            }

            default:
                viewType = 5;
                break;
        }

        // contentText is always replaced, even for 1008 and unknown types, which leave it as an
        // empty builder.
        contentText = sb;
    }

    public static CharSequence generateSummary(WwRichmessage.Markdown sourceMsg) {
        return sourceMsg != null ? StringUtil.bytesToString(sourceMsg.content) : "";
    }

    public static MessageItem createBaseItem
            (MessageItem newInstance, int conversationType, long conversationId,
             Message sourceMsg, int subId) {
        // Both a null message and a message with null info give null. Only subId, conversation id,
        // type and the original message are set; the remaining fields stay unfilled.
        if (sourceMsg == null) {
            return null;
        }

        WwMessage.Message info = sourceMsg.getInfo();
        if (info == null) {
            return null;
        }

        MessageItem entity = newInstance;
        if (entity == null)
            entity = new MessageItem<>();

        entity.setSubId(subId);
        entity.setConversationId(conversationId);
        entity.setConversationType(conversationType);
        entity.setOriginalMessage(sourceMsg);

        return entity;
    }

    @Override
    public String toString() {
        // Verbosity of the output follows FeatureFlags2.verbose.
        return toString(FeatureFlags2.verbose);
    }

}
