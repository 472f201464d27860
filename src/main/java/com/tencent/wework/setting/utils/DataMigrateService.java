package com.tencent.wework.setting.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.wework.common.task.DataMigrationUtil;

import unnamed.IDataMigrateService;
import unnamed.Logger2;

/**
 * The migration process's service (":migration_process"): bound by the import screen for as long as
 * it imports, it keeps that process running, and while it runs a start of the main process jumps
 * to the import screen (DataMigrationUtil.shouldJumpToMigrationProcess). The import itself runs in
 * the screen (DataMigrationManager), which marks the migration done.
 */
public class DataMigrateService extends Service {
    private static final String TAG = "DataMigrateService";

    private final IDataMigrateService.Stub binder = new IDataMigrateService.Stub() {
        @Override
        public void startMigrate() {
            Logger2.info(TAG, "startMigrate, appMigrationState:", DataMigrationUtil.readAppMigrationState(getApplicationContext()));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
