package unnamed;

/**
 * A message detail's voice (MsgDetailNano field 13); its fields are kept as read (OpaqueMessageNano).
 */
public final class MsgVoiceInfo extends OpaqueMessageNano<MsgVoiceInfo> {
}
