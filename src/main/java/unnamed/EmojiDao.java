package unnamed;

/** Access to the emoji database that CollectionSyncManager hands out. */
public class EmojiDao {
    private final EmojiDatabase database;

    public EmojiDao(EmojiDatabase database) {
        this.database = database;
    }
}
