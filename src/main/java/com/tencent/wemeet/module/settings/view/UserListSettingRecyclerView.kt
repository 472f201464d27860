package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The settings screen's list of the member's normal settings (SettingActivityBinding's ulsrNormalSetting).
 */
class UserListSettingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
