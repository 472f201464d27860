package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.MessageAdapter;
import unnamed.StringRes2;

/** A customer hand-over notice (content 1057) in a chat takes the hand-over row, which shows the hand-over tip. */
@RunWith(RobolectricTestRunner.class)
public class SucceedControlRowTest {
    @Test
    public void handOverNoticeInAChatShowsItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.SucceedControlMsg notice = new WwRichmessage.SucceedControlMsg();
        notice.newCustomer = 11L;
        notice.oldCustomer = 12L;
        Message message = MessageManager.buildMessageWithContent(1057, notice);
        message.getInfo().id = 5701L;
        message.getInfo().sender = 900L;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));

        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListSucceedControlMessageItemView.class, row.getClass());
        assertEquals(WwUtil.formatRes(StringRes2.succeedControlTip, "", "").toString(),
                ((MessageListSucceedControlMessageItemView) row).getContentItemView().getContentTV().getText().toString());
    }
}
