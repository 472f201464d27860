package unnamed;

/** Hears that the user opened a device calendar event from its reminder. */
public final class SystemCalendarNotifier {
    public static final SystemCalendarNotifier INSTANCE = new SystemCalendarNotifier();

    private SystemCalendarNotifier() {
    }

    public void onOpened(long startTime) {
        Logger2.info("SystemCalendarNotifier", "onOpened", startTime);
    }
}
