/*
 * Provides the formatting bar under the rich editor. Every constructor inflates the toolbar layout
 * into this view and binds the bold, unordered-list, ordered-list and complete buttons. Format
 * clicks call into the CalendarRichEditor supplied through setRichEditor and report a count, while
 * updateFormatState highlights buttons from the editor's format state. Child views are looked up
 * through findCachedView and kept in a lazily created map. The complete button hands control back
 * to the hosting CalendarRichEditorActivity.
 */
package com.tencent.wework.enterprise.todo.richeditor

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.enterprise.R
import com.tencent.wework.enterprise.richeditor.CalendarRichEditor
import com.tencent.wework.statistics.SS
import unnamed.Logger2
import unnamed.RichEditorFormatState

class RichEditorToolbar : LinearLayout {
    /**
     * Set by setRichEditor; a format button clicked before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var richEditor: CalendarRichEditor

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initViews()
    }

    /**
     * Created on the first findCachedView call and maps view ids to views found under this
     * toolbar.
     */
    private var cachedViews: HashMap<Int, View?>? = null

    /**
     * Searches the hierarchy only when the map holds nothing for the id. A null result is stored,
     * so the same id is searched again on the next call. The cast to T is unchecked, so asking for
     * the wrong type fails with ClassCastException where the result is used.
     */
    fun <T : View> findCachedView(viewId: Int): T {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        val views = cachedViews!!
        var view = views.get(viewId)
        if (view == null) {
            view = findViewById<View>(viewId)
            views[viewId] = view
        }

        return view as T
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.calendar_richeditor_toolbar_layout, this)
        bindFormatButtons()
    }

    /**
     * The listeners for the layouts that wrap each button only log, so a click on the container
     * does nothing beyond writing a log line.
     */
    private object BoldLayoutClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            Logger2.info("RichEditorToolbar", "layout click")
        }

    }

    private object OrderListLayoutClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            Logger2.info("RichEditorToolbar", "layout click")
        }

    }

    private object UnorderListLayoutClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            Logger2.info("RichEditorToolbar", "layout click")
        }

    }

    /**
     * The icon applies bold through the editor and reports one count; the wrapping layout gets the
     * logging-only listener.
     */
    fun bindBoldButton() {
        findCachedView<ImageView>(R.id.bold).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                richEditor.setBold()
                SS.reportCount(79505673, "dj_jc", 1)
            }
        })
        findCachedView<LinearLayout>(R.id.bold_layout).setOnClickListener(BoldLayoutClickListener)
    }

    object RootClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            Logger2.info("RichEditorToolbar", "layout click")
        }
    }

    fun bindCompleteButton() {
        // This works only when the context is CalendarRichEditorActivity itself; otherwise the as?
        // cast yields null and the click does nothing. It passes false, so IS_ON_FOCUS in the
        // result is false.
        findCachedView<ConfigurableTextView>(R.id.complete).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                val activity = context as? CalendarRichEditorActivity
                activity?.returnResult(false)
            }
        })
        findCachedView<RelativeLayout>(R.id.toolbar_root).setOnClickListener(RootClickListener)
    }

    fun bindOrderListButton() {
        findCachedView<ImageView>(R.id.order_list).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                richEditor.setOrderedList()
                SS.reportCount(79505673, "dj_szxl", 1)
            }
        })
        findCachedView<LinearLayout>(R.id.order_list_layout).setOnClickListener(OrderListLayoutClickListener)
    }

    fun bindUnorderListButton() {
        findCachedView<ImageView>(R.id.unorder__list).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                richEditor.setUnorderedList()
                SS.reportCount(79505673, "dj_dxl", 1)
            }
        })
        findCachedView<LinearLayout>(R.id.unorder__list_layout).setOnClickListener(UnorderListLayoutClickListener)
    }

    /**
     * Each binder finds its views through findCachedView, so this must run after the layout is
     * inflated in initViews.
     */
    fun bindFormatButtons() {
        bindBoldButton()
        bindUnorderListButton()
        bindOrderListButton()
        bindCompleteButton()
    }

    /**
     * A null status leaves the icons unchanged. Active formats get a gray foreground overlay and
     * inactive ones a transparent one. View.setForeground needs API 23, so on older versions the
     * icons never show format state.
     */
    fun updateFormatState(status: RichEditorFormatState?) {
        if (status != null) {
            if (status.isBold()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    findCachedView<ImageView>(R.id.bold).setForeground(WwUtil.getDrawable(R.color.day_night_color_base_gray_010))
                }
            } else if (!status.isBold()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    findCachedView<ImageView>(R.id.bold).setForeground(WwUtil.getDrawable(R.color.transparent))
                }
            }

            if (status.isOrderedList()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    findCachedView<ImageView>(R.id.order_list).setForeground(WwUtil.getDrawable(R.color.day_night_color_base_gray_010))
                }
            } else if (!status.isOrderedList()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    findCachedView<ImageView>(R.id.order_list).setForeground(WwUtil.getDrawable(R.color.transparent))
                }
            }

            if (status.isUnorderedList()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    findCachedView<ImageView>(R.id.unorder__list).setForeground(WwUtil.getDrawable(R.color.day_night_color_base_gray_010))
                }
            } else if (!status.isUnorderedList()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    findCachedView<ImageView>(R.id.unorder__list).setForeground(WwUtil.getDrawable(R.color.transparent))
                }
            }
        }
    }

    /**
     * GONE takes the complete button out of the layout instead of leaving an empty gap.
     */
    fun setCompleteBtnVisibility(isVisible: Boolean) {
        findCachedView<TextView>(R.id.complete).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setRichEditor(editor: CalendarRichEditor) {
        this.richEditor = editor
    }
}
