/*
 * Stand-in for the meeting engine's member search input (com.tencent.wemeet.sdk layer, not
 * available): an input whose hint counts the members, and a cancel button. Starting a search shows
 * and focuses it; each change of the text, a start and a cancel are told to their listeners.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

class RealSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val input = EditText(context)
    private var memberCount = 0
    private var onActivate: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onTextChange: ((String) -> Unit)? = null
    private var quiet = false

    init {
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(Button(context).apply { text = context.getString(android.R.string.cancel); setOnClickListener { cancelSearch() } })
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!quiet) onTextChange?.invoke(s.toString())
            }
        })
        refreshState()
    }

    fun setActivateSearchListener(listener: () -> Unit) {
        onActivate = listener
    }

    fun setCancelSearchListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun setTextChangeListener(listener: (String) -> Unit) {
        onTextChange = listener
    }

    fun startSearch() {
        visibility = View.VISIBLE
        requestSearchFocus()
        onActivate?.invoke()
    }

    fun requestSearchFocus() {
        input.requestFocus()
    }

    fun getSearchWord(): String = input.text.toString()

    /** Sets the key, as if typed. */
    fun updateSearchKey(key: String) {
        input.setText(key)
        input.setSelection(key.length)
    }

    /** Empties the input without telling the text listener, and takes its focus away. */
    fun resetSearch() {
        quiet = true
        input.setText("")
        quiet = false
        input.clearFocus()
    }

    fun cancelSearch() {
        resetSearch()
        onCancel?.invoke()
    }

    fun hideSearch() {
        visibility = View.GONE
    }

    fun updateMemberCount(count: Int) {
        memberCount = count
        refreshState()
    }

    /** Shows the member count in the empty input. */
    fun refreshState() {
        input.hint = "${context.getString(android.R.string.search_go)} ($memberCount)"
    }
}
