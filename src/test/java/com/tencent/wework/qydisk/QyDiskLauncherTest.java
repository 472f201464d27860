package com.tencent.wework.qydisk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.controller.EnterpriseDiskMainActivity;
import com.tencent.wework.qydisk.controller.QyDiskFragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import cn.crec.wxwork.R;

/** Jumping to a disk folder from the screen on top opens the disk's folder page for that space, the files to highlight passed on. */
@RunWith(RobolectricTestRunner.class)
public class QyDiskLauncherTest {
    private ActivityController<EnterpriseDiskMainActivity> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void jumpToFolderOpensTheFolderPageOfTheSpace() {
        screen = Robolectric.buildActivity(EnterpriseDiskMainActivity.class, EnterpriseDiskMainActivity.createIntent()).setup();
        EnterpriseDiskMainActivity top = screen.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        QyDiskLauncher.INSTANCE.jumpToFolder(null, "personal", "folder-1", Arrays.asList("file-7"));

        Intent started = Shadows.shadowOf(top).getNextStartedActivity();
        assertEquals(QyDiskFragmentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("personal", started.getStringExtra(EnterpriseDiskMainActivity.ArgKeys.spaceIdKey));
        assertEquals("folder-1", started.getStringExtra(EnterpriseDiskMainActivity.ArgKeys.folderIdKey));
        assertEquals(Arrays.asList("file-7"), started.getStringArrayListExtra("extra_file_list"));
    }

    /** The disk's main page builds with the corp's disk and document app names, as the core holds them, and opens on the spaces. */
    @Test
    public void theMainPageOpensWithTheCorpsAppNames() {
        Intent page = MK.service(IQyDisk.class).obtainWeDriveFlutterMainPage();

        assertEquals(EnterpriseDiskMainActivity.class.getName(), page.getComponent().getClassName());
        screen = Robolectric.buildActivity(EnterpriseDiskMainActivity.class, page).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) screen.get().findViewById(R.id.space_list)).getAdapter().getItemCount());
    }
}
