/*
 * The settings list of the meeting settings screens. Its host tells it when the screen comes back
 * to the front, and the list shows its rows again, since a setting may have changed meanwhile.
 */
package com.tencent.wemeet.module.settings.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SettingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    @SuppressLint("NotifyDataSetChanged")
    fun onHostResume() {
        adapter?.notifyDataSetChanged()
    }
}
