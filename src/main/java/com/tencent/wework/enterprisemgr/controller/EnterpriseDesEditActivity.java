package com.tencent.wework.enterprisemgr.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;

/**
 * Edits the corp's description: the text comes in and, saved, goes back in
 * "extra_key_enterprise_description" with RESULT_OK.
 */
public class EnterpriseDesEditActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    public static final String EXTRA_KEY_ENTERPRISE_DESCRIPTION = "extra_key_enterprise_description";

    private EditText mDescriptionEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_des_edit_layout);
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar_view);
        topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        topBarView.setButton(2, 0, R.string.enterprise_description);
        topBarView.setButton(32, 0, R.string.common_confirm);
        topBarView.setOnButtonClickedListener(this);
        mDescriptionEdit = (EditText) findViewById(R.id.enterprise_description_view);
        mDescriptionEdit.setText(getIntent().getStringExtra(EXTRA_KEY_ENTERPRISE_DESCRIPTION));
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 32) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_KEY_ENTERPRISE_DESCRIPTION,
                    mDescriptionEdit.getText().toString()));
            finish();
        } else if (which == 1) {
            finish();
        }
    }
}
