package unnamed;

/** Whether a web page has opened the Bluetooth adapter through the JS-SDK (openBluetoothAdapter) and not closed it. */
public final class BluetoothState {
    public static volatile boolean initialized;

    private BluetoothState() {
    }
}
