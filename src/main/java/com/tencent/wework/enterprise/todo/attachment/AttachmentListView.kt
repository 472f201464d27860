/*
 * Shows attachment rows from a fixed pool of six AttachmentView slots in a vertical list, with an
 * add button. init inflates the layout, builds the hidden slots and wires the button;
 * showAttachments and addAttachment fill the first hidden slots in order and then call
 * refreshAddButton, which sets the button's visibility, label and margin from the shown-row count
 * and the editable flag. Row and button clicks are forwarded to the optional callbacks.
 */
package com.tencent.wework.enterprise.todo.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.WeWorkAlphaTextView
import com.tencent.wework.foundation.model.pb.WwOpenapi

import unnamed.CheckBoxUtil
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds

open class AttachmentListView : LinearLayout {
    /**
     * Pairs one pooled row with the attachment bound to it; data is null until a slot is filled
     * and again after clearAttachments.
     */
    data class AttachmentLayoutEntity(
        val attachmentView: AttachmentView,
        var data: WwOpenapi.RichTextMsgAttach?
    )

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Kotlin's getOrPut calls findViewById again for an id stored as null, so only found views are
     * effectively cached.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    var dataList: ArrayList<WwOpenapi.RichTextMsgAttach>? = null

    private val containerTag = "AttachmentListContainer"
    private val maxAttachmentCount = 6

    private val attachmentLayouts = ArrayList<AttachmentLayoutEntity>()
    private val layoutParamsList = arrayListOf<ViewGroup.LayoutParams>()

    var editable = true

    var onAddClickCallback: (() -> Unit)? = null
    var onAttachItemClickCallback: ((data: WwOpenapi.RichTextMsgAttach?) -> Unit)? = null
    var onAttachItemLongClickCallback: ((data: WwOpenapi.RichTextMsgAttach?) -> Unit)? = null

    /**
     * Counts shown slots, not dataList entries, so attachments that found no free slot are not
     * counted.
     */
    private fun getAttachmentCount(): Int {
        var count = 0
        attachmentLayouts.forEach {
            if (CheckBoxUtil.isVisible(it.attachmentView)) {
                count++
            }
        }
        return count
    }

    /**
     * Fills the first slot that CheckBoxUtil.isVisible reports as not shown; with all six in use
     * the attachment is not displayed, yet the button is still refreshed.
     */
    fun addAttachment(data: WwOpenapi.RichTextMsgAttach) {
        for (al in attachmentLayouts) {
            if (!CheckBoxUtil.isVisible(al.attachmentView)) {
                al.data = data
                al.attachmentView.visibility = VISIBLE
                al.attachmentView.bindData(data)
                break
            }
        }
        refreshAddButton()
    }

    /**
     * Leaves the add button untouched; showAttachments refreshes it afterwards.
     */
    fun clearAttachments() {
        dataList = null
        attachmentLayouts.forEach {
            it.data = null
            it.attachmentView.visibility = GONE
        }
    }

    fun showAttachments(list: ArrayList<WwOpenapi.RichTextMsgAttach>?) {
        clearAttachments()
        dataList = list
        // A null or empty list leaves every slot hidden, so when editable the refresh shows the
        // button with the first-attachment label.
        if (dataList == null || dataList!!.isEmpty()) {
            refreshAddButton()
            return
        }

        list?.forEach {
            addAttachment(it)
        }
    }

    open fun createItemLayoutParams() = LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
    ).apply {
        bottomMargin = WwUtil.dp2px(8f)
    }

    /**
     * Kotlin runs property initializers before a secondary constructor body, so viewCache and the
     * slot lists exist when the constructors call this. The layout is inflated before the slots
     * and button are set up because both look up views in it.
     */
    open fun init() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        inflate(context, LayoutIds.attachment_list_view, this)
        initAttachmentViews()
        initAddButton()
        refreshAddButton()
    }

    fun updateEditable(editable: Boolean) {
        this.editable = editable
        refreshAddButton()
    }

    fun initAttachmentViews() {
        attachmentLayouts.clear()
        layoutParamsList.clear()
        for (i in 0 until maxAttachmentCount) {

            val itemView = createAttachmentView().apply {
                visibility = GONE
                // The index is resolved at click time, so a click reports whatever attachment the
                // slot holds then, or null.
                setOnClickListener {
                    onAttachItemClickCallback?.invoke(attachmentLayouts[i].data)
                }
                setOnLongClickListener {
                    onAttachItemLongClickCallback?.invoke(attachmentLayouts[i].data)
                    true
                }
            }
            val al = AttachmentLayoutEntity(itemView, null)
            attachmentLayouts.add(al)
        }

        for (i in 0 until maxAttachmentCount) {
            layoutParamsList.add(createItemLayoutParams())
        }

        // Each slot is added once to the inflated container with its own params from the
        // overridable createItemLayoutParams.
        for (i in 0 until maxAttachmentCount) {
            (getCachedView(ViewIds.attachment_list_container) as LinearLayout).addView(
                attachmentLayouts[i].attachmentView,
                layoutParamsList[i]
            )
        }
    }

    fun refreshAddButton() {
        if (!editable) {
            (getCachedView(ViewIds.add_attachment_button) as WeWorkAlphaTextView).visibility = GONE
            return
        }
        // With six slots: 0 shown gives the add label with no top margin; 1 to 4 give the add-more
        // label with a 6dp top margin; 5 or more hide the button, since the range starts at
        // maxAttachmentCount - 1.
        when (getAttachmentCount()) {
            0 -> {
                (getCachedView(ViewIds.add_attachment_button) as WeWorkAlphaTextView).run {
                    visibility = VISIBLE
                    text = WwUtil.getStringRes(StringIds.add_attachment)
                }
                CheckBoxUtil.setMargins(getCachedView(ViewIds.add_attachment_button) as WeWorkAlphaTextView, 0, 0, 0, 0)
            }

            in maxAttachmentCount - 1..Int.MAX_VALUE -> {
                (getCachedView(ViewIds.add_attachment_button) as WeWorkAlphaTextView).visibility = GONE
            }

            else -> {
                (getCachedView(ViewIds.add_attachment_button) as WeWorkAlphaTextView).run {
                    visibility = VISIBLE
                    text = WwUtil.getStringRes(StringIds.add_more_attachment)
                }
                CheckBoxUtil.setMargins(getCachedView(ViewIds.add_attachment_button) as WeWorkAlphaTextView, 0, WwUtil.dp2px(6f), 0, 0)
            }
        }

    }

    private fun getCachedView(resId: Int): View? {
        return viewCache.getOrPut(resId) { findViewById(resId) }
    }

    open fun createAttachmentView(): AttachmentView {
        return AttachmentView(context)
    }

    fun initAddButton() {
        (getCachedView(ViewIds.add_attachment_button) as WeWorkAlphaTextView).setOnClickListener {
            onAddClickCallback?.invoke()
        }
    }

}
