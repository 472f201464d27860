package com.tencent.wework.setting.controller.debugswitch;

import android.view.View;

/**
 * Tells a debug list which view type an item takes, and for each type either the layout to
 * inflate or the view to create.
 */
public interface ViewTypeDelegate<T> {
    int getItemViewType(int position, T item);

    boolean usesLayoutId(int viewType);

    int getLayoutId(int viewType);

    View createView(int viewType);
}
