package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds clock times in a message's text ("14:30", "9:00-10:30") so that they can be offered as a
 * schedule: each hit pairs the characters it covers with the time it names, on the day the
 * message was sent (an end time at or before the start means the next day).
 */
public final class TimeRecognizer {
    private static final TimeRecognizer INSTANCE = new TimeRecognizer();
    /** The rules that come with the app: a clock time, optionally followed by an end time. */
    private static final Pattern BUILT_IN = Pattern.compile("(?<![\\d:])([01]?\\d|2[0-3])[:\uff1a]([0-5]\\d)(?:\\s*[-~\u2014\u81f3]\\s*([01]?\\d|2[0-3])[:\uff1a]([0-5]\\d))?(?![\\d:])");
    private static final long HOUR = 60L * 60L * 1000L;

    private volatile Pattern rules;

    public static TimeRecognizer getInstance() {
        return INSTANCE;
    }

    /** Loads the built-in rules, or none when they are switched off. */
    public void loadFromHardCode(boolean enabled) {
        rules = enabled ? BUILT_IN : null;
    }

    /** Each hit: (the characters' range in the text, the time's range in milliseconds). */
    public List<Pair<TimeRange, TimeRange>> parse(long baseMillis, String text) {
        List<Pair<TimeRange, TimeRange>> result = new ArrayList<>();
        Pattern pattern = rules;
        if (pattern == null || text == null) {
            return result;
        }
        Matcher m = pattern.matcher(text);
        while (m.find()) {
            long start = at(baseMillis, m.group(1), m.group(2));
            long end = m.group(3) == null ? start + HOUR : at(baseMillis, m.group(3), m.group(4));
            if (end <= start) {
                end += 24 * HOUR;
            }
            result.add(Pair.create(new TimeRange(m.start(), m.end()), new TimeRange(start, end)));
        }
        return result;
    }

    private static long at(long dayMillis, String hour, String minute) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayMillis);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        c.set(Calendar.MINUTE, Integer.parseInt(minute));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
