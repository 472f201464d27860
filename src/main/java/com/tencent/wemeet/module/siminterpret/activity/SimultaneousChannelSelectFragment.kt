/*
 * Presents a bottom sheet that lists channels and reports which row the user taps. newInstance
 * puts the title, channel Variant list and tips text into the arguments Bundle and shows the sheet
 * at once. onViewCreated reads them back, turns each list entry into a ChannelItem and fills a
 * BindableAdapter with them. Tapping a row passes its position to the listener and closes the
 * sheet. Custom rows show a tips icon that opens a popover, and the popovers field holds the one
 * currently open.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.bottomsheet.PanelStackBottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.list.BaseBindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.BindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.uikit.widget.popup.WMPopovers

import unnamed.ChannelDividerDecoration
import unnamed.ChannelItemBinding
import unnamed.ChannelSelectBinding
import unnamed.FragmentManagerRef
import unnamed.ResourceColors

class SimultaneousChannelSelectFragment constructor(val listener: ChannelSelectListener) : PanelStackBottomSheetFragment() {

    interface ChannelSelectListener {
        fun onChannelSelected(index: Int)
    }

    // Used when the system recreates the sheet; a tap then only closes it.
    constructor() : this(object : ChannelSelectListener {
        override fun onChannelSelected(index: Int) {}
    })

    private val layoutId = R.layout.wm_sim_interpret_fragment_channel_select
    /**
     * Holds at most one popover: a new tips tap dismisses the old one first, and the dismiss
     * listener sets this back to null.
     */
    var popovers: WMPopovers? = null

    override fun getLayoutId(): Int = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view as ViewGroup
        val binding = ChannelSelectBinding.bind(view.findViewById(R.id.channelSelectContainer))
        binding.closeButton.setOnClickListener { dismissWithCloseButton() }
        binding.channelList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.channelList.addItemDecoration(ChannelDividerDecoration(context, DividerItemDecoration.VERTICAL).also {
            // The `!!` means the divider drawable must resolve for the current theme, or view
            // setup fails with a NullPointerException.
            it.setDrawable(ResourceColors.getDrawable(resources, R.drawable.wm_sim_interpret_channel_divier, context?.theme)!!)
        })
        // With no arguments, the title stays unset, no adapter is attached and the list shows
        // nothing.
        arguments?.let {
            binding.titleText.text = it.getCharSequence(ARGUMENT_TITLE)
            // A missing tips text becomes an empty string, so a custom row's popover then shows no
            // text.
            val tipsText = it.getCharSequence(ARGUMENT_TIPS_TEXT) ?: ""
            val adapter =
                BindableAdapter({ itemView: View -> ChannelViewHolder(itemView) }, R.layout.wm_item_simultaneous_channel).also { adapter ->
                    adapter.setOnItemClickListener(object :  BaseBindableAdapter.OnItemClickListener<ChannelItem> {
                        override fun onItemClick(position: Int, item: ChannelItem) {
                            // Positions follow the order of the Variant list because items are
                            // appended from index 0, so position 2 is the third entry.
                            listener.onChannelSelected(position)
                            dismissWithCloseButton()
                        }
                    })
                }
            binding.channelList.adapter = adapter
            // Each element is expected to be a map with "name", "checked" and "is_custom" keys.
            val list: Variant? = it.getParcelable(ARGUMENT_LIST)
            list?.let {
                val items = it.asList()
                // Every ChannelItem gets the same tipsText, so with three entries all three custom
                // rows show one shared tip.
                val data = ArrayList<ChannelItem>(items.size()).apply {
                    items.forEach {
                        with(it.asMap()) {
                            add(ChannelItem(get("name").asString(), get("checked").asBoolean(), get("is_custom").asBoolean(), tipsText))
                        }
                    }
                }
                adapter.data.addAll(data)
                // The adapter starts empty here, so the new rows are announced as a range from 0
                // to data.size.
                adapter.notifyItemRangeInserted(0, data.size)
            }
        }
    }

    override fun isTopBarIndicatorVisible(): Boolean {
        return false
    }

    inner class ChannelViewHolder(itemView: View)
        : BindableViewHolder<ChannelItem>(itemView) {

        private val binding = ChannelItemBinding.bind(itemView)

        private fun showTipsPopover(item: ChannelItem, it: View) {
            // Dismissing first keeps only one tips popover on screen at a time.
            popovers?.dismiss()
            popovers = WMPopovers(it.context).apply {
                setPopupText(item.tipsText)
                setDismissListener { clearPopover() }
            }
            popovers?.show(it)
        }

        private fun clearPopover() {
            popovers  = null
        }

        override fun onBind(position: Int, item: ChannelItem) {
            binding.nameText.text = item.name
            // GONE takes the icon out of the layout, so unchecked rows leave no gap.
            binding.checkedIcon.visibility = if (item.checked) View.VISIBLE else View.GONE
            binding.tipsIcon.visibility = if (item.isCustom) View.VISIBLE else View.GONE
            // The click listener is set again on every bind because recycled holders must show the
            // tip of their current item.
            binding.tipsIcon.setOnClickListener {
                showTipsPopover(item, it)
            }
        }
    }

    class ChannelItem(val name: String, val checked: Boolean, val isCustom: Boolean, val tipsText: CharSequence)

    companion object {
        private const val ARGUMENT_LIST = "list"
        private const val ARGUMENT_TITLE = "title"
        private const val ARGUMENT_TIPS_TEXT = "tips_text"

        /**
         * @param fragmentManager 宿主页面的FragmentManager
         * @param title 列表标题
         * @param list 列表
         * @param listener 点击列表回调
         *
         */
        fun newInstance(fragmentManager: FragmentManagerRef, title: CharSequence, list: Variant, tipsText: CharSequence,
                        listener: ChannelSelectListener): SimultaneousChannelSelectFragment {
            // The listener travels through the constructor, while the title, list and tips go in
            // the Bundle.
            val fragment = SimultaneousChannelSelectFragment(listener).apply {
                arguments = Bundle().apply {
                    putCharSequence(ARGUMENT_TITLE, title)
                    putParcelable(ARGUMENT_LIST, list)
                    putCharSequence(ARGUMENT_TIPS_TEXT, tipsText)
                }
            }
            // The sheet is already showing when the fragment is returned to the caller.
            fragment.show(fragmentManager, "sim-interpret-channel-selector")
            return fragment
        }
    }
}
