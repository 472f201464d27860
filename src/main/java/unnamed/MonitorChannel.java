package unnamed;

/** The channel the performance monitor files its reports under. */
public final class MonitorChannel {
    public static final String DEBUG = "debug";
    public static final String RELEASE = "release";

    private MonitorChannel() {
    }
}
