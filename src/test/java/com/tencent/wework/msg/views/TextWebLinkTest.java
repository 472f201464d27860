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
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.QuoteTextMessageItem;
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
        assertFirstLinkOpens(activity, message, "the plan: https://example.com/plan see you", "https://example.com/plan", "https://example.com/plan");
    }

    /** A link written as markup in a group's text shows its words as the link; a reply's row shows them without markup. */
    @Test
    public void aMarkupLinkInATextIsALinkThatOpensThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("see <a href=\"https://example.com/x\">the page</a> now"));
        message.getInfo().sender = 900L;
        message.getInfo().convType = 1;
        assertFirstLinkOpens(activity, message, "see the page now", "the page", "https://example.com/x");

        MessageListIncomingQuoteItemView reply = new MessageListIncomingQuoteItemView(activity);
        reply.bind(null, MessageItem.createItem(new QuoteTextMessageItem(), new WwConversation.Conversation(), message));
        assertEquals("see the page now", reply.getMessageContentTV().getText().toString());
    }

    private static void assertFirstLinkOpens(Activity activity, Message message, String shownText, String linkText, String url) {
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        TextView text = ((MessageListTextBaseItemView) adapter.getView(0, null, new FrameLayout(activity))).getMessageContentTV();
        assertEquals(shownText, text.getText().toString());

        Spanned shown = (Spanned) text.getText();
        ClickableSpan link = shown.getSpans(0, shown.length(), ClickableSpan.class)[0];
        assertEquals(linkText, shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
        link.onClick(text);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(JsWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("extra_web_url"));
    }
}
