/*
 * Shows a list of channel items that arrive from the view model as a Variant list, in a
 * RecyclerView with two row kinds: check rows and toggle rows. onFinishInflate binds the layout
 * and builds the header, divider, layout manager and adapter, so the adapter exists before
 * handleSimultaneousChannelList replaces its data. Clicking a check row sends that item's fields
 * to the view model, and clicking a toggle's checkbox sends the item's fields together with the
 * checkbox state. Badge clicks open a popover, and the shared popovers field keeps at most one of
 * them open.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.WMPopovers
import unnamed.ChannelItem
import unnamed.ChannelViewHolder
import unnamed.ColorIds
import unnamed.ColorResolver
import unnamed.DimenIds
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.MuteViewHolder
import unnamed.SimultaneousChannelBinding
import unnamed.StringIds

@WemeetModule(name = "sim_interpret")
class SimultaneousChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    /**
     * Assigned in onFinishInflate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SimultaneousChannelBinding

    /**
     * Created in initView, so handleSimultaneousChannelList relies on inflation having finished.
     */
    private lateinit var mAdapter: ChannelAdapter

    /**
     * Written by the check-row click listener just before the item is sent to the view model.
     */
    private var selectedItem: ChannelItem? = null

    /**
     * The popover currently shown, or null once its dismiss listener has run.
     */
    private var popovers: WMPopovers? = null

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(500576801)

    /**
     * Turns each list entry into a ChannelItem built from its map, keeping list order, and
     * replaces all adapter data at once.
     */
    @VMProperty(name = 404552047)
    fun handleSimultaneousChannelList(data: Variant.List) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "si data from C++ : ${data}", null, "unknown_file", "unknown_method", 0)
        val list = mutableListOf<ChannelItem>()
        // An empty list leaves the adapter with no rows.
        for (index in 0 until data.sizeDeprecated()) {
            val item = data.get(index).asMap()
            val channelItem = ChannelItem(item)
            list.add(channelItem)
        }
        mAdapter.setData(list)

    }


    private fun initView() {
        binding.headerView.apply {
            setLeftImage(DrawableIds.backIcon)
        }
        binding.headerView.apply {
            setMiddleText(StringIds.channelTitle)
            setMiddleTextColor(ColorResolver.getColor(context, ColorIds.titleText))
            setMiddleTextSize(DimenUtil.dp2px(17F))
            setLeftClickListener { onCloseClick() }
        }

        // Draws a horizontal divider between rows, using the divider dimension and colour
        // resources.
        binding.channelList.addItemDecoration(
            com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(DimenIds.divider)
                .colorResId(ColorIds.divider)
                .build()
        )
        binding.channelList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Starts with no items until the view model pushes a list.
        mAdapter = ChannelAdapter(ArrayList())
        binding.channelList.adapter = mAdapter
    }

    private fun onCloseClick() {
        activity.finish()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before initView, which reads binding.
        binding = SimultaneousChannelBinding.bind(this)
        initView()
    }


    override fun onStateChange(data: Variant.Map) {
        // Passes state changes straight to the interface's default handling.
        super<MVVMStatefulView>.onStateChange(data)
    }

    /**
     * A null item gives an empty map. The keys match those that the toggle rows send.
     */
    private fun ChannelItem?.toMap(): Variant.Map = if (this != null) {
        Variant.ofMap(
            "checked" to this.isChecked,
            "text" to this.text,
            "id" to this.id,
            "item_type" to this.itemType,
            "enable" to this.isEnabled,
        )
    } else {
        Variant.ofMap()
    }

    inner class ChannelAdapter(
        private var items: List<ChannelItem>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * -1 means nothing is selected yet, so the first click on any row, position 0 included, is
         * sent.
         */
        private var selectedPosition = -1

        /**
         * Keeps the given list reference and rebinds every row, since no finer change notification
         * is used.
         */
        fun setData(refreshData: List<ChannelItem>) {
            items = refreshData
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int): Int {
            // Only the exact value "check" gives a check row (type 0). Every other value gives a
            // toggle row (type 1).
            return if (items[position].itemType == "check") 0 else 1
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A missing position yields null, and the row's content is then left unbound.
            val item = items.getOrNull(position)
            when (getItemViewType(position)) {
                0 -> {
                    holder as ChannelViewHolder
                    item?.let {
                        holder.nameView.text = item.text
                        // Shows the badge only for items flagged visible.
                        holder.customBadge.visibility = if (item.isVisible) View.VISIBLE else View.GONE
                        holder.customBadge.setOnClickListener {
                            showItemPopover(item, holder.customBadge)
                        }
                        // INVISIBLE rather than GONE keeps the check mark's space, so row text
                        // stays aligned.
                        if (it.isChecked) {
                            holder.checkImage.visibility = VISIBLE
                        } else {
                            holder.checkImage.visibility = INVISIBLE
                        }
                    }
                    // Clicking the row that is already selected sends nothing. For example, a
                    // click on position 2 sends item 2, a second click on 2 is ignored, and a
                    // click on 3 sends item 3.
                    holder.itemView.setOnClickListener {
                        if (selectedPosition != position) {
                            selectedPosition = position
                            LoggerHolder.log(6, LogTag.DEFAULT.name, "si data from cell click : $selectedPosition", null, "unknown_file", "unknown_method", 0)
                            selectedItem = items.getOrNull(selectedPosition)
                            LoggerHolder.log(6, LogTag.DEFAULT.name, "si data from cell : $selectedItem", null, "unknown_file", "unknown_method", 0)
                            this@SimultaneousChannelView.viewModel.handle(353418479, selectedItem.toMap())
                        }
                    }
                }
                1 -> {
                    holder as MuteViewHolder
                    // Missing or disabled toggle items are hidden with GONE, but they still count
                    // in getItemCount.
                    if (item != null && item.isEnabled) {
                        holder.itemView.visibility = VISIBLE
                        holder.nameView.text = item.text
                        holder.checkBox.isChecked = item.isChecked
                        holder.checkBox.setOnClickListener {
                            // "checked" carries the item's stored value. "enable" carries the
                            // checkbox state after the click has toggled it.
                            val map = Variant.ofMap(
                                "checked" to item.isChecked,
                                "text" to item.text,
                                "id" to item.id,
                                "item_type" to item.itemType,
                                "enable" to holder.checkBox.isChecked
                            )
                            LoggerHolder.log(6, LogTag.DEFAULT.name, "si data from mute : $map", null, "unknown_file", "unknown_method", 0)
                            this@SimultaneousChannelView.viewModel.handle(353418479, map)
                        }
                    } else {
                        holder.itemView.visibility = GONE
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Types 0 and 1 match getItemViewType. Any other type throws.
            return when (viewType) {
                0 -> {
                    val view = LayoutInflater.from(context).inflate(LayoutIds.channelCheckItem, parent, false)
                    ChannelViewHolder(view)
                }
                1 -> {
                    val view = LayoutInflater.from(context).inflate(LayoutIds.channelMuteItem, parent, false)
                    MuteViewHolder(view)
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }

        private fun showItemPopover(channelItem: ChannelItem, view: View) {
            // Closes any open popover first, so badges never stack popovers.
            popovers?.dismiss()
            WMPopovers(view.context).let {
                it.setPopupText(channelItem.popupText)
                // Clears the field when the popover closes, so a later dismiss call does not reach
                // a stale popover.
                it.setDismissListener { onPopoverDismissed() }
                popovers = it
            }
            popovers?.show(view)
        }

        private fun onPopoverDismissed() {
            popovers = null
        }
    }
}
