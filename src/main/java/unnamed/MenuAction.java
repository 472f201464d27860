package unnamed;

/**
 * What a menu item hands its listener on a click: the item's builder makes a fresh one for each
 * click and the item attaches its data (MenuItem2.performItemClick).
 */
public abstract class MenuAction {
    public MenuItemData<?, ?> itemData;

    /** Makes the action of one click. */
    public interface Builder<T> {
        T build();
    }
}
