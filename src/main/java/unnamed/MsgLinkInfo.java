package unnamed;

/**
 * A message detail's link (MsgDetailNano field 7); its fields are kept as read (OpaqueMessageNano).
 */
public final class MsgLinkInfo extends OpaqueMessageNano<MsgLinkInfo> {
}
