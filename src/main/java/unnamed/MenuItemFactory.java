package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dropdown.DropdownMenu;

/**
 * Menu entries that carry their own action: a tap creates the action's request, hands it to the
 * caller's Configurator, which fills and starts it (DropdownMenu runs such an entry on its click).
 */
public final class MenuItemFactory {
    /** The entries' ids, apart from the ids the pages handle in their own click listeners. */
    public static final int SHARE_TO_CHAT = 1001;
    public static final int ADD_FAVORITE = 1002;

    private MenuItemFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> DropdownMenu.ItemData create(final int type, final Configurator<T> configurator) {
        boolean share = type == SHARE_TO_CHAT;
        return new ActionItem(share ? IconIds.menuForward : IconIds.menuFavorite,
                WwUtil.getString(share ? StringIds.forward : StringIds.favorite), type, () -> {
            Object request = type == SHARE_TO_CHAT ? new ShareToChatAction.Request() : new FavoriteAction.Request();
            configurator.configure((T) request);
        });
    }

    private static final class ActionItem extends DropdownMenu.ItemData implements Runnable {
        private final Runnable action;

        ActionItem(int icon, CharSequence title, int id, Runnable action) {
            super(icon, title, id);
            this.action = action;
        }

        @Override
        public void run() {
            action.run();
        }
    }
}
