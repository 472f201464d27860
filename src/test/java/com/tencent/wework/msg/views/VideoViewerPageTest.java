package com.tencent.wework.msg.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowFileService;

import java.io.File;
import java.nio.file.Files;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import unnamed.DialogItem;
import unnamed.MessageAdapter;

/**
 * A video of a chat, opened from its row, shows in the viewer as the video page: the tap on its
 * icon plays the local copy, and its menu saves the video to the phone's gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoViewerPageTest {
    private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
    private ActivityController<ShowImageController> viewer;

    @After
    public void leaveTheChat() {
        if (viewer != null) {
            viewer.pause().stop().destroy();
        }
        JZVideoPlayer.releaseAllVideos();
        ConversationEngine.getInstance().setActiveConversation(0L);
        ShadowFileService.reset();
    }

    /** A video of the chat (on the phone at clip; null: only on the server), in the given state and with the server id given by its offset from its local id (0: none), opened from its row. */
    private ShowVideoViewPagerItemView openFromItsRow(long conversationId, File clip, long remoteIdOffset, int state) throws IOException {
        WwRichmessage.VideoMessage video = new WwRichmessage.VideoMessage();
        video.videoId = "video-7".getBytes(StandardCharsets.UTF_8);
        video.size = CLIP.length;
        if (clip != null) {
            Files.write(clip.toPath(), CLIP);
            video.url = clip.getPath().getBytes(StandardCharsets.UTF_8);
        }
        video.videoDuration = 3;
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = conversationId;
        conversation.getInfo().remoteId = conversationId / 10;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        ConversationEngine.getInstance().setActiveConversation(conversationId);
        Message message = MessageManager.buildMessageWithContent(5, video);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        message.getInfo().remoteId = remoteIdOffset == 0 ? 0 : message.getInfo().id + remoteIdOffset;
        message.getInfo().state = state;
        MessageManager.getInstance().updateCacheBatch(conversationId, 0, new Message[]{message});

        android.app.Activity chat = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(chat);
        adapter.setData(ConversationEngine.getInstance().findItem(conversationId), MessageManager.getInstance().getMessageItems2(conversationId));
        MessageListImageBaseItemView<?> row = (MessageListImageBaseItemView<?>) adapter.getView(0, null, new FrameLayout(chat));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picture's clicks are throttled from the clock's start
        row.getPictureView().performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(chat.getApplication()).getNextStartedActivity();
        viewer = Robolectric.buildActivity(ShowImageController.class, opened).setup();
        ShadowLooper.idleMainLooper();
        return find(viewer.get().getWindow().getDecorView(), ShowVideoViewPagerItemView.class);
    }

    /** The long-press menu of the page's player: the entries' action codes. */
    private static CustomListDialog menuOf(ShowVideoViewPagerItemView page) {
        page.videoPlayer.thumbView.performLongClick();
        return (CustomListDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aChatVideoPlaysInTheViewerAndIsSavedToTheGallery() throws IOException, InterruptedException {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        ShowVideoViewPagerItemView page = openFromItsRow(72731L, clip, 5000L, 2);
        assertNotNull("the video's page is shown", page);
        assertEquals("video-7", page.videoId);
        assertEquals(clip.getPath(), page.videoPath);
        page.downloadIcon.performClick();
        assertEquals(clip.getPath(), JZMediaManager.getCurrentDataSource());
        assertTrue(page.videoPlayer.isCurrentVideoShowing());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CustomListDialog menu = menuOf(page);
        int save = -1;
        for (int i = 0; i < menu.getItems().size(); i++) {
            save = menu.getItems().get(i).type == 1 ? i : save;
        }
        assertTrue("the menu offers saving to the phone", save >= 0);
        menu.performItemClick(save);
        String saved = WwUtil.getStringRes(unnamed.StringRes2.save_to_album_success);
        for (int i = 0; i < 100 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20); // the copy runs in the background, then its toast on the main thread
            ShadowLooper.idleMainLooper();
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4");
        assertEquals(clip.length(), copy.length());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getPath()));
    }

    /** A video not on the phone: its icon's tap downloads it, and the page plays the downloaded copy, which stays. */
    @Test
    public void aVideoNotOnThePhoneIsDownloadedByItsIconAndPlays() throws IOException {
        ShadowFileService.putFile("video-7", CLIP);
        ShowVideoViewPagerItemView page = openFromItsRow(72733L, null, 5000L, 2);
        assertEquals(256, page.getFileState());
        page.downloadIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(257, page.getFileState());
        assertArrayEquals(CLIP, Files.readAllBytes(new File(page.getVideoPath()).toPath()));
        assertEquals(page.getVideoPath(), JZMediaManager.getCurrentDataSource());
    }

    @Test
    public void aVideoThatFailedToSendOffersNoFavourite() throws IOException {
        ShowVideoViewPagerItemView page = openFromItsRow(72732L,
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "failed.mp4"), 0L, 3);
        CustomListDialog menu = menuOf(page);
        assertFalse(menu.getItems().isEmpty());
        for (DialogItem item : menu.getItems()) {
            assertTrue("a failed message offers no favourite", item.type != 2);
        }
        menu.dismiss();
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
