package com.tencent.wework.enterprise.mail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.MailSender;

/** The mail sender picker: the tapped address is answered with the display name edited for it. */
@RunWith(RobolectricTestRunner.class)
public class SelectMailSenderDialogTest {

    @Test
    public void pickedSenderIsAnsweredWithItsEditedName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MailSender own = new MailSender("Li Lei", "lilei@corp.test");
        MailSender team = new MailSender("Team", "team@corp.test");
        SelectMailSenderDialog dialog = new SelectMailSenderDialog(host, Arrays.asList(own, team), own);
        AtomicReference<MailSender> answer = new AtomicReference<>();
        dialog.setListener(answer::set);
        dialog.show();

        dialog.senderListView.performItemClick(null, 1, 1);
        assertEquals("Team", dialog.nicknameEdit.getText().toString());
        dialog.nicknameEdit.setText("Support team");
        dialog.okView.performClick();

        assertEquals("team@corp.test", answer.get().address);
        assertEquals("Support team", answer.get().name);
        assertFalse(dialog.isShowing());
    }
}
