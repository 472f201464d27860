package unnamed;

import java.util.regex.Pattern;

/** Links inside message text. */
public final class LinkPatterns {
    private LinkPatterns() {}

    /** The app's own in-app links (wxwork:// and wework:// schemes). */
    public static final Pattern INTERNAL_LINK = Pattern.compile("(?i)(wxwork|wework|wxworklocal)://[^\\s]+");

    /** Any web or scheme link in a text. */
    public static final Pattern linkPattern = Pattern.compile(
            "(?i)((https?|ftp|wxwork|wework)://[^\\s]+|www\\.[\\w.-]+[^\\s]*)");
}
