package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebActivity;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.MessageAdapter;

/** A web address in a chat's text message shows as a link; a tap opens its page in the app's web page. */
@RunWith(RobolectricTestRunner.class)
public class TextWebLinkTest {
    @Test
    public void aWebAddressInATextIsALinkThatOpensThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("the plan: https://example.com/plan see you"));
        message.getInfo().sender = 900L;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        TextView text = ((MessageListTextBaseItemView) adapter.getView(0, null, new FrameLayout(activity))).getMessageContentTV();
        assertEquals("the plan: https://example.com/plan see you", text.getText().toString());

        Spanned shown = (Spanned) text.getText();
        ClickableSpan link = shown.getSpans(0, shown.length(), ClickableSpan.class)[0];
        assertEquals("https://example.com/plan", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
        link.onClick(text);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(JsWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/plan", started.getStringExtra("extra_web_url"));
    }
}
