package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.FileDownloadPreviewActivity;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MessageAdapter;

/**
 * A file someone sent shows in the file row with its name and size: the message's refresh gives
 * the row's view type (it wrote it under another name, so file messages fell to the text row),
 * and the file card is the row's content, its file icon with rounded corners.
 */
@RunWith(RobolectricTestRunner.class)
public class FileRowTest {
    @Test
    public void incomingFileShowsItsNameAndSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "report.pdf".getBytes(StandardCharsets.UTF_8);
        file.size = 2048;
        file.fileId = "file-1".getBytes(StandardCharsets.UTF_8);
        Message message = MessageManager.buildMessageWithContent(8, file);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 12L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListIncomingFileItemView.class, row.getClass());
        MessageListFileView card = ((MessageListIncomingFileItemView) row).getFileContentItemView();
        assertEquals("report.pdf", card.titleView.getText().toString());
        assertEquals(FileUtil.formatFileSize(2048), card.detailView.getText().toString());
        assertTrue(((PhotoImageView) card.fileTypeImage).roundedCornerMode);
    }

    /** A colleague's disk file (content 666, a file kept in the disk) shows in the file row with its name; its tap opens the file's download page. */
    @Test
    public void incomingDiskFileShowsInTheFileRowAndOpensItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "plan.docx".getBytes(StandardCharsets.UTF_8);
        file.size = 100;
        file.fileId = "disk-file-1".getBytes(StandardCharsets.UTF_8);
        Message message = MessageManager.buildMessageWithContent(666, file);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 13L;

        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListIncomingFileItemView.class, row.getClass());
        MessageListFileView card = ((MessageListIncomingFileItemView) row).getFileContentItemView();
        assertEquals("plan.docx", card.titleView.getText().toString());
        card.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(FileDownloadPreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
