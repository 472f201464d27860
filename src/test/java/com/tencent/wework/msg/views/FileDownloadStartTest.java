package com.tencent.wework.msg.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.FileDownloadPreviewActivity;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowFileService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;
import unnamed.StringIds;
import unnamed.ViewIds;

/** A file tapped in a chat and its "Start Download" tapped: the file is fetched to the device and the page offers to open it. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadStartTest {
    @Test
    public void startDownloadEndsDownloaded() throws Exception {
        byte[] content = new byte[4096];
        Arrays.fill(content, (byte) 7);
        ShadowFileService.putFile("file-9", content);
        FileDownloadPreviewActivity page = openPreview("file-9", "budget.xlsx", content.length, 14L);

        TextView downloadButton = page.findViewById(ViewIds.downloadButton);
        downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertArrayEquals(content, Files.readAllBytes(new File(FileDownloadEngine.getFilePath("file-9", "budget.xlsx")).toPath()));
        assertEquals(WwUtil.getString(StringIds.openFile), downloadButton.getText().toString());
    }

    @Test
    public void downloadedLargeArchiveShowsItsHint() throws Exception {
        long size = 200L * 1024 * 1024;
        File saved = new File(FileDownloadEngine.getFilePath("file-10", "big.zip"));
        saved.getParentFile().mkdirs();
        try (java.io.RandomAccessFile sparse = new java.io.RandomAccessFile(saved, "rw")) {
            sparse.setLength(size);
        }
        FileDownloadPreviewActivity page = openPreview("file-10", "big.zip", size, 15L);
        assertEquals(WwUtil.getString(StringIds.archiveTooLarge), ((TextView) page.findViewById(ViewIds.hint)).getText().toString());
        saved.delete();
    }

    /** A colleague's file message in a chat, its row tapped: the download page it opens. */
    private static FileDownloadPreviewActivity openPreview(String fileId, String name, long size, long messageId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = name.getBytes(StandardCharsets.UTF_8);
        file.size = size;
        file.fileId = fileId.getBytes(StandardCharsets.UTF_8);
        Message message = MessageManager.buildMessageWithContent(8, file);
        message.getInfo().sender = 12345L;
        message.getInfo().id = messageId;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        ((MessageListIncomingFileItemView) row).getFileContentItemView().performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        FileDownloadPreviewActivity page = Robolectric.buildActivity(FileDownloadPreviewActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
