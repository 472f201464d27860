package com.tencent.wework.enterprise.mail.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.wework.cloud_live.OpenScreens;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.model.MailAuthHelper;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.launch.AppSchemeLaunchActivity;
import com.tencent.wework.launch.MailBindCallback;
import com.tencent.wework.launch.MailBindDialogListener;
import com.tencent.wework.launch.MailBindResultCallback;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowMailService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.AccountManager;

/** The mailbox's verification as the mail link's bind offer opens it: the address step, then the password step. */
@RunWith(RobolectricTestRunner.class)
public class MailVerifyActivityTest {
    @Rule
    public OpenScreens screens = new OpenScreens();

    @Before
    public void signIn() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        AccountManager.fetchLoginUserInfo(null, true);
    }

    @After
    public void signOut() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        AccountManager.fetchLoginUserInfo(null, true);
        ShadowDepartmentService.reset();
        MailAuthHelper.SUPPORT_MULTTY_PROTOCOL = true;
    }

    /** The mail link saved the address and its bind offer (action 1) is taken: the verification of it opens. */
    private MailVerifyActivity openFromMailLinkBind() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://sendMail")).setClass(app, AppSchemeLaunchActivity.class);
        AppSchemeLaunchActivity linkScreen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        MailBindCallback saved = new MailBindCallback(linkScreen, AccountManager.get().getLoginUserInfo(null), "me@corp.example");
        AccountManager.get().getLoginUserInfo(null).email = "me@corp.example";
        new MailBindDialogListener(new MailBindResultCallback(saved, 1)).onClick(null, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult verify = shadowOf(linkScreen).getNextStartedActivityForResult();
        assertEquals(MailVerifyActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(1, verify.requestCode);
        return screens.open(MailVerifyActivity.class, verify.intent);
    }

    private static View top(MailVerifyActivity screen) {
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    private static void enter(View page, String text) {
        ((EditText) page.findViewById(R.id.editText1)).setText(text);
        page.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindOfferAsksTheAddressThenItsPassword() {
        MailVerifyActivity screen = openFromMailLinkBind();
        View address = top(screen);
        assertEquals("Verify the mail address", ((TextView) address.findViewById(R.id.textView1)).getText().toString());

        // another address than the one saved: replacing it is confirmed first
        enter(address, "Me@Other.example");
        AlertDialog replace = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Replace the mail address?", shadowOf(replace).getTitle().toString());
        replace.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View password = top(screen);
        assertEquals("me@other.example", ((TextView) password.findViewById(R.id.textView3)).getText().toString());
        // no mail server here: the sign-in is refused and told
        enter(password, "secret");
        assertEquals("Mail login failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(!screen.isFinishing());
    }

    /** A Gmail address signs in on Google's page; the page's answer binds the mailbox and the verification closes with it. */
    @Test
    public void gmailAddressSignsInOnGooglesPage() {
        MailVerifyActivity screen = openFromMailLinkBind();
        enter(top(screen), "me@gmail.com");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult google = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, google.requestCode);
        String url = google.intent.getStringExtra("extra_web_url");
        assertTrue(url, url.startsWith("https://accounts.google.com/") && url.endsWith("&login_hint=me%40gmail.com"));
        Intent bound = new Intent().putExtra("mailaddr", "me@gmail.com");
        shadowOf(screen).receiveResult(google.intent, android.app.Activity.RESULT_OK, bound);
        assertTrue(screen.isFinishing());
        assertEquals("me@gmail.com", shadowOf(screen).getResultIntent().getStringExtra("mailaddr"));
    }

    /** Without other mail protocols, an address in the corp's own mail domain goes on to its password. */
    @Test
    public void corpAddressAsksItsPasswordWithoutOtherProtocols() {
        MailAuthHelper.SUPPORT_MULTTY_PROTOCOL = false;
        ShadowMailService.corpDefaultMail = "admin@corp.example";
        MailVerifyActivity screen = openFromMailLinkBind();

        enter(top(screen), "me@corp.example");
        assertEquals(2, screen.getSupportFragmentManager().getFragments().size());
        assertEquals("me@corp.example", ((TextView) top(screen).findViewById(R.id.textView3)).getText().toString());
    }

    @Test
    public void addressAnotherMemberHoldsIsRefused() {
        WwUser.User lee = new WwUser.User();
        lee.remoteId = 8;
        lee.name = "Lee".getBytes(StandardCharsets.UTF_8);
        lee.emailAddr = "lee@corp.example";
        ShadowDepartmentService.addUser(lee);
        MailVerifyActivity screen = openFromMailLinkBind();

        enter(top(screen), "lee@corp.example");
        assertEquals("This address is used by Lee", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
    }
}
