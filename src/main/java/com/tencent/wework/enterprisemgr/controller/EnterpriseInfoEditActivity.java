/*
 * Collects a corp name in an EditText and, when the next button is pressed, stores a new
 * ApplyEnterpriseEntity with that name in EnterpriseManagerEngine. initData reads an optional name
 * extra and the entity currently selected in CorpInfoManager. bindView then initView wire the
 * views. Each edit passes through the text watcher to notifyNameChanged, which enables the next
 * button only for a non-empty name. Touching the root or any top-bar button hides the keyboard,
 * and the back button finishes the activity.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;

import unnamed.ApplyEnterpriseEntity;
import unnamed.CorpInfoManager;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class EnterpriseInfoEditActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {
    public static final String TAG = "EnterpriseInfoEditActivity";

    private TopBarView mTopBarView = null;
    private EditText mEditText = null;
    /**
     * Read from the EXTRA_KEY_ENTERPRISE_NAME extra; it stays null when the extra is absent, as it
     * is when the activity is opened through start.
     */
    private String mEnterpriseName = null;
    private View mRootView = null;
    private TextView mNextBtn = null;
    private ApplyEnterpriseEntity mEnterpriseEntity = null;

    public static class IntentData {
        public static final String EXTRA_KEY_ENTERPRISE_NAME = "extra_key_enterprise_name";
    }

    public static void start(final Context context) {
        context.startActivity(new Intent(context, EnterpriseInfoEditActivity.class));
    }

    /**
     * Only afterTextChanged acts, re-checking the button state once per edit.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            notifyNameChanged(EnterpriseInfoEditActivity.this);
        }
    };

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        if (getIntent() != null) {
            mEnterpriseName = getIntent().getStringExtra(IntentData.EXTRA_KEY_ENTERPRISE_NAME);
        }

        // May be null, when no entity is selected; gotoUploadWorkCardPage then has no earlier
        // values to carry over.
        mEnterpriseEntity = CorpInfoManager.getInstance().getSelectedApplyEnterpriseEntity();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.sdk_enterprisemgr_modify_info_layout);
        return null;
    }

    @Override
    public void bindView() {
        mRootView = findViewById(R.id.enterprise_description_edit_root_view);
        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        mEditText = (EditText) findViewById(R.id.input_corp_name);
        mNextBtn = (TextView) findViewById(R.id.action_btn);
        // The click goes to onClick, which filters by view id.
        mNextBtn.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initRootView();
        initTopView();
        initEditText();
    }

    private void initEditText() {
        mEditText.addTextChangedListener(mTextWatcher);
        // The keyboard opens as soon as the view is set up.
        WwUtil.showSoftInput(mEditText);
    }

    private void initRootView() {
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WwUtil.hideSoftInputFromView(v);
                // Returning false lets the touch carry on to normal handling after the keyboard is
                // hidden.
                return false;
            }
        });
    }

    /**
     * Static bridge from the watcher to the private update; it needs the views of the given
     * activity to be bound already.
     */
    public static void notifyNameChanged(EnterpriseInfoEditActivity activity) {
        activity.updateConfirmBtnStatus();
    }

    /**
     * Enables the button when the typed name is non-empty.
     */
    private void updateConfirmBtnStatus() {
        if (StringUtil.isEmpty(mEditText.getText().toString())) {
            setNextBtnState(false);
        } else {
            setNextBtnState(true);
        }
    }

    private void setNextBtnState(boolean enable) {
        if (enable) {
            mNextBtn.setEnabled(true);
        } else {
            mNextBtn.setEnabled(false);
        }
    }

    private void initTopView() {
        // Slot 1 gets the back icon and slot 2 the title string; clicks on either go to
        // onTopBarViewButtonClicked.
        mTopBarView.setButton(1,
                R.drawable.top_bar_back_normal, 0);
        mTopBarView.setButton(2, 0, R.string.modify_corp_name_str);
        mTopBarView.setOnButtonClickedListener(this);
    }

    private void handleNextBtnClick() {
        String name = mEditText.getText().toString();
        // This check repeats the button rule, so a click can never store an empty name.
        if (StringUtil.isEmpty(name)) {
            return;
        }

        gotoUploadWorkCardPage(name);
    }

    private void gotoUploadWorkCardPage(String strEnterpriseName) {
        // The new entity holds the selected entity's value, if one is selected, followed by the
        // typed name. It is stored in the engine and nothing else is started.
        ApplyEnterpriseEntity enterpriseEntity = new ApplyEnterpriseEntity();
        if (mEnterpriseEntity != null) {
            enterpriseEntity.addValue(mEnterpriseEntity.getValue());
        }
        enterpriseEntity.addValue(strEnterpriseName);

        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyEnterpriseEntity(enterpriseEntity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_btn) {
            handleNextBtnClick();
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int btnID) {
        // The keyboard is hidden for every top-bar button, including ones that do nothing else.
        WwUtil.hideSoftInputFromView(view);
        switch (btnID) {
            // 1: back button on the left
            case 1:
                doBackClicked();
                break;
            default:
                break;
        }
    }

    private void doBackClicked() {
        finish();
    }

    public static class RequsetCode {
        public static final int TRANSFROM_TO_MODIFY_ENTERPRISE_DESCRIPTION = 0x01;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatchEvent(this, event);
    }

    @Override public boolean useNewMode() {
        return TpfEventDispatcher.isNewMode(this);
    }

}
