package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAppEduWelcomeActivity;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAppWelcomeActivity;
import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentDetailActivity;
import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentEditActivity;
import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentShareActivity;
import com.tencent.wework.cloud_live.trtc.WorkAppLiveRoomActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.cloudlive.api.ICloudLive;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;

/** The cloud-live entry pages, as the cloud-live service hands them out: the scheduled lives, and a live started now. */
@RunWith(RobolectricTestRunner.class)
public class LiveEntryPageTest {
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void end() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
    }

    @Test
    public void entryListsTheScheduledLivesAndStartNowOpensTheHostRoom() {
        ShadowProfile.vid = 7;
        GroupliveCgi.SubscribeItem item = new GroupliveCgi.SubscribeItem();
        item.liveConfig = new GroupliveCgi.LivingConfig();
        item.liveConfig.livingId = 3;
        item.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        ShadowGroupLiveService.scheduled.add(item);
        Activity from = screens.open(Activity.class);
        Intent entry = MK.service(ICloudLive.class).obtainIntent_appWelcomeActivity(from);
        CloudLiveAppWelcomeActivity page = screens.open(CloudLiveAppWelcomeActivity.class, entry);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.findViewById(R.id.livingAppointmentRv);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.main_title).getVisibility());

        page.findViewById(R.id.create_btn).performClick();
        Intent room = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkAppLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(0, room.getIntExtra("key_live_category", -1));
    }

    @Test
    public void eduEntryStartsAClassLive() {
        ShadowProfile.vid = 7;
        Activity from = screens.open(Activity.class);
        CloudLiveAppEduWelcomeActivity page = screens.open(CloudLiveAppEduWelcomeActivity.class,
                MK.service(ICloudLive.class).obtainIntent_appEduWelcomeActivity(from));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.main_title).getVisibility()); // nothing scheduled

        page.findViewById(R.id.go_to_class_btn).performClick();
        Intent room = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkAppLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(2, room.getIntExtra("key_live_category", -1));
    }

    /** The host taps his scheduled live on the entry page: its details open, and their more button edits or shares it. */
    @Test
    public void aScheduledLiveOpensItsDetailsWhereItsHostEditsOrSharesIt() {
        ShadowProfile.vid = 7;
        GroupliveCgi.SubscribeItem item = new GroupliveCgi.SubscribeItem();
        item.liveConfig = new GroupliveCgi.LivingConfig();
        item.liveConfig.livingId = 3;
        item.liveConfig.vid = 7;
        item.liveConfig.theme = "Launch".getBytes(StandardCharsets.UTF_8);
        item.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        item.subscribeInfo.startTime = 1_900_000_000L;
        item.subscribeInfo.liveTime = 3600;
        ShadowGroupLiveService.scheduled.add(item);
        CloudLiveAppWelcomeActivity page = screens.open(CloudLiveAppWelcomeActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = page.findViewById(R.id.livingAppointmentRv);
        assertEquals("Launch", ((TextView) list.getChildAt(0).findViewById(R.id.subjectTxt)).getText().toString());

        list.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveAppointmentDetailActivity.class.getName(), next.getComponent().getClassName());
        LiveAppointmentDetailActivity details = screens.open(LiveAppointmentDetailActivity.class, next);
        assertEquals("Launch", ((TextView) details.findViewById(R.id.live_title)).getText().toString());

        assertEquals(LiveAppointmentEditActivity.class.getName(), chooseMore(details, 0).getComponent().getClassName());
        Intent share = chooseMore(details, 1);
        assertEquals(LiveAppointmentShareActivity.class.getName(), share.getComponent().getClassName());
        LiveAppointmentShareActivity card = screens.open(LiveAppointmentShareActivity.class, share);
        assertEquals("Launch", ((TextView) card.findViewById(R.id.titleTxt)).getText().toString());
    }

    private static Intent chooseMore(Activity details, int id) {
        ((TopBarView) details.findViewById(R.id.top_bar)).getButton(8).performClick();
        CustomListDialog menu = (CustomListDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < menu.getItems().size(); i++) {
            if (menu.getItems().get(i).id == id) {
                menu.performItemClick(i);
            }
        }
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
