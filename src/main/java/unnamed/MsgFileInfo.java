package unnamed;

/**
 * A message detail's file (MsgDetailNano field 6); its fields are kept as read (OpaqueMessageNano).
 */
public final class MsgFileInfo extends OpaqueMessageNano<MsgFileInfo> {
}
