package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voice bubble shows its length in seconds and grows with it, up to its widest. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRowTest {
    @Test
    public void bubbleShowsLengthAndGrows() {
        MessageListVoiceIncomingItemView row = new MessageListVoiceIncomingItemView(RuntimeEnvironment.getApplication());
        row.setVoiceTime(2);
        assertEquals("2\"", row.getVoiceTimeTextView().getText().toString());
        int shortWidth = row.getMessageContentContainerView().getLayoutParams().width;
        row.setVoiceTime(10);
        int longWidth = row.getMessageContentContainerView().getLayoutParams().width;
        assertTrue(longWidth > shortWidth);
        row.setVoiceTime(600);
        assertEquals(row.maxVoiceWidth, row.getMessageContentContainerView().getLayoutParams().width);
    }
}
