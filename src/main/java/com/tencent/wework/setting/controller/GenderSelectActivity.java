/*
 * Shows a two-option gender picker and returns the choice to the activity that started it.
 * initData reads the current value from the launch intent under "extra_key_edit_gender", using 0
 * if it is absent. bindView finds the views, and initView then sets up the top bar and marks the
 * current option. A tap on either row stores 1 or 2 in mGenderValue, updates the check icons and
 * finishes with that value under the same key. The back button calls finish without calling
 * setResult here.
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.TopBarView;

import unnamed.TpfEvent;
import unnamed.DrawableResIds;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutResIds;
import unnamed.ViewIds;
import unnamed.StringResIds;
import unnamed.Logger2;

public class GenderSelectActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {
    public static final String TAG = "GenderSelectActivity";
    private Context mContext;
    private TopBarView mTopBarView = null;


    private CommonItemView mGenderMale = null;
    private CommonItemView mGenderFemale = null;

    private LinearLayout mGenderContainer = null;

    /**
     * Gender code shared by the launch intent, the click handler and the result: 1 for male, 2 for
     * female, and 0 when the intent carries no value.
     */
    private int mGenderValue = 0;


    public final void initGenderItems() {
        mGenderContainer.setVisibility(View.VISIBLE);
        mGenderMale.setContentInfo(WwUtil.getStringRes(StringResIds.gender_male));
        mGenderMale.setTopDividerVisible(true);
        mGenderMale.setBottomDividerVisible(false);
        mGenderMale.setOnClickListener(this);

        mGenderFemale.setContentInfo(WwUtil.getStringRes(StringResIds.gender_female));
        mGenderFemale.setOnClickListener(this);

        // Any value other than 2, including the default 0, puts the check mark on the male row.
        // For example, an intent value of 2 marks female, and a missing value marks male. Only one
        // row's icon is set here.
        if (mGenderValue != 2) {
            mGenderMale.setButtonTwo(WwUtil.getDrawable2(DrawableResIds.icon_selected));
        } else {
            mGenderFemale.setButtonTwo(WwUtil.getDrawable2(DrawableResIds.icon_selected));
        }

    }

    /**
     * Returns the current mGenderValue under the same key initData read, with result code -1
     * (Activity.RESULT_OK), then closes the activity.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("extra_key_edit_gender", mGenderValue);
        setResult(-1, intent);
        finish();
    }


    @Override
    public void bindView() {
        super.bindView();
        this.mTopBarView = (TopBarView) findViewById(ViewIds.top_bar);
        this.mGenderContainer = (LinearLayout) findViewById(ViewIds.gender_container);
        this.mGenderMale = (CommonItemView) findViewById(ViewIds.gender_male);
        this.mGenderFemale = (CommonItemView) findViewById(ViewIds.gender_female);

    }

    /**
     * Called from onClick after mGenderValue is set. A value of 1 marks male and unmarks female,
     * and any other value marks female and unmarks male. It always ends by finishing with the
     * result.
     */
    public void onGenderSelected(int gender) {
        if (gender == 1) {
            this.mGenderMale.setButtonTwo(WwUtil.getDrawable2(DrawableResIds.icon_selected));
            this.mGenderFemale.setButtonTwo(WwUtil.getDrawable2(DrawableResIds.icon_unselected));
        } else {
            this.mGenderFemale.setButtonTwo(WwUtil.getDrawable2(DrawableResIds.icon_selected));
            this.mGenderMale.setButtonTwo(WwUtil.getDrawable2(DrawableResIds.icon_unselected));
        }
        finishWithResult();
    }


    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        mContext = context;
        Intent intent = getIntent();
        if (intent != null) {
            // initGenderItems reads this value, so it has to be set before the items are
            // initialised. Without an intent the field keeps 0.
            this.mGenderValue = intent.getIntExtra("extra_key_edit_gender", 0);
        }
    }

    public final void initTopView() {
        // Button slot 1 holds the back icon, matching the buttonId 1 check in
        // onTopBarViewButtonClicked. Slot 2 shows the title text.
        this.mTopBarView.setButton(1, DrawableResIds.icon_back, 0);
        this.mTopBarView.setButton(2, 0, WwUtil.getStringRes(StringResIds.gender_select_title));
        this.mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        initTopView();

        // Depends on bindView having found the item views and on initData having set mGenderValue.
        initGenderItems();
    }


    // android.view.View.OnClickListener
    @Override
    public void onClick(View clickedView) {
        Logger2.logWithArgs(TAG, "click", clickedView);

        int id = clickedView.getId();
        // A click from any other view leaves mGenderValue unchanged, but onGenderSelected still
        // runs and finishes with the current value.
        if (id == ViewIds.gender_male) {
            mGenderValue = 1;

        } else if (id == ViewIds.gender_female) {
            mGenderValue = 2;

        }
        onGenderSelected(mGenderValue);
    }


    // com.tencent.wework.common.views.TopBarView.OnButtonClickedListener
    @Override
    public void onTopBarViewButtonClicked(View clickedView, int buttonId) {
        // The soft keyboard is hidden before any button handling. Only button 1, the back slot set
        // up in initTopView, does anything further.
        WwUtil.hideSoftInputFromView(clickedView);
        if (buttonId == 1) {
            doBackClicked();
        }
    }

    public final void doBackClicked() {
        finish();
    }


    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(LayoutResIds.activity_gender_select);
        return null;
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}
