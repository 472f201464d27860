package com.tencent.wework.qydisk.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversationService;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A document made of forwarded chat messages holds those messages. */
@RunWith(RobolectricTestRunner.class)
public class TocHelperTest {
    @Test
    public void theMessagesAreSavedIntoTheNewDocument() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ForwardMessageProto.DocForwardMessagesWrapper messages = new ForwardMessageProto.DocForwardMessagesWrapper();
        messages.forwardMsgs = new ForwardMessageProto.ForwardMessages();
        MK.service(IQyDisk.class).createDocForMsgList(activity, messages, "", "", "");

        Field records = ShadowConversationService.class.getDeclaredField("sChatRecords");
        records.setAccessible(true);
        assertEquals(1, ((Map<?, ?>) records.get(null)).size());
    }
}
