package com.tencent.qqmail.maillist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qqmail.activity.setting.security.notification.NotifyManagerActivity;
import com.tencent.qqmail.model.mail.QMConversationSettingManager;
import com.tencent.qqmail.model.mail.QMSettingManager;
import com.tencent.qqmail.utilities.uitableview.UITableItemView;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AccountList;
import unnamed.AccountManager;

/** The settings page of the login's bound mailbox: its rows show, and the notification row opens the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingFragmentTest {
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

    private static void collectRows(View view, List<UITableItemView> rows) {
        if (view instanceof UITableItemView) {
            rows.add((UITableItemView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static List<UITableItemView> showPage(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AccountSettingFragment(AccountList.LOGIN_ACCOUNT_ID)).commitNow();
        List<UITableItemView> rows = new ArrayList<>();
        collectRows(activity.getWindow().getDecorView(), rows);
        return rows;
    }

    @Test
    public void theRowsShowAndTheNotifyRowOpensTheNotificationSettings() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        List<UITableItemView> rows = showPage(activity);
        List<String> titles = new ArrayList<>();
        for (UITableItemView row : rows) {
            titles.add(((TextView) row.getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("Account", "Signature", "Mail notifications", "Do not disturb",
                "Abstract in the mail list", "Conversation mode", "Blocked senders"), titles);
        assertEquals("me@mail.example", rows.get(0).getDetailView().getText().toString());
        assertEquals("2 lines", rows.get(4).getDetailView().getText().toString());

        rows.get(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NotifyManagerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AccountList.LOGIN_ACCOUNT_ID, started.getIntExtra("accountId", 0));
        controller.destroy();
    }

    @Test
    public void theChosenAbstractLinesAndConversationModeAreKept() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<UITableItemView> rows = showPage(controller.get());

        rows.get(4).performClick();
        Dialog linesDialog = ShadowDialog.getLatestDialog();
        ViewGroup choices = (ViewGroup) linesDialog.findViewById(android.R.id.content);
        ViewGroup list = (ViewGroup) choices.getChildAt(0);
        assertEquals("2 lines  \u2713", ((TextView) list.getChildAt(2)).getText().toString());
        list.getChildAt(1).performClick();
        assertFalse(linesDialog.isShowing());
        assertEquals(1, QMSettingManager.sharedInstance().getAbsLines(AccountList.LOGIN_ACCOUNT_ID));
        assertEquals("1 lines", rows.get(4).getDetailView().getText().toString());

        UITableItemView conversationRow = rows.get(5);
        assertTrue(conversationRow.isChecked());
        conversationRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(conversationRow.isChecked());
        assertFalse(QMConversationSettingManager.sharedInstance().isConversationModeOn(AccountList.LOGIN_ACCOUNT_ID));
        controller.destroy();
    }
}
