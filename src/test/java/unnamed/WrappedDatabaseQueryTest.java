package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import com.tencent.moai.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mail database's wrapper writes through a compiled statement and reads back by a query whose values it binds. */
@RunWith(RobolectricTestRunner.class)
public class WrappedDatabaseQueryTest {
    @Test
    public void aRowWrittenIsFoundByABoundQuery() {
        WrappedDatabase db = new WrappedDatabase(new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.create(null)));
        db.execSQL("CREATE TABLE folder (id INTEGER, name TEXT)");
        SqliteStatementWriter insert = db.compileStatement("INSERT INTO folder VALUES (?, ?)");
        insert.bindLong(1, 3);
        insert.bindString(2, "Inbox");
        insert.executeInsert();
        insert.bindLong(1, 4);
        insert.bindString(2, "Sent");
        insert.executeInsert();

        ReusableSqlStatement query = ReusableSqlStatement.obtain("SELECT name FROM folder WHERE id = ?", 1);
        query.bindLong(1, 4);
        try (Cursor cursor = db.query(query)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Sent", cursor.getString(0));
            assertEquals(1, cursor.getCount());
        }
    }

    @Test(expected = OperationCanceledException.class)
    public void aQueryWhoseSignalIsCancelledIsNotRun() {
        WrappedDatabase db = new WrappedDatabase(new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.create(null)));
        db.execSQL("CREATE TABLE folder (id INTEGER, name TEXT)");
        CancellationSignal signal = new CancellationSignal();
        signal.cancel();
        db.query(ReusableSqlStatement.obtain("SELECT name FROM folder", 0), signal).close();
    }
}
