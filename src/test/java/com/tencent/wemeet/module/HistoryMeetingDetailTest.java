package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingDetailInfoActivity;
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingInfoView;
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FullTextActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryMeetingDetailTest {

    @Test
    public void cellsShowTheMeetingARowTapGoesToTheViewModelAndTheSubjectOpensInFull() {
        HistoryMeetingDetailInfoActivity activity = Robolectric.buildActivity(HistoryMeetingDetailInfoActivity.class).setup().get();
        HistoryMeetingInfoView view = activity.findViewById(R.id.historyMeetingInfoView);
        MVVMBinder.INSTANCE.push(view, 881960627, Variant.CREATOR.ofList(List.of(
                Variant.CREATOR.ofMap(new Pair<>("id", 0),
                        new Pair<>("HistoryMeetingDetailCellTitleFields_kStringCellTitleMeetingSubject", "Weekly sync"),
                        new Pair<>("HistoryMeetingDetailCellTitleFields_kStringCellTitleMeetingCode", "123 456 789")),
                Variant.CREATOR.ofMap(new Pair<>("id", 13),
                        new Pair<>("header", Variant.CREATOR.ofMap(new Pair<>("HistoryMeetingDetailCellHeaderFields_kStringCellHeaderCellTitle", "Documents"))),
                        new Pair<>("HistoryMeetingDetailCellDocFields_kStringDocTitle", "Plan")),
                Variant.CREATOR.ofMap(new Pair<>("id", 5)))));
        RecyclerView list = activity.findViewById(R.id.historyMeetingDetailList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(3, list.getChildCount());
        assertEquals("Weekly sync", ((TextView) list.getChildAt(0).findViewById(R.id.meetingTitle)).getText().toString());
        assertEquals("123 456 789", ((TextView) list.getChildAt(0).findViewById(R.id.meetingCode)).getText().toString());
        assertEquals("Documents", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("Plan", ((TextView) list.getChildAt(1).findViewById(R.id.docTitle)).getText().toString());

        list.getChildAt(2).performClick();
        StatefulViewModel vm = MVVMBinder.INSTANCE.viewModelOf(view);
        Pair<Integer, Variant> last = vm.getHandledEvents().get(vm.getHandledEvents().size() - 1);
        assertEquals(37613319, (int) last.getFirst());
        assertEquals(5, last.getSecond().asMap().getInt("id"));

        MVVMBinder.INSTANCE.push(view, 937581207, "Weekly sync");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullTextActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Weekly sync", started.getStringExtra("meeting_subject"));
    }
}
