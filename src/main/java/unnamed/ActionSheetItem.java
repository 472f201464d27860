package unnamed;

/**
 * One entry of an action sheet or list dialog: its title and the code the click callback
 * switches on (read as {@code id} or {@code itemId}; both hold the code given).
 */
public class ActionSheetItem extends DialogItem {
    public int itemId;

    public ActionSheetItem(String title, int id) {
        this(title, id, 0);
    }

    public ActionSheetItem(String title, int id, int icon) {
        super(title, id, icon, 0);
        this.itemId = id;
    }
}
