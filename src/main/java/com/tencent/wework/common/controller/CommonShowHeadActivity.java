package com.tencent.wework.common.controller;

import android.os.Bundle;
import android.view.View;

import com.tencent.wework.common.views.PhotoImageView;

import cn.crec.wxwork.R;

/**
 * A head image (a member's picture, a corp's logo) at full size, from the url in
 * "extra_key_head_url"; a tap closes it.
 */
public class CommonShowHeadActivity extends SuperActivity {
    public static final String EXTRA_KEY_HEAD_URL = "extra_key_head_url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_show_head_layout);
        PhotoImageView headView = (PhotoImageView) findViewById(R.id.show_head_image);
        headView.setContact(getIntent().getStringExtra(EXTRA_KEY_HEAD_URL));
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
