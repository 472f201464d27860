package unnamed;

/**
 * The directory sync's state: a sync starts from a reset, and the core's department callbacks mark
 * it done.
 */
public final class DepartmentSyncer {
    private static final DepartmentSyncer INSTANCE = new DepartmentSyncer();

    private volatile boolean synced;

    private DepartmentSyncer() {
    }

    public static DepartmentSyncer getInstance() {
        return INSTANCE;
    }

    /** Starts a sync over: synced says whether the directory counts as synced meanwhile. */
    public void reset(boolean synced) {
        this.synced = synced;
    }
}
