package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.VoteProtocol;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;

/** A link carrying a vote card shows in the vote row: the vote's title and its options, at most three. */
@RunWith(RobolectricTestRunner.class)
public class VoteCardRowTest {
    private static VoteProtocol.VoteItem option(String name) {
        VoteProtocol.VoteItem item = new VoteProtocol.VoteItem();
        item.itemtype = 0;
        item.itemname = name.getBytes(StandardCharsets.UTF_8);
        return item;
    }

    @Test
    public void voteLinkShowsTitleAndFirstThreeOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoteProtocol.WWVoteCardMsg vote = new VoteProtocol.WWVoteCardMsg();
        vote.info = new VoteProtocol.VoteInfo();
        vote.info.votetitle = "Team lunch".getBytes(StandardCharsets.UTF_8);
        vote.info.items = new VoteProtocol.VoteItem[]{option("Noodles"), option("Dumplings"), option("Salad"), option("Pizza")};
        LinkMessageProto.LinkMessage link = MessageManager.buildLinkMessage("https://example.com/vote", "Team lunch", "", null, null);
        link.setExtension(LinkMessageProto.vOTECRDMESSAGE, vote);
        Message message = MessageManager.buildMessageWithContent(13, link);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 10L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListCollectionVoteIncomingItemView.class, row.getClass());
        assertEquals("Team lunch", ((TextView) row.findViewById(R.id.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_TITLE_ID)).getText().toString());
        assertEquals("Noodles", ((TextView) row.findViewById(R.id.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_OPTION_ID_1)).getText().toString());
        assertEquals("Salad", ((TextView) row.findViewById(R.id.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_OPTION_ID_3)).getText().toString());
    }
}
