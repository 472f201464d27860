package com.tencent.wework.msg.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;

/** While an AI bot searches, its reply bubble names what it searches for; once the reply has come, that title goes and the reply shows. */
@RunWith(RobolectricTestRunner.class)
public class AiBotReplyRowTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    @Test
    public void searchingTitleShowsUntilTheReplyComes() {
        ShadowProfile.vid = 9;
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 18585L;
        conversation.getInfo().remoteId = 1858L;
        ConversationEngine.getInstance().addConversation(conversation);
        WwMessage.ExtraAiFlushMsg flush = new WwMessage.ExtraAiFlushMsg();
        flush.searchingTitle = "release notes".getBytes();
        WwMessage.ExtraThinkingMsg thinking = new WwMessage.ExtraThinkingMsg();
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = 0;
        info.content = MessageNano.toByteArray(MessageManager.buildPlainRichMessage(" "));
        info.extraContent = new WwMessage.ExtraContent();
        info.extraContent.setExtension(WwMessage.aiFlushMsg, flush);
        info.extraContent.setExtension(WwMessage.thinkingMsg, thinking);
        info.id = 58L;
        info.remoteId = 5800L;
        info.sender = 778L;
        Message message = Message.NewMessage();
        message.setInfo(info);
        MessageManager.getInstance().updateCacheBatch(18585L, 0, new Message[]{message});

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(18585L), MessageManager.getInstance().getMessageItems2(18585L));
        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(0, null, parent);
        parent.addView(row);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(showsText(row, "release notes"));

        flush.isEnd = true;
        thinking.latestMarkdownResult = "The build is green".getBytes();
        info.content = MessageNano.toByteArray(MessageManager.buildPlainRichMessage("The build is green"));
        message.setInfo(info);
        MessageManager.getInstance().updateCacheBatch(18585L, 0, new Message[]{message});
        adapter.setData(ConversationEngine.getInstance().findItem(18585L), MessageManager.getInstance().getMessageItems2(18585L));
        adapter.getView(0, row, parent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(showsText(row, "release notes"));
        assertTrue(showsText(row, "The build is green"));
    }

    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
