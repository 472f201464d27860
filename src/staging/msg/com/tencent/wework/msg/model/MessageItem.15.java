package com.tencent.wework.msg.model;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwAnnouncement;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.IChatPermissionHelper;
import com.tencent.wework.msg.views.SystemTextMessageItem;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.pb.WwEmergency;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import java.util.ArrayList;
import java.util.List;
import unnamed.AppBrandConfig;
import unnamed.AttendanceManager;
import unnamed.BuilderRegistry;
import unnamed.BuildContext;
import unnamed.CloudDiskMsgParser;
import unnamed.ContactBadge;
import unnamed.Logger2;
import unnamed.MessageBuilder;
import unnamed.MessageContentHelper;
import unnamed.MessageItemFactory;
import unnamed.WeAppMessageBuilder;

/**
 * Model for one stored Message and the list items shown for it. Almost every branch of build
 * follows one rule: with a null parent a new item is made, otherwise the given parent is updated
 * through updateBaseItem or passed to createItem.
 */
public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge
{
    /**
     * Shared by all instances and keyed by the message contentType. build consults it before
     * falling back to its own switch.
     */
    public static final BuilderRegistry itemBuilders = new BuilderRegistry(); 
    
    public byte[] rawData;
    public WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
    public WwRichmessage.PersonalCard personalCard;
    
    /**
     * Filled only for room-apply system messages, from either the protobuf form or the JSON form
     * of the content.
     */
    public long[] needApplyVids = null;
    public long[] vids = null;
    public List<Long> memberIds = null;
    
    public int fileTypeBgResource;
    
    /**
     * Holds -1 until something assigns a real status.
     */
    public int dataStatus = -1;
    public boolean hasExtraFlag = false;

    public static class ContentParts
    {
        public String title;
        public String body;
        public String detailText;
    }

    /**
     * Holder for invite-room extras. The accessors read and write the fields directly, with no
     * checks.
     */
    public static class InviteExtraInfo {
        public boolean enabled;
        public CharSequence text;
        public int code;
        public long timestamp;
        public WwMessage.ExtraInviteRoomMessage inviteRoomMessage;

        public CharSequence getText() {
            return this.text;
        }

        public int getCode() {
            return this.code;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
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
        args.parent = parent;
        args.conversation = conversation;
        args.source = source;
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
                    try
                    {
                        // The payload is parsed before createItem, so unreadable content adds
                        // nothing.
                        final WwRichmessage.FileMessage fileMessage = parseAsFileMessage(info);
                        built = createItem(parent == null ? new FileMessageItem() : parent, conversation, source);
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
                    // contentCode keeps the original contentType, while itemKind is fixed at 354
                    // for every room-apply item.
                    sys_message_item.contentCode = info.contentType;
                    sys_message_item.itemKind = 354;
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

}
