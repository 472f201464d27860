package com.tencent.wework.enterprise.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.cloud_live.OpenScreens;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.msg.MediaSendData;
import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity;
import com.tencent.wework.setting.views.AnnounceAttachPanelView;
import com.tencent.wework.setting.views.AnnounceRecipientItemViewGroup;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import cn.crec.wxwork.R;
import unnamed.ContactSelectRouter;

/** The mail edit form: each recipient field picks its contacts, and the attachment panel attaches pictures from the album. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseMailEditActivityTest {
    @Rule
    public OpenScreens screens = new OpenScreens();

    @Test
    public void copyToPicksContactsAndPanelAttachesAPicture() throws Exception {
        EnterpriseMailEditActivity screen = screens.open(EnterpriseMailEditActivity.class);
        AnnounceRecipientItemViewGroup copyTo = screen.findViewById(R.id.cpoy_to_group);
        copyTo.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(2, picker.requestCode);
        Intent picked = new Intent().putExtra(ContactSelectRouter.EXTRA_SELECT_RESULT,
                new IContactItem[] {new ContactItem(1, User.getTemp(9L), false)});
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertEquals(1, copyTo.getRecipients().size());
        assertEquals(0, ((AnnounceRecipientItemViewGroup) screen.findViewById(R.id.recipient_group)).getRecipients().size());

        AnnounceAttachPanelView panel = screen.findViewById(R.id.attach_panel);
        panel.findViewById(R.id.attach_panel_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(panel.isOpen());
        panel.findViewById(R.id.attach_type_pic).performClick();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PicTxtEditImageSelectActivity.class.getName(), album.intent.getComponent().getClassName());
        assertEquals(4, album.requestCode);

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mail_edit_pic.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {1, 2, 3});
        }
        Intent chosen = new Intent().putExtra("album_extra_key_extra_data",
                new ArrayList<>(Collections.singletonList(new MediaSendData(3, picture.getPath(), null))));
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, chosen);
        assertEquals(picture.getPath(), panel.getAttachments().get(0).getPath());
    }

    @Test
    public void anAttachedCameraPhotoIsShownSampledDown() throws Exception {
        EnterpriseMailEditActivity screen = screens.open(EnterpriseMailEditActivity.class);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mail_edit_photo.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4000, 3000, java.awt.image.BufferedImage.TYPE_BYTE_GRAY), "png", photo);
        AnnounceAttachPanelView panel = screen.findViewById(R.id.attach_panel);
        panel.addImageAttachment(photo.getPath());
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) panel.getAttachments().get(0).getDrawable()).getBitmap();
        assertTrue(String.valueOf(shown.getWidth()), shown.getWidth() <= 500);
    }
}
