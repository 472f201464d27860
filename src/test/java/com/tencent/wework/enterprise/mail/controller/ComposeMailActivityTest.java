package com.tencent.wework.enterprise.mail.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.tencent.wework.cloud_live.OpenScreens;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.view.AddressTokenInputView;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.weworklocal.foundation.logic.MailService;
import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.nativecore.ShadowMail;
import com.tencent.weworklocal.foundation.nativecore.ShadowMailService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AccountManager;
import unnamed.EmailParser;

/** Writing a mail: the mail entrance opens the compose screen, which opens with the mail's recipient and subject; send hands the mail on. */
@RunWith(RobolectricTestRunner.class)
public class ComposeMailActivityTest {
    @Rule
    public OpenScreens screens = new OpenScreens();

    @Before
    public void signIn() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        AccountManager.fetchLoginUserInfo(null, true);
        AccountManager.get().getLoginUserInfo(null).email = "me@corp.example";
    }

    @After
    public void signOut() {
        screens.close();
        ShadowMailService.reset();
        ShadowMail.reset();
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        AccountManager.fetchLoginUserInfo(null, true);
    }

    @Test
    public void opensWithRecipientAndSubjectAndSendHandsTheMailOn() {
        Mail mail = MailService.getService().GetComposeMail();
        WwMail.Mail info = mail.getInfo();
        WwMail.MailAddress to = new WwMail.MailAddress();
        to.address = "bob@corp.example".getBytes();
        to.name = "Bob".getBytes();
        info.toList = new WwMail.MailAddress[] {to};
        info.subject = "Plans".getBytes();
        mail.setInfo(info);

        ComposeMailActivity screen = screens.open(ComposeMailActivity.class,
                EmailParser.getInstance().getNewIntent_ComposeMailActivity(mail, false));
        AddressTokenInputView toItem = screen.findViewById(R.id.item_to);
        assertEquals(1, toItem.getTokenCount());
        assertEquals("Plans", ((EditText) screen.findViewById(R.id.item_subject)).getText().toString());
        TopBarView topBar = screen.findViewById(R.id.top_bar_view);
        assertTrue(topBar.getButton(32).isEnabled());

        topBar.getButton(32).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Mail> sent = ShadowMailService.getSentMails();
        assertEquals(1, sent.size());
        WwMail.Mail out = sent.get(0).getInfo();
        assertEquals("bob@corp.example", new String(out.toList[0].address));
        assertEquals("Plans", new String(out.subject));
        assertEquals("me@corp.example", new String(out.from.address));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mailEntranceComposeOpensTheComposeScreen() {
        MailEntranceActivity entrance = screens.open(MailEntranceActivity.class);
        entrance.findViewById(R.id.compose_mail).performClick();
        assertEquals(ComposeMailActivity.class.getName(), shadowOf(entrance).getNextStartedActivity().getComponent().getClassName());
    }
}
