/*
 * Pools SQL statements whose bound arguments are stored in per-type arrays and later replayed onto
 * a real SqlProgram. obtain takes a pooled instance large enough for the argument count, or
 * creates one. Callers bind values by 1-based index, bindTo copies them out, and release returns
 * the instance to a shared pool that is trimmed to bound its size. Access to the pool is guarded
 * by synchronizing on statementPool itself.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ReusableSqlStatement implements SupportQuery, SqlProgram {
    /**
     * Keyed by capacity, so at most one pooled statement is kept per capacity; releasing a second
     * one of the same capacity replaces the first.
     */
    @VisibleForTesting
    public final static TreeMap<Integer, ReusableSqlStatement> statementPool = new TreeMap<>();

    public volatile String sql;

    @VisibleForTesting
    public final int capacity;

    public final int[] bindTypes;

    @VisibleForTesting
    public final long[] longValues;

    @VisibleForTesting
    public final double[] doubleValues;

    @VisibleForTesting
    public final String[] stringValues;

    @VisibleForTesting
    public final byte[][] blobValues;

    @VisibleForTesting
    public int bindArgCount;

    public static ReusableSqlStatement obtain(String sql, int sqlArgCount) {
        synchronized (statementPool) {
            // ceilingEntry picks the smallest pooled capacity not below the requested count; with
            // capacities 4 and 10 pooled, a request for 6 takes the 10 and leaves the 4.
            final Map.Entry<Integer, ReusableSqlStatement> entry = statementPool.ceilingEntry(sqlArgCount);
            if (null != entry) {
                statementPool.remove(entry.getKey());
                final ReusableSqlStatement statement = entry.getValue();
                statement.init(sql, sqlArgCount);
                return statement;
            }
        }

        final ReusableSqlStatement statement = new ReusableSqlStatement(sqlArgCount);
        statement.init(sql, sqlArgCount);
        return statement;
    }

    public ReusableSqlStatement(int capacity) {
        this.capacity = capacity;
        // Arrays have capacity + 1 slots because bind indexes start at 1 and slot 0 is never used.
        bindTypes = new int[capacity + 1];
        longValues = new long[capacity + 1];
        doubleValues = new double[capacity + 1];
        stringValues = new String[capacity + 1];
        blobValues = new byte[capacity + 1][];
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqlProgram program) {
        // Only indexes up to bindArgCount are replayed, which may be fewer than capacity when a
        // larger pooled statement was reused. A type code of 0 (never bound) matches no case and
        // binds nothing.
        for (int i = 1; i <= bindArgCount; i++) {
            switch (bindTypes[i]) {
                case 1:
                    program.bindNull(i);
                    break;
                case 2:
                    program.bindLong(i, longValues[i]);
                    break;
                case 3:
                    program.bindDouble(i, doubleValues[i]);
                    break;
                case 4:
                    program.bindString(i, stringValues[i]);
                    break;
                case 5:
                    program.bindBlob(i, blobValues[i]);
                    break;
                default:break;
            }
        }
    }

    @Override
    public void close() {}

    @Override
    public void bindBlob(int index, byte[] value) {
        bindTypes[index] = 5;
        blobValues[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindTypes[index] = 3;
        doubleValues[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        bindTypes[index] = 2;
        longValues[index] = value;
    }

    @Override
    public void bindNull(int index) {
        bindTypes[index] = 1;
    }

    @Override
    public void bindString(int index, String value) {
        bindTypes[index] = 4;
        stringValues[index] = value;
    }

    public void init(String sql, int bindArgCount) {
        this.sql = sql;
        this.bindArgCount = bindArgCount;
    }

    public void release() {
        synchronized (statementPool) {
            statementPool.put(capacity, this);
            trimPool();
        }
    }

    public static void trimPool() {
        final int poolSize = statementPool.size();
        // Once the pool grows past 15 entries, drop the largest ones until 10 remain
        if (poolSize > 15) {
            // With 16 entries this removes 6, walking keys from the largest capacity down.
            int removeCount = poolSize - 10;
            final Iterator<Integer> iterator = statementPool.descendingKeySet().iterator();
            while (removeCount-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }
}
