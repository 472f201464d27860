package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tencent.wework.foundation.model.pb.WwRedenvelopes;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The red-envelope card shows the wish and the bubble, or for an exclusive envelope (type 3) the receiver's avatar. */
@RunWith(RobolectricTestRunner.class)
public class RandomRedEnvelopeCardTest {
    @Test
    public void cardFollowsEnvelopeType() {
        MessageListRandomRedEnvelopeIncomingView card = new MessageListRandomRedEnvelopeIncomingView(RuntimeEnvironment.getApplication(), null);
        WwRedenvelopes.HongBaoMsgContent content = new WwRedenvelopes.HongBaoMsgContent();
        content.wishing = "Happy new year".getBytes(StandardCharsets.UTF_8);
        content.hongbaotype = 1;
        card.setRedEnvelopeItem(content, null);
        assertEquals("Happy new year", card.wishText.getText().toString());
        assertEquals(View.VISIBLE, card.bubbleView.getVisibility());
        assertEquals(View.GONE, card.avatarView.getVisibility());
        assertEquals(View.GONE, card.praiseView.getVisibility());

        content.hongbaotype = 3;
        card.setRedEnvelopeItem(content, null);
        assertEquals(View.GONE, card.bubbleView.getVisibility());
        assertEquals(View.VISIBLE, card.avatarView.getVisibility());
        assertEquals(View.VISIBLE, card.wrapView.getVisibility());
    }
}
