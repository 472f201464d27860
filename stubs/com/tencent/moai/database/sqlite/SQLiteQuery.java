/*
 * Stand-in for the mail database library's compiled query (the library can't be had here): the platform's query,
 * whose arguments (from 1) take values.
 */
package com.tencent.moai.database.sqlite;

public class SQLiteQuery extends SQLiteProgram {
    final android.database.sqlite.SQLiteQuery query;

    SQLiteQuery(android.database.sqlite.SQLiteQuery query) {
        super(query);
        this.query = query;
    }
}
