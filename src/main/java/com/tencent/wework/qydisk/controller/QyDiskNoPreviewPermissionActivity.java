package com.tencent.wework.qydisk.controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;

import cn.crec.wxwork.R;

/** Tells the user that a disk file may not be previewed (the disk's permission check refused it). */
public class QyDiskNoPreviewPermissionActivity extends SuperActivity {
    private static final String EXTRA_FILE_NAME = "extra_key_file_name";

    public static Intent createIntent(Context context, String fileName) {
        Intent intent = new Intent(context, QyDiskNoPreviewPermissionActivity.class);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        return intent;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_qydisk_no_preview_permission, null);
        setContentView(view);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        TextView name = findViewById(R.id.qydisk_no_preview_file_name);
        name.setText(getIntent().getStringExtra(EXTRA_FILE_NAME));
    }
}
