/* The account card slot that the account module registers with its layout (wm_account_card_view). */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AccountPayInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
