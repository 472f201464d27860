package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tencent.wemeet.sdk.util.ActionSheetFactoryDefault;
import com.tencent.wemeet.sdk.util.ActionSheetFactoryWework;
import com.tencent.wemeet.sdk.webview.ShareActionSheetItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The share-sheet rows the factories build for the meeting's invite and record sheets. */
@RunWith(RobolectricTestRunner.class)
public class MeetingShareSheetTest {

    private static List<Integer> actions(List<ShareActionSheetItem> row) {
        List<Integer> ids = new ArrayList<>();
        for (ShareActionSheetItem item : row) ids.add(item.getActionId());
        return ids;
    }

    @Test
    public void mainAppRowGivesHostsPhoneInviteAndTheScheduleQrCode() {
        Context context = RuntimeEnvironment.getApplication();
        ActionSheetFactoryWework factory = new ActionSheetFactoryWework();
        assertEquals(List.of(4, 3, 22), actions(factory.createShareActionSheetItems(context, false, false, false, false, false)[0]));
        List<ShareActionSheetItem>[] rows = factory.createShareActionSheetItems(context, true, false, false, false, false);
        assertEquals(List.of(4, 3, 23, 22), actions(rows[0]));
        factory.addScheduleActionSheetItems(context, true, false, false, false, true, rows);
        assertEquals(List.of(4, 3, 23, 22, 27), actions(rows[0]));
    }

    @Test
    public void cloudRecordSheetTakesOneEntryPerShownTarget() {
        ActionSheetFactoryDefault factory = new ActionSheetFactoryDefault();
        assertEquals(List.of(), actions(factory.createCloudRecordShareActionSheetItems(false, false, false, false)));
        assertEquals(2, factory.createCloudRecordShareActionSheetItems(true, false, true, false).size());
    }
}
