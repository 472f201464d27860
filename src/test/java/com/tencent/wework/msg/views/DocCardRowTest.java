package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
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
import unnamed.StringRes2;

/**
 * A link to an online sheet someone shared shows in the document card (view type 152, its file
 * view now in the card's layout) with the document's title and the sheet's wording.
 */
@RunWith(RobolectricTestRunner.class)
public class DocCardRowTest {
    @Test
    public void sharedSheetShowsItsTitleAndKind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.TcntDocumentMessage doc = new WwRichmessage.TcntDocumentMessage();
        doc.title = "Budget 2027".getBytes(StandardCharsets.UTF_8);
        doc.docType = 1;
        LinkMessageProto.LinkMessage link = MessageManager.buildLinkMessage("https://doc.example.com/s/1", "Budget 2027", "", null, null);
        link.setExtension(LinkMessageProto.tCNTDOCUMENTMESSAGE, doc);
        Message message = MessageManager.buildMessageWithContent(13, link);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 11L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListTcntDocIncomingItemView.class, row.getClass());
        MessageListFileView card = ((MessageListTcntDocIncomingItemView) row).getFileContentItemView();
        assertEquals("Budget 2027", card.titleView.getText().toString());
        assertEquals(WwUtil.getStringRes(StringRes2.tcnt_sheet_detail), card.detailView.getText().toString());
    }

    /** A document shared with a quoted passage, tapped in the chat, opens the document's page at that passage. */
    @Test
    public void quotedDocumentTappedOpensItsPageAtThePassage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.TcntDocumentMessage doc = new WwRichmessage.TcntDocumentMessage();
        doc.title = "Budget 2027".getBytes(StandardCharsets.UTF_8);
        doc.wordSummary = true;
        doc.mainid = "m1".getBytes(StandardCharsets.UTF_8);
        LinkMessageProto.LinkMessage link = MessageManager.buildLinkMessage("https://doc.example.com/d/2", "Budget 2027", "", null, null);
        link.setExtension(LinkMessageProto.nEWTCNTDOCUMENTMESSAGE, doc);
        Message message = MessageManager.buildMessageWithContent(13, link);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 16L;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        MessageListTcnt2DocDiscussIncomingItemView row = (MessageListTcnt2DocDiscussIncomingItemView) adapter.getView(0, null, new FrameLayout(activity));

        row.getClickableView().performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://doc.example.com/d/2?mainid=m1", page.getStringExtra("extra_web_url"));
    }
}
