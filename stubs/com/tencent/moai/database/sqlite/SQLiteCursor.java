/*
 * Stand-in for the mail database library's cursor (the library can't be had here): the platform's cursor over the
 * rows of a query.
 */
package com.tencent.moai.database.sqlite;

public class SQLiteCursor extends android.database.sqlite.SQLiteCursor {
    public SQLiteCursor(SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        super(driver.driver, editTable, query.query);
    }
}
