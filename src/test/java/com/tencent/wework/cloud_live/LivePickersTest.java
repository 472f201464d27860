package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAudienceListActivity;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAudienceSelectListFragment;
import com.tencent.wework.cloud_live.cloudlive.model.LiveCategoryType;
import com.tencent.wework.cloud_live.cloudlive.views.CloudLiveCategoryDialog;
import com.tencent.wework.cloud_live.cloudlive.views.CloudLiveSubClassCategoryDialog;
import com.tencent.wework.cloud_live.trtc.miccontrolop.LiveMoreOperationActivity;
import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.IntentCallback;
import unnamed.LiveVideoEngine;

/** The live category pickers, the room's "more" sheet and the audience lists: what the host taps reaches the caller or the live service. */
@RunWith(RobolectricTestRunner.class)
public class LivePickersTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void resetCore() {
        screens.close();
        ShadowGroupLiveService.reset();
    }

    private final List<Object> reported = new ArrayList<>();
    private final IntentCallback callback = (activity, results) -> reported.addAll(Arrays.asList(results));

    private <T extends Activity> T open(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T screen = screens.open(type, started);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return screen;
    }

    @Test
    public void categoryPickerReportsTheTappedCategory() {
        CloudLiveCategoryDialog.Companion.startLiveCategoryDialog(RuntimeEnvironment.getApplication(), callback);
        CloudLiveCategoryDialog dialog = open(CloudLiveCategoryDialog.class);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals(Arrays.<Object>asList(LiveCategoryType.BIG_CLASS_LIVE.getUniqueId(), 2), flat());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void classEntryOpensTheSubPickerWhichReportsTheClass() {
        CloudLiveCategoryDialog.Companion.startLiveCategoryDialogWithOptions(RuntimeEnvironment.getApplication(),
                -1, 1, true, false, 1, callback);
        CloudLiveCategoryDialog dialog = open(CloudLiveCategoryDialog.class);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.getChildAt(1).performClick(); // the class entry
        assertTrue(reported.isEmpty());
        CloudLiveSubClassCategoryDialog sub = open(CloudLiveSubClassCategoryDialog.class);
        ((RecyclerView) sub.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        assertEquals(Arrays.<Object>asList(LiveCategoryType.SMALL_CLASS_LIVE.getUniqueId(), 1), flat());
    }

    @Test
    public void moreSheetShowsItsRowsAndReportsTheTappedOne() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<Integer> items = new ArrayList<>(Arrays.asList(R.string.cloud_live_link_mic_off, R.string.cloud_live_link_mic_fail, R.string.cloud_live_audience_complaint));
        app.startActivity(LiveMoreOperationActivity.newIntent(app, items, callback).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        LiveMoreOperationActivity sheet = open(LiveMoreOperationActivity.class);
        View third = sheet.findViewById(R.id.operation_three);
        assertEquals(View.VISIBLE, third.getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.operation_four).getVisibility());
        third.performClick();
        assertEquals(Arrays.<Object>asList(R.string.cloud_live_audience_complaint), flat());
    }

    @Test
    public void audienceSelectListLeavesOutTheMicListAndReportsTheTappedViewer() {
        List<GroupliveCgi.Watcher> online = new ArrayList<>();
        for (long id = 1; id <= 3; id++) {
            GroupliveCgi.Watcher w = new GroupliveCgi.Watcher();
            w.id = id;
            w.profile = new GroupliveCgi.Profile();
            w.profile.name = ("viewer" + id).getBytes();
            online.add(w);
        }
        ShadowGroupLiveService.watchers.put(LiveVideoEngine.getInstance().getLivingId(), online);
        GroupliveCgi.GetMICListRsp mic = new GroupliveCgi.GetMICListRsp();
        mic.members = new GroupliveCgi.MICMemberList();
        mic.members.micList = new GroupliveCgi.MICMember[] {new GroupliveCgi.MICMember()};
        mic.members.micList[0].id = 2;
        LiveVideoEngine.getInstance().updateMicList(mic);
        try {
            Activity caller = screens.open(Activity.class);
            Intent intent = CloudLiveAudienceSelectListFragment.createIntent(caller, new CloudLiveAudienceSelectListFragment.SelectCallback() {
                @Override
                public boolean onSelect(Activity activity, boolean voted, GroupliveCgi.Watcher[] accused, String description) {
                    reported.add(accused[0].id);
                    reported.add(description);
                    return true;
                }
            });
            Activity screen = screens.open(BaseContentActivity.class, intent);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView list = findList(root);
            assertEquals(2, list.getAdapter().getItemCount());
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(1).performClick();
            assertEquals(Arrays.<Object>asList(3L, "viewer3"), flat());
        } finally {
            LiveVideoEngine.getInstance().updateMicList(null);
        }
    }

    @Test
    public void audienceListShowsTheWatchersAndTheHostRemovesOne() {
        List<GroupliveCgi.Watcher> online = new ArrayList<>();
        for (long id = 1; id <= 2; id++) {
            GroupliveCgi.Watcher w = new GroupliveCgi.Watcher();
            w.id = id;
            w.profile = new GroupliveCgi.Profile();
            w.profile.name = ("viewer" + id).getBytes();
            w.type = 2; // watching from the chat app
            online.add(w);
        }
        ShadowGroupLiveService.watchers.put(LiveVideoEngine.getInstance().getLivingId(), online);
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = screens.open(CloudLiveAudienceListActivity.class, CloudLiveAudienceListActivity.obtainIntent(app));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = findList(screen.findViewById(R.id.fragment_container));
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = screen.findViewById(R.id.top_bar_text);
        assertEquals(app.getString(R.string.cloud_live_watching, 2), title.getText().toString());

        list.getChildAt(0).findViewById(R.id.right_icon).performClick();
        ListView sheet = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        int last = sheet.getAdapter().getCount() - 1;
        View remove = sheet.getAdapter().getView(last, null, sheet);
        assertEquals(app.getString(R.string.cloud_live_authority_kickout_no_name), ((TextView) remove).getText().toString());
        sheet.performItemClick(remove, last, last);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.cloud_live_watching, 1), title.getText().toString());
        assertEquals(1, ShadowGroupLiveService.watchers.get(LiveVideoEngine.getInstance().getLivingId()).size());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The results as reported, with an array result opened up. */
    private List<Object> flat() {
        List<Object> out = new ArrayList<>();
        for (Object o : reported) {
            if (o instanceof Object[]) out.addAll(Arrays.asList((Object[]) o)); else out.add(o);
        }
        return out;
    }
}
