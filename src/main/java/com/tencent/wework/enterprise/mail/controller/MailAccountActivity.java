package com.tencent.wework.enterprise.mail.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprise.mail.R;

import unnamed.AccountManager;

/** The login user's mail account: its address, and the change of it (the mailbox's address step, func 2). */
public class MailAccountActivity extends SuperActivity {
    private static final int REQUEST_CHANGE = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MailAccountActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mail_account);
        TopBarView topBar = (TopBarView) findViewById(R.id.top_bar_view);
        topBar.setButton(1, R.drawable.svg_topbar_icon_back, (String) null);
        topBar.setButton(2, 0, MailVerifyActivity.getTitleText());
        topBar.setOnButtonClickedListener((view, button) -> {
            if (button == 1) {
                finish();
            }
        });
        findViewById(R.id.mail_account_change).setOnClickListener(v -> MailVerifyActivity.startForResult(this, REQUEST_CHANGE, 2));
        showAddress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            showAddress();
        }
    }

    private void showAddress() {
        ((TextView) findViewById(R.id.mail_account_address)).setText(AccountManager.get().getLoginUserInfo(null).email);
    }
}
