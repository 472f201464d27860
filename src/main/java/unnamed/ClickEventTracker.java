package unnamed;

/**
 * Tracks the clicks the listener hooks see: each goes out on HookEventBus.
 */
public final class ClickEventTracker {
    private static final ClickEventTracker INSTANCE = new ClickEventTracker();

    private ClickEventTracker() {
    }

    public static ClickEventTracker getInstance() {
        return INSTANCE;
    }

    public void track(ClickEvent event) {
        HookEventBus.getInstance().post(event);
    }
}
