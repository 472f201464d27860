package com.tencent.wework.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.tencent.wework.meeting.tencent_meeting.view.MeetingSelectConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** The meeting confirm dialog shows its titles and reports the tapped button before it closes. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSelectConfirmDialogTest {
    @Test
    public void reportsTheConfirmationAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> answers = new ArrayList<>();
        MeetingSelectConfirmDialog dialog = new MeetingSelectConfirmDialog(host);
        dialog.setMainTitle("Start a quick meeting?");
        dialog.setClickListener((d, which) -> answers.add(which));
        dialog.show();

        assertEquals("Start a quick meeting?", ((TextView) dialog.findViewById(R.id.mainTitleView)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), answers);
        assertFalse(dialog.isShowing());
    }
}
