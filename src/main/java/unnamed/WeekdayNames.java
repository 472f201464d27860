package unnamed;

import java.text.DateFormatSymbols;

/** The short names of the weekdays in the device's language, from Sunday (0) to Saturday (6). */
public final class WeekdayNames {
    private WeekdayNames() {
    }

    public static String getName(int index) {
        return DateFormatSymbols.getInstance().getShortWeekdays()[index + 1];
    }
}
