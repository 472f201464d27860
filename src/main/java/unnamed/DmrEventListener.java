package unnamed;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

/** Told about one renderer under cast control: it is connected, it sent a changed value, it is gone. */
public interface DmrEventListener {
    void onConnectDevice(Device<?, ?, ?> device);

    void onEventReceived(EventedValue<?> event);

    void onDisconnectDevice(Device<?, ?, ?> device);
}
