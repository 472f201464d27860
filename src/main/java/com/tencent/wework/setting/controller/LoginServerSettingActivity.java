/*
 * Lets the user enter an intranet and an extranet host/port pair, or fill them from a QR scan, and
 * submits them for server validation. bindView must run before initView, which attaches one shared
 * TextWatcher so every edit re-checks the form and enables the confirm button only when at least
 * one pair is complete. Confirming shows a progress dialog and passes the four values to
 * ServerConfigManager.checkServerConfig. Its answer arrives in mDomainsCallback, which either
 * finishes with a success toast, first opens a company confirmation dialog, or shows an error
 * toast. A scan result comes back through onActivityResult and is parsed into the four fields.
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.crec.wxwork.R;

import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.views.ClearableTextInputEditText;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.login.controller.LoginScannerActivity;
import com.tencent.wework.login.controller.SuperWxAuthActivity;
import com.tencent.wework.login.views.BigTitleView;
import com.tencent.weworklocal.foundation.model.HostInfo;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;

import unnamed.CloudLivePrefs;
import unnamed.DialogUtil;
import unnamed.StringUtil;
import unnamed.ToastUtil;
import unnamed.HostInputUtil;
import unnamed.ViewUtils;
import unnamed.ResUtil;
import unnamed.ServerConfigManager;
import unnamed.ScannedServerInfo;
import unnamed.ColorStateCompat;

public class LoginServerSettingActivity extends SuperWxAuthActivity {

    private TopBarView mTopBarView;

    private ClearableTextInputEditText mIntranetHostInput;
    private ClearableTextInputEditText mIntranetPortInput;
    private ClearableTextInputEditText mExtranetHostInput;
    private ClearableTextInputEditText mExtranetPortInput;
    private QMUIRoundButton mConfirmButton;
    private TextView mScanInputView;
    private BigTitleView mBigTitleView;

    /**
     * Falls back to the application context from ResUtil when the caller passes null, so the
     * intent can still be built without an activity at hand.
     */
    public static Intent obtainIntent(Context context) {
        Context targetContext = context == null ? ResUtil.appContext : context;
        return new Intent(targetContext, LoginServerSettingActivity.class);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(R.layout.local_login_server_setting_layout);
        ResUtil.setStatusBarColor(getWindow(), getTopBarBackgroundColor());
        setLightStatusBarTextColor();
        return null;
    }

    /**
     * 获取TopBar背景颜色
     */
    @Override
    public int getTopBarBackgroundColor() {
        return ColorStateCompat.getColor(this, R.color.qmui_config_color_white);
    }

    private void initTopBar() {
        // 设置topbar背景颜色
        mTopBarView.setDefaultWhiteStyle("");
        // Button slot 1 holds the close icon; the listener below treats a click on type 1 as
        // leaving the screen without submitting anything.
        mTopBarView.setButton(1, R.drawable.top_bar_close_blue, 0);
        // topbar 监听
        mTopBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            @Override
            public void onTopBarViewButtonClicked(View view, int buttonType) {

                if (buttonType == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    public void bindView() {
        // initView dereferences every field assigned here, so this must run first.
        super.bindView();
        mTopBarView = findViewById(com.tencent.qmui.R.id.top_bar_view);
        mBigTitleView = findViewById(R.id.big_login_title_view);
        mIntranetHostInput = findViewById(R.id.intranet_host);
        mIntranetPortInput = findViewById(R.id.intranet_port);
        mExtranetHostInput = findViewById(R.id.extra_net_host);
        mExtranetPortInput = findViewById(R.id.extra_net_port);
        mConfirmButton = findViewById(R.id.confirm_btn);
        mScanInputView = findViewById(R.id.scan_input);
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        mBigTitleView.setMainTitle(ResUtil.getString(R.string.login_setting_type_server_setting));
        // Host fields get a URI keyboard and port fields a numeric one.
        mIntranetHostInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        mIntranetPortInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mExtranetHostInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        mExtranetPortInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        // All four fields share one watcher, so any edit re-evaluates the whole form rather than
        // only the field that changed.
        mIntranetHostInput.addTextChangedListener(mInputWatcher);
        mIntranetPortInput.addTextChangedListener(mInputWatcher);
        mExtranetHostInput.addTextChangedListener(mInputWatcher);
        mExtranetPortInput.addTextChangedListener(mInputWatcher);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog stays up until mDomainsCallback.onDomainsResult dismisses
                // it, whatever the result code.
                showProgress(ResUtil.getString(R.string.common_waiting));
                ServerConfigManager.checkServerConfig(getIntranetHost(), getIntranetPort(),
                        getExtranetHost(), getExtranetPort(),
                        mDomainsCallback);
            }
        });
        // Run once after wiring so the button's initial state matches the fields as the layout
        // opened them.
        updateConfirmBtnStatus();
        mScanInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanned text comes back through onActivityResult.
                LoginScannerActivity.start(LoginServerSettingActivity.this);
            }
        });
    }

    private String getIntranetHost() {
        return mIntranetHostInput.getText().toString();
    }

    /**
     * Port text is converted with StringUtil.parseInt; isInputValid only counts values above zero
     * as a usable port.
     */
    private int getIntranetPort() {
        return StringUtil.parseInt(mIntranetPortInput.getText().toString());
    }

    private String getExtranetHost() {
        return mExtranetHostInput.getText().toString();
    }

    private int getExtranetPort() {
        return StringUtil.parseInt(mExtranetPortInput.getText().toString());
    }

    private void finishWithSuccess() {
        ToastUtil.show(R.string.common_set_success);
        finish();
    }

    /**
     * Overwrites all four fields with the parsed scan values; each setText also fires
     * mInputWatcher.
     */
    public void fillServerInfo(ScannedServerInfo fields) {
        mIntranetHostInput.setText(fields.intranetHost);
        mIntranetPortInput.setText(fields.intranetPort);
        mExtranetHostInput.setText(fields.extranetHost);
        mExtranetPortInput.setText(fields.extranetPort);
    }

    /**
     * Created at construction, so it already exists when initView attaches it; only
     * afterTextChanged does work, recomputing the button state after each edit.
     */
    private TextWatcher mInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateConfirmBtnStatus();
        }
    };

    private void updateConfirmBtnStatus() {
        ViewUtils.setEnabled(mConfirmButton, isInputValid());
    }

    private boolean isInputValid() {
        return (!TextUtils.isEmpty(getIntranetHost()) && getIntranetPort() > 0)
                || (!TextUtils.isEmpty(getExtranetHost()) && getExtranetPort() > 0);
    }

    private void showConfirmDialog(WwLoginKeys.DomainsInfo domainsInfo) {
        // A null result is replaced by an empty DomainsInfo so the three company-name reads below
        // cannot throw.
        if (domainsInfo == null) {
            domainsInfo = new WwLoginKeys.DomainsInfo();
        }
        DialogUtil.showCorpConfirmDialog(this, ResUtil.getString(R.string.dialog_confirm_title),
                ResUtil.getString(R.string.common_ok), ResUtil.getString(R.string.common_cancel),
                domainsInfo.corpAgencyName, domainsInfo.corpName, domainsInfo.corpFullName,
                (dialogInterface, i) -> {
                    // The server is told whether the positive button was pressed before any local
                    // state changes. Cancelling resets HostInfo to empty hosts and zero ports and
                    // keeps the screen open; any other button records the configuration time, sets
                    // entrance type 2 and closes the screen.
                    ServerConfigManager.confirmLogin(i == DialogInterface.BUTTON_POSITIVE);
                    if (i == DialogInterface.BUTTON_NEGATIVE) {
                        HostInfo.setHostInfo("", 0, "", 0);
                    } else {
                        CloudLivePrefs.setServerConfigTime(ResUtil.getCurrentTimeMillis());
                        CloudLivePrefs.setLoginEntranceType(2);
                        finishWithSuccess();
                    }
                });
    }

    public static void startForResult(Context context, Intent intent, int requestCode) {
        // Does nothing for a null intent; otherwise it retargets the caller's intent at this
        // activity, keeping its extras, and adds the popupAnimation flag.
        if (intent != null) {
            intent.setClass(context, LoginServerSettingActivity.class);
            intent.putExtra("popupAnimation", true);
            ResUtil.startActivityForResult(context, requestCode, intent);
        }
    }

    /**
     * Receives the answer to checkServerConfig. On code 0, needConfirmLogin decides between the
     * confirmation dialog and finishing at once with the same bookkeeping as the dialog's accept
     * branch; code 154 shows the no-public-key message, 155 the server-input message, and every
     * other code the generic failure toast.
     */
    private ServerConfigManager.DomainsCallback mDomainsCallback = new ServerConfigManager.DomainsCallback() {
        @Override
        public void onDomainsResult(int errCode, int subErrCode, int extraInfo, WwLoginKeys.DomainsInfo domainsInfo) {
            dismissProgress();
            if (errCode == 0) {
                if (domainsInfo.needConfirmLogin) {
                    showConfirmDialog(domainsInfo);
                } else {
                    CloudLivePrefs.setServerConfigTime(ResUtil.getCurrentTimeMillis());
                    CloudLivePrefs.setLoginEntranceType(2);
                    finishWithSuccess();
                }
            } else {
                switch (errCode) {
                    case 154:
                        ToastUtil.show(R.string.login_config_failed_no_pub_key);
                        break;
                    case 155:
                        ToastUtil.show(R.string.login_config_failed_server_input_error);
                        break;
                    default:
                        ToastUtil.show(R.string.common_set_failed);
                        break;
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1001 is handled, and an empty scan text leaves
        // the fields untouched. The button is refreshed once all four fields have been set.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                String content = data.getStringExtra(LoginScannerActivity.Extras.RESULT_TEXT);
                if (!TextUtils.isEmpty(content)) {
                    ScannedServerInfo fields = HostInputUtil.parseScanResult(content);
                    fillServerInfo(fields);
                    updateConfirmBtnStatus();
                }
            }
        }
    }
}
