/*
 * Lets the user enter a domain, checks it through DomainService, and on success opens
 * SettingAddEntityInputAccountActivity; on failure it shows a tips dialog. The action button is
 * enabled only while the input field holds text. That state is recomputed on every text change and
 * once at setup. initView wires the top bar, title, click and text listeners, so the ButterKnife
 * fields must already be bound in bindView. Whenever the screen finishes, including through the
 * back button, ResUtil's login info is replaced with LoginInfos.create(false).
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.crec.wxwork.R;

import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.views.ClearableTextInputEditText;
import com.tencent.wework.login.views.BigTitleView;

import unnamed.DialogUtil;
import unnamed.StringUtil;
import unnamed.ViewUtils;
import unnamed.LoginInfos;
import unnamed.ResUtil;
import unnamed.DomainService;

public class SettingAddEntityStartActivity extends CommonActivity {

    @BindView(2131296964)
    BigTitleView mBigTitleView;

    @BindView(R.id.save_domain_info_btn)
    QMUIRoundButton mActionButton;

    @BindView(R.id.domain_info_edit_text)
    ClearableTextInputEditText domainInfoInput;

    /**
     * Builds an explicit intent with no extras; the screen needs no input from its caller.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, SettingAddEntityStartActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.setting_add_entity_start_layout;
    }

    @Override
    public void bindView() {
        super.bindView();
        // initView dereferences these bound fields, so binding must happen before it runs or it
        // throws a NullPointerException.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
    }

    @Override
    public void initView() {
        super.initView();
        initTopBarButtons();

        mBigTitleView.setMainTitle(getString(R.string.switch_entity_title));

        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed exactly as typed, with no trimming.
                checkDomain(domainInfoInput.getText().toString());
            }
        });

        domainInfoInput.addTextChangedListener(new TextWatcher() {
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
        // Sets the initial button state, since the watcher only fires on later edits.
        updateActionBtnStatus();
    }

    /**
     * 检查用户输入的域名数据是否正确
     */
    private void checkDomain(String domainInfo) {
        showProgress(getString(R.string.common_waiting));
        // errCode 0 is the only success and opens the account-input screen; any other code shows a
        // dialog. If msg is null or empty, for example errCode 5 with msg "", the generic domain
        // error string is shown instead.
        DomainService.requestDomain(domainInfo, new DomainService.Callback() {
            @Override
            public void onCallback(int errCode, String msg) {
                // The progress indicator is dismissed before branching, so it clears on both
                // success and failure.
                dismissProgress();
                if (errCode == 0) {
                    startActivity(SettingAddEntityInputAccountActivity.getIntent(SettingAddEntityStartActivity.this));
                } else {
                    if (StringUtil.isEmpty(msg)) {
                        msg = getString(R.string.login_org_domain_common_error_tips);
                    }

                    DialogUtil.showDialog(
                            SettingAddEntityStartActivity.this,
                            getString(R.string.common_tips),
                            msg,
                            getString(R.string.common_ok),
                            null
                    );
                }
            }
        });
    }

    private void updateActionBtnStatus() {
        // Empty means zero characters, so a field holding a single space still enables the button.
        boolean enable = !TextUtils.isEmpty(domainInfoInput.getText());
        ViewUtils.setViewEnabled(mActionButton, enable);
    }

    private void initTopBarButtons() {
        getTopBar().setButton(1, R.drawable.top_bar_back_normal, 0);
        // Button 2 only shows text; onTopBarViewButtonClicked ignores its clicks.
        getTopBar().setButton(2, 0, R.string.switch_account_add_account);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int btnType) {
        if (btnType == 1) {
            // Back goes through the overridden finish(), so it also resets the login info.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the reset happens on every path that closes this screen.
        ResUtil.setLoginInfo(LoginInfos.create(false));
    }
}
