package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.crec.wxwork.R;

/** An archive opened from a file preview lists its entries; a folder in it opens its own entries, and back returns. */
@RunWith(RobolectricTestRunner.class)
public class CompressedFileViewerActivityTest {
    @Test
    public void anArchiveListsItsEntriesAndAFolderOpensInPlace() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File zip = new File(context.getCacheDir(), "bundle.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("hello".getBytes());
            out.closeEntry();
            out.putNextEntry(new ZipEntry("docs/plan.txt"));
            out.write("plan".getBytes());
            out.closeEntry();
        }

        CompressedFileViewerActivity page = Robolectric.buildActivity(CompressedFileViewerActivity.class,
                CompressedFileViewerActivity.Companion.createIntent(context,
                        new CompressedFileViewerActivity.Param(zip.getPath(), false, false, new String[0]))).setup().get();
        RecyclerView list = page.findViewById(R.id.wwcommon_compressed_view_recycler_view);
        awaitCount(list, 2);

        page.openFile(new File(page.getDecompressDirPath(zip.getPath()), "docs"));
        assertEquals(1, list.getAdapter().getItemCount());

        page.goBack();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The archive is unpacked off the main thread; its list is filled back on the main looper. */
    private static void awaitCount(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }
}
