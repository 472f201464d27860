/*
 * Implements Room access to the ProfileInfo table: inserts, a delete by account, and single-row
 * lookups by account and email returned as LiveData or as an RxJava Maybe. Write methods return
 * Completables that do nothing until subscribed and then work inside a transaction. Reusable
 * statements are built once in the constructor and borrowed per call, while each lookup binds its
 * query when the method is called and returns it to Room's pool only when the callable using it is
 * finalized. Column order in the insert and in the row mapping must stay in step with
 * ProfileInfo's constructor and getters.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public final class ProfileInfoDao implements IProfileInfoDao {
  /**
   * Shared by every statement and query below; transactions and the invalidation tracker both come
   * from it.
   */
  public final RoomDatabase database;

  /**
   * Binds all 16 ProfileInfo columns and serves both insert methods.
   */
  public final EntityInsertionAdapter<ProfileInfo> insertionAdapter;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands out the same statement through
   * acquire, so each use must end with release.
   */
  public final SharedSQLiteStatement deleteStatement;

  public final SharedSQLiteStatement updateNameStatement;

  public final SharedSQLiteStatement updateSignTypeStatement;

  public final SharedSQLiteStatement updateSignatureStatement;

  public final SharedSQLiteStatement updateSignIdStatement;

  public ProfileInfoDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ProfileInfo>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose key already exists is replaced instead of making the insert
        // fail; which columns form the key is set on the entity, not here.
        return "INSERT OR REPLACE INTO `ProfileInfo` (`accountId`,`name`,`email`,`profile_id`,`code`,`share_url`,`iconUrl`,`sign_id`,`signature`,`is_default_sign`,`had_set`,`info1`,`info2`,`info3`,`info4`,`sign_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        stmt.bindLong(1, value.getAccountId());
        // Each nullable string column is bound as SQL NULL when its getter returns null and as
        // text otherwise.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShareUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconUrl());
        }
        // sign_id and sign_type are bound as integers with no null branch.
        stmt.bindLong(8, value.getSignId());
        if (value.getSignature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignature());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers below map any non-zero value back to
        // true.
        _tmp = value.isDefaultSign() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHadSet() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getInfo1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInfo1());
        }
        if (value.getInfo2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInfo2());
        }
        if (value.getInfo3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInfo3());
        }
        if (value.getInfo4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInfo4());
        }
        stmt.bindLong(16, value.getSignType());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row for the account, whatever its email.
        final String _query = "delete from ProfileInfo where accountId = ?";
        return _query;
      }
    };
    this.updateNameStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // This and the next three updates each change one column of the row matching both account
        // and email; a pair with no row changes nothing.
        final String _query = "update ProfileInfo set name = ? where accountId = ? and email = ?";
        return _query;
      }
    };
    this.updateSignTypeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update ProfileInfo set sign_type = ? where accountId = ? and email = ?";
        return _query;
      }
    };
    this.updateSignatureStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update ProfileInfo set signature = ? where accountId = ? and email = ?";
        return _query;
      }
    };
    this.updateSignIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update ProfileInfo set sign_id = ? where accountId = ? and email = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertProfiles(final ProfileInfo... profiles) {
    // fromCallable defers the insert until subscription, and each new subscription inserts again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole batch shares one transaction, so either every profile is written or, if any
        // insert throws, none are.
        database.beginTransaction();
        try {
          // Each element runs the INSERT OR REPLACE in turn, so when two elements share a key the
          // later one's values remain.
          insertionAdapter.insert(profiles);
          database.setTransactionSuccessful();
          return null;
        } finally {
          // If setTransactionSuccessful was not reached, ending the transaction rolls it back and
          // the exception reaches the Completable's onError.
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertProfileList(final List<ProfileInfo> list) {
    // Same flow as insertProfiles but over a list; an empty list commits an empty transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(list);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteProfile(final int accountId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is borrowed and bound before the transaction begins, and released
        // in the finally so the next call can reuse it even when the delete fails.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, accountId);
        database.beginTransaction();
        try {
          // An account with no rows deletes nothing and still completes normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<ProfileInfo> findProfileLiveData(final int accountId, final String email) {
    // Both lookups run this same query and map only its first row.
    final String _sql = "select * from ProfileInfo where accountId = ? and email = ?";
    // Taken from Room's pool with room for two arguments, bound right away, so every later run of
    // the LiveData reuses these same bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null email binds SQL NULL, and email = NULL matches no row in SQL, so the result is then
    // null.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // The callable runs again whenever the ProfileInfo table is invalidated by a write through
    // this database; false means it is not run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"ProfileInfo"}, false, new Callable<ProfileInfo>() {
      @Override
      public ProfileInfo call() throws Exception {
        // No cancellation signal is passed, and the finally closes the cursor whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by name, so a missing column throws instead of a wrong column
          // being read.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_id");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfIsDefaultSign = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default_sign");
          final int _cursorIndexOfHadSet = CursorUtil.getColumnIndexOrThrow(_cursor, "had_set");
          final int _cursorIndexOfInfo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "info1");
          final int _cursorIndexOfInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "info2");
          final int _cursorIndexOfInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "info3");
          final int _cursorIndexOfInfo4 = CursorUtil.getColumnIndexOrThrow(_cursor, "info4");
          final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
          final ProfileInfo _result;
          // No matching row yields null; if several rows match, only the first is used.
          if (_cursor.moveToFirst()) {
            final int _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final long _tmpSignId;
            // sign_id is read as a long without a null check, matching how it is bound.
            _tmpSignId = _cursor.getLong(_cursorIndexOfSignId);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsDefaultSign;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultSign);
            // Any non-zero stored value counts as true, not just 1.
            _tmpIsDefaultSign = _tmp != 0;
            final boolean _tmpHadSet;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHadSet);
            _tmpHadSet = _tmp_1 != 0;
            final String _tmpInfo1;
            if (_cursor.isNull(_cursorIndexOfInfo1)) {
              _tmpInfo1 = null;
            } else {
              _tmpInfo1 = _cursor.getString(_cursorIndexOfInfo1);
            }
            final String _tmpInfo2;
            if (_cursor.isNull(_cursorIndexOfInfo2)) {
              _tmpInfo2 = null;
            } else {
              _tmpInfo2 = _cursor.getString(_cursorIndexOfInfo2);
            }
            final String _tmpInfo3;
            if (_cursor.isNull(_cursorIndexOfInfo3)) {
              _tmpInfo3 = null;
            } else {
              _tmpInfo3 = _cursor.getString(_cursorIndexOfInfo3);
            }
            final String _tmpInfo4;
            if (_cursor.isNull(_cursorIndexOfInfo4)) {
              _tmpInfo4 = null;
            } else {
              _tmpInfo4 = _cursor.getString(_cursorIndexOfInfo4);
            }
            final int _tmpSignType;
            _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
            // Argument order must match the ProfileInfo constructor; swapping two String columns
            // would still compile but would put the values in the wrong fields.
            _result = new ProfileInfo(_tmpAccountId,_tmpName,_tmpEmail,_tmpProfileId,_tmpCode,_tmpShareUrl,_tmpIconUrl,_tmpSignId,_tmpSignature,_tmpIsDefaultSign,_tmpHadSet,_tmpInfo1,_tmpInfo2,_tmpInfo3,_tmpInfo4,_tmpSignType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays bound for the LiveData's whole life, so it goes back to the pool only when
      // this callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ProfileInfo> findProfileAsync(final int accountId, final String email) {
    // Bound here, when the method is called, not on subscription, so every subscription repeats
    // the same lookup.
    final String _sql = "select * from ProfileInfo where accountId = ? and email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // Maybe.fromCallable completes empty when the callable returns null, so a missing row gives
    // onComplete with no onSuccess.
    return Maybe.fromCallable(new Callable<ProfileInfo>() {
      @Override
      public ProfileInfo call() throws Exception {
        // The mapping below mirrors findProfileLiveData column for column; a change to either must
        // be copied to the other.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_id");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfIsDefaultSign = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default_sign");
          final int _cursorIndexOfHadSet = CursorUtil.getColumnIndexOrThrow(_cursor, "had_set");
          final int _cursorIndexOfInfo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "info1");
          final int _cursorIndexOfInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "info2");
          final int _cursorIndexOfInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "info3");
          final int _cursorIndexOfInfo4 = CursorUtil.getColumnIndexOrThrow(_cursor, "info4");
          final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
          final ProfileInfo _result;
          // Only the first row is read, and no row at all gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final long _tmpSignId;
            _tmpSignId = _cursor.getLong(_cursorIndexOfSignId);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsDefaultSign;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultSign);
            _tmpIsDefaultSign = _tmp != 0;
            final boolean _tmpHadSet;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHadSet);
            _tmpHadSet = _tmp_1 != 0;
            final String _tmpInfo1;
            if (_cursor.isNull(_cursorIndexOfInfo1)) {
              _tmpInfo1 = null;
            } else {
              _tmpInfo1 = _cursor.getString(_cursorIndexOfInfo1);
            }
            final String _tmpInfo2;
            if (_cursor.isNull(_cursorIndexOfInfo2)) {
              _tmpInfo2 = null;
            } else {
              _tmpInfo2 = _cursor.getString(_cursorIndexOfInfo2);
            }
            final String _tmpInfo3;
            if (_cursor.isNull(_cursorIndexOfInfo3)) {
              _tmpInfo3 = null;
            } else {
              _tmpInfo3 = _cursor.getString(_cursorIndexOfInfo3);
            }
            final String _tmpInfo4;
            if (_cursor.isNull(_cursorIndexOfInfo4)) {
              _tmpInfo4 = null;
            } else {
              _tmpInfo4 = _cursor.getString(_cursorIndexOfInfo4);
            }
            final int _tmpSignType;
            _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
            _result = new ProfileInfo(_tmpAccountId,_tmpName,_tmpEmail,_tmpProfileId,_tmpCode,_tmpShareUrl,_tmpIconUrl,_tmpSignId,_tmpSignature,_tmpIsDefaultSign,_tmpHadSet,_tmpInfo1,_tmpInfo2,_tmpInfo3,_tmpInfo4,_tmpSignType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when this callable is finalized, so the bound query stays usable for any
        // number of subscriptions until then.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to a primitive, a boolean stored as an
   * integer, or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
