/*
 * Room DAO for a Preference table of string keys and nullable long values. insert upserts one row
 * inside a transaction through an insertion adapter built once in the constructor. getLongValue
 * reads one key's value back with a reusable statement and a cursor.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PreferenceRoomDao implements PreferenceDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PreferenceEntity> __insertionAdapterOfPreferenceEntity;

    public PreferenceRoomDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPreferenceEntity = new EntityInsertionAdapter<PreferenceEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing key overwrite the stored value
                // instead of failing.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PreferenceEntity value) {
                // Placeholders are 1-based and follow the column order above; null fields bind SQL
                // NULL.
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
                if (value.longValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.longValue);
                }
            }
        };
    }

    @Override
    public void insert(final PreferenceEntity entity) {
        __db.assertNotSuspendingTransaction();
        // Nothing is committed unless setTransactionSuccessful runs, so an exception from the
        // adapter rolls the insert back in endTransaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPreferenceEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long getLongValue(final String entityKey) {
        final String _sql = "SELECT long_value FROM Preference where `key`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (entityKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // A missing row and a stored NULL both yield null, so callers cannot tell them apart.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}
