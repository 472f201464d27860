package com.tencent.wework.enterprisemgr.controller;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;

/**
 * Shows a picture chosen as the corp's logo beside the corp's name; confirming answers RESULT_OK,
 * going back answers RESULT_CANCELED.
 */
public class PreviewEnterpriseLogoActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_enterprise_logo_layout);
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar_view);
        topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        topBarView.setButton(32, 0, R.string.common_confirm);
        topBarView.setOnButtonClickedListener(this);
        Uri logoUri = getIntent().getParcelableExtra("extra_key_enterprise_logo_uri");
        if (logoUri != null) {
            ((ImageView) findViewById(R.id.preview_logo_image)).setImageURI(logoUri);
        }
        ((TextView) findViewById(R.id.preview_logo_name)).setText(getIntent().getStringExtra("extra_key_enterprise_name"));
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 32) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (which == 1) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
