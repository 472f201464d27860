/*
 * Collects a name and password for logging into an additional entity and hands them to the
 * inherited handleAccountLogin. bindView injects the annotated view fields through ButterKnife;
 * initView then sets up the top bar, the title, and two watchers that enable the login button only
 * when both inputs contain text. While the inherited login runs, updateAuthBtnStatus shows or
 * hides a progress dialog.
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.crec.wxwork.R;

import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.views.ClearableTextInputEditText;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.login.controller.SuperWxAuthActivity;
import com.tencent.wework.login.views.BigTitleView;

import unnamed.ViewUtils;
import unnamed.EntitySwitchManager;

public class SettingAddEntityInputAccountActivity extends SuperWxAuthActivity {
    String TAG = "SettingAddEntityInputAccountActivity";
    /**
     * These fields are filled by ButterKnife.bind in bindView through the _ViewBinding class and
     * stay null until then, so initView must run after bindView.
     */
    @BindView(R.id.login_btn)
    QMUIRoundButton mActionButton;
    @BindView(R.id.big_login_title_view)
    BigTitleView mBigTitleView;
    @BindView(R.id.local_login_input_name_view)
    ClearableTextInputEditText nameInput;
    @BindView(R.id.local_login_input_password_view)
    ClearableTextInputEditText passwordInput;
    @BindView(com.tencent.qmui.R.id.top_bar_view)
    TopBarView mTopBarView;


    public static Intent getIntent(Context context) {
        return new Intent(context, SettingAddEntityInputAccountActivity.class);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(R.layout.setting_add_entity_input_layout);
        return null;
    }

    @Override
    public void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Context context, AttributeSet paramAttributeSet) {
        super.initData(context, paramAttributeSet);
    }

    @Override
    public void initView() {
        super.initView();
        setupTopBar();
        mBigTitleView.setMainTitle(getString(R.string.switch_entity_input_title));
        mActionButton.setOnClickListener(view -> onActionClicked(view));
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateActionBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateActionBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Evaluated once up front so the button starts in the state matching the fields as the
        // layout opened them.
        updateActionBtnStatus();
    }

    private void onActionClicked(View view) {
        // The login request is issued first, then EntitySwitchManager is notified of the
        // add-entity login; both happen on every click.
        handleAccountLogin(textOf(nameInput), textOf(passwordInput));
        EntitySwitchManager.getInstance().onAddEntityLogin();
    }

    private String textOf(EditText textV) {
        // A null view yields an empty string instead of throwing.
        if (textV == null) {
            return "";
        }
        return textV.getText().toString();
    }

    private void updateActionBtnStatus() {
        // Both fields must be non-empty; whitespace-only text still counts as filled because
        // TextUtils.isEmpty only checks length.
        ViewUtils.setEnabled(mActionButton,
                !TextUtils.isEmpty(nameInput.getText()) && !TextUtils.isEmpty(passwordInput.getText()));
    }

    private void setupTopBar() {
        mTopBarView.setVisibility(View.VISIBLE);
        mTopBarView.setDefaultStyle("");
        // Slot 1 shows the back arrow; its button background is cleared so only the icon is drawn,
        // and a click on type 1 closes the screen.
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);
        View v = mTopBarView.getButton(1);
        v.setBackgroundResource(0);
        mTopBarView.setOnButtonClickedListener((view, buttonType) -> onTopBarButtonClicked(view, buttonType));
    }

    private void onTopBarButtonClicked(View view, int buttonType) {
        if (buttonType == 1) {
            finish();
        }
    }

    @Override
    public void updateAuthBtnStatus(boolean isDring) {
        // True shows the waiting dialog while a login is in progress; false dismisses it.
        if (isDring) {
            showProgress(getString(R.string.common_waiting));
        } else {
            dismissProgress();
        }
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
