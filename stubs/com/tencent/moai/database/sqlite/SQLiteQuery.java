/*
 * Stand-in for the mail database library's compiled query (the library can't be had here): the platform's query,
 * whose arguments (from 1) take values.
 */
package com.tencent.moai.database.sqlite;

public class SQLiteQuery {
    final android.database.sqlite.SQLiteQuery query;

    SQLiteQuery(android.database.sqlite.SQLiteQuery query) {
        this.query = query;
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }
}
