package unnamed;

/** What a picture shows instead of its content. */
public final class PlaceholderImage {
    /** A message the corp's limit holds back. */
    public static final int LIMITED = ImageConstants.NO_PERMISSION;

    private PlaceholderImage() {
    }
}
