package unnamed;

import java.util.regex.Pattern;

/** Meeting codes in message text: nine digits, optionally grouped by three with spaces or dashes. */
public final class MeetingCodeUtil {
    public static final Pattern meetingCodePattern = Pattern.compile("(?<!\\d)\\d{3}[ -]?\\d{3}[ -]?\\d{3}(?!\\d)");

    private MeetingCodeUtil() {
    }
}
