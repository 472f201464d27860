package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.msg.controller.MessageListLinkIncomingItemView;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;

/**
 * A shared link someone sent shows in the link row (the link message had no view type of its own,
 * so it fell to the text row) with its title and description, and a tap opens the link in the
 * app's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkRowTest {
    @Test
    public void incomingLinkShowsItsCardAndOpensThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinkMessageProto.LinkMessage link = MessageManager.buildLinkMessage("https://example.com/news", "Quarterly news", "What happened this quarter", null, null);
        Message message = MessageManager.buildMessageWithContent(13, link);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 9L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListLinkIncomingItemView.class, row.getClass());
        assertEquals("Quarterly news", ((TextView) row.findViewById(R.id.message_list_link_title)).getText().toString());
        assertEquals("What happened this quarter", ((TextView) row.findViewById(R.id.message_list_link_description)).getText().toString());

        row.onClick(row.getContentView());
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://example.com/news", opened.getStringExtra("extra_web_url"));
    }
}
