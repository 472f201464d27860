package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps what is learnt of attachments by hash id after their mail was read: the local copy made
 * for preview (its name, path and the file it was copied from) and the expiry time of a
 * file-server attachment, -2 once the server said it has expired.
 */
public class AttachManager {
    private static final AttachManager INSTANCE = new AttachManager();

    private final Map<Long, String[]> localCopies = new HashMap<>();
    private final Map<Long, Long> expireTimes = new HashMap<>();

    public static AttachManager getInstance() {
        return INSTANCE;
    }

    public synchronized void saveLocalCopy(long hashId, String name, String path, String sourcePath, int type) {
        localCopies.put(hashId, new String[]{name, path, sourcePath, String.valueOf(type)});
    }

    public synchronized void markExpired(long hashId, long expireTime) {
        expireTimes.put(hashId, expireTime);
    }

    /** The path of the attachment's local copy of that type (0 in the mail, 1 from the file server), or "". */
    public synchronized String getLocalPath(long hashId, int type) {
        String[] copy = localCopies.get(hashId);
        return copy != null && copy[3].equals(String.valueOf(type)) ? copy[1] : "";
    }

    /** The expiry time recorded for the attachment, or null when none was. */
    public synchronized Long getExpireTime(long hashId) {
        return expireTimes.get(hashId);
    }
}
