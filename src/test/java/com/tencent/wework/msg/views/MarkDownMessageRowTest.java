package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/** A markdown message's bubble shows the rendered text; a mention shows as a tappable @name; in the chat, its own text. */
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

    /** A markdown message (content 80) as the core hands it shows its text in the chat's row. */
    @Test
    public void aMarkdownMessageShowsItsTextInTheChat() {
        WwRichmessage.Markdown markdown = new WwRichmessage.Markdown();
        markdown.content = "**Agenda** at ten".getBytes(StandardCharsets.UTF_8);
        Message message = MessageManager.buildMessageWithContent(80, markdown);
        message.getInfo().sender = 4321L;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));

        MessageListMarkDownIncomingItemView row = (MessageListMarkDownIncomingItemView) adapter.getView(0, null, new FrameLayout(activity));

        assertEquals("Agenda at ten", row.getMessageContentTV().getText().toString());
    }
}
