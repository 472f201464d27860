package unnamed;

/** An entry of a list dialog; action and itemId hold the code its click switches on, as id does. */
public class ListDialogItem extends DialogItem {
    public int action;
    public int itemId;

    public ListDialogItem(String title) {
        this(title, 0);
    }

    public ListDialogItem(String title, int id) {
        super(title, id);
        this.action = id;
        this.itemId = id;
    }

    public ListDialogItem(String title, int id, int icon, int color) {
        super(title, id, icon, color);
        this.action = id;
        this.itemId = id;
    }
}
