/*
 * Stand-in for the mail database library's cursor driver (the library can't be had here): the platform's driver of
 * the query being run.
 */
package com.tencent.moai.database.sqlite;

public class SQLiteCursorDriver {
    final android.database.sqlite.SQLiteCursorDriver driver;

    SQLiteCursorDriver(android.database.sqlite.SQLiteCursorDriver driver) {
        this.driver = driver;
    }
}
