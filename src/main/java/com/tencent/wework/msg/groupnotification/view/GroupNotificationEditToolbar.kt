package com.tencent.wework.msg.groupnotification.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.crec.wxwork.R
import com.tencent.wework.msg.groupnotification.GroupNotificationWebView
import com.tencent.wework.msg.groupnotification.RichGrpNotificationEditActivity
import unnamed.ImagePicker
import unnamed.ToolbarState

/**
 * The group notice editor's bar above the keyboard: the formats (bold, numbered and bulleted lists), lit while
 * the text at the cursor has them, and the pictures and files to put into the notice, picked for the editor
 * screen's result.
 */
class GroupNotificationEditToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var activity: Activity? = null
    private var webView: GroupNotificationWebView? = null
    private val formatButtons = LinkedHashMap<String, TextView>()

    init {
        orientation = HORIZONTAL
        addFormat("bold", R.string.notice_editor_bold)
        addFormat("insertOrderedList", R.string.notice_editor_ordered_list)
        addFormat("insertUnorderedList", R.string.notice_editor_unordered_list)
        addButton(R.string.notice_editor_picture) {
            activity?.let {
                ImagePicker.openPicker(it, RichGrpNotificationEditActivity.REQUEST_CODE_ATTACH_IMAGE, null, null, 9, false, 0)
            }
        }
        addButton(R.string.notice_editor_file) {
            activity?.startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE),
                RichGrpNotificationEditActivity.REQUEST_CODE_FILE_SELECT
            )
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setWebView(webView: GroupNotificationWebView) {
        this.webView = webView
    }

    /** Lights the formats that the text at the cursor has. */
    fun updateToolbarState(state: ToolbarState?) {
        for ((name, button) in formatButtons) {
            button.isSelected = state?.activeFormats?.contains(name) == true
        }
    }

    private fun addFormat(name: String, label: Int) {
        formatButtons[name] = addButton(label) { webView?.format(name) }
    }

    private fun addButton(label: Int, onClick: () -> Unit): TextView {
        val button = TextView(context)
        button.setText(label)
        button.gravity = Gravity.CENTER
        button.setPadding(0, 24, 0, 24)
        button.setTextColor(resources.getColorStateList(R.color.notice_editor_button_text, null))
        button.setOnClickListener { onClick() }
        addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return button
    }
}
