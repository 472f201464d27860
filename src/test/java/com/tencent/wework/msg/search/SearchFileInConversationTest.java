package com.tencent.wework.msg.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Searching a chat's files: typing waits half a second, then the matching file is listed and a tap opens its preview. */
@RunWith(RobolectricTestRunner.class)
public class SearchFileInConversationTest {

    private static void sendFile(Conversation conversation, String name) {
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = name.getBytes();
        file.size = 2048;
        Message message = MessageManager.buildMessageWithContent(8, file);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
    }

    @Test
    public void typedKeywordListsMatchingFileAndOpensIt() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 60601L;
        conversation.getInfo().remoteId = 6060L;
        ConversationEngine.getInstance().addConversation(conversation);
        sendFile(conversation, "budget.xlsx");
        sendFile(conversation, "notes.txt");

        Activity activity = Robolectric.buildActivity(ClassifiedSearchActivity.class, ClassifiedSearchActivity.createIntent(
                RuntimeEnvironment.getApplication(), new ClassifiedSearchActivity.Param(60601L))).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_list);
        ((EditText) activity.findViewById(R.id.search_box)).setText("budget");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("budget.xlsx", ((TextView) row.findViewById(R.id.tv_main)).getText().toString());
        row.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
