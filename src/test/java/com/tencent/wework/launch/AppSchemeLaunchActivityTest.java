package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.login.controller.LoginScannerActivity;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The app's links (wework://, wxwork://) as the link screen routes them: before sign-in to the login, for a corp's member to the screen each names. */
@RunWith(RobolectricTestRunner.class)
public class AppSchemeLaunchActivityTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        unnamed.AccountManager.fetchLoginUserInfo(null, true);
        com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService.reset();
    }

    @Test
    public void conversationListLinkOpensLoginThenMainScreen() {
        ShadowProfile.vid = 0; // nobody signed in, whatever ran before
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://conversationlist")).setClass(app, AppSchemeLaunchActivity.class);

        AppSchemeLaunchActivity screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        Intent login = Shadows.shadowOf(app).getNextStartedActivity();
        assertTrue(login.hasExtra("scan_login"));
        assertFalse(login.getBooleanExtra("scan_login", true));
        assertTrue(screen.isFinishing());

        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        Intent main = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WwMainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(main.getBooleanExtra("extra_key_from_wework", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLinkOfAnotherSchemeClosesTheScreen() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page")).setClass(app, AppSchemeLaunchActivity.class);

        AppSchemeLaunchActivity screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        assertTrue(screen.isFinishing());
    }

    /**
     * A member's new-conversation link opens the contact picker for a new chat, which lists the corp's members as the core
     * holds them (its one top department entered); a tap picks one, the confirm answers the pick, and the member gets a chat with them, which opens.
     */
    @Test
    public void createConversationLinkOpensThePickerForANewChat() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://createconversation")).setClass(app, AppSchemeLaunchActivity.class);

        AppSchemeLaunchActivity screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CommonSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1000, picker.requestCode);
        assertEquals(100, picker.intent.getIntExtra("extra_key_select_sense", 0));
        assertFalse(screen.isFinishing());

        com.tencent.wework.foundation.model.pb.WwDepartment.Department corp = new com.tencent.wework.foundation.model.pb.WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Corp";
        com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService.addDepartment(corp);
        com.tencent.wework.foundation.model.pb.WwUser.User member = new com.tencent.wework.foundation.model.pb.WwUser.User();
        member.remoteId = 31;
        member.corpid = 9;
        member.name = "Alice".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        com.tencent.wework.foundation.model.pb.WwUser.UserDepartmentInfo inCorp = new com.tencent.wework.foundation.model.pb.WwUser.UserDepartmentInfo();
        inCorp.partyid = 1;
        member.userDeptInfoList = new com.tencent.wework.foundation.model.pb.WwUser.UserDepartmentInfo[] {inCorp};
        com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService.addUser(member);
        CommonSelectActivity shown = Robolectric.buildActivity(CommonSelectActivity.class, picker.intent).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.tencent.wework.contact.controller.CommonSelectFragment list = null;
        for (androidx.fragment.app.Fragment fragment : shown.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.tencent.wework.contact.controller.CommonSelectFragment) {
                list = (com.tencent.wework.contact.controller.CommonSelectFragment) fragment;
            }
        }
        assertEquals(1, list.adapter.getCount());
        assertEquals(31L, list.adapter.getItem(0).getUser().getRemoteId());
        list.listView.performItemClick(null, list.listView.getHeaderViewsCount(), 0);
        assertEquals(1, shown.getSelectedContactList().size());

        shown.onConfirmClick();
        assertTrue(shown.isFinishing());
        Shadows.shadowOf(screen).receiveResult(picker.intent, Shadows.shadowOf(shown).getResultCode(), Shadows.shadowOf(shown).getResultIntent());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent chat = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(com.tencent.wework.msg.controller.MessageListActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Something another app shares into this one (the share sheet finds the link screen by its SEND entry) opens the picker
     * of a new conversation's members (scene 100), which lists the members with the mail addresses shared with it.
     */
    @Test
    public void shareFromAnotherAppOpensTheNewConversationPicker() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        Application app = RuntimeEnvironment.getApplication();
        String[] emails = {"team@corp.example"};
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "minutes")
                .putExtra("select_extra_key_emails", emails);
        android.content.pm.ResolveInfo entry = app.getPackageManager().resolveActivity(share, 0);
        assertEquals(AppSchemeLaunchActivity.class.getName(), entry.activityInfo.name);
        share.setClassName(app, entry.activityInfo.name);

        AppSchemeLaunchActivity screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, share).create().get();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CommonSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(100, picker.intent.getIntExtra("extra_key_select_sense", 0));
        org.junit.Assert.assertArrayEquals(emails, picker.intent.getStringArrayExtra("select_extra_key_emails"));
        assertTrue(screen.isFinishing());

        com.tencent.wework.foundation.model.pb.WwUser.User member = new com.tencent.wework.foundation.model.pb.WwUser.User();
        member.remoteId = 31;
        member.emailAddr = "team@corp.example";
        com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService.addUser(member);
        CommonSelectActivity shown = Robolectric.buildActivity(CommonSelectActivity.class, picker.intent).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.tencent.wework.contact.controller.CommonSelectFragment list = null;
        for (androidx.fragment.app.Fragment fragment : shown.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.tencent.wework.contact.controller.CommonSelectFragment) {
                list = (com.tencent.wework.contact.controller.CommonSelectFragment) fragment;
            }
        }
        assertEquals(1, list.allItems.size());
        assertEquals(31L, list.allItems.get(0).getUser().getRemoteId());
    }

    /** A member's login-confirm link opens the code scanner that confirms a login on another device. */
    @Test
    public void authLinkOpensTheLoginScanner() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://auth")).setClass(app, AppSchemeLaunchActivity.class);

        AppSchemeLaunchActivity screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        Intent scanner = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("auth", scanner.getStringExtra("extra_scheme_jump_host"));
        assertTrue(screen.isFinishing());
    }

    /** An auth-guide link starts the first of its intents that another installed app answers; when none does, a dialog says so and its button closes the screen. */
    @Test
    public void authGuideLinkStartsTheFirstIntentAnotherAppAnswers() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        Application app = RuntimeEnvironment.getApplication();
        ComponentName settings = new ComponentName("com.example.security", "com.example.security.AuthGuide");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        String intents = "-n com.example.missing/.Guide;-n com.example.security/.AuthGuide";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://weworkauthguide?type=1&intent=" + Uri.encode(intents)))
                .setClass(app, AppSchemeLaunchActivity.class);

        AppSchemeLaunchActivity screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        assertEquals(settings, Shadows.shadowOf(screen).getNextStartedActivity().getComponent());
        assertTrue(screen.isFinishing());

        link.setData(Uri.parse("wxwork://weworkauthguide?type=1&intent=" + Uri.encode("-n com.example.missing/.Guide")));
        screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        assertEquals(null, Shadows.shadowOf(screen).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(cn.crec.wxwork.R.string.dialog_authguide_fail_wording), Shadows.shadowOf(dialog).getMessage().toString());
        assertFalse(screen.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** A link with no host brings the app up on its main screen when it is in the background; over a shown screen it only closes. */
    @Test
    public void linkWithoutHostOpensTheMainScreenOnlyFromTheBackground() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://")).setClass(app, AppSchemeLaunchActivity.class);
        com.tencent.wework.common.utils.WwUtil.sIsForeground = false; // no screen of the app shown, whatever ran before
        Shadows.shadowOf(app).clearNextStartedActivities();

        AppSchemeLaunchActivity screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        assertEquals(WwMainActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        org.robolectric.android.controller.ActivityController<FinancialTipsActivity> shown = Robolectric.buildActivity(
                FinancialTipsActivity.class, FinancialTipsActivity.obtainIntent(app)).setup();
        Shadows.shadowOf(app).clearNextStartedActivities();
        screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        shown.pause().stop().destroy();
    }

    /**
     * A mail link for a member whose profile has no mail address asks for one; the address given, the screen waits for
     * the core, which saves it unverified, then offers to bind the mailbox; taking the offer opens its verification.
     */
    @Test
    public void sendMailLinkAsksAMemberWithoutMailForTheAddressThenOffersToBindIt() {
        AppSchemeLaunchActivity screen = openSendMailLinkAndGiveAddress("me@corp.example");
        assertFalse(screen.isFinishing());

        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mail address saved", Shadows.shadowOf(offer).getTitle().toString());
        offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult verify = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(com.tencent.wework.enterprise.mail.controller.MailVerifyActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(1, verify.requestCode);
    }

    /** A mail link for the signed-in member without a mail address; the address is given in its dialog and the core answers. */
    private static AppSchemeLaunchActivity openSendMailLinkAndGiveAddress(String address) {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        unnamed.AccountManager.fetchLoginUserInfo(null, true); // the signed-in member as the core has them now
        unnamed.ConfigStore.getInstance().getCommonConfig().putInt("setting_profile_from_mail_app_count", 0);
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://sendMail?email=" + Uri.encode("team@corp.example")))
                .setClass(app, AppSchemeLaunchActivity.class);

        AppSchemeLaunchActivity screen = Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create().get();
        CustomInputDialog dialog = (CustomInputDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getEditText().setText(address);
        android.view.ViewGroup buttons = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.getEditText().getParent()).getChildAt(3);
        buttons.getChildAt(1).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return screen;
    }

    /** An address another member holds is refused by the core: the link screen tells whose it is and offers no binding. */
    @Test
    public void sendMailLinkAddressAnotherMemberHoldsIsTold() {
        com.tencent.wework.foundation.model.pb.WwUser.User lee = new com.tencent.wework.foundation.model.pb.WwUser.User();
        lee.remoteId = 8;
        lee.name = "Lee".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        lee.emailAddr = "lee@corp.example";
        com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService.addUser(lee);

        openSendMailLinkAndGiveAddress("lee@corp.example");
        AlertDialog told = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Address in use", Shadows.shadowOf(told).getTitle().toString());
        assertEquals("This address is used by Lee", Shadows.shadowOf(told).getMessage().toString());
    }

    /** A shared call link (pvwxshare) hands the call its payload describes to the call module (a stand-in: it logs it). */
    @Test
    public void callLinkHandsItsCallToTheCallModule() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        com.tencent.wework.foundation.model.pb.WwPvmerge.PVMergeCreateMsg call = new com.tencent.wework.foundation.model.pb.WwPvmerge.PVMergeCreateMsg();
        call.invitetype = 2;
        String data = android.util.Base64.encodeToString(com.google.protobuf.nano.MessageNano.toByteArray(call), android.util.Base64.NO_WRAP);
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://pvwxshare?data=" + Uri.encode(data))).setClass(app, AppSchemeLaunchActivity.class);

        Robolectric.buildActivity(AppSchemeLaunchActivity.class, link).create();
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("VoipApiImpl").stream().anyMatch(l -> l.msg.contains("startVoipByMessage")));
    }
}
