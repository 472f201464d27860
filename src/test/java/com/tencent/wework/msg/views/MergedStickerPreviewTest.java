package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.MultipleMessageExpressionPreviewAcitivty;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/** A tap on a sticker inside a merged picture-and-text message opens the merged messages' sticker preview. */
@RunWith(RobolectricTestRunner.class)
public class MergedStickerPreviewTest {
    private static View findSticker(View view) {
        if (view.getTag() instanceof MessageItem && ((MessageItem) view.getTag()).getEmojiInfo() != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findSticker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void stickerTapOpensMergedStickerPreview() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.EmotionMessage emotion = new WwRichmessage.EmotionMessage();
        emotion.url = "http://stickers.local/smile.gif".getBytes();
        emotion.md5 = "0123456789abcdef".getBytes();
        emotion.width = 120;
        emotion.height = 120;
        ForwardMessageProto.ForwardMessage sticker = new ForwardMessageProto.ForwardMessage();
        sticker.contenttype = 29;
        sticker.setExtension(ForwardMessageProto.eMOTIONMESSAGE, emotion);
        ForwardMessageProto.ForwardMessages merged = new ForwardMessageProto.ForwardMessages();
        merged.isMixedMessage = true;
        merged.messages = new ForwardMessageProto.ForwardMessage[]{sticker};
        Message message = MessageManager.buildMessageWithContent(4, merged);
        message.getInfo().id = 31L;
        message.getInfo().remoteId = 3100L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(0, null, parent);
        parent.addView(row);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        View stickerView = findSticker(row);
        assertNotNull(stickerView);

        long now = SystemClock.uptimeMillis();
        stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MultipleMessageExpressionPreviewAcitivty.class.getName(), started.getComponent().getClassName());
    }
}
