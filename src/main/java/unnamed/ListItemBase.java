package unnamed;

/** A row of a list, of the view type it is built with. */
public class ListItemBase {
    public final int type;

    public ListItemBase(int type) {
        this.type = type;
    }
}
