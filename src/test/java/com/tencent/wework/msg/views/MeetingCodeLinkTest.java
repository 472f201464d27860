package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A text naming a meeting ID shows the ID's words as a link (MessageItem makes it one through DialogJumper); a tap on
 * it offers the meeting, which this build can't join: the user is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingCodeLinkTest {
    @Test
    public void aMeetingIdInATextShowsAsALinkThatOffersTheMeeting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListIncomingTextItemView row = new MessageListIncomingTextItemView(activity);
        row.bind(null, WwUtil.getFirst(MessageItem.build(1L, 0, MessageManager.buildMessageWithContent(2,
                MessageManager.buildPlainRichMessage("Meeting ID: 123 456 789, at ten")))));
        TextView text = row.getMessageContentTV();
        assertEquals("Meeting ID: 123 456 789, at ten", text.getText().toString());

        Spanned shown = (Spanned) text.getText();
        ClickableSpan link = shown.getSpans(0, shown.length(), ClickableSpan.class)[0];
        assertEquals("Meeting ID: 123 456 789", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
        link.onClick(text);
        assertEquals(activity.getString(cn.crec.wxwork.R.string.meetingDisabledTip), ShadowToast.getTextOfLatestToast());
    }
}
