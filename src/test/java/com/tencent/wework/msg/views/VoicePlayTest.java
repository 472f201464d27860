package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import cn.crec.wxwork.R;
import unnamed.MessageAdapter;
import unnamed.VoicePlayerManager;

/**
 * A voice message someone sent plays when its bubble is tapped (the call module, looked up through
 * VoipServices, has no call going on), from the file it was downloaded to; a second tap stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayTest {
    @After
    public void stopPlaying() {
        VoicePlayerManager.getInstance().stopPlay();
    }

    @Test
    public void tappedVoiceMessagePlaysAndASecondTapStopsIt() throws Exception {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 31313L;
        conversation.getInfo().remoteId = 3131L;
        ConversationEngine.getInstance().addConversation(conversation);
        WwRichmessage.FileMessage voice = new WwRichmessage.FileMessage();
        voice.fileId = "voice-file-31".getBytes();
        voice.voiceTime = 3;
        voice.size = 3;
        String path = FileDownloadEngine.getFilePath("voice-file-31", "voice-file-31");
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{1, 2, 3});
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Message message = MessageManager.buildMessageWithContent(16, voice);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        message.getInfo().sender = 888L;
        message.getInfo().remoteId = message.getInfo().id + 5000L; // the server's id, unlike the local one
        MessageManager.getInstance().updateCacheBatch(31313L, 0, new Message[]{message});

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(31313L), MessageManager.getInstance().getMessageItems2(31313L));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListVoiceIncomingItemView.class, row.getClass());
        long localId = message.getInfo().id;

        row.findViewById(R.id.voice_message_content).performClick();
        assertTrue(VoicePlayerManager.getInstance().isVoiceMsgPlaying(31313L, localId, 0));

        row.findViewById(R.id.voice_message_content).performClick();
        assertFalse(VoicePlayerManager.getInstance().isPlaying());
    }
}
