package unnamed;

public abstract class MenuItem2<T extends MenuAction> {
    public MenuAction.Builder<T> builder;
    public MenuActionListener<T> listener;
    public MenuItemData<T, ?> itemData;

    public MenuItem2(MenuAction.Builder<T> builder, MenuActionListener<T> listener, MenuItemData<T, ?> itemData) {
        this.builder = builder;
        this.listener = listener;
        this.itemData = itemData;
    }

    public abstract int getItemId();

    public int getOrder() {
        return 0;
    }

    public abstract String getTitle();

    /** The item's icon (a drawable id); 0 shows none. */
    public int getIcon() {
        return 0;
    }

    /** The kind of item, for menus that sort their entries by kind. */
    public int getType() {
        return 0;
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Builds a new action on each click and attaches the item data; does nothing when builder or
     * listener is null.
     */
    public final void performItemClick() {
        Logger2.debug("MenuItem", "performItemClick id=", Integer.valueOf(getItemId()));
        MenuAction.Builder<T> builder = this.builder;
        if (builder != null && this.listener != null) {
            T action = builder.build();
            action.itemData = this.itemData;
            this.listener.onAction(action);
        }
    }

    public interface MenuItemFactory<T extends MenuAction> {
        MenuItem2<T> create(MenuActionListener<T> listener);
    }

    /** Makes a menu's item from what the menu gives it (MenuContext). */
    public interface Factory<T extends MenuAction> {
        MenuItem2<T> create(MenuContext<T> context);
    }
}
