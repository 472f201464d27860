package unnamed;

/** The QQ Mail app, as the mail plug-in jumps to it. */
public final class QQMailHelper {
    private static final String SCHEME = "qqmail://";

    private QQMailHelper() {
    }

    /** The scheme of links that open the QQ Mail app. */
    public static String getScheme() {
        return SCHEME;
    }
}
