/*
 * Shows a font-size picker that starts on the level stored in FontSizeManager and writes every new
 * selection straight back to it. bindView finds the top bar and picker in the inflated root view
 * and registers this fragment as the picker's listener. initView then titles the top bar and
 * preselects the saved level, so it depends on bindView having run first. The top bar's back
 * button closes the fragment.
 */
package com.tencent.wework.setting.controller;

import android.view.LayoutInflater;
import android.view.View;

import cn.crec.wxwork.R;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.setting.views.FontSizeSettingView;

import unnamed.FontSizeManager;
import unnamed.ViewUtils;

public class SettingFontSizeFragment extends SuperFragment implements TopBarView.OnButtonClickedListener, FontSizeSettingView.FontChangeListener {

    /**
     * Both fields stay null until bindView assigns them, and initTopBar and initView dereference
     * them.
     */
    private TopBarView mTopBarView = null;
    private FontSizeSettingView mFontSizeSettingView = null;

    private void initTopBar() {
        this.mTopBarView.setDefaultStyle(R.string.setting_font_size);
        this.mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflated with no parent view, so the layout root is returned without being attached to a
        // container.
        return inflater.inflate(R.layout.setting_font_size_layout, null);
    }

    @Override
    public void bindView() {
        super.bindView();
        this.mTopBarView = (TopBarView) ViewUtils.findView(this.mRootView, com.tencent.qmui.R.id.top_bar_view);
        this.mFontSizeSettingView = (FontSizeSettingView) ViewUtils.findView(this.mRootView, R.id.font_size_setting_view);
        this.mFontSizeSettingView.setFontChangeListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        this.mFontSizeSettingView.setSelectedItem(FontSizeManager.getInstance().getFontLevel());
    }

    @Override
    public void onTopBarViewButtonClicked(View v, int type) {
        // Only type 1 is handled; clicks on any other button type do nothing.
        switch (type) {
            case 1:
                finish();
                break;
        }
    }

    @Override
    public void onFontChanged(int level) {
        FontSizeManager.getInstance().setFontLevel(level);
    }

}
