/*
 * The block monitor's table of main-thread blocks (BLOCK_INFO), one BlockInfoEntity a row, on
 * greenDAO: the row id, the block's cost, its stack summary and stacks, and its record time.
 */
package com.tencent.wework.apm.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.BlockInfoEntity;

public class BlockInfoDao extends AbstractDao<BlockInfoEntity, Long> {
    public static final String TABLENAME = "BLOCK_INFO";

    /** The table's columns, which greenDAO's config reads. */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CostTime = new Property(1, long.class, "costTime", false, "COST_TIME");
        public static final Property StackSummary = new Property(2, String.class, "stackSummary", false, "STACK_SUMMARY");
        public static final Property StackTraces = new Property(3, String.class, "stackTraces", false, "STACK_TRACES");
        public static final Property RecordTime = new Property(4, long.class, "recordTime", false, "RECORD_TIME");
    }

    public BlockInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BLOCK_INFO\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"COST_TIME\" INTEGER NOT NULL ,"
                + "\"STACK_SUMMARY\" TEXT,\"STACK_TRACES\" TEXT,\"RECORD_TIME\" INTEGER NOT NULL );");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, BlockInfoEntity entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.costTime);
        if (entity.stackSummary != null) {
            stmt.bindString(3, entity.stackSummary);
        }
        if (entity.stackTraces != null) {
            stmt.bindString(4, entity.stackTraces);
        }
        stmt.bindLong(5, entity.recordTime);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BlockInfoEntity entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.costTime);
        if (entity.stackSummary != null) {
            stmt.bindString(3, entity.stackSummary);
        }
        if (entity.stackTraces != null) {
            stmt.bindString(4, entity.stackTraces);
        }
        stmt.bindLong(5, entity.recordTime);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected BlockInfoEntity readEntity(Cursor cursor, int offset) {
        BlockInfoEntity entity = new BlockInfoEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, BlockInfoEntity entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.costTime = cursor.getLong(offset + 1);
        entity.stackSummary = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.stackTraces = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.recordTime = cursor.getLong(offset + 4);
    }

    @Override
    protected Long updateKeyAfterInsert(BlockInfoEntity entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(BlockInfoEntity entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(BlockInfoEntity entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
