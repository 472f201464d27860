package unnamed;

/**
 * Usage reports of the cloud service (SaaS) login: each event is reported by its name. The maker's report
 * library is not here (as with its other usage reports), so a report goes to the log.
 */
public final class Reporter {
    /** The phone login page's report: the page was shown. */
    public static final Reporter instance = new Reporter("cloud_service_phone_login_show");

    private final Event event;

    private Reporter(String name) {
        this.event = new Event(name);
    }

    public Event getEvent() {
        return event;
    }

    public static final class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        public void report() {
            Logger2.log("Reporter", "report ", name);
        }
    }
}
