package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.WwUtil;

/**
 * The user's own emoji set (emojis collected from messages), kept in the profile's emoji database
 * by the emoji's MD5.
 */
public final class CustomEmojiManager {
    private static final String TABLE = "custom_emoji";
    private static final CustomEmojiManager INSTANCE = new CustomEmojiManager();
    private EmojiDatabase database;

    private CustomEmojiManager() {
    }

    public static CustomEmojiManager getInstance() {
        return INSTANCE;
    }

    /** Collecting needs a signed-in profile: the set is the profile's. */
    public static boolean canCollect(Activity activity) {
        return AccountManager.isCurrentProfileLogin();
    }

    /** An emoji without content (size 0) can't be collected: the user is told. */
    public static boolean checkFileSize(Activity activity, long size) {
        if (size > 0) {
            return true;
        }
        ToastUtil.showText(WwUtil.getString(cn.crec.wxwork.R.string.emoji_add_failed));
        return false;
    }

    private synchronized SQLiteDatabase db() {
        if (database == null) {
            database = new EmojiDatabase(WwUtil.appContext);
        }
        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (md5 TEXT PRIMARY KEY, file_id TEXT, url TEXT, size INTEGER)");
        return db;
    }

    public boolean isCollected(EmojiInfo emojiInfo) {
        if (emojiInfo == null || emojiInfo.getMd5() == null) {
            return false;
        }
        try (Cursor cursor = db().rawQuery("SELECT 1 FROM " + TABLE + " WHERE md5 = ?", new String[]{emojiInfo.getMd5()})) {
            return cursor.moveToFirst();
        }
    }

    public void collectEmoji(EmojiInfo emojiInfo, EmojiCollectCallback callback) {
        boolean success = false;
        if (emojiInfo != null && emojiInfo.getMd5() != null) {
            ContentValues values = new ContentValues();
            values.put("md5", emojiInfo.getMd5());
            values.put("file_id", emojiInfo.getFileId());
            values.put("url", emojiInfo.getEmoUrl());
            values.put("size", emojiInfo.getSize());
            success = db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
        }
        if (callback != null) {
            callback.onCollectResult(success, success ? 0 : -1, emojiInfo);
        }
    }
}
