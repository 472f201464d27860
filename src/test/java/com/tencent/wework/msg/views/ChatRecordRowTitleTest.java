package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.pb.collectionfile.controller.MyFavoriteItemMultiDetailActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/**
 * A colleague's chat record shows in the chat titled with its chat's name and the suffix: "Team chat's chat history";
 * tapped, it opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRecordRowTitleTest {
    @Test
    public void aChatRecordIsTitledWithItsChatsNameAndTheSuffix() {
        ForwardMessageProto.ForwardMessages record = new ForwardMessageProto.ForwardMessages();
        record.messageTitle = "Team chat".getBytes();
        Message message = MessageManager.buildMessageWithContent(4, record);
        message.getInfo().sender = 12345L;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        MessageListReferenceBaseItemView row = (MessageListReferenceBaseItemView) adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("Team chat's chat history", row.getContentView().titleView.getText().toString());
    }

    /** A tap on a chat record's content (the reference view the user sees) opens the record's detail page. */
    @Test
    public void aTapOnAChatRecordOpensItsDetail() {
        ForwardMessageProto.ForwardMessages record = new ForwardMessageProto.ForwardMessages();
        record.messageTitle = "Team chat".getBytes();
        Message message = MessageManager.buildMessageWithContent(4, record);
        message.getInfo().sender = 12345L;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        MessageListReferenceBaseItemView row = (MessageListReferenceBaseItemView) adapter.getView(0, null, new FrameLayout(activity));
        activity.setContentView(row);
        shadowOf(Looper.getMainLooper()).idle();
        Rect content = new Rect();
        row.getContentView().getDrawingRect(content);
        row.offsetDescendantRectToMyCoords(row.getContentView(), content);

        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, content.centerX(), content.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MyFavoriteItemMultiDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
