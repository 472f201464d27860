/*
 * Builds the audience comment input bar: an emoji-capable text field capped at 500 characters,
 * plus an emoji button. Submissions and emoji-panel requests go to a single EditorListener. The
 * hardware Enter key and the keyboard's Send action share one path: read the text through
 * getInput, pass it to the listener, then clear the field. Every child lookup goes through
 * findCachedView.
 */
package com.tencent.wework.cloud_live.audience.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import cn.crec.wxwork.R
import com.rockerhieu.emojicon.EmojiconEditText
import com.tencent.wework.common.views.ImageTintView
import java.util.HashMap
import unnamed.ResUtil
import unnamed.StringUtil

class LiveAudienceCommentEditor : FrameLayout {
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Stays null until setEditorListener is called; before then Enter or Send still clears the
     * field but no one is told.
     */
    private var editorListener: EditorListener? = null

    interface EditorListener {
        fun onCommentSubmitted(comment: CharSequence?)
        fun onEmojiToggled(editor: EditText?, showEmojiPanel: Boolean)
    }

    private val sessionId: String = StringUtil.generateSessionId()
    private val TAG = "LiveAudienceCommentEditor"

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.live_room_comment_editor, this)
        val emojiconEditText = findCachedView(R.id.editor_main_input) as EmojiconEditText
        emojiconEditText.addTextChangedListener(mTextWatcher)

        //设置最大输入量
        val etInput = findCachedView(R.id.editor_main_input) as EmojiconEditText
        val lengthfilter = InputFilter.LengthFilter(500)
        // Assigning a new array replaces any filters the layout set, so the 500-character cap is
        // the only filter left.
        etInput.filters = arrayOf(lengthfilter)

        // 点回车发送消息。
        (findCachedView(R.id.editor_main_input) as EmojiconEditText)
            .setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                    !getInput().isNullOrEmpty()) {
                    // getInput returns null for an empty field, so the check above blocks empty
                    // comments; the text is read before setText clears it.
                    editorListener?.onCommentSubmitted(getInput())
                    (findCachedView(R.id.editor_main_input) as EmojiconEditText).setText("", TextView.BufferType.EDITABLE)
                    true
                } else {
                    false
                }
            }

        (findCachedView(R.id.editor_main_input) as EmojiconEditText)
            .imeOptions = EditorInfo.IME_ACTION_SEND or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN

        // 点发送发送消息。
        (findCachedView(R.id.editor_main_input) as EmojiconEditText)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND &&
                    !getInput().isNullOrEmpty()) {
                    // Same submit-and-clear sequence as the Enter key, triggered by the
                    // IME_ACTION_SEND option set on the field.
                    editorListener?.onCommentSubmitted(getInput())
                    (findCachedView(R.id.editor_main_input) as EmojiconEditText).setText("", TextView.BufferType.EDITABLE)
                    true
                } else {
                    false
                }
            }

        // 修改灰色的hint样式。
        (findCachedView(R.id.editor_main_input) as EmojiconEditText)
            .setHintTextColor(ResUtil.getColor(R.color.color_66ffffff_alpha_40))

        (findCachedView(R.id.emoji_button) as ImageTintView).setOnClickListener {
            // Always asks for the panel to be shown; hiding it is up to the listener.
            editorListener?.onEmojiToggled(findCachedView(R.id.editor_main_input) as EmojiconEditText, true)
        }
    }

    fun setEditorListener(editorListener: EditorListener) {
        this.editorListener = editorListener
    }

    private fun onSpannableChanged(spannable: Spannable, start: Int, count: Int): Boolean {
        return false
    }

    /**
     * Maps both a null Editable and a zero-length one to null, so callers test a single case.
     */
    fun getInput(): CharSequence? {
        val name: Editable? = (findCachedView(R.id.editor_main_input) as EmojiconEditText).text
        if (name != null) {
            return if (name.length > 0) name else null
        }
        return null
    }

    fun getEditor(): EditText {
        return findCachedView(R.id.editor_main_input) as EmojiconEditText
    }

    /**
     * Initialized before init() runs, because property initializers finish before a secondary
     * constructor's body, so the watcher is non-null when attached.
     */
    private val mTextWatcher = CommentTextWatcher(this)

    private class CommentTextWatcher(private val mEditor: LiveAudienceCommentEditor) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Falls back to the field's editableText when the callback text is not Spannable; the
            // Boolean from onSpannableChanged is not used here.
            val spannable: Spannable = if (s is Spannable) s
            else (mEditor.findCachedView(R.id.editor_main_input) as EmojiconEditText).editableText
            mEditor.onSpannableChanged(spannable, start, count)
        }
    }

    /**
     * Caches each child by id; a null result is stored but retried on the next call, since null
     * reads as a miss.
     */
    fun findCachedView(id: kotlin.Int): android.view.View? {
        if (null == this.viewCache) {
            this.viewCache = java.util.HashMap()
        }
        var view: android.view.View? = this.viewCache!!.get(id)
        if (null == view) {
            view = this.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
