package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveDetailActivity;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLivingRecordListFragment;
import com.tencent.wework.common.list.BaseContentActivity;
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

import cn.crec.wxwork.R;
import unnamed.StringUtils;

/** The live records: each finished live listed, a plain live opening its details and a course with sign-ins its summary of sign-in rounds. */
@RunWith(RobolectricTestRunner.class)
public class LiveRecordsTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void signOut() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
    }

    private static GroupliveCgi.SubscribeItem record(long livingId, String theme, int... signedIn) {
        GroupliveCgi.SubscribeItem item = new GroupliveCgi.SubscribeItem();
        item.liveConfig = new GroupliveCgi.LivingConfig();
        item.liveConfig.livingId = livingId;
        item.liveConfig.theme = StringUtils.toUtf8Bytes(theme);
        item.liveConfig.livingStatus = 2;
        item.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        item.summaryInfo = new GroupliveCgi.SummaryInfo();
        item.summaryInfo.startTime = 1700000000L;
        item.summaryInfo.endTime = 1700003600L;
        item.summaryInfo.signinStatList = new GroupliveCgi.LiveSignInStat[signedIn.length];
        for (int i = 0; i < signedIn.length; i++) {
            GroupliveCgi.LiveSignInStat stat = new GroupliveCgi.LiveSignInStat();
            stat.signinInfo = new GroupliveCgi.LiveSignInInfo();
            stat.signinInfo.beginSvrTime = 1700000600L;
            stat.readCnt = signedIn[i];
            item.summaryInfo.signinStatList[i] = stat;
        }
        return item;
    }

    private static RecyclerView list(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root);
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private Activity open(Intent intent) {
        Activity screen = screens.open(BaseContentActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void recordsOpenTheirDetailsOrTheirSignInSummary() {
        ShadowProfile.vid = 7; // the host is signed in
        ShadowGroupLiveService.records.add(record(41, "Weekly review"));
        ShadowGroupLiveService.records.add(record(42, "Physics class", 18));

        Activity records = open(CloudLivingRecordListFragment.obtainIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = list(records);
        assertEquals("Weekly review", ((TextView) rows.getChildAt(0).findViewById(R.id.titleTxt)).getText().toString());

        rows.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the core answers the live's detail later
        Intent detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloudLiveDetailActivity.class.getName(), detail.getComponent().getClassName());

        rows.getChildAt(1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the core answers the live's detail later
        Activity summary = open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView sections = list(summary);
        View round = sections.getChildAt(sections.getChildCount() - 1);
        assertEquals("18", ((TextView) round.findViewById(R.id.cloud_live_course_sign_in_do)).getText().toString());
    }
}
