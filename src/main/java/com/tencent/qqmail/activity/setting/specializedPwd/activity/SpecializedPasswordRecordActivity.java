package com.tencent.qqmail.activity.setting.specializedPwd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.qqmail.fragment.base.BaseFragmentActivity;
import com.tencent.wework.mailplugin.R;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

/**
 * The specialized passwords made for an account (ARG_ACCOUNT_ID), which only the account's mail server keeps: with
 * no mail server here, the list is empty and says so.
 */
public class SpecializedPasswordRecordActivity extends BaseFragmentActivity {
    private static final String ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID";

    public static Intent createIntent(Context context, int accountId) {
        return new Intent(context, SpecializedPasswordRecordActivity.class).putExtra(ARG_ACCOUNT_ID, accountId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMBaseView baseView = initBaseView(this);
        getTopBar().setButton(2, 0, getString(R.string.mailplugin_get_pwd_record));
        TextView empty = new TextView(this);
        empty.setText(R.string.mailplugin_no_pwd_record);
        baseView.addContentView(empty);
    }
}
