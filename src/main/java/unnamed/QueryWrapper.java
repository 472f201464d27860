package unnamed;

import com.tencent.moai.database.sqlite.SQLiteProgram;

/** A compiled query of the mail database as the SqlProgram a SupportQuery binds its values to. */
public class QueryWrapper implements SqlProgram {
    private final SQLiteProgram query;

    public QueryWrapper(SQLiteProgram query) {
        this.query = query;
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    /** The query belongs to its cursor, which closes it. */
    @Override
    public void close() {
    }
}
