package unnamed;

import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

import java.util.ArrayList;
import java.util.List;

/**
 * The corp's inner customer service: open while the core lists inner customer servers (members or departments);
 * observers hear when that list changes.
 */
public final class InnerCustomerServiceManager {
    private static final InnerCustomerServiceManager INSTANCE = new InnerCustomerServiceManager();

    private final List<ICustomerServiceObserver> observers = new ArrayList<>();
    private boolean open;

    private InnerCustomerServiceManager() {
    }

    public static InnerCustomerServiceManager get() {
        return INSTANCE;
    }

    /** The state the core last gave; each ask also asks the core again (observers hear a change). */
    public boolean isInnerCustomerServiceOpen() {
        refresh();
        return open;
    }

    public void addObserver(ICustomerServiceObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(ICustomerServiceObserver observer) {
        observers.remove(observer);
    }

    /** Asks the core for the inner customer servers and tells the observers what changed. */
    private void refresh() {
        CustomerServiceToolService.getService().GetCustomerServerList((vids, partyIds) -> {
            boolean nowOpen = vids != null && vids.length > 0 || partyIds != null && partyIds.length > 0;
            if (nowOpen != open) {
                open = nowOpen;
                for (ICustomerServiceObserver observer : new ArrayList<>(observers)) {
                    observer.onConfigChanged();
                }
            }
        });
    }
}
