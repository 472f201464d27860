package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.weworklocal.foundation.logic.Profile;

/** The login corp's approved names: its short name and its full name, as the core holds them. */
public class EnterpriseNameActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {

    public static Intent obtainIntent(Context context) {
        return new Intent(context, EnterpriseNameActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_name_layout);
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar_view);
        topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        topBarView.setOnButtonClickedListener(this);
        Profile profile = Profile.getInstance();
        GrandLogin.CorpBriefInfo brief = profile == null ? null : profile.GetCorpBriefInfo();
        if (brief != null) {
            ((TextView) findViewById(R.id.brief_name)).setText(brief.corpName);
            ((TextView) findViewById(R.id.full_name)).setText(brief.corpFullName);
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 1) {
            finish();
        }
    }
}
