package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import unnamed.EnterpriseService;
import unnamed.FeatureConfig;

/**
 * The rest page the conversation list's rest bar opens: rest the notifications for the short rest
 * (the server's hours), or end the rest; the choice goes back as "EXTRA_RESET_TIME" (seconds, 0
 * ends it).
 */
public class ConversationRestActivity extends SuperActivity {
    public static final String EXTRA_RESET_TIME = "EXTRA_RESET_TIME";

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ConversationRestActivity.class),
                EnterpriseService.get().getRequestCode_FromHaveARestDialog());
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        QMBaseView base = new QMBaseView(this);
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        int hours = FeatureConfig.getInstance().getShortTimeHour_SettingResetConfig();
        addOption(options, WwUtil.getString(R.string.conversation_rest_hours, hours), hours * 3600);
        addOption(options, WwUtil.getString(R.string.conversation_rest_end), 0);
        base.addContentView(options);
        base.getTopBar().setButton(1, R.drawable.top_bar_back, 0);
        base.getTopBar().setButton(2, 0, R.string.conversation_rest_title);
        base.getTopBar().setOnButtonClickedListener((view, id) -> {
            if (id == 1) {
                finish();
            }
        });
        return base;
    }

    private void addOption(LinearLayout options, String text, int restSeconds) {
        TextView option = new TextView(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.no_network_wording_padding);
        option.setPadding(padding, padding, padding, padding);
        option.setText(text);
        option.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESET_TIME, restSeconds));
            finish();
        });
        options.addView(option);
    }
}
