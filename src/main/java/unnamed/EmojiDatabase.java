package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The emoji database file, opened by CollectionSyncManager and closed on logout. */
public class EmojiDatabase extends SQLiteOpenHelper {
    public static final String NAME = "emoji.db";

    public EmojiDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
