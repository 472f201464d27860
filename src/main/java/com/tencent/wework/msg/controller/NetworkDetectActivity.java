package com.tencent.wework.msg.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.R;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import unnamed.NetworkDetector;

/** The network check's page: what the last check (NetworkDetector) found, under a top bar with back. */
public class NetworkDetectActivity extends SuperActivity {
    @Override
    public View initLayout(LayoutInflater inflater) {
        QMBaseView base = new QMBaseView(this);
        TextView result = new TextView(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.no_network_wording_padding);
        result.setPadding(padding, padding, padding, padding);
        if (!NetworkDetector.hasResult()) {
            result.setText(R.string.network_detect_running);
        } else if (NetworkDetector.isLastNetworkAvailable()) {
            result.setText(R.string.network_detect_result_ok);
        } else {
            result.setText(R.string.network_unavailable_tips);
        }
        base.addContentView(result);
        base.getTopBar().setButton(1, R.drawable.top_bar_back, 0);
        base.getTopBar().setButton(2, 0, R.string.network_detect_title);
        base.getTopBar().setOnButtonClickedListener((view, id) -> {
            if (id == 1) {
                finish();
            }
        });
        return base;
    }
}
