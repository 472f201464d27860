/*
 * A vertical container whose RecyclerView shows attachment items from the mutable list mDataList,
 * and the adapter is rebound to that list after every change. Tapping the grid's add entry passes
 * the current list to AttachmentChooser, and its result callback only rebinds. Item taps open a
 * preview whose delete callback removes that item, and delete taps remove by position. Callers
 * load data with bindAttachments and read it back with getRichTextAttachments. setMeetingType sets
 * both the adapter flag and the AttachmentHelper mode that previews read.
 */
package com.tencent.wework.enterprise.todo.attachment

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.foundation.model.pb.WwOpenapi
import unnamed.AttachmentChooser
import unnamed.AttachmentGridAdapter
import unnamed.AttachmentHelper
import unnamed.AttachmentItem
import unnamed.FilePreviewLauncher
import unnamed.LayoutRes
import unnamed.ViewIds

class CommonItemChooseGridContainer : LinearLayout {
    /**
     * Column count handed to the adapter.
     */
    private val spanCount = 5
    /**
     * bindAttachments replaces this reference, and the chooser and the preview take whichever list
     * is current when they are tapped.
     */
    var mDataList = ArrayList<AttachmentItem>()
    val adapter = AttachmentGridAdapter()
    val itemJumpHelper = FilePreviewLauncher(context)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers above run first, so adapter and itemJumpHelper exist before
     * setGridView uses them.
     */
    init {
        initLayout()
    }

    fun initLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        inflate(context, LayoutRes.common_item_choose_grid_container, this)
        setGridView()
    }

    fun setGridView() {
        adapter.apply {
            setSpanCount(spanCount)
            setOnGridClickListener {
                // The chooser needs an Activity; with any other context the tap does nothing.
                if (this@CommonItemChooseGridContainer.context is Activity) {
                    AttachmentChooser.chooseAttachments(
                            this@CommonItemChooseGridContainer.context as Activity,
                            mDataList,
                            GridResultCallback(this@CommonItemChooseGridContainer))
                }
            }
            setOnItemClickListener { adapter, position -> onItemClick(adapter, position) }
            setOnItemDeleteListener { adapter, position -> onItemDelete(adapter, position) }
        }
        findViewById<RecyclerView>(ViewIds.attachment_list).apply {
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off, so the list scrolls with its parent and not on its own.
            isNestedScrollingEnabled = false
            this.adapter = this@CommonItemChooseGridContainer.adapter
        }
    }

    private fun onItemClick(adapter: AttachmentGridAdapter, position: Int) {
        val dataList = mDataList
        // Position indexes mDataList directly, with no range check.
        val data = dataList[position]
        // Meeting mode is passed negated as the fourth argument and unchanged as the last one.
        itemJumpHelper.openPreview(context, data, dataList, !AttachmentHelper.isMeetingMode(), false, false, {
            // 文件被删除回调
            removeItem(it)
            refreshAdapter()
        }, AttachmentHelper.isMeetingMode())
    }

    private fun onItemDelete(adapter: AttachmentGridAdapter, position: Int) {
        // An out-of-range position removes nothing, but the adapter is still rebound.
        if (position >= 0 && position < mDataList.size) {
            mDataList.removeAt(position)
        }

        refreshAdapter()
    }

    fun getRichTextAttachments(): java.util.ArrayList<WwOpenapi.RichTextMsgAttach> {
        return AttachmentHelper.toAttachments(mDataList)
    }

    fun getAttachNumber(): Int {
        return mDataList.size
    }

    fun removeItem(data: AttachmentItem?) {
        // Removes the first equal element; a null or absent item leaves the list unchanged.
        mDataList.remove(data)
    }

    fun refreshAdapter() {
        adapter.bindData(mDataList)
    }

    fun setItemTextSize(textSize: Int) {
        adapter.setItemTextSize(textSize)
    }

    fun setSupportEdit(supportEdit: Boolean) {
        adapter.setSupportEdit(supportEdit)
    }

    fun bindAttachments(dataList: java.util.ArrayList<WwOpenapi.RichTextMsgAttach>) {
        // Converts the attachments into a new list, so earlier references to the old list stop
        // tracking the view.
        mDataList = AttachmentHelper.fromAttachments(dataList)
        adapter.bindData(mDataList)
    }

    fun setMeetingType(meetingType: Boolean) {
        adapter.setMeetingType(meetingType)
        AttachmentHelper.setMeetingMode(meetingType)
    }

    class GridResultCallback(private val container: CommonItemChooseGridContainer)
        : AttachmentChooser.ChooseListener {
        override fun onSelectionChanged(dataList: ArrayList<AttachmentItem>) = Unit
        /**
         * Ignores the given dataList and rebinds whatever mDataList currently holds.
         */
        override fun onResult(dataList: ArrayList<AttachmentItem>) {
            container.refreshAdapter()
        }

        override fun onItemRemoved(itemData: AttachmentItem) = Unit
    }
}
