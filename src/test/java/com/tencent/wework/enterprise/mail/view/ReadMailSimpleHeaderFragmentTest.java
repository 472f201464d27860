package com.tencent.wework.enterprise.mail.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.foundation.model.pb.WwMail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The compact mail header: the sender and the attachment count; a tap on the sender shows the sender's address. */
@RunWith(RobolectricTestRunner.class)
public class ReadMailSimpleHeaderFragmentTest {

    @Test
    public void headerShowsSenderAndAttachmentCount() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReadMailSimpleHeaderFragment header = ReadMailSimpleHeaderFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, header).commitNow();

        WwMail.Mail mail = new WwMail.Mail();
        mail.from = new WwMail.MailAddress();
        mail.from.name = "Li Lei".getBytes();
        mail.from.address = "lilei@corp.test".getBytes();
        mail.attachList = new WwMail.MailAttachment[] {new WwMail.MailAttachment(), new WwMail.MailAttachment()};
        header.setMail(mail);

        assertEquals("Li Lei", header.senderView.getText().toString());
        assertEquals(View.VISIBLE, header.attachmentCountView.getVisibility());
        assertEquals("2", header.attachmentCountView.getText().toString());

        header.senderView.performClick();
        assertEquals("lilei@corp.test", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
