/*
 * A single process-wide SQLite helper for the step database file, at schema version 1. It creates
 * one table of step records. The instance is built lazily with double-checked locking on a
 * volatile field. SQL errors are logged and swallowed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.wework.common.utils.WwUtil;

public class StepCounterDbHelper extends BaseDbHelper {
    public static volatile StepCounterDbHelper instance;

    public StepCounterDbHelper() {
        super(WwUtil.appContext, getPath(), null, 1);
    }

    public static StepCounterDbHelper getInstance() {
        if (instance == null) {
            synchronized (StepCounterDbHelper.class) {
                // The second null check inside the lock stops two threads from each building a
                // helper.
                if (instance == null) {
                    instance = new StepCounterDbHelper();
                }
            }
        }
        return instance;
    }

    public static String getPath() {
        return "step.db";
    }

    @Override // unnamed.BaseDbHelper
    public void createTables(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless. client_date defaults to 0 when an insert
        // leaves it out.
        execSql(db, "CREATE TABLE IF NOT EXISTS tb_step(id INTEGER PRIMARY KEY AUTOINCREMENT,client_date INTEGER DEFAULT(0),client_step INTEGER)");
    }

    @Override // unnamed.BaseDbHelper
    public void afterCreateTables(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void execSql(SQLiteDatabase db, String sql) {
        try {
            Logger2.debug("StepCounterDBHelper", sql);
            db.execSQL(sql);
        } catch (Exception e) {
            Logger2.error("StepCounterDBHelper", "execSql" + e);
        }
    }
}
