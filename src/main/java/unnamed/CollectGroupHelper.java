package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Waits for the cloud service's collected external-contact group to be synced after a cloud login. That sync
 * belongs to the cloud (SaaS) core, which this build doesn't have, so there is nothing to wait for: a listener
 * is told at once.
 */
public final class CollectGroupHelper {
    public static final CollectGroupHelper INSTANCE = new CollectGroupHelper();

    private CollectGroupHelper() {
    }

    public void addWaitForCollectGroupListener(Function0<Unit> listener) {
        listener.invoke();
    }
}
