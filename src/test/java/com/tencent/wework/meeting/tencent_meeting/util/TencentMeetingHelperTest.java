package com.tencent.wework.meeting.tencent_meeting.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A meeting-code link opens the code's sheet (enter, copy); copying puts the code without its dashes on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class TencentMeetingHelperTest {
    @Test
    public void meetingCodeSheetCopiesTheCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwUtil.setTopActivity(activity);
        TencentMeetingHelper.INSTANCE.showActionSheetByTencentMeetingCode("wwmeetcode://meeting?code=123-456-789", "Weekly");

        CustomListDialog sheet = (CustomListDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, sheet.getItems().size());
        sheet.performItemClick(1);
        ClipboardManager clipboard = (ClipboardManager) WwUtil.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
