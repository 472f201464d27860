package unnamed;

/** An image address the app loads through its own loader (CustomUrlLoader) rather than as a plain string. */
public class CustomUrl {
    public final String url;

    public CustomUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
