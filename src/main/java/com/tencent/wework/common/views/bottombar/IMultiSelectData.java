package com.tencent.wework.common.views.bottombar;

/** One entry picked in a multi-select list, as the bar of picked entries shows it. */
public interface IMultiSelectData {
    CharSequence getDisplayName();
}
