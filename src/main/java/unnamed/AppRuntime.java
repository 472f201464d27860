package unnamed;

/** The app's running parts that screens reach: the live's floating window. */
public final class AppRuntime {
    public static final AppRuntime instance = new AppRuntime();

    private AppRuntime() {
    }

    public LiveFloatManager.Controller getLiveManager() {
        return LiveFloatManager.INSTANCE.getController();
    }
}
