/*
 * Stand-in for the mail database library's compiled SQL (the library can't be had here), the base of its query and
 * statement: the platform's program, whose arguments (from 1) take values.
 */
package com.tencent.moai.database.sqlite;

public class SQLiteProgram {
    private final android.database.sqlite.SQLiteProgram program;

    SQLiteProgram(android.database.sqlite.SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
