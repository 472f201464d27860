/*
 * Stores search history rows in a Room database. The constructor prepares a reusable replace-into
 * statement and two delete statements. insertSearch wraps the insert in a Callable that binds the
 * three values, runs the insert inside a transaction and hands the statement back to the shared
 * adapter.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;

public final class SearchHistoryDao implements SearchHistoryRepository
{
    public final RoomDatabase __db;
    /**
     * A shared statement for the replace-into query; every acquire must be matched by a release so
     * the statement can be reused.
     */
    public final SharedSQLiteStatement __insertionAdapterOfSearchHistoryDO;

    public SearchHistoryDao(final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfSearchHistoryDO = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // With replace into, a row that conflicts with an existing key overwrites that row
                // instead of failing.
                return "replace into SearchHistory(searchTag, keyword, searchTime) values (?, ?, ?)";
            }
        };
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from SearchHistory where searchTime < ?";
            }
        };
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from SearchHistory where searchTag = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insertSearch(final String tag, final String word, final long time) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement statement = SearchHistoryDao.this.__insertionAdapterOfSearchHistoryDO.acquire();
                final String searchTag = tag;
                // A null tag or keyword is bound as SQL NULL; indices 1 to 3 follow the column
                // order searchTag, keyword, searchTime.
                if (searchTag == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, searchTag);
                }
                final String keyword = word;
                if (keyword == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, keyword);
                }
                statement.bindLong(3, time);
                // The transaction commits only if setTransactionSuccessful was reached, so an
                // exception from executeInsert leaves it rolled back.
                SearchHistoryDao.this.__db.beginTransaction();
                try {
                    statement.executeInsert();
                    SearchHistoryDao.this.__db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    // The finally block runs on both success and failure, so the transaction
                    // always ends and the statement is always released.
                    SearchHistoryDao.this.__db.endTransaction();
                    SearchHistoryDao.this.__insertionAdapterOfSearchHistoryDO.release(statement);
                }
            }
        });
    }
}
