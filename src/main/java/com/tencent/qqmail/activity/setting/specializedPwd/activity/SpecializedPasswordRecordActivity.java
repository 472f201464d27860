package com.tencent.qqmail.activity.setting.specializedPwd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qqmail.fragment.base.BaseFragmentActivity;
import com.tencent.qqmail.model.mail.QMMailManager;
import com.tencent.wework.mailplugin.R;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.SpecializedPasswordResult;

/**
 * The specialized passwords made for an account (ARG_ACCOUNT_ID), newest first: each the session it was made for
 * and when; with none, the page says so.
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
        List<SpecializedPasswordResult> records =
                QMMailManager.sharedInstance().getSpecializedPasswordRecords(getIntent().getIntExtra(ARG_ACCOUNT_ID, 0));
        if (records.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.mailplugin_no_pwd_record);
            baseView.addContentView(empty);
            return;
        }
        List<String> rows = new ArrayList<>();
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        for (SpecializedPasswordResult record : records) {
            rows.add(record.getSessionKey() + "\n" + format.format(new Date(record.getCreateTime())));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        baseView.addContentView(list);
    }
}
