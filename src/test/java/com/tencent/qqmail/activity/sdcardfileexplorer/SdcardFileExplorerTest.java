package com.tencent.qqmail.activity.sdcardfileexplorer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.mailplugin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import unnamed.FileItem;

/** The mail plug-in's file explorer lists a folder's files, opens its folders and returns the files picked. */
@RunWith(RobolectricTestRunner.class)
public class SdcardFileExplorerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ActivityController<SdcardFileExplorer> controller;

    @Before
    public void storage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dir.newFolder("docs");
        dir.newFile("docs/inner.txt");
        dir.newFile("b.pdf");
        dir.newFile("a.txt");
    }

    @After
    public void close() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private ActivityController<SdcardFileExplorer> start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), SdcardFileExplorer.class);
        intent.putExtra(SdcardFileExplorer.ARG_CUSTOM_DIR_PATH, dir.getRoot().getPath());
        ActivityController<SdcardFileExplorer> controller = Robolectric.buildActivity(SdcardFileExplorer.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The storage tab's list, whichever page of the pager holds it. */
    private ListView storageList(Activity screen) {
        ViewGroup pager = screen.findViewById(R.id.file_explorer_viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView list = (ListView) pager.getChildAt(i);
            if (list.getCount() > 0 && ((FileItem) list.getItemAtPosition(0)).path.startsWith(dir.getRoot().getPath())) {
                return list;
            }
        }
        throw new AssertionError("no storage list");
    }

    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            names.append(((FileItem) list.getItemAtPosition(i)).name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void exploringListsTheFolderAndOpensItsSubfolders() {
        controller = start(
                new Intent().putExtra(SdcardFileExplorer.ARG_TYPE, SdcardFileExplorer.VALUE_TYPE_EXPLORE_FILE));
        SdcardFileExplorer screen = controller.get();
        ListView list = storageList(screen);
        assertEquals("docs a.txt b.pdf", names(list));
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.qmtopbar)).getChildAt(2)).getChildAt(0);
        assertEquals(dir.getRoot().getAbsolutePath(), title.getText().toString());

        list.performItemClick(null, 0, 0);
        assertEquals("inner.txt", names(list));
        assertEquals(new File(dir.getRoot(), "docs").getAbsolutePath(), title.getText().toString());
    }

    @Test
    public void pickingSeveralReturnsThePickedPaths() {
        controller = start(new Intent()
                .putExtra(SdcardFileExplorer.ARG_TYPE, SdcardFileExplorer.VALUE_TYPE_GET_FILE)
                .putExtra(SdcardFileExplorer.ARG_MULTI_CHOOSE, true));
        SdcardFileExplorer screen = controller.get();
        ListView list = storageList(screen);
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 2, 2);
        list.performItemClick(null, 2, 2);
        ViewGroup bottom = screen.findViewById(R.id.media_bottom);
        Button ok = (Button) bottom.getChildAt(0);
        assertEquals("OK (1)", ok.getText().toString());

        ok.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertArrayEquals(new String[]{new File(dir.getRoot(), "a.txt").getPath()},
                shadowOf(screen).getResultIntent().getStringArrayExtra("filePathArray"));
    }
}
