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

/** The quote bar over the input shows the quoted message's author, text and file icon, and hands a tap to its listener. */
@RunWith(RobolectricTestRunner.class)
public class MessageReferenceBarTest {
    @Test
    public void barShowsTheQuoteAndHandsTapsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageReferenceBar bar = new MessageReferenceBar(activity, null);
        bar.onFinishInflate();
        View[] tapped = new View[1];
        bar.setOnMessageReferenceBarListener(view -> tapped[0] = view);

        bar.setReferenceAuthor("Alice");
        bar.setTextMsg("The build is green");
        bar.setReferenceFileIcon("", 0);
        assertEquals(View.VISIBLE, bar.findViewById(ViewIds.reference_author).getVisibility());
        assertEquals("The build is green", ((MessageItemTextView) bar.findViewById(ViewIds.reference_text)).getText().toString());
        assertEquals(View.GONE, bar.getFileIconView().getVisibility());
        bar.setReferenceAuthor(" ");
        assertEquals(View.GONE, bar.findViewById(ViewIds.reference_author).getVisibility());

        View content = bar.findViewById(ViewIds.reference_bar_content);
        content.performClick();
        assertSame(content, tapped[0]);
    }
}
