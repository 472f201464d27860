package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.common.list.CommonDataListFragment;
import com.tencent.wework.customerservice.workresignation.vm.GroupDistributedNewOwnerNotifyViewModel;
import com.tencent.wework.customerservice.workresignation.vm.GroupDistributedNewOwnerNotifyViewModel_Param;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.SucceedCardMessageItem;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hand-over card: a group takeover card (content 577, card type 6) shows its text and opens the new owner's list page with the card. */
@RunWith(RobolectricTestRunner.class)
public class SucceedCardItemViewTest {
    @Test
    public void groupTakeoverCardOpensNewOwnerList() {
        WwRichmessage.SucceedCardMsg card = new WwRichmessage.SucceedCardMsg();
        card.catrdType = 6;
        card.title = "Groups handed over".getBytes(StandardCharsets.UTF_8);
        card.content = "3 groups".getBytes(StandardCharsets.UTF_8);
        MessageItem item = MessageItem.buildTemp(577, card);
        assertTrue(item instanceof SucceedCardMessageItem);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListSucceedCardItemView row = new MessageListSucceedCardItemView(activity);
        row.bind(null, item);
        assertEquals("Groups handed over", ((TextView) row.findViewById(R.id.message_list_successed_card_title_view)).getText().toString());

        row.onItemClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupDistributedNewOwnerNotifyViewModel.class.getName(), next.getStringExtra(CommonDataListFragment.KEY_VM_NAME));
        GroupDistributedNewOwnerNotifyViewModel_Param param = next.getParcelableExtra(GroupDistributedNewOwnerNotifyViewModel_Param.KEY);
        assertEquals(6, param.getCardMsg().catrdType);
    }
}
