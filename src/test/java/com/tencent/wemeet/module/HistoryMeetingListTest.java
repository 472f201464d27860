package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingActivity;
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingListView;
import com.tencent.wemeet.sdk.appcommon.Variant;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryMeetingListTest {

    @Test
    public void pastMeetingShowsUnderItsDateAndATapOpensItByIndex() {
        HistoryMeetingActivity activity = Robolectric.buildActivity(HistoryMeetingActivity.class).setup().get();
        HistoryMeetingListView list = activity.findViewById(R.id.historyMeetingList);
        List<Integer> tapped = new ArrayList<>();
        list.setCallback(new HistoryMeetingListView.HistoryMeetingCallback() {
            @Override public void onItemTap(int pos) { tapped.add(pos); }
            @Override public void onItemSelect(int pos) { tapped.add(-pos - 1); }
            @Override public void onRefresh() { }
            @Override public void onItemDelete(int pos) { }
            @Override public void onLoadMore() { }
        });
        list.setMeetingList(Variant.CREATOR.ofList(List.of(
                Variant.CREATOR.ofMap(new Pair<>("item_type", 0), new Pair<>("item_index", 0), new Pair<>("item_selected", 1)),
                Variant.CREATOR.ofMap(new Pair<>("item_type", 1), new Pair<>("group_index", 0), new Pair<>("item_index", 4),
                        new Pair<>("meeting_subject", "Weekly sync"), new Pair<>("meeting_code", "123 456 789"),
                        new Pair<>("meeting_date", "Dec 20"), new Pair<>("line_type", 0)))), false);
        RecyclerView rows = activity.findViewById(R.id.rvHistoryMeetingList);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        assertEquals("Weekly sync", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvArrow).getVisibility());
        row.findViewById(R.id.historyCardView).performClick();
        assertEquals(List.of(4), tapped);
    }
}
