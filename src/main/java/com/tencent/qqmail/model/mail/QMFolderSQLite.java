package com.tencent.qqmail.model.mail;

import com.tencent.moai.database.sqlite.SQLiteDatabase;

/** The mail folders' table (QM_FOLDER) of the mail plug-in's database. */
public class QMFolderSQLite {
    public void updateFolderSequence(SQLiteDatabase database, int folderId, int sequence) {
        database.execSQL("UPDATE QM_FOLDER SET sequence = ? WHERE id = ?", new Object[]{sequence, folderId});
    }
}
