package unnamed;

/** One page kept in the float window: its title and address, shown as a petal of the window's strip. */
public class FloatItem {
    public final String title;
    public final String url;

    public FloatItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
