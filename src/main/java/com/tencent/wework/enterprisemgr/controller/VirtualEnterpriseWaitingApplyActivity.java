package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;

import unnamed.EnterpriseEntity;

/**
 * A virtual corp's request under review: mode 1 its work card (to become a real corp), mode 2 its
 * new name; the corp's name is shown with it. Just submitted, the page says the request was sent.
 */
public class VirtualEnterpriseWaitingApplyActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    public static final int MODE_WORK_CARD = 1;
    public static final int MODE_RENAME = 2;
    private static final String EXTRA_KEY_MODE = "extra_key_mode";
    private static final String EXTRA_KEY_CORP_NAME = "extra_key_corp_name";
    private static final String EXTRA_KEY_JUST_SUBMITTED = "extra_key_just_submitted";

    public static Intent getStartIntent(Context context, EnterpriseEntity entity, int mode, boolean justSubmitted) {
        return new Intent(context, VirtualEnterpriseWaitingApplyActivity.class)
                .putExtra(EXTRA_KEY_MODE, mode)
                .putExtra(EXTRA_KEY_CORP_NAME, entity == null ? "" : entity.getShortName())
                .putExtra(EXTRA_KEY_JUST_SUBMITTED, justSubmitted);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtual_enterprise_waiting_apply_layout);
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar_view);
        topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        topBarView.setOnButtonClickedListener(this);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.check_state)).setText(intent.getBooleanExtra(EXTRA_KEY_JUST_SUBMITTED, false)
                ? R.string.enterprise_apply_submitted : R.string.waiting_apply_title);
        ((TextView) findViewById(R.id.check_info)).setText(intent.getIntExtra(EXTRA_KEY_MODE, MODE_WORK_CARD) == MODE_RENAME
                ? R.string.enterprise_waiting_rename : R.string.enterprise_waiting_work_card);
        ((TextView) findViewById(R.id.check_result)).setText(intent.getStringExtra(EXTRA_KEY_CORP_NAME));
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 1) {
            finish();
        }
    }
}
