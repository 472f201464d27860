package unnamed;

/** A row of a RecyclerAdapter: its view type, its data and whether it is selected. */
public class RecyclerItem<T> {
    public int type;
    private final T data;
    private boolean selected;

    public RecyclerItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
