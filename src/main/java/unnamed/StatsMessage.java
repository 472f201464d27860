package unnamed;

/**
 * A sync info's stats (SyncInfoMessage field 14); its fields are kept as read (OpaqueMessageNano).
 */
public final class StatsMessage extends OpaqueMessageNano<StatsMessage> {
}
