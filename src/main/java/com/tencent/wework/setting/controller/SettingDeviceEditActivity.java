package com.tencent.wework.setting.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;

/** The device edit screen: a top bar, the name field, its warning icon and tip, bound by SettingDeviceEditActivity_ViewBinding. */
public class SettingDeviceEditActivity extends SuperActivity {
    public TopBarView mTopBarView;
    public EditText mEditText;
    public View mWarnIcon;
    public TextView mTextInfoTips;
}
