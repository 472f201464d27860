package com.tencent.wework.customerservice.controller;

import com.tencent.wework.common.controller.CommonActivity;

/**
 * The dashboard's customer filter: it is opened with the followers' range (select_follower_range),
 * select_all and the tags (select_label_range) and ends with them in the same extras.
 */
public class DataDashBoardFliterActivity extends CommonActivity {
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, getIntent());
        super.onBackPressed();
    }
}
