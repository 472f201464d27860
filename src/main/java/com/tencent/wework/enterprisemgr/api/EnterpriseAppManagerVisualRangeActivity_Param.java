package com.tencent.wework.enterprisemgr.api;

/**
 * What the visual-range picker is opened with: its title, whether the whole selection may be
 * removed, and whether contacts are chosen on the native contact picker.
 */
public class EnterpriseAppManagerVisualRangeActivity_Param {
    public String mTitle;
    public boolean mAllowRemoveAll;
    public boolean mIsChooseContactNativeImpl;
}
