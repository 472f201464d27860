package unnamed;

/** What a menu gives a factory's item (MenuItem2.Factory): its id and title, who hears its actions and the data they carry. */
public class MenuContext<T extends MenuAction> {
    public final int itemId;

    public final String title;

    public final MenuActionListener<T> listener;

    public final MenuItemData<T, ?> itemData;

    public MenuContext(int itemId, String title, MenuActionListener<T> listener, MenuItemData<T, ?> itemData) {
        this.itemId = itemId;
        this.title = title;
        this.listener = listener;
        this.itemData = itemData;
    }
}
