package com.tencent.wework.setting.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.wework.common.task.DataMigrationUtil;

import unnamed.IDataMigrateService;
import unnamed.Logger2;

/**
 * The migration process's service (":migration_process"): while it runs, a start of the main
 * process jumps to the import screen (DataMigrationUtil.shouldJumpToMigrationProcess). The import
 * screen binds it and starts the migration, which marks the app's migration as under way until the
 * import marks it done.
 */
public class DataMigrateService extends Service {
    private static final String TAG = "DataMigrateService";

    private final IDataMigrateService.Stub binder = new IDataMigrateService.Stub() {
        @Override
        public void startMigrate() {
            int state = DataMigrationUtil.readAppMigrationState(getApplicationContext());
            Logger2.info(TAG, "startMigrate, appMigrationState:", state);
            if (state != DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal()) {
                DataMigrationUtil.writeAppMigrationState(getApplicationContext(), DataMigrationUtil.AppMigrationState.MIGRATION_ING.ordinal());
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
