/*
 * Caches launch responses per app id in a SQLite table through MAutoStorage. setLaunchPB wraps a
 * response in a LaunchWxaAppPBRecord and writes it with replace. getLaunchPB builds a record
 * holding only the app id and lets get fill in the stored response.
 */
package com.tencent.mm.plugin.appbrand.launching;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mm.protocal.protobuf.LaunchWxaAppResponse;
import com.tencent.mm.sdk.storage.ISQLiteDatabase;
import com.tencent.mm.sdk.storage.MAutoStorage;

public class LaunchWxaAppPBStorage extends MAutoStorage<LaunchWxaAppPBRecord> implements ILaunchWxaAppContentResolver {

    /**
     * Creation statements for the table, built from the record's column info and the same table
     * name the constructor passes.
     */
    public static final String[] TABLE_CREATE = new String[] {
            MAutoStorage.getCreateSQLs(LaunchWxaAppPBRecord.DB_INFO, "LaunchWxaAppPBTable")
    };

    public LaunchWxaAppPBStorage(ISQLiteDatabase database) {
        super(database, LaunchWxaAppPBRecord.DB_INFO, "LaunchWxaAppPBTable", LaunchWxaAppPBRecord.INDEX_CREATE);
    }

    @Override
    public boolean setLaunchPB(String appId, LaunchWxaAppResponse pb) {
        // An empty app id or a null response stores nothing and reports false.
        if (TextUtils.isEmpty(appId) || pb == null) {
            return false;
        }
        LaunchWxaAppPBRecord record = new LaunchWxaAppPBRecord();
        record.field_appId = appId;
        record.field_launchPB = pb;
        // The result of replace is returned as is, so false here means the write failed.
        return super.replace(record);
    }

    @Nullable
    @Override
    public LaunchWxaAppResponse getLaunchPB(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        LaunchWxaAppPBRecord record = new LaunchWxaAppPBRecord();
        record.field_appId = appId;
        // get fills this record when a stored row matches; when none does, the caller gets null
        // rather than an empty response.
        if (super.get(record)) {
            return record.field_launchPB;
        }
        return null;
    }
}
