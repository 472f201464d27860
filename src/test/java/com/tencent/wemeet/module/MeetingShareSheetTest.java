package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.wemeet.module.invite.factory.JsShareTool;

import com.tencent.wemeet.sdk.sharing.SharingParams;
import com.tencent.wemeet.sdk.sharing.thumb.Thumb;
import com.tencent.wemeet.sdk.util.ActionSheetFactoryDefault;
import com.tencent.wemeet.sdk.util.ActionSheetFactoryWework;
import com.tencent.wemeet.sdk.webview.ShareActionSheetItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ImageSharingFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The share-sheet rows the factories build for the meeting's invite and record sheets, and shares asked for from pages. */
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

    @Test
    public void pageShareRefusesUnknownChannelsAndReportsTheMissingChatApp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> errors = new ArrayList<>();
        JsShareTool tool = new JsShareTool(activity).withCallBack(new JsShareTool.ShareCallback() {
            @Override
            public void onComplete() {
                errors.add("complete");
            }

            @Override
            public void onError(int code, String msg) {
                errors.add(code + ":" + msg);
            }
        });
        Map<String, Object> page = Map.of("title", "Weekly", "desc", "Notes", "image_url", "", "share_url", "https://example.com/m/1");
        tool.dispatchShare(Map.of("channel", "7", "type", "1", "data", page));
        assertEquals(List.of("4:unsupported share channel: 7"), errors);
        tool.dispatchShare(Map.of("channel", "2", "type", "1", "data", page));
        assertEquals("3:app not installed", errors.get(1));
    }

    @Test
    public void anImageSharedThroughTheSystemSheetGoesAsAContentAddress() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String path = new File(activity.getCacheDir(), "invite.png").getPath();
        SharingParams params = new SharingParams("", "", path, new Thumb("JsShareTool", 0, "", ""), activity.getPackageName(), "Meeting", path, "");
        ImageSharingFactory.INSTANCE.create(1, params).send(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
    }

    @After
    public void forgetTheProvidersFolders() throws Exception {
        // the provider keeps each authority's folders, which belong to this test's app, for the whole run
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
