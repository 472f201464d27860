package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A favourite: either a message of a chat (with its conversation) or an item of the favourites
 * list that the core hands over (its local id), or one line of a forwarded chat record.
 */
public class MessageItem2 extends BaseMessageEntity implements CollectionEntity {
    public int type;
    public long conversationId;
    public long localId;
    public int openFrom;
    public boolean isChatForward;
    public boolean isShouldFold;
    public String senderName;
    public CharSequence summary;
    /** A favourites list item as the core hands it over, and whether it holds a message to show. */
    public WwCollection.WWCollectionItem collectionContent;
    public boolean isValid;
    /** The favourited message's sequence: the list's paging cursor. */
    public long sequence;
    /** A favourited file's content, and the message a save to the disk takes; null for other favourites. */
    public WwRichmessage.FileMessage fileMessage;
    public IMsgItem cloudDiskInfo;
    /** The messages of a favourited chat record; null for a single message. */
    public ArrayList<ForwardMessageProto.ForwardMessage> forwardMessages;
    /** The favourite's kind on its detail page: 1 text, 2 link, 3 voice, 4 image, 5 file, 7 location; 0 another. */
    public int fileType;
    /** When it was favourited, in seconds. */
    public int favoriteTime;
    /** The conversation's name kept with the favourite (none is kept: its conversation's own name shows), and its conversation's id. */
    public String conversationName;
    public long conversationKey;
    /** The flags a detail page's rows are bound with; a favourite keeps none. */
    public int extraFlags;

    /** A message favourited from the page openFrom names. */
    public MessageItem2(IMsgItem item, int openFrom) {
        this(item, item == null ? 0 : item.getConversationId(), item == null ? 0 : item.getLocalId());
        this.openFrom = openFrom;
    }

    public MessageItem2(IMsgItem item, long conversationId, long localId) {
        this.msgItem = item;
        this.conversationId = conversationId;
        this.localId = localId;
        this.type = item == null ? 0 : item.getContentType();
    }

    /** A favourites list item: the message it holds, in no conversation of the chat list. */
    public MessageItem2(WwCollection.WWCollectionItem collectionItem, boolean isChatForward) {
        this.localId = collectionItem == null ? 0 : collectionItem.localId;
        this.isChatForward = isChatForward;
        this.collectionContent = collectionItem;
        WwMessage.Message message = collectionItem == null ? null : collectionItem.message;
        if (message != null) {
            // The item keeps the message's content as the chat's item of it does: a chat record its record (a
            // picture-and-text one as its messages), a link, video or file its content.
            MessageItem typed = MessageItem.buildTemp(message);
            this.msgItem = MessageItem.createCollectionMessageItem(typed, 0, message, 0, message.sender, message.sendTime);
            // A picture-and-text message holds its parts as forward messages, which its forward sends.
            if (MessageItem.isPicTxtMessage(message.contentType)) {
                ((MessageItem) msgItem).setForwardMessages(MessageItem.parseAsForwardMessages(message));
            }
            this.summary = MessageItem.generateMessageSummary(0, message, false, "");
            this.type = favoriteTypeOf(msgItem);
            this.sequence = message.seq;
            this.isValid = true;
            this.fileType = fileTypeOf(msgItem);
            this.favoriteTime = collectionItem.createTime;
            this.conversationKey = message.conversationId;
            if (msgItem.isFileMessage()) {
                this.fileMessage = msgItem.getFileContent();
                this.cloudDiskInfo = msgItem;
            }
        }
    }

    public MessageItem2(WwCollection.WWCollectionItem collectionItem, boolean isFavorite, boolean isShouldFold) {
        this(collectionItem, false);
        this.isShouldFold = isShouldFold;
    }

    /** The lines of a forwarded chat record: each message's sender and name. */
    public static List<MessageItem2> fromForwardMessages(ForwardMessageProto.ForwardMessage[] messages, WwCollection.WWCollectionExtraSearchData extra) {
        List<MessageItem2> items = new ArrayList<>();
        if (messages != null) {
            for (ForwardMessageProto.ForwardMessage message : messages) {
                MessageItem2 item = new MessageItem2((IMsgItem) null, message.conversationId, 0);
                item.type = message.contenttype;
                item.senderName = message.senderName;
                item.summary = message.name;
                items.add(item);
            }
        }
        return items;
    }

    /** A favourites list item carries only its local id, no emoji of its own. */
    public static EmojiInfo getEmojiInfo(WwCollection.WWCollectionItem collectionItem) {
        return null;
    }

