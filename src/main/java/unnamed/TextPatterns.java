package unnamed;

import java.util.regex.Pattern;

/** Patterns that text is matched against to tell numbers and links. */
public final class TextPatterns {
    private TextPatterns() {}

    /** A phone number: digits with an optional leading +, spaces or dashes between, 3 to 20 digits. */
    public static final Pattern PHONE = Pattern.compile("\\+?\\d[\\d -]{1,18}\\d");

    /** A mainland mobile number, with an optional +86 or 86 prefix. */
    public static final Pattern MOBILE = Pattern.compile("(\\+?86)?1\\d{10}");

    /** An http or https address. */
    public static final Pattern URL = Pattern.compile("(?i)https?://[\\w.-]+(:\\d+)?([/?#][^\\s]*)?");

    /** Any scheme address such as wxwork://jump?x=1. */
    public static final Pattern SCHEME_URL = Pattern.compile("(?i)[a-z][a-z0-9+.-]*://[^\\s]+");
}
