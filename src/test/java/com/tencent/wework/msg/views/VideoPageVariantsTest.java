package com.tencent.wework.msg.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.msg.api.WechatImageData;
import com.tencent.wework.msg.api.WechatVideoData;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.weworklocal.foundation.nativecore.ShadowFileService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

/** The viewer's video page for a SaaS video (by its id) and for a chat-app video (by its path). */
@RunWith(RobolectricTestRunner.class)
public class VideoPageVariantsTest {
    private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
    private ActivityController<ShowImageController> viewer;

    @After
    public void closeTheViewer() {
        if (viewer != null) {
            viewer.pause().stop().destroy();
        }
        JZVideoPlayer.releaseAllVideos();
        ShadowFileService.reset();
    }

    private <T extends ShowVideoViewPagerItemView> T open(Intent intent, Class<T> page) {
        viewer = Robolectric.buildActivity(ShowImageController.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return find(viewer.get().getWindow().getDecorView(), page);
    }

    /** A SaaS video not on the phone: its icon's tap downloads it by its id, and the page plays the copy. */
    @Test
    public void aSaasVideoIsDownloadedByItsIdAndPlays() {
        ShadowFileService.putFile("saas-video-1", CLIP);
        Application app = RuntimeEnvironment.getApplication();
        ShowVideoViewPagerSaasItemView page = open(ShowImageController.obtainIntentForVideoWithDelete(app, null,
                "saas-video-1", null, null, CLIP.length, CLIP.length, null, 5, 0, null, null, null, false, true, true),
                ShowVideoViewPagerSaasItemView.class);
        assertNotNull("a SaaS video gets the SaaS page", page);
        assertEquals(256, page.getFileState());
        page.downloadIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(257, page.getFileState());
        assertEquals(page.getVideoPath(), JZMediaManager.getCurrentDataSource());
    }

    /** A chat-app video shared into a chat, already on the phone: its page goes by the video's path and plays (its copy of) it. */
    @Test
    public void aChatAppVideoOnThePhonePlaysFromItsPath() throws IOException {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wechat.mp4");
        Files.write(clip.toPath(), CLIP);
        WechatVideoData video = new WechatVideoData();
        video.wechatImageData = new WechatImageData();
        video.wechatImageData.url = "https://cdn.example.com/cover.jpg";
        ShowImageController.startActivityByWechatVideo(video.wechatImageData, video, null, null, clip.getPath(), null,
                CLIP.length, CLIP.length, new byte[16], 5, 0, null, null, null, false);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShowWechatVideoViewPagerItemView page = open(intent, ShowWechatVideoViewPagerItemView.class);
        assertNotNull("a chat-app video gets its own page", page);
        assertEquals(257, page.getFileState());
        page.downloadIcon.performClick();
        assertArrayEquals(CLIP, Files.readAllBytes(new File(String.valueOf(JZMediaManager.getCurrentDataSource())).toPath()));
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
