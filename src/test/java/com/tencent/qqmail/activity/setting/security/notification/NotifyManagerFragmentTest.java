package com.tencent.qqmail.activity.setting.security.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qqmail.model.mail.QMSettingManager;
import com.tencent.qqmail.utilities.uitableview.UITableItemView;
import com.tencent.wework.common.views.CommonSwitchView;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountList;
import unnamed.AccountManager;

/** The mail notification settings of the login's bound (IMAP/POP) mailbox: its switch shows and keeps the mute setting. */
@RunWith(RobolectricTestRunner.class)
public class NotifyManagerFragmentTest {
    private ActivityController<NotifyManagerActivity> controller;

    @Before
    public void signIn() {
        ShadowProfile.vid = 7;
        AccountManager.fetchLoginUserInfo(null, true);
        AccountManager.getLoginUserInfo().email = "me@mail.example";
        AccountManager.getLoginUserInfo().mailBindInfo = "bound";
    }

    @After
    public void signOut() {
        if (controller != null) {
            controller.destroy();
        }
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

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theSwitchRowShowsAndKeepsTheProtocolAccountsMute() throws Exception {
        QMSettingManager.sharedInstance().setMuteProtocolMailNotification(AccountList.LOGIN_ACCOUNT_ID, false);
        controller = Robolectric.buildActivity(NotifyManagerActivity.class,
                NotifyManagerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), AccountList.LOGIN_ACCOUNT_ID)).setup();
        List<UITableItemView> rows = new ArrayList<>();
        collectRows(controller.get().getWindow().getDecorView(), rows);
        assertEquals(1, rows.size());
        UITableItemView row = rows.get(0);
        assertEquals("New mail notifications", ((TextView) row.getChildAt(0)).getText().toString());
        CommonSwitchView switchView = (CommonSwitchView) row.getChildAt(1);
        waitFor(switchView::isChecked);
        assertTrue(switchView.isChecked());

        row.performClick();
        assertFalse(switchView.isChecked());
        waitFor(() -> QMSettingManager.sharedInstance().isMuteProtocolMailNotification(AccountList.LOGIN_ACCOUNT_ID));
        assertTrue(QMSettingManager.sharedInstance().isMuteProtocolMailNotification(AccountList.LOGIN_ACCOUNT_ID));
    }
}
