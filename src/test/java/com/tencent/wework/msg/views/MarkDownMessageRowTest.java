package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A markdown message's bubble shows the rendered text; a mention shows as a tappable @name. */
@RunWith(RobolectricTestRunner.class)
public class MarkDownMessageRowTest {
    @Test
    public void markdownIsRenderedAndTheMentionIsTappable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListMarkDownOutgoingItemView row = new MessageListMarkDownOutgoingItemView(activity);

        row.setContent("**Release** ready <@Ann@u1>");

        CharSequence text = row.getMessageContentTV().getText();
        assertEquals("Release ready @Ann", text.toString());
        ClickableSpan[] mentions = ((Spanned) text).getSpans(text.length() - 4, text.length(), ClickableSpan.class);
        assertTrue(mentions.length > 0);
    }
}
