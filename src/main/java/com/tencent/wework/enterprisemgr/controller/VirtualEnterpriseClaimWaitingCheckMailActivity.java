package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.weworklocal.foundation.callback.SetUserEmailCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import unnamed.ToastUtil;

/** The check mail of a virtual corp's claim went to this address; the page can send it again. */
public class VirtualEnterpriseClaimWaitingCheckMailActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private static final String EXTRA_KEY_MAIL = "extra_key_mail";

    public static void start(Context context, String mail) {
        context.startActivity(new Intent(context, VirtualEnterpriseClaimWaitingCheckMailActivity.class).putExtra(EXTRA_KEY_MAIL, mail));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtual_enterprise_claim_waiting_mail_layout);
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar_view);
        topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        topBarView.setOnButtonClickedListener(this);
        final String mail = getIntent().getStringExtra(EXTRA_KEY_MAIL);
        ((TextView) findViewById(R.id.check_info)).setText(getString(R.string.enterprise_check_mail_sent, mail));
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DepartmentService.getDepartmentService().VerifyCorpDefaultMail(mail, new SetUserEmailCallback() {
                    @Override
                    public void onResult(int errorCode, int action, String errorMessage, String toastMessage) {
                        ToastUtil.showToast(errorCode == 0 ? R.string.enterprise_check_mail_resent : R.string.enterprise_check_mail_fail);
                    }
                });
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
