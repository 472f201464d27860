package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** A business card shared into a chat (view type 60) shows the card's title and description. */
@RunWith(RobolectricTestRunner.class)
public class NameCardRowTest {
    @Test
    public void sharedCardShowsItsTitleAndDescription() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) MessageListItemViewFactory.create(activity, 60, null);

        LinkMessageProto.LinkMessage link = new LinkMessageProto.LinkMessage();
        link.title = "Alice Chen".getBytes();
        link.description = "Release manager".getBytes();
        WwRichmessage.BusinessCardShareMessage share = new WwRichmessage.BusinessCardShareMessage();
        share.cardId = 42L;
        link.setExtension(LinkMessageProto.cARDSHAREDMESSAGE, share);
        MessageItem item = new MessageItem();
        item.setMessageEntity(link);
        row.bind(null, item);

        assertEquals("Alice Chen", ((TextView) row.findViewById(ViewIds.title)).getText().toString());
        assertEquals("Release manager", ((TextView) row.findViewById(ViewIds.description)).getText().toString());
    }
}
