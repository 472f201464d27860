package unnamed;

/** A query of plain SQL that binds no values. */
public class SimpleQuery implements SupportQuery {
    private final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqlProgram program) {
    }
}
