package unnamed;

/**
 * The data of one row of a common list, such as an item of the float menu (CommonFloatMenuView's
 * MenuItemData): its title, which the text item views show, and which a custom row view
 * (ListItemCallback) receives on a click; the resource of the icon it shows (0 for none); and the
 * kind of row that shows it (its list's view type, 0 unless set).
 */
public class CommonListItemData {
    private CharSequence title;
    public int iconRes;
    private int viewType;

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
