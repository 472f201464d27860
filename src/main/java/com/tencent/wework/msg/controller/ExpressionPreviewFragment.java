package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.pb.emoji.storage.EmojiInfoFactory;
import com.tencent.pb.emoji.ui.EmojiGifView;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.contact.api.ISelectFactory;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.MessageID;

import cn.crec.wxwork.R;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * Shows the emoji big and offers to forward it: the forward picker opens for the message, and
 * what it answers comes to onForward.
 */
public class ExpressionPreviewFragment extends SuperFragment {
    /** The emoji shown. */
    public EmojiInfo emotionData;
    /** The message that carries it (its conversation, local and sub id), when it came from one. */
    public MessageID messageLocalId;

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        WwRichmessage.EmotionMessage emotion = null;
        byte[] data = args.getByteArray(ExpressionPreviewAcitivty.EXTRA_EMOTION);
        if (data != null) {
            try {
                emotion = WwRichmessage.EmotionMessage.parseFrom(data);
            } catch (InvalidProtocolBufferNanoException e) {
                emotion = null;
            }
        }
        emotionData = EmojiInfoFactory.fromEmotionMessage(emotion, false);
        messageLocalId = new MessageID(args.getLong(ExpressionPreviewAcitivty.EXTRA_LOCAL_ID), 0,
                args.getLong(ExpressionPreviewAcitivty.EXTRA_SUB_ID));
        messageLocalId.setConversationLocalId(args.getLong(ExpressionPreviewAcitivty.EXTRA_CONVERSATION_ID));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_expression_preview, null);
    }

    @Override
    public void initView() {
        super.initView();
        EmojiGifView emojiView = mRootView.findViewById(R.id.expression_preview_emoji);
        emojiView.setEmojiInfo(emotionData);
        mRootView.findViewById(R.id.expression_preview_forward).setOnClickListener(v -> openForward());
    }

    /** Opens the forward picker for the message; the picker answers to the hosting activity. */
    public void openForward() {
        MK.service(ISelectFactory.class).openSelectForMsgForward(getActivity(), ExpressionPreviewAcitivty.REQUEST_FORWARD,
                messageLocalId.getConversationLocalId(), messageLocalId.getLocalId(), String.valueOf(messageLocalId.getSubId()));
    }

    /** Forwards to what the picker answered; true when it was sent. */
    public boolean onForward(Intent resultIntent) {
        return false;
    }

    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
