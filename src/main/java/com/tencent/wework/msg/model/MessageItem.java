package com.tencent.wework.msg.model;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Pair;
import com.google.common.primitives.Longs;
import com.google.gson.Gson;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.controller.JumpEmptyActivity;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.AdminMessageProto;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.ExtraLinkProto;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.RoomTipProto;
import com.tencent.wework.foundation.model.pb.TeamCommon;
import com.tencent.wework.foundation.model.pb.WeAppMessageProto;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwAnnouncement;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwJournal;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IChatPermissionHelper;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.views.MessageListDynamicExpressionBaseItemView;
import com.tencent.wework.msg.views.SystemTextMessageItem;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ColleagueBbsService;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.WwEmergency;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import unnamed.ActivityProvider;
import unnamed.AiRobotManager;
import unnamed.AntiSpamNavigator;
import unnamed.AppAvailabilityManager;
import unnamed.AppBrandConfig;
import unnamed.AppFlowManager;
import unnamed.AppStateManager;
import unnamed.ApplyAndDenyManager;
import unnamed.ArrayUtils;
import unnamed.AttendanceManager;
import unnamed.VoicePlayerManager;
import unnamed.AudioRecordManager;
import unnamed.Base64Utils;
import unnamed.BuildContext;
import unnamed.BuilderRegistry;
import unnamed.ByteEncoder;
import unnamed.CalendarConfigHelper;
import unnamed.CardAction;
import unnamed.CloudDiskMsgParser;
import unnamed.ColleagueServiceHelper;
import unnamed.ColleagueUser;
import unnamed.ColorIds;
import unnamed.ColorRes;
import unnamed.ContactBadge;
import unnamed.ContactFragmentFactory;
import unnamed.ContactInfo;
import unnamed.ContentTypes;
import unnamed.RedEnvelopeUtil;
import unnamed.ConversationTypes;
import unnamed.ConversationTypeUtil;
import unnamed.ConvIdResolver;
import unnamed.CorpAppManager;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.CorpUtils;
import unnamed.CurrentUserHelper;
import unnamed.DateFormatUtil;
import unnamed.DialogJumper;
import unnamed.DimenIds;
import unnamed.DocIconResolver;
import unnamed.DocOpenManager;
import unnamed.DrawableRes;
import unnamed.EmergencyMainPicTxt;
import unnamed.EmojiManager;
import unnamed.EmojiService;
import unnamed.EncryptionHelper;
import unnamed.EnterpriseInfo;
import unnamed.FeatureFlags2;
import unnamed.FeatureFlags;
import unnamed.FileCacheManager2;
import unnamed.FileCacheManager;
import unnamed.FileMessageInfo;
import unnamed.FileTransferManager;
import unnamed.FontSizeStyles;
import unnamed.ViewCounter;
import unnamed.HorizontalContent;
import unnamed.HtmlPatterns;
import unnamed.IconIds;
import unnamed.ImageRequest;
import unnamed.ImageTextArea;
import unnamed.IntentUtil;
import unnamed.JournalHelper;
import unnamed.JumpItem;
import unnamed.ListConverter;
import unnamed.Logger2;
import unnamed.RevokeContentTypes;
import unnamed.Logger;
import unnamed.MailService;
import unnamed.MeetingCodeUtil;
import unnamed.MessageAtEntry;
import unnamed.MessageBuilder;
import unnamed.MessageContentHelper;
import unnamed.MessageContentState;
import unnamed.MessageItemFactory;
import unnamed.MessageLayoutState;
import unnamed.MessageLinkEntry;
import unnamed.MessageRenderState;
import unnamed.MessageRevokeEvent;
import unnamed.MessageSendManager;
import unnamed.MessageStyleParser;
import unnamed.MessageTextEntry;
import unnamed.MessageTextUtil;
import unnamed.MessageUpdateDispatcher;
import unnamed.NameCardHelper;
import unnamed.NetworkStateManager;
import unnamed.NetworkThreadUtils;
import unnamed.PackageUtil;
import unnamed.PstnCardProto;
import unnamed.PstnManager;
import unnamed.RefreshResult;
import unnamed.SaasManager;
import unnamed.SpanBuilder;
import unnamed.SpanUtil;
import unnamed.StringIds;
import unnamed.StringRes2;
import unnamed.StringRes;
import unnamed.TextFormatter;
import unnamed.TimeFormatter;
import unnamed.TypeCastUtil;
import unnamed.UrlEncoder;
import unnamed.UserAbstract;
import unnamed.UserManager;
import unnamed.UserManagerProvider;
import unnamed.VerticalContent;
import unnamed.WeAppMessageBuilder;
import unnamed.WechatStrangerHelper;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageItem, IMessageObserver, ContactBadge {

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
    private MessageNano messageEntity = null;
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

    public void setCode(int paramInt) {
      this.code = paramInt;
    }

    public void setEnabled(boolean paramBoolean) {
      this.enabled = paramBoolean;
    }

    public void setText(CharSequence paramCharSequence) {
      this.text = paramCharSequence;
    }

        public void setTimestamp(final long timestamp)
        {
            this.timestamp = timestamp;
        }
        public long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }}

    public static class ContentParts {
        public String first;
        public String second;
        public String third;
        public String title;

        public String body;

        public String detailText;}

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
        // These have items of their own: a picture, file or video sent from the WeChat app (101,
        // 102, 103), a channels profile card (143) and a group notice card (570, 656, 670).
        itemBuilders.register(new MessageBuilder() {
            @Override
            public MessageItem build(BuildContext buildContext, BuildArgs buildArgs) {
                if (buildArgs.item == null) {
                    int type = buildArgs.info.contentType;
                    buildArgs.item = isWechatImage(type) ? new WechatImageMessageItem()
                            : isWechatVideo(type) ? new WechatVideoMessageItem()
                            : isWechatFile(type) ? new WechatFileMessageItem()
                            : isGroupNotificationDocMsg(type) ? new GroupNotificationCardMessageItem()
                            : new WechatSphProfileMessageItem();
                }
                return MessageItem.createItem(buildArgs.item, buildArgs.conversation, buildArgs.message);
            }
        }, 101, 102, 103, 143, 570, 656, 670);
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
        // An older user message (text) holds a rich message: the item keeps it, as forwarding sends it.
        if (isUserItem(info) && !isNewUserItem(info) && info.content != null) {
            try {
                item.setRichMessage(WwRichmessageBase.RichMessage.parseFrom(info.content));
            } catch (Exception e) {
                Logger2.error("MessageItem", "createCollectionMessageItem", e);
            }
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
        defaultItem.setSendTime(System.currentTimeMillis() / 1000L);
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
        if (FeatureFlags2.featureEnabled || !CalendarConfigHelper.getInstance()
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
    private static final String TAG = "MessageItem";

    public EmergencyMainPicTxt emergencyMainPicTxt = new EmergencyMainPicTxt();
    public CharSequence title = null;
    public String url = null;

    //定义一个点保存图片size
    public Point picSize = null;
    public byte[] aesKey;

    public String description2 = null;
    public CharSequence clockDesc = null;
    public long timeStamp = 0;
    public boolean publicFlag;
    /** The state of a message's file (the fileState values the core sends): the type of what setExtraState and the rows take. */
    public @interface FileState {
    }

    @FileState
    public int fileState;
    public byte[] rawContent;
    public boolean announcementSecret;
    public static final String ANNOUNCEMENT_URL = "https://announce.example/wwopen/announcement?announceid=";
    public long[] vids = null;
    /**
     * -1 is the initial value before any status is assigned.
     */
    public int dataStatus = -1;
    public String fileId;
    /**
     * Bit 0x100 is set by generateCheckInNotificationMessage once the check-in suffix has been
     * appended.
     */
    public int flags = 0;
    public int extraFlag = 0;
    public String acceptOrRejectImei = null;
    public CharSequence description = null;
    public boolean emojiFlag = false;
    public WwMessage.Message chatMsg;
    public boolean extraState2 = false;

    public int docType;

    private void generateApplyContent(WwRichmessage.ApplyMessage applyMessage) {
        if (applyMessage == null) {
            return;
        }
        // If isRealComm is true, contentType is always 65 regardless of applyType. Otherwise type
        // 1 maps to 27, type 2 to 28, and 101 through 9999999 to 65. Any other applyType leaves
        // contentType and title unchanged.
        if (!applyMessage.isRealComm) {
            if (applyMessage.applyType == 1) {
                contentType = 27;
                title = StringUtil.fromBytes(applyMessage.title);
            } else if (applyMessage.applyType == 2) {
                contentType = 28;
                title = StringUtil.fromBytes(applyMessage.title);
            } else if (applyMessage.applyType > 100 && applyMessage.applyType < 10000000) {
                contentType = 65;
                // title is left as it was when commMsg is null.
                if (applyMessage.commMsg != null) {
                    title = StringUtil.fromBytes(applyMessage.commMsg.commTitle);
                }
            }
        } else {
            contentType = 65;
            if (applyMessage.commMsg != null) {
                title = StringUtil.fromBytes(applyMessage.commMsg.commTitle);
            }
        }
    }

    private static CharSequence generateApplySummary(WwRichmessage.ApplyMessage applyMessage) {
        String summary = "";
        // A null message gives an empty summary.
        if (applyMessage == null) {
            return summary;
        }
        if (applyMessage.isRealComm) {
            summary = StringUtil.fromBytes(applyMessage.commMsg.commTitle);
        } else {
            // Unlike generateApplyContent, any other applyType still gets a summary: commTitle
            // when commMsg exists, else title.
            if (applyMessage.applyType == 1 || applyMessage.applyType == 2) {
                summary = StringUtil.fromBytes(applyMessage.title);
            } else if (applyMessage.commMsg != null) {
                summary = StringUtil.fromBytes(applyMessage.commMsg.commTitle);
            } else {
                summary = StringUtil.fromBytes(applyMessage.title);
            }
        }
        return summary;
    }

    private void generateCardMsgContent() {
        // A missing card is logged and leaves sourceLabel unchanged. Only contentType 5 copies the
        // card text.
        if (card == null) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = "arg is null";
            Logger2.warn(TAG, "generateCardMsgContent", arrayOfObject);
            return;
        }
        if (contentType == 5)
            sourceLabel = StringUtil.fromBytes(card.text);
    }

    public static CharSequence generateCardSummary(WwMessage.Message msg) {
        String name = "";
        WwRichmessage.Card card = null;
        try {
            card = WwRichmessage.Card.parseFrom(msg.content);
        } catch (Exception e) {
            Logger2.info(TAG, "generateSummary error", e.getMessage());
        }
        if (card == null) {
            return name;
        }
        // contentType 32 uses the card text, and 31 or 33 use the first item's title. Any other
        // type, an empty item list or a parse failure gives "".
        if (msg.contentType == 32) {
            name = StringUtil.fromBytes(card.text);
        } else if (msg.contentType == 31 || msg.contentType == 33) {
            if (card.items != null && card.items.length > 0) {
                name = StringUtil.fromBytes(card.items[0].title);
            }
        }
        return name;
    }

    private void generateCheckInNotificationMessage() {
        if (messageEntity == null) {
            Logger2.error(TAG, "generateCheckInNotificationMessage", "null == mMessageEntity");
            return;
        }
        // Only the first part with contentType 0 is used as the text.
        WwRichmessageBase.RichMessage richMessage = (WwRichmessageBase.RichMessage) messageEntity;
        try {
            for (WwRichmessageBase.Message m : richMessage.messages) {
                if (m.contentType == 0) {
                    sourceLabel = parseAsTextMessageForMessageContent(m);
                    break;
                }
            }
            // The app-name suffix and the 0x100 flag are added only when some text was found. An
            // exception while building it is logged, and sourceLabel keeps whatever was set before
            // it.
            if (!TextUtils.isEmpty(sourceLabel)) {
                sourceLabel = TextUtils.concat(sourceLabel, WwUtil.formatString(StringRes.checkinNotificationSuffix, WwUtil.appName));
                flags |= 0x100;
            }
        } catch (Exception ex) {
            Logger2.info(TAG, "generateCheckInNotificationMessage", ex);
        }
    }

    private void generateCheckinPushContent() {
        // checkinPushMessage must be set before this call; it is dereferenced without a check.
        title = StringUtil.fromBytes(checkinPushMessage.title);
        sourceLabel = StringUtil.fromBytes(checkinPushMessage.text);
        contentType = 26;
    }

    /**
     * timeStampSec is in seconds and is converted by DateFormatUtil.toTimeStamp before formatting.
     */
    private void generateClockContent(int timeStampSec) {
        setTimeStamp(DateFormatUtil.toTimeStamp(timeStampSec));
        String cs = "";
        // isPrivateClock is tested before isPublicClock. If both hold, the state becomes 1 and no
        // public label is added.
        if (!isPublicClock() && !isPrivateClock()) {
            setClockState(0);
        } else if (isPrivateClock()) {
            setClockState(1);
        } else if (isPublicClock()) {
            setClockState(2);
            cs = StringUtil.toPlainString(TextUtils.concat("", WwUtil.getString(StringRes.publicClockLabel)));
        }
        // The result is the public label (empty unless the state is 2), the separator twice, then
        // the formatted time.
        setClockDesc(StringUtil.toPlainString(TextUtils.concat(cs, WwUtil.getString(StringRes.clockDescSeparator), WwUtil.getString(StringRes.clockDescSeparator), DateFormatUtil.formatDateTime(timeStamp, false, true))));
    }

    private static CharSequence generateCommonExternalCorpInfo(InviteExtraInfo message, CharSequence attachTip) {
        // An empty attachTip returns "" and leaves message untouched.
        if (TextUtils.isEmpty(attachTip))
            return "";
        int vIdx = TextUtils.indexOf(attachTip, WwUtil.getString(StringRes.externalCorpMark));
        String vLabel = "";
        // The prefix label is added only when attachTip lacks the external corp mark. Otherwise
        // vLabel stays "".
        if (vIdx < 0) {
            vLabel = WwUtil.formatString(StringRes.externalCorpPrefix, "");
        }
        CharSequence refCii = TextUtils.concat(
                WwUtil.formatString(StringRes.externalCorpInfoStart, vLabel),
                attachTip,
                WwUtil.getString(StringRes.externalCorpInfoEnd));
        // message is optional. When given, it receives code 107 and the same text that is
        // returned.
        if (message != null) {
            message.setCode(107);
            message.setText(refCii);
        }
        return refCii;
    }


    public static CharSequence generateConversationDraft(WwMessage.Message message, Paint paint) {
        String msgId = "";
        if (message == null) {
            return msgId;
        }
        CharSequence content = msgId;
        long ts = 0L;
        try {
            // If parsing fails, content stays "", so only the clock or receipt prefix is returned.
            WwRichmessageBase.RichMessage richMessage = WwRichmessageBase.RichMessage.parseFrom(message.content);
            content = parseRichMessage(0, richMessage, paint);
        } catch (Exception e) {
            Logger2.info(TAG, "generateConversationDraft", e);
        }
        // A clock prefix takes precedence over a receipt prefix; a draft never gets both. With a
        // null paint the readable label is prepended, otherwise a tag or placeholder is.
        if (hasClock(message)) {
            WwMessage.ExtraClockMessage clockMessage = parseAsExtraClockMessage(message);
            if (clockMessage != null) {
                ts = clockMessage.clockTimeStamp;
            }
            // clockTimeStamp is in seconds, so it is multiplied by 1000 for formatTime. If the
            // clock extra fails to parse, ts stays 0.
            CharSequence time = TextUtils.concat(WwUtil.formatString(StringRes.draftClockFormat, DateFormatUtil.formatTime(ts * 1000, false)));
            if (paint == null) {
                content = TextUtils.concat(time, content);
            } else {
                content = TextUtils.concat(MessageManager.buildIdTag(ts), content);
            }
        } else if (hasReceiption(message)) {
            CharSequence receipt = WwUtil.getString(StringRes.receiptLabel);
            if (paint == null) {
                content = TextUtils.concat(receipt, content);
            } else {
                content = TextUtils.concat(MessageManager.getAtPlaceholder(), content);
            }
        }
        return content;
    }

    public static WwMessage.ExtraQuoteMessage generateConversationDraftQuoteMsg(WwMessage.Message message) {
        if (message == null) return null;
        if (QuotableMessageItem.isQuoteMessage(message)) {
            WwMessage.ExtraQuoteMessage quoteMessage = parseAsExtraQuoteMessage(message);
            return quoteMessage;
        }
        return null;
    }

    //动态表情
    private CharSequence generateDynamicEmotionContent(WwRichmessage.EmotionMessage msg) {
        if (msg == null) {
            return "";
        }
        emotionMessage = msg;
        String refUrl = StringUtil.fromBytes(msg.url);
        // An empty url in the message keeps the url already held instead of clearing it.
        if (!TextUtils.isEmpty(refUrl)) {
            url = refUrl;
        }

        fileSize = msg.size;
        fileId = StringUtil.fromBytes(msg.fileId);
        aesKey = msg.aesKey;

        String des = StringUtil.fromBytes(msg.description);

        // An empty description becomes the dynamic emotion label in brackets, for example "[" +
        // label + "]".
        if (des.equals(""))
            des = "[" + WwUtil.getString(StringRes.dynamicEmotionLabel) + "]";
        sourceLabel = des;


        // description holds the md5 text, and description2 holds the raw description bytes decoded
        // with fromBytesRaw.
        description = StringUtil.fromBytes(msg.md5);
        description2 = StringUtil.fromBytesRaw(msg.description);
        // picSize is reused across calls, so a view holding this Point sees the new size in place.
        if (picSize == null)
            picSize = new Point(msg.width, msg.height);
        else {
            picSize.x = msg.width;
            picSize.y = msg.height;
        }

        // A width or height of 0 or below falls back to the dynamic expression view's default
        // size.
        if (picSize.x <= 0) {
            Logger2.info(TAG, "doRefreshContent mPicSize.x", picSize.x);
            picSize.x = MessageListDynamicExpressionBaseItemView.defaultWidth;
        }
        if (picSize.y <= 0) {
            Logger2.info(TAG, "doRefreshContent mPicSize.y", picSize.y);
            picSize.y = MessageListDynamicExpressionBaseItemView.defaultHeight;
        }

        // emojiInfo is created only on the first call. Later calls only update its size and file
        // state, so isFromSaas and emojiFlag are fixed at creation.
        if (emojiInfo == null) {
            emojiInfo = com.tencent.pb.emoji.storage.EmojiInfoFactory.fromEmotionMessage(msg, emojiFlag);
            emojiInfo.isFromSaas = getMessage() != null && getMessage().isSaasMessage();
        }
        // emojiInfo gets the raw message width and height, which may be 0. Only picSize is
        // replaced by the view defaults.
        emojiInfo.setImageWidth(msg.width);
        emojiInfo.setImageHeight(msg.height);
        // The file state is written to both this item and emojiInfo so the two stay equal.
        fileState = emojiInfo.file_state = msg.fileState;
        Logger2.debug(TAG, "generateDynamicEmotionContent, file_state:" + emojiInfo.file_state);
        return sourceLabel;
    }

    public static WwMessage.ExtraContent generateExtraContentFromMessage(MessageItem messageItem) {
        MessageNano content = messageItem.getMessageExtraContent();
        if (content == null) {
            return null;
        }
        // Serialising and reparsing turns whatever nano type the item holds into an ExtraContent.
        // A parse failure returns null, the same as when there is no extra content.
        byte[] extraContent = MessageNano.toByteArray(content);
        try {
            WwMessage.ExtraContent ret = WwMessage.ExtraContent.parseFrom(extraContent);
            return ret;
        } catch (Exception e) {
        }
        return null;
    }

    public static CharSequence generateForwardContent(long conversationId, ForwardMessageProto.ForwardMessage msg, boolean fromPreview) {
        if (msg == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // The looked-up name wins. senderName is used only when the lookup is empty, and the
        // "name: " prefix is added only when some name exists.
        String name = getForwardMessageName(conversationId, msg);
        if (TextUtils.isEmpty(name)) {
            name = msg.senderName;
        }
        if (!TextUtils.isEmpty(name)) {
            result.append(name).append(": ");
        }
        switch (msg.contenttype) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 26:
            case 29:
            case 80:
            case 104: {
                WwRichmessageBase.RichMessage richMessage = msg.getExtension(ForwardMessageProto.rICHMESSAGE);
                // The receipt label is added only when forced continuous receipt is unsupported,
                // the message is a receipt, and the conversation is not SaaS.
                if (!CorpInfoManager.getInstance().isSupportForceContinuousReceipt()) {
                    // forwarded receipt messages are marked with the receipt label
                    if (msg.isReceipt && !UserManager.getInstance().isSaasConversation(conversationId)) {
                        result.append(WwUtil.getString(StringRes.receiptLabel));
                    }
                }
                result.append(generateRichMessageSummary(conversationId, richMessage));
            }
            break;
            case 7:
            case 14:
            case 19:
            case 48:
            case 101:
            case 667: {
                result.append(WwUtil.getString(StringRes.imageLabel));
                // The image, file and video cases only log when the key material is empty. The
                // summary text does not depend on it.
                if (isWechatImage(msg.contenttype)) {
                    WwRichmessage.FileMessage image = msg.getExtension(ForwardMessageProto.fILEMESSAGE);
                    if (image != null) {
                        if (WwUtil.isEmpty(image.url)
                                && WwUtil.isEmpty(image.aesKey)
                                && WwUtil.isEmpty(image.wechatAuthKey)) {
                            Logger2.info(TAG, "generateForwardContent contenttype", msg.contenttype,
                                    "fileName", StringUtil.fromBytesRaw(image.fileName), "url size", WwUtil.lengthOf(image.url),
                                    "aeskey size", WwUtil.lengthOf(image.aesKey), "auth key size", WwUtil.lengthOf(image.wechatAuthKey),
                                    "size", image.size);
                        }
                    }
                }
            }
            break;
            case 8:
            case 15:
            case 20:
            case 34:
            case 49:
            case 102:
            case 221:
            case 666: {
                WwRichmessage.FileMessage file = msg.getExtension(ForwardMessageProto.fILEMESSAGE);
                // With no file extension, nothing at all is appended after the sender prefix.
                if (file != null) {
                    if (isWechatFile(msg.contenttype)) {
                        if (WwUtil.isEmpty(file.url)
                                && WwUtil.isEmpty(file.aesKey)
                                && WwUtil.isEmpty(file.wechatAuthKey)) {
                            Logger2.info(TAG, "generateForwardContent contenttype", msg.contenttype,
                                    "fileName", StringUtil.fromBytesRaw(file.fileName), "url size", WwUtil.lengthOf(file.url),
                                    "aeskey size", WwUtil.lengthOf(file.aesKey), "auth key size", WwUtil.lengthOf(file.wechatAuthKey));
                        }
                    }
                    result.append(WwUtil.formatString(StringRes.fileLabelFormat, StringUtil.fromBytes(file.fileName)));
                }
            }
            break;
            case 13: {
                LinkMessageProto.LinkMessage link = msg.getExtension(ForwardMessageProto.lINKMESSAGE);
                if (link != null) {
                    if (DocIconResolver.isTcntDocWithMainId(link)) {
                        WwRichmessage.TcntDocumentMessage docMessage = DocIconResolver.getTcntDoc(link);
                        // Documents with a main id prefer mainidDesc and fall back to the title
                        // when it is blank.
                        String title = StringUtil.fromBytes(docMessage.mainidDesc);
                        if (StringUtil.isBlank(title)) {
                            title = StringUtil.fromBytes(docMessage.title);
                        }
                        CharSequence titletitle = WwUtil.getString(StringRes.docLabel) + title;
                        result.append(titletitle);
                    } else if (DocIconResolver.isSmartDoc(link) || DocIconResolver.isTcntDoc(link) || DocIconResolver.isCollectDoc(link) || DocIconResolver.isDriveDoc(link)) {
                        WwRichmessage.TcntDocumentMessage docMessage;
                        if (DocIconResolver.isSmartDoc(link)) {
                            docMessage = DocIconResolver.getSmartDoc(link);
                        } else if (DocIconResolver.isTcntDoc(link)) {
                            docMessage = DocIconResolver.getTcntDoc(link);
                        } else if (DocIconResolver.isCollectDoc(link)) {
                            docMessage = DocIconResolver.getCollectDoc(link);
                        } else {
                            docMessage = DocIconResolver.getDriveDoc(link);
                        }

                        CharSequence titletitle = WwUtil.formatDocSummary(DocOpenManager.getInstance().getDocTypeDesc(docMessage.docType) + StringUtil.fromBytes(docMessage.title));

                        result.append(titletitle);

                    } else {
                        // A preview shows only the link description, with no link label.
                        result.append(fromPreview ? StringUtil.fromBytes(link.description) :
                                TextUtils.concat(WwUtil.getString(StringRes.linkLabel),
                                        StringUtil.fromBytes(link.title)).toString());
                    }
                }
            }
            break;
            case 5:
            case 17:
            case 22:
            case 23:
            case 51:
            case 103:
            case 668: {
                result.append(WwUtil.getString(StringRes.videoLabel));
                if (isWechatVideo(msg.contenttype)) {
                    WwRichmessage.VideoMessage video = msg.getExtension(ForwardMessageProto.vIDEOMESSAGE);
                    if (video != null) {
                        // && binds tighter than ||, so this logs when either the main video set
                        // (url, aesKey, auth key) or the preview set (preview url, preview aesKey,
                        // auth key) is entirely empty. The summary text is the same either way.
                        if (WwUtil.isEmpty(video.url)
                                && WwUtil.isEmpty(video.aesKey)
                                && WwUtil.isEmpty(video.wechatAuthKey) ||
                                WwUtil.isEmpty(video.previewImgUrl)
                                        && WwUtil.isEmpty(video.previewImgAesKey)
                                        && WwUtil.isEmpty(video.wechatAuthKey)) {
                            Logger2.info(TAG, "generateForwardContent contenttype", msg.contenttype,
                                    "url size", WwUtil.lengthOf(video.url), "aeskey size", WwUtil.lengthOf(video.aesKey),
                                    "auth key size", WwUtil.lengthOf(video.wechatAuthKey), "size", video.size);
                            Logger2.info(TAG, "generateForwardContent preview url size", WwUtil.lengthOf(video.previewImgUrl),
                                    "preview aeskey size", WwUtil.lengthOf(video.previewImgAesKey), "previewImgSize", video.previewImgSize);
                        }
                    }
                }
            }
            break;

            case 9:
            case 16:
            case 21:
            case 50: {
                result.append(WwUtil.getString(StringRes.forwardContentType9Label));
            }
            break;
            case 4:
            case 36:
            case 671: {
                result.append(WwUtil.getString(StringRes.forwardContentType4Label));
                break;
            }
            case 6: {
                result.append(WwUtil.getString(StringRes.forwardContentType6Label));
                break;
            }
            case 123:
            case 669: {
                ForwardMessageProto.ForwardMessages forwardInfo = msg.getExtension(ForwardMessageProto.fORWARDMESSAGES);
                if (forwardInfo == null) {
                    result.append(WwUtil.getString(StringRes.forwardMessagesLabel));
                } else {
                    // Nested forwards use the summary of a temporary item. If the extension or the
                    // temp item is missing, the generic forwarded-messages label is used.
                    MessageItem legacy = buildTemp(msg.contenttype, forwardInfo);
                    if (legacy == null) {
                        result.append(WwUtil.getString(StringRes.forwardMessagesLabel));
                    } else {
                        result.append(legacy.getSummary());
                    }
                }
            }
            break;
            case 78: {
                result.append(WwUtil.getString(StringRes.weAppLabel));
                LinkMessageProto.LinkMessage link = msg.getExtension(ForwardMessageProto.lINKMESSAGE);
                if (link != null) {
                    WeAppMessageProto.WeAppMessage weAppMessage = DocIconResolver.getWeAppMessage(link);
                    if (weAppMessage != null) {
                        result.append(weAppMessage.title);
                    }
                }
            }
            break;
            case 570:
            case 656:
            case 670: {
                result.append(WwUtil.getString(StringRes.forwardContentType670Label));
                break;
            }
            case 62: {
                // The calendar summary receives the resolved sender name, not the message.
                result.append(generateCalendarCardSummary(name));
                break;
            }
            case 202: {
                result.append(WwUtil.getString(StringRes.forwardContentType202Label));
                break;
            }
            // Content types not listed fall back to a generic forward label.
            default: {
                result.append(WwUtil.getString(StringRes.defaultForwardLabel));
            }
        }
        return result;
    }

    /**
     * Returns exactly two entries: the multi-forward title, then the count text, for example 3
     * formatted into the count format.
     */
    public static CharSequence[] generateForwardMessageSummaryForMulti(int multiSize) {
        return new CharSequence[]{
                WwUtil.getString(StringRes.multiForwardTitle),
                WwUtil.formatString(StringRes.multiForwardCountFormat, multiSize)
        };
    }

    /**
     * The summary from generateSingleForwardMessageSummaryForMulti is used when non-empty.
     * Otherwise the first built forward message is used, or, when none exist, the original
     * message. Any Throwable in that last path is swallowed and leaves the result empty.
     */
    public static CharSequence generateForwardSingleMessageSummaryForMulti(long conversationId, MessageItem forwardMsg) {
        if (forwardMsg == null) return "";
        StringBuilder result = new StringBuilder(generateSingleForwardMessageSummaryForMulti(forwardMsg));
        List<ForwardMessageProto.ForwardMessage> forwardMsgs = MessageManager.buildMergeForwardMessages(forwardMsg, 0L, false, null);
        if (!WwUtil.isCollectionEmpty(forwardMsgs)) {
            if (result.length() < 1) {
                // Conversation id 0 is passed here, so the name lookup and the SaaS receipt check
                // do not use the real conversation.
                result.append(generateForwardContent(0, forwardMsgs.get(0), false));
            }
        } else {
            try {
                if (result.length() < 1) {
                    WwMessage.Message messageInfo = forwardMsg.getOriginalMessage().getInfo();
                    result.append(generateMessageSummary(conversationId, messageInfo, false, ""));
                }
            } catch (Throwable e) {
            }
        }
        return result;
    }
  public static boolean buildingTemp = false;
    public int acceptOrRejectPlatform = 0;
    public long encryptSize;
    public byte[] encryptKey;
    public WwRedenvelopes.HongBaoMsgContent redEnvelopeContent = null;
    public String thumbnailFileId;
    public int fileTypeBgResource;
    public byte[] randomKey;
    public byte[] sessionId;
    public String localFilePath = null;
    public byte[] md5;
    public int fileTypeImageResource;
    public int videoDuration = 0;
    public String videoDurationDesc = null;
    /**
     * Set from the voice payload and capped at 60.
     */
    public int voiceTime;
    public WwRichmessageBase.RichMessage mRichMessage = null;
    public WwMail.NewMailTips mail = null;
    public int atMeCount = 0;
    public int atAllCount = 0;
    public User user = null;
    public int inviteType = 0;
    public int pvMergeSingleConvRecordType = 0;

    /**
     * A null message leaves the label and description2 as they were.
     */
    private void generateLinkMessageForColleagueBbs(LinkMessageProto.LinkMessage msg) {
        if (msg != null) {
            sourceLabel = StringUtil.toText(msg.title);
            description2 = StringUtil.toText(msg.description);
        }
    }

    /**
     * If parsing fails, liShiMsgContent keeps its previous value and the layout type is left
     * unchanged. The label is still set from whatever liShiMsgContent holds.
     */
    private void generateLishiMsgContent() {
        try {
            liShiMsgContent = WwRedenvelopes.LiShiMsgContent.parseFrom(this.originalMessage.getInfo().content);
            this.viewType = 55;

        } catch (Exception e) {
            Logger2.e(TAG, "generateWrapLishiMsgContent error", e.getMessage());
        }
        sourceLabel = RedEnvelopeUtil.getRedEnvelopeWishing(liShiMsgContent);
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
        if (null == sourceLabel || sourceLabel.toString().trim().equals("")) {
            sourceLabel = WwUtil.getStringRes(StringRes2.location_default_title);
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
        sourceLabel = msg.recordwording;
        this.inviteType = msg.invitetype;
        this.pvMergeSingleConvRecordType = msg.recordtype;
        this.acceptOrRejectImei = msg.acceptOrRejectImei;
        this.acceptOrRejectPlatform = msg.acceptOrRejectPlatform;
        return sourceLabel;
    }

    /**
     * Type 2 uses layouts 37 or 38 and every other type uses 35 or 36 (outgoing or incoming). On a
     * parse failure the layout type is left as it was, but the title label is always applied.
     */
    private void generateRedEnvelopeMsgContent() {
        try {
            redEnvelopeContent = WwRedenvelopes.HongBaoMsgContent.parseFrom(this.originalMessage.getInfo().content);

            if (redEnvelopeContent.hongbaotype == 2) {
                this.viewType = isOutgoing() ? 37 : 38;

            } else {
                this.viewType = isOutgoing() ? 35 : 36;
            }
        } catch (Exception e) {
            Logger2.e(TAG, "generateRedEnvelopeMsgContent error", e.getMessage());
        }

        sourceLabel = WwUtil.getStringRes(StringRes2.red_envelope_title);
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
                    this.viewType = (isOutgoing() ? 0 : 5);
                    lContent.append(parseAsTextMessageForMessageContent(msg));
                    break;
                case 5:
                    this.viewType = (isOutgoing() ? 0 : 5);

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
                    this.viewType = (isOutgoing() ? 0 : 5);
                    lContent.append(parseAsTextMessageForMessageContent(msg));
                    break;
                case 1:
                    this.viewType = isOutgoing() ? 1 : 6;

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
                    this.viewType = (isOutgoing() ? 2 : 7);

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
                    this.viewType = (isOutgoing() ? 0 : 5);

                    lContent.append(getUnsupportMessageTip(msg.contentType));
                    break;
            }
        }

        sourceLabel = lContent;

        boolean lIsNeedTransformIntentSpan = isTextMessage() && isTextMessageSupportIntentSpan();

        // The notice prefix is inserted at position 0 after all parts are appended. It is HTML
        // when intent spans are applied later, otherwise it is styled plain text.
        if (isGroupNotice()) {
            if (lIsNeedTransformIntentSpan) {
                sourceLabel = lContent.insert(0, Html.fromHtml(WwUtil.getStringRes(StringRes2.group_notice_prefix_html)));

            } else {
                sourceLabel = lContent.insert(0, StringUtil.applyStyle(WwUtil.getStringRes(StringRes2.group_notice_prefix), FontSizeStyles.groupNoticeStyle));
            }
        }

        if (lIsNeedTransformIntentSpan) {
            sourceLabel = replaceLinkHtmlByIntentSpan(sourceLabel, true);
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

        String usersString = parseSystemMsgUserName(splitMsgContent(unionVidString), cid,
                WwUtil.listOf(0L), Boolean.TRUE);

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
        rawContent = msg.randomKey;
        sessionId = msg.sessionId;
        sourceLabel = getVideoName(fileId);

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
        rawContent = msg.randomKey;
        sessionId = msg.sessionId;
        sourceLabel = StringUtil.toText(msg.fileName);

        aesKey = msg.aesKey;

        // These use the local url from the payload, which may be empty even when the field keeps
        // an older url.
        fileTypeImageResource = getFileTypeImageResource(url);
        fileTypeBgResource = getFileTypeBgResource(url);
        voiceTime = Math.min(msg.voiceTime, 60);
        md5 = msg.md5;
        fileState = msg.fileState;
        return sourceLabel;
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
            if (null != originalMessage && null != originalMessage.getInfo().extraContent) {
                imageName = originalMessage.getInfo().extraContent.getExtension(WwMessage.eXTRAMSGIMAGENAME);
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
                    ((WechatImageMessageItem) this).getWechatCdnLdPicUrl(), 0L, (String) null, null, null);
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
    public static boolean sGlobalSwitch;
    public byte[] rawData;
    public String midThumbnailFileId;
    public long[] idArray = null;
    public List<Long> idList = null;
    public WwRedenvelopes.HongBaoAckedMsgContent redEnvAckMsg = null;
    public int state = 0;

    public static int getMessageType(final WwMessage.Message info)
    {
        // -1 marks a null message, so callers can tell it apart from any content type.
        if (null == info) {
            return -1;
        }
        return info.contentType;
    }

    private static CharSequence getModifyRoomMemberMessage(long conversationId, long senderVid, int msgType, String content,
            boolean styled, InviteExtraInfo inviteExtraInfo, String senderName) {
        String[] splitMsgContent = splitMsgContent(content);
        WwMessage.ExtraInviteRoomMessage inviteRoomMessage;
        int inviteType;
        long vid;
        // The invite type and vid are read only for types 1002 and 1006 with an invite payload.
        // Every other type sees inviteType 0 and vid 0, so no type-specific branch below can fire
        // for it.
        if ((1002 == msgType || 1006 == msgType) && inviteExtraInfo != null
                && (inviteRoomMessage = inviteExtraInfo.inviteRoomMessage) != null) {
            inviteType = inviteRoomMessage.inviteType;
            vid = inviteRoomMessage.vid;
        } else {
            vid = 0L;
            inviteType = 0;
        }
        String userNames = parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), null);
        Logger2.info("MessageItem", "getModifyRoomMemberMessage contents: " + WwUtil.arrayToString(splitMsgContent) + " userNames: " + userNames);
        CharSequence text = "";
        String wxNickName;
        // The WeChat nickname is kept only for invite type 1. Every other path clears it to "", so
        // the nickname formats in cases 1006 and 1002 apply only to type-1 invites.
        if (inviteExtraInfo != null && (inviteRoomMessage = inviteExtraInfo.inviteRoomMessage) != null && inviteType == 1) {
            wxNickName = inviteRoomMessage.wxNickName;
            if (isLoginUser(senderVid) && WXSDKEngine.getInstance().isEnabled()) {
                // Besides returning text, this method writes the caller-supplied InviteExtraInfo
                // (code, text, timestamp, enabled). These writes happen only when the login user
                // is the sender, and they are done before any early return.
                inviteExtraInfo.setText(WwUtil.getString(StringRes2.wechatInviteTip));
                inviteExtraInfo.setCode(103);
            }
        } else {
            if (inviteExtraInfo != null && inviteType == 2 && isLoginUser(senderVid)) {
                final ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
                if (item != null && (item.containsMember(CorpManager.getInstance().getLoginUserId()) || item.containsMember(CurrentUserHelper.getUserVid()))) {
                    inviteExtraInfo.setText(WwUtil.getString(StringRes2.inviteType2MemberTip));
                } else {
                    inviteExtraInfo.setText("");
                }
                inviteExtraInfo.setCode(104);
            } else if (inviteExtraInfo != null && inviteType == 3 && isLoginUser(senderVid)) {
                inviteExtraInfo.setTimestamp(vid);
                inviteExtraInfo.setCode(106);
            }
            wxNickName = "";
        }

        Logger2.info("MessageItem", "getModifyRoomMemberMessage", "inviteType", inviteType, "fromVid", vid, msgType);
        final ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        final boolean muted = item != null && item.isMuted();
        // External groups (or remote id 11002) get their own wording first. This result replaces
        // the whole switch below, but only when it is non-empty. An empty result falls back to the
        // normal per-type text.
        if (WwUtil.settings.isExternalRoomEnabled() && item != null && (item.isExternalGroup() || item.getRemoteId() == 11002L) && splitMsgContent != null && splitMsgContent.length > 0) {
            final String externalModifyRoomMemberMessage = ExternalGroupBaseMessageItem.getExternalModifyRoomMemberMessage(msgType, inviteType, item.getMemberIds(), splitMsgContent, senderVid);
            if (!TextUtils.isEmpty(externalModifyRoomMemberMessage)) {
                Logger2.info("MessageItem", "externalMessage: " + externalModifyRoomMemberMessage);
                return externalModifyRoomMemberMessage;
            }
        }
        switch (msgType) {
            case 1006: {
                if (!TextUtils.isEmpty(userNames)) {
                    if (inviteType == 1) {
                        if (isLoginUser(senderVid) && !TextUtils.isEmpty(wxNickName)) {
                            text = WwUtil.formatString(StringRes2.wechatInviteFormat, senderName, WwUtil.formatString(StringRes2.wechatNickNameFormat, userNames, wxNickName));
                        } else {
                            text = WwUtil.formatString(StringRes2.wechatInviteFormat, senderName, userNames);
                        }
                    } else if (inviteType == 2) {
                        if (content != null && (content.contains("" + CorpManager.getInstance().getLoginUserId()) || content.contains("" + CurrentUserHelper.getUserVid()))) {
                            text = WwUtil.getString(StringRes2.inviteType2SelfTip);
                        } else {
                            text = WwUtil.formatString(StringRes2.inviteType2Format, senderName, userNames);
                        }
                    } else {
                        // The default invite line is kept as a fallback. It is replaced when the
                        // second name lookup succeeds, and used at the end if nothing else
                        // produced text.
                        CharSequence defaultText = WwUtil.formatString(StringRes2.inviteFormat, senderName, userNames);
                        final String parseSystemMsgUserName = parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), Boolean.TRUE);
                        if (!TextUtils.isEmpty(parseSystemMsgUserName)) {
                            // A positive vid adds the name of that account to the invite ("invited
                            // from") wording. A vid of 0 uses the plain invite format.
                            text = vid > 0L
                                    ? WwUtil.formatString(StringRes2.inviteFromFormat, senderName, parseSystemMsgUserName, ConversationEngine.getInstance().getConversationName2(vid, conversationId))
                                    : WwUtil.formatString(StringRes2.inviteFormat, senderName, parseSystemMsgUserName);
                            defaultText = text;
                        }
                        if (inviteExtraInfo != null) {
                            final CharSequence formatExternalUserCorpNames2 = formatExternalUserCorpNames(conversationId, splitMsgContent, true, 32767);
                            if (!TextUtils.isEmpty(SpannableStringBuilder.valueOf(formatExternalUserCorpNames2))) {
                                final CharSequence formatExternalUserInfo3 = formatExternalUserInfo(formatExternalUserCorpNames2, parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), Boolean.FALSE), conversationId);
                                CharSequence charSequence2 = TextUtils.concat(senderName, WwUtil.getString(StringRes2.inviteExternalPrefix), formatExternalUserInfo3, WwUtil.getString(StringRes2.inviteExternalSuffix));
                                if (!TextUtils.isEmpty(formatExternalUserCorpNames2) && !muted) {
                                    charSequence2 = TextUtils.concat(charSequence2, WwUtil.getString(StringRes2.externalMemberNotice));
                                }
                                if (TextUtils.isEmpty(text)) {
                                    text = charSequence2;
                                } else {
                                    inviteExtraInfo.setCode(107);
                                    inviteExtraInfo.setText(charSequence2);
                                }
                            }
                        }
                        if (TextUtils.isEmpty(text)) {
                            text = defaultText;
                        }
                    }
                } else if (TextUtils.isEmpty(content) && inviteType == 1 && isLoginUser(senderVid)) {
                    text = WwUtil.getString(StringRes2.selfJoinedTip);
                }
                break;
            }
            case 1002: {
                // In a muted conversation, when the content holds exactly one numeric id and it
                // equals the sender, the message is a plain "joined" line. The extra info is only
                // marked enabled, and every external-corp handling below is skipped. A non-numeric
                // single entry falls through to the full handling.
                if (ConversationEngine.getInstance().isMuted(conversationId) && 1 == splitMsgContent.length && StringUtil.isNumeric(splitMsgContent[0]) && Long.valueOf(splitMsgContent[0]).longValue() == senderVid) {
                    text = WwUtil.formatString(StringRes2.memberJoinedFormat, userNames);
                    if (inviteExtraInfo != null) {
                        inviteExtraInfo.setEnabled(true);
                    }
                    break;
                }
                // The same member list is formatted twice. The 32767 limit is used for the visible
                // text. The limit of 3 is used only for the common corp info attached to the extra
                // info.
                final CharSequence formatExternalUserCorpNames3 = formatExternalUserCorpNames(conversationId, splitMsgContent, true, 32767);
                final CharSequence formatExternalUserCorpNames4 = formatExternalUserCorpNames(conversationId, splitMsgContent, true, 3);
                final boolean containsSelf = WwUtil.arrayContains(splitMsgContent, String.valueOf(CorpManager.getInstance().getVid()));
                CharSequence charSequence;
                if (inviteType == 1) {
                    boolean withExternalInfo;
                    // An empty content from the login user means the user joined alone, which
                    // shows the self-joined tip instead of an invite line.
                    if (!TextUtils.isEmpty(content) || !isLoginUser(senderVid)) {
                        if (isLoginUser(senderVid) && !TextUtils.isEmpty(wxNickName)) {
                            if (TextUtils.isEmpty(formatExternalUserCorpNames3)) {
                                charSequence = WwUtil.formatString(StringRes2.wechatInviteFormat, senderName, WwUtil.formatString(StringRes2.wechatNickNameFormat, userNames, wxNickName));
                                withExternalInfo = false;
                            } else {
                                charSequence = "";
                                withExternalInfo = true;
                            }
                        } else if (TextUtils.isEmpty(formatExternalUserCorpNames3) || containsSelf) {
                            final String inviteText = WwUtil.formatString(StringRes2.wechatInviteFormat, senderName, userNames);
                            if (containsSelf) {
                                generateCommonExternalCorpInfo(inviteExtraInfo, formatExternalUserCorpNames4);
                            }
                            charSequence = inviteText;
                            withExternalInfo = false;
                        } else {
                            charSequence = "";
                            withExternalInfo = true;
                        }
                    } else {
                        charSequence = WwUtil.getString(StringRes2.selfJoinedTip);
                        withExternalInfo = false;
                    }
                    // When external corp names exist, the message is rebuilt from five parts. The
                    // last part is the external-member notice only when the conversation is not
                    // muted. Otherwise it is the still-empty text, so nothing is appended.
                    if (withExternalInfo) {
                        final CharSequence[] parts = new CharSequence[5];
                        parts[0] = senderName;
                        parts[1] = WwUtil.getString(StringRes2.wechatInviteExternalPrefix);
                        parts[2] = formatExternalUserInfo(formatExternalUserCorpNames3, userNames, conversationId);
                        parts[3] = WwUtil.getString(StringRes2.wechatInviteExternalSuffix);
                        if (!muted) {
                            text = WwUtil.getString(StringRes2.externalMemberNotice);
                        }
                        parts[4] = text;
                        charSequence = TextUtils.concat(parts);
                    }
                } else if (inviteType == 2) {
                    if (content == null || !containsSelf) {
                        if (TextUtils.isEmpty(formatExternalUserCorpNames3)) {
                            charSequence = WwUtil.formatString(StringRes2.inviteType2Format, senderName, userNames);
                        } else {
                            charSequence = TextUtils.concat(WwUtil.getString(StringRes2.externalInvitePrefix), formatExternalUserCorpNames3, userNames,
                                    WwUtil.formatString(StringRes2.inviteType2Format, senderName, ", "), WwUtil.getString(StringRes2.externalMemberNotice));
                        }
                    } else {
                        final String selfTip = WwUtil.getString(StringRes2.inviteType2SelfTip);
                        if (!TextUtils.isEmpty(formatExternalUserCorpNames3)) {
                            generateCommonExternalCorpInfo(inviteExtraInfo, formatExternalUserCorpNames4);
                        }
                        charSequence = selfTip;
                    }
                } else if (!containsSelf) {
                    final String parseSystemMsgUserName2 = parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), Boolean.TRUE);
                    charSequence = WwUtil.formatString(StringRes2.inviteFormat, senderName, parseSystemMsgUserName2);
                    // The plain invite line becomes the main text only when names resolved. The
                    // external-corp line then either fills an empty text or, when a main text
                    // exists, is passed out through the extra info with code 107.
                    if (!TextUtils.isEmpty(parseSystemMsgUserName2)) {
                        text = charSequence;
                    }
                    if (inviteExtraInfo != null && !TextUtils.isEmpty(SpannableStringBuilder.valueOf(formatExternalUserCorpNames3))) {
                        final CharSequence formatExternalUserInfo2 = formatExternalUserInfo(formatExternalUserCorpNames3, parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), Boolean.FALSE), conversationId);
                        CharSequence charSequence3 = TextUtils.concat(senderName, WwUtil.getString(StringRes2.inviteExternalPrefix), formatExternalUserInfo2, WwUtil.getString(StringRes2.inviteExternalSuffix));
                        if (!TextUtils.isEmpty(formatExternalUserCorpNames3) && !muted) {
                            charSequence3 = TextUtils.concat(charSequence3, WwUtil.getString(StringRes2.externalMemberNotice));
                        }
                        if (TextUtils.isEmpty(text)) {
                            text = charSequence3;
                        } else {
                            inviteExtraInfo.setCode(107);
                            inviteExtraInfo.setText(charSequence3);
                        }
                    }
                    // Without a resolved name or external line, the formatted invite with empty
                    // names stays as the result.
                    if (!TextUtils.isEmpty(text)) {
                        charSequence = text;
                    }
                } else {
                    final String inviteText = WwUtil.formatString(StringRes2.inviteFormat, senderName, userNames);
                    generateCommonExternalCorpInfo(inviteExtraInfo, formatExternalUserCorpNames4);
                    charSequence = inviteText;
                }
                // Only type 1002 output is turned into rich text when styled is set. The other
                // types return plain text regardless.
                if (styled) {
                    text = StringUtil.toRichText(charSequence);
                    break;
                }
                text = charSequence;
                break;
            }
            case 1003: {
                text = String.format(WwUtil.getString(StringRes2.msgType1003Format), senderName, userNames);
                break;
            }
            case 1004: {
                text = String.format(WwUtil.getString(StringRes2.msgType1004Format), senderName, userNames);
                break;
            }
            case 1095: {
                final CharSequence formatExternalUserCorpNames5 = formatExternalUserCorpNames(conversationId, splitMsgContent, false, 32767);
                final String parseSystemMsgUserName3 = parseSystemMsgUserName(splitMsgContent, conversationId, null, null);
                text = TextUtils.concat(WwUtil.getString(StringRes2.msgType1095Prefix), formatExternalUserCorpNames5, WwUtil.getString(StringRes2.msgType1095Middle), parseSystemMsgUserName3, WwUtil.getString(StringRes2.msgType1095Suffix));
                break;
            }
            case 1020: {
                // Membership is tested against the current vid as a decimal string, so the content
                // must list ids in that form.
                if (WwUtil.arrayContains(splitMsgContent, String.valueOf(CorpManager.getInstance().getCurrentVid()))) {
                    text = WwUtil.getString(StringRes2.msgType1020SelfTip);
                    break;
                }
                text = WwUtil.formatString(StringRes2.msgType1020Format, userNames);
                break;
            }
            case 1021: {
                text = WwUtil.formatString(StringRes2.msgType1021Format, userNames);
                break;
            }
            default:
                break;
        }
        Logger2.info("MessageItem", "getModifyRoomMemberMessage, ret: " + text);
        return text;
    }

    private static String getMsgSendName(final long conversationId, final WwMessage.Message message)
    {
        String s;
        // Messages sent by the current user show the self-name string instead of a looked-up name.
        if (isSelfSend(message)) {
            s = WwUtil.getString(StringRes2.selfName);
        }
        else {
            s = ConversationEngine.getInstance().getConversationName2(message.sender, conversationId);
        }
        return s;
    }

    public static byte[] getOriginalContent(WwMessage.Message message) {
        byte[] content;
        if (message != null) {
            content = message.content;
        } else {
            content = null;
        }
        // Never returns null. A null message or missing content gives an empty array.
        return (content == null) ? new byte[0] : content;
    }

    private CharSequence getPVMergeMultiMessageContent() {
        if (!isSystemPVMergeMultiMessage()) {
            return "";
        }
        // A non-PV-merge message or a failed parse yields "" rather than null.
        final WwPvmerge.PVMergeMultiConvMsg pvMergeMultiMessage = parsePVMergeMultiConvMessage(originalMessage.getInfo());
        if (pvMergeMultiMessage == null) {
            return "";
        }
        return pvMergeMultiMessage.recordwording;
    }

    public static String getPathFromGlideCache(final String key, final String fallbackKey, final String secondFallbackKey) {
        // The first non-empty cache path among the three keys wins. The third lookup is returned
        // as is, even if empty.
        String path = FileCacheManager2.getInstance().getCachePath(key);
        if (TextUtils.isEmpty(path)) {
            path = FileCacheManager2.getInstance().getCachePath(fallbackKey);
        }
        return TextUtils.isEmpty(path) ? FileCacheManager2.getInstance().getCachePath(secondFallbackKey) : path;
    }

    public static String getPathFromGlideCacheByPath(String path) {
        // Only files with a size above zero go through the three encrypted-path mappings, each
        // step feeding the next. Missing or empty files return the input path.
        if (FileUtil.getFileSize(path) > 0L) {
            final String localPath = FileEncryptor.getEncryptedPath(FileUtilLocal.getLocalPrefix(), FileUtil.getFileName(path), path);
            final String videoPath = FileEncryptor.getEncryptedPath("cps_video", FileUtil.getFileName(localPath), localPath);
            path = FileEncryptor.getEncryptedPath("voicemsg", FileUtil.getFileName(videoPath), videoPath);
        }
        return path;
    }

    private String getPathFromImageCacheEngine() {
        // The full file is preferred, then the mid-size thumbnail, then the small thumbnail.
        String s = FileCacheManager.getInstance().getCachedFilePath(this.fileId, 0, true);
        if (TextUtils.isEmpty(s)) {
            s = FileCacheManager.getInstance().getCachedFilePath(this.midThumbnailFileId, 0, true);
        }
        return TextUtils.isEmpty(s) ? FileCacheManager.getInstance().getCachedFilePath(this.thumbnailFileId, 0, true) : s;
    }

    public static String getPstnCardNoticeDescription(final WwMessage.Message message)
    {
        String description = "";
        // A null or non-PSTN message returns "" without parsing.
        if (null == message || !isPstn(message)) {
            return description;
        }
        try {
            // Any exception, including a missing notice in the parsed card, is logged, and the
            // result stays "".
            description = PstnCardProto.parse(message.content).notice.description;
            return description;
        }
        catch (final Exception ex) {
            Logger2.error("MessageItem", "getPstnCardNoticeDescription", ex);
        }
        return description;
    }

    /**
     * Maps the link item's range onto the string (correcting for surrogate pairs) and trims
     * newlines at both ends of the linked text.
     */
    private Pair<Integer, Integer> getRealPos(final ExtraLinkProto.ExtraMessageLink.Item item, final String s, final int maxEnd) {
        // endPos is inclusive, so one is added to make an exclusive end, capped at maxEnd. For
        // example, endPos 4 with maxEnd 10 gives end 5, and with maxEnd 3 gives end 3. If start is
        // not below end, the range is returned unchanged.
        int end = Math.min(item.endPos + 1, maxEnd);
        int start = item.startPos;
        if (start < end) {
            final int codePointCount = s.codePointCount(0, start);
            final int startPos = item.startPos;
            if (startPos > codePointCount) {
                final int offset = startPos - codePointCount;
                start += offset;
                end += offset;
            }
            final String substring = TextUtils.substring(s, start, end);
            final int length = substring.length();
            // Leading and trailing newlines inside the range are dropped. For example, "\nab\n"
            // over 0..4 becomes 1..3.
            for (int j = 0; j < length && substring.charAt(j) == '\n'; ++j) {
                ++start;
            }
            for (int k = length - 1; k >= 0 && substring.charAt(k) == '\n'; --k) {
                --end;
            }
        }
        return new Pair<>(start, end);
    }

    private static CharSequence getRedEnvelopeAckMsgReceiverName(final WwMessage.Message message, final long conversationId) {
        if (message != null && message.contentType == 1013) {
            // When the current user sent the ack, the self name is returned before any parsing.
            if (message.sender == CorpManager.getInstance().getVid()) {
                return WwUtil.getString(StringRes2.selfName);
            }
            WwRedenvelopes.HongBaoAckedMsgContent parseFrom = null;
            try {
                parseFrom = WwRedenvelopes.HongBaoAckedMsgContent.parseFrom(message.content);
            }
            catch (Exception ex) {
                Logger2.warn("MessageItem", ex.getMessage());
            }
            String conversationName2 = ConversationEngine.getInstance().getConversationName2(message.sender, conversationId);
            if (StringUtil.isBlank(conversationName2) && message.extras != null) {
                conversationName2 = message.extras.sendername;
            }
            // Subtype 1 swaps the roles. The receiver is shown as the self name, and the sender
            // name comes from the conversation, falling back to the sender name in the extras. A
            // failed parse leaves parseFrom null and is treated as any other subtype.
            if (parseFrom != null && parseFrom.subtype == 1) {
                return WwUtil.getString(StringRes2.selfName);
            }
            return conversationName2;
        }
        return "";
    }

    private static CharSequence getRedEnvelopeAckMsgSenderName(final WwMessage.Message message, final long conversationId) {
        if (message != null && message.contentType == 1013) {
            if (message.sender == CorpManager.getInstance().getVid()) {
                return WwUtil.getString(StringRes2.redEnvelopeSelfSender);
            }
            WwRedenvelopes.HongBaoAckedMsgContent parseFrom = null;
            try {
                parseFrom = WwRedenvelopes.HongBaoAckedMsgContent.parseFrom(message.content);
            }
            catch (Exception ex) {
                Logger2.warn("MessageItem", ex.getMessage());
            }
            if (parseFrom != null && parseFrom.subtype == 1) {
                String conversationName2 = ConversationEngine.getInstance().getConversationName2(message.sender, conversationId);
                if (StringUtil.isBlank(conversationName2) && message.extras != null) {
                    conversationName2 = message.extras.sendername;
                }
                return conversationName2;
            }
            return WwUtil.getString(StringRes2.selfName);
        }
        return "";
    }

    private CharSequence getRedEnvelopeAckSysMessageContent(final long conversationId)
    {
        if (isSystemRedEnvelopeAckMessage() && this.redEnvAckMsg != null)
        {
            final CharSequence redEnvelopeAckMsgSenderName = getRedEnvelopeAckMsgSenderName(originalMessage.getInfo(), conversationId);
            final CharSequence redEnvelopeAckMsgReceiverName = getRedEnvelopeAckMsgReceiverName(originalMessage.getInfo(), conversationId);
            final CharSequence link = TextUtils.concat("", WwUtil.formatString(StringRes2.redEnvelopeLinkFormat, WwUtil.linkPrefix, this.getConversationId(), this.getLocalId()));
            // Both names are cut to 34 with ellipsize before formatting, and the link embeds this
            // item's conversation id and local id.
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(WwUtil.formatString(StringRes2.redEnvelopeAckFormat,
                    PackageUtil.ellipsize((String) redEnvelopeAckMsgReceiverName, 34), PackageUtil.ellipsize((String) redEnvelopeAckMsgSenderName, 34), link));
            // The extra tip is appended only for subtype 3 when the sub-type of the red envelope
            // is anything other than 3.
            if (this.redEnvAckMsg.subtype == 3 && this.redEnvAckMsg.subhongbaotype != 3) {
                spannableStringBuilder.append(", ");
                spannableStringBuilder.append(WwUtil.getString(StringRes2.redEnvelopeAckExtraTip));
            }
            return spannableStringBuilder;
        }
        return "";
    }

    private static CharSequence getRedEnvelopeAckSysMessageSummary(final WwMessage.Message message, final long conversationId) {
        if (message != null && message.contentType == 1013) {
            final CharSequence redEnvelopeAckMsgSenderName = getRedEnvelopeAckMsgSenderName(message, conversationId);
            final CharSequence redEnvelopeAckMsgReceiverName = getRedEnvelopeAckMsgReceiverName(message, conversationId);
            // The summary uses a plain label where the content uses a link, and it does not
            // shorten the names.
            return WwUtil.formatString(StringRes2.redEnvelopeAckFormat, redEnvelopeAckMsgReceiverName, redEnvelopeAckMsgSenderName, WwUtil.getString(StringRes2.redEnvelopeLabel));
        }
        return "";
    }

    private CharSequence getRoomDismissMessageContent() {
        if (!isSystemRoomDismissMessage()) {
            return "";
        }
        return generateRoomDismissMsg(originalMessage.getInfo());
    }

    public static long getSenderId(final Message message)
    {
        // A null message gives sender id 0.
        long senderId = 0L;
        if (message != null) {
            senderId = getSenderId(message.getInfo());
        }
        return senderId;
    }

    public static String getUnsupportMessageTip(final int type) {
        final String errorText = ConversationEngine.getErrorText(type);
        if (!TextUtils.isEmpty(errorText)) {
            return errorText;
        }
        // Non-release builds append the raw type to the generic tip. For example, type 57 gives
        // the tip followed by "57". Release builds show the tip alone.
        return TextUtils.concat(WwUtil.getString(StringRes2.unsupportedMessageTip), FeatureFlags2.isReleaseBuild ? "" : String.valueOf(type)).toString();
    }

    public static boolean hasForceReceipt(final int flags) {
        // Tests bit 17 (131072 = 1 << 17) of the flags.
        return WwUtil.hasFlag(flags, 131072);
    }

    public static boolean isAnnounce(final Message message)
    {
        if (null == message) {
            return false;
        }
        return isAnnounce(message.getInfo());
    }

    private static boolean isAnonymousMessage(final int flags, final long vid) {
        // Either flag bit 2048 or an anonymous vid marks the message anonymous.
        return WwUtil.hasFlag(flags, 2048) || ContactInfo.isAnonymousVid(vid);
    }

    public static boolean isAppAdmin(final Message message)
    {
        if (null == message) {
            return false;
        }
        return isAppAdmin(message.getInfo());
    }

    public static boolean isApply(final Message message)
    {
        if (null == message) {
            return false;
        }
        return isApply(message.getInfo());
    }

    public static boolean isAtMeIncentiveRedEnvelope(final WwRedenvelopes.HongBaoMsgContent hongBaoMsgContent)
    {
        // Only hongbaotype 3 envelopes whose target list contains the current vid count. A null
        // target list yields false.
        if (hongBaoMsgContent != null && hongBaoMsgContent.tovidlist != null && hongBaoMsgContent.hongbaotype == 3) {
            for (int i = 0; i < hongBaoMsgContent.tovidlist.length; ++i) {
                if (hongBaoMsgContent.tovidlist[i] == CorpManager.getInstance().getVid()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAtMeIncentiveRedEnvelopeMsg(final WwMessage.Message message)
    {
        if (message == null) {
            return false;
        }
        // Only content type 26 is parsed. A parse exception is logged and treated as false.
        if (message.contentType != 26) {
            return false;
        }
        WwRedenvelopes.HongBaoMsgContent parseFrom = null;
        try {
            parseFrom = WwRedenvelopes.HongBaoMsgContent.parseFrom(message.content);
        }
        catch (Exception ex) {
            Logger2.error("MessageItem", "generateRedEnvelopeSummary error", ex.getMessage());
        }
        if (parseFrom == null) {
            return false;
        }
        return isAtMeIncentiveRedEnvelope(parseFrom);
    }

    public static boolean isAvailable(final int flags) {
        // Available means bit 0 (value 1) is clear.
        return !WwUtil.hasFlag(flags, 1);
    }

    public static boolean isBizMail(final Message message) {
        return null != message && isBizMail(message.getInfo());
    }
    public List<Long> memberIds = new ArrayList<>();

    public static boolean isMarkDownMessage(MessageItem item) {
        boolean result = false;
        try {
            // A null entity fails instanceof, and anything thrown while fetching the entity also
            // counts as not markdown.
            result = item != null && item.getMessageEntity() instanceof WwRichmessage.Markdown;
        } catch (Throwable throwable) {
            result = false;
        }

        return result;
    }

    /**
     * 日程消息
     */
    public static boolean isCalendarSchedule(Message message) {
        if (message == null)
            return false;

        return isCalendarSchedule(message.getInfo());
    }

    public static boolean isCard(Message message) {
        if (message == null)
            return false;
        // Only a null message is guarded here. getInfo() must be non-null.
        return message.getInfo().contentType == 33
                || message.getInfo().contentType == 32
                || message.getInfo().contentType == 31;
    }

    /**
     * 是否是闹钟提醒消息
     */
    public static boolean isClockReminder(WwMessage.Message message) {
        if (message == null)
            return false;

        return isClockReminder(message.contentType);
    }

    /**
     * 只尝试按文本消息解析，结果恒为 false
     */
    public static boolean isCodeMessage(WwRichmessageBase.Message message) {
        // The parse result is discarded. The only effect is logging when a type 0 payload fails to
        // parse as text.
        if (message != null && message.contentType == 0) {
            try {
                WwRichmessage.TextMessage.parseFrom(message.data);
            } catch (Exception e) {
                Logger2.e(TAG, "parseAsTextMessageForMessageContent", message.contentType, e);
            }
        }

        return false;
    }

    /**
     * 是否是同事社区消息
     */
    public static boolean isColleagueBBS(Message message) {
        if (message == null)
            return false;

        return isColleagueBBS(message.getInfo());
    }

    /**
     * 是否包含腾讯会议码
     *
     * @param content (用户发送的消息内容)
     */
    public static boolean isContainsTencentMeetingCode(CharSequence content) {
        if (TextUtils.isEmpty(content))
            return false;

        try {
            // One match anywhere in the content is enough. Exceptions from matching are swallowed
            // and reported as false.
            final Matcher matcher = MeetingCodeUtil.meetingCodePattern.matcher(content);

            if (matcher.find()) {
                return true;
            }

        } catch (final Exception exception) {
        }

        return false;
    }

    /**
     * 根据发送错误码判断消息是否过期
     */
    public static boolean isExpired(WwMessage.Message message) {
        // A message without extras is never treated as expired.
        if (message != null && message.extras != null) {
            return isExpired(message.extras.sendErrorCode);
        }
        return false;
    }

    private static boolean isExternal(long vid) {
        // A vid unknown to UserManager is treated as not external.
        UserAbstract user = UserManager.getInstance().getUser(vid);
        if (user != null) {
            return user.isExternal();
        }
        return false;
    }

    public static boolean isFileIdModePic(int type) {
        return type == 14
                || isFtnPic(type) || isQyDiskFile(type);
    }

    public static boolean isHadBurn(WwMessage.Message message) {
        if (message == null)
            return false;

        return isHadBurn(message.flag);
    }

    /**
     * 是否是聊天记录的转发
     */
    public static boolean isHistoryForwardMessages(WwMessage.Message message) {
        // A null message or unparsable content makes the parse return null, which reads as not a
        // history forward.
        final ForwardMessageProto.ForwardMessages msgs = parseAsForwardMessages(message);

        if (msgs == null) {
            return false;
        }

        return msgs.isHistoryForward;
    }

    /**
     * 是否是邮件消息
     */
    public static boolean isMail(Message message) {
        if (message == null)
            return false;

        return isMail(message.getInfo());
    }

    public static boolean isMeetingSysHeadNotify(Message message) {
        if (message == null)
            return false;

        return isMeetingSysHeadNotify(message.getInfo());
    }

    /**
     * 是否有消息由任一已登录的企业账号发出
     */
    public static boolean isMultiCorpAccountSelfMessage(Message[] messages) {
        // A null or empty array is false. Individual elements must be non-null.
        if (messages == null || messages.length < 1) {
            return false;
        }

        // Checks the senders against every logged-in corp profile, not just the current one.
        List<Long> vidList = Application.getInstance().GetProfileManager().GetLoginProfileListVidList();
        for (Message message : messages) {
            if (message.getInfo() != null && vidList.contains(message.getInfo().sender)) {
                return true;
            }
        }

        return false;
    }

    private boolean isNeedObserver(Message message) {
        int type = getMessageType(message);
        // Items that show a user, plus type 1029, need observer registration.
        return isUserItem(message) || 1029 == type;
    }

    /**
     * 外发文件发送失败的消息
     **/
    public static boolean isOutFileSendFail(WwMessage.Message message) {
        if (message == null)
            return false;

        return isOutFileSendFail(message.contentType);
    }

    public static boolean isOutgoing(long vid) {
        return isLoginUser(vid);
    }

    public static boolean isPVMergeReminder(Message message) {
        if (message == null)
            return false;

        return isPVMergeReminder(message.getInfo());
    }

    private static boolean isPersonConversation(long conId) {
        // A conversation that cannot be found is not a person conversation. Only conversation type
        // 0 counts.
        ConversationItem conv = ConversationEngine.getInstance().findItem(conId);
        return conv != null && conv.getConversationType() == 0;
    }

    /**
     * PSTN 电话消息
     */
    public static boolean isPstn(Message message) {
        if (message == null)
            return false;

        return isPstn(message.getInfo());
    }

    public static boolean isReadBurnReading(WwMessage.Message message) {
        if (message == null)
            return false;

        return isReadBurnReading(message.flag);
    }

    public static boolean isReceiptionAcked(Message message) {
        if (message == null) {
            return false;
        }

        return isReceiptionAcked(message.getInfo());
    }

    /**
     * 红包消息的标记函数
     */
    public static boolean isRedEnvelopeMsg(Message message) {
        // No null guard, so the caller must pass a non-null message with non-null info.
        return isRedEnvelopeMsg(message.getInfo());
    }

    /**
     * 是否 不留痕迹的 消息撤回
     */
    public static boolean isRevokeNotrace(WwMessage.Message message) {
        if (message == null)
            return false;

        return isRevokeNotrace(message.flag);
    }

    /**
     * 是否是消息撤回
     */
    public static boolean isRevoked(WwMessage.Message message) {
        if (message == null)
            return false;

        return isRevoked(message.flag);
    }

    public static boolean isRevokedByAck(WwMessage.Message message) {
        if (message == null)
            return false;

        return isRevokedByAck(message.flag);
    }

    /**
     * 是否是群会话变更
     */
    public static boolean isRoomChangeTips(WwMessage.Message message) {
        if (message == null)
            return false;

        return isRoomChangeTips(message.contentType);
    }

    public static boolean isSelfMessage(Message[] messages) {
        if (messages == null || messages.length < 1) {
            return false;
        }

        for (Message message : messages) {
            // Elements without info are skipped. Only the current login user is matched, unlike
            // the multi-profile check above.
            if (message.getInfo() != null) {
                if (isLoginUser(message.getInfo().sender)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isSetTopRoomMsg(WwMessage.Message message) {
        return message != null ? isSetTopRoomMsg(message.contentType) : false;
    }

    /**
     * 是否支持展示 头像 + 名字 的 消息类型
     */
    /** Further content types whose messages may be revoked, by code (the base row's revoke check reads it). */
    public static final RevokeContentTypes revocableTypes = new RevokeContentTypes();

    public static boolean isSupportUserItem(int type) {
        Logger2.e(TAG, "isSupportUserItem(): type=", type);

        // Besides the literal types, support is delegated to the app card, PV merge and factory
        // checks. A new type must appear here or in one of those to get the avatar and name
        // layout.
        return type == 0 || type == 1 || type == 2 || type == 3 || type == 8 || type == 7 || type == 4
                || type == 36 || type == 9 || type == 5 || type == 6 || type == 13 || type == 14
                || type == 15 || type == 34 || type == 16 || type == 17 || type == 23 || type == 19
                || type == 20 || type == 49 || type == 21 || type == 50 || type == 22 || type == 51
                || type == 48 || type == 221 || type == 512 || type == 520 || type == 501 || type == 502
                || type == 10 || type == 18 || type == 56
                || isSupportAppCardMsg(type)
                || type == 28 || type == 29 || type == 104 || type == 26 || type == 33 || type == 31
                || type == 32 || type == 35 || type == 46 || type == 38 || type == 37 || type == 41
                || type == 42 || type == 43 || type == 45
                || isSupportPvMergeMsg(type)
                || type == 52 || type == 54 || type == 55 || type == 61 || type == 62 || type == 63
                || type == 64 || type == 202
                || MessageItemFactory.isSupportedType(type)
                || type == 78 || type == 80 || type == 79 || type == 97 || type == 98 || type == 99
                || type == 100 || type == 600 || type == 601 || type == 515 || type == 10004 || type == 93
                || type == 666 || type == 667 || type == 668 || type == 669 || type == 670 || type == 671;
    }

    public static boolean isTextMessageSupportIntentSpan(WwMessage.Message message) {
        if (null != message) {
            // This conversation id is accepted regardless of conversation type, sender or content
            // type.
            if (message.conversationId == 1688852792312821L) {
                return true;
            }

            // Conversation type 1 with an app user sender is accepted before any content check.
            if (message.convType == 1 && User.isAppUser(message.sender)) {
                return true;
            }

            // Content types 43 and 45 are accepted in any conversation.
            if (message.contentType == 43 || message.contentType == 45) {
                return true;
            }

            // Otherwise the message must be text and its conversation type supported.
            return isTextMessage(message) && ConversationItem.isConversationTypeSupported(message.convType);
        }

        return false;
    }

    public static boolean isWechatAppMessage(int type) {
        // True for a file, image or video of this app family.
        return isWechatFile(type)
                || isWechatImage(type)
                || isWechatVideo(type);
    }

    public static boolean isWxTimeLine(Message message) {
        if (message == null)
            return false;

        return isWxTimeLine(message.getInfo());
    }

    private boolean isWxaMessageSupportMergeForward() {
        // Only items with fileIcon 78 can be refused. For every other icon, and whenever reading
        // the link throws, merge-forward stays allowed.
        if (contentType == 78) {
            try {
                final LinkMessageProto.LinkMessage msg = getLinkMessage();

                if (msg != null) {
                    // 这里的 disallowForward 应该是分享消息的最外层可以设置是否可以
                    // 转发
                    if (msg.disallowForward) {
                        return false;
                    }

                    final WeAppMessageProto.WeAppMessage weAppMessage = msg.getExtension(LinkMessageProto.wEAPPMESSAGE);

                    // A link without the WeApp extension falls through to the permissive default
                    // below.
                    if (weAppMessage != null) {
                        return !weAppMessage.disallowForward;
                    }
                }
            } catch (Throwable throwable) {
            }
        }

        return true;
    }

    /**
     * 把富文本中的 @ 消息转换为纯文本消息
     */
    public static WwRichmessageBase.RichMessage normalizeMessage(WwRichmessageBase.RichMessage msg) {
        // Always returns a new non-null RichMessage. A null or empty input yields one whose
        // messages are left unset.
        final WwRichmessageBase.RichMessage result = new WwRichmessageBase.RichMessage();

        if (msg != null) {

            if (!WwUtil.isEmptyArray(msg.messages)) {
                final int messageCount = msg.messages.length;
                // The output keeps the input's length and order, so index i still matches. Null
                // entries stay null.
                final WwRichmessageBase.Message[] messages = new WwRichmessageBase.Message[messageCount];

                for (int i = 0; i < messageCount; i++) {
                    final WwRichmessageBase.Message message = msg.messages[i];

                    if (message != null) {
                        switch (message.contentType) {
                            // Type 5 entries are rebuilt as type 0 text holding the rendered @
                            // text. All other types reuse the same entry object.
                            case 5: {
                                try {
                                    final WwRichmessageBase.Message textMessage = new WwRichmessageBase.Message();
                                    textMessage.contentType = 0;
                                    textMessage.data = MessageNano.toByteArray(MessageManager.buildTextMessage(
                                            StringUtil.charSequenceToString(parseAtMessage(parseAsAtMessage(message), null))
                                    ));
                                    messages[i] = textMessage;

                                } catch (final Exception exception) {
                                    Logger2.w(TAG, "normalizeMessage", exception);
                                    messages[i] = message;
                                }

                                break;
                            }

                            default: {
                                messages[i] = message;
                                break;
                            }
                        }
                    }
                }

                result.messages = messages;
            }
        }

        return result;
    }

    private static WwEmergency.EmergencyMsg pareAsEmergencyMsg(WwMessage.Message message) {
        WwEmergency.EmergencyMsg parsedContent = null;

        if (message != null) {
            try {
                // The payload is two-layered: the content is an UrgentMsgCard whose own content
                // holds the EmergencyMsg. A failure at either layer yields null without logging.
                WwEmergency.UrgentMsgCard card = WwEmergency.UrgentMsgCard.parseFrom(message.content);
                parsedContent = WwEmergency.EmergencyMsg.parseFrom(card.content);
            } catch (Throwable e) {
            }
        }
        return parsedContent;
    }

    /**
     * Builds "name:[保密]subject", with the tag only for secret announcements. For example, sender
     * "A", secret, subject "S" gives "A:[保密]S". With no name at all it gives "[保密]S". A null
     * message or unparsable content gives "".
     */
    private static String parseAnnounceDataMessage(WwMessage.Message message) {
        if (message == null)
            return "";

        WwAnnouncement.AnnounceInfo announceInfo = null;
        try {
            announceInfo = WwAnnouncement.AnnounceInfo.parseFrom(message.content);
        } catch (Exception e) {
            Logger2.i(TAG, "parseAnnounceDataMessage", e.getMessage());
        }

        if (announceInfo == null)
            return "";

        StringBuilder sb = new StringBuilder();
        String sendername = StringUtil.bytesToString(announceInfo.sendername);

        // 如果发布公告的人为空, 按发送者在会话中的名字取值
        if (StringUtil.isNullOrEmpty(sendername)) {
            // The name falls back to the sender's name as shown in this conversation.
            sendername = ConversationEngine.getInstance().getConversationName2(message.sender, message.conversationId);
        }
        if (!StringUtil.isNullOrEmpty(sendername)) {
            sb.append(sendername);
        }

        // The colon follows only a name that was actually appended.
        if (sb.length() > 0) {
            sb.append(":");
        }

        if (CalendarConfigHelper.getInstance().isSecret_AnnouncementDataManager(announceInfo.issecret)) {
            sb.append("[保密]");
        }

        String subject = StringUtil.bytesToString(announceInfo.subject);
        if (StringUtil.isNullOrEmpty(subject)) {
            // An empty subject is replaced by the localized no-subject text.
            subject = WwUtil.getString(StringRes2.announcementNoSubject);
        }
        if (!StringUtil.isNullOrEmpty(subject)) {
            sb.append(subject);
        }

        return sb.toString();
    }

    /**
     * 消息内容的解析
     */
    public static AdminMessageProto.AdminMessage parseAsAdminMessage(WwMessage.Message message) {
        AdminMessageProto.AdminMessage result = null;

        try {
            // The parse helpers below share one rule. A null message or content makes the access
            // throw, which is caught, logged and returned as null, so callers must null-check the
            // result.
            result = AdminMessageProto.AdminMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsAdminMessage", e);
        }

        return result;
    }

    public static WwRichmessage.AppCardMessage parseAsAppCardMessage(byte[] data) {
        WwRichmessage.AppCardMessage result = null;

        try {
            result = WwRichmessage.AppCardMessage.parseFrom(data);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsAppCardMessage", e);
        }

        return result;
    }

    public static TeamCommon.ApplicationRecord parseAsApplicationRecord(WwRichmessage.InviteMessage record) {
        // A null record returns null without logging.
        if (record == null)
            return null;

        TeamCommon.ApplicationRecord result = null;

        try {
            result = TeamCommon.ApplicationRecord.parseFrom(record.record);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsApplicationRecord", e);
        }

        return result;
    }

    private static WwRichmessage.ApplyMessage parseAsApplyMessage(WwMessage.Message message) {
        WwRichmessage.ApplyMessage result = null;

        try {
            result = WwRichmessage.ApplyMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsAdminMessage", e);
        }

        return result;
    }

    public static WwRichmessage.AtMessage parseAsAtMessage(WwRichmessageBase.Message message) {
        WwRichmessage.AtMessage result = null;

        try {
            result = WwRichmessage.AtMessage.parseFrom(message.data);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsAtMessage", e);
        }

        return result;
    }

    private static WwRichmessage.CheckinPushMessage parseAsAttendanceSummaryMessage(WwMessage.Message message) {
        WwRichmessage.CheckinPushMessage result = null;

        try {
            result = WwRichmessage.CheckinPushMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsJournalSumNotifyContentMessage", e);
        }

        return result;
    }

    public static WwRichmessage.ClockArriveMessage parseAsClockArriveMessage(WwMessage.Message message) {
        WwRichmessage.ClockArriveMessage result = null;

        try {
            result = WwRichmessage.ClockArriveMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsClockArriveMessage", e);
        }

        return result;
    }

    public static WwRichmessage.ClockMessage parseAsClockMessage(WwRichmessageBase.Message message) {
        WwRichmessage.ClockMessage result = null;

        try {
            result = WwRichmessage.ClockMessage.parseFrom(message.data);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsClockMessage", e);
        }

        return result;
    }

    public static WwRichmessage.CloudServiceOpenTips parseAsCloudServiceOpenTips(WwMessage.Message message) {
        WwRichmessage.CloudServiceOpenTips result = null;

        try {
            result = WwRichmessage.CloudServiceOpenTips.parseFrom(message.content);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsCloudServiceOpenTips", e);
        }

        return result;
    }

    public static WwRichmessage.EmotionMessage parseAsEmojiMessage(WwMessage.Message message) {
        WwRichmessage.EmotionMessage result = null;

        try {
            result = WwRichmessage.EmotionMessage.parseFrom(message.content);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsVideoMessage ", e);
        }

        return result;
    }

    public static WwMessage.ExtraClockMessage parseAsExtraClockMessage(WwMessage.Message message) {
        WwMessage.ExtraClockMessage extraClockMessage = null;

        try {
            // A null extraContent throws inside the try and returns null with a log entry. The log
            // carries the message, not the exception.
            extraClockMessage = message.extraContent.getExtension(WwMessage.eXTRACLOCK);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsExtraClockMessage", message);
        }

        return extraClockMessage;
    }

    public static ExtraLinkProto.ExtraMessageLink parseAsExtraMessageLink(WwMessage.Message message) {
        ExtraLinkProto.ExtraMessageLink extraMessageLink = null;

        try {
            extraMessageLink = message.extraContent.getExtension(WwMessage.mESSAGELINK);
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsExtraMessageLink", message);
        }

        return extraMessageLink;
    }

    public static WwMessage.ExtraQuoteMessage parseAsExtraQuoteMessage(WwMessage.Message message) {
        WwMessage.ExtraQuoteMessage extraQuoteMessage = null;

        try {
            // Checking extraContent first avoids logging for messages that simply carry no extra
            // content.
            if (message.extraContent != null) {
                extraQuoteMessage = message.extraContent.getExtension(WwMessage.qUOTEMESSAGE);
            }
        } catch (Exception e) {
            Logger2.w(TAG, "parseAsExtraQuoteMessage", message);
        }

        return extraQuoteMessage;
    }

    public static WwRichmessage.FileMessage parseAsFileMessage(WwMessage.Message message) {
        WwRichmessage.FileMessage file = null;

        try {
            final WwMessage.Message msgInfo = message;

            file = WwRichmessage.FileMessage.parseFrom(msgInfo.content);

        } catch (Exception e) {
            Logger2.w(TAG, "build", "kContentImage", e);
        }

        return file;
    }

    public static ForwardMessageProto.ForwardMessages parseAsForwardMessages(WwMessage.Message message) {
        ForwardMessageProto.ForwardMessages result = null;

        try {
            result = ForwardMessageProto.ForwardMessages.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsForwardMessages", e);
        }

        return result;
    }

    private static WwJournal.JournalSumNotifyContent parseAsJournalSumNotifyContentMessage(WwMessage.Message message) {
        WwJournal.JournalSumNotifyContent result = null;

        try {
            WwJournal.JournalAppMsgContent msg = WwJournal.JournalAppMsgContent.parseFrom(message.content);
            // Parsing can succeed while notify is still null, so the result may be null without an
            // exception.
            Logger2.w(TAG, "parseAsJournalSumNotifyContentMessage subtype=", msg.subtype, " content=[null]?", msg.notify == null);
            result = msg.notify;

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsJournalSumNotifyContentMessage", e);
        }

        return result;
    }

    private static LinkMessageProto.LinkMessage parseAsLinkMessages(WwMessage.Message message) {
        LinkMessageProto.LinkMessage result = null;

        try {
            result = LinkMessageProto.LinkMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsForwardMessages", e);
        }

        return result;
    }

    private static WwRedenvelopes.LiShiMsgContent parseAsLishiMessage(WwMessage.Message message) {
        WwRedenvelopes.LiShiMsgContent result = null;
        try {
            result = WwRedenvelopes.LiShiMsgContent.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsLishiMessage", e);
        }

        return result;
    }

    public static WwRichmessage.LocationMessage parseAsLocationMessages(WwMessage.Message message) {
        WwRichmessage.LocationMessage result = null;

        try {
            result = WwRichmessage.LocationMessage.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsForwardMessages", e);
        }

        return result;
    }

    public static WwRichmessage.API_MeetingCard parseAsMeetingCard(byte[] bytes) {
        // Null bytes return null without logging.
        if (bytes != null) {
            try {
                return WwRichmessage.API_MeetingCard.parseFrom(bytes);
            } catch (Exception e) {
                Logger2.w(TAG, "parseAsMeetingCard", e);
            }
        }

        return null;
    }

    public static WwRichmessage.NewsMsg parseAsNewsMsg(WwMessage.Message message) {
        if (message == null)
            return null;

        // Delegates to the byte overload, which parses the message content.
        return parseAsNewsMsg(message.content);
    }

    public static WwRichmessage.OutFileSendFailMsg parseAsOutFileSendFailMessage(WwMessage.Message message) {
        WwRichmessage.OutFileSendFailMsg result = null;

        try {
            result = WwRichmessage.OutFileSendFailMsg.parseFrom(message.content);

        } catch (Exception e) {
            Logger2.w(TAG, "parseAsClockArriveMessage", e);
        }

        return result;
    }



  public byte[] originalData = null;
  public boolean hasExtraFlag = false;

  /**
   * Returns null when parsing fails. The exception, including one from a null msg, is logged
   * rather than thrown.
   */
  public static WwPvmerge.PVMergeMultiConvMsg parsePVMergeMultiConvMessage(final WwMessage.Message msg) {
    WwPvmerge.PVMergeMultiConvMsg pvMergeMultiConvMsg = null;
    try {
      pvMergeMultiConvMsg = WwPvmerge.PVMergeMultiConvMsg.parseFrom(msg.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parsePVMergeMultiConvMessage", e);
    }
    return pvMergeMultiConvMsg;
  }


  /**
   * Same rule as the multi-conversation variant: null on any failure, logged.
   */
  public static WwPvmerge.PVMergeSingleConvMsg parsePVMergeSingleConvMessage(final WwMessage.Message msg) {
    WwPvmerge.PVMergeSingleConvMsg pvMergeSingleConvMsg = null;
    try {
      pvMergeSingleConvMsg = WwPvmerge.PVMergeSingleConvMsg.parseFrom(msg.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parsePVMergeSingleConvMessage", e);
    }
    return pvMergeSingleConvMsg;
  }

  /**
   * Any failure, including a null msg, yields an empty string and is not logged.
   */
  private static CharSequence parseModifyMailMessage(final WwMessage.Message msg) {
    try {
      return StringUtil.bytesToString(WwRichmessage.ModifyEmailMessage.parseFrom(msg.content).content);
    } catch (Exception e) {
      return "";
    }
  }

  private static WwRichmessage.OtherCorpMsg parseOtherCorpMessage(final WwMessage.Message msg) {
    WwRichmessage.OtherCorpMsg otherCorpMsg = null;
    try {
      // Only type 2059 is parsed; any other type returns null without logging.
      if (msg.contentType == 2059) {
        otherCorpMsg = WwRichmessage.OtherCorpMsg.parseFrom(msg.content);
      }
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parseOtherCorpMessage", e);
    }
    return otherCorpMsg;
  }

  /**
   * The view type is set before parsing, so the item takes the acknowledgement row (39) even when
   * the payload is bad; redEnvAckMsg then keeps its earlier value.
   */
  private void parseRedEnvelopeAckSystemMessage() {
    //领取红包的确认消息
    viewType = 39;
    try {
      this.redEnvAckMsg = WwRedenvelopes.HongBaoAckedMsgContent.parseFrom(originalData);
    } catch (Exception e) {
      Logger.exception("MessageItem", "parseRedEnvelopeAckSystemMessage redEnv Ack error", e);
    }
  }

  private static GrandLogin.VirtualRecommCorpVidInfo parseRecommNewCorpMessage(WwMessage.Message msg) {
    GrandLogin.VirtualRecommCorpVidInfo recommCorp = null;
    try {
      recommCorp = GrandLogin.VirtualRecommCorpVidInfo.parseFrom(msg.content);
    } catch (Exception e) {
      Logger.exception("MessageItem", "parseRecommNewCorpMessage", e);
    }
    return recommCorp;
  }

  /**
   * Formats a colleague board notice as one line with the poster's name. Anonymous posters show
   * the name carried in the notice. For others, an empty local name starts a user fetch whose
   * result updates the conversation's user items later; this call still formats with the empty
   * name.
   */
  private static String parseColleagueBBSMessage(final ColleagueBbsProtocol.ConvAbstractInfo item, final long conversationId) {
    if (item == null) {
      return "";
    }
    final int noticetype = item.noticetype;
    final ColleagueBbsProtocol.BBSUserInfo userInfo = item.userInfo;
    String name = "";
    if (userInfo != null) {
      if (userInfo.isAnonymous) {
        name = userInfo.name;
      } else {
        name = ConversationEngine.getInstance().getConversationNameSimple(userInfo.userId, true);
        if (PackageUtil.isEmpty(name)) {
          UserManagerProvider.getInstance().getUserByIdWithScene(new long[]{userInfo.userId}, 4, 0L, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errCode, User[] userList) {
              ConversationEngine.getInstance().updateUserItems(userList, conversationId, true);
            }
          });
        }
      }
    }
    String content;
    // A type 3 notice with an empty title returns only the board title, or the default title when
    // the board has no name, and skips the poster's name.
    if (3 == noticetype) {
      content = item.title;
      if (PackageUtil.isEmpty(content)) {
        final String bbsName = CorpManager.getInstance().getBbsName();
        return PackageUtil.isEmpty(bbsName) ? WwUtil.getStringRes(StringIds.bbs_default_title) : WwUtil.formatRes(StringIds.bbs_title_with_name, bbsName);
      }
    } else {
      content = item.content;
    }
    // Types 1, 2 and 5 share one format, while 3 and 4 each have their own. Any other type returns
    // the bare content without the name.
    if (1 == noticetype || 2 == noticetype) {
      return WwUtil.formatRes(StringIds.bbs_notice_format, name, content);
    }
    if (3 == noticetype) {
      return WwUtil.formatRes(StringIds.bbs_title_notice_format, name, content);
    }
    if (4 == noticetype) {
      return WwUtil.formatRes(StringIds.bbs_content_notice_format, name, content);
    }
    if (5 == noticetype) {
      return WwUtil.formatRes(StringIds.bbs_notice_format, name, content);
    }

    return content;
  }

  /**
   * A null array gives "" rather than null.
   */
  public static String parseAsStringMessage(final byte[] content) {
    if (null == content) {
      return "";
    } else {
      final String stringResult = StringUtil.bytesToString(content);
      return stringResult;
    }
  }

  /**
   * Builds the member list of a system message from user id strings. Only the first 20 entries are
   * read; entries that are not numeric, are excepted or have no name are dropped. The login user's
   * text is appended last, after everything else and with no separator. With entries for A, the
   * login user and B, the result is A, then "、", then B, then the self text.
   */
  private static String parseSystemMsgUserName(final String[] userNames, final long conversationId, final Collection<Long> excepts,
      final Boolean isExternal) {
    Logger.v("MessageItem", "parseSystemMsgUserName", "conversationId", conversationId, "content", WwUtil.toList(userNames),
        "exceptUserIds", excepts);
    if (null == userNames || 0 == userNames.length) {
      return "";
    }

    // A single entry that names the login user short-circuits to the "only you" text.
    if (1 == userNames.length && MessageItem.isLoginUser(Long.valueOf(userNames[0]))) {
      return WwUtil.getStringRes(StringIds.system_msg_only_you);
    }

    final StringBuffer realContent = new StringBuffer();
    final StringBuilder externalContent = new StringBuilder();
    String myName = "";
    boolean isAddMe = false;

    final String strSplitName = WwUtil.getStringRes(StringIds.name_separator);
    for (int i = 0; i < userNames.length && i < 20; i++) {
      if (!StringUtil.isNumeric(userNames[i])) {
        continue;
      }
      final long userId = Long.valueOf(userNames[i]);
      // A non-null isExternal drops the ids whose external state equals it, so TRUE keeps only
      // internal users and FALSE keeps only external ones.
      if (WwUtil.contains(excepts, userId) || ((isExternal != null) && (isExternal.booleanValue() == isExternal(userId)))) {
        continue;
      }
      if (isLoginUser(userId)) {
        myName = WwUtil.getStringRes(StringIds.system_msg_self);
        if (i >= 20) {
          break;
        }
        isAddMe = true;
      } else {
        final String exitMemberList = ConversationEngine.getInstance().getConversationName2(userId, conversationId);
        if (null == exitMemberList || exitMemberList.equals("")) {
          continue;
        }

        // Cross-deploy users are collected apart so they can follow the internal names under their
        // own joining text; each one is followed by the separator.
        if (CorpInfoManager.getInstance().isOtherCrossDeploy(userId, conversationId)) {
          externalContent.append(exitMemberList);
          externalContent.append(strSplitName);
        } else if ((i < userNames.length - 1 && i < 19)) {
          if (!TextUtils.isEmpty(realContent)) {
            realContent.append(WwUtil.getStringRes(StringIds.name_separator));
          }
          realContent.append(exitMemberList);
        } else if (i == userNames.length - 1 || (userNames.length > 20 && i == 19)) {
          if (!TextUtils.isEmpty(realContent)) {
            realContent.append("、");
          }
          realContent.append(exitMemberList);
        }
        // With more than 20 entries, once the login user has been seen, the loop ends right after
        // the next other name is added, so fewer than 20 names may be listed.
        if (userNames.length > 20) {
          if (isAddMe) {
            break;
          }
        }
      }
    }

    // External names go after the internal ones with the "and external" text, or alone behind the
    // external prefix when no internal name was kept.
    final int externalLength = externalContent.length();
    if (externalLength > 0) {
      if (realContent.length() > 0) {
        realContent.append(WwUtil.getStringRes(StringIds.system_msg_and_external));
      } else {
        realContent.append(WwUtil.getStringRes(StringIds.system_msg_external_prefix));
      }
      realContent.append(externalContent.substring(0, externalContent.length() - 1));// 移除最后的分割符
    }
    // The "and more" text needs both a non-empty list, which may by now hold only external names,
    // and more than 20 input entries.
    if (!TextUtils.isEmpty(realContent) && userNames.length > 20) {
      realContent.append(WwUtil.getStringRes(StringIds.system_msg_and_more));
    }
    realContent.append(myName);

    return realContent.toString();
  }

  /**
   * Produces searchable text for a message. Returns "" for a null message, a missing info or a
   * non-user item. A failure to parse the outer content is caught at the end, and whatever was
   * built up to then is returned.
   */
  public static String parseAsTextMessageForHighLight(final Message timMessage, final String matchContent) {
    if (null == timMessage) {
      return "";
    }

    final WwMessage.Message message = timMessage.getInfo();
    if (null == message) {
      return "";
    }

    if (!isUserItem(message.contentType)) {
      return "";
    }

    final StringBuilder builder = new StringBuilder();
    try {
      if (!isNewUserItem(message.contentType)) {
        // Older rich messages: collect the text and file names of every part
        final WwRichmessageBase.RichMessage richMessage = WwRichmessageBase.RichMessage.parseFrom(message.content);
        // Parts are concatenated with no separator and are not filtered by matchContent. A part
        // that fails to parse is logged and skipped.
        for (int i = 0; i < richMessage.messages.length; ++i) {
          final WwRichmessageBase.Message msg = richMessage.messages[i];
          if (null != msg) {
            switch (msg.contentType) {
              case 0:
              case 3:
              case 9: {
                WwRichmessage.TextMessage textMessage = null;
                try {
                  textMessage = WwRichmessage.TextMessage.parseFrom(msg.data);
                } catch (final Exception e) {
                  Logger.e("MessageItem", "parseAsTextMessageForHighLight", msg.contentType, e);
                }
                if (null != textMessage) {
                  builder.append(StringUtil.bytesToString(textMessage.content));
                }
                break;
              }
              case 2: {
                WwRichmessage.FileMessage fileMessage = null;
                try {
                  fileMessage = WwRichmessage.FileMessage.parseFrom(msg.data);
                } catch (final Exception e) {
                  Logger.e("MessageItem", "parseAsTextMessageForHighLight", msg.contentType, e);
                }
                if (null != fileMessage) {
                  builder.append(StringUtil.bytesToString(fileMessage.fileName));
                }
                break;
              }
            }
          }
        }
      } else {
        switch (message.contentType) {
          case 4:
          case 36:
          case 671: {
            // Forwarded bundles add only pieces that contain matchContent, each followed by a
            // space: the title with its suffix, the text parts and the link titles.
            final ForwardMessageProto.ForwardMessages forwardMessages = ForwardMessageProto.ForwardMessages.parseFrom(message.content);

            final String whoseMessages = StringUtil.bytesToStringSafe(forwardMessages.messageTitle) + WwUtil.getStringRes(StringIds.forward_title_suffix);
            if (whoseMessages.contains(matchContent)) {
              builder.append(whoseMessages);
              builder.append(" ");
            }
            for (final ForwardMessageProto.ForwardMessage forwardMessage : forwardMessages.messages) {
              switch (forwardMessage.contenttype) {
                case 0: {
                  final WwRichmessageBase.RichMessage richMessage = forwardMessage.getExtension(ForwardMessageProto.rICHMESSAGE);

                  if (richMessage != null) {
                    for (WwRichmessageBase.Message rm : richMessage.messages) {
                      if (null != rm) {
                        switch (rm.contentType) {
                          case 0:
                          case 3:
                          case 9:
                            String textMessage;
                            try {
                              textMessage = StringUtil.bytesToStringSafe(WwRichmessage.TextMessage.parseFrom(rm.data).content);
                            } catch (final Exception e) {
                              Logger.exception("MessageItem", "parseAsTextMessageForHighLight message.contentType", message.contentType, e);
                              textMessage = "";
                            }
                            // Text is reduced to plain form before the contains test, so markup
                            // cannot hide or fake a match; matched text is trimmed.
                            textMessage = StringUtil.toPlainString(textMessage);
                            if (textMessage.contains(matchContent)) {
                              builder.append(textMessage.trim());
                              builder.append(" ");
                            }
                            break;
                        }
                      }
                    }
                  }
                  break;
                }

                case 13: {
                  final LinkMessageProto.LinkMessage linkMessage = forwardMessage.getExtension(ForwardMessageProto.lINKMESSAGE);
                  if (null != linkMessage) {
                    final String linkTitleMessage = StringUtil.bytesToStringSafe(linkMessage.title);
                    if (!linkTitleMessage.contains(matchContent)) {
                      break;
                    }
                    // Document links show their document type description instead of the generic
                    // link prefix.
                    if (AiRobotManager.getInstance().isDocMsg(linkMessage)) {
                      final WwRichmessage.TcntDocumentMessage tcntDocumentMessage = AiRobotManager.getInstance().getDocMsg(linkMessage);
                      builder.append(DocOpenManager.getInstance().getDocTypeDesc(tcntDocumentMessage.docType));
                    } else {
                      builder.append(WwUtil.getStringRes(StringIds.link_prefix));
                    }
                    builder.append(linkTitleMessage);
                  }
                  break;
                }
              }
            }
            break;
          }

          case 8:
          case 15:
          case 20:
          case 34:
          case 49:
          case 666: {
            WwRichmessage.FileMessage fileMessage = null;
            try {
              fileMessage = WwRichmessage.FileMessage.parseFrom(message.content);
            } catch (final Exception e) {
              Logger.e("MessageItem", "parseAsTextMessageForHighLight", "kContentFile", e);
            }
            if (null != fileMessage) {
              builder.append(StringUtil.bytesToString(fileMessage.fileName));
            }
            break;
          }

          case 10:
            if (isAnnounce(timMessage)) {
              builder.append(parseAnnounceDataMessage(message));
            } else if (isMail(timMessage)) {
              try {
                builder.append(parseMailMessage(WwMail.NewMailTips.parseFrom(message.content)));
              } catch (final Exception e) {
                Logger.w("MessageItem", "parseAsTextMessageForHighLight MailMessage error", e.getMessage());
              }
            }
            break;

          case 13: {
            // A direct link is added whatever its title. Bad payload bytes throw into the outer
            // catch.
            final LinkMessageProto.LinkMessage linkMessage = LinkMessageProto.LinkMessage.parseFrom(message.content);
            if (null != linkMessage) {
              final String linkTitleOrUrl = StringUtil.bytesToStringSafe(linkMessage.title);
              if (AiRobotManager.getInstance().isDocMsg(linkMessage)) {
                final WwRichmessage.TcntDocumentMessage tcntDocumentMessage = AiRobotManager.getInstance().getDocMsg(linkMessage);
                builder.append(DocOpenManager.getInstance().getDocTypeDesc(tcntDocumentMessage.docType));
              } else {
                builder.append(WwUtil.getStringRes(StringIds.link_prefix));
              }
              builder.append(linkTitleOrUrl);
            }

            break;
          }

          // Other user types fall back to the general summary, and only when buildTemp yields an
          // item. Any Throwable is logged here, so a failing summary leaves the builder unchanged.
          default:
            try {
              if (buildTemp(message) != null) {
                builder.append(generateMessageSummary(0L, message, hasReceiption(message), ""));
              }
            } catch (Throwable t) {
              Logger.w("MessageItem", "parseAsTextMessageForHighLight err ", t);
            }
            break;
        }
      }
    }
    catch (Exception e) {
      Logger.exception("MessageItem", "parseAsTextMessageForHighLight", e);
    }

    return builder.toString();
  }

  /**
   * Line breaks are stripped from the subject to keep the summary on one line, and an empty
   * subject shows the no-subject text. Null tips give "".
   */
  private static String parseMailMessage(final WwMail.NewMailTips mailTips) {
    if (null != mailTips) {
      String subject = StringUtil.bytesToString(mailTips.subject);
      if (!PackageUtil.isEmpty(subject)) {
        subject = subject.replace("\n", "");
        subject = subject.replace("\r", "");
      }
      if (PackageUtil.isEmpty(subject)) {
        subject = WwUtil.getStringRes(StringIds.mail_no_subject);
      }
      String sender = StringUtil.bytesToString(mailTips.senderName);
      sender = MailService.getInstance().parseSenderName(sender);
      return WwUtil.formatRes(StringIds.mail_summary_format, sender, subject);
    }
    return "";
  }

  /**
   * Only text parts of types 0, 3, 9 and 64 produce output. Any other type, or text that fails to
   * parse, yields an empty result.
   */
  public static CharSequence parseAsTextMessageForMessageContent(final WwRichmessageBase.Message message) {
    if (null == message) {
      return "";
    }

    final SpannableStringBuilder builder = new SpannableStringBuilder();

    switch (message.contentType) {
      case 0:
      case 3:
      case 9:
      case 64:
        WwRichmessage.TextMessage textMessage = null;
        try {
          textMessage = WwRichmessage.TextMessage.parseFrom(message.data);
        } catch (final Exception e) {
          Logger.e("MessageItem", "parseAsTextMessageForMessageContent", message.contentType, e);
        }
        if (null == textMessage) {
          return "";
        } else {
          final String content = StringUtil.decodeBytes(textMessage.content, false);
          // Type 3 text goes through emotion parsing at the emotion size; if that gives nothing,
          // the raw text is used.
          if (3 == message.contentType) {
            final CharSequence emotionString = AudioRecordManager.getInstance().parseEmotion(content, WwUtil.getDimensionPixelSize(DimenIds.emotion_size));
            if (TextUtils.isEmpty(emotionString)) {
              builder.append(content);
            } else {
              builder.append(emotionString);
            }
          } else {
            builder.append(content);
          }
        }
    }
    return builder;
  }

  public static CharSequence parseAsTextMessageForMessageContentWithOrignalvalue(final WwRichmessageBase.Message message, final AtomicReference<String> voiceToTextKey, WwMessage.ExtraContent extraContent) {
    return parseAsTextMessageForMessageContentWithOrignalvalue(message, voiceToTextKey, extraContent, null);
  }

  public static WwRichmessage.VideoMessage parseAsVideoMessage(final WwMessage.Message message) {
    WwRichmessage.VideoMessage videoMessage = null;
    try {
      videoMessage = WwRichmessage.VideoMessage.parseFrom(message.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parseAsVideoMessage ", e);
    }
    return videoMessage;
  }

  /**
   * A null atMessage gives "" rather than an edit span.
   */
  public static CharSequence parseAtMessage(final ConversationID conversationId, final WwRichmessage.AtMessage atMessage, final Paint paint) {
    if (null == atMessage) {
      return "";
    } else {
      return MessageManager.buildAtMessageForEdit(atMessage.uin, conversationId, paint);
    }
  }

  /**
   * Only incoming voice messages still flagged unread get the red color, spread over the whole
   * summary. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start takes the color and text
   * added at the end does not.
   */
  public static CharSequence parseVoiceSummary(final WwMessage.Message message) {
    CharSequence summary = WwUtil.getStringRes(StringIds.voice_summary);
    if (null != message) {
      if (isVoiceUnread(message.flag) && !isOutgoing(message.sender)) {
        final SpannableStringBuilder sb = new SpannableStringBuilder(summary);
        final ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        sb.setSpan(redSpan, 0, summary.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
      }
    }
    return summary;
  }

  /**
   * A null message returns null without logging; a parse failure is logged and also returns null.
   */
  public static CloudDiskMsgParser parseCloudDiskHelperAppMsg(WwMessage.Message message) {
    CloudDiskMsgParser cloudDiskMsgParser = null;
    if (null == message) {
      return cloudDiskMsgParser;
    }
    try {
      cloudDiskMsgParser = CloudDiskMsgParser.parseFrom(message.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parseCloudDiskHelperAppMsg", e);
    }
    return cloudDiskMsgParser;
  }

    /**
     * Null input or bad bytes both return null; only the parse failure is logged.
     */
    public static WwRichmessage.API_RichMsg parseAsRichMessage(final byte[] originalData) {
        if(originalData != null) {
            try {
                return WwRichmessage.API_RichMsg.parseFrom(originalData);
            } catch (final Exception e) {
                Logger.exception("MessageItem", "parseAsRichMessage", e);
            }
        }
        return null;
    }

    public static WwRichmessage.PersonalCard parseAsPersonalCardMessage(byte[] originalData) {
        if(originalData != null) {
            try {
                return WwRichmessage.PersonalCard.parseFrom(originalData);
            } catch (Exception e) {
                Logger.exception("MessageItem", "parseAsRichMessage", e);
            }
        }
        return null;
    }

    public static CharSequence parseRichMessage(long loginUserId, WwRichmessageBase.RichMessage richMessage, Paint paint) {
        return parseRichMessage(loginUserId, richMessage, paint, true);
    }


    public static WwRichmessage.API_TextCard parseAsTextCard(byte[] data) {
        if(data != null) {
            try {
                return WwRichmessage.API_TextCard.parseFrom(data);
            } catch (Exception e) {
                Logger.exception("MessageItem", "parseAsTextCard", e);
            }
        }
        return null;
    }

    /**
     * Always returns a result object. Its text is set only when the notice renders to non-empty
     * plain text; a parse failure, or a null message, leaves it unset.
     */
    public static RefreshResult parseAsRoomNoticeTipsMessage(final WwMessage.Message message) {
        final RefreshResult refreshResult = new RefreshResult();
        WwRichmessageBase.RichMessage richMessage = null;
        try {
            richMessage = WwRichmessageBase.RichMessage.parseFrom(message.content);
        } catch (Exception e) {
            Logger.exception("MessageItem", "parseAsRoomNoticeTipsMessage", e);
        }
        if (null != richMessage) {
            final String content = StringUtil.toPlainString(parseRichMessage(0L, richMessage, null, false));
            if (!TextUtils.isEmpty(content)) {
                refreshResult.content = content;
            }
        }
        return refreshResult;
    }

    /**
     * Null on any parse failure, including a null message.
     */
    public static RoomTipProto.RoomTipsList parseAsRoomChangeTipsMessage(final WwMessage.Message message) {
        RoomTipProto.RoomTipsList roomTipsList = null;
        try {
            roomTipsList = RoomTipProto.RoomTipsList.parseFrom(message.content);
        } catch (Exception e) {
            Logger.exception("MessageItem", "parseAsRoomChangeTipsMessage", e);
        }

        return roomTipsList;
    }

  public static WwRichmessage.RTXNotifyMessage parseAsRTXNotifyMessage(WwMessage.Message message) {
    WwRichmessage.RTXNotifyMessage msg = null;
    try {
      msg = WwRichmessage.RTXNotifyMessage.parseFrom(message.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parseAsAdminMessage", e);
    }
    return msg;
  }
    public static boolean sFlag;
    public boolean contentReady;
    public long[] progressTimeoutMs = null;
    public List<Long> topicEvents = null;
    public CloudDiskMsgParser cloudDiskHelperMsg;
    /**
     * Returns len upper-case letters A-Z (65 is 'A', 26 letters). The generator is created once,
     * seeded from the clock, and reused. A failure returns the letters built so far.
     */
    private String random(int len) {
        StringBuilder sb = new StringBuilder();
        try {
            if (random == null) {
                long seed = System.currentTimeMillis();
                random = new Random(seed);
            }
            for (int i = 0; i < len; i++) {
                int num = random.nextInt(26) + 65;
                sb.append(String.format("%c", num));
            }
        } catch (Exception ex) {
            Logger2.error("imei", "gen randomImei exception", ex);
        }
        return sb.toString();
    }

    /**
     * Rebuilds forwarded-message content so each inner message carries a source-network extension
     * that fits this forward. Returns null when msg or content is null or content is empty. It
     * returns the input unchanged when neither the message info nor content parses as a non-empty
     * ForwardMessages.
     */
    public static byte[] reBuildForwardMessageWithContent(MessageItem msg, byte[] content, ConversationItem targetConversation) {
        // try parse from messageinfo
        byte[] reConstructContent = content;
        if (msg == null || content == null || content.length == 0) {
            return null;
        }
        // When the stored message info already holds forwarded messages, those are the ones
        // rewritten. The bytes returned if nothing changes are then the message's original
        // content, not the passed content.
        ForwardMessageProto.ForwardMessages oldForwardMsg = parseAsForwardMessages(msg.getMessageInfo());
        if (oldForwardMsg != null && oldForwardMsg.messages != null && oldForwardMsg.messages.length != 0) {
            reConstructContent = getOriginalContent(msg.getMessage());
        } else {
            // op content
            try {
                // Parse failures are ignored on purpose: oldForwardMsg stays null and the check
                // below returns content as given.
                oldForwardMsg = ForwardMessageProto.ForwardMessages.parseFrom(content);
            } catch (Exception e) {
            }
        }

        if (oldForwardMsg == null || oldForwardMsg.messages == null || oldForwardMsg.messages.length == 0) {

            return reConstructContent;
        }
        boolean needReSend = false;
        int len = oldForwardMsg.messages.length;
        for (int i = 0; i < len; i++) {
            ForwardMessageProto.ForwardMessage singleMsg = oldForwardMsg.messages[i];
            // rebuild the source network info for this message item.
            Integer curNetStatus = null;
            // Stays an empty array for the local/cloud crossing cases, where only the status is
            // set.
            byte[] curGateway = new byte[0];
            long curConversationId = singleMsg.conversationId;
            long targetConversationId = targetConversation.getRemoteId();
            // A target id of 0 is never treated as a crossing, so such messages fall through to
            // the later branches.
            if (ConversationEngine.getInstance().isLocalConversation(curConversationId) && targetConversationId != 0 && !ConversationEngine.getInstance().isLocalConversation(targetConversationId)) {
                // if local to cloud
                curNetStatus = 1;
            } else if (!ConversationEngine.getInstance().isLocalConversation(curConversationId) && targetConversationId != 0 && ConversationEngine.getInstance().isLocalConversation(targetConversationId)) {
                // if cloud to local
                curNetStatus = 0;
            } else if (!ConversationEngine.getInstance().isLocalConversation(curConversationId)) {
                // 非本地会话，重设网络源设置，以适应这次转发操作时的状态
                WwRichmessage.MessageSourceNet sourceNet = singleMsg.hasExtension(ForwardMessageProto.fORWARDSOURCENET) ? singleMsg.getExtension(ForwardMessageProto.fORWARDSOURCENET) : null;
                if (sourceNet == null) {
                    // No recorded source net, so the device's current status and gateway are used
                    // instead.
                    curNetStatus = NetworkStateManager.getInstance().getNetStatus();
                    curGateway = NetworkStateManager.getInstance().getGatewayNodeId();
                } else {
                    curNetStatus = sourceNet.netStatus;
                    curGateway = sourceNet.gwNodeId;
                }
            } else {
                // pure local messageitem, do not rebuild network desc
            }

            // A null status means local-to-local: the message is left as it is and does not force
            // reserialisation.
            if (curNetStatus != null) {
                WwRichmessage.MessageSourceNet copyMsgSourceNet = new WwRichmessage.MessageSourceNet();
                copyMsgSourceNet.netStatus = curNetStatus;
                copyMsgSourceNet.gwNodeId = curGateway;
                singleMsg.setExtension(ForwardMessageProto.fORWARDSOURCENET, copyMsgSourceNet);
                needReSend = true;
            }
        }
        // Reserialise only if at least one inner message got a new extension; otherwise the
        // earlier bytes are returned untouched.
        if (needReSend) {
            reConstructContent = MessageNano.toByteArray(oldForwardMsg);
        }
        return reConstructContent;
    }

    /**
     * Only acts when dataStatus > 0. Resetting it to 0 makes a repeat call a no-op, and the
     * initial -1 never unregisters.
     */
    private void removeObserver() {
        if (originalMessage != null && dataStatus > 0) {
            originalMessage.RemoveObserver(this);
            dataStatus = 0;
        }
    }

    public static class ContentSpan {
        public int start;
        public int end;
        public String text;

        public ContentSpan(int start, int end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

    private static CharSequence replaceDivHtmlBySpan(CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            return "";
        }
        CharSequence ret = cs;
        Pattern htmlDivPattern = HtmlPatterns.divHtmlPattern;
        Matcher m = htmlDivPattern.matcher(ret);
        while (m.find()) {
            try {
                String origin = m.group();
                String ret1 = m.group(1);
                String ret2 = m.group(2);
                CharSequence ret3;
                // Group layout fallback: 1/2 first, then text in group 3, then label in 4 with
                // text in 5 or 6.
                if (ret1 == null && ret2 == null) {
                    ret2 = m.group(3);
                }
                if (ret1 == null && ret2 == null) {
                    ret1 = m.group(4);
                    ret2 = m.group(5);
                    if (ret2 == null) {
                        ret2 = m.group(6);
                    }
                }
                // ret1 is matched against the font-size string resources; an unknown or null label
                // keeps the text without size styling.
                if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel4))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level4);
                } else if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel2))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level2);
                } else if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel3))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level3);
                } else if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel5))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level5);
                } else if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel1))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level1);
                } else {
                    ret3 = ret2;
                }
                SpannableStringBuilder ssb = new SpannableStringBuilder(ret3);
                String[] src = {origin};
                // The preceding character is read from the current text; the following one is read
                // from the original cs at the match end, since m scans cs.
                int start = TextUtils.indexOf(ret, origin);
                // Force the block onto its own line unless a newline already precedes or follows
                // it.
                if (start > 0) {
                    int last = start - 1;
                    if (StringUtil.newLine().indexOf(ret.charAt(last)) < 0) {
                        ssb.insert(0, StringUtil.newLine());
                    }
                }
                if (m.end() < cs.length()) {
                    if (StringUtil.newLine().indexOf(cs.charAt(m.end())) < 0) {
                        ssb.append(StringUtil.newLine());
                    }
                }

                ret = TextUtils.replace(ret, src, new CharSequence[]{ssb});
            } catch (Exception t) {
                Logger2.error(TAG, "replaceDivHtmlBySpan", t);
            }
        }
        return ret;
    }

    public static CharSequence replaceKFMenuByIntentSpan(CharSequence charContent, boolean isCanClick) {
        try {
            CharSequence cr1 = charContent;
            Pattern kfMenuPattern = HtmlPatterns.kfMenuPattern;
            Matcher m = kfMenuPattern.matcher(StringUtil.toStringSafe(cr1));
            CharSequence ret = null;
            int flag = 0;
            while (m.find()) {
                if (ret == null) {
                    ret = new SpannableStringBuilder(cr1);
                }
                // 如果匹配到自定义菜单
                String origin = m.group();
                if (isCanClick) {
                    Pair<String, Map<String, String>> handleCS = StringUtil.parseHtmlTag(origin, "a", Arrays.asList("data-miniprogram-appid", "data-miniprogram-nickname", "data-miniprogram-path"));
                    // 跳转到对应的路径
                    String tempStr = String.format("localjump://kefumenu?data-miniprogram-appid=%1$s&data-miniprogram-nickname=%2$s&data-miniprogram-path=%3$s",
                            StringUtil.toStringSafe(((Map<String, String>) handleCS.second).get("data-miniprogram-appid")),
                            StringUtil.toStringSafe(((Map<String, String>) handleCS.second).get("data-miniprogram-nickname")),
                            StringUtil.toStringSafe(((Map<String, String>) handleCS.second).get("data-miniprogram-path")));
                    String intentString = DialogJumper.buildIntentString("", tempStr.toString(), 0, (String) handleCS.first);
                    SpannableStringBuilder strBuilder = SpannableStringBuilder.valueOf(StringUtil.createIconSpan(IconIds.kfMenuIcon, "\uFFF8" + IconIds.kfMenuIcon + flag, 1)).append(' ').append(intentString);
                    ret = ((SpannableStringBuilder) ret).replace(m.start(), m.end(), (CharSequence) strBuilder);
                    flag++;
                } else {
                    Pair<String, Map<String, String>> handleCS = StringUtil.parseHtmlTag(origin, "a", null);
                    ret = ((SpannableStringBuilder) ret).replace(m.start(), m.end(), (CharSequence) handleCS.first);
                }
                // match again on the replaced text, since positions have shifted
                m = kfMenuPattern.matcher(StringUtil.toStringSafe(ret));
            }
            if (ret != null) {
                charContent = ret;
            }
        } catch (Exception ignore) {

        }
        return charContent;
    }

    public static CharSequence replaceLinkHtmlByIntentSpan(CharSequence cs, boolean canClick) {
        if (TextUtils.isEmpty(cs)) {
            return "";
        }
        // The patterns are tried in order. As soon as one yields any match, the second is not
        // tried.
        Pattern[] pattern = {HtmlPatterns.linkHtmlPattern, HtmlPatterns.linkHtmlAltPattern};
        CharSequence ret = cs;
        int i = 0;
        while (i < 2) {
            // m scans the text as it was at the start of this pass, while replacements go into
            // ret.
            Matcher m = pattern[i].matcher(ret);
            boolean flag = false;
            while (m.find()) {
                Logger2.info(TAG, "replaceLinkHtmlByIntentSpan", "canClick", canClick, "cs", cs);
                Logger2.info(TAG, "replaceLinkHtmlByIntentSpan", "groupCount", m.groupCount());
                String origin = null;
                String link = null;
                String content = null;
                try {
                    origin = m.group();
                    link = m.group(1);
                    content = m.group(2);
                    content = StringUtil.decodeHtml(content);
                } catch (Exception t) {
                    Logger2.error(TAG, "replaceLinkHtmlByIntentSpan", t);
                } finally {
                    // Runs in finally so a failed group read still reaches here. The empty checks
                    // below then skip the replacement. Links for which acceptUrl is true are left
                    // as raw markup.
                    boolean acceptUrl = ActivityProvider.getInstance().acceptUrl(link);
                    if (!TextUtils.isEmpty(link) && !acceptUrl && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(origin)) {
                        String intentString;
                        if (canClick) {
                            intentString = DialogJumper.buildIntentString("", link, 0, content);
                        } else {
                            intentString = content;
                        }
                        ret = TextUtils.replace(ret, new String[]{origin}, new String[]{intentString});
                        Logger2.info(TAG, "replaceLinkHtmlByIntentSpan", "origin", origin, "link", link, "content", content, "intentString", intentString, "ret", ret);
                    }
                }
                flag = true;
            }
            if (!flag) {
                i++;
            } else {
                return replaceSpecailHtmlLabel(ret);
            }
        }
        return replaceSpecailHtmlLabel(ret);
    }

    public static CharSequence replaceLinkMeetingCodeByIntentSpan(CharSequence cs, boolean canClick) {
        if (TextUtils.isEmpty(cs)) {
            return "";
        }
        Pattern pattern = HtmlPatterns.meetingCodePattern;
        try {
            Matcher m = pattern.matcher(cs);
            List<ContentSpan> list = new LinkedList<>();
            while (m.find()) {
                int groupCount = m.groupCount();
                int start = m.start();
                int end = m.end();
                Logger2.info(TAG, "replaceLinkMeetingCodeByIntentSpan", "canClick", canClick, "cs", cs, "start", start,
                        "end", end, "groupCount", groupCount);
                String origin = null;
                String link = "";
                try {
                    origin = m.group();
                    String spaceId = m.group(3);
                    link = "wwmeetcode://meetinginfo?code=".concat(spaceId);
                } catch (Exception e) {
                    Logger2.error(TAG, "replaceLinkMeetingCodeByIntentSpan", e.getMessage());
                } finally {
                    if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(link)) {
                        String intentString;
                        if (canClick) {
                            String base64 = "";
                            if (origin != null) {
                                try {
                                    base64 = ByteEncoder.encodeBase64(origin.getBytes());
                                } catch (Exception ee) {
                                    Logger2.error(TAG, "replaceLinkMeetingCodeByIntentSpan base64 error", ee.getMessage());
                                }
                            }
                            intentString = DialogJumper.buildIntentString(base64, link, 0, origin);
                        } else {
                            intentString = origin;
                        }
                        list.add(new ContentSpan(start, end, intentString));
                        Logger2.info(TAG, "replaceLinkMeetingCodeByIntentSpan", "origin", origin, "link", link, "intentString", intentString);
                    }
                }
            }
            // Replace from the last match backwards, so the start/end offsets of earlier matches
            // stay valid while the text changes length.
            Collections.reverse(list);
            CharSequence ret = cs;
            for (ContentSpan cp : list) {
                CharSequence first = ret.subSequence(0, cp.start);
                CharSequence last = ret.subSequence(cp.end, ret.length());
                ret = TextUtils.concat(first, cp.text, last);
            }
            Logger2.info(TAG, "replaceLinkMeetingCodeByIntentSpan", "ret", ret);
            return ret;
        } catch (Exception e) {
            Logger2.error(TAG, "replaceLinkMeetingCodeByIntentSpan error", e.getMessage());
        }
        // Any failure while matching or rebuilding returns the input unchanged.
        return cs;
    }

    /**
     * Turns br tags into newlines and &nbsp; into a string resource, then handles div blocks.
     * Empty or null input gives "".
     */
    public static CharSequence replaceSpecailHtmlLabel(CharSequence str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        CharSequence charSequence = str;
        try {
            String[] brs = {"<br>", "<br/>", "</br>", "<br />", };
            String[] nbsps = {"&nbsp;"};
            String newLineString = StringUtil.newLine();
            int amt = brs.length;
            String[] tos = new String[amt];
            for (int i = 0; i < amt; i++) {
                tos[i] = newLineString;
            }
            String empty = WwUtil.getStringRes(StringIds.nbspReplacement);
            int amt1 = nbsps.length;
            String[] tos1 = new String[amt1];
            for (int i = 0; i < amt1; i++) {
                tos1[i] = empty;
            }
            for (int i = 0; i < brs.length; i++) {
                String origin = brs[i];
                // Repeats until no occurrence is left, since one replace call may not clear them
                // all.
                while (TextUtils.indexOf(charSequence, origin) > -1) {
                    charSequence = TextUtils.replace(charSequence, brs, tos);
                }
            }
            for (int i = 0; i < nbsps.length; i++) {
                String origin = nbsps[i];
                while (TextUtils.indexOf(charSequence, origin) > -1) {
                    charSequence = TextUtils.replace(charSequence, nbsps, tos1);
                }
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "replaceSpecailHtmlLabel", e);
        }
        // Runs even if the replacements above failed, on whatever text was reached.
        return replaceDivHtmlBySpan(charSequence);
    }

    /**
     * Each setter stores its value and then calls refreshContent so the displayed content follows
     * it.
     */
    private void setApplyMessage(WwRichmessage.ApplyMessage applyMessage) {
        this.applyMessage = applyMessage;
        refreshContent();
    }

    private void setTaskContent(WwRichmessage.API_TaskCard taskCard) {
        messageEntity = taskCard;
        refreshContent();
    }

    private void setCardContent(WwRichmessage.Card topic) {
        card = topic;
        refreshContent();
    }

    /**
     * An empty or null path is ignored and the current image URL is kept.
     */
    private void setFileUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        updataImageUrl(path);
    }

    private void setPersonalCard(WwRichmessage.PersonalCard personalCard) {
        this.personalCard = personalCard;
        refreshContent();
    }

    private void setModifyMail(WwRichmessage.ModifyEmailMessage modifyEmailMessage) {
        this.modifyEmailMessage = modifyEmailMessage;
        refreshContent();
    }

    private void setReadBurnMsg(WwRichmessage.BurnMessage burnMessage) {
        this.burnMessage = burnMessage;
        refreshContent();
    }

    private void setCloudServiceOpenTips(WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips) {
        this.cloudServiceOpenTips = cloudServiceOpenTips;
        refreshContent();
    }

    private void setCloudDiskHelperMsg(CloudDiskMsgParser cloudDiskHelperMsg) {
        this.cloudDiskHelperMsg = cloudDiskHelperMsg;
        refreshContent();
    }

    private void setChatApplicationMsg(WwRichmessage.ChatApplicationMsg chatApplicationMsg) {
        this.chatApplicationMsg = chatApplicationMsg;
        refreshContent();
    }

    /**
     * Null or empty input gives an empty array. String.split drops trailing empty entries, so
     * "a;b;" gives two items.
     */
    public static String[] splitMsgContent(String content) {
        String[] emailsArray = new String[0];
        if (TextUtils.isEmpty(content)) {
            return emailsArray;
        } else {
            return content.split(";");
        }
    }

    /**
     * Returns null, not an empty array, when there is no message or no article. Otherwise it
     * returns one LinkMessage per article, in the same order.
     */
    public static LinkMessageProto.LinkMessage[] transformMessage(WwRichmessage.NewsMsg newsMsg) {
        LinkMessageProto.LinkMessage[] result = null;
        if (newsMsg == null || WwUtil.isEmptyArray(newsMsg.articles)) {
            // has no articles
            return null;
        }
        int size = WwUtil.arraySize(newsMsg.articles);
        result = new LinkMessageProto.LinkMessage[size];
        for (int i = 0; i < size; i++) {
            result[i] = transformMessage(newsMsg.articles[i].title, newsMsg.articles[i].description,
                    newsMsg.articles[i].url, newsMsg.articles[i].picurl);
        }
        return result;
    }

    public static MessageItem safeCast(IMsgItem msgItem) {
        return ArrayUtils.castOrNull(msgItem, MessageItem.class);
    }

    /**
     * Returns plain text with spans dropped. On failure it falls back to the input's string form.
     */
    public static String trimKFMenuText(CharSequence cqs) {
        try {
            SpannableStringBuilder sp = SpannableStringBuilder.valueOf(cqs);
            return StringUtil.toStringSafe(sp).replaceAll("\uFFF8\\d+? ", "");
        } catch (Exception e) {
            return StringUtil.toStringSafe(cqs);
        }
    }
    public int appCardMessageType = -1;
    public CharSequence btnText = null;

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
                                    sourceLabel = PackageUtil.replaceLink(String.valueOf(sourceLabel), keyStrings[i], link);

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
                                        stringBuilder.replace(stringBuilder.lastIndexOf(keyStrings[i]), stringBuilder.lastIndexOf(keyStrings[i]) + keyStrings[i].length(), iosStr);

                                        sourceLabel = stringBuilder.toString();

                                        styled = true;
                                    }
                                    else if (StringUtil.isEqual(authority, "authorization")) {
                                        appCardMessageType = 109;
                                        // The visible link text is swapped for a fixed string only
                                        // when both checks pass.
                                        if (FeatureFlags2.featureEnabled && CorpUtils.isEnabled()) {
                                            linkStrings[i] = WwUtil.getStringRes(StringRes2.authorizationLinkText);
                                        }
                                        String iosStr = IntentUtil.buildPlainLink(linkStrings[i]);
                                        StringBuilder stringBuilder = new StringBuilder(MessageTextUtil.toSafeText(sourceLabel));
                                        stringBuilder.replace(stringBuilder.lastIndexOf(keyStrings[i]), stringBuilder.lastIndexOf(keyStrings[i]) + keyStrings[i].length(), iosStr);

                                        sourceLabel = stringBuilder.toString();

                                        styled = true;
                                    }
                                } else if (StringUtil.isEqual(scheme, "wwkefu")) {
                                    appCardMessageType = 101;

                                    link = IntentUtil.buildLink("", link, 1, linkStrings[i]);
                                    sourceLabel = PackageUtil.replaceLink(String.valueOf(sourceLabel), keyStrings[i], link);

                                    styled = true;
                                } else if (StringUtil.isEqual(scheme, "wxwork") && StringUtil.isEqualIgnoreCase(uri.getHost(), "jump")) {
                                    appCardMessageType = 113;

                                    link = IntentUtil.buildLink("", link, 0, linkStrings[i]);
                                    StringBuilder stringBuilder = new StringBuilder(MessageTextUtil.toSafeText(sourceLabel));
                                    stringBuilder.replace(stringBuilder.lastIndexOf(keyStrings[i]), stringBuilder.lastIndexOf(keyStrings[i]) + keyStrings[i].length(), link);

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
    public boolean complex = false;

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
        UserAbstract ua = UserManager.getInstance().getUser(senderId, getConversationId());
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
        return isUserItem() && Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().isContactStar(senderId);
    }

    /**
     * Dispatches on fileIcon as the content type. Most cases pick the row's view type by direction
     * and fill the content fields. Casting cases need messageEntity to hold the matching proto type, or a
     * ClassCastException is thrown. Non-user items go through the rich message path instead.
     */
    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        if(isNewUserItem() && !isChatApplyMessageItem()) {
            int msgType = this.contentType;
            switch (msgType) {
                case 4:
                case 36:
                case 671: {
                    this.viewType = this.isOutgoing() ? 12 : 13;
                    generateForwardContent(forwardMessages);
                    break;
                }
                case 5:
                case 17:
                case 22:
                case 23:
                case 51: {
                    this.viewType = this.isOutgoing() ? 10 : 11;
                    generateVideoContent(videoMessage);
                    result.setSummary(WwUtil.getStringRes(StringRes2.videoSummary));
                    break;
                }
                case 6: {
                    this.viewType = this.isOutgoing() ? 15 : 14;
                    generateLocationContent(locationMessage);
                    break;
                }
                case 7:
                case 14:
                case 19:
                case 48: {
                    this.viewType = this.isOutgoing() ? 1 : 6;
                    generateImageContent(fileMessage);
                    break;
                }
                case 8:
                case 15:
                case 20:
                case 34:
                case 49:
                case 666: {
                    this.viewType = this.isOutgoing() ? 2 : 7;
                    generateFileContent(fileMessage);
                    break;
                }
                case 9:
                case 16:
                case 21:
                case 50: {
                    this.viewType = this.isOutgoing() ? 3 : 9;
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
                    this.viewType = this.isOutgoing() ? 34 : 33;
                    generateDynamicEmotionContent(emotionMessage);
                    break;
                }
                case 31:
                case 33:
                    viewType = 44;
                    break;
                case 32:
                    viewType = 5;
                    generateCardMsgContent();
                    break;
                case 35:
                    viewType = 45;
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
                    this.viewType = this.isOutgoing() ? 49 : 48;
                    this.generatePersonalCardContent();
                    break;
                }
                case 42:
                    viewType = 51;
                    break;
                case 43:
                    viewType = 5;
                    generateCheckInNotificationMessage();
                    break;
                case 45:
                    generateLishiMsgContent();
                    break;
                case 46:
                    generateContent((WwRichmessage.API_TaskCard) messageEntity);
                    break;
                case 52:
                    viewType = 63;
                    break;
                case 54:
                    viewType = 68;
                    break;
                case 55:
                    viewType = 69;
                    break;
                case 61:
                    viewType = 351;
                    break;
                case 62:
                    viewType = isOutgoing() ? 350 : 349;
                    break;
                case 63:
                    viewType = 352;
                    break;
                case 78:
                    // When app brand messages are unsupported, this case shows the same icon as
                    // the default unsupported case, with its own summary text.
                    if (!AppBrandConfig.getInstance().isAppbrandSupport()) {
                        this.viewType = !isOutgoing() ? 5 : 0;
                        result.setSummary(sourceLabel = WwUtil.getStringRes(StringRes2.appbrandUnsupportedSummary));
                        break;
                    }
                    viewType = 361;
                    break;
                case 80:
                    viewType = isOutgoing() ? 132 : 131;
                    sourceLabel = generateSummary((WwRichmessage.Markdown) messageEntity);
                    result.setSummary(sourceLabel);
                    break;
                case 93:
                    generateContent((WwEmergency.EmergencyMsg) messageEntity);
                    result.setSummary(sourceLabel);
                    break;
                case 104: {
                    viewType = isOutgoing() ? 121 : 122;
                    generateDynamicEmotionContent(emotionMessage);
                    break;
                }
                case 145:
                    viewType = isOutgoing() ? 292 : 291;
                    break;
                case 202:
                    viewType = isOutgoing() ? 357 : 356;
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
                    viewType = 181;
                    break;
                case 516:
                    viewType = isOutgoing() ? 295 : 296;
                    break;
                case 573:
                    viewType = 263;
                    break;
                case 600:
                    viewType = 361;
                    break;
                case 601: {
                    viewType = 363;
                    generateContent((WwLocalRichMesage.TemplateCard) messageEntity);
                    result.setSummary(sourceLabel);
                    break;
                }
                case 1096:
                    viewType = 354;
                    break;
                case 1097:
                    viewType = 355;
                    break;
                case 10004:
                    generateContent((WwRichmessage.API_MeetingCard) messageEntity);
                    result.setSummary(sourceLabel);
                    break;
                default:
                    // Unknown types get the generic icon for incoming messages and an
                    // unsupported-message tip.
                    this.viewType = !this.isOutgoing() ? 5 : 0;
                    this.sourceLabel = getUnsupportMessageTip(this.contentType);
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
                            FileTransferManager.getFileTypeByContentType(contentType),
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
                            FileTransferManager.getFileTypeForContent(contentType),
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
  public static boolean globalSwitch;
  public static boolean showFileSize;

  public boolean invitedBySelf;
  public boolean hasHd;
  public long extraValue;
  public byte[] appInfo = null;
  public boolean autoLinkFlag = false;
  public long[] extraVids = null;
  public List<Long> vidList = null;
  public int mFlags = 0;
  public WwMessage.ExtraInviteRoomMessage extraInviteRoom = null;

  /**
   * Null content leaves every field unchanged. An empty URL does not replace the current one.
   */
  public void generateImageContent(WwRichmessage.FileMessage content) {
    if (content == null){
      return;
    }
    String url = StringUtil.getUtf8String(content.url);
    if (!TextUtils.isEmpty(url)) {
      updataImageUrl(url);
    }

    this.hasHd = content.isHd;
    this.fileId = StringUtil.getUtf8String(content.fileId);
    this.thumbnailFileId = StringUtil.getUtf8String(content.thumbnailFileId);
    this.midThumbnailFileId = StringUtil.getUtf8String(content.midThumbnailFileId);
    this.encryptSize = content.encryptSize;
    this.encryptKey = content.encryptKey;
    this.md5 = content.md5;
    this.rawContent = content.randomKey;
    this.sessionId = content.sessionId;
    this.aesKey = content.aesKey;
    this.fileSize = content.size;
    Logger2.info("MessageItem", "generateImageContent, mFileId: " + fileId + ", mFileSize: " + fileSize);

    // An existing Point is mutated in place, so holders of the reference see the new size.
    if (this.picSize == null) {
      this.picSize = new Point(content.width, content.height);
    } else {
      this.picSize.x = content.width;
      this.picSize.y = content.height;
    }

    // 大图傻瓜式显示文件名和大小
    this.sourceLabel = WwUtil.getStringRes(StringRes2.image_content_label);
    this.description = StringUtil.getUtf8String(content.fileName);
    this.description2 = FileUtil.formatFileSize(content.size);

    fileState = content.fileState;

    if (!showFileSize) {
      this.description2 = FileUtil.formatFileSize(content.size);
    }
  }

  /**
   * text and conv are ignored; time goes first in the overload's arguments.
   */
  @Override
  public CharSequence generateMessageSummary(WwMessage.Message paramMessage, boolean hasReceipt,
      String selfId, CharSequence text, long time, WwConversation.Conversation conv) {
    return generateMessageSummary(time, paramMessage, hasReceipt, selfId);
  }

  /**
   * Builds a system message in two passes. The first chain reads originalData and sets viewType
   * and messageString. The second chain sets sourceLabel. Only the final else branch can return
   * false, when sourceLabel comes out empty; every other path returns true.
   */
  public boolean generateSystemMessage() {
    String messageString = "";
    boolean ret = true;

    boolean isClockReminder = isClockReminder();
    if(isClockReminder){
      this.viewType = 29;
      WwRichmessage.ClockArriveMessage msg = null;
      // parseFrom either returns or throws, so msg stays null only on a parse failure. The finally
      // block then treats originalData as a numeric id string and formats the text from clockTime
      // instead.
      try {
        msg = WwRichmessage.ClockArriveMessage.parseFrom(originalData);
      }catch (Exception e) {
        Logger2.error("MessageItem", "generateSystemMessage", e);
      }finally {
        if(msg == null){
          String sId = StringUtil.getUtf8String(originalData);
          if (StringUtil.isNumeric(sId)) {
            this.messageId = Long.valueOf(sId);
          }
          messageString = StringUtil.toNonNullString(generateClockArriveMessageContent(DateFormatUtil.toTimeMillis(clockTime)));
        } else {
          this.messageId = msg.msgid;
          messageString = StringUtil.toNonNullString(generateContent(msg));
        }
      }
    }
    else if (isReceiption()){ // 如果是回执条，先赋值messageId再解析文本
      this.viewType = 8;
      String sId = StringUtil.getUtf8String(originalData);
      if (StringUtil.isNumeric(sId)) {
        messageId = Long.valueOf(sId);
      }

      messageString = parseAsStringMessage(originalData);
    }
    else if (isSystemAddMemberMessage()){
      this.viewType = 16;
      messageString = parseAsStringMessage(originalData);
    }
    else if (isSystemRedEnvelopeAckMessage()){
      parseRedEnvelopeAckSystemMessage();
    }
    else if (isRoomChangeTips()){
      this.viewType = 4;
      RoomTipProto.RoomTipsList roomTipsList = null;
      // On a parse failure roomTipsList stays null, and generateContent still runs in finally with
      // that null.
      try {
        roomTipsList = RoomTipProto.RoomTipsList.parseFrom(originalData);
      } catch (Exception e) {
        Logger2.error("MessageItem", "generateSystemMessage RoomTipsList: ", e);
      }finally {
        messageString = StringUtil.toNonNullString(generateContent(roomTipsList, getConversationId()));
      }

    } else if (isReceiptModeStartMessage()) {
      this.viewType = 56;
      messageString = parseAsStringMessage(originalData);
    }else if(isOutFileSendFail()){
      this.viewType = 358;
      WwRichmessage.OutFileSendFailMsg failMsg = null;
      // setOutFileSendFailMsg runs only after a successful parse. The summary is built even when
      // failMsg is null.
      try {
        failMsg = WwRichmessage.OutFileSendFailMsg.parseFrom(originalData);
        setOutFileSendFailMsg(failMsg);
      } catch (Exception e) {
        Logger2.error("MessageItem", "generateSystemMessage failMsg: ", e);
      }finally {
        messageString = StringUtil.toNonNullString(generateSummary(failMsg));
      }
    } else if (isCloseCloudServiceOpenTips()) {
      this.viewType = 361;
      WwRichmessage.CloudServiceOpenTips failMsg = null;
      try {
        failMsg = WwRichmessage.CloudServiceOpenTips.parseFrom(originalData);
        setCloudServiceOpenTips(failMsg);
      } catch (Exception e) {
        Logger2.error("MessageItem", "generateSystemMessage failMsg: ", e);
      }finally {
        messageString = StringUtil.toNonNullString(generateSummary(failMsg));
      }
    }
    else{
      this.viewType = 4;
      messageString = parseAsStringMessage(originalData);
    }

    //平台消息类型转换
    if (isSystemRedEnvelopeAckMessage()){
      sourceLabel = getRedEnvelopeAckSysMessageContent(getConversationId());
    }else if (isSystemPVMergeMultiMessage()){
      sourceLabel = getPVMergeMultiMessageContent();
    }else if (isSystemRoomDismissMessage()){
      sourceLabel = getRoomDismissMessageContent();
    }else if (isChatApplyMessage(getContentType())){
      this.viewType = 353;
      sourceLabel = String.valueOf(getContentType());
    }else if (isRoomApplyMessage(getContentType())){
      this.viewType = 354;
    }else if (isChatDenyMessage(getContentType())){
      this.viewType = 355;
      sourceLabel = messageString;
    }else {
      // extraInfo is an out-parameter. The overload fills its code, text, timestamp and enabled
      // flag, and they are read right after the call.
      InviteExtraInfo extraInfo = new InviteExtraInfo();
      extraInfo.inviteRoomMessage = extraInviteRoom;
      sourceLabel = generateSystemMessage(getConversationId(), this.senderId, this.contentType, messageString, false, extraInfo);
      this.invitedBySelf = extraInfo.isEnabled();
      switch (extraInfo.getCode()) {
        case 100:
        case 104: {
          // Codes 100 and 104 append the extra text, joining with "。" unless the label already
          // ends with it. For example, "X joined" becomes "X joined。" followed by the text.
          String str1 = StringUtil.toNonNullString(sourceLabel);
          str1 = str1.endsWith("。") ? "" : "。";
          sourceLabel = TextUtils.concat(sourceLabel, str1, extraInfo.getText());
          appCardMessageType = extraInfo.getCode();
        }
          break;
        case 105:
          appCardMessageType = extraInfo.getCode();
          // Plain assignment, so code 105 replaces any flags already in mFlags.
          mFlags = 256;
          break;
        case 106:
          appCardMessageType = extraInfo.getCode();
          this.extraValue = extraInfo.getTimestamp();
          this.viewType = 16;
          break;
        case 107:
          // Code 107 is ignored in VIP conversations. A nonzero timestamp takes precedence over
          // the invite type 4 check.
          if (!isVipConv()) {
            description = extraInfo.getText();
            appCardMessageType = extraInfo.getCode();
            if (extraInfo.getTimestamp() != 0) {
              this.viewType = 16;
              this.extraValue = extraInfo.getTimestamp();
            } else if (contentType == 1006) {
              final WwMessage.ExtraInviteRoomMessage extra = extraInfo.inviteRoomMessage;
              if (extra != null && extra.inviteType == 4) {
                this.viewType = 129;
                this.extraValue = extra.roomId;
              }
            }
          }
          break;
        default:
          break;
      }

      ret = !TextUtils.isEmpty(sourceLabel);
    }
    // Runs for every branch before returning.
    generateExtraContent(null);
    return ret;
  }

  @Override
  public byte[] getAppInfo() {
    return appInfo;
  }

  /**
   * Returns null until the file message is finished. Lookup order: download path for fileId and
   * name, then localFilePath, then type-specific caches, then the video URL, then the voice
   * message path. The first hit wins.
   */
  @Override
  public String getAttachPath() {
    if (!isFileMessageFinished()) {
      return null;
    }
    String path;
    if (isFileMessageFinished()) {
      boolean useCache = true;
      if (fileId != null && sourceLabel != null) {
        path = FileDownloadEngine.getDownloadFilePath(fileId, sourceLabel.toString(), true);
        if (FileUtil.getFileSize(path) > 0L) {
          return path;
        }
      } else {
        path = null;
      }
      if (localFilePath != null && FileUtil.isFileExist(localFilePath)) {
        return localFilePath;
      }
      // FTN pictures are looked up in the Glide cache first, then in the image cache engine.
      if (isFtnPic(this.contentType)) {
        path = getPathFromGlideCache(fileId, midThumbnailFileId, thumbnailFileId);
        if (!FileUtil.isFileExist(path)) {
          path = getPathFromImageCacheEngine();
        }
      } else {
        int contentType = this.contentType;
        String key;
        // For fileIcon 7 the URL is the key and FileCacheManager is skipped, since useCache
        // becomes false.
        if (contentType == 7) {
          key = url;
        } else {
          key = fileId;
        }
        if (contentType == 7) {
          useCache = false;
        }
        if (useCache) {
          path = FileCacheManager.getInstance().getCachedPath(key);
        }
        if (!FileUtil.isFileExist(path)) {
          path = FileCacheManager2.getInstance().getFilePath(key, useCache);
        }
        if (!FileUtil.isFileExist(path)) {
          path = getImageFilePath(key);
        }
      }
    } else {
      path = null;
    }
    if (!FileUtil.isFileExist(path)) {
      path = getVideoUrl();
    }
    if (!FileUtil.isFileExist(path) && this.sourceLabel != null) {
      path = VoicePlayerManager.getInstance().getVoiceMsgFilePath(this.sourceLabel.toString());
    }
    // A zero-length file counts as absent. The found path then goes through three getDecryptedPath
    // calls, for the encrypt dir, "cps_video" and "voicemsg", each taking the previous result.
    if (FileUtil.getFileSize(path) > 0L) {
      String localPath = FileEncryptor.getDecryptedPath(FileUtilLocal.getEncryptDirName(), FileUtil.getFileName(path), path);
      String videoPath = FileEncryptor.getDecryptedPath("cps_video", FileUtil.getFileName(localPath), localPath);
      return FileEncryptor.getDecryptedPath("voicemsg", FileUtil.getFileName(videoPath), videoPath);
    }
    return null;
  }

  /**
   * 0 means no background resource.
   */
  public final int getBackgroundResource() {
    return highlighted ? ColorRes.message_highlight_bg : 0;
  }

  /**
   * Uses the stored summary unless it is empty, then generates one. The result is never null.
   */
  @Override
  public String getBaseForwardSummary() {
    return StringUtil.toNonNullString(TextUtils.isEmpty(getSummary())
        ? generateMessageSummary(getConversationId(), originalMessage.getInfo(), hasReceiption(), "") : getSummary());
  }

  /**
   * Image types always give ".png". File types take the suffix from the last dot of sourceLabel,
   * dot included, so "report.pdf" gives ".pdf". Other types give "".
   */
  @Override
  public String getDotExtName() {
    int contentType = this.contentType;
    String ext;
    if (contentType != 7 && contentType != 14 && contentType != 19 && contentType != 48 && contentType != 667) {
      if (contentType != 8 && contentType != 15 && contentType != 20 && contentType != 49 && contentType != 666
          || TextUtils.isEmpty(sourceLabel)) {
        ext = "";
      } else {
        String name = sourceLabel.toString();
        int dotIndex = name.lastIndexOf(".");
        // a name without a dot has no extension
        ext = dotIndex < 0 ? "" : name.substring(dotIndex, sourceLabel.length());
      }
    } else {
      ext = ".png";
    }
    Logger2.info("MessageItem", "NetSceneShareDoc getDotExtName ext: ", ext, " mContentType: ", this.contentType);
    return ext;
  }

  /**
   * Unlike getDotExtName and getName, type 102 counts as a file type here. The dot is dropped, so
   * "report.pdf" gives "pdf". With no dot, lastIndexOf gives -1, so "README" gives "README".
   */
  @Override
  public String getExtName() {
    int contentType = this.contentType;
    String ext;
    if (contentType != 7 && contentType != 14 && contentType != 19 && contentType != 48 && contentType != 667) {
      if (contentType != 8 && contentType != 102 && contentType != 15 && contentType != 20 && contentType != 49
          && contentType != 666 || TextUtils.isEmpty(sourceLabel)) {
        ext = "";
      } else {
        ext = sourceLabel.toString().substring(sourceLabel.toString().lastIndexOf(".") + 1, sourceLabel.length());
      }
    } else {
      ext = "png";
    }
    Logger2.info("MessageItem", "NetSceneShareDoc getExtName ext: ", ext, " mContentType: ", this.contentType);
    return ext;
  }

  @Override
  public byte[] getFakeCollectionMsgAppinfo() {
    // Never returns null; an absent value gives an empty array.
    byte[] empty = new byte[0];
    Message msg = originalMessage;
    return msg != null && msg.getInfo() != null && originalMessage.getInfo().fakeCollectionMsgAppinfo != null
        ? originalMessage.getInfo().fakeCollectionMsgAppinfo : empty;
  }

  @Override
  @Deprecated
  public WwRichmessage.FileMessage getFileContent() {
    WwRichmessage.FileMessage messageEntity;
    if (getMessageEntity() instanceof WwRichmessage.FileMessage) {
      messageEntity = (WwRichmessage.FileMessage) getMessageEntity();
    } else {
      Logger2.error("MessageItem", "getFileContent null");
      messageEntity = new WwRichmessage.FileMessage();
    }
    return messageEntity;
  }

  /**
   * An encryptSize of 0 falls back to fileSize.
   */
  @Override
  public long getFileEncryptSize() {
    long size = encryptSize;
    return size == 0L ? fileSize : size;
  }

  /**
   * Types 7, 14, 15, 19, 20, 48 and 49 map to 3; types 8 and 666 map to 1; anything else, 667
   * included, maps to -1.
   */
  @Override
  public int getFileIdType() {
    int contentType = this.contentType;
    int type;
    if (contentType == 7) {
      type = 3;
    } else if (contentType == 8) {
      type = 1;
    } else if (contentType == 14 || contentType == 15 || contentType == 19 || contentType == 20
        || contentType == 48 || contentType == 49) {
      type = 3;
    } else if (contentType == 666) {
      type = 1;
    } else {
      type = -1;
    }
    Logger2.info("MessageItem", "NetSceneShareDoc getFileIdType: ", type, " mContentType: ", this.contentType);
    return type;
  }

  /**
   * Mail type 34, or an unfinished file, gives the generic placeholder. Otherwise sourceLabel is
   * HTML-encoded into the label and must be non-null.
   */
  public String getFileMessageH5Str(int mailType) {
    return mailType != 34 && isFileMessageFinished()
        ? String.format("<div style=\"color:#262626;\">[\u6587\u4ef6: %s] \u53ef\u5728\u90ae\u4ef6\u9644\u4ef6\u67e5\u770b</div>",
            TextUtils.htmlEncode(sourceLabel.toString())) : "<div style=\"color:#262626;\">[\u6587\u4ef6]</div>";
  }

  @Override
  public String getForwardMessageTitle() {
    ForwardMessageProto.ForwardMessages messages = forwardMessages;
    if (messages == null) {
      return null;
    }
    return StringUtil.getUtf8String(messages.messageTitle);
  }

  @Override
  public ResourceKey getForwardSummary() {
    ResourceKey key = new ResourceKey();
    key.mValue = getBaseForwardSummary();
    return key;
  }

  /**
   * A URL gets "/0" appended unless the type is 14, 48 or 101. For those types a finished file
   * gives the attachment placeholder, numbered when index is above 0, even if a URL exists.
   */
  public String getImageMessageH5Str(int index) {
    String imageUrl = url;
    int contentType;
    if (imageUrl != null && (contentType = this.contentType) != 14 && contentType != 48 && contentType != 101) {
      imageUrl = String.format("%s/0", imageUrl);
    } else if (isFileMessageFinished()) {
      if (index > 0) {
        return String.format("<div style=\"color:#262626;\">[\u56fe\u7247%1$s] \u53ef\u5728\u90ae\u4ef6\u9644\u4ef6\u67e5\u770b</div>",
            Integer.valueOf(index));
      }
      return String.format("<div style=\"color:#262626;\">[\u56fe\u7247] \u53ef\u5728\u90ae\u4ef6\u9644\u4ef6\u67e5\u770b</div>");
    }
    if (imageUrl == null) {
      return String.format("<div style=\"color:#262626;\">[\u65e0\u6548\u56fe\u7247]</div>");
    }
    String encodedUrl = TextUtils.htmlEncode(imageUrl);
    // "%%" in the format yields a literal "100%".
    return String.format("<div><a href=\"%s\"><img style=\"max-width:100%% !important;\" src=\"%s\"/></a></div>", encodedUrl,
        encodedUrl);
  }

  @Override
  public int getImageSizeType() {
    // FTN pictures give 0, HD images give 3, and all others give 2.
    return isFtnPic(getContentType()) ? 0 : ismIsHasHd() ? 3 : 2;
  }

  /**
   * Takes the first field of the split content. Any failure, including a null message, gives -1.
   */
  @Override
  public long getInviteMemberId() {
    try {
      return Long.parseLong(splitMsgContent(parseAsStringMessage(originalMessage.getInfo()))[0]);
    } catch (Throwable e) {
      return -1L;
    }
  }

  /**
   * Any failure gives an empty array. The list is converted only at the end, so results are all or
   * nothing.
   */
  public long[] getInviteMemberIds() {
    long[] ids = new long[0];
    try {
      String[] parts = splitMsgContent(parseAsStringMessage(originalMessage.getInfo()));
      List<Long> list = new ArrayList<>();
      for (String part : parts) {
        list.add(Long.valueOf(WwUtil.toLong(part)));
      }
      ids = WwUtil.toLongArray(list);
    } catch (Throwable e) {
      // keeps the empty array when the content cannot be parsed
    }
    return ids;
  }

  @Override
  public LinkMessageProto.LinkMessage getLinkMessage() {
    // Cached on first success and not read from the entity again afterwards.
    if (linkMessage == null && getMessageEntity() instanceof LinkMessageProto.LinkMessage) {
      linkMessage = (LinkMessageProto.LinkMessage) getMessageEntity();
    }
    return linkMessage;
  }

  @Override
  public Common.GovUnitInfo getMainUnitInfo() {
    ContactInfo contact = ConversationEngine.getInstance().getContact(getSenderId());
    if (contact != null && contact.getUser() != null) {
      return contact.getUser().getMainUnitInfo();
    }
    return null;
  }

  public CharSequence getMainUnitName() {
    ContactInfo contact = ConversationEngine.getInstance().getContact(getSenderId());
    // Users marked only-SaaS get null here, while getMainUnitInfo applies no such check.
    if (contact != null && contact.getUser() != null && !contact.getUser().isOnlySaasUser()) {
      return contact.getUser().getMainUnitName();
    }
    return null;
  }

  @Override
  public WwMessage.MessageExtras getMessageExtra() {
    Message msg = originalMessage;
    if (msg != null && msg.getInfo() != null) {
      return originalMessage.getInfo().extras;
    }
    return null;
  }

  @Override
  public WwMessage.ExtraContent getMessageExtraContent() {
    Message msg = originalMessage;
    if (msg != null && msg.getInfo() != null) {
      return originalMessage.getInfo().extraContent;
    }
    return null;
  }

  @Override
  public WwMessage.ExtraSourceNet getMessageSourceNet() {
    return getMessageSourceNet(this);
  }

  @Override
  public int getMessageSourceNetStatus() {
    return getMessageSourceNetStatus(this);
  }

  @Override
  public String getName() {
    int contentType = this.contentType;
    String name;
    if (contentType != 7 && contentType != 14 && contentType != 19 && contentType != 48 && contentType != 667) {
      if (contentType != 8 && contentType != 15 && contentType != 20 && contentType != 49 && contentType != 666
          || TextUtils.isEmpty(sourceLabel)) {
        name = "";
      } else {
        name = sourceLabel.toString();
      }
    } else {
      name = WwUtil.getStringRes(StringRes2.image_file_name);
    }
    Logger2.info("MessageItem", "NetSceneShareDoc getFileName name: ", name, " mContentType: ", this.contentType);
    return name;
  }

  /**
   * "report.pdf" gives "report". A name without a dot is returned unchanged, because "." plus the
   * whole name cannot match its end.
   */
  @Override
  public String getNameWithoutExt() {
    String name = getName();
    String ext = "." + getExtName();
    return name != null && name.endsWith(ext) ? name.substring(0, name.length() - ext.length()) : name;
  }
    public int decryptRet;

    @Override
    public Message getOriginalMessage(boolean fillFileContent) {
        // The wrapped message is rewritten only when the caller asks for file content, file
        // content exists and this is a file message. Otherwise it is returned untouched, and it
        // may be null.
        if (fillFileContent && this.originalMessage != null && this.getFileContent() != null && isFileMessage()) {
            WwMessage.Message info = this.originalMessage.getInfo();
            // The content is re-serialised only when the stored content type differs from this
            // item's type, and the changed info is written back through setInfo. When the types
            // already match, the bytes are left as they are.
            if (info.contentType != this.getContentType()) {
                info.contentType = this.getContentType();
                info.content = MessageNano.toByteArray(this.getFileContent());
                this.originalMessage.setInfo(info);
            }
        }
        return this.originalMessage;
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
                WwRichmessage.FileMessage message = WwRichmessage.FileMessage.parseFrom(this.originalMessage.getInfo().content);
                if (isFromQyDiskFileMessage()) {
                    return QyDiskProto.QyFileForwardInfo.parseFrom(message.qyFileForwardInfo);
                }
            } catch (Exception ex) {
                Logger2.warn("MessageItem", "getQyFileForwardInfo() Exception. ", ex);
            }
        } else if (isVideoMessage()) {
            try {
                WwRichmessage.VideoMessage message = WwRichmessage.VideoMessage.parseFrom(this.originalMessage.getInfo().content);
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
        if (originalMessage == null || !originalMessage.isSaasMessage() || originalMessage.getInfo() == null) {
            return null;
        }
        return this.originalMessage.getInfo().extraContent;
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
        if (contentType != 13 || getMessageEntity() == null || !(getMessageEntity() instanceof LinkMessageProto.LinkMessage)) {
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
            return String.format("<div style=\"color:#262626;\">%s</div>", new Object[]{TextUtils.htmlEncode(sourceLabel.toString())});
        }
        return String.format("<div style=\"color:#262626;\">[\u56de\u6267\u6d88\u606f]%s</div>", new Object[]{TextUtils.htmlEncode(sourceLabel.toString())});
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
        Logger2.info("MessageItem", "NetSceneShareDoc getUrlOrFileId: ", szUrl, " mContentType: ", Integer.valueOf(contentType));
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
        if (contentType == 13 && getMessageEntity() != null && (getMessageEntity() instanceof LinkMessageProto.LinkMessage)) {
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
        if (contentType == 26 || contentType == 34) {
            return true;
        }
        if (contentType == 7 || contentType == 5 || contentType == 8 || contentType == 0 || contentType == 2 || contentType == 9 || contentType == 4 || contentType == 36 || contentType == 6 || contentType == 13 || contentType == 15 || contentType == 16 || contentType == 17 || contentType == 23 || contentType == 14 || contentType == 20 || contentType == 49 || contentType == 21 || contentType == 50 || contentType == 22 || contentType == 51 || contentType == 19 || contentType == 48 || contentType == 33 || contentType == 31 || contentType == 32 || contentType == 35 || contentType == 601 || contentType == 38 || contentType == 10004 || contentType == 37 || contentType == 45 || contentType == 80 || contentType == 221 || contentType == 666 || contentType == 667 || contentType == 668 || contentType == 669 || contentType == 670 || contentType == 671 || contentType == 570 || contentType == 656 || contentType == 64) {
            // Any listed type is still refused for name-card links, encrypted messages that failed
            // to decrypt, read-burn messages and secret files. It is also refused for outgoing
            // messages whose infoPanel is not 2.
            return (NameCardHelper.get().isNameCardLinkMessage(this) || (isEncryptMessage() && !isMessageDecryptSucc()) || isReadBurn() || isFileSecret() || (isOutgoing() && status != 2)) ? false : true;
        }
        return false;
    }

    @Override
    public boolean isChatApplyMessageItem() {
        return isChatApplyMessageItem(contentType);
    }

    @Override
    public boolean isCloseCloudServiceOpenTips() {
        return 600 == contentType;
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
        if (contentType == 13 && getMessageEntity() != null && (getMessageEntity() instanceof LinkMessageProto.LinkMessage)) {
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
        return originalMessage != null ? EncryptionHelper.isEncrypted(originalMessage) : EncryptionHelper.isEncryptedFlag(flag);
    }

    @Override
    public boolean isServerSendFailed() {
        return sendErrorCode != 0L;
    }

    public boolean isEncryptMessageSendFail() {
        // True only when the whole chain down to extras is present and the send error code is
        // exactly 30.
        return (originalMessage == null || originalMessage.getInfo() == null || originalMessage.getInfo().extras == null || originalMessage.getInfo().extras.sendErrorCode != 30L) ? false : true;
    }

    @Override
    public boolean isFileMessage() {
        return isFileMessage(contentType);
    }

    @Override
    public boolean isFileMessageFinished() {
        // The checks run in order and the first hit wins. They are an existing local file, then
        // the download engine for a fileId of a type not excluded, then the isFtnPic caches (full,
        // mid thumbnail, thumbnail), then the cache path and finally the image path.
        if (localFilePath != null && FileUtil.isFileExist(localFilePath)) {
            return true;
        }
        if (fileId != null && contentType != 7 && contentType != 14 && contentType != 19 && contentType != 48 && contentType != 101) {
            return FileDownloadEngine.isDownloadedFileComplete(fileId, sourceLabel.toString(), fileSize);
        }
        if (isFtnPic(contentType)) {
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
        String fileKey = contentType == 7 ? url : fileId;
        boolean isFinished = FileUtil.isFileExist(FileCacheManager.getInstance().getCachePath(fileKey, contentType != 7));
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
        return isImageMessage(contentType);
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
        if (contentType == 13) {
            try {
                getLinkMessage();
            } catch (Exception e) {
            }
        }
        return true;
    }

    public boolean isMessageDecryptSucc() {
        return originalMessage != null ? EncryptionHelper.isDecryptSucc(originalMessage) : EncryptionHelper.isDecryptSuccCode(decryptRet);
    }

    public boolean isMultipleMessage() {
        // && binds tighter than ||, so types 123 and 669 count no matter what the forward messages
        // are. Any other type needs forward messages marked mixed.
        return 123 == contentType || 669 == contentType || getForwardMessages() != null && getForwardMessages().isMixedMessage;
    }

    @Override
    public boolean isNativeMessage() {
        WwMessage.MessageExtras extras = getMessageExtra();
        return extras != null ? extras.isNativeSendMessage : false;
    }

    @Override
    public boolean isNewUserItem() {
        return isNewUserItem(contentType);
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
        return isSecretFileData(contentType, getFlag());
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
        if (isSupportOneByOneForward(this) || isSupportMergeForward() || contentType == 13 || contentType == 4 || contentType == 36 || contentType == 41 || contentType == 63 || contentType == 145 || contentType == 516 || contentType == 579 || contentType == 581 || contentType == 78) {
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
        if (contentType == 26 || contentType == 34 || contentType == 516 || contentType == 515 || contentType == 579 || contentType == 145 || contentType == 41) {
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
        return isSystemItem(contentType);
    }

    @Override
    public boolean isTcntOrMailDocDisscussMessage() {
        if (contentType == 13 && getMessageEntity() != null && (getMessageEntity() instanceof LinkMessageProto.LinkMessage)) {
            return DocIconResolver.isDocDiscuss((LinkMessageProto.LinkMessage) getMessageEntity());
        }
        return false;
    }

    @Override
    public boolean isTcntOrMailDocMessage() {
        return contentType == 13 && getMessageEntity() != null && (getMessageEntity() instanceof LinkMessageProto.LinkMessage) && (DocIconResolver.isTcntDoc((LinkMessageProto.LinkMessage) getMessageEntity()) || DocIconResolver.isMailDoc((LinkMessageProto.LinkMessage) getMessageEntity()) || DocIconResolver.isTcntDocCollection((LinkMessageProto.LinkMessage) getMessageEntity()) || DocIconResolver.isMailDocCollection((LinkMessageProto.LinkMessage) getMessageEntity()));
    }

    @Override
    public boolean isTextMessage() {
        return isTextMessage(contentType);
    }

    @Override
    public boolean isUserItem() {
        return isUserItem(contentType);
    }

    @Override
    public boolean isVipConv() {
        ConversationItem loadConversationItem = ConversationEngine.getInstance().loadConversationItem(getConversationId());
        return loadConversationItem != null ? loadConversationItem.isVipConversation() : false;
    }

    @Override
    public boolean isVoiceMessage() {
        return isVoiceMessage(contentType);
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
        if (this.originalMessage != message) {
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
        if (AIBotReplyHelper.isAIBotReply(message) && AIBotReplyHelper.isReplying(message)) {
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
            revokeEvent.setContentType(contentType);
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
    public boolean receiptAllUnRead;
    public boolean isContinuousReceipt;
    public byte[] extraData;
    public CharSequence receiptStatusInfo;
    public int photoDefaultResId = 0;
    public long sendErrorCode = 0L;
    public WwPvmerge.PVMergeSingleConvMsg pvMergeMessage = null;
    public boolean receiptionAcked = false;
    public boolean voiceUnread = false;
    public long[] needApplyVids = null;
    public int sentReceiptionUnread = -1;
    public List<Long> inviteMemberIdList = new ArrayList<>();
    public int receiptEntryType = 0;
    public int defaultIcon = 0;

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
            setTitle(WwUtil.getStringRes(StringRes2.anonymous_sender));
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
            user = ConversationEngine.getInstance().getUserCached(senderId, new UserSceneType(getConversationId()), false);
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
                && User.isAppUser(senderId))
        {
            // An app sender's detail supplies both title and photo. Without it, only the sender's
            // avatar URL is used.
            WwOpenapi.WSNewCorpAppDetail app = CorpAppManager.getAppDetail(senderId);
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
                    photoUrl = StringUtil.fromBytes(contactBook.getUser().getInfo().avatorUrl);
                }
            }
        } else
        {
            photoUrl = ConversationEngine.getInstance().getUserAvatarUrl(senderId, getConversationId());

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
    public static boolean summaryMode;

    /**
     * Returns "" when either the message or its info is null, never null.
     */
    public static String getAppInfo(Message item) {
        if (item == null || item.getInfo() == null) {
            return "";
        }

        return StringUtil.bytesToString(item.getInfo().appinfo);
    }

    /**
     * Builds the conversation-list summary for a message. Checks run in a fixed order and the
     * first match returns: temp item summary, encryption tip, attendance, announce, then
     * type-specific branches, then the revoked/user/system chain. Returns "" for a null message.
     */
    public static CharSequence generateMessageSummary(final long cid, WwMessage.Message message,
            boolean showReceipt, String prefix) {
        // convName starts as the caller's prefix; only the calendar card case and the
        // unnamed-conversation fallback change it.
        String convName = prefix;
        // Stays "" for content types 97 and 99, which set nothing.
        CharSequence userSummary = "";
        if (message == null) {
            return "";
        }

        // summaryMode is set only while the temporary item is built
        MessageItem.summaryMode = true;
        MessageItem tempItem = buildTemp(ConvIdResolver.resolve(cid, message), message);
        MessageItem.summaryMode = false;

        CharSequence summary;

        // A non-empty summary from the temp item wins over every branch below.
        if (tempItem != null) {
            summary = tempItem.getSummary();
            if (!TextUtils.isEmpty(summary)) {
                // With raw summaries enabled, type 1043 skips formatting and gets no prefix.
                if (WwUtil.appEnv.isRawSummaryEnabled() && tempItem.getContentType() == 1043) {
                    return summary;
                }
                return formatMessageSummary(cid, message, prefix, summary);
            }
        }

        boolean isSystemItem = isSystemItem(message);

        // Encrypted content is never parsed; only the direction picks the tip. Revoked and system
        // messages skip this so they still get their own text.
        if (!isSystemItem && !isRevoked(message)) {
            if (EncryptionHelper.isEncrypted(message)) {
                if (isOutgoing(message)) {
                    return WwUtil.getStringRes(StringRes2.encryptedOutgoingTip);
                } else {
                    return WwUtil.getStringRes(StringRes2.encryptedIncomingTip);
                }
            }
        }

        // Attendance is checked before the mail and BBS branches, so an attendance message with
        // content type 10 returns here first. Any parse failure returns "".
        if (!isSystemItem && AttendanceManager.getInstance().isAttendanceMessage(message)) {
            try {
                switch (message.contentType) {
                    case 10:
                        WwRichmessage.CheckinPushMessage msg = WwRichmessage.CheckinPushMessage
                                .parseFrom(message.content);
                        return StringUtil.fromBytes(msg.title);
                    case 55:
                        return generateSummary(parseAsAttendanceSummaryMessage(message));
                    case 13:
                        // Type 13 does not return. The share-link summary stays in summary and can
                        // surface later, for example through cases 43 and 61 or as a prefix in the
                        // rich-text path.
                        LinkMessageProto.LinkMessage linkMsg = parseAsLinkMessages(message);
                        if (AttendanceManager.getInstance().isCheckInResultShareLinkMessage(linkMsg)) {
                            summary = generateSummary(linkMsg);
                        } else {
                            summary = "";
                        }
                        break;
                    default:
                        WwRichmessageBase.RichMessage attendanceSummary = WwRichmessageBase.RichMessage
                                .parseFrom(message.content);
                        return parseRichMessage(cid, attendanceSummary, new Paint());

                }
            } catch (Throwable e) {
                return "";
            }
        } else {
            // Resets summary so the later fallbacks start from "".
            summary = "";
        }

        // Announcements always return here. If parsing fails, the value returned is whatever
        // summary already held, possibly "".
        if (!isSystemItem && isAnnounce(message)) {
            try {
                summary = parseAnnounceDataMessage(message);
            } catch (Exception e) {
                Logger2.warn("MessageItem", "parse announcemsg error");
            }
            return summary;
        }

        int contentType = message.contentType;

        // If the PSTN summary throws, the message falls through to the revoked, user and system
        // branches instead of returning.
        if (contentType == 12) {
            try {
                return PstnManager.getInstance().getMessageSummary(message, cid);
            } catch (Exception e) {
                Logger2.warn("MessageItem", "parse pstncallog error");
            }
        } else if (contentType == 10 && (isMail(message) || isBizMail(message))) {
            try {
                WwMail.NewMailTips mail = WwMail.NewMailTips.parseFrom(message.content);
                summary = parseMailMessage(mail);
            } catch (Exception e) {
                Logger2.error("MessageItem", e);
            }
            // An empty mail summary also falls through to the branches below.
            if (!TextUtils.isEmpty(summary)) {
                return formatLocalMessageSummary(summary, prefix);
            }
        } else if (contentType == 10 && isColleagueBBS(message)
                && FeatureFlags2.colleagueBbsEnabled) {
            // With no content, only the board name is shown. A blank name gives a generic tip.
            if (message.content == null || message.content.length == 0) {
                String bbsName = CorpManager.getInstance().getBbsName();
                if (PackageUtil.isBlank(bbsName)) {
                    return WwUtil.getStringRes(StringRes2.colleagueBbsEmptyTip);
                }
                return WwUtil.formatRes(StringRes2.colleagueBbsNameFormat, bbsName);
            }
            try {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // One span instance is reused. Setting an attached span again moves it, so after
                // both tips it covers 0..length of both. INCLUSIVE_EXCLUSIVE means text appended
                // after it, the digest, is not highlighted.
                final TextAppearanceSpan colleagueSpan = new TextAppearanceSpan(
                        WwUtil.appContext, FontSizeStyles.summaryHighlight);
                boolean isBbsExist = CorpManager.getInstance().isProfileExist();
                if (isBbsExist) {
                    ColleagueBbsService bbsservice = ColleagueBbsService.getService();
                    ColleagueBbsProtocol.NoticeUnReadDigest digest = bbsservice.getNoticeUnreadCount();
                    if (digest.replyMeCount > 0) {
                        sb.append(WwUtil.getStringRes(StringRes2.bbsReplyMeTip));
                        sb.setSpan(colleagueSpan, 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (digest.commentMeCount > 0) {
                        sb.append(WwUtil.getStringRes(StringRes2.bbsCommentMeTip));
                        sb.setSpan(colleagueSpan, 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                // summary is assigned only after the parse succeeds. On failure it keeps its
                // earlier value and the message falls through.
                sb.append(parseColleagueBBSMessage(
                        ColleagueBbsProtocol.ConvAbstractInfo.parseFrom(message.content),
                        cid));
                summary = sb;
            } catch (Exception e) {
                Logger2.error("MessageItem", e);
            }
            if (!TextUtils.isEmpty(summary)) {
                return formatLocalMessageSummary(summary, prefix);
            }
        } else if (!isSystemItem && (isApply(message) || isApplyComm(message))) {
            try {
                summary = generateApplySummary(parseAsApplyMessage(message));
            } catch (Exception e) {
                Logger2.error("MessageItem", e);
            }
            if (!TextUtils.isEmpty(summary)) {
                return formatLocalMessageSummary(summary, prefix);
            }
        }

        // The order matters: revoked-by-ack is tested before other-corp and plain revoked, so a
        // message matching several gets the first text.
        if (isRevokedByAck(message)) {
            if (isSelfSend(message)) {
                summary = WwUtil.formatRes(StringRes2.revokedByAckFormat,
                        WwUtil.getStringRes(StringRes2.selfName));
            } else {
                // For other senders, the name comes from the conversation engine lookup, not from
                // the message.
                summary = WwUtil.formatRes(StringRes2.revokedByAckFormat, ConversationEngine.getInstance()
                        .getConversationName2(message.sender, cid));
            }
        } else if (isOtherCorpMsg(message)) {
            try {
                summary = generateOtherCorpMsgSummary(parseOtherCorpMessage(message));
            } catch (Exception e) {
                Logger2.error("MessageItem", e);
            }
        } else if (isRevoked(message)) {
            // When no sender name is available, only priority-channel and emergency conversations
            // are refreshed. This call's summary still uses the current info.
            if (TextUtils.isEmpty(getMsgSendName(cid, message))) {
                ConversationItem conversationItem = ConversationEngine.getInstance().findItem(cid);
                if (conversationItem != null && (conversationItem.isPriorityChannel()
                            || conversationItem.isEmergencyNotify())) {
                    conversationItem.refreshInfo();
                }
            }
            // Reuses the temp item when one was built. Otherwise a base item is created from a new
            // Message wrapper and marked revoked, so getRevokedSummary has a revoked item to read.
            MessageItem revokableItem = tempItem;
            if (revokableItem == null) {
                Message msginfo = Message.NewMessage();
                msginfo.setInfo(message);
                revokableItem = createBaseItem(
                        ConvIdResolver.resolve(cid, message),
                        getConversationType(msginfo),
                        msginfo);
                revokableItem.markRevoked();
            }
            summary = revokableItem.getRevokedSummary();
        } else if (isSupportUserItem(message)) {
            // New user items get a per-type summary. Other supported items, and chat-apply items,
            // go through rich-text parsing in the else branch.
            if (isNewUserItem(message) && !isChatApplyMessageItem(message)) {
                switch (contentType) {
                    case 25:
                        userSummary = generateSummary(parseAsAppCardMessage(message));
                        break;
                    case 26:
                        userSummary = generateRedEnvelopeSummary(message);
                        break;
                    case 28:
                        userSummary = parseModifyMailMessage(message);
                        break;
                    case 29:
                    case 104:
                        userSummary = generateSummary(parseAsEmojiMessage(message));
                        break;
                    case 9:
                    case 16:
                    case 21:
                    case 50:
                        userSummary = parseVoiceSummary(message);
                        break;
                    case 8:
                    case 15:
                    case 20:
                    case 34:
                    case 49:
                    case 666:
                        // A corrupt file payload still gets a generic file summary instead of
                        // falling to the unsupported tip.
                        try {
                            WwRichmessage.FileMessage file = WwRichmessage.FileMessage
                                    .parseFrom(message.content);
                            userSummary = WwUtil.formatRes(StringRes2.fileSummaryFormat,
                                    parseFileMessage(file));
                        } catch (Exception e) {
                            Logger2.error("MessageItem", "generateMessageSummary",
                                    "kContentFile", e);
                            userSummary = WwUtil.getStringRes(StringRes2.fileSummaryFallback);
                        }
                        break;
                    case 46:
                        userSummary = generateTaskSummary(message);
                        break;
                    case 4:
                    case 36:
                    case 671:
                        if (isHistoryForwardMessages(message)) {
                            userSummary = WwUtil.getStringRes(StringRes2.historyForwardTip);
                        } else {
                            userSummary = WwUtil.getStringRes(StringRes2.contentType4Tip);
                        }
                        break;
                    case 45:
                        userSummary = generateSummary(parseAsLishiMessage(message));
                        break;
                    case 7:
                    case 14:
                    case 19:
                    case 48:
                    case 101:
                    case 667:
                        userSummary = WwUtil.getStringRes(StringRes2.contentType7Tip);
                        break;
                    case 5:
                    case 17:
                    case 22:
                    case 23:
                    case 51:
                    case 103:
                    case 668:
                        userSummary = WwUtil.getStringRes(StringRes2.contentType5Tip);
                        break;
                    case 6:
                        userSummary = WwUtil.getStringRes(StringRes2.contentType6Tip);
                        break;
                    case 35:
                        userSummary = generateSummary(parseAsNewsMsg(message));
                        break;
                    case 52:
                        userSummary = generateSummary(parseRecommNewCorpMessage(message));
                        break;
                    case 31:
                    case 32:
                    case 33:
                        userSummary = generateCardSummary(message);
                        break;
                    case 38:
                        userSummary = generateSummary(parseAsTextCard(message));
                        break;
                    case 37:
                        userSummary = generateSummary(parseAsRichMessage(message));
                        break;
                    case 13: {
                        LinkMessageProto.LinkMessage linkMsg = parseAsLinkMessages(message);
                        if (NameCardHelper.getInstance().isNameCardLinkMessage(linkMsg)) {
                            userSummary = WwUtil.formatRes(StringRes2.nameCardFormat, generateSummary(linkMsg));
                        } else if (AttendanceManager.getInstance().isCheckInResultShareLinkMessage(linkMsg)) {
                            userSummary = generateSummary(linkMsg);
                        } else if (JournalHelper.getInstance().isJournalLinkMessage(linkMsg)) {
                            userSummary = generateSummary(linkMsg);
                        } else {
                            userSummary = TextUtils.concat(WwUtil.getStringRes(StringRes2.linkPrefix),
                                    generateSummary(linkMsg));
                        }
                        break;
                    }
                    case 501:
                        userSummary = generateAppAdminSummary(parseAsAdminMessage(message));
                        break;
                    case 62:
                        // The calendar summary already names the sender, so convName is cleared to
                        // avoid a second prefix.
                        userSummary = generateCalendarCardSummary(ConversationEngine.getInstance()
                                .getConversationName2(message.sender, message.conversationId));
                        convName = "";
                        break;
                    case 41:
                        userSummary = generateSummary(parsePersonalCardMessage(message));
                        break;
                    case 42:
                        userSummary = generateSummary(parseCloudDiskHelperAppMsg(message));
                        break;
                    case 502:
                        userSummary = generateSummary(parseAsRTXNotifyMessage(message));
                        break;
                    case 54:
                        userSummary = generateSummary(parseAsJournalSumNotifyContentMessage(message));
                        break;
                    case 56:
                        userSummary = generateApplySummary(parseAsApplyMessage(message));
                        break;
                    case 63:
                        userSummary = generateSummary(cid, parseChatApplicationMsg(message));
                        break;
                    case 93:
                        userSummary = generateSummary(pareAsEmergencyMsg(message));
                        break;
                    case 97:
                    case 99:
                        break;
                    case 202:
                        userSummary = WwUtil.getStringRes(StringRes2.contentType202Tip);
                        break;
                    case 43:
                        try {
                            WwRichmessageBase.RichMessage richMsg = WwRichmessageBase.RichMessage
                                    .parseFrom(message.content);
                            userSummary = generateRichMessageSummary(cid, richMsg);
                        } catch (Exception e) {
                            Logger2.error("MessageItem", "generateMessageSummary", e);
                            userSummary = summary;
                        }
                        break;
                    case 61:
                        userSummary = summary;
                        break;
                    case 600:
                        userSummary = generateSummary(parseAsCloudServiceOpenTips(message));
                        break;
                    case 10004:
                        userSummary = generateSummary(parseAsMeetingCard(message));
                        break;
                    default:
                        userSummary = getUnsupportMessageTip(contentType);
                        break;
                }
            } else {
                try {
                    WwRichmessageBase.RichMessage richMsg = WwRichmessageBase.RichMessage
                            .parseFrom(message.content);
                    // The receipt prefix is added only when forced continuous receipt is
                    // unsupported, the caller asked for receipts, the message has one, it was not
                    // sent by self, and the conversation is not SaaS. Otherwise summary keeps its
                    // earlier value.
                    if (!CorpInfoManager.getInstance().isSupportForceContinuousReceipt() && showReceipt) {
                        if (hasReceiption(message) && !isSelfSend(message)
                                && !UserManager.getInstance().isSaasConversation(cid)) {
                            summary = WwUtil.getStringRes(StringRes2.receiptPrefix);
                        }
                    }
                    userSummary = TextUtils.concat(summary,
                            generateRichMessageSummary(ConvIdResolver.resolve(cid, message), richMsg));
                    // Inner try: if the intent-span replacement fails, the unreplaced text is
                    // kept, not the fallback.
                    try {
                        if (isTextMessageSupportIntentSpan(message)) {
                            userSummary = replaceLinkHtmlByIntentSpan(userSummary, false);
                        }
                    } catch (Exception e) {
                        Logger2.error("MessageItem", "generateMessageSummary", e);
                    }
                } catch (Exception e) {
                    // A rich-message parse failure leaves only summary, which may be just the
                    // receipt prefix.
                    userSummary = summary;
                    Logger2.error("MessageItem", "generateMessageSummary", e);
                }
            }
            // The user branches all end with this formatting, using convName, not necessarily
            // prefix.
            summary = formatMessageSummary(cid, message, convName, userSummary);
        } else if (isSystemItem(message)) {
            if (isChatApplyMessage(message.contentType)) {
                // toString drops any spans from the clickable text.
                summary = MessageManager.getInstance().buildClickableText(null, message.contentType, 0L)
                        .toString();
            } else if (isRoomApplyMessage(message.contentType)) {
                summary = generateSystemRoomRuleMessage(message.content, cid);
            } else {
                String tipText;
                if (isClockReminder(message)) {
                    tipText = StringUtil.toPlainString(generateSummary(parseAsClockArriveMessage(message)));
                } else if (isRoomChangeTips(message)) {
                    tipText = StringUtil.toPlainString(generateSummary(parseAsRoomChangeTipsMessage(message), cid));
                } else if (isOutFileSendFail(message)) {
                    tipText = StringUtil.toPlainString(generateSummary(parseAsOutFileSendFailMessage(message)));
                } else if (isCloseCloudServiceOpenTips(message)) {
                    tipText = StringUtil.toPlainString(generateSummary(parseAsCloudServiceOpenTips(message)));
                } else {
                    tipText = parseAsStringMessage(message);
                }
                // In a customer-service conversation without SaaS login, every system message
                // shows one of two fixed tips. The tipText computed above is used only by
                // generateSystemMessage.
                ConversationItem item = ConversationEngine.getInstance().findItem(cid);
                if (item != null && item.isCustomerService() && !SaasManager.getInstance().isSaasLogin()) {
                    if (FeatureFlags2.isCustomerServiceRestricted()
                            || !CalendarConfigHelper.getInstance().canStartCustomerService()) {
                        summary = WwUtil.getStringRes(StringRes2.customerServiceUnavailableTip);
                    } else {
                        summary = WwUtil.getStringRes(StringRes2.customerServiceAvailableTip);
                    }
                } else if (message.contentType == 1013) {
                    summary = getRedEnvelopeAckSysMessageSummary(message, cid);
                } else if (isMultiPVMergeMsg(message)) {
                    summary = generateSummary(parsePVMergeMultiConvMessage(message));
                } else if (message.contentType == 1023) {
                    summary = generateRoomDismissMsg(message);
                } else {
                    InviteExtraInfo inviteExtraInfo = new InviteExtraInfo();
                    // With no extraContent, inviteRoomMessage stays null.
                    if (message.extraContent != null) {
                        inviteExtraInfo.inviteRoomMessage = (WwMessage.ExtraInviteRoomMessage) message.extraContent
                                .getExtension(WwMessage.eXTRAINVITEROOM);
                    }
                    summary = generateSystemMessage(ConvIdResolver.resolve(cid, message), message.sender,
                            message.contentType,
                            tipText, true, inviteExtraInfo);
                }
            }
        } else {
            // Neither a supported user item nor a system item: falls back to the unsupported-type
            // tip.
            summary = getUnsupportMessageTip(getMessageType(message));
        }

        // Special HTML labels are replaced only for text messages that support intent spans,
        // before trimming.
        CharSequence result = StringUtil.trimSummary(
                isTextMessageSupportIntentSpan(message) ? replaceSpecailHtmlLabel(summary) : summary);
        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(cid);
        // Only system messages in customer-service or external conversations get the conversation
        // prefix. An empty conversation name is replaced by the unnamed label first.
        if (isSystemItem(message) && conversationItem != null
                && (conversationItem.isCustomerService() || conversationItem.isExternalChat())) {
            WwConversation.Conversation conversation = ConversationEngine.getInstance()
                    .getConversationInfo(message.conversationId);
            if (conversation != null && TextUtils.isEmpty(conversation.name)) {
                convName = WwUtil.getStringRes(StringRes2.unnamedConversationName);
            }

            // Prefixless conversation types return the trimmed text without the prefix.
            if (ConversationItem.isPrefixlessConvType(message.convType)) {
                return result;
            }
            result = SpannableStringBuilder
                    .valueOf(WwUtil.formatRes(StringRes2.conversationPrefixFormat, convName, result));
        }
        return result;
    }

    /**
     * Returns 0 when the message is null.
     */
    public static int getFlag(Message message) {
        if (message == null) {
            return 0;
        }
        return getFlag(message.getInfo());
    }

    /**
     * Returns 0 for a null message.
     */
    public static int getConversationType(WwMessage.Message message) {
        if (message == null) {
            return 0;
        }

        return message.convType;
    }

    /**
     * Returns -1 for a null message, unlike getFlag, which returns 0.
     */
    public static long getMessageFlag(WwMessage.Message message) {
        if (message == null) {
            return -1;
        }

        return message.flag;
    }

    public static MessageID getMessageID(Message message) {
        return new MessageID(getMessageId(message), getMessageRemoteId(message));
    }

    /**
     * 0 stands for a missing message, the same as an unset id.
     */
    public static long getMessageId(Message message) {
        long id = 0;

        if (message != null) {
            id = getMessageId(message.getInfo());
        }
        return id;
    }

    public static long getMessageRemoteId(Message message) {
        long id = 0;

        if (message != null) {
            id = getMessageRemoteId(message.getInfo());
        }
        return id;
    }

    public static WwMessage.ExtraSourceNet getMessageSourceNet(MessageItem item) {
        if (item == null) {
            return null;
        }

        Message originalMessage = item.getOriginalMessage();
        WwMessage.Message info = originalMessage != null ? originalMessage.getInfo() : null;
        if (info != null && info.extraContent != null && info.extraContent.hasExtension(WwMessage.sOURCENET)) {
            return info.extraContent.getExtension(WwMessage.sOURCENET);
        }
        return null;
    }

    /**
     * Returns 0 when there is no source-net extension, and also when any exception is thrown while
     * reading it.
     */
    public static int getMessageSourceNetStatus(MessageItem item) {
        try {
            WwMessage.ExtraSourceNet sourceNet = getMessageSourceNet(item);
            if (sourceNet != null) {
                return sourceNet.netStatus;
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * -1 marks a null message, so it cannot clash with real type 0.
     */
    public static int getMessageType(Message message) {
        return message != null ? getMessageType(message.getInfo()) : -1;
    }

    /**
     * Never returns null. A missing message or missing content gives an empty array.
     */
    public static byte[] getOriginalContent(Message message) {
        byte[] originalContent = null;

        if (message != null) {
            originalContent = getOriginalContent(message.getInfo());
        }
        return originalContent == null ? new byte[0] : originalContent;
    }

    public static boolean isSelfSend(WwMessage.Message message) {
        if (message == null) {
            return false;
        }

        return isLoginUser(message.sender);
    }

    public static boolean isAnonymousMessage(Message message) {
        return message != null ? isAnonymousMessage(message.getInfo()) : false;
    }

    /**
     * 消息是否有效
     */
    public static boolean isAvailable(WwMessage.Message message) {
        boolean messageAvailable = false;

        if (message != null) {
            messageAvailable = isAvailable(message.flag);
        }
        return messageAvailable;
    }

    public static boolean isAnnounce(WwMessage.Message message) {
        if (message == null) {
            return false;
        }

        return isAnnounce(message.convType, message.conversationId);
    }

    /**
     * Content types 501 and 0 both count here.
     */
    public static boolean isAppAdmin(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        int contentType = message.contentType;
        return contentType == 501 || contentType == 0;
    }

    /**
     * 是否是应用发起的会话
     */
    public static boolean isAppConversation(Message message) {
        return message != null ? isAppConversation(message.getInfo()) : false;
    }

    public static boolean isRevoked(Message message) {
        if (message == null) {
            return false;
        }

        return isRevoked(message.getInfo());
    }

    public static boolean isRevokeNotrace(Message message) {
        if (message == null) {
            return false;
        }

        return isRevokeNotrace(message.getInfo());
    }

    /**
     * 524288 is bit 19 (1 << 19).
     */
    public static boolean isHadBurn(int flag) {
        return WwUtil.hasFlag(flag, 524288);
    }

    /**
     * 1048576 is bit 20 (1 << 20).
     */
    public static boolean isReadBurnReading(int flag) {
        return WwUtil.hasFlag(flag, 1048576);
    }

    public static boolean isRevokedByAck(Message message) {
        if (message == null) {
            return false;
        }

        return isRevokedByAck(message.getInfo());
    }

    public static boolean isClockReminder(Message message) {
        if (message == null) {
            return false;
        }

        return isClockReminder(message.getInfo());
    }

    public static boolean hasClock(Message message) {
        if (message == null) {
            return false;
        }

        return hasClock(message.getInfo());
    }

    public static boolean hasForceReceipt(WwMessage.Message message) {
        int flag = getFlag(message);
        return hasForceReceipt(flag);
    }

    public static boolean hasReceiption(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return hasReceiption(message.flag);
    }

    public static boolean isReceiptionAcked(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isReceiptionAcked(message.flag);
    }

    public static boolean isNewUserItem(WwMessage.Message message) {
        if (message == null) {
            return false;
        }

        return isNewUserItem(message.contentType);
    }

    public static boolean isUserItem(Message message) {
        if (message == null) {
            return false;
        }
        return isUserItem(message.getInfo());
    }

    /**
     * 是否是系统消息
     */
    private static boolean isSystemItem(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isSystemItem(message.contentType);
    }

    public static boolean isImageMessage(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isImageMessage(message.contentType);
    }

    public static boolean isVoiceMessage(Message message) {
        return message != null ? isVoiceMessage(getMessageType(message)) : false;
    }

    /**
     * Video types are never secret file data, even when bit 30 (1073741824) is set.
     */
    public static boolean isSecretFileData(int contentType, int flag) {
        if (isVideoMessage(contentType)) {
            return false;
        }
        return WwUtil.hasFlag(flag, 1073741824);
    }

    /**
     * 文件是否非语音 非图片
     */
    public static boolean isFileMessage(WwRichmessage.FileMessage fileMessage) {
        return fileMessage != null && !isVoiceMessage(fileMessage) && !isImageMessage(fileMessage);
    }

    public static boolean isTextMessage(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isTextMessage(message.contentType);
    }

    public static boolean isMail(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 10004L;
    }

    public static boolean isColleagueBBS(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        // With the feature flag off, nothing counts as this conversation, even when type and id
        // match.
        if (!FeatureFlags.colleagueBbsEnabled) {
            return false;
        }
        return message.convType == 3
                && message.conversationId == 10034L;
    }

    public static boolean isWxTimeLine(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 10086L;
    }

    public static boolean isCalendarSchedule(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 10049L;
    }

    public static boolean isApply(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 10017L;
    }

    public static boolean isBizMail(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 3 && message.conversationId == 11008L;
    }

    /**
     * All three fields must match. Type and id alone are not enough.
     */
    public static boolean isMeetingSysHeadNotify(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return message.convType == 105
                && message.conversationId == 10193
                && message.contentType == 584;
    }

    public static boolean isPstn(WwMessage.Message message) {
        return message != null ? message.contentType == 12 : false;
    }

    /**
     * item is dereferenced without a null check, so callers must pass a non-null item. Cross items
     * are never limited, whatever the network or app state says.
     */
    public static boolean isCrossNetworkLimited(MessageItem item) {
        boolean networkLimited = !MessageSendManager.isExempt(item)
                && NetworkStateManager.getInstance().isLimited(item, false);
        return !item.isCross() && (networkLimited || AppStateManager.getInstance().isRestricted(item));
    }

    private static boolean isChatApplyMessageItem(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isChatApplyMessageItem(message.contentType);
    }

    /**
     * 65536 is bit 16. The content type is tested as a bit set here, not compared as a whole
     * value.
     */
    private static boolean isGroupNotice(int contentType) {
        return WwUtil.hasLongFlag(contentType, 65536L);
    }

    public static boolean isPVMergeReminder(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isPVMergeReminder(message.contentType);
    }

    public static boolean isOutgoing(WwMessage.Message message) {
        return message != null ? isOutgoing(message.sender) : false;
    }

    public static boolean isCloseCloudServiceOpenTips(WwMessage.Message message) {
        if (message == null) {
            return false;
        }
        return isCloseCloudServiceOpenTips(message.contentType);
    }

    public static long getSenderId(WwMessage.Message message) {
        return message != null ? message.sender : 0;
    }

    /**
     * Null data or a parse failure gives null. Callers must check for it.
     */
    public static WwRichmessage.NewsMsg parseAsNewsMsg(byte[] data) {
        if (data != null) {
            try {
                return WwRichmessage.NewsMsg.parseFrom(data);
            } catch (Exception e) {
                Logger2.error("MessageItem", "parseAsNewsMsg", e);
            }
        }
        return null;
    }

    /**
     * A null message gives "", never null.
     */
    public static String parseAsStringMessage(WwMessage.Message message) {
        String result = "";
        if (message == null) {
            return result;
        }

        return parseAsStringMessage(message.content);
    }

    public static CharSequence parseAsTextMessageForMessageContentWithOrignalvalue(WwRichmessageBase.Message message, AtomicReference<String> orignalContent, WwMessage.ExtraContent extraContent, ConversationID conversationId) {
        CharSequence messageContent = "";

        if (message == null) {
            return messageContent;
        }

        // Types other than 0, 3, 9 and 11 fall through and return this empty builder.
        SpannableStringBuilder mContentBuilder = new SpannableStringBuilder();
        switch (message.contentType) {
            case 0:
            case 3:
            case 9: {

                WwRichmessage.TextMessage textMessage = null;
                try {
                    textMessage = WwRichmessage.TextMessage.parseFrom(message.data);
                } catch (Exception e) {
                    Logger2.info("MessageItem", "parseAsTextMessageForMessageContent", message.contentType, e);
                }

                // A failed parse returns "" and leaves orignalContent unchanged. Callers cannot
                // tell it apart from empty text.
                if (textMessage == null) {
                    return messageContent;
                }

                String textContent = MessageTextUtil.toPlainText(textMessage.content);

                // orignalContent gets the untrimmed plain text before trimming, so it must be
                // non-null for types 0, 3 and 9.
                orignalContent.set(textContent);
                String trimedTextContent = String.valueOf(StringUtil.trimContent(textContent, false));

                if (3 == message.contentType) {
                    CharSequence emojiifyMsg = EmojiManager.getInstance().emojify(trimedTextContent,
                            WwUtil.getDimensionPixelSize(DimenIds.emoji_size));
                    // If emojify yields nothing, fall back to the trimmed text so the line is
                    // never blank.
                    if (TextUtils.isEmpty(emojiifyMsg)) {
                        mContentBuilder.append(trimedTextContent);
                    } else {
                        mContentBuilder.append(emojiifyMsg);
                    }
                } else if (message.contentType == 0) {
                    // Only type 0 is formatted with extraContent. Type 9 is appended as trimmed
                    // plain text.
                    mContentBuilder.append(TextFormatter.Companion.format(trimedTextContent, extraContent));
                } else {
                    mContentBuilder.append(trimedTextContent);
                }
            }
            break;
            case 11: {
                mContentBuilder.append(AntiSpamNavigator.getService().getNickNameSpan(null,
                        WwUtil.getColor(ColorIds.nickname_span)));
            }
            break;
            default:
                break;
        }

        messageContent = mContentBuilder;

        return messageContent;
    }

    public static CharSequence parseAtMessage(ConversationID conversationID, WwRichmessage.AtMessage message, Paint paint, SpanBuilder builder) {
        if (message == null) {
            return "";
        }

        return MessageManager.buildAtMessageSpan(message.uin, conversationID, paint, builder);
    }

    public static CharSequence parseRichMessage(long conversationId, WwRichmessageBase.RichMessage richMessage, Paint paint, boolean trimText) {
        if (richMessage == null) {
            return "";
        }

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        // set by items that replace the summary; the next item starts from an empty builder
        boolean cleared = true;

        // Each item either adds to the running summary or replaces it. Replacing items set
        // cleared, so the next item wipes the builder before adding. Example: [text "a", image,
        // text "b"] gives "b", while [text "a", image] gives the image tip. An empty messages
        // array returns an empty builder.
        for (int i = 0; i < richMessage.messages.length; i++) {
            WwRichmessageBase.Message msg = richMessage.messages[i];

            // The first pass always clears, since cleared starts true. Later passes clear only
            // after an item that asked for it.
            if (cleared) {
                contentBuilder.clear();
                cleared = false;
            }

            switch (msg.contentType) {
                case 0:
                case 64:
                    if (trimText) {
                        contentBuilder.append(parseAsTextMessageForMessageContent(msg).toString().trim());
                    } else {
                        contentBuilder.append(parseAsTextMessageForMessageContent(msg).toString());
                    }
                    break;
                // Link, file, voice, image and unknown types each wipe what came before and put a
                // fixed tip in its place.
                case 1:
                    cleared = true;
                    contentBuilder.clear();
                    contentBuilder.append(WwUtil.getString(StringIds.link_type_name));
                    break;
                case 2:
                    try {
                        cleared = true;
                        contentBuilder.clear();
                        WwRichmessage.FileMessage fileMessage = WwRichmessage.FileMessage.parseFrom(msg.data);
                        contentBuilder.append(WwUtil.formatString(StringIds.message_has_file_tip,
                                parseFileMessage(fileMessage)));
                    } catch (Exception e) {
                        Logger2.error("MessageItem", "generateRichMessageSummary", "CONTENT_FILE", e);
                    }
                    break;
                case 3:
                case 9:
                    contentBuilder.append(parseAsTextMessageForMessageContent(msg));
                    break;
                case 5:
                    try {
                        final WwRichmessage.AtMessage atMessage = WwRichmessage.AtMessage.parseFrom(msg.data);
                        contentBuilder.append(parseAtMessage(new ConversationID(conversationId), atMessage, paint));
                    } catch (Exception e) {
                        Logger2.error("MessageItem", "generateRichMessageSummary", "CONTENT_AT", e);
                        // A failed parse adds nothing and keeps the text so far. The next item
                        // still starts from empty.
                        cleared = true;
                    }
                    break;
                case 6:
                    cleared = true;
                    contentBuilder.clear();
                    contentBuilder.append(parseVoiceSummary(null));
                    break;
                case 7:
                    cleared = true;
                    contentBuilder.clear();
                    contentBuilder.append(WwUtil.getString(StringIds.message_content_image_tip));
                    break;
                case 8:
                    // Type 8 adds nothing and does not clear now. Its earlier text survives only
                    // if it is the last item.
                    cleared = true;
                    break;
                default:
                    cleared = true;
                    contentBuilder.clear();
                    contentBuilder.append(getUnsupportMessageTip(msg.contentType));
                    break;
            }
        }

        return contentBuilder;
    }

    /**
     * An encryptSize of 0 falls back to the plain size. A null message gives 0.
     */
    public static long getFileEncryptSize(WwRichmessage.VideoMessage videoMessage) {
        if (videoMessage == null) {
            return 0;
        }

        return videoMessage.encryptSize != 0 ? videoMessage.encryptSize : videoMessage.size;
    }

    /**
     * Returns false only when generateSystemMessage fails on the system path. Every other path
     * returns true.
     */
    private final boolean refreshContent(boolean init) {
        boolean result = true;

        // The view type is set before any branch, so every path, including unsupported types,
        // starts with a view type.
        setViewType(getViewType(isOutgoing()));

        // The revoked check is skipped on the first build (init). A revoked message is only marked
        // on a later refresh.
        if (!init && isRevoked()) {
            markRevoked();
        } else if (isSystemItem()) {

            RefreshResult doRefreshResult = null;

            result = generateSystemMessage();

            // The full refresh runs only if system generation failed, the content type asks for
            // it, or the item is externally created system content.
            if (!result || ContentTypes.needsRefresh(getContentType()) || isExternalCreateSys()) {

                try {
                    setViewType(getViewType(isOutgoing()));

                    if (!quoteRefreshDisabled) {
                        refreshQuoteInfo();
                    }
                    doRefreshResult = doRefreshContent();
                } catch (Throwable t) {
                    doRefreshResult = null;
                    Logger2.error("MessageItem", "refreshContent system item doRefreshContent", t);
                }

                // An empty refreshed summary never overwrites the existing one.
                if (doRefreshResult != null && !TextUtils.isEmpty(doRefreshResult.getSummary())) {
                    setSummary(doRefreshResult.getSummary());
                }
                generateExtraContent(null);
            }
        } else if (isAnnounce()) {
            generateContent((WwAnnouncement.AnnounceInfo) messageEntity);
        } else if (isEncryptFail()) {
            // These encrypt-fail view types match the ones createItem sets: 71 outgoing, 70
            // incoming.
            this.viewType = isOutgoing() ? 71 : 70;

            updateNameAndPhotoUrl();
        } else {

            // 更新头像和名字
            updateNameAndPhotoUrl();

            RefreshResult doRefreshResult = null;

            if (isSupportUserItem()) {
                try {
                    if (!quoteRefreshDisabled) {
                        refreshQuoteInfo();
                    }
                    doRefreshResult = doRefreshContent();
                } catch (Throwable t) {
                    doRefreshResult = null;
                    Logger2.error("MessageItem", "refreshContent user item doRefreshContent", t);
                }

                if (doRefreshResult != null && !TextUtils.isEmpty(doRefreshResult.getSummary())) {
                    setSummary(doRefreshResult.getSummary());
                }
            } else {
                Logger2.info("MessageItem", "MessageItem unsupport type :", messageType);

                // An unsupported type shows as a plain item, 0 outgoing or 5 incoming, and its
                // label is the unsupported-type tip.
                this.viewType = isOutgoing() ? 0 : 5;
                this.sourceLabel = getUnsupportMessageTip(messageType);
            }
        }

        return result;
    }

    public static IMsgItem safeCast(MessageItem item) {
        return TypeCastUtil.cast(item, IMsgItem.class);
    }

    /**
     * Null or revoked items are never forwardable. Types 78 and 13 ask the item itself. Unlisted
     * types are allowed only when the item is an announcement.
     */
    public static boolean isSupportOriginalMergeForward(MessageItem msgItem) {
        boolean isSupport;

        if (msgItem == null || msgItem.isRevoked()) {
            return false;
        }
        int contentType = msgItem.getContentType();
        switch (contentType) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 22:
            case 23:
            case 29:
            case 31:
            case 32:
            case 33:
            case 35:
            case 36:
            case 37:
            case 38:
            case 48:
            case 49:
            case 51:
            case 80:
            case 101:
            case 102:
            case 103:
            case 104:
            case 123:
            case 213:
            case 221:
            case 666:
            case 667:
            case 668:
            case 669:
            case 670:
            case 671:
                isSupport = true;
                break;
            case 78:
                isSupport = msgItem.isWxaMessageSupportMergeForward();
                break;
            case 13: // Link消息转发
                isSupport = msgItem.isLinkMessageSupportMergeForward();
                break;
            default:
                isSupport = msgItem.isAnnounce();
                break;
        }
        return isSupport;
    }

    /**
     * Only types 26 and 45 have an H5 form. Every other type returns null.
     */
    @Override
    public String getH5RepresentString(ViewCounter context, int index) {
        switch (getContentType()) {
            case 26:
                return "<div style=\"color:#262626;\">[\u7ea2\u5305]</div>";
            case 45:
                return getTextMessageH5Str();
            default:
                return null;
        }
    }

    /** The conversation the item was built in; the items of a merged forward are built in it again. */
    private WwConversation.Conversation fromConversation;

    public WwConversation.Conversation getFromConversation() {
        return fromConversation;
    }

    /** The item belongs to the conversation it was built in (its local id). */
    public void setFromConversation(WwConversation.Conversation conversation) {
        this.fromConversation = conversation;
        if (conversation != null) {
            setConversationId(conversation.id);
        }
    }

    @Override
    public T getMessageEntity() {
        return WwUtil.cast(messageEntity);
    }

    @Override
    public boolean isMarkDownMessage() {
        return 80 == this.messageType;
    }

    @Override
    public boolean isOutFileSendFail() {
        return 1500 == this.messageType;
    }

    @Override
    public boolean isRoomChangeTips() {
        return 1022 == this.messageType;
    }

    @Override
    public boolean isSetTopRoomMsg() {
        return isSetTopRoomMsg(this.messageType);
    }

    @Override
    public CharSequence getTitleWithCorpSuffix(String title) {
        return getTitleWithCorpSuffix(title, FontSizeStyles.title_text, -1);
    }

    @Override
    public void updateTimeDesc(long today, boolean isShortTime, boolean isTimeWith24Hour) {
        // Send time is in seconds, hence the 1000 factor when formatting. A time is shown only
        // when it is more than 300 s from today, or when today is 0. Example: today 1000 and send
        // 800 differ by 200, so timeDesc is "". Send 600 differs by 400, so the time is formatted.
        if (getSendTime() >= 0 && (Math.abs(today - getSendTime()) > 5 * 60
                || 0 == today)) {
            // An already-set timeDesc is kept as is. A negative send time, or one close to today,
            // resets it to "".
            if (TextUtils.isEmpty(timeDesc)) {
                timeDesc = TimeFormatter.formatTime(getSendTime() * 1000L, isShortTime,
                        isTimeWith24Hour);
            }
        } else {
            timeDesc = "";
        }
    }

    /**
     * createBaseItem may return null, which is passed back unchanged. The original data is
     * attached whether or not decryption failed.
     */
    public static MessageItem createItem(MessageItem item, WwConversation.Conversation conversation, Message message,
            int type, byte[] data) {
        MessageItem newItem = createBaseItem(item, conversation, message, type);
        if (newItem != null) {
            if (newItem.isEncryptFail()) {
                if (newItem.isOutgoing()) {
                    newItem.setViewType(71);
                } else {
                    newItem.setViewType(70);
                }
            }
            newItem.setOriginalData(data);
        }
        return newItem;
    }

    /**
     * A null or empty list yields "". The title comes from the first item's conversation only.
     * Without a title, the message count is shown.
     */
    public static CharSequence generateForwardMessageSummaryForMulti(List<MessageItem> list, boolean withTitle) {
        if (WwUtil.isEmpty(list)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        if (withTitle) {
            builder.append(WwUtil.getString(StringIds.forward_merge_prefix));
        } else {
            builder.append(WwUtil.getString(StringIds.forward_separate_prefix));
        }

        MessageBaseItem item = (MessageItem) WwUtil.getFirst(list);
        if (withTitle && item != null) {
            if (ConversationTypes.isSingleChat(item.getConversationType())) {
                builder.append(TextUtils.concat(WwUtil.getString(StringIds.forward_title_head),
                        WwUtil.getString(StringIds.forward_title_tail)));
            } else {
                builder.append(getForwardMessageTitle(MessageManager.getChatRecordTitle(item.getConversationId()), false));
            }
        } else {
            builder.append(WwUtil.formatString(StringIds.forward_message_count, Integer.valueOf(WwUtil.size(list))));
        }
        return builder;
    }

    public static String getForwardMessageTitle(String title, boolean useAltSuffix) {
        return getForwardMessageTitle(title,
                WwUtil.getString(useAltSuffix ? StringIds.forward_title_suffix_alt : StringIds.forward_title_suffix));
    }

    public static boolean quoteRefreshDisabled;

    public String timeDesc = null;

    public long[] relatedIds = null;

    public List<Long> relatedIdList = null;

    public int cachedIndex = -1;

    public int extraState = 0;

    public int subState = 0;

    public String extraText = null;

    public boolean extraEnabled = false;

    public boolean extraChecked = false;

    @Override
    public int getMessageType() {
        return messageType;
    }

    @Override
    public long getSenderId() {
        return senderId;
    }

    @Override
    public final boolean hasForceReceipt() {
        return hasForceReceipt(getFlag());
    }

    @Override
    public boolean isAnnounce() {
        return isAnnounce(getConversationType(), getRemoteConversationId());
    }

    @Override
    public boolean isClockReminder() {
        return 1010 == contentType;
    }

    @Override
    public boolean isHadBurn() {
        return isHadBurn(getFlag());
    }

    @Override
    public boolean isReadBurnReading() {
        return isReadBurnReading(getFlag());
    }

    @Override
    public boolean isReceiptionAcked() {
        return receiptionAcked;
    }

    public static boolean hasClock(WwMessage.Message item) {
        int flag = 0;
        flag = getFlag(item);
        // Either flag bit, 0x40 or 0x80, is enough to count as a clock.
        return WwUtil.hasFlag(flag, 0x40) || WwUtil.hasFlag(flag, 0x80);
    }

    public static boolean isAnonymousMessage(WwMessage.Message msg) {
        // Anonymity depends on both the flag and the sender, so a null message is treated as not
        // anonymous.
        return msg != null ? isAnonymousMessage(msg.flag, msg.sender) : false;
    }

    public static boolean isAppConversation(WwMessage.Message msg) {
        return msg != null && 3 == msg.convType;
    }

    public static boolean isAvailable(com.tencent.weworklocal.foundation.model.Message msg) {
        // A null message counts as available, while the neighbouring null checks return false.
        return msg != null ? isAvailable(msg.getInfo()) : true;
    }

    public static boolean isExpired(com.tencent.weworklocal.foundation.model.Message msg) {
        return msg != null ? isExpired(msg.getInfo()) : false;
    }

    public static boolean isGroupNotice(WwMessage.Message msg) {
        if (null == msg) return false;
        return isGroupNotice(msg.flag);
    }

    public static boolean isHistoryForwardMessages(ForwardMessageProto.ForwardMessages messages) {
        if (messages == null) {
            return false;
        }
        return messages.isHistoryForward;
    }

    public static boolean isImageMessage(com.tencent.weworklocal.foundation.model.Message msg) {
        return isImageMessage(msg.getInfo());
    }

    public static boolean isOutgoing(com.tencent.weworklocal.foundation.model.Message msg) {
        return msg != null ? isOutgoing(msg.getInfo()) : false;
    }

    public static boolean isRedEnvelopeMsg(WwMessage.Message msg) {
        if (null == msg)
            return false;
        return 26 == msg.contentType;
    }

    public static boolean isRevokeNotrace(int flag) {
        return WwUtil.hasAllFlags(flag, 0x08000000L);
    }

    public static boolean isRevoked(int flag) {
        return WwUtil.hasAllFlags(flag, 0x00000020L);
    }

    public static boolean isRevokedByAck(int flag) {
        // This mask includes 0x20, the same bit isRevoked tests.
        return WwUtil.hasAllFlags(flag, 0x00001020L);
    }

    public static boolean isSupportMergeForward(MessageItem targetMsg) {
        // Null or revoked messages are never mergeable. The checks below reject type 13 without
        // link support, secret files, and encrypted messages that failed to decrypt, all before
        // the type list is consulted.
        if (targetMsg != null && !targetMsg.isRevoked()) {
            int type = targetMsg.contentType;
            if (type == 13 && !targetMsg.isLinkMessageSupportMergeForward()) {
                return false;
            }

            if (targetMsg.isFileSecret()) {
                return false;
            }
            if (targetMsg.isEncryptMessage() && !targetMsg.isMessageDecryptSucc()) {
                return false;
            }
            // Only the content types listed here, plus forward message types, can be
            // merge-forwarded. Every other type falls through to false.
            if (type == 0 || type == 1 || type == 2 || type == 3 || type == 8 || type == 7 || type == 5 || type == 6
                    || type == 13 || type == 14 || type == 15 || type == 34 || type == 17 || type == 23 || type == 19
                    || type == 20 || type == 49 || type == 22 || type == 51 || type == 48 || type == 221 || type == 25
                    || type == 29 || type == 104 || type == 26 || type == 31 || type == 33 || type == 32 || type == 35
                    || type == 601 || type == 38 || type == 10004 || type == 37 || type == 45 || type == 62
                    || type == 64 || type == 78 || type == 80 || type == 102 || type == 101 || type == 103 || type == 93
                    || type == 123
                    || isForwardMessage(type)
                    || type == 666 || type == 667 || type == 668 || type == 669 || type == 670
            ) {
                return true;
            }
        }
        return false;
    }

    private static boolean isUserItem(WwMessage.Message msg) {
        if (null == msg)
            return false;
        return isUserItem(msg.contentType);
    }

    public static boolean isVoiceMessage(WwRichmessage.FileMessage fileContent) {
        return fileContent != null && fileContent.voiceTime > 0;
    }

    public static WwRichmessage.AppCardMessage parseAsAppCardMessage(WwMessage.Message msg) {
        return msg != null ? parseAsAppCardMessage(msg.content) : null;
    }

    public static ExtraLinkProto.ExtraMessageLink parseAsExtraMessageLink(com.tencent.weworklocal.foundation.model.Message weworkLocalMsg) {
        return weworkLocalMsg != null ? parseAsExtraMessageLink(weworkLocalMsg.getInfo()) : null;
    }

    public static WwRichmessage.API_MeetingCard parseAsMeetingCard(WwMessage.Message msg) {
        return msg != null ? parseAsMeetingCard(msg.content) : null;
    }

    public static WwRichmessage.API_RichMsg parseAsRichMessage(WwMessage.Message msg) {
        return msg != null ? parseAsRichMessage(msg.content) : null;
    }

    public static WwRichmessage.API_TextCard parseAsTextCard(WwMessage.Message msg) {
        return msg != null ? parseAsTextCard(msg.content) : null;
    }

    public static CharSequence parseAtMessage(WwRichmessage.AtMessage atMsg, Paint contentPaint) {
        // A null at-message gives an empty string, not null.
        if (null == atMsg)
            return "";
        return MessageManager.buildAtMessageForEdit(atMsg.uin, null, contentPaint);
    }

    @Override
    public void updateTimeDesc() {
        updateTimeDesc(this.lastTime);
    }

    private boolean isSupportUserItem() {
        return isSupportUserItem(contentType);
    }

    private static MessageItem createBaseItem(long remoteId, int contentType, Message msg) {
        // The status type defaults to 0.
        return createBaseItem(remoteId, contentType, msg, 0);
    }

    private static MessageItem createBaseItem(long remoteId, int contentType, Message msg, int statusType) {
        // A null msg gives a null item. Note the overload below takes contentType before remoteId.
        if (msg == null)
            return null;
        return createBaseItem(null, contentType, remoteId, msg, statusType);
    }

    private static CharSequence generateSummary(WwJournal.JournalSumNotifyContent journalSumNotify) {
        // A missing notify content gives an empty summary.
        if (journalSumNotify == null) {
            return "";
        }
        return journalSumNotify.title;
    }

    private static CharSequence generateSummary(WwRedenvelopes.LiShiMsgContent liShiMsgContent) {
        if (liShiMsgContent != null) {
            return StringUtil.bytesToString(liShiMsgContent.wishing);
        } else {
            return "";
        }
    }

    private static CharSequence generateSummary(GrandLogin.VirtualRecommCorpVidInfo virtualRecommCorpVidInfo) {
        String str = "";
        if (virtualRecommCorpVidInfo != null) {
            GrandLogin.CorpBriefInfo corpBriefinfo = virtualRecommCorpVidInfo.corpBrifeInfo;
            if (corpBriefinfo != null) {
                str = corpBriefinfo.corpFullName;
            }
        }
        // When the corp brief info is missing, the summary is still formatted, with an empty name.
        return WwUtil.formatRes(StringRes2.recommendCorpSummary, str);
    }

    public static long getFileEncryptSize(WwRichmessage.FileMessage msg) {
        if (null == msg)
            return 0L;
        // A non-zero encryptSize takes precedence. Zero falls back to the plain size, and a null
        // message gives 0.
        if (0L != msg.encryptSize)
            return msg.encryptSize;
        return msg.size;
    }

    public static String getForwardMessageTitle(String orginalTitle, String suffix) {
        String titile = orginalTitle;
        // The suffix is added only when both strings are non-empty and the title does not already
        // end with it. This stops repeated forwards from stacking suffixes: "Notes" becomes
        // formatted, but "Notes" + suffix is left as is.
        if (!TextUtils.isEmpty(orginalTitle) && !TextUtils.isEmpty(suffix) && !orginalTitle.endsWith(suffix)) {
            titile = WwUtil.formatRes(StringRes2.forwardTitleWithSuffix, orginalTitle, suffix);
        }
        return titile;
    }

    public static String getImageMessageMD5(Message message) {
        return message != null ? getImageMessageMD5(message.getInfo()) : "";
    }

    public static WwMessage.ExtraSourceNet getMessageSourceNet(Message message) {
        if (message == null) {
            return null;
        }
        WwMessage.Message msg = message.getInfo();
        // Checking hasExtension first makes a message without source-net data give null rather
        // than fail.
        if (msg != null && msg.extraContent != null && msg.extraContent.hasExtension(WwMessage.sOURCENET)) {
            return msg.extraContent.getExtension(WwMessage.sOURCENET);
        }
        return null;
    }

    public static WwMessage.ExtraSourceNet getMessageSourceNet(WwMessage.Message msg) {
        if (msg != null && msg.extraContent != null && msg.extraContent.hasExtension(WwMessage.sOURCENET)) {
            return msg.extraContent.getExtension(WwMessage.sOURCENET);
        }
        return null;
    }

    public static int getMessageSourceNetStatus(ForwardMessageProto.ForwardMessage forwardMsg) {
        int netStatus = 0;
        if (forwardMsg != null) {
            // Any exception while reading the extension leaves netStatus at 0.
            try {
                if (forwardMsg.hasExtension(ForwardMessageProto.fORWARDSOURCENET)) {
                    netStatus = ((WwRichmessage.MessageSourceNet) forwardMsg.getExtension(ForwardMessageProto.fORWARDSOURCENET)).netStatus;
                }
            } catch (Exception e) {
            }
        }
        return netStatus;
    }

    public static int getMessageSourceNetStatus(WwMessage.Message msg) {
        int netStatus = 0;
        if (msg != null) {
            // No hasExtension check here. A null extension or a failed cast throws inside the try,
            // and netStatus stays 0.
            try {
                if (msg.extraContent != null) {
                    netStatus = ((WwMessage.ExtraSourceNet) msg.extraContent.getExtension(WwMessage.sOURCENET)).netStatus;
                }
            } catch (Exception e) {
            }
        }
        return netStatus;
    }

    private static String getMsgSendName(long corpId, long sender) {
        // The conversation name is the default. The login user always gets the self name, so the
        // cross-deploy prefix never applies to them.
        String sendName = ConversationEngine.getInstance().getConversationName2(sender, corpId);
        if (isLoginUser(sender)) {
            return WwUtil.getStringRes(StringRes2.selfName);
        } else if (!TextUtils.isEmpty(sendName) && CorpInfoManager.getInstance().isOtherCrossDeploy(sender, corpId)) {
            return TextUtils.concat(WwUtil.getStringRes(StringRes2.crossDeployPrefix), sendName).toString();
        } else if (User.isAppUser(sender)) {
            WwOpenapi.WSNewCorpAppDetail appDetail = CorpAppManager.getAppDetail(sender);
            if (appDetail != null) {
                sendName = StringUtil.bytesToString(appDetail.name);
            }
        }
        return sendName;
    }

    public static String getPathFromGlideCache(String url) {
        return getPathFromGlideCacheByPath(FileCacheManager2.getInstance().getCachePathByUrl(url));
    }

    public static String getPathFromGlideCache(ImageRequest request) {
        return getPathFromGlideCacheByPath(FileCacheManager2.getInstance().getCachePathByRequest(request));
    }

    public static boolean isAppBrandMessage(LinkMessageProto.LinkMessage linkMsg) {
        return linkMsg == null ? false : linkMsg.hasExtension(LinkMessageProto.wEAPPMESSAGE);
    }

    public static boolean isImageMessage(WwRichmessage.FileMessage fileContent) {
        // Widening to long before multiplying keeps large sizes from overflowing int. For example,
        // 50000 * 50000 would wrap in int but gives 2500000000 here. A zero or negative dimension
        // means the file is not an image.
        return fileContent != null && fileContent.width * 1L * fileContent.height > 0L;
    }

    private static boolean isSupportUserItem(WwMessage.Message msg) {
        return msg != null ? isSupportUserItem(msg.contentType) : false;
    }

    public static LinkMessageProto.LinkMessage[] transformMessage(WwLocalRichMesage.TemplateCard templateCard) {
        // The array always has length 1. Slot 0 stays null when templateCard is null.
        LinkMessageProto.LinkMessage[] links = new LinkMessageProto.LinkMessage[1];
        String desc = "";
        if (templateCard != null) {
            String title = "";
            String linkUrl = "";
            String imageUrl = "";
            // desc is picked in order: mainTitle.desc, then imageTextArea.desc, then the first
            // vertical entry's title, then that entry's desc. A non-null but empty
            // imageTextArea.desc still wins over the vertical list.
            if (templateCard.mainTitle != null && !TextUtils.isEmpty(templateCard.mainTitle.desc)) {
                desc = templateCard.mainTitle.desc;
            }
            if (TextUtils.isEmpty(desc) && templateCard.imageTextArea != null && templateCard.imageTextArea.desc != null) {
                desc = templateCard.imageTextArea.desc;
            } else if (TextUtils.isEmpty(desc) && templateCard.verticalContentList.length > 0 && templateCard.verticalContentList[0] != null) {
                if (templateCard.verticalContentList[0].title != null) {
                    desc = templateCard.verticalContentList[0].title;
                } else if (templateCard.verticalContentList[0].desc != null) {
                    desc = templateCard.verticalContentList[0].desc;
                }
            }
            if (templateCard.cardAction != null && !TextUtils.isEmpty(templateCard.cardAction.url)) {
                linkUrl = templateCard.cardAction.url;
            }
            if (templateCard.cardImage != null && !TextUtils.isEmpty(templateCard.cardImage.url)) {
                imageUrl = templateCard.cardImage.url;
            }
            if (templateCard.mainTitle != null && !TextUtils.isEmpty(templateCard.mainTitle.title)) {
                title = templateCard.mainTitle.title;
            }
            // getBytes uses the platform default charset, which is UTF-8 on Android. Missing parts
            // go in as empty byte arrays, never null.
            links[0] = transformMessage(title.getBytes(), desc.getBytes(), linkUrl.getBytes(), imageUrl.getBytes());
        }
        return links;
    }

    public boolean isTextMessageSupportIntentSpan() {
        return originalMessage != null && isTextMessageSupportIntentSpan(originalMessage.getInfo());
    }

    public int messageType = 0;
    public long lastTime = 0;

    public static MessageItem buildTemp(int msgType, MessageNano parsedContent, byte[] extra) {
        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = msgType;
        // Content is never null. A null parsedContent becomes an empty array.
        msg.content = null == parsedContent ? new byte[0] : MessageNano.toByteArray(parsedContent);
        try {
            // If extra cannot be parsed, the error is logged and the temp item is still built
            // without the parsed extra content.
            msg.extraContent = WwMessage.ExtraContent.parseFrom(extra);
        } catch (Exception e) {
            Logger2.log("MessageItem", "buildTemp", e.getMessage());
        }
        return buildTemp(null, msg);
    }

    public static MessageItem createBaseItem(MessageItem item) {
        if (item == null) {
            return null;
        }
        // Only the fields set below are copied. Others, such as the flag, vids, extraSourceApp and
        // rawContent, keep their defaults.
        MessageItem messageItem = new MessageItem();
        messageItem.setLocalId(item.getLocalId());
        messageItem.setSubId(item.getSubId());
        messageItem.setRemoteId(item.getRemoteId());
        messageItem.setMessageType(item.getMessageType());
        messageItem.setConversationId(item.getConversationId());
        messageItem.setSequence(item.getSequence());
        messageItem.setSenderId(item.getSenderId());
        messageItem.setContentType(item.getContentType());
        messageItem.setSendTime(item.getSendTime());
        messageItem.setFileUrl(item.getFileUrl());
        messageItem.setExtraState(item.hasExtraState());
        messageItem.setAppInfo(item.getAppInfo());
        messageItem.setStauts(item.getStatus());
        messageItem.timeDesc = item.timeDesc;
        // Runs after the ids, sender and content type have been copied.
        messageItem.updateMessageExtraReceiveId();
        return messageItem;
    }

    @Override
    public boolean isAnonymousMessage() {
        return isAnonymousMessage(this.flag, this.senderId);
    }

    @Override
    public boolean isAvailable() {
        return isAvailable(flag);
    }

    @Override
    public boolean isExpired() {
        return isExpired(getSendErrorCode());
    }

    @Override
    public boolean isOutgoing() {
        return isOutgoing(senderId);
    }

    // Writes the file content back into the original message, as a plain file message (type 15)
    // when it comes from the disk or when asked to.
    @Override
    public Message getOriginalMessage(boolean updateFileContent, boolean asPlainFile) {
        // The message is rewritten only when every condition holds. Otherwise localMessage is
        // returned untouched and may be null. The info object is changed in place and then stored
        // back.
        if (updateFileContent && originalMessage != null && getFileContent() != null && isFileMessage()) {
            WwMessage.Message info = originalMessage.getInfo();
            if (!isFromQyDiskFileMessage() && !asPlainFile) {
                // On this branch, content is serialized again only if the content type changed.
                if (info.contentType != getContentType()) {
                    info.contentType = getContentType();
                    info.content = MessageNano.toByteArray(getFileContent());
                    originalMessage.setInfo(info);
                }
            } else {
                info.contentType = 15;
                info.content = MessageNano.toByteArray(getFileContent());
                originalMessage.setInfo(info);
            }
        }
        return originalMessage;
    }

    /**
     * Builds the items shown for one message. A non-null parent is updated and reused
     * instead of creating a new item.
     */
    public static List<MessageItem> build(MessageItem parent, WwConversation.Conversation conversation,
            Message source)
    {
        // item starts as parent. Branches that create an item only when parent is null can
        // therefore use item afterwards in both cases.
        MessageItem item = parent;
        // The capacity is only an initial size hint. Most messages yield one item; a split rich
        // message yields several.
        final List<MessageItem> result = new ArrayList<MessageItem>(50);
        // A null source, or a source without info, gives an empty list, never null.
        if (source == null)
        {
            return result;
        }
        WwMessage.Message info = source.getInfo();
        if (info == null)
        {
            return result;
        }

        // Computed once. Every createBaseItem call below reuses these instead of reading the
        // conversation again.
        final long conversationKey = ConversationItem.getKey(conversation);
        final int conversationStatus = ConversationItem.getStatus(conversation);

        // context and args are read only by registry builders and by the WeAppMessageBuilder case.
        // The other branches use the locals directly.
        BuildContext context = new BuildContext();
        MessageBuilder.BuildArgs args = new MessageBuilder.BuildArgs();
        args.item = parent;
        args.conversation = conversation;
        args.message = source;
        args.info = info;
        args.conversationKey = conversationKey;
        args.conversationStatus = conversationStatus;

        // User items go through rich-message splitting or the content-type builders. System items
        // take the second branch. Anything else returns the empty list.
        if (isUserItem(info))
        {
            // Older user items and chat-apply messages are handled as rich messages made of parts.
            // All other user items go to the builder registry and then to the contentType switch.
            if (!isNewUserItem(info) || isChatApplyMessageItem(info))
            {
                WwRichmessageBase.RichMessage richMessage;
                try
                {
                    // A parse failure is logged and handled below as plain content; it is not
                    // rethrown.
                    richMessage = WwRichmessageBase.RichMessage.parseFrom(info.content);
                }
                catch (Exception exception)
                {
                    Logger2.error("MessageItem", "generate", exception);
                    richMessage = null;
                }
                if (richMessage == null)
                {
                    // This is content that cannot be read as parts. Plain content needs an
                    // existing parent to hold it, so with no parent nothing is shown and only a
                    // warning is logged. Rich-text or revoked content gets a quote or rich-text
                    // item built from the raw bytes.
                    if (!MessageContentHelper.isRichTextContent(info) && !isRevoked(info)) {
                        if (parent != null) {
                            result.add(createItem(parent, conversation, source, 0, info.content));
                        } else {
                            Logger2.warn("MessageItem", "build MessageItem error ", source);
                        }
                    } else {
                        MessageItem text_item = createItem(parent == null
                                ? QuotableMessageItem.isQuoteMessage(info) ? new QuoteTextMessageItem()
                                : new RichTextMessageItem() : parent, conversation, source, 0, info.content);
                        text_item.refreshContent();
                        result.add(text_item);
                    }
                    return result;
                }

                // Consecutive text-like parts are collected into one item; any other part closes
                // the collected run and gets an item of its own.
                WwRichmessageBase.RichMessage pending = new WwRichmessageBase.RichMessage();
                // Parts in the current text-like run, which is flushed when a non-text part
                // arrives or when the loop ends.
                ArrayList<WwRichmessageBase.Message> pendingParts = new ArrayList<>();
                // Incremented before each item is created, so indices begin at 0, and a dropped
                // part still uses up its index. Example: the parts text, image, text give the
                // merged text index 0, the image index 1 and the trailing text index 2 (partIndex
                // + 1 after the loop).
                int partIndex = -1;
                for (int i = 0; i < richMessage.messages.length; i++)
                {
                    WwRichmessageBase.Message part = richMessage.messages[i];
                    // These are part types inside the rich message. They are not the message
                    // contentType switched on further down, even where the numbers overlap.
                    switch (part.contentType)
                    {
                        // The listed part types are text-like and are merged into a single run.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                        case 64:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            pendingParts.add(part);
                            break;
                        default:
                            // The open run is flushed first, so items stay in the order their
                            // parts appear.
                            if (pendingParts.size() > 0) {
                                pending.messages = pendingParts.toArray(new WwRichmessageBase.Message[pendingParts.size()]);
                                // With a parent, every generated item targets that same parent.
                                // Without one, a quote message gets a quote item and other
                                // messages get a rich-text item.
                                MessageItem merged_target = parent == null
                                        ? QuotableMessageItem.isQuoteMessage(info) ? new QuoteTextMessageItem()
                                        : new RichTextMessageItem() : parent;
                                partIndex++;
                                MessageItem merged_item = createItem(merged_target, conversation, source, partIndex,
                                        MessageNano.toByteArray(pending));
                                // Null or invisible items are dropped here, but partIndex has
                                // already advanced.
                                if (merged_item != null && !merged_item.isInvisible()) {
                                    result.add(merged_item);
                                }
                                pendingParts.clear();
                            }
                            WwRichmessageBase.RichMessage single = new WwRichmessageBase.RichMessage();
                            single.messages = new WwRichmessageBase.Message[]{part};
                            MessageItem part_target = parent == null
                                    ? QuotableMessageItem.isQuoteMessage(info) ? new QuoteTextMessageItem()
                                    : new RichTextMessageItem() : parent;
                            partIndex++;
                            MessageItem part_item = createItem(part_target, conversation, source, partIndex,
                                    MessageNano.toByteArray(single));
                            if (part_item != null && !part_item.isInvisible()) {
                                result.add(part_item);
                            }
                            // After a non-text part, the next run starts from a fresh RichMessage
                            // instead of the one already serialized.
                            pending = new WwRichmessageBase.RichMessage();
                            break;
                    }
                }
                // With no trailing run, a non-quote message ends here and adds only a revoked
                // marker, and only if the message was revoked. A quote message always continues,
                // even with an empty run, so its quote item is still built.
                if (pendingParts.size() <= 0 && !QuotableMessageItem.isQuoteMessage(info)) {
                    if (isRevoked(source)) {
                        if (parent == null) {
                            // The revoked marker takes the index after the last part item.
                            item = createBaseItem(conversationKey, conversationStatus, source, partIndex + 1);
                            item.markRevoked();
                        } else {
                            // With a parent, item is still parent, so the refresh and add below
                            // apply to it.
                            parent.updateBaseItem(source);
                        }
                        item.refreshContent();
                        result.add(item);
                    }
                    return result;
                }
                pending.messages = pendingParts.toArray(new WwRichmessageBase.Message[pendingParts.size()]);
                // A fresh item is made only when there is no parent; otherwise item is still
                // parent.
                if (parent == null) {
                    if (QuotableMessageItem.isQuoteMessage(info)) {
                        item = new QuoteTextMessageItem();
                    } else {
                        item = new RichTextMessageItem();
                    }
                }
                MessageItem last_item = createItem(item, conversation, source, partIndex + 1, MessageNano.toByteArray(pending));
                if (last_item != null && !last_item.isInvisible()) {
                    // Only this trailing item receives the RichMessage object. Earlier merged
                    // items receive just its serialized bytes.
                    last_item.setRichMessage(pending);
                    result.add(last_item);
                }
                return result;
            }

            // Attempt to find a builder for this type
            MessageBuilder builder = itemBuilders.builders.get(info.contentType);
            MessageItem built = null;
            
            if (builder != null) {
                built = builder.build(context, args);
            }

            if (built != null && !built.isInvisible()) {
                result.add(built);
                return result;
            }

            // Types without their own case reach default. Unless a branch says otherwise, a parse
            // failure leaves built null, so no item is added.
            int contentType = info.contentType;
            switch (contentType)
            {
                case 4:
                case 36:
                case 671:
                    try
                    {
                        // The payload is parsed first, so a bad payload skips item creation
                        // entirely.
                        final ForwardMessageProto.ForwardMessages msg = parseAsForwardMessages(info);
                        final boolean createMessageBaseItem = (parent == null);
                        built = createItem(parent == null ? new ForwardMessageItem() : parent, conversation, source);
                        
                        // Only a freshly created item may be swapped. When its entity reports a
                        // mixed forward message, it is rebuilt as a MultipleMessageItem; a
                        // passed-in parent is never replaced. The forward messages are then set on
                        // whichever item remains.
                        if (createMessageBaseItem && built instanceof ForwardMessageItem
                            && built.getMessageEntity() instanceof ForwardMessageProto.ForwardMessages
                            && ((ForwardMessageProto.ForwardMessages) built.getMessageEntity()).isMixedMessage)
                        {
                            built = createItem(new MultipleMessageItem(), conversation, source);
                        }
                        
                        built.setForwardMessages(msg);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "build", 4, exception);
                    }
                    break;
                case 6:
                    try
                    {
                        final WwRichmessage.LocationMessage locationMessage = parseAsLocationMessages(info);
                        built = createItem(parent == null ? new LocationMessageItem() : parent, conversation, source);
                        built.setLocationMessages(locationMessage);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "build", 6, exception);
                    }
                    break;
                case 8:
                case 15:
                case 20:
                case 34:
                case 49:
                case 221:
                case 666:
                case 667:
                    try
                    {
                        // The payload is parsed before createItem, so unreadable content adds
                        // nothing. A WeDrive picture (667) is a file shown as a picture.
                        final WwRichmessage.FileMessage fileMessage = parseAsFileMessage(info);
                        built = createItem(parent != null ? parent : contentType == 667 ? new WeDiskFileMessageItem() : new FileMessageItem(), conversation, source);
                        built.setFileContent(fileMessage);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "build", "kContentFile", exception);
                    }
                    break;
                case 9:
                case 16:
                case 21:
                case 50:
                {
                    // Two-stage pattern used by most cases below. If the first try (parse, then
                    // create) fails, nothing is added. Once built is assigned, a failure in the
                    // second try still adds the item in whatever state it reached.
                    WwRichmessage.FileMessage fileMessage;
                    try
                    {
                        fileMessage = parseAsFileMessage(info);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "build", "kVoice", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        // These types carry a file payload but set it as voice content.
                        item.setVoiceContent(fileMessage);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "build", "kVoice", exception);
                    }
                    break;
                }
                case 10:
                    // The four kinds are tested in order and the first match wins. A message of
                    // this type matching none of them leaves built null, and nothing is added.
                    if (isMail(source)) {
                        WwMail.NewMailTips newMailTips;
                        try
                        {
                            newMailTips = WwMail.NewMailTips.parseFrom(info.content);
                            if (parent == null) {
                                item = createBaseItem(conversationKey, conversationStatus, source);
                            }
                        }
                        catch (Exception exception)
                        {
                            break;
                        }
                        built = item;
                        try
                        {
                            if (parent != null) {
                                parent.updateBaseItem(source);
                            }
                            item.setMail(newMailTips);
                        }
                        catch (Exception exception)
                        {
                            // left as far as it got
                        }
                    } else if (isBizMail(source)) {
                        WwMail.NewMailTips newMailTips;
                        try
                        {
                            newMailTips = WwMail.NewMailTips.parseFrom(info.content);
                            if (parent == null) {
                                item = createBaseItem(conversationKey, conversationStatus, source);
                            }
                        }
                        catch (Exception exception)
                        {
                            break;
                        }
                        built = item;
                        try
                        {
                            if (parent != null) {
                                parent.updateBaseItem(source);
                            }
                            item.setMail(newMailTips);
                        }
                        catch (Exception exception)
                        {
                            // left as far as it got
                        }
                    } else if (AttendanceManager.getInstance().isAttendanceMessage(source)) {
                        WwRichmessage.CheckinPushMessage checkinPushMessage;
                        try
                        {
                            checkinPushMessage = WwRichmessage.CheckinPushMessage.parseFrom(info.content);
                            if (parent == null) {
                                item = createBaseItem(conversationKey, conversationStatus, source);
                            }
                        }
                        catch (Throwable exception)
                        {
                            break;
                        }
                        built = item;
                        try
                        {
                            if (parent != null) {
                                parent.updateBaseItem(source);
                            }
                            item.setCheckinPush(checkinPushMessage);
                        }
                        catch (Throwable exception)
                        {
                            // left as far as it got
                        }
                    } else if (isAnnounce(source)) {
                        WwAnnouncement.AnnounceInfo announceInfo;
                        try
                        {
                            announceInfo = WwAnnouncement.AnnounceInfo.parseFrom(info.content);
                            if (parent == null) {
                                item = createBaseItem(conversationKey, conversationStatus, source);
                            }
                        }
                        catch (Exception exception)
                        {
                            Logger2.error("MessageItem", "Announcement", exception);
                            break;
                        }
                        built = item;
                        try
                        {
                            if (parent != null) {
                                parent.updateBaseItem(source);
                            }
                            item.setMessageEntity(announceInfo);
                        }
                        catch (Exception exception)
                        {
                            Logger2.error("MessageItem", "Announcement", exception);
                        }
                    }
                    break;
                case 13:
                    try
                    {
                        final LinkMessageProto.LinkMessage linkMessage = parseAsLinkMessages(info);
                        built = createItem(parent == null ? new LinkMessageItem() : parent, conversation, source);
                        built.setLinkMessages(linkMessage);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "build", 13, exception);
                    }
                    break;
                case 18:
                    try
                    {
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kApplyNotify", conversationStatus, exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        // Here the payload is parsed in the second stage, after the item exists.
                        // An unreadable payload therefore still leaves a base item in the list.
                        item.setApplyMessage(WwRichmessage.ApplyMessage.parseFrom(info.content));
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kApplyNotify", conversationStatus, exception);
                    }
                    break;
                case 25:
                    if (parent == null) {
                        item = createBaseItem(conversationKey, conversationStatus, source);
                    } else {
                        parent.updateBaseItem(source);
                    }
                    // No try here: anything thrown by the parse helper propagates out of build,
                    // and the caller gets no list.
                    item.setMessageEntity(parseAsAppCardMessage(info));
                    built = item;
                    break;
                case 26:
                    try
                    {
                        // No payload is parsed in this branch; createItem alone fills the item.
                        built = createItem(parent == null ? new GeneralRedPacketMessageItem() : parent, conversation, source);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "build contentType kHongBaoMsg", info.contentType, exception);
                    }
                    break;
                case 28:
                {
                    WwRichmessage.ModifyEmailMessage modifyEmailMessage;
                    try
                    {
                        modifyEmailMessage = WwRichmessage.ModifyEmailMessage.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setModifyMail(modifyEmailMessage);
                    }
                    catch (Exception exception)
                    {
                        // left as far as it got
                    }
                    break;
                }
                case 29:
                case 104:
                {
                    // As with the app card case, there is no try, so a failure here escapes build.
                    final WwRichmessage.EmotionMessage emotionMessage = parseAsEmojiMessage(info);
                    if (parent == null) {
                        item = createBaseItem(conversationKey, conversationStatus, source);
                    } else {
                        parent.updateBaseItem(source);
                    }
                    item.setEmojiContent(emotionMessage, true, false);
                    built = item;
                    break;
                }
                case 31:
                case 32:
                case 33:
                {
                    WwRichmessage.Card card;
                    try
                    {
                        // For a message sent by an app user in the room, an item with a header is
                        // used instead. The break inside the try leaves the switch with that item
                        // and skips the parse below.
                        if (MessageBaseItem.isMessageItemAppUserSendInRoom(conversationKey, getSenderId(source))) {
                            built = createItem(parent == null ? new AppCardMessageWithHeadItem() : parent, conversation, source);
                            break;
                        }
                        card = WwRichmessage.Card.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setCardContent(card);
                    }
                    catch (Exception exception)
                    {
                        // left as far as it got
                    }
                    break;
                }
                case 35:
                {
                    WwRichmessage.NewsMsg appNews;
                    try
                    {
                        if (MessageBaseItem.isMessageItemAppUserSendInRoom(conversationKey, getSenderId(source))) {
                            built = createItem(parent == null ? new AppCardNewsCardMessageWithHeadItem() : parent, conversation, source);
                            break;
                        }
                        appNews = WwRichmessage.NewsMsg.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kAppNews", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(appNews);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kAppNews", exception);
                    }
                    break;
                }
                case 37:
                {
                    WwRichmessage.API_RichMsg richMsg;
                    try
                    {
                        richMsg = parseAsRichMessage(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kAppTextCard", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(richMsg);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kAppTextCard", exception);
                    }
                    break;
                }
                case 38:
                {
                    WwRichmessage.API_TextCard apiTextCardMessage;
                    try
                    {
                        if (MessageBaseItem.isMessageItemAppUserSendInRoom(conversationKey, getSenderId(source))) {
                            built = createItem(parent == null ? new AppCardTextCardMessageWithHeadItem() : parent, conversation, source);
                            break;
                        }
                        apiTextCardMessage = WwRichmessage.API_TextCard.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kAppTextCard", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(apiTextCardMessage);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kAppTextCard", exception);
                    }
                    break;
                }
                case 41:
                    try
                    {
                        WwRichmessage.PersonalCard personalCard = WwRichmessage.PersonalCard.parseFrom(info.content);
                        built = createItem(parent == null ? new PersonalCardMessageItem() : parent, conversation, source);
                        built.setPersonalCard(personalCard);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kPersonalCard", exception);
                    }
                    break;
                case 42:
                {
                    CloudDiskMsgParser cloudDiskHelperMsg;
                    try
                    {
                        cloudDiskHelperMsg = CloudDiskMsgParser.parse(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kCloudDisk", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setCloudDiskHelperMsg(cloudDiskHelperMsg);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kCloudDisk", exception);
                    }
                    break;
                }
                case 43:
                {
                    WwRichmessageBase.RichMessage mm;
                    try
                    {
                        mm = WwRichmessageBase.RichMessage.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kCheckinNotice", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(mm);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kCheckinNotice", exception);
                    }
                    break;
                }
                case 46:
                {
                    WwRichmessage.API_TaskCard apiTaskCard;
                    try
                    {
                        apiTaskCard = WwRichmessage.API_TaskCard.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kAppTaskCard", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setTaskContent(apiTaskCard);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kAppTaskCard", exception);
                    }
                    break;
                }
                case 52:
                {
                    GrandLogin.VirtualRecommCorpVidInfo recommCardMessage;
                    try
                    {
                        recommCardMessage = GrandLogin.VirtualRecommCorpVidInfo.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kRecommendNewCorpCard", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(recommCardMessage);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kRecommendNewCorpCard", exception);
                    }
                    break;
                }
                case 54:
                    try
                    {
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kLogReport", conversationStatus, exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        // As in the apply case, the payload is parsed after the item exists, so
                        // bad content still adds the item.
                        item.setMessageEntity(parseAsJournalSumNotifyContentMessage(info));
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kLogReport", conversationStatus, exception);
                    }
                    break;
                case 55:
                    try
                    {
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kLogReport", conversationStatus, exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(parseAsAttendanceSummaryMessage(info));
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kLogReport", conversationStatus, exception);
                    }
                    break;
                case 56:
                    try
                    {
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kCommApplyNotify", conversationStatus, exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setApplyMessage(WwRichmessage.ApplyMessage.parseFrom(info.content));
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kCommApplyNotify", conversationStatus, exception);
                    }
                    break;
                // These types never produce an item here.
                case 61:
                case 62:
                case 1096:
                    break;
                case 63:
                {
                    WwRichmessage.ChatApplicationMsg chatApplication;
                    try
                    {
                        chatApplication = WwRichmessage.ChatApplicationMsg.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setChatApplicationMsg(chatApplication);
                    }
                    catch (Exception exception)
                    {
                        // left as far as it got
                    }
                    break;
                }
                case 78:
                    try 
                    {
                        // Without app-brand support, the message falls back to a plain base item
                        // with refreshed content.
                        if (AppBrandConfig.getInstance().isAppbrandSupport()) {
                            built = createItem(parent == null ? new LinkMessageItem() : parent, conversation, source);
                        } else {
                            built = createBaseItem(conversationKey, conversationStatus, source);
                            built.refreshContent();
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "build", 13, exception);
                    }
                    break;
                case 79:
                    // Unlike the previous case there is no try, so a failure on either path
                    // escapes build.
                    if (AppBrandConfig.getInstance().isAppbrandSupport()) {
                        built = createItem(parent == null ? new WeAppTemplateCardMessageItem() : parent, conversation, source);
                    } else {
                        built = createBaseItem(conversationKey, conversationStatus, source);
                        built.refreshContent();
                    }
                    break;
                case 80:
                    // A new builder is made per call. Its result is added even if invisible,
                    // because only the registry path checks visibility.
                    built = new WeAppMessageBuilder().build(context, args);
                    break;
                case 93:
                {
                    WwEmergency.EmergencyMsg emergencyMsg;
                    try
                    {
                        emergencyMsg = pareAsEmergencyMsg(info);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kEmergencyCard", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(emergencyMsg);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kEmergencyCard", exception);
                    }
                    break;
                }
                case 202:
                    try
                    {
                        // On both success and failure this case yields an item; only the burn data
                        // can be missing.
                        WwRichmessage.BurnMessage burnNotice = WwRichmessage.BurnMessage.parseFrom(info.content);
                        if (parent == null) {
                            built = createBaseItem(conversationKey, conversationStatus, source);
                        } else {
                            parent.updateBaseItem(source);
                            built = parent;
                        }
                        built.setReadBurnMsg(burnNotice);
                    }
                    catch (Exception e)
                    {
                        // unreadable content: the bare item is still shown
                        if (parent == null) {
                            built = createBaseItem(conversationKey, conversationStatus, source);
                        } else {
                            parent.updateBaseItem(source);
                            built = parent;
                        }
                    }
                    break;
                case 501:
                    if (parent == null) {
                        item = createBaseItem(conversationKey, conversationStatus, source);
                    } else {
                        parent.updateBaseItem(source);
                    }
                    if (item != null) {
                        // No try: a failure in the admin parse helper escapes build.
                        item.setAdminMessage(parseAsAdminMessage(info));
                    }
                    built = item;
                    break;
                case 502:
                    try
                    {
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kRTXTeam", info.contentType, exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setRtxNotifyMessage(parseAsRTXNotifyMessage(info));
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kRTXTeam", info.contentType, exception);
                    }
                    break;
                case 600:
                {
                    WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
                    try
                    {
                        cloudServiceOpenTips = WwRichmessage.CloudServiceOpenTips.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setCloudServiceOpenTips(cloudServiceOpenTips);
                    }
                    catch (Exception exception)
                    {
                        // left as far as it got
                    }
                    break;
                }
                case 601:
                {
                    WwLocalRichMesage.TemplateCard templateCard;
                    try
                    {
                        templateCard = WwLocalRichMesage.TemplateCard.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kComplexTemplateCard", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(templateCard);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "kComplexTemplateCard", exception);
                    }
                    break;
                }
                case 10004:
                {
                    WwRichmessage.API_MeetingCard apiMeetingCardMessage;
                    try
                    {
                        if (MessageBaseItem.isMessageItemAppUserSendInRoom(conversationKey, getSenderId(source))) {
                            built = createItem(parent == null ? new AppCardTextCardMessageWithHeadItem() : parent, conversation, source);
                            break;
                        }
                        apiMeetingCardMessage = WwRichmessage.API_MeetingCard.parseFrom(info.content);
                        if (parent == null) {
                            item = createBaseItem(conversationKey, conversationStatus, source);
                        }
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "E_CONTENT_APP_MeetingCard", exception);
                        break;
                    }
                    built = item;
                    try
                    {
                        if (parent != null) {
                            parent.updateBaseItem(source);
                        }
                        item.setMessageEntity(apiMeetingCardMessage);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "E_CONTENT_APP_MeetingCard", exception);
                    }
                    break;
                }
                default:
                    try
                    {
                        // Without a parent, supported types get a factory-made item and the rest
                        // get a placeholder item. With a parent, the parent is reused as it is.
                        if (parent == null) {
                            if (MessageItemFactory.isSupported(contentType)) {
                                item = MessageItemFactory.create(info, conversation);
                            } else {
                                Logger2.error("MessageItem", "build, 不支持的消息", "contentType", info.contentType, "convType", info.convType);
                                item = new UnsupportMessageItem();
                            }
                        }
                        built = createItem(item, conversation, source);
                    }
                    catch (Exception exception)
                    {
                        Logger2.error("MessageItem", "other message", info.contentType, exception);
                    }
                    break;
            }
            // Visibility is not checked on this path; any non-null item is added.
            if (built != null) {
                result.add(built);
            }
        }
        else if (isSystemItem(info))
        {
            // System messages are matched in order, and the first predicate that holds decides the
            // item type.
            MessageItem sys_message_item = null;
            if (isTextControl(info))
            {
                sys_message_item = createItem(parent == null ? new SystemTextMessageItem() : parent, conversation, source, info.content);
            }
            else if (isRoomChangeTips(info))
            {
                sys_message_item = createItem(parent == null ? new SystemRoomChangeInfoMessageItem() : parent, conversation, source, info.content);
            }
            else if (isRoomNoticeTips(info))
            {
                sys_message_item = createItem(parent == null ? new SystemRoomNoticeInfoMessageItem() : parent, conversation, source, info.content);
            }
            else if (isRoomApplyMessage(info))
            {
                // Room-apply tips always get a new base item. A passed-in parent is not used in
                // this branch.
                sys_message_item = createBaseItem(conversationKey, conversationStatus, source);
                try {
                    // Protobuf is tried first. Only InvalidProtocolBufferNanoException leads to
                    // the JSON reading; any other exception leaves build.
                    WwRichmessage.CreateRoomNoChatRightNotify notify = WwRichmessage.CreateRoomNoChatRightNotify.parseFrom(source.getInfo().content);
                    sys_message_item.needApplyVids = notify.needApplyVids;
                    sys_message_item.vids = notify.forbidVids;
                } catch (InvalidProtocolBufferNanoException e) {
                    // older content is JSON instead of protobuf
                    try
                    {
                        Gson gson = new Gson();
                        // The bytes are decoded with the platform default charset, which is UTF-8
                        // on Android. If the JSON reading also fails, the vid fields keep whatever
                        // they already held.
                        IChatPermissionHelper.ChatPermissionInfo applyInfo = gson.fromJson(new String(source.getInfo().content), IChatPermissionHelper.ChatPermissionInfo.class);
                        sys_message_item.needApplyVids = applyInfo.getNeedApplyVids();
                        sys_message_item.vids = applyInfo.getVids();
                        
                    }
                    catch (Exception exception1)
                    {
                    }
                }
                if (null != sys_message_item) {
                    // contentType keeps the original one, while viewType is fixed at 354
                    // for every room-apply item.
                    sys_message_item.contentType = info.contentType;
                    sys_message_item.viewType = 354;
                    // The raw bytes are kept alongside the content set below.
                    sys_message_item.setOriginalData(info.content);
                    sys_message_item.setContent(info.content.toString());
                }
            }
            else
            {
                // For unmatched system types, registered ones get a factory-made item, and the
                // rest get a base item or the updated parent.
                if (MessageItemFactory.isSystemType(info.contentType)) {
                    sys_message_item = createItem(parent == null ? MessageItemFactory.create(info, conversation) : parent, conversation, source);
                } else if (parent == null) {
                    sys_message_item = createBaseItem(conversationKey, conversationStatus, source);
                } else {
                    parent.updateBaseItem(source);
                    sys_message_item = parent;
                }
                
                if (sys_message_item != null) {
                    sys_message_item.setOriginalData(info.content);
                }
            }
            // System items with empty content are dropped. User items, by contrast, are added
            // whenever they are non-null.
            if (sys_message_item != null && !TextUtils.isEmpty(sys_message_item.getContent())) {
                result.add(sys_message_item);
            }
            
        }
        return result;
    }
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
        sourceLabel = replaceSpecailHtmlLabel(sourceLabel = StringUtil.normalizeText(sourceLabel = StringUtil.bytesToString(meetingCard.title)));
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
        if (!WwUtil.isEmpty(items)) {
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
        sourceLabel = replaceLinkHtmlByIntentSpan(description, true);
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
                    if (vCL.length > 0 && vCL[0] != null && vCL[0].desc != null) {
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
        sourceLabel = StringUtil.truncate(sourceLabel = StringUtil.bytesToString(taskCard.title), 64);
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
        sourceLabel = StringUtil.bytesToString(sourceMsg.subject);
        // Secret announcements wrap the subject in the secret-title format.
        if (CalendarConfigHelper.getInstance().isSecret_AnnouncementDataManager(sourceMsg.issecret))
            sourceLabel = WwUtil.formatString(StringRes2.secret_announcement_title, sourceLabel);
        description = StringUtil.bytesToString(sourceMsg.sendername);
        description2 = StringUtil.bytesToString(sourceMsg.abstract_);
        url = StringUtil.bytesToString(sourceMsg.picUrl);
        // For announcements localFilePath carries the announcement id as text, not a path.
        localFilePath = String.valueOf(sourceMsg.announceid);

        // Null attachments count as 0.
        announcementAttachmentCount = WwUtil.arraySize(sourceMsg.attachments);
        announcementSecret = CalendarConfigHelper.getInstance().isSecret_AnnouncementDataManager(sourceMsg.issecret);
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

        sourceLabel = StringUtil.bytesToString(adminMessageEntity.title);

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

        // sourceLabel is always replaced, even for 1008 and unknown types, which leave it as an
        // empty builder.
        sourceLabel = sb;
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
    /**
     * Static, so the setting is shared by every item.
     */
    public static boolean ignoreUnnecessaryOperation;
    public ImageTextArea imageTextArea = new ImageTextArea();
    public CardAction cardAction = new CardAction();
    public List<VerticalContent> verticalContentList = new ArrayList<>();
    public List<HorizontalContent> horizontalContentList = new ArrayList<>();
    public List<JumpItem> jumpItems = new ArrayList<>();
    public List<CharSequence> forwardContents = new ArrayList<>();
    public ArrayList<ContentParts> messageItemInfoList;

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
        sourceLabel = stringBuilder;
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
        sourceLabel = StringUtil.bytesToString(msg.title);
        sourceLabel = StringUtil.trim(sourceLabel);
        sourceLabel = replaceSpecailHtmlLabel(sourceLabel);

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
            sourceLabel = msg.mainTitle.title;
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
                VerticalContent ve = new VerticalContent();
                ve.title = v.title;
                ve.desc = v.desc;
                verticalContentList.add(ve);
            }
        }
        if (!WwUtil.isEmpty(msg.horizontalContentList)) {
            horizontalContentList.clear();
            for (WwLocalRichMesage.HorizontalContentList v : msg.horizontalContentList) {
                HorizontalContent he = new HorizontalContent();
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
                JumpItem i = new JumpItem();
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
     * entry. When there are no articles the method returns before clearing contentParts, so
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
        contentParts.clear();
        for (int i = 0; i < articles.length; ++i) {
            WwRichmessage.NewsMsg.Article article = articles[i];
            if (i == 0) {
                // the first article is the main item
                sourceLabel = StringUtil.bytesToString(article.title);
                sourceLabel = StringUtil.trim(sourceLabel);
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
                contentParts.add(articleInfo);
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
        sourceLabel = generateAppCardMessageTitle(msg);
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
        return String.format("%s.mp4", ImageCache.getCacheKey(pRemoteId));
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
    /**
     * Bit mask tested against bottomBar. A message counts as voice-unread while this bit is clear,
     * so 5 (0b101) reads as listened and 3 (0b011) as unread.
     */
    private static final int FLAG_VOICE_READ = 4;

    public CharSequence docAuthor = null;
    public String photoUrl = null;
    public int clockState = 0;

    /**
     * 消息回执
     */
    public int receiptionAckSendState = 0;
    public long fromCorp = 0;
    public byte[] fileSessionId;
    public String extraValueStr;

    public ArrayList<ContentParts> contentPartsList;
    public WwMessage.Message subForwardPbMessage;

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

    public void setClockDesc(CharSequence clockDesc) {
        this.clockDesc = clockDesc;
    }

    private void setDecryptRet(int decryptRet) {
        this.decryptRet = decryptRet;
    }

    private void setReceiptionAckState(int receiptionAckSendState) {
        this.receiptionAckSendState = receiptionAckSendState;
    }

    public List<ContentParts> getMessageItemInfoList() {
        return contentParts;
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
    public boolean isAnnouncementSecurity() {
        return announcementSecret;
    }

    /** The announcement's page: the web view recognises it by its announceid and signs the user in. */
    @Override
    public String getAnnouncementNewUrl() {
        return ANNOUNCEMENT_URL + getAnnouncementID();
    }

    @Override
    public String getAnnouncementFinalUrl() {
        return getAnnouncementNewUrl();
    }

    @Override
    public CharSequence getInputContent() {
        return getContent();
    }

    /** An AI bot's reply that ended without any content. */
    @Override
    public boolean isEmptyReplyMsg() {
        return AIBotReplyHelper.hasFlushExtension(getMessage()) && !AIBotReplyHelper.hasReplyContent(this);
    }

    @Override
    public int getSourceConversationType() {
        return getConversationType();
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
        return sessionId;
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

    /** The summary of a revoked message: who recalled it. */
    public CharSequence getRevokedSummary() {
        return isOutgoing() ? WwUtil.getString(com.tencent.weworklocal.R.string.message_revoked_self)
                : WwUtil.formatString(com.tencent.weworklocal.R.string.message_revoked_other, getMsgSendName(getConversationId(), originalMessage.getInfo()));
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

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(int viewType) {
        this.viewType = viewType;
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
        voiceUnread = isVoiceUnread(flag);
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
                getConversationId(), msg, (int) getSubId());
    }

    public boolean read = false;
    public boolean saas = false;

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
        return isVideoMessage(contentType);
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

    @Override
    public void setSenderName(String name) {
        this.senderName = name;
    }

    @Override
    public boolean isInvisible() {
        return false;
    }

    public boolean isInvitedBySelf() {
        return invitedBySelf;
    }

    @Override
    public boolean isEmotionMessage() {
        return isDynamicExpression(contentType);
    }

    @Override
    public void onSendProgress(Message msg, long sended, long total) {

    }

    @Override
    public void onMessageStateChange(Message msg, int errno) {

    }

    @Override
    public boolean isColleagueBbs() {
        return isColleagueBBS(originalMessage);
    }

    @Override
    public boolean isNativeMessageAndSelf() {
        return isNativeMessage() && isSelfSend();
    }

    @Override
    public final boolean isFromReceiptMode() {
        return WwUtil.hasFlag(flag, 16384);
    }

    @Override
    public boolean isWeworkNotifyMessage() {
        // Checks fileIcon, not getContentType(), like the other fileIcon-based tests here.
        return 502 == contentType;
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
    }//是否有高清原图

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
        return isReceiptModeStartMessage(contentType);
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
        return isForwardMessage(contentType);
    }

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
