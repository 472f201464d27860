package unnamed;

/**
 * A sync info's share config (SyncInfoMessage field 13); its fields are kept as read (OpaqueMessageNano).
 */
public final class ShareInfoMessage extends OpaqueMessageNano<ShareInfoMessage> {
}
