package unnamed;

/** The mini-program layer's launch monitor, as the listener of launches. */
public interface LaunchMonitorListener {
}
