package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.QuoteTextMessageItem;
import com.tencent.wework.msg.model.RichTextMessageItem;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.MessageAdapter;

/**
 * The text message rows show their message: the text row its text (a part of it selected is what
 * copy takes), the quote row its reply, the reference row its content. In the chat's list, a text
 * from another member takes the incoming row and one's own text the outgoing row.
 */
@RunWith(RobolectricTestRunner.class)
public class TextMessageRowTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    private static MessageItem textItem(MessageItem kind, String text) {
        return MessageItem.createItem(kind, new WwConversation.Conversation(),
                MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage(text)));
    }

    @Test
    public void incomingTextRowShowsTheTextAndCopiesTheSelectedPart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListIncomingTextItemView row = new MessageListIncomingTextItemView(activity);
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0,
                MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("hello world"))));
        row.bind(null, item);
        assertEquals("hello world", row.getMessageContentTV().getText().toString());

        Selection.setSelection((Spannable) row.getMessageContentTV().getText(), 0, 5);
        row.onCopy();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void quoteRowShowsTheReplyText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListIncomingQuoteItemView row = new MessageListIncomingQuoteItemView(activity);
        row.bind(null, textItem(new QuoteTextMessageItem(), "a reply"));
        assertEquals("a reply", row.getMessageContentTV().getText().toString());
    }

    @Test
    public void referenceRowShowsItsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListIncomingReferenceItemView row = new MessageListIncomingReferenceItemView(activity);
        row.bind(null, textItem(new RichTextMessageItem(), "the referenced text"));
        assertEquals("the referenced text", row.getContentView().contentTextView.getText().toString());
    }

    private static View chatRow(Activity activity, long sender) {
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("see you at ten"));
        message.getInfo().id = 90L + sender;
        message.getInfo().sender = sender;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        return adapter.getView(0, null, new FrameLayout(activity));
    }

    @Test
    public void chatListPutsTextsOnTheSideOfTheirSender() {
        ShadowProfile.vid = 7;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(MessageListIncomingTextItemView.class, chatRow(activity, 900L).getClass());
        assertEquals(MessageListOutgoingTextItemView.class, chatRow(activity, 7L).getClass());
    }
}
