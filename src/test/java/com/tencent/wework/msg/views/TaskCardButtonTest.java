package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.SavedDataDelegate;
import unnamed.StringRes2;

import static org.robolectric.Shadows.shadowOf;

/**
 * A task card's reporting button sends the tap to the app's server; with no server the card says the tap failed. A link
 * button shows the name the server gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCardButtonTest {
    @Test
    public void reportingButtonWithoutServerShowsTheFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListIncomingTaskCardItemView row = new MessageListIncomingTaskCardItemView(activity);
        // The message list's adapter hands every row the store of its rows' saved state.
        row.setMessageSavedDataDelegate(new SavedDataDelegate());
        WwRichmessage.API_TaskCard card = new WwRichmessage.API_TaskCard();
        card.title = "Approve leave".getBytes(StandardCharsets.UTF_8);
        card.cardId = 7L;
        WwRichmessage.API_TaskCard_Button button = new WwRichmessage.API_TaskCard_Button();
        button.type = 1;
        button.buttonid = 1L;
        button.buttonname = "agree".getBytes(StandardCharsets.UTF_8);
        button.displacename = "Agree".getBytes(StandardCharsets.UTF_8);
        card.buttons = new WwRichmessage.API_TaskCard_Button[]{button};
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, MessageManager.buildMessageWithContent(46, card)));
        row.bind(null, item);

        row.onButtonClick(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WwUtil.getStringRes(StringRes2.task_card_click_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkButtonShowsItsName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListIncomingTaskCardItemView row = new MessageListIncomingTaskCardItemView(activity);
        row.setMessageSavedDataDelegate(new SavedDataDelegate());
        WwRichmessage.API_TaskCard card = new WwRichmessage.API_TaskCard();
        card.title = "Approve leave".getBytes(StandardCharsets.UTF_8);
        WwRichmessage.API_TaskCard_Button button = new WwRichmessage.API_TaskCard_Button();
        button.type = 2;
        button.buttonname = "Open form".getBytes(StandardCharsets.UTF_8);
        button.url = "https://localhost/form".getBytes(StandardCharsets.UTF_8);
        card.buttons = new WwRichmessage.API_TaskCard_Button[]{button};
        row.bind(null, WwUtil.getFirst(MessageItem.build(1L, 0, MessageManager.buildMessageWithContent(46, card))));

        assertEquals("Open form", ((TextView) row.taskCardView.buttons_view.getChildAt(0)).getText().toString());
    }
}
