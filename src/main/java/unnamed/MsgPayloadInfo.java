package unnamed;

/**
 * A message detail's payload (MsgDetailNano field 5); its fields are kept as read (OpaqueMessageNano).
 */
public final class MsgPayloadInfo extends OpaqueMessageNano<MsgPayloadInfo> {
}
