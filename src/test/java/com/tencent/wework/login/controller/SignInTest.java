package com.tencent.wework.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.setting.controller.LoginServerSettingActivity;
import com.tencent.wework.setting.controller.SettingAddEntityInputAccountActivity;
import com.tencent.weworklocal.foundation.logic.LoginService;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowGrandProfileService;
import com.tencent.weworklocal.foundation.nativecore.ShadowLoginService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.AccountManager;
import unnamed.LoginInfos;
import unnamed.ResUtil;
import unnamed.ServerConfigManager;

/** The sign-in from the start against the login server's stand-in and its accounts (login-server.txt), and the core jobs it answers. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void signOut() {
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        ShadowLoginService.reset();
        ShadowDepartmentService.reset();
        ShadowGrandProfileService.reset();
        DomainInfo.forceRefreshDomainInfoFromNative();
        ResUtil.setLoginInfo(LoginInfos.create(false));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's address and a member's sign-in, as the login screens send them. */
    private static void signIn(String account, String password) {
        ServerConfigManager.checkServerConfig("localhost", 8443, "", 0, null);
        LoginService.getService().Login(account, password, (code1, code2, code3, message, userInfo) -> { });
        idle();
    }

    /** The code the login server last texted, read from its text message in the log. */
    private static String textedCode() {
        List<ShadowLog.LogItem> texts = ShadowLog.getLogsForTag("LoginServer");
        String message = texts.get(texts.size() - 1).msg;
        return message.substring(message.length() - 6);
    }

    /** The screen started last, past the agreement that the start shows over the login until it is accepted. */
    private Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent.getComponent().getClassName().equals(LoginAgreementActivity.class.getName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void signInFromTheStartOpensTheMainScreenOfTheMembersCorp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<WwMainActivity> start = Robolectric.buildActivity(WwMainActivity.class, launch).setup();
        opened.add(start);
        Activity address = next(LoginServerSettingActivity.class);
        start.pause().stop();
        ((EditText) address.findViewById(R.id.intranet_host)).setText("localhost");
        ((EditText) address.findViewById(R.id.intranet_port)).setText("8443");
        address.findViewById(R.id.confirm_btn).performClick();
        assertTrue(address.isFinishing());
        start.restart();
        assertTrue(start.get().isFinishing());

        LoginSmsStep1Activity sms = (LoginSmsStep1Activity) next(LoginSmsStep1Activity.class);
        sms.findViewById(R.id.more).performClick();
        idle();
        sms.loginWithAccountTxtView.performClick();
        Activity account = next(SettingAddEntityInputAccountActivity.class);
        ((EditText) account.findViewById(R.id.local_login_input_name_view)).setText("lilei");
        ((EditText) account.findViewById(R.id.local_login_input_password_view)).setText("wrong");
        account.findViewById(R.id.login_btn).performClick();
        idle();
        assertEquals(account.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());
        assertFalse(AccountManager.isCurrentProfileLogin());

        ((EditText) account.findViewById(R.id.local_login_input_password_view)).setText("lilei123");
        account.findViewById(R.id.login_btn).performClick();
        idle();
        assertTrue(account.isFinishing());
        Activity main = next(WwMainActivity.class);
        assertEquals("Example Co", ((TextView) main.findViewById(R.id.profile_company)).getText().toString());
        assertEquals("Li Lei", ((TextView) main.findViewById(R.id.profile_name)).getText().toString());
    }

    @Test
    public void textedCodeSignsTheMemberOfThatMobileIn() {
        ServerConfigManager.checkServerConfig("localhost", 8443, "", 0, null);
        LoginSmsStep1Activity step1 = open(LoginSmsStep1Activity.class, new Intent(app, LoginSmsStep1Activity.class));
        step1.mInternationalPhoneView.getController().setCountryCode(new unnamed.CountryCode("CN", "+86"));
        step1.mInternationalPhoneView.getController().getEditText().setText("13800000002");
        step1.nextStepBtn.performClick();
        idle();
        LoginSmsStep2Activity step2 = (LoginSmsStep2Activity) next(LoginSmsStep2Activity.class);
        String code = textedCode();
        step2.mVerifyInputView.getInputView().setText(code.equals("000000") ? "000001" : "000000");
        step2.nextStepBtn.performClick();
        idle();
        assertFalse(AccountManager.isCurrentProfileLogin());
        step2.mVerifyInputView.getInputView().setText(code);
        step2.nextStepBtn.performClick();
        idle();
        assertEquals(1688850000000102L, AccountManager.getCurrentVid());
        assertTrue(step1.isFinishing());
        assertTrue(step2.isFinishing());
        next(WwMainActivity.class);
    }

    @Test
    public void unlockingTheMembersComputerEndsOnceItIsUnlocked() {
        signIn("lilei", "lilei123");
        Activity host = open(Activity.class, new Intent(app, Activity.class));
        Activity page = open(UnLockPCActivity.class, UnLockPCActivity.buildIntent(host, "pc-lilei-01", 65537, ""));
        page.findViewById(R.id.unlock_button).performClick();
        idle();
        assertTrue(page.isFinishing());
        boolean[] locked = {true};
        unnamed.CorpManager.getInstance().checkPcStatus((code, infos, mobileState, mobileInfo, unique) -> {
            try {
                locked[0] = com.tencent.wework.foundation.model.pb.CliInfoProtocol.OnlineInfo.parseFrom(infos[0]).ifLocked;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        idle();
        assertFalse(locked[0]);
    }

    @Test
    public void mobileChangesWithTheCodeTextedToTheNewNumber() {
        signIn("lilei", "lilei123");
        Intent intent = new Intent(app, TokenVerifyCodeActivity.class)
                .putExtra(TokenVerifyCodeActivity.phoneNumberKey, "13900000009")
                .putExtra(TokenVerifyCodeActivity.internationalCodeKey, "86");
        Activity page = open(TokenVerifyCodeActivity.class, intent);
        idle();
        String code = textedCode();
        EditText input = page.findViewById(R.id.verify_code_input);
        input.setText(code.equals("000000") ? "000001" : "000000");
        page.findViewById(R.id.submit_button).performClick();
        idle();
        assertEquals(page.getString(R.string.modify_phone_error_100), ShadowToast.getTextOfLatestToast());
        input.setText(code);
        page.findViewById(R.id.submit_button).performClick();
        idle();
        assertTrue(page.isFinishing());
        assertEquals("+8613900000009", AccountManager.getLoginUser().getMobilePhone());
        // The login server knows the new number: a sign-in code is texted to it.
        LoginService.getService().smsLoginGetAuthCode("+86 139 0000 0009", "", "", "", (type, error, reason, message) -> { });
        idle();
        assertTrue(ShadowLog.getLogsForTag("LoginServer").get(ShadowLog.getLogsForTag("LoginServer").size() - 1).msg.contains("+86 139"));
    }

    @Test
    public void signedInDevicesListTheMembersComputer() {
        signIn("lilei", "lilei123");
        Intent intent = com.tencent.wework.login.api.IAccount.get()
                .obtainIntent_LoginMultiTerminalActivity(app, null, 0, 3, 65538, new ArrayList<>());
        Activity page = open(LoginMultiTerminalActivity.class, intent);
        idle();
        String desc = ((TextView) page.findViewById(R.id.pc_desc_tv)).getText().toString();
        assertTrue(desc, desc.contains("Windows"));
        page.finish();
        assertEquals(1, shadowOf(page).getResultIntent().getIntExtra("login_back_device_count", -1));
    }
}
