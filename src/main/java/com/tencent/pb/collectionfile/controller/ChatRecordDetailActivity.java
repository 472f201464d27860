/*
 * Opens the multi-item favorite detail screen for one chat-record message, and hands the message
 * over through MessageFeatureChecker instead of through the Intent.
 */
package com.tencent.pb.collectionfile.controller;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.msg.api.IMsgItem;

import unnamed.MessageFeatureChecker;

public class ChatRecordDetailActivity extends MyFavoriteItemMultiDetailActivity {

    public static void startDetailActivity(Context context, IMsgItem msgItem) {
        Intent intent = new Intent(context, ChatRecordDetailActivity.class);
        intent.putExtra("image_message_from_type", 7);
        // Stored before startActivity, so the item is already in place when the new activity is
        // launched.
        MessageFeatureChecker.getInstance().setTempMessageItem(msgItem);
        context.startActivity(intent);
    }
}
