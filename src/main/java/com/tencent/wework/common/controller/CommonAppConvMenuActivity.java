package com.tencent.wework.common.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;

/**
 * The page of an app conversation (one the app itself speaks in, found by its remote id): the
 * app's name as its conversation shows it.
 */
public class CommonAppConvMenuActivity extends SuperActivity {
    public static final String EXTRA_APP_ID = "extra_app_id";

    public static void start(Activity activity, long appId) {
        activity.startActivity(new Intent(activity, CommonAppConvMenuActivity.class).putExtra(EXTRA_APP_ID, appId));
    }

    public static void start(Activity activity, long appId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CommonAppConvMenuActivity.class).putExtra(EXTRA_APP_ID, appId), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConversationItem item = ConversationEngine.getInstance().findItemByRemoteId(getIntent().getLongExtra(EXTRA_APP_ID, 0));
        if (item == null) {
            finish();
            return;
        }
        TextView nameView = new TextView(this);
        nameView.setText(item.getName());
        setContentView(nameView);
    }
}
