package unnamed;

import com.tencent.rmonitor.base.plugin.listener.IBaseListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of the app's monitors (the performance monitor's plug-in listeners). */
public final class MonitorRegistry {
    public static final MonitorRegistry instance = new MonitorRegistry();

    private final List<IBaseListener> listeners = new CopyOnWriteArrayList<>();

    private MonitorRegistry() {
    }

    public List<IBaseListener> getListeners() {
        return listeners;
    }
}
