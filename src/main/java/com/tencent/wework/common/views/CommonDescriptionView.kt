/*
 * A described block of the app's pages: a title line over a body text.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class CommonDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val contentView = TextView(context)

    init {
        orientation = VERTICAL
        titleView.paint.isFakeBoldText = true
        addView(titleView)
        addView(contentView)
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var content: CharSequence?
        get() = contentView.text
        set(value) {
            contentView.text = value
        }
}
