package com.tencent.pb.collectionfile.controller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.api.IMsgItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Several messages shown as one chat record to share to the chat app. Its page (the multi-message
 * detail) waits outside the build (src/pending), so the screen isn't declared yet; the messages
 * are handed over here, not through the intent.
 */
public class MyFavoriteItemMultiDetailForWechatShareActivity extends SuperActivity {
    public static final String EXTRA_CONVERSATION_TYPE = "wechat_share_conversation_type";
    public static List<IMsgItem> sharedMessages = new ArrayList<>();

    public static void start(Context context, List<? extends IMsgItem> messages) {
        start(context, messages, 0);
    }

    public static void start(Context context, List<? extends IMsgItem> messages, int conversationType) {
        sharedMessages = new ArrayList<>(messages);
        try {
            context.startActivity(new Intent(context, MyFavoriteItemMultiDetailForWechatShareActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_CONVERSATION_TYPE, conversationType));
        } catch (ActivityNotFoundException e) {
            sharedMessages = new ArrayList<>();
        }
    }
}
