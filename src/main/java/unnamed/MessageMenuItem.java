/*
 * A message menu entry with a fixed id, a title taken from a string resource, order 0, and always
 * enabled. A click goes through MenuItem2.performItemClick, which builds the action, attaches this
 * item's data and hands it to the listener.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageItem;

public class MessageMenuItem extends MenuItem2<MessageMenuActions.MessageAction> {
    /**
     * Here the item data is typed to a MessageItem, so every built action carries that message.
     */
    public MessageMenuItem(MenuAction.Builder<MessageMenuActions.MessageAction> builder, MenuActionListener<MessageMenuActions.MessageAction> listener, MenuItemData<MessageMenuActions.MessageAction, MessageItem> itemData) {
        super(builder, listener, itemData);
    }

    @Override // unnamed.MenuItem2
    public int getOrder() {
        return 0;
    }

    @Override // unnamed.MenuItem2
    public int getItemId() {
        return MenuItemIds.MessageGroup.ITEM_ID;
    }

    @Override // unnamed.MenuItem2
    public String getTitle() {
        return WwUtil.getStringRes(StringIds.menuTitle);
    }

    @Override // unnamed.MenuItem2
    public boolean isEnabled() {
        return true;
    }
}
