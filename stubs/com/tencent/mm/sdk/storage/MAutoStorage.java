/*
 * Stand-in for the runtime's table storage (the runtime's storage layer, a host that can't be had
 * here): each table of a database handle keeps its rows in memory, one a primary key. replace
 * writes a copy of the row, get fills the given row from the stored row with the same key.
 */
package com.tencent.mm.sdk.storage;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MAutoStorage<T extends IAutoDBItem> {
    private static final Map<ISQLiteDatabase, Map<String, Map<Object, IAutoDBItem>>> DATABASES = new WeakHashMap<>();

    private final Map<Object, IAutoDBItem> rows;

    protected MAutoStorage(ISQLiteDatabase database, MAutoDBInfo info, String table, String[] indexCreate) {
        synchronized (DATABASES) {
            Map<String, Map<Object, IAutoDBItem>> tables = DATABASES.get(database);
            if (tables == null) {
                tables = new ConcurrentHashMap<>();
                DATABASES.put(database, tables);
            }
            Map<Object, IAutoDBItem> table0 = tables.get(table);
            if (table0 == null) {
                table0 = new ConcurrentHashMap<>();
                tables.put(table, table0);
            }
            rows = table0;
        }
    }

    /** The table's CREATE statement from its columns, the primary key marked. */
    public static String getCreateSQLs(MAutoDBInfo info, String table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        String separator = "";
        for (Map.Entry<String, String> column : info.columns.entrySet()) {
            sql.append(separator).append(column.getKey()).append(' ').append(column.getValue());
            if (column.getKey().equals(info.primaryKey)) {
                sql.append(" PRIMARY KEY");
            }
            separator = ", ";
        }
        return sql.append(')').toString();
    }

    public boolean replace(T item) {
        Object key = item.getPrimaryKeyValue();
        if (key == null) {
            return false;
        }
        try {
            IAutoDBItem copy = item.getClass().getDeclaredConstructor().newInstance();
            copy.copyFrom(item);
            rows.put(key, copy);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public boolean get(T item) {
        Object key = item.getPrimaryKeyValue();
        IAutoDBItem stored = key == null ? null : rows.get(key);
        if (stored == null) {
            return false;
        }
        item.copyFrom(stored);
        return true;
    }
}
