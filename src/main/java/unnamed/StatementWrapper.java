package unnamed;

import com.tencent.moai.database.sqlite.SQLiteStatement;

/** A statement of the mail database as a SqliteStatementWriter: bound as a QueryWrapper binds, then run. */
public class StatementWrapper extends QueryWrapper implements SqliteStatementWriter {
    private final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}
