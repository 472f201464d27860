package com.tencent.wework.common.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A data migration packs the app's data folder into the archive, and unpacking the shared archive
 * brings the files back; the account preferences are replaced whole, so one the receiver had of
 * its own is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class DataMigrationManagerTest {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String result;

    @Test
    public void packedDataComesBackOnUnpacking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        File data = app.getFilesDir().getParentFile();
        write(new File(data, "files/note.txt"), "N");
        write(new File(data, "shared_prefs/account.xml"), "A");

        DataMigrationManager sender = new DataMigrationManager(app, callback());
        sender.startCompression();
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals("complete", result);
        File zip = new File(app.getFilesDir(), sender.zipFileName);
        assertTrue(zip.exists());

        new File(data, "files/note.txt").delete();
        write(new File(data, "shared_prefs/account.xml"), "old");
        write(new File(data, "shared_prefs/stale.xml"), "S");
        DataMigrationManagerTest second = new DataMigrationManagerTest();
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zip));
        new DataMigrationManager(app, second.callback()).startDecompression(share);
        assertTrue(second.done.await(20, TimeUnit.SECONDS));
        assertEquals("complete", second.result);
        assertEquals("N", read(new File(data, "files/note.txt")));
        assertEquals("A", read(new File(data, "shared_prefs/account.xml")));
        assertFalse(new File(data, "shared_prefs/stale.xml").exists());
    }

    private DataMigrationManager.MigrationCallback callback() {
        return new DataMigrationManager.MigrationCallback() {
            public void onCancelled() { finish("cancelled"); }
            public void onComplete(int code, String message) { finish("complete"); }
            public void onError(int code, String message) { finish("error " + code); }
            public void onFilesDeleted(int code, String message) { }
            public void onProgress(int percent, int unused, String message) { }
            public void onStarted(int code, String message) { }
        };
    }

    private void finish(String what) {
        result = what;
        done.countDown();
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
