package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.LocationDataItem;

import java.util.Locale;

/**
 * The page a location message opens: the place's name, its address and its coordinates. The map
 * itself is the device's map app's: tapping the address hands the place to it as a geo: link.
 * The message's conversation, id and chat type and the opener's kind come along in the intent.
 */
public class ShowLocationActivity extends SuperActivity {
    public static final String EXTRA_SESSION_ID = "extra_session_id";
    public static final String EXTRA_MESSAGE_ID = "extra_message_id";
    public static final String EXTRA_CHAT_TYPE = "extra_chat_type";
    public static final String EXTRA_FROM = "extra_from";
    public static final String EXTRA_LOCATION = "extra_location";

    public static void start(Context context, long sessionId, long messageId, int chatType, int from, LocationDataItem location) {
        if (context == null || location == null) {
            return;
        }
        Intent intent = new Intent(context, ShowLocationActivity.class)
                .putExtra(EXTRA_SESSION_ID, sessionId)
                .putExtra(EXTRA_MESSAGE_ID, messageId)
                .putExtra(EXTRA_CHAT_TYPE, chatType)
                .putExtra(EXTRA_FROM, from)
                .putExtra(EXTRA_LOCATION, location);
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LocationDataItem location = (LocationDataItem) getIntent().getSerializableExtra(EXTRA_LOCATION);
        if (location == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView nameView = new TextView(this);
        nameView.setText(location.getName());
        TextView addressView = new TextView(this);
        addressView.setText(location.address);
        addressView.setOnClickListener(v -> {
            Uri geo = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", location.latitude, location.longitude,
                    location.latitude, location.longitude, Uri.encode(location.getName())));
            WwUtil.startActivitySafelyNewTask(this, new Intent(Intent.ACTION_VIEW, geo));
        });
        TextView coordinatesView = new TextView(this);
        coordinatesView.setText(String.format(Locale.US, "%.6f, %.6f", location.latitude, location.longitude));
        root.addView(nameView);
        root.addView(addressView);
        root.addView(coordinatesView);
        setContentView(root);
    }
}
