package unnamed;

/**
 * A sync info's audio config (SyncInfoMessage field 8); its fields are kept as read (OpaqueMessageNano).
 */
public final class AudioConfigMessage extends OpaqueMessageNano<AudioConfigMessage> {
}
