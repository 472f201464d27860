package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;

/**
 * A picture someone sent shows in its row's picture view (the image layout is the row's content;
 * the row failed to bind while it was taken for the whole row), and a tap opens the image viewer
 * on that message.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageRowTest {
    @Test
    public void incomingPictureShowsAndOpensTheViewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.FileMessage image = new WwRichmessage.FileMessage();
        image.url = "/sdcard/photo.jpg".getBytes(StandardCharsets.UTF_8);
        image.width = 300;
        image.height = 200;
        Message message = MessageManager.buildMessageWithContent(14, image);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 7L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListIncomingImageItemView.class, row.getClass());
        MessageListIncomingImageItemView imageRow = (MessageListIncomingImageItemView) row;
        assertNotNull(imageRow.getContentView().findViewById(R.id.picture));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picture's clicks are throttled from the clock's start

        imageRow.getPictureView().performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ShowImageController.class.getName(), opened.getComponent().getClassName());
        assertEquals(item.getLocalId(), opened.getLongExtra("image_message_id", 0));
    }
}
