/*
 * Shows the stored intranet and extranet host/port values in four editable rows and submits edited
 * values for server validation. initView first has initTopBar add a disabled confirm button in
 * top-bar slot 8, then fills the rows from ServerConfigManager. The activity itself serves as the
 * text watcher, the host-row focus listener and the DomainsCallback. Each keystroke re-runs
 * isInputValid to toggle that button, pressing it runs onConfirm, and onDomainsResult finishes the
 * screen, asks for company confirmation, or reports an error. Host text is normalized when a host
 * row loses focus, and the soft keyboard is hidden on pause, on touches the activity handles, and
 * before submitting.
 */
package com.tencent.wework.setting.controller;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.crec.wxwork.R;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.setting.views.CommonEditTextItemView;
import com.tencent.weworklocal.foundation.model.HostInfo;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;

import unnamed.DisplayUtil;
import unnamed.CloudLivePrefs;
import unnamed.DialogUtil;
import unnamed.StringUtil;
import unnamed.ToastUtil;
import unnamed.HostInputUtil;
import unnamed.DebugLog2;
import unnamed.ResUtil;
import unnamed.ServerConfigManager;

/**
 * 本地登录，设置服务器地址
 *
 */
public class ServerSettingActivity extends CommonActivity implements TextWatcher,
        View.OnFocusChangeListener, ServerConfigManager.DomainsCallback {
    /**
     * Assigned in bindView and configured in populateItems; port rows hold text that
     * getIntranetPort and getExtranetPort parse each time they are read.
     */
    private CommonEditTextItemView mIntranetHostItemView;
    private CommonEditTextItemView mIntranetPortItemView;
    private CommonEditTextItemView mExtranetHostItemView;
    private CommonEditTextItemView mExtranetPortItemView;

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_setting_layout;
    }

    protected void initTopBar() {
        getTopBar().setDefaultStyle(R.string.setting_detail_server_setting);
        // Slot 8 is the text OK button; it starts disabled and is turned back on only through
        // onTextChanged.
        getTopBar().setButton(8, 0, ResUtil.getString(R.string.common_ok));
        setConfirmEnabled(false);
    }

    protected final void setConfirmEnabled(boolean enabled) {
        getTopBar().setButtonEnabled(8, enabled);
    }

    protected boolean isInputValid() {
        // At least one host/port pair must be complete: a non-empty host and a port above zero.
        // For example, an empty intranet host with extranet host "h" and port 8080 is valid.
        return (!TextUtils.isEmpty(getIntranetHost()) && getIntranetPort() > 0)
                || (!TextUtils.isEmpty(getExtranetHost()) && getExtranetPort() > 0);
    }

    protected void populateItems(String intranetHost, int intranetPort, String extranetHost, int extranetPort) {
        DebugLog2.d("ServerSettingActivity", "initItemViews",
                "intranetHost", intranetHost,
                "intranetPort", intranetPort,
                "extranetHost", extranetHost,
                "extranetPort", extranetPort);
        // The same 120dp label width is applied to every row so the four inputs line up.
        int labelWidth = DisplayUtil.dp2px(this, 120);
        mIntranetHostItemView.setDividerVisible(true);
        mIntranetHostItemView.setLabelWidth(labelWidth);
        mIntranetHostItemView.setContentEditText(intranetHost);
        mIntranetHostItemView.setContentEditTextHint(getString(R.string.setting_detail_host_hints_setting));
        // The watcher is attached after the initial text is set, so enabling the confirm button is
        // driven by later edits through onTextChanged.
        mIntranetHostItemView.addTextChangedListener(this);
        // Only the two host rows get the focus listener, so port text is never passed to
        // HostInputUtil.normalizeInput.
        mIntranetHostItemView.setOnContentEditorFocusChangeListener(this);

        mIntranetPortItemView.setDividerVisible(false);
        mIntranetPortItemView.setLabelWidth(labelWidth);
        // A stored port of 0 or less is shown as an empty field, so the hint appears instead of
        // "0".
        if (intranetPort > 0) {
            mIntranetPortItemView.setContentEditText(String.valueOf(intranetPort));
        } else {
            mIntranetPortItemView.setContentEditText("");
        }
        mIntranetPortItemView.setContentEditTextHint(getString(R.string.setting_detail_port_hints_setting));
        mIntranetPortItemView.addTextChangedListener(this);

        mExtranetHostItemView.setDividerVisible(true);
        mExtranetHostItemView.setLabelWidth(labelWidth);
        mExtranetHostItemView.setContentEditText(extranetHost);
        mExtranetHostItemView.setContentEditTextHint(getString(R.string.setting_detail_host_hints_setting));
        mExtranetHostItemView.addTextChangedListener(this);
        mExtranetHostItemView.setOnContentEditorFocusChangeListener(this);

        mExtranetPortItemView.setDividerVisible(false);
        mExtranetPortItemView.setLabelWidth(labelWidth);
        if (extranetPort > 0) {
            mExtranetPortItemView.setContentEditText(String.valueOf(extranetPort));
        } else {
            mExtranetPortItemView.setContentEditText("");
        }
        mExtranetPortItemView.setContentEditTextHint(getString(R.string.setting_detail_port_hints_setting));
        mExtranetPortItemView.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Validation runs here on every change; the other two watcher callbacks are left empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setConfirmEnabled(isInputValid());
    }

    protected String getIntranetHost() {
        return mIntranetHostItemView.getContentEditText();
    }

    protected int getIntranetPort() {
        return StringUtil.parseInt(mIntranetPortItemView.getContentEditText());
    }

    protected String getExtranetHost() {
        return mExtranetHostItemView.getContentEditText();
    }

    protected int getExtranetPort() {
        return StringUtil.parseInt(mExtranetPortItemView.getContentEditText());
    }

    protected void onConfirm() {
        // The keyboard is hidden and a progress dialog shown before the request; because this
        // activity is passed as the callback, onDomainsResult receives the answer and dismisses
        // the dialog.
        ResUtil.hideSoftInput(this);
        showProgress(ResUtil.getString(R.string.common_waiting));
        ServerConfigManager.checkServerConfig(getIntranetHost(), getIntranetPort(),
                getExtranetHost(), getExtranetPort(),
                this);
    }

    @Override
    public void onTopBarViewButtonClicked(View topBarView, int buttonId) {
        // The base handler runs first for every button; only id 8 additionally triggers
        // submission.
        super.onTopBarViewButtonClicked(topBarView, buttonId);

        if (buttonId == 8) {
            onConfirm();
        }
    }

    protected void finishWithSuccess() {
        ToastUtil.show(R.string.common_set_success);
        finish();
    }

    @Override
    public void onDomainsResult(int errCode, int subErrCode, int extraInfo, WwLoginKeys.DomainsInfo domainsInfo) {
        // Code 0 either finishes at once after storing the configuration time and entrance type 2,
        // or defers that to the confirmation dialog when needConfirmLogin is set; 154 and 155 get
        // their own toasts and any other code the generic failure message.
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

    @Override
    public void onPause() {
        super.onPause();
        ResUtil.hideSoftInput(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ResUtil.hideSoftInput(this);
        // Touches that reach the activity close the keyboard, then default handling continues
        // unchanged.
        return super.onTouchEvent(event);
    }

    @Override
    public void bindView() {
        // Runs before initView, whose populateItems relies on these four rows being assigned.
        super.bindView();

        mIntranetHostItemView = findViewById(R.id.intranet_host_setting_item_view);
        mIntranetPortItemView = findViewById(R.id.intranet_port_setting_item_view);
        mExtranetHostItemView = findViewById(R.id.extranet_host_setting_item_view);
        mExtranetPortItemView = findViewById(R.id.extranet_port_setting_item_view);
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        // Rows are prefilled from the values ServerConfigManager currently reports.
        populateItems(ServerConfigManager.getIntranetHost(), ServerConfigManager.getIntranetPort(),
                ServerConfigManager.getExtranetHost(), ServerConfigManager.getExtranetPort());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Views that are not EditText are ignored; when a host field loses focus its text is
        // handed to HostInputUtil.normalizeInput.
        if (!(v instanceof EditText)) {
            return;
        }
        if (!hasFocus) {
            EditText editText = (EditText) v;
            HostInputUtil.normalizeInput(editText);
        }
    }

    public void showConfirmDialog(WwLoginKeys.DomainsInfo domainsInfo) {
        if (domainsInfo == null) {
            domainsInfo = new WwLoginKeys.DomainsInfo();
        }
        DialogUtil.showCorpConfirmDialog(this, ResUtil.getString(R.string.dialog_confirm_title),
                ResUtil.getString(R.string.common_ok), ResUtil.getString(R.string.common_cancel),
                domainsInfo.corpAgencyName, domainsInfo.corpName, domainsInfo.corpFullName,
                (dialogInterface, i) -> {
                    // The server learns whether OK was pressed. Cancel clears HostInfo to empty
                    // hosts and zero ports and keeps the screen open, while any other button
                    // stores the setup time and entrance type 2 and finishes with a success toast.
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
}
