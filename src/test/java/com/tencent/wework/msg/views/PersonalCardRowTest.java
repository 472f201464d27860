package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** A contact card received in a chat (view type 48) shows the contact's name and corp; a card without a corp hides that line. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCardRowTest {
    @Test
    public void cardShowsTheContactsNameAndCorp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListBaseItemView<?> row = (MessageListBaseItemView<?>) MessageListItemViewFactory.create(activity, 48, null);

        WwRichmessage.PersonalCard card = new WwRichmessage.PersonalCard();
        card.name = "Alice".getBytes();
        card.corpName = "Build Corp".getBytes();
        MessageItem item = new MessageItem();
        item.setMessageEntity(card);
        row.bind(null, item);
        assertEquals("Alice", ((TextView) row.findViewById(ViewIds.cardName)).getText().toString());
        assertEquals("Build Corp", ((TextView) row.findViewById(ViewIds.cardTitle)).getText().toString());

        WwRichmessage.PersonalCard plain = new WwRichmessage.PersonalCard();
        plain.name = "Bob".getBytes();
        MessageItem other = new MessageItem();
        other.setMessageEntity(plain);
        row.bind(null, other);
        assertEquals("Bob", ((TextView) row.findViewById(ViewIds.cardName)).getText().toString());
        assertEquals(View.GONE, row.findViewById(ViewIds.cardTitle).getVisibility());
    }
}
