package unnamed;

/**
 * A sync info's owner device (SyncInfoMessage field 5); its fields are kept as read (OpaqueMessageNano).
 */
public final class DeviceInfoMessage extends OpaqueMessageNano<DeviceInfoMessage> {
}
