package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The favourites list's data between its screens: the first page last loaded (shown at once when
 * the list opens again), the favourites' storage use as the core reports it, the favourite picked
 * (FavoriteManager's selected entity, which the detail screens read) and sending a favourite into a
 * chat.
 */
public final class FavoriteDataManager {
    private static final FavoriteDataManager INSTANCE = new FavoriteDataManager();

    private final ArrayList<MessageItem2> cachedItems = new ArrayList<>();
    private final List<MessageItem2> previewItems = new ArrayList<>();
    private IMsgItem selectedMessage;
    private long usedCapacity;
    private long totalCapacity;

    private FavoriteDataManager() {
    }

    public static FavoriteDataManager getInstance() {
        return INSTANCE;
    }

    private static CollectionProtocol collection() {
        return FavoriteManager.getCollectionService();
    }

    /** The list opens: the core is asked to bring the favourites up to date with the server. */
    public void initialize() {
        collection().CheckServerUpdate(0, 0);
    }

    /** Reads the favourites' used and total storage from the core; both 0 when it has no answer. */
    public void refreshUsage() {
        AtomicLong used = new AtomicLong();
        AtomicLong total = new AtomicLong();
        boolean known = collection().GetFavoriteUsage(used, total);
        usedCapacity = known ? used.get() : 0;
        totalCapacity = known ? total.get() : 0;
    }

    public long getUsedCapacity() {
        return usedCapacity;
    }

    public long getTotalCapacity() {
        return totalCapacity;
    }

    /** A total below zero stands for storage without a limit. */
    public boolean isCapacityUnlimited() {
        return totalCapacity < 0;
    }

    public ArrayList<MessageItem2> getCachedItems() {
        synchronized (cachedItems) {
            return new ArrayList<>(cachedItems);
        }
    }

    public void setCachedItems(List<MessageItem2> items) {
        synchronized (cachedItems) {
            cachedItems.clear();
            cachedItems.addAll(items);
        }
    }

    public void setSelectedItem(MessageItem2 item) {
        FavoriteManager.getInstance().setSelectedMessageEntity(item);
    }

    public MessageItem2 getSelectedItem() {
        return FavoriteManager.getInstance().getSelectedEntity();
    }

    /** The message of the picked favourite a preview screen shows. */
    public void setSelectedMessage(IMsgItem item) {
        selectedMessage = item;
    }

    public IMsgItem getSelectedMessage() {
        return selectedMessage;
    }

    /** The favourites an image preview pages through. */
    public void setPreviewItems(List<MessageItem2> items) {
        previewItems.clear();
        previewItems.addAll(items);
    }

    public List<MessageItem2> getPreviewItems() {
        return previewItems;
    }

    /** Sends the favourite's message into the conversation; false when there is none to send. */
    public boolean sendToConversation(Activity activity, long conversationId, MessageItem2 item) {
        if (item == null || item.getSendMessageItem() == null) {
            return false;
        }
        return MessageFeatureChecker.getInstance().forwardMessage(activity, conversationId, item.getSendMessageItem(), new SendOptions());
    }

    /**
     * The same after the file-tracing dialog, with the auth type the sender picked for the
     * receivers; the forward here carries no auth of its own, so the pick is only cleared.
     */
    public boolean sendToConversationWithAuth(Activity activity, long conversationId, MessageItem2 item, int authType) {
        AiRobotManager.getInstance().clearSelctedAuthType();
        if (item == null || item.getSendMessageItem() == null) {
            return false;
        }
        return MessageFeatureChecker.getInstance().forwardMessage(activity, conversationId, item.getSendMessageItem(), new SendOptions());
    }

    /** Forwards the picked favourite to the targets the forward picker's result names; true when it went. */
    public boolean handleForwardResult(Activity activity, Intent data, boolean collapse) {
        MessageItem2 item = getSelectedItem();
        return item != null && MessageFeatureChecker.getInstance().forwardMessage(activity, data, item.getSendMessageItem());
    }
}
