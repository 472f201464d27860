package unnamed;

/**
 * A message detail's location (MsgDetailNano field 12); its fields are kept as read (OpaqueMessageNano).
 */
public final class MsgLocationInfo extends OpaqueMessageNano<MsgLocationInfo> {
}
