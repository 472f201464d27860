package unnamed;

/**
 * A message detail's video (MsgDetailNano field 14); its fields are kept as read (OpaqueMessageNano).
 */
public final class MsgVideoInfo extends OpaqueMessageNano<MsgVideoInfo> {
}
