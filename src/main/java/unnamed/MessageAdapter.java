package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageListItemViewFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The chat screen's list of messages: each message gets the row of its view type from
 * MessageListItemViewFactory, which the adapter fills through IMessageListItemView. In select
 * mode a tap on a row that may be picked selects or unselects its message (the list hears it from the row).
 */
public class MessageAdapter extends ContentAdapter {
    /** View types run from 0 to this value, less one. */
    private static final int VIEW_TYPE_COUNT = 400;

    private final List<MessageItem> messageItems = new ArrayList<>();
    private final Set<Long> selectedIds = new LinkedHashSet<>();
    /** What the rows keep between binds, shared by all rows of this list. */
    private final SavedDataDelegate savedData = new SavedDataDelegate();
    private ConversationItem conversationItem;
    private boolean selectMode;

    public MessageAdapter(Context context) {
        super(context);
    }

    public void setData(ConversationItem conversation, List<? extends MessageItem> items) {
        this.conversationItem = conversation;
        messageItems.clear();
        if (items != null) {
            messageItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messageItems.size();
    }

    @Override
    public MessageItem getItem(int position) {
        return position >= 0 && position < messageItems.size() ? messageItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        MessageItem item = getItem(position);
        return item == null ? 0 : item.getId();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        MessageItem item = getItem(position);
        // A recalled message shows the row its refresh marked (one's own the recalled notice, 114), whatever its own rows are.
        int viewType = item == null ? 4 : item.getViewType() == 114 ? 114 : item.getViewType(item.isOutgoing());
        return viewType >= 0 && viewType < VIEW_TYPE_COUNT ? viewType : 4;
    }

    @Override
    public boolean isNeedsNewView(int position, View view, int viewType) {
        // Two rows share a view type where the message decides, so the row's class is checked too.
        return super.isNeedsNewView(position, view, viewType)
                || view.getClass() != MessageListItemViewFactory.getRowClass(viewType, getItem(position));
    }

    @Override
    public View newView(int position, ViewGroup parent, int viewType) {
        return MessageListItemViewFactory.create(mContext, viewType, getItem(position));
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        MessageItem item = getItem(position);
        if (item == null || !(view instanceof IMessageListItemView)) {
            return;
        }
        IMessageListItemView row = (IMessageListItemView) view;
        if (view instanceof MessageListBaseItemView) {
            ((MessageListBaseItemView) view).setMessageSavedDataDelegate(savedData);
            ((MessageListBaseItemView) view).setMessageItem(item);
        }
        // Items built from the core carry no conversation id: the row takes the chat's.
        long conversationId = conversationItem != null && conversationItem.getLocalId() != 0 ? conversationItem.getLocalId() : item.getConversationId();
        row.setIds(conversationId, item.getRemoteConversationId(), item.getLocalId(), (int) item.getSubId(),
                item.getRemoteId(), 0);
        row.setContentType(item.getContentType());
        row.setMessagetType(item.getMessageType());
        row.setExtraContentType(item.getExtraContentType());
        row.setSenderId(item.getSenderId());
        row.setUser(item.getUser());
        row.setPhotoImage(item.getPhotoUrl(), item.getPhotoDefaultResId());
        row.setTime(item.getTimeDesc());
        // The send state and time decide what the row offers (resend, revoke); the item keeps no receive time.
        row.setStatus(item.getStatus());
        row.setTime(item.getSendTime(), item.getSendTime());
        row.setTitle(item.getSenderName(), null, !item.isOutgoing(), 0);
        row.setContent(item.getContent());
        // In select mode a row that may be picked takes the taps itself (setEditMode) and tells its pick (event 102).
        row.setEditMode(selectMode);
        row.setItemSelected(selectedIds.contains(item.getId()));
        row.onSetBackground();
        row.bind(conversationItem, item);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    public void toggleSelected(MessageItem item) {
        if (!selectedIds.remove(item.getId())) {
            selectedIds.add(item.getId());
        }
        notifyDataSetChanged();
    }

    /** The selected messages, in list order. */
    public List<MessageItem> getSelectedItems() {
        List<MessageItem> selected = new ArrayList<>();
        for (MessageItem item : messageItems) {
            if (selectedIds.contains(item.getId())) {
                selected.add(item);
            }
        }
        return selected;
    }
}
