/*
 * Stand-in for the mail database library's SQL error (the library, a SQLite build of its own, can't be had here):
 * the platform's SQL error.
 */
package com.tencent.moai.database;

public class SQLException extends android.database.SQLException {
}
