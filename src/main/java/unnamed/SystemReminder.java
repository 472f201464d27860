package unnamed;

/** One reminder of a device calendar event: minutes before its start. */
public final class SystemReminder {
    private final int minutes;

    public SystemReminder(int minutes) {
        this.minutes = minutes;
    }

    public int getMinutes() {
        return minutes;
    }
}
