package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** The pinned-message bar shows the message's author and text, hides an empty author, and hands a tap to its listener. */
@RunWith(RobolectricTestRunner.class)
public class TopMessageBarTest {
    @Test
    public void barShowsTheMessageAndHandsTapsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopMessageBar bar = new TopMessageBar(activity, null);
        bar.onFinishInflate();
        View[] tapped = new View[1];
        bar.setOnTopMessageBarListener(view -> tapped[0] = view);

        bar.setTopMessageAuthor("Alice");
        bar.setTextMsg("Release at five");
        assertEquals(View.VISIBLE, bar.authorView.getVisibility());
        assertEquals("Release at five", bar.getContentTV().getText().toString());
        bar.setTopMessageAuthor("");
        assertEquals(View.GONE, bar.authorView.getVisibility());

        View clickArea = bar.findViewById(ViewIds.top_message_click_area);
        clickArea.performClick();
        assertSame(clickArea, tapped[0]);
    }
}
