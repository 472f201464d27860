/*
 * Shows a vertical list of settings-style menu rows in a RecyclerView, where each row's layout and
 * binding depend on MenuItem.itemType. init builds a multi-type adapter whose createViewHolder
 * maps each type constant to an inner view holder class, and setMenuItems passes a whole new list
 * to that adapter. On a tap, each holder first calls performClick or handleClick on its red-dot
 * view, if it has one, and then sends the position and item to the shared itemOnClickListener.
 * Some holders also forward long taps. The holders are inner classes because they read the
 * enclosing view's listeners and longClickList.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.components.reddot.RedDotView
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.BaseBindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.base.widget.list.MultiTypeBindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.WMBindableViewHolder
import com.tencent.wemeet.sdk.uikit.multiply.WmMultiplyChoiceView
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.view.dp

import unnamed.WmItemMenuActivitySpaceEntranceBinding
import unnamed.WmItemMenuNewHelpCenterBinding
import unnamed.WmItemMenuProfileRedDotStatefulViewBinding

/**
 * All three constructors call init, so the adapter and the LinearLayoutManager exist whether the
 * view is built in code or inflated from XML.
 */
@WemeetModule(name = "account")
class MenuView : RecyclerView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Installs a new adapter and layout manager. A second call would replace the adapter and drop
     * the rows it had shown, so the constructors are the only place this needs to run.
     */
    fun init() {
        mAdapter = object : MultiTypeBindableAdapter<MenuItem>() {
            override fun createViewHolder(
                inflater: MultiTypeBindableAdapter.SimpleLayoutInflater,
                viewType: Int
            ): BindableViewHolder<MenuItem> = when (viewType) {
                // viewType comes from getItemViewType, which is the item's itemType. Values that
                // match no branch, such as 0 or 6, fall through to the else branch.
                ITEM_TYPE_UNDERLINE -> UnderlineViewHolder(inflater.inflate(R.layout.wm_item_menu_underline))
                // Uses the same holder class as the else branch but a different layout,
                // wm_item_menu_margin_top.
                ITEM_TYPE_MULTI_CHOICE -> {
                    MultiChoiceViewHolder(
                        inflater.inflate(R.layout.wm_item_menu_margin_top)
                    )
                }
                ITEM_TYPE_ACTIVITY_SPACE -> ActivitySpaceViewHolder(
                    inflater.inflate(
                        com.tencent.wemeet.module.account.R.layout.wm_item_menu_activity_space_entrance
                    )
                )
                ITEM_TYPE_HELP_CENTER -> HelpCenterViewHolder(
                    inflater.inflate(
                        R.layout.wm_item_menu_new_help_center
                    )
                )
                // Both profile types inflate one layout. The viewType is passed in so the holder
                // knows which red-dot view to show and click.
                ITEM_TYPE_PROFILE_RED_DOT_VERTICAL, ITEM_TYPE_PROFILE_RED_DOT_HORIZONTAL -> {
                    ProfileRedDotViewHolder(
                        inflater.inflate(
                            com.tencent.wemeet.module.account.R.layout.wm_item_menu_profile_red_dot_stateful_view
                        ),
                        viewType
                    )
                }
                ITEM_TYPE_CHECK_UPDATE -> CheckUpdateViewHolder(
                    inflater.inflate(R.layout.wm_item_check_update)
                )
                else -> MultiChoiceViewHolder(
                    inflater.inflate(R.layout.wm_item_menu_stateful_view)
                )
            }

            override fun getItemViewType(position: Int) = data[position].itemType

            // The id is the row index, so an id follows the position and not the item. For
            // example, the item at index 2 always has id 2.
            override fun getItemId(position: Int): Long = position.toLong()
        }
        // Must come before setAdapter. RecyclerView throws if stable ids are changed once the
        // adapter has registered observers.
        mAdapter.setHasStableIds(true)
        setAdapter(mAdapter)
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Passes the whole list to the adapter at once. There is no call here for inserting or
     * updating a single row.
     */
    fun setMenuItems(list: List<MenuItem>) {
        mAdapter.notifyDataSetChanged(list)
    }

    /**
     * The list is always empty, so every contains check returns false and enabled always comes
     * from item.enabled.
     */
    private val longClickList: List<Int> by lazy {
        listOf()
    }

    /**
     * Only itemType is a constructor property, so equals, hashCode and copy look at itemType
     * alone. Two items of the same type count as equal even if their titles differ, and copy()
     * drops every var field back to its default.
     */
    data class MenuItem(
        val itemType: Int,
    ) {
        var title: CharSequence? = null
        var arrowDesc: CharSequence? = null
        /**
         * Passed straight to setTextColor. The default 0 is a fully transparent ARGB value, so
         * callers must set it for the arrow text to be seen.
         */
        var arrowDescColor: Int = 0
        var hasRedDot: Boolean = false
        var newVersion: Boolean = false
        var enabled: Boolean = false
        var redDotPath: String? = null

        /**
         * An empty or blank string means no red-dot icon. Each holder checks for this before
         * calling setRedDotPath.
         */
        var redDotIconPath: String = ""

        /**
         * Only ActivitySpaceViewHolder reads this field.
         */
        var commonRedDotPath: String? = null

        /**
         * Compared against longClickList to force a row enabled. viewId below is applied as the
         * row's view id only when it is greater than 0.
         */
        var itemId: Int = 0

        var viewId: Int = 0
        /**
         * Read only by MultiChoiceViewHolder. 1 or 2 shows the hot badge and 3 shows the new
         * badge.
         */
        var labType: Long = 0

        var tag = 0

        var descPair: Pair<String, String>? = null
    }

    inner class HelpCenterViewHolder(itemView: View) : BindableViewHolder<MenuItem>(itemView) {
        val binding = WmItemMenuNewHelpCenterBinding.bind(itemView)
        override fun onBind(position: Int, item: MenuItem) {
            // The default viewId of 0 leaves the id from the layout unchanged.
            if (item.viewId > 0) {
                itemView.id = item.viewId
            }
            this.itemView.isEnabled = item.enabled
            binding.tvHelpCenterTitle.text = item.title
            binding.tvHelpCenterArrowDes.text = item.arrowDesc
            binding.tvHelpCenterArrowDes.setTextColor(item.arrowDescColor)

            // The right arrow shows only on enabled rows. Resource 0 clears the drawable.
            binding.tvHelpCenterArrowDes.setRightCompoundDrawablesWithIntrinsicBounds(
                if (item.enabled) com.tencent.wemeet.module.account.R.drawable.wm_ic_right_arrow_profile else 0
            )
            val path = item.redDotIconPath
            // An empty path leaves the red-dot view unchanged.
            if (path.length > 0) {
                binding.helpCenterRedDot.setRedDotPath(path)
            }
        }

        /**
         * The red dot receives the click before the listener, so its own click handling runs
         * first.
         */
        override fun onSingleTap(position: Int, item: MenuItem) {
            binding.helpCenterRedDot.performClick()
            this@MenuView.itemOnClickListener?.invoke(position, item)
        }
    }

    inner class ActivitySpaceViewHolder(itemView: View) : BindableViewHolder<MenuItem>(itemView) {
        val binding = WmItemMenuActivitySpaceEntranceBinding.bind(itemView)
        override fun onBind(position: Int, item: MenuItem) {
            if (item.viewId > 0) {
                this.itemView.id = item.viewId
            }
            this.itemView.isEnabled = item.enabled
            binding.tvActivitySpaceTitle.text = item.title
            binding.tvActivitySpaceEnter.text = item.arrowDesc
            binding.tvActivitySpaceEnter.setTextColor(item.arrowDescColor)

            binding.tvActivitySpaceEnter.setRightCompoundDrawablesWithIntrinsicBounds(
                if (item.enabled) com.tencent.wemeet.module.account.R.drawable.wm_ic_right_arrow_profile else 0
            )
            // Sets the same drawable as both the red dot's background and its view background.
            item.redDotIconPath.let {
                if (it.isNotEmpty()) {
                    binding.activitySpaceRedDot.setRedDotPath(item.redDotIconPath)
                    binding.activitySpaceRedDot.setRedDotBackgroundResource(R.drawable.wm_lab_new)
                    binding.activitySpaceRedDot.setBackgroundResource(R.drawable.wm_lab_new)
                }
            }

            // Only whether commonRedDotPath is non-null and non-empty matters here. Its text is
            // never passed to the view.
            item.commonRedDotPath?.let {
                if (it.isNotEmpty()) {
                    binding.commonRedDot.setRedDotPath("")
                }
            }
        }

        override fun onSingleTap(position: Int, item: MenuItem) {
            binding.commonRedDot.performClick()
            this@MenuView.itemOnClickListener?.invoke(position, item)
        }
    }

    /**
     * RecyclerView only reuses a holder for items of the view type it was created for, so itemType
     * matches item.itemType for every item bound here.
     */
    inner class ProfileRedDotViewHolder(itemView: View, val itemType: Int) :
        BindableViewHolder<MenuItem>(itemView) {
        val binding = WmItemMenuProfileRedDotStatefulViewBinding.bind(itemView)
        override fun onBind(position: Int, item: MenuItem) {
            // The layout root must be a ProfileMultiplyChoiceRedDotView, or this cast throws.
            // binding.root is the same view.
            val v = this@ProfileRedDotViewHolder.itemView as ProfileMultiplyChoiceRedDotView
            // A fixed 54dp height replaces whatever height the layout sets.
            v.layoutParams.height = 54.dp
            v.setTitleBoldText()
            if (item.viewId > 0) {
                v.id = item.viewId
            }

            v.setEnabled(if (longClickList.contains(item.itemId)) true else item.enabled)

            item.title?.let {
                v.setTitleText(it)
            }
            item.arrowDesc?.let {
                v.setArrowDescText(it)
            }
            v.setArrowDescTextColor(item.arrowDescColor)

            if (item.enabled) {
                v.setArrowDescRightDrawable(com.tencent.wemeet.module.account.R.drawable.wm_ic_right_arrow_profile)
            } else {
                v.setArrowDescRightDrawable(0)
            }

            // Vertical rows use redDotView and hide commonRedDotView. Horizontal rows use
            // commonRedDotView with setRedDotIconPath. A blank path hides only the dot for that
            // orientation.
            when (itemType) {
                ITEM_TYPE_PROFILE_RED_DOT_VERTICAL -> {
                    if (item.redDotIconPath.isNotBlank()) {
                        binding.root.redDotView.visibility = View.VISIBLE
                        binding.root.commonRedDotView.visibility = View.GONE
                        binding.root.setRedDotPath(item.redDotIconPath)
                    } else {
                        binding.root.redDotView.visibility = View.GONE
                    }
                }
                ITEM_TYPE_PROFILE_RED_DOT_HORIZONTAL -> {
                    if (item.redDotIconPath.isNotBlank()) {
                        binding.root.redDotView.visibility = View.GONE
                        binding.root.commonRedDotView.visibility = View.VISIBLE
                        binding.root.setRedDotIconPath(item.redDotIconPath)
                    } else {
                        binding.root.commonRedDotView.visibility = View.GONE
                    }
                }
            }
        }

        override fun onSingleTap(position: Int, item: MenuItem) {
            // Horizontal rows go through handleClick on the common red-dot view, not performClick.
            when (itemType) {
                ITEM_TYPE_PROFILE_RED_DOT_VERTICAL -> {
                    binding.root.redDotView.performClick()
                }
                ITEM_TYPE_PROFILE_RED_DOT_HORIZONTAL -> {
                    binding.root.commonRedDotView.handleClick()
                }
            }

            this@MenuView.itemOnClickListener?.invoke(position, item)
        }

        /**
         * Calls super first so the base holder's long-tap handling runs before the listener.
         */
        override fun onSingleLongTap(position: Int, item: MenuItem) {
            super.onSingleLongTap(position, item)
            this@MenuView.itemOnLongClickListener?.invoke(position, item)
        }
    }

    /**
     * Serves ITEM_TYPE_MULTI_CHOICE and every unrecognized type. wmItemView is the item view typed
     * as WmMultiplyChoiceView through the generic parameter.
     */
    inner class MultiChoiceViewHolder(itemView: View) :
        WMBindableViewHolder<MenuItem, WmMultiplyChoiceView>(itemView) {
        override fun onBind(position: Int, item: MenuItem) {
            val v = itemView
            // The height and bold title apply only when the root really is a WmMultiplyChoiceView.
            if (v is WmMultiplyChoiceView) {
                v.layoutParams.height = 54.dp
                v.setTitleBoldText()
            }
            // Both layouts that use this holder must contain a RedDotView with id redDot.
            // Otherwise the visibility calls below fail.
            val redDotView =
                wmItemView.findViewById<RedDotView>(com.tencent.wemeet.module.account.R.id.redDot)
            if (item.viewId > 0) {
                this@MultiChoiceViewHolder.itemView.id = item.viewId
            }

            wmItemView.isEnabled =
                if (longClickList.contains(item.itemId)) true else item.enabled

            item.title?.let {
                wmItemView.setTitle_2(it)
            }
            item.arrowDesc?.let {
                wmItemView.setArrowDescTxt(it)
            }

            wmItemView.titleView.setRightCompoundDrawablesWithIntrinsicBounds(
                if (item.newVersion) com.tencent.wemeet.module.account.R.drawable.wm_new_version else 0
            )
            // Adds 3dp between the title text and the new-version icon.
            wmItemView.titleView.compoundDrawablePadding = DisplayUtil.dip2px(3F)

            // hasRedDot puts a dot drawable to the right of the description text. 0 clears it.
            wmItemView.setDescTextRightDrawable(
                if (item.hasRedDot) com.tencent.wemeet.module.account.R.drawable.wm_item_profile_red_dot else 0,
                0
            )

            wmItemView.setArrowDescTextColor(item.arrowDescColor)

            if (item.enabled) {
                wmItemView.setArrowDescRightDrawable(com.tencent.wemeet.module.account.R.drawable.wm_ic_right_arrow_profile)
            } else {
                wmItemView.setArrowDescRightDrawable(0)
            }

            // A blank path both hides the dot and clears its path. A recycled row that had a dot
            // therefore shows none.
            if (item.redDotIconPath.isBlank()) {
                redDotView.visibility = View.GONE
                redDotView.setRedDotPath("")
            } else {
                redDotView.visibility = View.VISIBLE
                redDotView.setRedDotPath(item.redDotIconPath)
            }

            // Any other labType, including the default 0, hides the lab view.
            if (item.labType == 1L || item.labType == 2L) {
                wmItemView.setLabVisibility(true)
                wmItemView.setLab(com.tencent.wemeet.module.account.R.drawable.wm_lab_hot_en)
            } else if (item.labType == 3L) {
                wmItemView.setLabVisibility(true)
                wmItemView.setLab(com.tencent.wemeet.module.account.R.drawable.wm_lab_new)
            } else {
                wmItemView.setLabVisibility(false)
            }
        }

        /**
         * Looks up the red dot again by id on each tap instead of keeping a reference from onBind.
         */
        override fun onSingleTap(position: Int, item: MenuItem) {
            wmItemView.findViewById<RedDotView>(com.tencent.wemeet.module.account.R.id.redDot).performClick()

            this@MenuView.itemOnClickListener?.invoke(position, item)
        }

        override fun onSingleLongTap(position: Int, item: MenuItem) {
            super.onSingleLongTap(position, item)
            this@MenuView.itemOnLongClickListener?.invoke(position, item)
        }
    }

    /**
     * Finds three TextViews by id on every bind. hasRedDot controls the dot drawable on tvDesc.
     */
    inner class CheckUpdateViewHolder(itemView: View) : BindableViewHolder<MenuItem>(itemView) {
        override fun onBind(position: Int, item: MenuItem) {
            if (item.viewId > 0) {
                this.itemView.id = item.viewId
            }
            itemView.findViewById<TextView>(com.tencent.wemeet.module.account.R.id.tvTitle).text = item.title
            itemView.findViewById<TextView>(com.tencent.wemeet.module.account.R.id.tvArrowDes).also {
                it.text = item.arrowDesc
                it.setTextColor(item.arrowDescColor)
            }
            itemView.findViewById<TextView>(com.tencent.wemeet.module.account.R.id.tvDesc).apply {
                setRightCompoundDrawablesWithIntrinsicBounds(
                    if (item.hasRedDot) com.tencent.wemeet.module.account.R.drawable.wm_item_profile_red_dot else 0
                )
            }
        }

        override fun onSingleTap(position: Int, item: MenuItem) {
            this@MenuView.itemOnClickListener?.invoke(position, item)
        }
    }

    /**
     * Binds no data, but taps on the separator row are still sent to itemOnClickListener.
     */
    inner class UnderlineViewHolder(itemView: View) : BindableViewHolder<MenuItem>(itemView) {
        override fun onBind(position: Int, item: MenuItem) {
        }

        override fun onSingleTap(position: Int, item: MenuItem) {
            this@MenuView.itemOnClickListener?.invoke(position, item)
        }
    }

    /**
     * Every holder calls this after its red-dot handling. When it is null, taps do nothing beyond
     * that handling.
     */
    var itemOnClickListener: ((position: Int, item: MenuItem) -> Unit)? = null

    /**
     * Only ProfileRedDotViewHolder and MultiChoiceViewHolder call this.
     */
    var itemOnLongClickListener: ((position: Int, item: MenuItem) -> Unit)? = null

    /**
     * Set in init, which every constructor calls, so it is assigned before setMenuItems can be
     * reached.
     */
    private lateinit var mAdapter: BaseBindableAdapter<MenuItem>

    /**
     * MenuItem.itemType must hold one of these values to get a dedicated layout. Because they are
     * private, callers outside this class pass the raw integers.
     */
    companion object {
        // 下划线
        private const val ITEM_TYPE_UNDERLINE = 1

        // 更新
        private const val ITEM_TYPE_CHECK_UPDATE = 2

        private const val ITEM_TYPE_MULTI_CHOICE = 3

        private const val ITEM_TYPE_HELP_CENTER = 4

        private const val ITEM_TYPE_ACTIVITY_SPACE = 5

        // Both profile types share one layout and holder, and differ only in which red-dot view is
        // shown and clicked.
        private const val ITEM_TYPE_PROFILE_RED_DOT_VERTICAL = 7

        private const val ITEM_TYPE_PROFILE_RED_DOT_HORIZONTAL = 8
    }
}
