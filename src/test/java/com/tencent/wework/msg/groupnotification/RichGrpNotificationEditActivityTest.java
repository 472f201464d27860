package com.tencent.wework.msg.groupnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.GroupSettingEngine;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

import unnamed.ViewIds;

/**
 * The rich notice editor shows its editor page; once the page is ready it gets the group's notice, and a
 * published notice is the group's rich notice the next time the editor opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RichGrpNotificationEditActivityTest {
    private static ShadowWebView page(ActivityController<RichGrpNotificationEditActivity> editor) {
        GroupNotificationWebView web = editor.get().findViewById(ViewIds.webView);
        return shadowOf((WebView) web.getView());
    }

    private static ActivityController<RichGrpNotificationEditActivity> open(long conversationId) {
        ActivityController<RichGrpNotificationEditActivity> editor = Robolectric.buildActivity(RichGrpNotificationEditActivity.class,
                RichGrpNotificationEditActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), conversationId)).setup();
        GroupNotificationWebView web = editor.get().findViewById(ViewIds.webView);
        web.invoke("msgLogicReady", "{}", "");
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void pageGetsNoticeAndPublishedNoticeComesBack() {
        Conversation group = Conversation.getTemp();
        group.getInfo().id = 5181L;
        group.getInfo().remoteId = 518L;
        group.getInfo().type = 2;
        group.getInfo().extras = new WwConversation.Extras();
        ConversationEngine.getInstance().addConversation(group);

        ActivityController<RichGrpNotificationEditActivity> editor = open(5181L);
        String html = page(editor).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("window.noticeEditor"));
        assertFalse(html.contains("$language$"));
        // An empty notice opens ready to publish, which asks the editor for its content.
        assertEquals("window.noticeEditor.getContent()", page(editor).getLastEvaluatedJavascript());

        editor.get().sendNotification("<b>Lunch at noon</b>", "Lunch at noon");
        assertTrue(editor.get().isFinishing());
        assertEquals("<b>Lunch at noon</b>",
                new String(GroupSettingEngine.getInstance().getNewNotice().buffer, StandardCharsets.UTF_8));
        editor.pause().stop().destroy();

        ActivityController<RichGrpNotificationEditActivity> again = open(5181L);
        assertTrue(page(again).getLastEvaluatedJavascript().startsWith("window.noticeEditor.setContent(\"<b>Lunch at noon<\\/b>"));
        again.pause().stop().destroy();
    }
}
