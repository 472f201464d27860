/*
 * The Status code of one Collection inside a mail Sync response; it takes the same codes as the
 * Sync status.
 */
package unnamed;

public class CollectionStatus extends SyncStatus {
    public CollectionStatus(int code) {
        super(code);
    }
}
