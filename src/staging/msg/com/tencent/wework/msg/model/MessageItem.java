package com.tencent.wework.msg.model;

import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.common.primitives.Longs;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.AdminMessageProto;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.TeamCommon;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.BuilderRegistry;
import unnamed.BuildContext;
import unnamed.CalendarConfigHelper;
import unnamed.CloudDiskMsgParser;
import unnamed.ColorRes;
import unnamed.ContactBadge;
import unnamed.ContactInfo;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.FeatureFlags2;
import unnamed.Logger2;
import unnamed.MessageBuilder;
import unnamed.MessageAtEntry;
import unnamed.MessageContentState;
import unnamed.MessageLayoutState;
import unnamed.MessageLinkEntry;
import unnamed.MessageRenderState;
import unnamed.MessageTextEntry;
import unnamed.SaasManager;
import unnamed.StringRes2;
import unnamed.UserAbstract;
import unnamed.UserManager;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {

    public static final BuilderRegistry itemBuilders = new BuilderRegistry();
    public static boolean sGlobalFlag;
    public static boolean sGlobalOption;
    public static int[] lookupTable = new int[]{
            8,
            15,
            20,
            49,
            102,
            666
    };
    public CharSequence quoteSummary;
    public int viewType;
    public boolean quoteVisible;
    public int viewSubType;
    public int extraType;
    public MessageContentState contentState = new MessageContentState();
    public MessageRenderState renderState = new MessageRenderState();
    public MessageLayoutState layoutState = new MessageLayoutState();
    public int contentFlags = 0;
    public CharSequence contentText = null;
    public String contentDesc = null;
    public int fileType = 0;
    public long fileSize = 0;
    public String fileName = null;
    public String fileUrl = null;
    public Point thumbSize = null;
    public long localTimestamp;
    public long serverTimestamp;
    public byte[] contentBytes;
    public byte[] extraBytes;
    public String summaryText;
    public byte[] attachBytes;
    public String senderNickname;
    public byte[] reserveBytes;
    public String senderAvatarUrl;
    public boolean hasContent;
    public byte[] quoteBytes;
    public int mediaWidth;
    public int mediaHeight;
    public String thumbPath = null;
    public CharSequence titleText = null;
    public boolean readState = false;
    public int duration = 0;
    public long progress = 0;
    public String localPath = null;
    public int downloadState = 0;
    public long downloadedSize = 0;
    public boolean downloading = false;
    public byte[] thumbBytes = null;
    public WwRichmessageBase.RichMessage richMessage = null;
    public WwRichmessage.FileMessage fileMessage = null;
    public ForwardMessageProto.ForwardMessages forwardMessages = null;
    public WwRichmessage.LocationMessage locationMessage = null;
    public LocationDataItem locationDataItem = null;
    public LinkMessageProto.LinkMessage linkMessage = null;
    public WwRichmessage.VideoMessage videoMessage = null;
    public AdminMessageProto.AdminMessage adminMessage = null;
    public WwPvmerge.PVMergeSingleConvMsg pvMergeSingleConvMsg = null;
    public WwMail.NewMailTips newMailTips = null;
    public WwRichmessage.ModifyEmailMessage modifyEmailMessage = null;
    public WwRichmessage.Card card = null;
    public TeamCommon.ApplicationRecord applicationRecord = null;
    public WwRichmessage.ApplyMessage applyMessage = null;
    public WwRichmessage.AppMessage appMessage = null;
    public MessageNano messageEntity = null;
    public byte[] entityBytes = null;
    public int entityType = 0;
    public int entityVersion = 0;
    public User senderUser = null;
    public boolean atMe = false;
    public boolean atAll = false;
    public boolean hasAt = false;
    public long[] atUserIds = null;
    public long[] receiverIds = null;
    public int receiverCount = 0;
    public int readCount = -1;
    public List<Long> readUserIds = null;
    public List<Long> unreadUserIds = null;
    public long devInfo = 0;
    public List<CharSequence> summaryLines = null;
    public int selectedIndex = -1;
    public int retryCount = 0;
    public WwRedenvelopes.HongBaoMsgContent hongBaoMsgContent = null;
    public WwRedenvelopes.HongBaoAckedMsgContent hongBaoAckedMsgContent = null;
    public WwRedenvelopes.LiShiMsgContent liShiMsgContent = null;
    public String senderName = null;
    public long senderCorpId = 0;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public WwMessage.ExtraInviteRoomMessage extraInviteRoomMessage = null;
    public int sourceType = 0;
    public int tagType = 0;
    public int tagColor = 0;
    public int itemFlags = 0;
    public int itemState = 0;
    public String tagText = null;
    public String sourceName = null;
    public int sourceFlags = 0;
    public int quoteIndex = -1;
    public CharSequence quoteText = null;
    public int quoteType = 0;
    public CharSequence quoteTitle = null;
    public String quoteSender = null;
    public int replyCount = 0;
    public CharSequence replyText = null;
    public int translateState = 0;
    public CharSequence translateText = null;
    public CharSequence translateSource = null;
    public ArrayList<ContentParts> contentParts;
    public boolean collapsed;
    public boolean expanded;
    public boolean highlighted;
    public boolean selected;
    public long quoteMessageId;
    public String emojiPath;
    public EmojiInfo emojiInfo;
    public WwRichmessage.EmotionMessage emotionMessage;
    public WwRichmessage.PersonalCard personalCard;
    public CloudDiskMsgParser cloudDiskParser;
    public boolean emotionPreview = false;
    public boolean burnViewed = false;
    public WwRichmessage.ChatApplicationMsg chatApplicationMsg;
    public WwRichmessage.BurnMessage burnMessage;
    public WwRichmessage.OutFileSendFailMsg outFileSendFailMsg;
    public WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
    public WwLocalRichMesage.TemplateCard templateCard;
    public boolean templateCardUpdated = false;
    public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;
    public boolean weDriveUpdated = false;
    public WwMessage.Message protoMessage;
    public boolean protoMessageUpdated = false;
    public WwRichmessage.CheckinPushMessage checkinPushMessage = null;
    public Random random = null;
    public long lastRefreshTime = -1;
    public List<MessageTextEntry> textEntries;
    public List<MessageLinkEntry> linkEntries;
    public List<MessageAtEntry> atEntries;

    public static class InviteExtraInfo {
        public int code;
        public CharSequence text;
        public long timestamp;
        public WwMessage.ExtraInviteRoomMessage inviteRoomMessage;
        public boolean enabled;

        public int getCode() {
            return this.code;
        }

        public CharSequence getText() {
            return this.text;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public boolean isEnabled() {
            return this.enabled;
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

    public static class ContentParts {
        public String first;
        public String second;
        public String third;
    }

    // Registers the item builders for each group of content types.
    static {
        // Each builder is registered for the listed content types. It makes its own subclass only
        // when the caller passed no item, and otherwise fills the given item in place. Every type
        // listed must have a matching builder here, or build for that type falls back to whatever
        // the registry does with unregistered types.
        itemBuilders.register(new MessageBuilder() {
            @Override
            public MessageItem build(BuildContext buildContext, BuildArgs buildArgs) {
                if (buildArgs.item == null) {
                    buildArgs.item = new ImageMessageItem();
                }
                return MessageItem.createItem(buildArgs.item, buildArgs.conversation, buildArgs.message);
            }
        }, 7, 14, 19, 48);
        itemBuilders.register(new MessageBuilder() {
            @Override
            public MessageItem build(BuildContext buildContext, BuildArgs buildArgs) {
                if (buildArgs.item == null) {
                    buildArgs.item = new VideoMessageItem();
                }
                return MessageItem.createItem(buildArgs.item, buildArgs.conversation, buildArgs.message);
            }
        }, 5, 17, 23, 22, 51, 668);
        itemBuilders.register(new MessageBuilder() {
            @Override
            public MessageItem build(BuildContext buildContext, BuildArgs buildArgs) {
                if (buildArgs.item == null) {
                    buildArgs.item = new VoiceMessageItem();
                }
                return MessageItem.createItem(buildArgs.item, buildArgs.conversation, buildArgs.message);
            }
        }, 9, 16, 21, 50);
        // Unlike the image, video and voice builders, this one logs any exception and returns null
        // rather than letting it propagate.
        itemBuilders.register(new MessageBuilder() {
            @Override
            public MessageItem build(BuildContext buildContext, BuildArgs buildArgs) {
                try {
                    if (buildArgs.item == null) {
                        buildArgs.item = new LinkMessageItem();
                    }
                    return MessageItem.createItem(buildArgs.item, buildArgs.conversation, buildArgs.message);
                } catch (Exception e) {
                    Logger2.error("MessageItem", "build", 13, e);
                    return null;
                }
            }
        }, 13, 78);
        // The forward builder catches any exception, logs it and returns whatever item was built
        // before the throw. That may be null, or the ForwardMessageItem if only the rebuild
        // failed.
        itemBuilders.register(new MessageBuilder() {
            @Override
            public MessageItem build(BuildContext buildContext, BuildArgs buildArgs) {
                MessageItem item = null;
                try {
                    int created;
                    // created records whether this builder made the item itself. Only then may it
                    // be swapped for a MultipleMessageItem. An item the caller supplied is always
                    // returned as built.
                    if (buildArgs.item == null) {
                        buildArgs.item = new ForwardMessageItem();
                        created = 1;
                    } else {
                        created = 0;
                    }
                    item = MessageItem.createItem(buildArgs.item, buildArgs.conversation, buildArgs.message);
                    // A freshly built forward item holding mixed content is rebuilt as a multiple-message item.
                    if (!(created == 0 || !(item instanceof ForwardMessageItem) || !(item.getMessageEntity() instanceof ForwardMessageProto.ForwardMessages) || !((ForwardMessageProto.ForwardMessages) item.getMessageEntity()).isMixedMessage)) {
                        return MessageItem.createItem(new MultipleMessageItem(), buildArgs.conversation, buildArgs.message);
                    }
                } catch (Exception e) {
                    Logger2.error("MessageItem", "build", 4, e);
                }
                return item;
            }
        }, 4, 36, 671);
    }

    /**
     * The list fields start non-null on every new item, so callers can add to them without a null
     * check.
     */
    public MessageItem() {
        readUserIds = new ArrayList<>();
        unreadUserIds = new ArrayList<>();
        summaryLines = new ArrayList<>();
        contentParts = new ArrayList<>();
        textEntries = new ArrayList<>();
        linkEntries = new ArrayList<>();
        atEntries = new ArrayList<>();
    }

    public static MessageItem buildTemp(int contentType, byte[] content) {
        return buildTemp(null, contentType, content);
    }

    /**
     * Builds a stand-alone Conversation from id and type. remoteId and fwId are copied only when
     * the message and its info are non-null.
     */
    public static List<MessageItem> build(long id, int type, Message message) {
        WwConversation.Conversation conversation = new WwConversation.Conversation();
        conversation.id = id;
        conversation.type = type;
        if (!(message == null || message.getInfo() == null)) {
            conversation.remoteId = message.getInfo().conversationId;
            if (conversation.extras == null) {
                conversation.extras = new WwConversation.Extras();
            }
            conversation.fwId = message.getInfo().asId;
        }
        return build(null, conversation, message);
    }

    public static MessageItem createItem(MessageItem messageItem, WwConversation.Conversation conversation, Message message, byte[] content) {
        return createItem(messageItem, conversation, message, 0, content);
    }

    /**
     * Returns null for a null message or a null info before any item is made or touched. Otherwise
     * the passed item is mutated and returned, or a new plain MessageItem is used when none is
     * passed.
     */
    public static MessageItem createBaseItem(MessageItem messageItem, WwConversation.Conversation conversation, Message message, int subId) {
        if (message == null) {
            return null;
        }
        if (message.getInfo() == null) {
            return null;
        }
        if (messageItem == null) {
            messageItem = new MessageItem();
        }
        messageItem.setSubId(subId);
        messageItem.setFromConversation(conversation);
        messageItem.setOriginalMessage(message);
        return messageItem;
    }

    /**
     * An empty name returns the text unchanged. Otherwise the result is a SpannableStringBuilder,
     * so spans in charSequence carry over after the prefix.
     */
    public static CharSequence formatLocalMessageSummary(CharSequence charSequence, String str) {
        if (TextUtils.isEmpty(str)) {
            return charSequence;
        }
        return SpannableStringBuilder.valueOf(WwUtil.getFormattedString(StringRes2.localSummaryFormat, str))
                .append(charSequence);
    }

    public static CharSequence formatMessageTitle(CharSequence charSequence, long userId, long corpId, String str, int maxLength, int mode) {
        if (TextUtils.isEmpty(charSequence) || CorpInfoManager.getInstance().isSelfCorp(corpId)) {
            return charSequence;
        }
        ContactInfo contactInfo = ConversationEngine.getInstance().loadConversationOnDemand(userId);
        if (contactInfo == null || contactInfo.getUser() == null) {
            return charSequence;
        }
        str = CorpInfoManager.getInstance().getMaskedCorpName(contactInfo.getUser(), false, str);
        if (TextUtils.isEmpty(str)) {
            return charSequence;
        }
        if (maxLength > 0) {
            return TextUtils.concat(charSequence, " ", StringUtil.ellipsize(TextUtils.concat("@", str), maxLength));
        }
        return TextUtils.concat(charSequence, " @", str);
    }

    /**
     * Returns null when the conversation is not found. The conversation's remote id serves as
     * conversation id, remote conversation id and sender id. Only LinkMessage (type 13) and
     * RichMessage (type 0) set content. Any other MessageNano leaves the content type and content
     * unset.
     */
    public static MessageItem buildMessageItemForCollection(long conversationId, MessageNano messageNano) {
        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        if (conversationItem == null) {
            return null;
        }
        MessageItem messageItem = new MessageItem();
        messageItem.setConversationId(conversationItem.getRemoteId());
        messageItem.setRemoteConversationId(conversationItem.getRemoteId());
        // Send time is in seconds, cast to int.
        messageItem.setSendTime((int) (System.currentTimeMillis() / 1000));
        messageItem.setSenderId(conversationItem.getRemoteId());
        messageItem.setMessageType(conversationItem.getConversationType());
        if (messageNano instanceof LinkMessageProto.LinkMessage) {
            messageItem.setContentType(13);
            messageItem.setLinkMessages((LinkMessageProto.LinkMessage) messageNano);
        } else if (messageNano instanceof WwRichmessageBase.RichMessage) {
            messageItem.setContentType(0);
            messageItem.setRichMessage((WwRichmessageBase.RichMessage) messageNano);
        }
        return messageItem;
    }

    /**
     * A passed item is filled in place, and a new one is made only when it is null. Sender id and
     * send time come from the message when nonzero, otherwise from the defaults.
     */
    public static MessageItem createCollectionMessageItem(MessageItem messageItem, long conversationId, WwMessage.Message message, int subId, long defaultSenderId, long defaultSendTime) {
        if (message == null) {
            return null;
        }
        MessageItem item = messageItem;
        WwMessage.Message info = message;
        if (message == null) {
            return null;
        }
        if (messageItem == null) {
            item = new MessageItem();
        }
        Message newMessage = Message.NewMessage();
        newMessage.setInfo(info);
        item.setMessage(newMessage);
        item.setDevInfo(info.devinfo);
        item.setLocalId(info.id);
        item.setSubId(subId);
        item.setRemoteId(info.remoteId);
        item.setConversationType(info.convType);
        item.setRemoteConversationId(info.conversationId);
        item.setConversationId(conversationId);
        item.setSequence(info.seq);
        if (info.sender != 0) {
            defaultSenderId = info.sender;
        }
        item.setSenderId(defaultSenderId);
        // The sender name is only set when the item has none, so a reused item keeps its existing
        // name. Null extras give an empty name.
        if (TextUtils.isEmpty(item.getSenderName())) {
            item.setSenderName(info.extras == null ? "" : info.extras.sendername);
        }
        item.setContentType(info.contentType);
        if (info.sendTime != 0) {
            defaultSendTime = (long) info.sendTime;
        }
        item.setSendTime(defaultSendTime);
        item.setFileUrl(info.url);
        item.setAppInfo(info.appinfo);
        item.setStauts(info.state);
        item.updateTimeDesc(0, false, true);
        item.setFlag(info.flag);
        // decryptRet is set only when extras exist, so otherwise a reused item keeps its previous
        // value.
        if (info.extras != null) {
            item.setDecryptRet(info.extras.decryptRet);
        }
        return item;
    }

    /**
     * Wraps the location in a content-type-6 message with its serialized bytes. refreshContent
     * runs after setLocationMessages so the content is derived from the location just set.
     */
    public static MessageItem createLocationMessageBaseItemForForward(WwRichmessage.LocationMessage locationMessage) {
        if (locationMessage == null) {
            return null;
        }
        Message newMessage = Message.NewMessage();
        WwMessage.Message message = new WwMessage.Message();
        message.contentType = 6;
        message.content = MessageNano.toByteArray(locationMessage);
        newMessage.setInfo(message);
        MessageItem createBaseItem = createBaseItem(0L, 0, newMessage);
        createBaseItem.setLocationMessages(locationMessage);
        createBaseItem.refreshContent();
        return createBaseItem;
    }

    public static MessageItem createEmotionMessageItem(WwRichmessage.EmotionMessage emotionMessage) {
        MessageItem messageItem = new MessageItem();
        messageItem.setContentType(29);
        messageItem.setEmojiContent(emotionMessage, false, true);
        return messageItem;
    }

    /**
     * fileMessage must be non-null, since its extra field is read. The sender is always the
     * logged-in user.
     */
    public static MessageItem createCloudDiskMessageItem(WwRichmessage.FileMessage fileMessage, int contentType) {
        MessageItem defaultItem = MessageManager.getDefaultItem();
        defaultItem.setContentType(contentType);
        defaultItem.setFileContent(fileMessage);
        defaultItem.setSenderId(CorpManager.getInstance().getLoginUserId());
        defaultItem.setSendTime(System.currentTimeMillis() / 1000000L);
        defaultItem.setAppInfo(fileMessage.extra);
        return defaultItem;
    }

    /**
     * A muted conversation or empty info text yields just the formatted name. Otherwise the parts
     * are prefix, space, info, separator, space, name and a trailing space.
     */
    private static CharSequence formatExternalUserInfo(CharSequence charSequence, String str, long conversationId) {
        CharSequence infoText = StringUtil.formatInfoText(charSequence);
        CharSequence nameText = StringUtil.formatNameText(str);
        ConversationItem findItem = ConversationEngine.getInstance()
                .findItem(conversationId);
        if ((findItem != null && findItem.isMuted()) || TextUtils.isEmpty(infoText)) {
            return nameText;
        }
        return TextUtils.concat(new CharSequence[]{WwUtil.getString(StringRes2.externalInfoPrefix), WwUtil.getString(StringRes2.spacing), infoText, WwUtil.getString(StringRes2.externalInfoSeparator), WwUtil.getString(StringRes2.spacing), nameText, WwUtil.getString(StringRes2.spacing)});
    }

    /**
     * Returns an empty string when the user is unknown. Self gets only the fixed self name. SaaS
     * and external users get a corp tag, then senderNameFormat with two empty arguments, then the
     * send name. Everyone else gets only the send name.
     */
    public static String formatSystemMessageDescription(long conversationId, long userId) {
        StringBuilder stringBuilder = new StringBuilder();
        UserAbstract user = UserManager.getInstance().getUser(userId);
        if (user != null) {
            String msgSendName = getMsgSendName(conversationId, userId);
            if (user.isSelf()) {
                stringBuilder.append(WwUtil.getString(StringRes2.selfSystemName));
            } else if (user.isSaas()) {
                stringBuilder.append(WwUtil.getFormattedString(StringRes2.corpTagFormat, WwUtil.getString(StringRes2.saasCorpName)));
                stringBuilder.append(WwUtil.getFormattedString(StringRes2.senderNameFormat, "", ""));
                stringBuilder.append(msgSendName);
            } else if (user.isExternal()) {
                stringBuilder.append(WwUtil.getFormattedString(StringRes2.corpTagFormat, CorpInfoManager.getInstance()
                        .getExternalCorpShortName(user.getUser(), user.getCorpId())));
                stringBuilder.append(WwUtil.getFormattedString(StringRes2.senderNameFormat, "", ""));
                stringBuilder.append(msgSendName);
            } else {
                stringBuilder.append(msgSendName);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a list of company names for the ids in set, in the set's iteration order, joined by
     * listSeparator. An id is skipped, and does not use up maxCount, when getBriefCorpInfo returns
     * null or an empty name. The loop ends at the first named company found once the text is over
     * 1000 chars or maxCount has reached zero.
     */
    private static CharSequence formatExternalUserCorpNames(Set<Long> set, boolean withSuffix, int maxCount) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf("");
        int total = WwUtil.sizeOf(set);
        if (!WwUtil.isEmpty(set)) {
            // All ids are passed in one call before the per-id lookups below.
            CorpInfoManager.getInstance().updateBriefCorpInfo(Longs.toArray(set), null);
            for (Long l : set) {
                GrandLogin.CorpBriefInfo briefCorpInfo = CorpInfoManager.getInstance().getBriefCorpInfo(l.longValue(), null);
                if (briefCorpInfo != null && !TextUtils.isEmpty(briefCorpInfo.corpName)) {
                    // The length is checked before appending, so the text can pass 1000 chars by
                    // one separator and one name. For example, at 990 chars one more 30-char name
                    // is still added, giving about 1021.
                    if (builder.length() <= 1000) {
                        int remaining = maxCount - 1;
                        if (maxCount > 0) {
                            if (builder.length() > 0) {
                                builder.append(WwUtil.getString(StringRes2.listSeparator));
                            }
                            builder.append(briefCorpInfo.corpName);
                            maxCount = remaining;
                            continue;
                        }
                        maxCount = remaining;
                    }
                    // Stops once the text is too long or the count limit is used up.
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(builder)) {
            // Only the names get the external colour. The suffix is appended after this, so it
            // keeps the default colour.
            StringUtil.setTextColor(builder, 0, builder.length(), WwUtil.getColorRes(ColorRes.externalCorpName));
            if (withSuffix) {
                builder.append(WwUtil.getString(StringRes2.spacing));
                // By this point maxCount is the limit minus the names taken, and one less again if
                // the loop stopped on the limit. total counts every id in set, named or not. For
                // example, with a limit of 2 and five named ids, two names are shown, maxCount
                // ends at -1, and the "more" text carries 5.
                if (total > maxCount) {
                    builder.append(WwUtil.getString(StringRes2.moreCorpsPrefix)).append(WwUtil.getFormattedString(StringRes2.corpCountFormat, Integer.valueOf(total)));
                } else {
                    builder.append(WwUtil.getString(StringRes2.corpNamesSuffix));
                }
            }
        }
        return builder;
    }

    /**
     * Only a SaaS real login gets the detailed summary. Every other case returns a fixed string
     * and ignores message, str and charSequence. The customer-service variant is used only when
     * the flag is off and canStartCustomerService is true.
     */
    private static CharSequence formatExternalConvergeSummary(long conversationId, WwMessage.Message message, String str, CharSequence charSequence) {
        if (SaasManager.getInstance()
                .isSaasRealLogin()) {
            return formatConvergeSummary(conversationId, message, str, charSequence);
        }
        if (FeatureFlags2.isEnabled() || !CalendarConfigHelper.getInstance()
                .canStartCustomerService()) {
            return WwUtil.getString(StringRes2.externalSummary);
        }
        return WwUtil.getString(StringRes2.externalSummaryWithService);
    }

    /**
     * For non-SaaS conversation types, the sender name is the self string for own messages.
     * Otherwise it is resolved by sender against the conversation found for
     * message.conversationId, or against the passed conversationId when none is found. SaaS types
     * get only the local prefix form.
     */
    private static CharSequence formatConvergeSummary(long conversationId, WwMessage.Message message, String str, CharSequence charSequence) {
        CharSequence summary;
        if (!ConversationItem.isSaasConvType(message.convType)) {
            WwConversation.Conversation conversationInfo = ConversationEngine.getInstance()
                    .getConversationInfo(message.conversationId);
            String senderPersonName;
            if (isSelfSend(message)) {
                senderPersonName = WwUtil.getString(StringRes2.selfName);
            } else {
                if (conversationInfo != null) {
                    senderPersonName = ConversationEngine.getInstance()
                            .getConversationName2(message.sender, conversationInfo.id);
                } else {
                    senderPersonName = ConversationEngine.getInstance()
                            .getConversationName2(message.sender, conversationId);
                }
                Logger2.info("MessageItem", "formatExternalConvergeSummary, senderPersonName: " + senderPersonName + ", msg.sender: " + message.sender + ", conversationId: " + conversationId);
            }
            // When the conversation exists but has no name, an empty str falls back to the
            // unnamed-conversation string. When the conversation is not found, str is left as
            // passed, even if empty.
            if (!(conversationInfo == null || !TextUtils.isEmpty(conversationInfo.name))) {
                if (TextUtils.isEmpty(str)) {
                    str = WwUtil.getString(StringRes2.unnamedConversation);
                }
            }
            // A system message gets a prefix only when str is non-empty. Other messages always use
            // the two-argument format, even when str is empty.
            if (isSystemItem(message)) {
                summary = !TextUtils.isEmpty(str) ? SpannableStringBuilder.valueOf(WwUtil.getFormattedString(StringRes2.systemSummaryFormat, str))
                        .append(charSequence) : charSequence;
            } else {
                summary = SpannableStringBuilder.valueOf(WwUtil.getFormattedString(StringRes2.convergeSummaryFormat, str, senderPersonName))
                        .append(charSequence);
            }
        } else if (isSelfSend(message)) {
            summary = formatLocalMessageSummary(charSequence, WwUtil.getString(StringRes2.selfName));
        } else {
            summary = formatLocalMessageSummary(charSequence, str);
        }
        return summary;
    }

    /**
     * The external check runs before the converge check, so a conversation that reports both takes
     * the external path.
     */
    private static CharSequence formatMessageSummary(long conversationId, WwMessage.Message message, String str, CharSequence charSequence) {
        ConversationItem findItem = ConversationEngine.getInstance()
                .findItem(conversationId);
        if (findItem != null && findItem.isExternal()) {
            return formatExternalConvergeSummary(conversationId, message, str, charSequence);
        }
        if (findItem != null && findItem.isConverge()) {
            return formatConvergeSummary(conversationId, message, str, charSequence);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            return formatLocalMessageSummary(charSequence, str);
        }
        return charSequence;
    }

    /**
     * A null admin message gives an empty summary.
     */
    private static CharSequence generateAppAdminSummary(AdminMessageProto.AdminMessage adminMessage) {
        if (adminMessage == null) {
            return "";
        }
        return adminMessage.contentType != 1001 ? StringUtil.toDisplayText(adminMessage.title) : StringUtil.toDisplayText(adminMessage.title);
    }
}
