package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.MessageAdapter;

/** A sticker (content 29) in a chat takes the sticker row: one's own the outgoing row, another's the incoming row. */
@RunWith(RobolectricTestRunner.class)
public class StickerRowTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    private static Class<?> rowOf(Activity activity, long sender) {
        WwRichmessage.EmotionMessage sticker = new WwRichmessage.EmotionMessage();
        sticker.url = "http://localhost/a.gif".getBytes();
        Message message = MessageManager.buildMessageWithContent(29, sticker);
        message.getInfo().id = 2900L + sender;
        message.getInfo().sender = sender;
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(WwUtil.getFirst(MessageItem.build(1L, 0, message))));
        return adapter.getView(0, null, new FrameLayout(activity)).getClass();
    }

    @Test
    public void stickerInAChatShowsTheStickerRow() {
        ShadowProfile.vid = 7;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(MessageListDynamicExpressionOutgoingItemView.class, rowOf(activity, 7L));
        assertEquals(MessageListDynamicExpressionIncomingItemView.class, rowOf(activity, 900L));
    }
}
