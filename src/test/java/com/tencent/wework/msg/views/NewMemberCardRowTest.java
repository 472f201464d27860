package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/** A "new member joined" notice (type 64) shows the card's title, the member's name and the notice text. */
@RunWith(RobolectricTestRunner.class)
public class NewMemberCardRowTest {
    @Test
    public void cardShowsTheNewMember() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.RTXNotifyMessage notify = new WwRichmessage.RTXNotifyMessage();
        notify.type = 1008;
        notify.title = "New colleague".getBytes();
        notify.name = "Dana Lee".getBytes();
        notify.content = "joined the team today".getBytes();
        notify.vid = 4242L;
        Message message = MessageManager.buildMessageWithContent(502, notify);
        message.getInfo().id = 64L;
        message.getInfo().remoteId = 6400L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListVirtualInviteNewMemberIncomingItemView.class, row.getClass());
        assertTrue(showsText(row, "New colleague"));
        assertTrue(showsText(row, "Dana Lee"));
        assertTrue(showsText(row, "joined the team today"));
    }

    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
