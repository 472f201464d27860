package com.tencent.wework.msg.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperFragment
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.wework.msg.R
import unnamed.BannerInfo
import unnamed.IGetListCallback
import unnamed.TPFEvent
import unnamed.ToolListItem

/**
 * The tool list page of the customer chats' tool bar: a title and a description, the tools with
 * their open state, an add button and an edit button. Edit mode lets a tap switch a tool between
 * open (1) and stopped (2); the edit button then reads save, and a save hands the list to
 * onSaveData. Subclasses load and save their own list (the company's or the user's).
 */
abstract class HelpBarSettingFragment : SuperFragment() {
    private val items = ArrayList<ToolListItem>()
    private val originalItems = ArrayList<ToolListItem>()
    private var editMode = false
    private var modified = false
    private lateinit var listAdapter: ArrayAdapter<ToolListItem>

    abstract fun getTitleRes(): Int

    abstract fun getDescRes(): Int

    abstract fun isUserMode(): Boolean

    abstract fun isEditable(): Boolean

    abstract fun loadItems(callback: IGetListCallback?): List<ToolListItem>

    abstract fun onAddClick()

    abstract fun onEditClick()

    abstract fun onSaveData(data: List<WwCustomer.BannerItem>)

    /** The recommend tip shows above the list; none unless the page says so. */
    open fun shouldShowRecommend(): Boolean = false

    /** Whether a tool counts as open: open state 1. */
    open fun hasOpenItem(item: WwCustomer.BannerItem?): Boolean = item?.openStat == 1

    /** The kind of page that opened this one (the host's "topInfoType" extra, 0 when none). */
    fun getTopInfoType(): Int = activity?.intent?.getIntExtra("topInfoType", 0) ?: 0

    /** A task to run before a save; none here. */
    open fun getSaveRunnable(): Runnable? = null

    fun setModified(modified: Boolean) {
        this.modified = modified
    }

    /** The tools as they were last loaded, before this visit's edits. */
    fun getOriginalItems(): List<ToolListItem> = ArrayList(originalItems)

    fun convertItem(banner: BannerInfo): ToolListItem = ToolListItem(banner.item)

    override fun initLayout(inflater: LayoutInflater?): View? {
        return inflater?.inflate(R.layout.help_bar_setting_fragment, null)
    }

    override fun initView() {
        super.initView()
        val root = rootView ?: return
        root.findViewById<TextView>(R.id.help_bar_setting_title).setText(getTitleRes())
        root.findViewById<TextView>(R.id.help_bar_setting_desc).setText(getDescRes())
        listAdapter = object : ArrayAdapter<ToolListItem>(root.context, android.R.layout.simple_list_item_1, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent) as TextView
                val item = items[position]
                view.text = getString(if (item.openStat() == 2) R.string.help_bar_setting_item_stopped else R.string.help_bar_setting_item_open, item.title())
                return view
            }
        }
        val list = root.findViewById<ListView>(R.id.help_bar_setting_list)
        list.adapter = listAdapter
        list.setOnItemClickListener { _, _, position, _ -> onItemClick(position) }
        root.findViewById<View>(R.id.help_bar_setting_add).setOnClickListener { onAddClick() }
        root.findViewById<View>(R.id.help_bar_setting_edit).setOnClickListener { onEditButtonClick() }
        updateRecommendTip()
        refreshData()
    }

    fun updateRecommendTip() {
        rootView?.findViewById<View>(R.id.help_bar_setting_recommend_tip)?.visibility =
            if (shouldShowRecommend()) View.VISIBLE else View.GONE
    }

    /** Loads the list again: what is at hand now, then the fetched list when it comes. */
    fun refreshData() {
        showItems(loadItems(object : IGetListCallback {
            override fun onResult(errorCode: Int, items: List<ToolListItem>?) {
                if (errorCode == 0 && items != null && isAdded) {
                    showItems(items)
                }
            }
        }))
    }

    private fun showItems(loaded: List<ToolListItem>) {
        // The page edits copies, so the loaded tools stay as they were until a save.
        items.clear()
        loaded.forEach { items.add(ToolListItem(WwCustomer.BannerItem.parseFrom(MessageNano.toByteArray(it.item)))) }
        originalItems.clear()
        originalItems.addAll(loaded)
        listAdapter.notifyDataSetChanged()
    }

    private fun onItemClick(position: Int) {
        if (!editMode) {
            return
        }
        val item = items[position].item
        item.openStat = if (item.openStat == 2) 1 else 2
        setModified(true)
        listAdapter.notifyDataSetChanged()
    }

    private fun onEditButtonClick() {
        if (!editMode) {
            onEditClick()
            editMode = true
        } else {
            editMode = false
            if (modified) {
                onSaveData(items.map { it.item })
                setModified(false)
            }
        }
        rootView?.findViewById<TextView>(R.id.help_bar_setting_edit)
            ?.setText(if (editMode) R.string.help_bar_setting_save else R.string.help_bar_setting_edit)
    }

    open fun onTPFEvent(tpfEvent: TPFEvent) {
    }
}
