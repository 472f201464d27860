package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

/** A document shared with a quoted passage shows in the discussion card: the document's title and the passage, its last line break dropped. */
@RunWith(RobolectricTestRunner.class)
public class DocDiscussionRowTest {
    @Test
    public void quotedDocumentShowsTitleAndPassage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.TcntDocumentMessage doc = new WwRichmessage.TcntDocumentMessage();
        doc.title = "Budget 2027".getBytes(StandardCharsets.UTF_8);
        doc.wordSummary = true;
        doc.mainidDesc = "Travel costs are up 5%\n";
        LinkMessageProto.LinkMessage link = MessageManager.buildLinkMessage("https://doc.example.com/d/2", "Budget 2027", "", null, null);
        link.setExtension(LinkMessageProto.nEWTCNTDOCUMENTMESSAGE, doc);
        Message message = MessageManager.buildMessageWithContent(13, link);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 15L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListTcnt2DocDiscussIncomingItemView.class, row.getClass());
        MessageListTcnt2DocDiscussIncomingItemView card = (MessageListTcnt2DocDiscussIncomingItemView) row;
        assertEquals("Budget 2027", card.titleView2.getText().toString());
        assertEquals("Travel costs are up 5%", card.summaryView2.getText().toString());
    }
}
