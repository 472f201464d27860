/*
 * Debug click action that asks for a count and then inserts that many generated text messages into
 * one conversation on the current profile. onClick opens a numeric input dialog prefilled with
 * 1000, and its InputCallback parses the count and calls sendMessagesByTimes. That method looks
 * the conversation up asynchronously, and ConversationListCallback then adds each message built by
 * getTextMessage. The static accessors at the end let those separate callback classes reach the
 * private methods.
 */
package com.tencent.wework.setting.controller.debugswitch;

import android.app.Activity;
import android.text.InputType;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.setting.api.ClickDebugItemFactory;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Message;

import java.math.BigInteger;

import unnamed.ColorIds;
import unnamed.DialogUtil2;
import unnamed.StringResIds;

class LocalDebugFlagSettingActivity$203 implements ClickDebugItemFactory.IOnItemClickCallback {
    private static final String MESSAGE_PREFIX = "\u66ae\u8272\u5728\u7a97\u68c2\u95f4\u6d41\u6dcc\uff0c\u91d1\u7b94\u822c\u7684\u94f6\u674f\u53f6\u7c0c\u7c0c\u53e9\u6253\u73bb\u7483\u3002\u892a\u8272\u7684\u98ce\u7a7f\u8fc7\u56de\u5eca\uff0c\u5c06\u6b8b\u9633\u526a\u6210\u7247\u7247\u98de\u7fbd\uff0c\u843d\u5728\u7956\u6bcd\u672a\u7ee3\u5b8c\u7684\u684c\u5e03\u4e0a\u3002\u8336\u70df\u8885\u8885\u5347\u8d77\u65f6\uff0c\u5899\u89d2\u7684\u87cb\u87c0\u7f50\u5ffd\u7136\u4f20\u51fa\u4e09\u5341\u5e74\u524d\u7684\u866b\u9e23\uff0c\u9488\u811a\u7ec6\u5bc6\u7684\u65f6\u5149\u4fbf\u4ece\u6307\u7f1d\u95f4\u6ea2\u51fa\uff0c\u6f2b\u8fc7\u9752\u7816\u4e0a\u659c\u659c\u7684\u6708\u75d5\u3002\u6700\u540e\u4e00\u7247\u843d\u53f6\u6253\u7740\u65cb\u513f\uff0c\u628a\u6574\u4e2a\u79cb\u5929\u7684\u79c1\u8bed\u90fd\u85cf\u8fdb\u4e86\u76b1\u8936\u91cc\u3002text send ";
    private static final String MESSAGE_SUFFIX = " message";
    public final LocalDebugFlagSettingActivity this$0;

    /**
     * Builds a lookup key list holding exactly one key, whose type and remote id are fixed values.
     */
    private LocalJNI.ConversationKeyList getFileAssistantConversationKeyList() {
        LocalJNI.ConversationKeyList localStorage = new LocalJNI.ConversationKeyList();
        localStorage.converationKeyList = new LocalJNI.ConversationKey[1];

        LocalJNI.ConversationKey conversationKey = new LocalJNI.ConversationKey();
        conversationKey.type = 4;
        conversationKey.remoteId = 10006;

        localStorage.converationKeyList[0] = conversationKey;

        return localStorage;
    }

    private Message getTextMessage(int times) {
        // The index comes in zero-based and goes out one-based: index 0 gives MESSAGE_PREFIX + "1"
        // + " message".
        String message = MESSAGE_PREFIX + (times + 1) + MESSAGE_SUFFIX;

        // The text is wrapped inside out: TextMessage bytes become the data of one rich Message,
        // which is the only entry of a RichMessage, whose bytes become the WwMessage content.
        WwRichmessage.TextMessage textMessage = new WwRichmessage.TextMessage();
        textMessage.content = StringUtil.toBytes(message);

        WwRichmessageBase.Message richMessage = new WwRichmessageBase.Message();
        richMessage.data = MessageNano.toByteArray(textMessage);
        richMessage.contentType = 0;

        WwRichmessageBase.RichMessage richMessageBase = new WwRichmessageBase.RichMessage();
        richMessageBase.messages = new WwRichmessageBase.Message[1];
        richMessageBase.messages[0] = richMessage;

        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = 0;
        // The sender is a fixed id, so every inserted message carries the same sender.
        msg.sender = 1688852792312821L;
        msg.content = MessageNano.toByteArray(richMessageBase);
        // Seconds since the epoch, cast to int.
        msg.sendTime = (int) (System.currentTimeMillis() / 1000);
        msg.forceAddUnreadCnt = true;

        // The protobuf message is attached to a fresh local Message, the type addLocalMessage
        // takes.
        Message localMessage = Message.NewMessage();
        localMessage.setInfo(msg);

        return localMessage;
    }

    private void sendMessageToConversationByTimes(final BigInteger times) {
        // Returns before any message is added, since the callback does the inserts once the lookup
        // answers.
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().GetConversationListByKey(getFileAssistantConversationKeyList(), new LocalDebugFlagSettingActivity$203$ConversationListCallback(this, times));
    }

    @Override
    public void onClick(Activity activity) {
        // The dialog asks for numeric input and is prefilled with 1000, and the values 3 and
        // Integer.MAX_VALUE are passed through to DialogUtil2 as given.
        DialogUtil2.showInputDialog(activity, "国密消息插入测试",
                "国密消息插入测试",
                WwUtil.getColorRes(ColorIds.dialogText),
                WwUtil.getStringRes(StringResIds.confirm),
                WwUtil.getStringRes(StringResIds.cancel),
                "国密消息插入测试",
                "1000",
                InputType.TYPE_CLASS_NUMBER, 3, Integer.MAX_VALUE, false, new LocalDebugFlagSettingActivity$203$InputCallback(this));
    }

    public LocalDebugFlagSettingActivity$203(LocalDebugFlagSettingActivity activity) {
        this$0 = activity;
    }

    // Accessors for the callback classes
    public static Message getTextMessageFor(LocalDebugFlagSettingActivity$203 outer, int times) {
        return outer.getTextMessage(times);
    }

    public static void sendMessagesByTimes(LocalDebugFlagSettingActivity$203 outer, BigInteger times) {
        outer.sendMessageToConversationByTimes(times);
    }
}
