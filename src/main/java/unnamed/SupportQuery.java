package unnamed;

/**
 * A query with its SQL and the values it binds to its arguments.
 */
public interface SupportQuery {
    String getSql();

    /** Binds the query's values to the program's arguments. */
    void bindTo(SqlProgram program);
}
