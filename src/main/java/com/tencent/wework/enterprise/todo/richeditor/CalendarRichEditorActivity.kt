/*
 * Hosts a full-screen rich-text editor for calendar content. The caller builds the launch intent
 * with createIntent, initData copies the non-empty extras into fields, and initView loads the HTML
 * into the CalendarRichEditor WebView, wires the RichEditorToolbar to it, focuses it and restores
 * a saved selection. Keyboard-state events, editor toolbar callbacks and format-state changes
 * hide, show or update the toolbar. Every exit path (the minimize button, a long downward swipe
 * and the toolbar's complete button) goes through returnResult, which reads content and selection
 * asynchronously and finishes with RESULT_OK carrying HTML, plain text, selection and a focus
 * flag.
 */
package com.tencent.wework.enterprise.todo.richeditor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.KeyboardListenerRelativeLayout
import com.tencent.wework.enterprise.R
import com.tencent.wework.enterprise.richeditor.CalendarRichEditor
import org.json.JSONObject
import unnamed.MainHandler
import unnamed.RichEditorFormatState
import unnamed.RichEditorJsApiRegistry

class CalendarRichEditorActivity : CommonFloatActivity(), CalendarRichEditor.OnToolBarStateChangeListener,
    CalendarRichEditor.OnPageStateChangedListener, CalendarRichEditor.EditorConfigProvider {
    companion object {
        const val TAG = "CalendarRichEditorActivity"

        /**
         * Request code for starting this editor for a result; 1 shl 12 equals 4096.
         */
        const val RICH_HTML_EDIT_REQUEST_CODE = 1 shl 12

        const val EXTRA_INTENT_RICHHTML_DATA = "EXTRA_INTENT_SCHEDULEDETAIL_DATA"
        const val EXTRA_INTENT_PLAINHTML_DATA = "EXTRA_INTENT_PLAINHTML_DATA"
        const val EXTRA_INTENT_SELECTION_DATA = "EXTRA_INTENT_SELECTION_DATA"

        /**
         * Keys of the result intent built in returnResult; IS_ON_FOCUS is true for the minimize
         * button and the long swipe, and false for the toolbar's complete button.
         */
        const val RICH_HTML_STRING = "RICH_HTML_STRING"
        const val PLAINTEXT_STRING = "PLAINTEXT_STRING"
        const val IS_ON_FOCUS = "IS_ON_FOCUS"
        const val SELECTION_STRING = "SELECTION_STRING"

        /**
         * Null arguments are left out of the intent, so initData keeps the matching field null;
         * empty strings are put in but initData ignores them as well.
         */
        fun createIntent(context: Context, richHtmlStr: String?, plainHtmlStr: String?, selectionStr: String?): Intent {
            val newIntent = Intent()
            newIntent.setClass(context, CalendarRichEditorActivity::class.java)

            if (richHtmlStr != null)
                newIntent.putExtra(EXTRA_INTENT_RICHHTML_DATA, richHtmlStr)
            if (plainHtmlStr != null) {
                newIntent.putExtra(EXTRA_INTENT_PLAINHTML_DATA, plainHtmlStr)
            }
            if (selectionStr != null) {
                newIntent.putExtra(EXTRA_INTENT_SELECTION_DATA, selectionStr)
            }

            return newIntent
        }
    }

    /**
     * Each stays null when its extra was absent or empty, because initData only assigns non-empty
     * values.
     */
    private var richHtmlStr: String? = null
    private var plainTextStr: String? = null
    private var selectionStr: String? = null
    /**
     * Raw screen Y of the last ACTION_DOWN on the WebView, compared on ACTION_UP to measure the
     * vertical drag.
     */
    private var lastEventY = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_calendar_richeditor_layout
    }

    /**
     * An empty extra behaves like a missing one, since only non-empty strings overwrite the
     * fields. The activity also registers itself for the editor's toolbar-visibility and
     * page-state callbacks.
     */
    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        val richhtmlIntent = intent.getStringExtra(EXTRA_INTENT_RICHHTML_DATA)
        if (!richhtmlIntent.isNullOrEmpty()) {
            richHtmlStr = intent.getStringExtra(EXTRA_INTENT_RICHHTML_DATA)
        }
        val plainTextIntent = intent.getStringExtra(EXTRA_INTENT_PLAINHTML_DATA)
        if (!plainTextIntent.isNullOrEmpty()) {
            plainTextStr = intent.getStringExtra(EXTRA_INTENT_PLAINHTML_DATA)
        }
        val selectionIntent = intent.getStringExtra(EXTRA_INTENT_SELECTION_DATA)
        if (!selectionIntent.isNullOrEmpty()) {
            selectionStr = intent.getStringExtra(EXTRA_INTENT_SELECTION_DATA)
        }
        findViewById<CalendarRichEditor>(R.id.webview).setOnToolBarStateChangeListener(this)
        findViewById<CalendarRichEditor>(R.id.webview).setOnPageStateChangedListener(this)
    }

    override fun onToolBarHide() {
        hideToolbar()
    }

    override fun onToolBarShow() {
        showToolbarDelayed()
    }

    /**
     * Two nested asynchronous reads: getContent returns a JSON string whose html and plainText
     * keys are required (JSONObject.getString throws if either is missing), then getSelection
     * supplies the selection string. setResult and finish run only in the inner callback, so all
     * four extras are in the intent before the activity closes; the soft keyboard is hidden
     * between the two reads.
     */
    fun returnResult(isFocusable: Boolean) {
        findViewById<CalendarRichEditor>(R.id.webview).getContent(object : ValueCallback<String> {
            override fun onReceiveValue(value: String) {
                //获取返回值
                var returnAt = Intent()
                val json = JSONObject(value)
                val content = json.getString("html")
                val plainText = json.getString("plainText")
                returnAt.putExtra(RICH_HTML_STRING, content)
                returnAt.putExtra(PLAINTEXT_STRING, plainText)
                returnAt.putExtra(IS_ON_FOCUS, isFocusable)

                WwUtil.hideSoftInput(this@CalendarRichEditorActivity)
                findViewById<CalendarRichEditor>(R.id.webview).getSelection(object : ValueCallback<String> {
                    override fun onReceiveValue(value: String) {
                        returnAt.putExtra(SELECTION_STRING, value)
                        setResult(Activity.RESULT_OK, returnAt)
                        finish()
                    }
                })
            }
        })
    }

    override fun isEditable(): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        bindMinimizeButton()
        val rootView = findViewById<KeyboardListenerRelativeLayout>(R.id.main_layout)
        rootView.setOnKeyboardStateChangedListener(object : KeyboardListenerRelativeLayout.OnKeyboardStateChangedListener {
            override fun onKeyboardStateChanged(stateCode: Int) {
                // Only the low 8 bits of stateCode are compared, so codes are matched as signed
                // bytes; -2 hides the toolbar at once, -3 shows it after a delay, and any other
                // code is ignored.
                when (stateCode.toByte().toInt()) {
                    -2 -> {
                        hideToolbar()
                    }
                    -3 -> {
                        showToolbarDelayed()
                    }
                }
            }
        })

        // Gives the toolbar its editor; the toolbar's format buttons call into that editor, so
        // this must happen before they can be clicked.
        RichEditorJsApiRegistry.register(findViewById<CalendarRichEditor>(R.id.webview), RicherEditorJsApiHolder(findViewById<CalendarRichEditor>(R.id.webview)))
        findViewById<RichEditorToolbar>(R.id.tool_bar).setRichEditor(findViewById<CalendarRichEditor>(R.id.webview))

        // getRichHtml falls back to an empty string when no rich HTML extra was supplied.
        findViewById<CalendarRichEditor>(R.id.webview).setHtml(getRichHtml())
        findViewById<CalendarRichEditor>(R.id.webview).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastEventY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_UP -> {
                        // A positive offset means the finger moved down, since rawY grows
                        // downward. If the two dip2px thresholds come to 80 and 400, a 150-pixel
                        // drag only hides the keyboard, a 500-pixel drag returns the result with
                        // the focus flag true, and drags of 80 or less, or upward, do nothing.
                        val offset = event.rawY.toInt() - lastEventY
                        if (offset < WwUtil.dip2px(200f) && offset > WwUtil.dip2px(40f)) {
                            //短距离下滑，关闭软键盘
                            WwUtil.hideSoftInput(this@CalendarRichEditorActivity)
                        } else if (offset > WwUtil.dip2px(200f)) {
                            returnResult(true)
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the WebView still handles it
                // after this listener has looked at it.
                return false
            }
        })
        if (richHtmlStr.isNullOrEmpty()
            && plainTextStr?.isNotEmpty() == true
        ) {
            findViewById<CalendarRichEditor>(R.id.webview).setText(plainTextStr!!)
        }
        // The view is focused first, then the keyboard is opened, then the editing area inside the
        // page is focused.
        findViewById<CalendarRichEditor>(R.id.webview).requestFocus()
        WwUtil.showSoftInput(findViewById<CalendarRichEditor>(R.id.webview))
        findViewById<CalendarRichEditor>(R.id.webview).focusEditor()

        // The saved selection is restored only when the editor's JSON reports isEmpty as false and
        // a non-empty selection was passed in.
        findViewById<CalendarRichEditor>(R.id.webview).getContent(object : ValueCallback<String> {
            override fun onReceiveValue(value: String) {
                var returnAt = Intent()
                val json = JSONObject(value)
                val content = json.getBoolean("isEmpty")
                if (!content) {
                    if (!selectionStr.isNullOrEmpty()) {
                        findViewById<CalendarRichEditor>(R.id.webview).restoreSelection(selectionStr!!)
                    }
                }
            }
        })
    }

    private fun hideToolbar() {
        val toolbar = findViewById<RichEditorToolbar>(R.id.tool_bar)
        toolbar.setVisibility(View.GONE)

    }

    /**
     * The toolbar reappears 100 ms later through the main handler, while hideToolbar acts at once;
     * a hide that arrives within that window is undone when the runnable runs.
     */
    private fun showToolbarDelayed() {
        MainHandler.postDelayed(object : Runnable {
            override fun run() {
                val toolbar = findViewById<RichEditorToolbar>(R.id.tool_bar)
                toolbar.setVisibility(View.VISIBLE)
            }
        }, 100)
    }

    private fun bindMinimizeButton() {
        findViewById<ImageView>(R.id.top_bar_minimum).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                returnResult(true);
            }
        })
    }

    /**
     * EditorConfigProvider values read by the editor: padding of 0 vertically and 22px
     * horizontally, editable mode, and a toolbar height of 48.
     */
    override fun getContentPadding(): String = "0 22px"
    override fun isReadOnly(): Boolean = false
    override fun onTitleChanged(titleStr: String?) {}
    override fun onContentChanged(content: String?) {}
    override fun onPageLoaded() {}
    override fun getToolbarHeight(): Int {
        return 48
    }

    /**
     * Passes the editor's current bold and list state on, so the toolbar highlights the matching
     * buttons.
     */
    override fun onFormatStateChanged(status: RichEditorFormatState?) {
        //修改ToolBar的加粗和列表的状态
        findViewById<RichEditorToolbar>(R.id.tool_bar).updateFormatState(status)
    }

    override fun getRichHtml(): String = richHtmlStr ?: ""
}
