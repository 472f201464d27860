package com.tencent.wework.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.wework.meeting.tencent_meeting.local_feature.ChooseMeetingTypeBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** The quick meeting sheet reports whether an inner meeting is chosen, and is skipped when there is no choice. */
@RunWith(RobolectricTestRunner.class)
public class ChooseMeetingTypeSheetTest {
    @Test
    public void sheetReportsTheInnerMeetingChoiceOrIsSkippedWithoutOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();

        ChooseMeetingTypeBottomDialog innerOnly = new ChooseMeetingTypeBottomDialog(activity, false, true, false, "Start", true);
        innerOnly.setOnResultListener(checked -> { results.add(checked); return Unit.INSTANCE; }).show();
        assertFalse(innerOnly.isShowing());
        assertEquals(Arrays.asList(true), results);

        ChooseMeetingTypeBottomDialog both = new ChooseMeetingTypeBottomDialog(activity, true, true, false, "Start", true);
        both.setOnResultListener(checked -> { results.add(checked); return Unit.INSTANCE; }).show();
        assertTrue(both.isShowing());
        both.rootView.findViewById(R.id.checkBoxWrapper).performClick();
        both.rootView.findViewById(R.id.quickMeetingBtn).performClick();
        assertEquals(Arrays.asList(true, true), results);
        assertFalse(both.isShowing());
    }
}
