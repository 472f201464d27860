package unnamed;

/**
 * The data of one row of a common list, such as an item of the float menu (CommonFloatMenuView's
 * MenuItemData): its title, which the text item views show, and which a custom row view
 * (ListItemCallback) receives on a click.
 */
public class CommonListItemData {
    private CharSequence title;

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
