package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;
import com.tencent.weworklocal.foundation.model.Message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The favourites as the chat reaches them: a message, emoji, text or link is favourited through
 * the core's collection protocol, and the ids of the messages favourited here are kept so that a
 * screen can show a message as favourited. It also holds what one screen selects for the next to
 * read: the favourite being looked at, the image being viewed and the chat's images around it.
 */
public final class FavoriteManager {
    private static final FavoriteManager INSTANCE = new FavoriteManager();

    private final Set<Long> favoriteMessageIds = new HashSet<>();
    private final List<IMsgItem> selectedChatImageList = new ArrayList<>();
    private IMsgItem selectedImageItem;
    private MessageItem2 selectedMessageEntity;

    private FavoriteManager() {
    }

    private long selectedEntityId;

    public static FavoriteManager getInstance() {
        return INSTANCE;
    }

    public static FavoriteManager get() {
        return INSTANCE;
    }

    public static CollectionProtocol getCollectionService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetCollectionProtocol();
    }

    public boolean addSingleFavoriteItem(MessageItem2 entity, int fromPage, Activity activity) {
        if (entity == null || entity.msgItem == null) {
            return false;
        }
        WwCollection.WWCollectionData data = new WwCollection.WWCollectionData();
        data.message = collectionMessage(entity.msgItem);
        if (data.message == null) {
            return false;
        }
        getCollectionService().InsertFavoriteCollection(data, new WwCollection.WWCollectionItemExtraParam());
        synchronized (favoriteMessageIds) {
            favoriteMessageIds.add(entity.msgItem.getId());
        }
        return true;
    }

    /** A message made for the favourite alone (a page's text or link, a file) has no core message: its content goes as one. */
    private static WwMessage.Message collectionMessage(IMsgItem item) {
        if (item.getMessage() != null) {
            return item.getMessage().getInfo();
        }
        MessageNano content = item.getContentType() == 13 ? item.getLinkMessage()
                : item.getMessageEntity() instanceof WwRichmessage.FileMessage ? item.getMessageEntity()
                : item instanceof MessageBaseItem ? ((MessageBaseItem) item).getRichMessage() : null;
        if (content == null) {
            return null;
        }
        WwMessage.Message message = MessageManager.buildMessageWithContent(item.getContentType(), content).getInfo();
        message.sender = item.getSenderId();
        message.sendTime = (int) item.getSendTime();
        return message;
    }

    public CollectionEntity addSingleFavoriteItem(IMsgItem item, Activity activity) {
        MessageItem2 entity = new MessageItem2(item, 0);
        return addSingleFavoriteItem(entity, 0, activity) ? entity : null;
    }

    public void addSingleFavoriteItem(IMsgItem item, int from, Activity activity) {
        addSingleFavoriteItem(new MessageItem2(item, from), from, activity);
    }

    public void addSingleFavoriteItem(long conversationLocalId, long messageId, int from, Activity activity) {
        addSingleFavoriteItem(MessageManager.getInstance().getMessageItem(conversationLocalId, messageId), from, activity);
    }

    /** The result is 0 when the message was favourited, -1 when there was none to favourite. */
    public void addSingleFavoriteItem(IMsgItem item, Activity activity, ResultCallback<Integer> resultCallback) {
        boolean added = addSingleFavoriteItem(item, activity) != null;
        if (resultCallback != null) {
            resultCallback.onResult(added ? 0 : -1);
        }
    }

    public boolean addMultiFavorite(List<IMsgItem> items, long forwardFlag, Activity activity) {
        boolean added = false;
        for (IMsgItem item : items) {
            added |= addSingleFavoriteItem(new MessageItem2(item, 0), 0, activity);
        }
        return added;
    }

    public void addFileItem(IMsgItem item) {
        addSingleFavoriteItem(new MessageItem2(item, 0), 0, null);
    }

    public void addFileFromMessageArray(long conversationId, Message[] messages) {
        for (Message message : messages) {
            if (message != null && message.getInfo() != null) {
                addFileItem(MessageManager.getInstance().getMessageItem(conversationId, message.getInfo().id));
            }
        }
    }

    public void addEmojiItem(WwRichmessage.EmotionMessage emotionMessage, boolean isSticker, boolean addEmotionOrder) {
        addFileItem(MessageItem.createEmotionMessageItem(emotionMessage));
    }

    public void addSingleFavoriteItemAsTextMessage(Activity activity, long conversationLocalId, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        addSingleFavoriteItem(MessageItem.buildMessageItemForCollection(conversationLocalId, MessageManager.buildPlainRichMessage(text)), 0, activity);
    }

    /** A link of a conversation's page: the user's text and the section name go before the title. */
    public void addSingleFavoriteItemAsLinkMessage(Activity activity, long conversationLocalId, long rvId, String userInputText,
                                                   String sectionNameWithColon, String title, String desc) {
        LinkMessageProto.LinkMessage link = new LinkMessageProto.LinkMessage();
        link.title = (nullToEmpty(userInputText) + nullToEmpty(sectionNameWithColon) + nullToEmpty(title)).getBytes(StandardCharsets.UTF_8);
        link.description = nullToEmpty(desc).getBytes(StandardCharsets.UTF_8);
        addSingleFavoriteItem(MessageItem.buildMessageItemForCollection(conversationLocalId, link), 0, activity);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public void cancelFavoriteByLocalId(int localId) {
        getCollectionService().DeleteFavoriteCollection(new int[]{localId});
    }

    public void cancelEmojiItems(Set<Integer> localIds) {
        int[] ids = new int[localIds.size()];
        int i = 0;
        for (Integer id : localIds) {
            ids[i++] = id;
        }
        getCollectionService().DeleteFavoriteCollection(ids);
    }

    /** Whether the message with this id has been favourited here. */
    public boolean checkSelectMessageFavoriteState(long messageId) {
        synchronized (favoriteMessageIds) {
            return favoriteMessageIds.contains(messageId);
        }
    }

    public void clearFavoriteCache() {
        synchronized (favoriteMessageIds) {
            favoriteMessageIds.clear();
        }
        selectedChatImageList.clear();
        selectedImageItem = null;
        selectedMessageEntity = null;
    }

    /** A voice message is not forwarded or previewed as such: its entity gives no message. */
    public IMsgItem filterVoiceMsg(MessageItem2 entity) {
        if (entity == null || entity.msgItem == null || entity.msgItem.getContentType() == 16) {
            return null;
        }
        return entity.msgItem;
    }

    /** Sends the selected favourite to the conversations the picker returned in the intent. */
    public boolean forwardMessage(Activity activity, Intent intent, boolean collapse) {
        IMsgItem item = selectedMessageEntity == null ? null : selectedMessageEntity.msgItem;
        if (item == null || intent == null) {
            return false;
        }
        return MessageFeatureChecker.getInstance().forwardMessage(activity, intent, item);
    }

    public boolean forwardMessage(Intent intent) {
        return forwardMessage(null, intent, false);
    }

    public boolean forwardMessage(Intent intent, boolean collapse) {
        return forwardMessage(null, intent, collapse);
    }

    public List<IMsgItem> getSelectedChatImageList() {
        return selectedChatImageList;
    }

    public IMsgItem getSelectedImageItem() {
        return selectedImageItem;
    }

    public void setSelectedImageItem(IMsgItem item) {
        selectedImageItem = item;
    }

    public CollectionEntity getSelectedMessageEntity() {
        return selectedMessageEntity;
    }

    /** The favourite picked in the list, for the detail screens that open next. */
    public MessageItem2 getSelectedEntity() {
        return selectedMessageEntity;
    }

    public void setSelectedMessageEntity(MessageItem2 entity) {
        selectedMessageEntity = entity;
    }

    /** The sub-item picked inside the selected favourite (0: none). */
    public void setSelectedEntityId(long entityId) {
        selectedEntityId = entityId;
    }

    /** Selects the chat's image of this message: it becomes the viewed image and the list the viewer pages through. */
    public void setSelectedChatImageEntity(long conversationId, long messageLocalId) {
        MessageItem item = MessageManager.getInstance().getMessageItem(conversationId, messageLocalId);
        selectedChatImageList.clear();
        if (item != null) {
            selectedChatImageList.add(item);
        }
        selectedImageItem = item;
    }

    /** The favourite a detail page shows: the one picked in the list. */
    public MessageItem2 getCurrentItem() {
        return selectedMessageEntity;
    }

    /** The favourite a detail page forwards; the picker's result is sent from it. */
    public void setForwardingItem(MessageItem2 entity) {
        selectedMessageEntity = entity;
    }
}
