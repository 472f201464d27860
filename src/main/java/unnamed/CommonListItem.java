package unnamed;

/** One row of a simple list: its index among the choices and its view type. */
public class CommonListItem {
    public int index;
    public int viewType;

    public CommonListItem(int index, int viewType) {
        this.index = index;
        this.viewType = viewType;
    }
}
