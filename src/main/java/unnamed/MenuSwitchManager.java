package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Who listens to the disk's menu switch. */
public final class MenuSwitchManager {
    public static final MenuSwitchManager INSTANCE = new MenuSwitchManager();

    private final List<QyDiskMenuSwitchListener> listeners = new ArrayList<>();

    private MenuSwitchManager() {
    }

    public void subscribe(QyDiskMenuSwitchListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unsubscribe(QyDiskMenuSwitchListener listener) {
        listeners.remove(listener);
    }
}
