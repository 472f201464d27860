/*
 * The historical meetings screen's body, around the meeting list. While the list is in edit
 * (select) mode, Back leaves edit mode instead of leaving the screen.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class HistoryMeetingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var isEditMode = false

    /** True when Back was used here (edit mode ended). */
    fun onBackPressed(): Boolean {
        if (!isEditMode) return false
        isEditMode = false
        return true
    }
}
