package unnamed;

/**
 * A message detail's card (MsgDetailNano field 8); its fields are kept as read (OpaqueMessageNano).
 */
public final class MsgCardInfo extends OpaqueMessageNano<MsgCardInfo> {
}
