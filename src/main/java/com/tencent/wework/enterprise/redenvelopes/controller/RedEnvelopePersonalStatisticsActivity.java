package com.tencent.wework.enterprise.redenvelopes.controller;

import com.tencent.wework.enterprise.redenvelopes.R;
import com.tencent.wework.setting.controller.TitledSettingActivity;

/**
 * The user's own red envelope records, opened from an envelope's detail: a titled page (the tree
 * gives the records' list no form of its own).
 */
public class RedEnvelopePersonalStatisticsActivity extends TitledSettingActivity {
    @Override
    protected int titleRes() {
        return R.string.red_envelope_personal_statistics;
    }
}
