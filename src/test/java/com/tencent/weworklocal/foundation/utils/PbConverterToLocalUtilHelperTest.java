package com.tencent.weworklocal.foundation.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** A message sent for the local core: a quoted chat history keeps its forwarded list under the local core's extension. */
public class PbConverterToLocalUtilHelperTest {
    @Test
    public void quotedChatHistoryMovesToLocalExtension() {
        byte[] title = "Chat history".getBytes(StandardCharsets.UTF_8);
        ForwardMessageProto.ForwardMessages history = new ForwardMessageProto.ForwardMessages();
        history.messageTitle = title;
        ForwardMessageProto.ForwardMessage quoted = new ForwardMessageProto.ForwardMessage();
        quoted.contenttype = 4;
        quoted.setExtension(ForwardMessageProto.fORWARDMESSAGES, history);
        WwMessage.ExtraQuoteMessage quote = new WwMessage.ExtraQuoteMessage();
        quote.message = quoted;
        WwMessage.Message message = new WwMessage.Message();
        message.contentType = 0;
        message.extraContent = new WwMessage.ExtraContent();
        message.extraContent.setExtension(WwMessage.qUOTEMESSAGE, quote);

        WwMessage.Message local = PbConverterToLocalUtilHelper.convertToLocalPbForMessage(message);
        ForwardMessageProto.ForwardMessages moved = local.extraContent.getExtension(WwMessage.qUOTEMESSAGE)
                .message.getExtension(ForwardMessageProto.fORWARDMESSAGESLOCAL);
        assertNotNull("the quoted history under the local extension", moved);
        assertArrayEquals(title, moved.messageTitle);
    }
}