    public static int getFileTypeImageResource(String fileName) {
        return AppBrandConfig.getInstance().getFileTypeImageResource(fileName);
    }

    /** The pop-up's icon of a file is the file type's icon. */
    public static int getPopFileTypeImageResource(String fileName) {
        return AppBrandConfig.getInstance().getFileTypeImageResource(fileName);
    }

    /** The held message's own content type (getContentType gives the favourite's kind). */
    public int getMsgType() {
        return msgItem == null ? 0 : msgItem.getContentType();
    }

    /** The message a cross-network check is asked about: the favourited one. */
    public IMsgItem getSourceId() {
        return msgItem;
    }

    /** What sending the favourite into a chat sends. */
    public IMsgItem getSendMessageItem() {
        return msgItem;
    }

    /** The message the corp's message limit is asked about. */
    public IMsgItem getLimitKey() {
        return msgItem;
    }

    @Override
    public int getContentType() {
        return type;
    }

    @Override
    public CharSequence getTitle() {
        return msgItem == null ? summary : msgItem.getTitle();
    }

    @Override
    public CharSequence getSummary() {
        if (summary != null) {
            return summary;
        }
        return msgItem == null ? "" : msgItem.getContent();
    }

    @Override
    public IMsgItem getContent() {
        return msgItem;
    }

    @Override
    public int getSelectType() {
        return openFrom;
    }

    @Override
    public IMsgItem getSourceItem() {
        return msgItem;
    }

    @Override
    public long getLocalId() {
        return localId;
    }

    /**
     * The favourite's kind as the favourites list routes and offers it: 1 text, 2 picture (a file
     * to forward or save), 3 voice (not sendable), 4 video, 5 file, 6 chat record or picture-and-text
     * message (as MessageItem.isMultipleMessage counts it), 7 location, 8 link; a message of another kind keeps its content type.
     */
    private static int favoriteTypeOf(IMsgItem item) {
        int contentType = item.getContentType();
        if (MessageItem.isLink(contentType)) {
            return 8;
        } else if (MessageItem.isLocation(contentType)) {
            return 7;
        } else if (MessageItem.isForwardMessage(contentType) || MessageItem.isPicTxtMessage(contentType)) {
            return 6;
        } else if (item.isVideoMessage()) {
            return 4;
        }
        int fileType = fileTypeOf(item);
        return fileType == 4 ? 2 : fileType != 0 ? fileType : contentType;
    }

    private static int fileTypeOf(IMsgItem item) {
        int contentType = item.getContentType();
        if (MessageItem.isTextMessage(contentType)) {
            return 1;
        } else if (MessageItem.isLink(contentType)) {
            return 2;
        } else if (MessageItem.isVoiceMessage(contentType)) {
            return 3;
        } else if (MessageItem.isImageMessage(contentType)) {
            return 4;
        } else if (item.isFileMessage()) {
            return 5;
        } else if (MessageItem.isLocation(contentType)) {
            return 7;
        }
        return 0;
    }

    /** The name of the conversation with this local id; "" when there is none. */
    public static String getConversationName(long conversationKey) {
        com.tencent.wework.msg.model.ConversationItem conversation = ConversationManager.get().getConversationItem(conversationKey);
        return conversation == null ? "" : conversation.getName();
    }

    /** The favourite's message as the core holds it. */
    public WwMessage.Message getContentMessage() {
        return collectionContent != null ? collectionContent.message : msgItem == null ? null : msgItem.getMessageInfo();
    }

    public boolean isEncrypted() {
        return EncryptionHelper.isEncrypted(getContentMessage());
    }

    /** An encrypted favourite the core could not decrypt. */
    public boolean isDecryptFailed() {
        return msgItem != null && !EncryptionHelper.isDecryptSucc(msgItem.getOriginalMessage());
    }

    /** The observer hears the favourite's message change in the core. */
    public void addMessageObserver(com.tencent.weworklocal.foundation.observer.IMessageObserver observer) {
        com.tencent.weworklocal.foundation.model.Message message = msgItem == null ? null : msgItem.getOriginalMessage();
        if (message != null) {
            message.AddObserver(observer);
        }
    }

    public void removeMessageObserver(com.tencent.weworklocal.foundation.observer.IMessageObserver observer) {
        com.tencent.weworklocal.foundation.model.Message message = msgItem == null ? null : msgItem.getOriginalMessage();
        if (message != null) {
            message.RemoveObserver(observer);
        }
    }
}
