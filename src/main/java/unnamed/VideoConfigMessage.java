package unnamed;

/**
 * A sync info's video config (SyncInfoMessage field 12); its fields are kept as read (OpaqueMessageNano).
 */
public final class VideoConfigMessage extends OpaqueMessageNano<VideoConfigMessage> {
}
