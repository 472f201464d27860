package unnamed;

/** The server's configuration options and setting red dots, under the name the calendar and setting screens use. */
public class CalendarConfigHelper extends FeatureConfig {
    private static final CalendarConfigHelper INSTANCE = new CalendarConfigHelper();

    protected CalendarConfigHelper() {
    }

    public static CalendarConfigHelper getInstance() {
        return INSTANCE;
    }

    public static CalendarConfigHelper get() {
        return INSTANCE;
    }
}
