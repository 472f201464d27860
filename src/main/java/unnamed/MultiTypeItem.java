package unnamed;

/** A list item that names the kind of row it is shown in. */
public class MultiTypeItem {
    public int viewType;

    public int getViewType() {
        return viewType;
    }
}
