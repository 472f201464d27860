package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.ShowLocationActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageAdapter;

/** A received location (view type 14) shows the place's name above its map; a tap opens the location page for that message. */
@RunWith(RobolectricTestRunner.class)
public class LocationRowTest {
    @Test
    public void rowShowsThePlaceAndTapOpensTheLocationPage() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 14141L;
        conversation.getInfo().remoteId = 1414L;
        ConversationEngine.getInstance().addConversation(conversation);
        long conversationId = 14141L;
        WwRichmessage.LocationMessage place = new WwRichmessage.LocationMessage();
        place.title = "North Gate".getBytes();
        place.address = "1 Harbour Road".getBytes();
        place.latitude = 22.5;
        place.longitude = 113.9;
        place.zoom = 16;
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = 6;
        info.content = MessageNano.toByteArray(place);
        info.id = 41L;
        info.remoteId = 4100L;
        info.sender = 777L;
        Message message = Message.NewMessage();
        message.setInfo(info);
        MessageManager.getInstance().updateCacheBatch(conversationId, 0, new Message[]{message});
        List<MessageItem> items = MessageManager.getInstance().getMessageItems2(conversationId);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(conversationId), items);
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertTrue(row instanceof MessageListIncomingLocationItemView);
        MessageListLocationContentItemView location = (MessageListLocationContentItemView) ((MessageListBaseItemView<?>) row).getContentView();
        assertEquals("North Gate", ((TextView) location.findViewById(cn.crec.wxwork.R.id.tv_address)).getText().toString());

        location.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ShowLocationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(41L, opened.getLongExtra(ShowLocationActivity.EXTRA_MESSAGE_ID, 0));
        assertEquals("1 Harbour Road", ((com.tencent.wework.msg.api.LocationDataItem) opened.getSerializableExtra(ShowLocationActivity.EXTRA_LOCATION)).address);
    }
}
