package com.tencent.wework.colleague.controller;

import android.content.Intent;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;

/**
 * The colleague board's post list: which list (all, created or followed posts) its flag says, for
 * the organisation orgVid names, with or without the floating title.
 */
public class ColleaguePostListBaseActivity extends SuperActivity {
    public static final String EXTRA_FLAG = "extra_flag";
    public static final String EXTRA_ORG_VID = "extra_org_vid";
    public static final String EXTRA_SHOW_FLOATING_TITLE = "extra_show_floating_title";

    public static Intent createIntent(int flag, String orgVid) {
        return new Intent(WwUtil.appContext, ColleaguePostListBaseActivity.class)
                .putExtra(EXTRA_FLAG, flag)
                .putExtra(EXTRA_ORG_VID, orgVid);
    }

    public static Intent createIntent(int flag, String orgVid, boolean shouldShowFloatingTitle) {
        return createIntent(flag, orgVid).putExtra(EXTRA_SHOW_FLOATING_TITLE, shouldShowFloatingTitle);
    }
}
