package com.tencent.wework.enterprise.todo.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.FileProviderWW;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.msg.controller.ShowImageController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.crec.wxwork.R;
import unnamed.AttachmentChooser;
import unnamed.MessageListManager;
import unnamed.PreviewItem;

/**
 * A tap on a picture of the attachment grid opens it in the image pager (FilePreviewLauncher);
 * when the pager hands back no picture, it was deleted there and leaves the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentPreviewTest {
    private ActivityController<SuperActivity> screen;

    @After
    public void close() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        MessageListManager.getInstance().setItems(new ArrayList<>(), 2);
        // the provider keeps each authority's folders, which belong to this test's app, for the whole run
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aTappedPictureOpensInThePagerAndADeleteThereLeavesTheGrid() {
        screen = Robolectric.buildActivity(SuperActivity.class).setup();
        SuperActivity activity = screen.get();
        CommonItemChooseGridContainer grid = new CommonItemChooseGridContainer(activity);
        activity.setContentView(grid);
        WwOpenapi.RichTextMsgAttach picture = new WwOpenapi.RichTextMsgAttach();
        picture.type = 2;
        picture.image = "http://example.invalid/photo.jpg".getBytes(StandardCharsets.UTF_8);
        ArrayList<WwOpenapi.RichTextMsgAttach> attachments = new ArrayList<>();
        attachments.add(picture);
        grid.bindAttachments(attachments);
        RecyclerView list = grid.findViewById(R.id.attachment_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        list.getChildAt(0).performClick();

        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShowImageController.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("http://example.invalid/photo.jpg", MessageListManager.getInstance().getItems(2).get(0).getFileId());
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, new Intent().putExtra("image_url_array", new String[0]));
        assertEquals(0, grid.getAttachNumber());
    }

    @Test
    public void aFilePickedAsAContentAddressIsAddedWithItsNameSizeAndALocalFile() throws Exception {
        screen = Robolectric.buildActivity(SuperActivity.class).setup();
        SuperActivity activity = screen.get();
        CommonItemChooseGridContainer grid = new CommonItemChooseGridContainer(activity);
        File picked = new File(activity.getCacheDir(), "report.pdf");
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4, 5});
        Robolectric.buildContentProvider(FileProviderWW.class).create(activity.getPackageManager().resolveContentProvider(FileProviderWW.authority, 0));
        ArrayList<PreviewItem> items = new ArrayList<>();
        AttachmentChooser.chooseAttachments(activity, items, new CommonItemChooseGridContainer.GridResultCallback(grid));

        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Uri uri = FileProvider.getUriForFile(activity, FileProviderWW.authority, picked);
        // the provider's own file stream can't be closed on this host's JVM, so the content is handed over as a plain stream
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(Files.readAllBytes(picked.toPath())));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));

        WwOpenapi.RichTextFtnFile file = items.get(0).getAttach().ftnfile;
        assertEquals("report.pdf", new String(file.fileName, StandardCharsets.UTF_8));
        assertEquals(5L, file.size);
        assertTrue(new File(new String(file.localFileId, StandardCharsets.UTF_8)).isFile());
    }
}
