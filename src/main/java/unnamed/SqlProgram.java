package unnamed;

import java.io.Closeable;

/**
 * A compiled SQL statement whose arguments (from 1) take values.
 */
public interface SqlProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
