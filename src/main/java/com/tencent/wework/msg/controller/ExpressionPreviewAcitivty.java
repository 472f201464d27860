package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.api.MessageID;

import cn.crec.wxwork.R;
import unnamed.EmotionMessageUtil;

/**
 * The big view of an emoji sent in a chat (MessageListDynamicExpressionBaseItemView opens it),
 * from which it is forwarded. The forward picker answers here and the fragment forwards.
 */
public class ExpressionPreviewAcitivty extends SuperActivity {
    public static final String EXTRA_EMOTION = "extra_key_expression_emotion";
    public static final String EXTRA_CONVERSATION_ID = "extra_key_expression_conversation_id";
    public static final String EXTRA_LOCAL_ID = "extra_key_expression_local_id";
    public static final String EXTRA_SUB_ID = "extra_key_expression_sub_id";
    public static final int REQUEST_FORWARD = 1;

    private ExpressionPreviewFragment fragment;

    public static void startPreview(Context context, EmojiInfo emojiInfo, MessageID messageID) {
        startPreview(context, ExpressionPreviewAcitivty.class, emojiInfo, messageID);
    }

    public static void startPreview(Context context, Class<? extends ExpressionPreviewAcitivty> cls, EmojiInfo emojiInfo, MessageID messageID) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_EMOTION, MessageNano.toByteArray(EmotionMessageUtil.buildEmotionMessage(emojiInfo)));
        if (messageID != null) {
            intent.putExtra(EXTRA_CONVERSATION_ID, messageID.getConversationLocalId());
            intent.putExtra(EXTRA_LOCAL_ID, messageID.getLocalId());
            intent.putExtra(EXTRA_SUB_ID, messageID.getSubId());
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public ExpressionPreviewFragment createFragment() {
        return new ExpressionPreviewPopularizationFragment();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_expression_preview, null);
        setContentView(view);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        fragment = createFragment();
        changeToFragment(fragment, getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FORWARD && resultCode == RESULT_OK && data != null && fragment != null
                && fragment.onForward(data)) {
            finish();
        }
    }
}
