package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import com.tencent.moai.database.SQLException;

import java.io.Closeable;
import java.util.List;

/** A database as its users see it: statements, queries of SQL with bound values, transactions and its state. */
public interface SupportDatabase extends Closeable {
    SqliteStatementWriter compileStatement(String query);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isWriteAheadLoggingEnabled();

    boolean isOpen();

    String getPath();

    List<Pair<String, String>> getAttachedDbs();

    Cursor query(SupportQuery supportQuery, CancellationSignal cancellationSignal);

    Cursor query(SupportQuery supportQuery);

    Cursor query(String query);

    void execSQL(String sql) throws SQLException;

    void execSQL(String sql, Object[] bindArgs) throws SQLException;
}
