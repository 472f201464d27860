package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebActivity;
import com.tencent.wework.foundation.model.pb.ExtraLinkProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/**
 * A chat notice whose text carries a web link (the message's extra link, code 101): tapping the link in the
 * chat's list opens the page on the web screen. The chat's list hands the row its message's extra content
 * type, which tells the row what its links do.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeLinkRowTest {
    @Test
    public void aNoticesWebLinkOpensThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Message message = MessageManager.buildMessageWithContent(1014, null);
        message.getInfo().sender = 5L;
        message.getInfo().id = 77L;
        ExtraLinkProto.ExtraMessageLink link = new ExtraLinkProto.ExtraMessageLink();
        ExtraLinkProto.ExtraMessageLink.Item item = new ExtraLinkProto.ExtraMessageLink.Item();
        item.startPos = 4; // "group" in "The group was dismissed"
        item.endPos = 8;
        item.jumpUrl = "http://example.com/guide".getBytes();
        link.items = new ExtraLinkProto.ExtraMessageLink.Item[]{item};
        message.getInfo().extraContent = new WwMessage.ExtraContent();
        message.getInfo().extraContent.setExtension(WwMessage.mESSAGELINK, link);
        MessageItem messageItem = WwUtil.getFirst(MessageItem.build(1L, 0, message));
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(messageItem));

        MessageListSystemInfoItemView row = (MessageListSystemInfoItemView) adapter.getView(0, null, new FrameLayout(activity));
        CharSequence text = row.getContentItemView().getContentTV().getText();
        assertEquals("The group was dismissed", text.toString());
        ClickableSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(row.getContentItemView().getContentTV());

        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(JsWebActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("extra_web_url").startsWith("http://example.com/guide?vid="));
    }
}
