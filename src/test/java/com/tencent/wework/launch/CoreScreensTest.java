package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.wework.common.utils.FileProviderWW;
import com.tencent.weworklocal.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Core jobs the manifest joins: the file provider, the notification remover and the chat-app pay result screen. */
@RunWith(RobolectricTestRunner.class)
public class CoreScreensTest {
    @After
    public void signOut() {
        com.tencent.weworklocal.foundation.nativecore.ShadowProfile.vid = 0;
    }

    @Test
    public void fileProviderSharesAppFiles() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shared.txt");
        file.createNewFile();
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), FileProviderWW.authority, file);
        assertEquals("content://com.tencent.weworklocal.fileprovider/files/shared.txt", uri.toString());
    }

    @Test
    public void removeNotificationServiceTakesTheNotificationDown() {
        android.app.NotificationManager manager = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification posted = new unnamed.Notifications.Builder(RuntimeEnvironment.getApplication()).build();
        manager.notify(7, posted);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.tencent.wework.common.model.RemoveNotificationService.class).putExtra("NOTIFYID", 7);
        Robolectric.buildService(com.tencent.wework.common.model.RemoveNotificationService.class, intent)
                .create().startCommand(0, 1);
        assertEquals(0, org.robolectric.Shadows.shadowOf(manager).size());
    }

    @Test
    public void payResultClosesItsScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
                .putExtra("err_code", 0);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void financialTipsCloseOnlyThroughConfirm() {
        android.app.Activity page = Robolectric.buildActivity(FinancialTipsActivity.class,
                FinancialTipsActivity.obtainIntent(RuntimeEnvironment.getApplication())).setup().get();
        android.widget.TextView wording = page.findViewById(cn.crec.wxwork.R.id.wording);
        assertEquals(page.getString(cn.crec.wxwork.R.string.chat_record_save_file_tips_wording), wording.getText().toString());
        ((FinancialTipsActivity) page).onBackClick();
        assertTrue(!page.isFinishing());
        page.findViewById(cn.crec.wxwork.R.id.confirm_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void loginAgreementStaysUntilAgreedAndThenIsNotShownAgain() {
        // The main screen starts the agreement; until it is accepted the privacy-gated reads stay off.
        com.tencent.weworklocal.foundation.nativecore.ShadowProfile.vid = 990001L; // the main screen is a signed-in member's
        android.app.Activity host = Robolectric.buildActivity(com.tencent.wework.launch.WwMainActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertTrue(!com.tencent.wework.common.utils.WwUtil.privacyAgreed);
        Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(com.tencent.wework.login.controller.LoginAgreementActivity.class.getName(), started.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(com.tencent.wework.login.controller.LoginAgreementActivity.class, started).setup().get();
        String content = ((android.widget.TextView) page.findViewById(cn.crec.wxwork.R.id.tvAgreementContent)).getText().toString();
        assertTrue(content.contains(page.getString(cn.crec.wxwork.R.string.login_agreement_conent_privacy)));
        page.onBackPressed();
        assertTrue(!page.isFinishing());
        page.findViewById(cn.crec.wxwork.R.id.tvAgree).performClick();
        assertTrue(page.isFinishing());
        assertTrue(com.tencent.wework.common.utils.WwUtil.privacyAgreed);
        com.tencent.wework.login.controller.LoginAgreementActivity.Companion.launchIfNotAgreed(host);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(null, org.robolectric.Shadows.shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void unlockPcScreenShowsTheDeviceAndHoldsTheButtonWhileUnlocking() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        assertTrue(!com.tencent.wework.login.controller.UnLockPCActivity.startUnlockPc(host, "", 65537, ""));
        assertTrue(com.tencent.wework.login.controller.UnLockPCActivity.startUnlockPc(host, "dev-1", 65537, ""));
        Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        android.app.Activity page = Robolectric.buildActivity(com.tencent.wework.login.controller.UnLockPCActivity.class, started).setup().get();
        String desc = ((android.widget.TextView) page.findViewById(cn.crec.wxwork.R.id.pc_desc)).getText().toString();
        assertTrue(desc.contains(page.getString(cn.crec.wxwork.R.string.pc_company_wx)));
        android.widget.Button unlock = page.findViewById(cn.crec.wxwork.R.id.unlock_button);
        unlock.performClick();
        assertEquals(page.getString(cn.crec.wxwork.R.string.unlock_pc_unlocking), unlock.getText().toString());
        assertTrue(!unlock.isEnabled());
    }

    @Test
    public void tokenVerifyCodeSubmitsOnlyWithACode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.tencent.wework.login.controller.TokenVerifyCodeActivity.class)
                .putExtra(com.tencent.wework.login.controller.TokenVerifyCodeActivity.phoneNumberKey, "13800000000")
                .putExtra(com.tencent.wework.login.controller.TokenVerifyCodeActivity.internationalCodeKey, "86");
        android.app.Activity page = Robolectric.buildActivity(com.tencent.wework.login.controller.TokenVerifyCodeActivity.class, intent).setup().get();
        String sent = ((android.widget.TextView) page.findViewById(cn.crec.wxwork.R.id.sent_phone)).getText().toString();
        assertTrue(sent.contains("13800000000"));
        android.widget.Button submit = page.findViewById(cn.crec.wxwork.R.id.submit_button);
        assertTrue(!submit.isEnabled());
        ((android.widget.EditText) page.findViewById(cn.crec.wxwork.R.id.verify_code_input)).setText("1234");
        assertTrue(submit.isEnabled());
    }

    @Test
    public void multiTerminalScreenNamesTheSignedInComputerAndReturnsTheCount() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Intent intent = com.tencent.wework.login.api.IAccount.get()
                .obtainIntent_LoginMultiTerminalActivity(host, null, 1, 3, 65537, new java.util.ArrayList<>());
        org.robolectric.android.controller.ActivityController<com.tencent.wework.login.controller.LoginMultiTerminalActivity> controller =
                Robolectric.buildActivity(com.tencent.wework.login.controller.LoginMultiTerminalActivity.class, intent).setup();
        android.app.Activity page = controller.get();
        String desc = ((android.widget.TextView) page.findViewById(cn.crec.wxwork.R.id.pc_desc_tv)).getText().toString();
        assertTrue(desc.contains("Windows"));
        assertEquals(android.view.View.VISIBLE, page.findViewById(cn.crec.wxwork.R.id.single_wrap_layout).getVisibility());
        assertEquals(android.view.View.GONE, page.findViewById(cn.crec.wxwork.R.id.login_cancel_btn).getVisibility());
        page.finish();
        assertEquals(1, org.robolectric.Shadows.shadowOf(page).getResultIntent().getIntExtra("login_back_device_count", -1));
        assertTrue(com.tencent.wework.login.api.IAccount.get()
                .obtainIntent_LoginMultiTerminalActivity(host, null, 1, 2, 65537, null) == null);
    }
}
