package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.msg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A message's text on a screen of its own, opened as a chat row opens it; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ShowBigTextActivityTest {
    @Test
    public void showsTheTextAndClosesOnTap() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        ShowBigTextActivity.start(chat, "hello big text", -1, null, false);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShowBigTextActivity.class.getName(), intent.getComponent().getClassName());

        ShowBigTextActivity screen = Robolectric.buildActivity(ShowBigTextActivity.class, intent).setup().get();
        TextView text = screen.findViewById(R.id.big_text);
        assertEquals("hello big text", text.getText().toString());
        text.performClick();
        assertTrue(screen.isFinishing());
    }
}
