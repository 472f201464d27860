package com.tencent.wemeet.module.member.view.halfscreen

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The half-screen list of meeting members, under its cover (HalfScreenUserListBinding binds both).
 */
class HalfScreenUserListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
