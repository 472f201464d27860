package unnamed;

/** The callback told when a log collection starts. */
public interface LogCollectCallback {
}
