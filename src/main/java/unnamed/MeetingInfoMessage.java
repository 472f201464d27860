package unnamed;

/**
 * A sync info's meeting extra (SyncInfoMessage field 7); its fields are kept as read (OpaqueMessageNano).
 */
public final class MeetingInfoMessage extends OpaqueMessageNano<MeetingInfoMessage> {
}
