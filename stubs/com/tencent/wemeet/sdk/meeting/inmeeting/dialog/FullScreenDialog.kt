/*
 * Stand-in for the meeting engine's full-screen text dialog (com.tencent.wemeet.sdk layer, not
 * available): a screen-filling dialog with a title and a scrolling text; a tap closes it.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class FullScreenDialog(context: Context, title: String, content: String) :
    Dialog(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen) {

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = title; textSize = 17f })
            addView(TextView(context).apply { text = content })
            setOnClickListener { dismiss() }
        }
        setContentView(ScrollView(context).apply { addView(column) },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
