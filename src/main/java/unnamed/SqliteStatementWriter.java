package unnamed;

/** A compiled statement that writes: bound (from 1), then run, inserting, updating or deleting rows. */
public interface SqliteStatementWriter extends SqlProgram {
    void execute();

    long executeInsert();

    int executeUpdateDelete();
}
