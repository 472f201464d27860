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

    /** The expiry time recorded for the attachment, or null when none was. */
    public synchronized Long getExpireTime(long hashId) {
        return expireTimes.get(hashId);
    }
}
