package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.weworklocal.foundation.callback.SetUserEmailCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import unnamed.ToastUtil;

/**
 * Claims a virtual corp by its mail: the core sends a check mail to the address given; once sent,
 * the waiting page for that address opens.
 */
public class VirtualEnterpriseClaimCheckMailActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private static final String EXTRA_KEY_FROM = "extra_key_from";

    private EditText mMailEdit;

    public static void start(Context context, int from) {
        context.startActivity(new Intent(context, VirtualEnterpriseClaimCheckMailActivity.class).putExtra(EXTRA_KEY_FROM, from));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtual_enterprise_claim_check_mail_layout);
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar_view);
        topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        topBarView.setOnButtonClickedListener(this);
        mMailEdit = (EditText) findViewById(R.id.claim_mail_edit);
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCheckMail(mMailEdit.getText().toString().trim());
            }
        });
    }

    private void sendCheckMail(final String mail) {
        if (TextUtils.isEmpty(mail)) {
            return;
        }
        DepartmentService.getDepartmentService().VerifyCorpDefaultMail(mail, new SetUserEmailCallback() {
            @Override
            public void onResult(int errorCode, int action, String errorMessage, String toastMessage) {
                if (errorCode == 0) {
                    VirtualEnterpriseClaimWaitingCheckMailActivity.start(VirtualEnterpriseClaimCheckMailActivity.this, mail);
                    finish();
                } else {
                    ToastUtil.showToast(TextUtils.isEmpty(errorMessage) ? getString(R.string.enterprise_check_mail_fail) : errorMessage);
                }
            }
        });
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 1) {
            finish();
        }
    }
}
