/*
 * Lazily builds and keeps one shared emoji database, its DAO and an EmojiStorage behind a
 * double-checked singleton, and caches the emoji subdirectory path after the first lookup.
 * getEmojiDao opens the database on demand through openDb and wraps it in a new EmojiDao. closeDb
 * closes the database and clears both fields, so the next getEmojiDao call reopens it.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

public class CollectionSyncManager {
    public EmojiDatabase emojiDb = null;
    public EmojiDao emojiDao = null;
    public EmojiStorage emojiStorage;
    public static volatile CollectionSyncManager instance;
    public static String emojiDir;

    public static void closeDb() {
        AppLogger.debug("MicroMsg.emoji.SubCoreEmoji", "closeDB close emoji db");
        if (getInstance().emojiDb != null) {
            getInstance().emojiDb.close();
            getInstance().emojiDb = null;
            getInstance().emojiDao = null;
        }
    }

    // On logout the emoji database is closed; the next use reopens it.
    public void reset() {
        closeDb();
    }

    // A favorite insert may carry emoji, so the emoji database is opened first.
    public void prepareInsert() {
        openDb();
    }

    public static String getEmojiDir() {
        // The path is looked up once; later calls reuse it unless it is empty.
        if (TextUtils.isEmpty(emojiDir)) {
            emojiDir = FileUtil.getSubDirPath("emoji");
        }
        return emojiDir;
    }

    public static CollectionSyncManager getInstance() {
        // The first unlocked check skips locking once the instance exists; the volatile field lets
        // that check see a fully built object.
        if (instance == null) {
            synchronized (CollectionSyncManager.class) {
                if (instance == null) {
                    instance = new CollectionSyncManager();
                }

            }
        }

        return instance;
    }

    public static EmojiStorage getEmojiStorage() {
        if (getInstance().emojiStorage == null) {
            getInstance().emojiStorage = new EmojiStorage();
        }

        return getInstance().emojiStorage;
    }

    public static EmojiDao getEmojiDao() {
        // If either field is null, openDb runs and a fresh EmojiDao is built over the opened
        // emojiDb; if the database could not be opened, an IllegalStateException is thrown.
        if (getInstance().emojiDb == null || getInstance().emojiDao == null) {
            openDb();
            if (getInstance().emojiDb == null) {
                throw new IllegalStateException("emoji database is not available");
            }
            getInstance().emojiDao = new EmojiDao(getInstance().emojiDb);
        }

        return getInstance().emojiDao;
    }

    public static void openDb() {
        // Returns early when a database is already open, so repeated calls never replace it.
        if (getInstance().emojiDb != null) {
            return;
        }
        EmojiDatabase db = null;
        try {
            db = new EmojiDatabase(WwUtil.appContext);
        } catch (Exception e) {
            AppLogger.logThrowable("MicroMsg.emoji.SubCoreEmoji", "getIndexByPhone ", e);
        }
        // A constructor failure is only logged, and emojiDb then stays null.
        if (db != null) {
            getInstance().emojiDb = db;
        }
    }
}
