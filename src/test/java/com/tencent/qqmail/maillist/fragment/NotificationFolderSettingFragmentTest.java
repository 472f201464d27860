package com.tencent.qqmail.maillist.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The page of an account's notifying folders comes back with its account when its screen is recreated. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFolderSettingFragmentTest {
    @Test
    public void aRecreatedPageKeepsItsAccount() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NotificationFolderSettingFragment(5), "folders").commitNow();

        screen.recreate();
        NotificationFolderSettingFragment page =
                (NotificationFolderSettingFragment) screen.get().getSupportFragmentManager().findFragmentByTag("folders");
        assertEquals(5, page.getAccountId());
    }
}
