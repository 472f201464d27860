/*
 * Adapts SQLiteDatabase to the SupportDatabase interface. Most methods forward straight to the
 * delegate, and compileStatement wraps the statement in StatementWrapper. The query methods run
 * the SQL through rawQueryWithFactory, using a cursor factory that lets the SupportQuery bind its
 * own arguments. The wrapper holds no state beyond the delegate, so transaction and lifecycle
 * behaviour are the wrapped database's.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import com.tencent.moai.database.SQLException;
import com.tencent.moai.database.sqlite.SQLiteCursor;
import com.tencent.moai.database.sqlite.SQLiteCursorDriver;
import com.tencent.moai.database.sqlite.SQLiteDatabase;
import com.tencent.moai.database.sqlite.SQLiteQuery;

import java.io.IOException;
import java.util.List;

/**
 * An implementation of {@link SupportDatabase} that wraps an instance of
 * {@link SQLiteDatabase}.
 */
public class WrappedDatabase implements SupportDatabase {
    // Reference to the delegate.
    public final SQLiteDatabase database;

    public WrappedDatabase(SQLiteDatabase delegate) {
        this.database = delegate;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public SqliteStatementWriter compileStatement(String query) {
        // Each call compiles a new statement on the delegate and wraps it, so callers see a
        // SqliteStatementWriter.
        return new StatementWrapper(database.compileStatement(query));
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped database itself. The wrapper keeps its reference, so isOpen
        // afterwards reports the delegate's state.
        database.close();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    /**
     * Shared zero-length argument array passed to rawQueryWithFactory. All bind values come from
     * SupportQuery.bindTo instead.
     */
    public static final String[] NO_ARGS = new String[0];

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public Cursor query(final SupportQuery supportQuery, CancellationSignal cancellationSignal) {
        // The cursor is built through a factory, so binding happens on the SQLiteQuery the
        // database compiles, just before a SQLiteCursor is created around it.
        final com.tencent.moai.database.sqlite.CancellationSignal signal =
                new com.tencent.moai.database.sqlite.CancellationSignal();
        if (cancellationSignal != null) {
            cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                @Override
                public void onCancel() {
                    signal.cancel();
                }
            });
        }
        return database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db,
                            SQLiteCursorDriver masterQuery, String editTable,
                            SQLiteQuery query) {
                        // Binding here, before the cursor exists, means the query already carries
                        // its arguments when the cursor first runs it.
                        supportQuery.bindTo(new QueryWrapper(query));
                        return new SQLiteCursor(masterQuery, editTable, query);
                    }
                },
                supportQuery.getSql(),
                NO_ARGS,
                null,
                signal);
    }

    @Override
    public Cursor query(final SupportQuery supportQuery) {
        return database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db,
                            SQLiteCursorDriver masterQuery, String editTable,
                            SQLiteQuery query) {
                        supportQuery.bindTo(new QueryWrapper(query));
                        return new SQLiteCursor(masterQuery, editTable, query);
                    }
                },
                supportQuery.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor query(String query) {
        // A plain SQL string is wrapped in SimpleQuery and takes the same factory path through the
        // one-argument overload, so no cancellation signal is passed.
        return query(new SimpleQuery(query));
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }
}
