/*
 * Stand-in for the meeting engine's member-list search bar (com.tencent.wemeet.sdk layer, not
 * available): an input and a cancel button. Each change of the text is told to its listener (a
 * key set by updateSearchKey too); cancel empties it and tells the cancel listener.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.util.KeyboardUtil

class SearchInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val input = EditText(context)
    private var onTextChange: ((String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var quiet = false

    init {
        input.hint = context.getString(android.R.string.search_go)
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(Button(context).apply { text = context.getString(android.R.string.cancel); setOnClickListener { cancelSearch() } })
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!quiet) onTextChange?.invoke(s.toString())
            }
        })
    }

    fun setTextChangeListener(listener: (String) -> Unit) {
        onTextChange = listener
    }

    fun setCancelSearchListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun getSearchWord(): String = input.text.toString()

    /** Sets the key, as if typed. */
    fun updateSearchKey(key: String) {
        input.setText(key)
        input.setSelection(key.length)
    }

    fun requestSearchFocus() {
        input.requestFocus()
    }

    /** Empties the input without telling the text listener. */
    fun resetSearch() {
        quiet = true
        input.setText("")
        quiet = false
        input.clearFocus()
    }

    fun cancelSearch() {
        resetSearch()
        hideSoftKeyBoard()
        onCancel?.invoke()
    }

    fun showSoftKeyBoard() {
        requestSearchFocus()
        KeyboardUtil.showSoftInput(input)
    }

    fun hideSoftKeyBoard() {
        KeyboardUtil.hideSoftInput(input)
    }
}
