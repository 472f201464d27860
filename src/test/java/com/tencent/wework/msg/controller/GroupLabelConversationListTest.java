package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A label tab's list keeps the conversations tagged with the selected label, and another label whose unread total grew gets a badge. */
@RunWith(RobolectricTestRunner.class)
public class GroupLabelConversationListTest {
    @Test
    public void selectedLabelKeepsItsConversationsAndBadgesAnother() {
        ConversationItem work = item(1, 3);
        ConversationItem family = item(2, 4);
        List<String> events = new ArrayList<>();
        GroupLabelConversationDataListViewModel model = new GroupLabelConversationDataListViewModel();
        model.mListener = new GroupLabelTabController.Listener() {
            @Override public void refreshLabelItem(int label) { }
            @Override public void showLabelBadge(int label) { events.add("show" + label); }
            @Override public void hideLabelBadge(int label) { events.add("hide" + label); }
        };
        model.setCategory(2);
        model.setSelectedLabel(1);

        List<ConversationItem> shown = model.filterConversations(Arrays.asList(work, family));

        assertEquals(Arrays.asList(work), shown);
        assertTrue(events.toString(), events.contains("show2") && events.contains("hide0") && !events.contains("show1"));
    }

    private static ConversationItem item(int label, int unread) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().localExtras = new WwConversation.LocalExtras();
        conversation.getInfo().localExtras.extendSystemTagids = new int[]{label};
        ConversationItem item = ConversationItem.createAndUpdate(conversation);
        item.unreadCount = unread;
        return item;
    }
}
