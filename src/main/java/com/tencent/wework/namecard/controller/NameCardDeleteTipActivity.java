/*
 * Shows a static tip screen whose top bar has only a back button; pressing that button (slot 1)
 * finishes the activity.
 */
package com.tencent.wework.namecard.controller;

import android.os.Bundle;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.namecard.R;

public class NameCardDeleteTipActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {

    public TopBarView mTopBarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_card_delete_tip);

        this.mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        // Slot 1 receives the back icon; onTopBarViewButtonClicked checks the same id 1 to close
        // the screen.
        this.mTopBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        this.mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int iD) {
        if (iD != 1) {
            return;
        }
        finish();
    }
}
