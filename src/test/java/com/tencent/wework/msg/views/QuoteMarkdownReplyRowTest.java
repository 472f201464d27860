package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.QuoteTextMessageItem;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;

/** An AI bot's markdown reply that quotes a message renders in the quote row's markdown list. */
@RunWith(RobolectricTestRunner.class)
public class QuoteMarkdownReplyRowTest {
    @Test
    public void finishedMarkdownReplyRendersInTheQuoteRowsList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("**Done**"));
        message.getInfo().id = 4712L;
        message.getInfo().extraContent = new WwMessage.ExtraContent();
        message.getInfo().extraContent.setExtension(WwMessage.qUOTEMESSAGE, new WwMessage.ExtraQuoteMessage());
        WwMessage.ExtraAiFlushMsg flush = new WwMessage.ExtraAiFlushMsg();
        flush.isEnd = true;
        message.getInfo().extraContent.setExtension(WwMessage.aiFlushMsg, flush);
        WwMessage.ExtraThinkingMsg reply = new WwMessage.ExtraThinkingMsg();
        reply.latestMarkdownResult = "**Done**\n\n- first\n- second".getBytes(StandardCharsets.UTF_8);
        message.getInfo().extraContent.setExtension(WwMessage.thinkingMsg, reply);
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));
        assertTrue(item instanceof QuoteTextMessageItem);

        MessageListIncomingQuoteItemView row = new MessageListIncomingQuoteItemView(activity);
        row.bind(null, item);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = row.getHScrollMarkdownContentView();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
