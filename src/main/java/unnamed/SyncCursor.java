/*
 * Holds a key, an offset, a start and a count, starting as null or -1.
 */
package unnamed;

public class SyncCursor {
    public String key = null;
    public long offset = -1;
    public int start = -1;

    public int count = -1;
}
