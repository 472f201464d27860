package com.tencent.wework.enterprise.mail.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwCalendarDefines;
import com.tencent.weworklocal.foundation.nativecore.ShadowMailService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** The mail folder push setting: the core's folders listed, and the pushed folders set by tapping them. */
@RunWith(RobolectricTestRunner.class)
public class MailBoxSettingFragmentTest {

    private static WwCalendarDefines.Folder folder(long remoteId, String name, int type, long attribute, boolean received) {
        WwCalendarDefines.Folder folder = new WwCalendarDefines.Folder();
        folder.remoteId = remoteId;
        folder.name = name.getBytes(StandardCharsets.UTF_8);
        folder.type = type;
        folder.attribute = attribute;
        folder.received = received;
        return folder;
    }

    @Test
    public void foldersListedAndTapsSetWhichPush() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ShadowMailService.addFolder(folder(1, "Inbox", 0, 0, true));
        ShadowMailService.addFolder(folder(2, "Service account", 1, 0x100, false));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MailBoxSettingFragment fragment = new MailBoxSettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(1, fragment.boxAdapter.getCount());
        assertEquals("Inbox", fragment.boxAdapter.getItem(0).name);
        assertEquals(1, fragment.sysBoxAdapter.getCount());
        assertEquals(1, fragment.selectedCount);

        // the last pushed folder stays pushed
        View inbox = fragment.boxAdapter.getView(0, null, fragment.boxListView);
        fragment.onClick(inbox.findViewById(com.tencent.wework.enterprise.mail.R.id.mail_box));
        assertTrue(ShadowMailService.getFolder(1).received);

        View service = fragment.sysBoxAdapter.getView(0, null, fragment.sysBoxListView);
        fragment.onClick(service.findViewById(com.tencent.wework.enterprise.mail.R.id.mail_box));
        assertTrue(ShadowMailService.getFolder(2).received);
        assertEquals(2, fragment.selectedCount);

        fragment.onClick(fragment.boxAdapter.getView(0, null, fragment.boxListView)
                .findViewById(com.tencent.wework.enterprise.mail.R.id.mail_box));
        assertFalse(ShadowMailService.getFolder(1).received);
    }
}
