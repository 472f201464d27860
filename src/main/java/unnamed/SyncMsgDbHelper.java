/*
 * Opens a per-vid SQLite database at schema version 1 and creates its single message table on
 * first creation. Every statement goes through execSql, which logs the SQL and swallows any
 * exception.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.wework.common.utils.WwUtil;

public class SyncMsgDbHelper extends BaseDbOpenHelper {
    /**
     * Errors are logged instead of thrown, so a failing statement does not abort the caller.
     */
    public final void execSql(SQLiteDatabase db, String sql) {
        try {
            Logger2.logDebug("PbOwnMsgDBHelper", sql);
            db.execSQL(sql);
        } catch (final Exception e) {
            Logger2.log("PbOwnMsgDBHelper", "execSql"+e);
        }
    }

    public SyncMsgDbHelper(final int vid) {
        // The version is fixed at 1, so a database already at version 1 opens without calling
        // onUpgrade.
        super(WwUtil.appContext, getDbName(vid), null, 1);
    }

    public static String getDbName(final int vid) {
        // For example, vid 42 gives the file name "42syncMsg.db".
        return vid + "syncMsg.db";
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // IF NOT EXISTS means that running this again on an existing table changes nothing.
        execSql(db, "CREATE TABLE IF NOT EXISTS tb_msg" + "(" + "id INTEGER PRIMARY KEY AUTOINCREMENT" + "," + "unique_id INTEGER" + "," + "address_uuid INTEGER" + "," + "date INTEGER DEFAULT(0)" + "," +
                "client_date INTEGER DEFAULT(0)" + "," + "type INTEGER" + "," + "incoming_type INTEGER" + "," + "data BLOB" + "," + "sync_seq INTEGER DEFAULT(0)" + "," +
                "sync_optype INTEGER DEFAULT(0)" + "," + "fromAccount BLOB" + "," + "expand1 TEXT" + "," + "expand2 BLOB" + ")");
    }

    @Override
    public void onOpen(final SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }
}
