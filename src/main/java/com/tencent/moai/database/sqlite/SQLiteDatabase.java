package com.tencent.moai.database.sqlite;

import android.database.Cursor;
import android.util.Pair;

import java.util.List;

/** The mail plug-in's database handle, over the platform's SQLite database. */
public class SQLiteDatabase {
    /** Makes the cursor of a query that the handle compiled (the query can still take its arguments). */
    public interface CursorFactory {
        Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query);
    }

    private final android.database.sqlite.SQLiteDatabase database;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(database.compileStatement(sql));
    }

    public Cursor rawQueryWithFactory(CursorFactory factory, String sql, String[] selectionArgs, String editTable) {
        return rawQueryWithFactory(factory, sql, selectionArgs, editTable, null);
    }

    public Cursor rawQueryWithFactory(final CursorFactory factory, String sql, String[] selectionArgs, String editTable,
            CancellationSignal cancellationSignal) {
        return database.rawQueryWithFactory((db, driver, table, query) -> factory.newCursor(this,
                new SQLiteCursorDriver(driver), table, new SQLiteQuery(query)), sql, selectionArgs, editTable,
                cancellationSignal == null ? null : cancellationSignal.signal);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public String getPath() {
        return database.getPath();
    }

    public void close() {
        database.close();
    }

    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }
}
