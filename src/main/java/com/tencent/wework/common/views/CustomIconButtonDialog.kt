/*
 * Reuses CustomIconDialog as it is and only swaps in a different layout resource through
 * getLayoutId.
 */
package com.tencent.wework.common.views

import android.content.Context
import unnamed.DialogLayouts

class CustomIconButtonDialog(mContext: Context) : CustomIconDialog(mContext) {

    /**
     * 设置布局
     * @return 布局
     */
    override fun getLayoutId(): Int {
        return DialogLayouts.ww_custom_icon_button_dlg
    }
}
