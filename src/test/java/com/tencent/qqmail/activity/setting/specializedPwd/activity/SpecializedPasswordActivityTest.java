package com.tencent.qqmail.activity.setting.specializedPwd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qqmail.activity.setting.specializedPwd.model.SpecializedPasswordConnectInfo;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.mailplugin.R;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountList;
import unnamed.AccountManager;

/** The login's bound mailbox opens its connection settings: the servers given show, the address copies, the records open. */
@RunWith(RobolectricTestRunner.class)
public class SpecializedPasswordActivityTest {
    @Before
    public void signIn() {
        ShadowProfile.vid = 7;
        AccountManager.fetchLoginUserInfo(null, true);
        AccountManager.getLoginUserInfo().email = "me@mail.example";
        AccountManager.getLoginUserInfo().mailBindInfo = "bound";
    }

    @After
    public void signOut() {
        ShadowProfile.vid = 0;
        AccountManager.fetchLoginUserInfo(null, true);
    }

    @Test
    public void theAccountsServersShowAndItsAddressCopies() {
        Context app = RuntimeEnvironment.getApplication();
        SpecializedPasswordConnectInfo info = new SpecializedPasswordConnectInfo();
        info.setImapAddress("imap.mail.example");
        info.setImapPort(993);
        info.setImapUseSSL(true);
        SpecializedPasswordActivity screen = Robolectric.buildActivity(SpecializedPasswordActivity.class,
                SpecializedPasswordActivity.Companion.createIntent(app, AccountList.LOGIN_ACCOUNT_ID, info)).setup().get();

        assertEquals("me@mail.example", ((TextView) screen.findViewById(R.id.tv_item_subtitle)).getText().toString());
        assertEquals("IMAP server: imap.mail.example\nSSL, port 993",
                ((TextView) screen.findViewById(R.id.receipt_server)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.pop_server_info).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.smtp_cell).getVisibility());

        screen.findViewById(R.id.btn_item_more).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("me@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.get_pwd_record_button).performClick();
        assertEquals(SpecializedPasswordRecordActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewPasswordIsMadeCopiedAndListedInTheRecords() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<SpecializedPasswordActivity> screen = Robolectric.buildActivity(SpecializedPasswordActivity.class,
                SpecializedPasswordActivity.Companion.createIntent(app, AccountList.LOGIN_ACCOUNT_ID, new SpecializedPasswordConnectInfo())).setup();

        screen.get().findViewById(R.id.get_pwd_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String password = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(password, password.matches("[a-z]{16}"));

        screen.get().findViewById(R.id.get_pwd_record_button).performClick();
        ActivityController<SpecializedPasswordRecordActivity> records =
                Robolectric.buildActivity(SpecializedPasswordRecordActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup();
        ViewGroup page = (ViewGroup) ((ViewGroup) records.get().findViewById(android.R.id.content)).getChildAt(0);
        String newest = (String) ((ListView) page.getChildAt(1)).getAdapter().getItem(0);
        assertTrue(newest, newest.startsWith(WwUtil.getModel() + app.getString(R.string.mailplugin_get_pwd) + "\n"));
        records.destroy();
        screen.destroy();
    }
}
