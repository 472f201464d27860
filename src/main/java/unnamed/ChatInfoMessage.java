package unnamed;

/**
 * A sync info's chat settings (SyncInfoMessage field 6); its fields are kept as read (OpaqueMessageNano).
 */
public final class ChatInfoMessage extends OpaqueMessageNano<ChatInfoMessage> {
}
