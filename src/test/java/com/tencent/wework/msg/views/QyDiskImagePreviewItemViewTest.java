package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.WeDiskFileMessageItem;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A disk picture message (667) the user sent is a disk file item shown by the outgoing disk preview row (308), with the picture's preview id. */
@RunWith(RobolectricTestRunner.class)
public class QyDiskImagePreviewItemViewTest {
    @Test
    public void diskPictureShowsInThePreviewRow() {
        ShadowProfile.vid = 0; // nobody signed in: a message with no sender is the user's own
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileId = "disk-file-1".getBytes(StandardCharsets.UTF_8);
        file.fileName = "photo.png".getBytes(StandardCharsets.UTF_8);
        MessageItem item = MessageItem.buildTemp(667, file);
        assertTrue(item instanceof WeDiskFileMessageItem);
        assertEquals(308, item.getViewType(false));
        assertEquals("disk-file-1", ((WeDiskFileMessageItem) item).getPreviewFileId());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListQyDiskImageFilePreviewOutgoingItemView row = new MessageListQyDiskImageFilePreviewOutgoingItemView(activity);
        row.bind(null, item);
        assertEquals(308, row.getType());
    }

    /** A disk picture a colleague sent stands in the chat's message frame (their avatar beside it) and a tap opens it in the picture viewer. */
    @Test
    public void colleaguesDiskPictureOpensInThePictureViewer() {
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileId = "disk-file-2".getBytes(StandardCharsets.UTF_8);
        file.fileName = "photo.png".getBytes(StandardCharsets.UTF_8);
        ShadowProfile.vid = 7; // a member is signed in; the picture is from another
        try {
            MessageItem item = MessageItem.buildTemp(667, file);
            item.setSenderId(12345L);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            MessageListQyDiskImageFilePreviewIncomingItemView row = new MessageListQyDiskImageFilePreviewIncomingItemView(activity);
            row.bind(null, item);

            assertTrue(row.getPhotoImageView() != null);
            row.getClickableView().performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(com.tencent.wework.msg.controller.ShowImageController.class.getName(),
                    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ShadowProfile.vid = 0;
        }
    }
}
