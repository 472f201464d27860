/*
 * Shows a single edit field prefilled with an old value, a top bar with back and confirm actions,
 * and an optional tip line and warning icon. The factories copy every setting into public fields,
 * which onCreateView then reads: it inflates the layout and runs initView to set up the top bar,
 * the confirm state, the tips, the input filter and the starting text. Every text change
 * recomputes whether confirm is enabled, which it is only while the text differs from the old
 * value. Confirm checks the text with the callback, then reports the old and new values and marks
 * the edit as confirmed, so that back no longer reports a cancel.
 */
package com.tencent.wework.setting.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.setting.R;

import unnamed.EditTextCallback;
import unnamed.InputFilterBuilder;
import unnamed.Logger5;
import unnamed.NullSafeStrings;
import unnamed.ToastUtil;
import unnamed.ViewMarginUtil;

/**
 * 带编辑框和说明性文字的编辑页面
 */
public class SettingCommonEditTextFragment extends SuperFragment implements TopBarView.OnButtonClickedListener {

    private static final String TAG = "SettingCommonEditTextFragment";

    public static SettingCommonEditTextFragment newInstance(String title, String rightText, int type, EditTextCallback callback) {
        // Passes rightButtonId 0, so the action text goes to button 128, with empty old value and
        // tips and no warning icon.
        return newInstanceWithOptions(title, rightText, 0, "", "", false, type, callback);
    }

    public static SettingCommonEditTextFragment newInstanceWithOptions(String title, String rightText, int rightButtonId, String oldValue, String infoTips, boolean showWarnIcon, int type, EditTextCallback callback) {
        // Values are assigned straight onto the new instance. They must all be set before the
        // fragment's view is created, because onCreateView and initView read them.
        SettingCommonEditTextFragment fragment = new SettingCommonEditTextFragment();
        fragment.title = title;
        fragment.actionText = rightText;
        fragment.actionType = rightButtonId;
        fragment.oldValue = oldValue;
        fragment.infoTips = infoTips;
        fragment.showWarnIcon = showWarnIcon;
        fragment.filterType = type;
        fragment.callback = callback;
        return fragment;
    }

    public TopBarView topBarView = null;
    public EditText editText = null;
    public View warnIcon = null;
    public TextView infoTipsView = null;
    public String title;
    public String actionText;
    /**
     * A value of 1 puts the action text on button 32; any other value puts it on 128. The unused
     * slot gets empty text.
     */
    public int actionType;
    public String oldValue;
    public String infoTips;
    public boolean showWarnIcon;
    public int filterType;
    public EditTextCallback callback;
    /**
     * Set only after a valid confirm, and checked in onBackClick to decide whether onCancel is
     * sent.
     */
    public boolean confirmed = false;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, including the setText(oldValue) in initView.
            notifyTextChanged(SettingCommonEditTextFragment.this);
        }
    };

    public static void notifyTextChanged(SettingCommonEditTextFragment owner) {
        owner.updateConfirmButton();
    }

    public View inflateContentView(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.setting_common_edit_text_fragment_layout, null);
        this.topBarView = (TopBarView) contentView.findViewById(R.id.top_bar_view);
        this.editText = (EditText) contentView.findViewById(R.id.edit_text);
        // The watcher is attached at inflation, so the initial setText in initView already passes
        // through it.
        this.editText.addTextChangedListener(textWatcher);
        this.warnIcon = contentView.findViewById(R.id.ic_warn);
        this.infoTipsView = (TextView) contentView.findViewById(R.id.edit_text_info_tips);

        return contentView;
    }

    public final void setupTopBar() {
        this.topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        this.topBarView.setButton(2, 0, title);
        if (actionType == 1) {
            this.topBarView.setButton(32, 0, actionText);
            this.topBarView.setButton(128, 0, "");
        } else {
            this.topBarView.setButton(32, 0, "");
            this.topBarView.setButton(128, 0, actionText);
        }
        this.topBarView.setOnButtonClickedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateContentView(inflater);
        initView();
        return root;
    }

    @Override
    public void onTopBarViewButtonClicked(View button, int id) {
        // The keyboard is hidden for every button id, including ids the switch ignores.
        WwUtil.hideSoftInput(button);
        switch (id) {
            case 1: {
                onBackClick();
                break;
            }
            case 128:
            case 32: {
                confirmEdit();
                break;
            }
        }
    }

    public final void confirmEdit() {
        // Without a callback, confirm does nothing and confirmed stays false.
        if (null == this.callback) {
            return;
        }
        String newValue = this.editText.getText().toString();
        if (!this.callback.isValid(newValue)) {
            // 不符合要求则提示
            ToastUtil.showToast(this.callback.getInvalidTips(), 1);
            return;
        }
        Logger5.log(TAG, "onConfirmClick old=" , oldValue, " new=", newValue);
        // The fragment passes itself to onConfirm; this method does not close it.
        this.callback.onConfirm(this, oldValue, newValue);
        confirmed = true;
    }

    public final void updateConfirmButton() {
        String text = this.editText.getText().toString();
        // With old value "abc", the text "abc" disables the button and "abcd" enables it.
        boolean canConfirm = !NullSafeStrings.isEqual(oldValue, text);
        if (actionType == 1) {
            this.topBarView.setButtonEnabled(32, canConfirm);
        } else {
            this.topBarView.setButtonEnabled(128, canConfirm);
        }
    }

    @Override
    public void initView() {
        setupTopBar();
        // This runs before the old value is set, while the field is still empty. With old value
        // "abc", confirm starts enabled, and setText then fires the watcher, which disables it.
        updateConfirmButton();
        updateInfoTips();

        EditText editText = this.editText;
        InputFilterBuilder editFilter = InputFilterBuilder.create(new InputFilterBuilder.OnFilterListener() {
            @Override
            public void onFilter(int filterType) {
                Logger5.log(TAG, "mEditText onFilter: ", filterType);
                // Only filter types 1 and 2 show the limit toast; other types are only logged.
                if (filterType == 1
                        || filterType == 2) {
                    ToastUtil.showToastRes(R.string.cloud_disk_file_dir_name_limit, 0);
                }
            }
        });
        // The type must be set before the defaults and build, because it selects the rules the
        // built filters enforce.
        editFilter.setType(filterType);
        editFilter.applyDefaults();
        ViewMarginUtil.setFilters(editText, editFilter.build());
        // The filters are installed first, so Android's setText passes the old value through them
        // as well.
        this.editText.setText(oldValue);

        WwUtil.showSoftInput(this.editText);
    }

    public final void updateInfoTips() {
        // Empty tips hide the line and also clear any earlier text.
        if (NullSafeStrings.isEmpty(infoTips)) {
            this.infoTipsView.setVisibility(View.GONE);
            this.infoTipsView.setText("");
        } else {
            this.infoTipsView.setVisibility(View.VISIBLE);
            this.infoTipsView.setText(infoTips);
        }

        if (showWarnIcon) {
            this.warnIcon.setVisibility(View.VISIBLE);
        } else {
            this.warnIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackClick() {
        // A back press after a successful confirm sends no onCancel.
        if (!confirmed && null != this.callback) {
            Logger5.log(TAG, "onCancel old=" , oldValue);
            this.callback.onCancel(this);
        }
        super.onBackClick();
    }
}
