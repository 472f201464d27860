package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.MessageTextUtil;
import unnamed.StringRes2;

/** A tap on a group notification card copies its summary and says so. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotificationCardTest {
    @Test
    public void tapCopiesTheSummary() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListGroupNotificationInComingView row = new MessageListGroupNotificationInComingView(activity);
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0,
                MessageManager.buildMessageWithContent(570, new RoomDocNoticeProto.RoomDocNotice())));
        row.bind(new ConversationItem(), item);

        row.onItemClicked();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(MessageTextUtil.getPlainText(item.getSummary()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(WwUtil.getString(StringRes2.copySuccess), ShadowToast.getTextOfLatestToast());
    }
}
