package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.model.MessageManager;

import java.io.File;

import unnamed.StringRes;

/**
 * The picture editor of the image viewer: it shows the picture and sends it, as it stands, to the
 * conversation it came from; the result is OK once it is sent. The drawing tools are not part of
 * this build.
 */
public class ImageEditActivity extends SuperActivity {
    private static final String EXTRA_CONVERSATION = "extra_key_conversation_id";
    private static final String EXTRA_PATH = "extra_key_image_path";

    private ConversationID conversationId;
    private String imagePath;

    public static void startEditActivity(Activity activity, ConversationID conversationId, String imagePath, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ImageEditActivity.class);
        intent.putExtra(EXTRA_CONVERSATION, conversationId);
        intent.putExtra(EXTRA_PATH, imagePath);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, ConversationID conversationId, String imagePath, int requestCode) {
        startEditActivity(activity, conversationId, imagePath, requestCode);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        conversationId = getIntent().getParcelableExtra(EXTRA_CONVERSATION);
        imagePath = getIntent().getStringExtra(EXTRA_PATH);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (imagePath != null && new File(imagePath).isFile()) {
            image.setImageURI(Uri.fromFile(new File(imagePath)));
        }
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button send = new Button(this);
        send.setText(StringRes.send);
        send.setOnClickListener(v -> sendImage());
        root.addView(send, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        return super.initLayout(inflater);
    }

    /** Sends the picture to the conversation; the editor closes with OK when the send was asked. */
    public final void sendImage() {
        boolean sent = conversationId != null && imagePath != null
                && MessageManager.getInstance().sendImageMessage(conversationId.getLocalId(), imagePath, 0, 0, null, null);
        setResult(sent ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
