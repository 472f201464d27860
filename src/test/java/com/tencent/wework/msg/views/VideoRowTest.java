package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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

/** A video someone sent shows its length in its row, and a tap on its picture opens the viewer on that video. */
@RunWith(RobolectricTestRunner.class)
public class VideoRowTest {
    @Test
    public void incomingVideoShowsItsLengthAndOpensTheViewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.VideoMessage video = new WwRichmessage.VideoMessage();
        video.videoId = "video-1".getBytes(StandardCharsets.UTF_8);
        video.videoDuration = 65;
        video.size = 2048;
        video.videoWidth = 320;
        video.videoHeight = 240;
        Message message = MessageManager.buildMessageWithContent(5, video);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 8L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListIncomingVideoItemView.class, row.getClass());
        assertEquals("01:05", ((TextView) row.findViewById(R.id.video_duration)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picture's clicks are throttled from the clock's start

        ((MessageListIncomingVideoItemView) row).getPictureView().performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ShowImageController.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("file_contenttype", 0));
    }
}
