package unnamed;

/** The time of a made appointment as the text put ahead of the message that makes it. */
public final class AppointmentTimeHelper {
    private static final AppointmentTimeHelper INSTANCE = new AppointmentTimeHelper();

    private AppointmentTimeHelper() {
    }

    public static AppointmentTimeHelper getInstance() {
        return INSTANCE;
    }

    /** The appointment's date and time; the message gives it in seconds. */
    public String getAppointmentTimeInfo(int timeSeconds) {
        return DateFormatUtil.formatDateTime(timeSeconds * 1000L);
    }
}
