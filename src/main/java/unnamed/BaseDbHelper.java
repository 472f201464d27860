package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A database whose creation is its tables, then what follows them (indexes, first rows).
 */
public abstract class BaseDbHelper extends SQLiteOpenHelper {

    public BaseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public abstract void createTables(SQLiteDatabase db);

    public abstract void afterCreateTables(SQLiteDatabase db);

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
        afterCreateTables(db);
    }
}
