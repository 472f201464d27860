package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ViewIds;

/** The first-join tips show the name between their prefix and suffix; confirm tells the listener once and closes. */
@RunWith(RobolectricTestRunner.class)
public class MeetingFirstJoinTipsDialogTest {
    @Test
    public void confirmTellsListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirms = {0};
        Dialog dialog = MeetingFirstJoinTipsDialog.show(activity, "Alice Chen", () -> confirms[0]++);
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        CharSequence text = ((TextView) dialog.findViewById(ViewIds.meeting_tips_text)).getText();
        assertTrue(text.toString(), text.toString().contains("Alice Chen"));

        dialog.findViewById(ViewIds.meeting_tips_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirms[0]);
        assertFalse(dialog.isShowing());
    }
}
