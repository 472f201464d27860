package unnamed;

/** The emoji store that CollectionSyncManager keeps beside the database. */
public class EmojiStorage {
}
