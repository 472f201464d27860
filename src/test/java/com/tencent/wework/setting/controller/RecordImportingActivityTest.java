package com.tencent.wework.setting.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.task.DataMigrationUtil;
import com.tencent.wework.common.task.MigrationZipHelper;
import com.tencent.wework.setting.utils.DataMigrateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.MigrationStringRes;
import unnamed.StringResIds;
import unnamed.ViewIds;

/** The import screen unpacks the archive the old app shares into the data folder, marks the migration done and offers to finish. */
@RunWith(RobolectricTestRunner.class)
public class RecordImportingActivityTest {

    private static File archive(Application app) throws Exception {
        File old = new File(app.getCacheDir(), "old");
        new File(old, "imported").mkdirs();
        Files.write(new File(old, "imported/note.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        File zip = new File(app.getCacheDir(), "share.zip");
        MigrationZipHelper.compressPaths(new String[]{old.getAbsolutePath()}, null, null, zip.getAbsolutePath(), null);
        return zip;
    }

    /** The import was asked for from this app, and the migration process's service is there to bind. */
    private static void startedFromNewApp(Application app) {
        DataMigrationUtil.setFromNewAppFlag(app);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DataMigrateService.class),
                Robolectric.setupService(DataMigrateService.class).onBind(null));
    }

    private static void awaitImport(Application app) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (DataMigrationUtil.readAppMigrationState(app) != DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal()
                && System.currentTimeMillis() < end) {
            // The main thread runs what was posted to it (a dialog's button click is handed on as a message).
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void sharedArchiveIsImported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File zip = archive(app);
        startedFromNewApp(app);

        Intent share = new Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zip));
        RecordImportingActivity activity = Robolectric.buildActivity(RecordImportingActivity.class, share).setup().get();
        awaitImport(app);

        File imported = new File(app.getFilesDir().getParentFile(), "imported/note.txt");
        assertEquals("hello", new String(Files.readAllBytes(imported.toPath()), StandardCharsets.UTF_8));
        assertEquals(DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal(), DataMigrationUtil.readAppMigrationState(app));
        assertEquals(app.getString(StringResIds.migration_import_complete), ((TextView) activity.findViewById(ViewIds.migration_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.migration_done_button).getVisibility());
    }

    /** An archive that can't be read is reported with a retry, which imports it once it is there. */
    @Test
    public void unreadableArchiveOffersRetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startedFromNewApp(app);
        File zip = new File(app.getCacheDir(), "share.zip");
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zip));
        Robolectric.buildActivity(RecordImportingActivity.class, share).setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(app.getString(MigrationStringRes.decompressFailed), shadowOf(dialog).getMessage().toString());

        archive(app);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitImport(app);
        assertEquals(DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal(), DataMigrationUtil.readAppMigrationState(app));
    }

    /** Leaving the screen lets go of the migration service. */
    @Test
    public void closingReleasesTheService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DataMigrateService.class),
                Robolectric.setupService(DataMigrateService.class).onBind(null));
        Robolectric.buildActivity(RecordImportingActivity.class).setup().pause().stop().destroy();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }
}
