package unnamed;

/** One view a view scan collected: the scan's name and the view's path in its tree. */
public class ViewInfo {
    public final String name;
    public final String path;

    public ViewInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
