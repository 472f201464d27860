package com.tencent.wework.friends.controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.friends.R;

import unnamed.AccountManager;
import unnamed.EnterpriseEntity;

/** The signed-in member's card that others add them by: their name and their corp's name. */
public class QRCodeVisitingCardActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, QRCodeVisitingCardActivity.class));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.qrcode_visiting_card);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        TopBarView topBar = (TopBarView) findViewById(R.id.top_bar_view);
        topBar.setButton(1, R.drawable.svg_topbar_icon_back, null);
        topBar.setButton(2, 0, WwUtil.getString(R.string.friends_my_qrcode_card));
        topBar.setOnButtonClickedListener(this);
        ((TextView) findViewById(R.id.visiting_card_name)).setText(AccountManager.getInstance().getLoginUserName());
        EnterpriseEntity corp = EnterpriseService.getInstance().getCurrentEnterpriseEntity();
        ((TextView) findViewById(R.id.visiting_card_corp)).setText(corp == null ? "" : corp.getShortName());
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 1) {
            finish();
        }
    }
}
