package unnamed;

/** The data a menu item carries (such as the message it was opened on); every action of the item gets it. */
public class MenuItemData<A, D> {
    public final D data;

    public MenuItemData(D data) {
        this.data = data;
    }
}
