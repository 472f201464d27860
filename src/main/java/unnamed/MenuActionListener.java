package unnamed;

/** Hears the action of a clicked menu item (MenuItem2.performItemClick). */
public interface MenuActionListener<T> {
    void onAction(T action);
}
