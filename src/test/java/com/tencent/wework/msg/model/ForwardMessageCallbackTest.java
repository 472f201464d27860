package com.tencent.wework.msg.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JSAPISendMessageDefine;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.utils.ForwardDialogUtil;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ViewIds;

/**
 * A page's image sent into a chat: the forward dialog opens, and its OK button sends the image.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardMessageCallbackTest {
    @Test
    public void anImageWithAGifCoverIsSentAsItsGif() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        Conversation to = Conversation.getTemp();
        to.getInfo().id = 77311L;
        to.getInfo().remoteId = 77312L;
        ConversationEngine.getInstance().addConversation(to);
        WwConversation.CDNDataInfoList list = new WwConversation.CDNDataInfoList();
        list.info = new WwConversation.CDNDataInfo();
        list.info.bigurl = "0123456789abcdef".getBytes();
        list.info.bigsize = 2048;
        JSAPISendMessageDefine.MsgTypeImage image = new JSAPISendMessageDefine.MsgTypeImage();
        image.pbData = MessageNano.toByteArray(list);
        image.gifUrl = "https://img.example/a.gif";
        image.gifCoverUrl = "https://img.example/a.png";

        new ForwardMessageCallback(image, null, ConversationEngine.getInstance().getConversationItem(77311L),
                Robolectric.buildActivity(Activity.class).setup().get()).onResult(0, "");
        ActivityController<ForwardDialogUtil> dialog = Robolectric.buildActivity(ForwardDialogUtil.class,
                shadowOf(app).getNextStartedActivity()).setup();
        dialog.get().findViewById(ViewIds.okButton).performClick();
        dialog.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        Message[][] stored = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(to, null, 10, true, (code, messages) -> stored[0] = messages);
        assertEquals(29, stored[0][0].getInfo().contentType);
        WwRichmessage.EmotionMessage gif = WwRichmessage.EmotionMessage.parseFrom(stored[0][0].getInfo().content);
        assertEquals("https://img.example/a.gif", new String(gif.url));
        assertEquals("https://img.example/a.png", new String(gif.staticUrl));
    }
}
