package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.model.ReadBurnImage;

import java.util.ArrayList;

/** The pictures of a read-and-burn message, one under another, opened from its row; a tap closes it. */
public class ReadBurnOpenImageActivity extends SuperActivity {
    private static final String EXTRA_IMAGES = "extra_key_read_burn_images";

    private ArrayList<ReadBurnImage> images;

    public static Intent createIntent(Context context, ArrayList<ReadBurnImage> images, boolean isSelfSender, MessageID messageID, long conversationLocalId) {
        return new Intent(context, ReadBurnOpenImageActivity.class).putParcelableArrayListExtra(EXTRA_IMAGES, images);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.read_burn_open_image_activity);
        return super.initLayout(inflater);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayout list = (LinearLayout) findViewById(R.id.read_burn_images);
        list.setOnClickListener(v -> finish());
        if (images == null) {
            return;
        }
        for (ReadBurnImage image : images) {
            PhotoImageView view = new PhotoImageView(this);
            view.setAdjustViewBounds(true);
            list.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setImageByFileId(image.fileId, 0, image.aesKey, (int) image.encryptSize, null, image.encryptKey, image.randomKey);
            view.setOnClickListener(v -> finish());
        }
    }
}
