package unnamed;

/** The mini-program layer's launch monitor, as a service. */
public interface LaunchMonitorService {
}
