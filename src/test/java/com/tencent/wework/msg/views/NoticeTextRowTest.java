package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.MessageAdapter;

/**
 * The text notices of the app and of corp apps (a system notice, an app's rich text) show their text in the chat's
 * text row: MessageItem keeps a notice's text as the item's content, which the row shows; a link in an app's notice
 * opens its page. A corp app's news shows its first article's title (the chat has no news card row: the notice row).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTextRowTest {
    private static MessageListTextBaseItemView row(Activity activity, int contentType, MessageNano content) {
        Message message = MessageManager.buildMessageWithContent(contentType, content);
        message.getInfo().sender = 900L;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        return (MessageListTextBaseItemView) adapter.getView(0, null, new FrameLayout(activity));
    }

    @Test
    public void noticesShowTheirText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.RTXNotifyMessage notice = new WwRichmessage.RTXNotifyMessage();
        notice.type = 1002;
        notice.content = "The admin added you to Sales".getBytes();
        assertTrue(row(activity, 502, notice).getMessageContentTV().getText().toString().startsWith("The admin added you to Sales"));
    }

    @Test
    public void anAppsNoticeShowsItsTextAndItsLinkOpensThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.API_RichMsg appText = new WwRichmessage.API_RichMsg();
        appText.msg = "Your leave is approved, <a href=\"https://example.com/leave\">see details</a>".getBytes();
        TextView text = row(activity, 37, appText).getMessageContentTV();
        assertEquals("Your leave is approved, see details", text.getText().toString());

        Spanned shown = (Spanned) text.getText();
        ClickableSpan link = shown.getSpans(0, shown.length(), ClickableSpan.class)[0];
        assertEquals("see details", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
        link.onClick(text);
        assertEquals("https://example.com/leave", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_web_url"));
    }

    @Test
    public void anAppsNewsShowsItsFirstArticle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.NewsMsg news = new WwRichmessage.NewsMsg();
        news.articles = new WwRichmessage.NewsMsg.Article[]{new WwRichmessage.NewsMsg.Article(), new WwRichmessage.NewsMsg.Article()};
        news.articles[0].title = "Quarterly results".getBytes();
        news.articles[1].title = "New office".getBytes();
        Message message = MessageManager.buildMessageWithContent(35, news);
        message.getInfo().sender = 900L;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        MessageListSystemInfoItemView row = (MessageListSystemInfoItemView) adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("Quarterly results", row.getContentItemView().getContentTV().getText().toString());
    }
}
