/*
 * Shows the image held by NameCardImageLoader on a full screen; a click on the root view or a tap
 * reported for the image closes the activity.
 */
package com.tencent.wework.namecard.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.namecard.R;

import unnamed.NameCardImageLoader;
import uk.co.senab.photoview.PhotoViewAttacher;

public class NameCardImageViewActivity extends SuperActivity implements View.OnClickListener {

    public static class ImageViewArgs {
    }


    /**
     * Only sets the target class; the image comes from the loader instance, not from the intent.
     */
    public static Intent createIntent(Context context, NameCardImageViewActivity.ImageViewArgs param) {
        Intent intent = new Intent();
        intent.setClass(context, NameCardImageViewActivity.class);
        return intent;
    }

    @Override
    public void onClick(View v) {
        finish();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_card_image_view);

        findViewById(R.id.root).setOnClickListener(this);
        NameCardImageLoader.getInstance().getBitmap();

        ImageView imageView = (ImageView) findViewById(R.id.image);
        PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        // The bitmap is read from the loader singleton, so it shows whatever image the loader
        // currently holds.
        imageView.setImageBitmap(NameCardImageLoader.getInstance().getBitmap());
        // A tap on the image closes the screen, matching the root click handler.
        attacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
        attacher.update();
    }
}
