/*
 * Builds one cell of a floating menu: it inflates a layout into itself, keeps that layout's first
 * ConfigurableTextView as textView, styles it, fills it with a list item's title and icon, and
 * sizes it by its place in the grid. Every later method does nothing while textView is null, so
 * createView has to run before applyStyle, setData and setViewData. setData sets the line limits,
 * the layout rules and the top icon. setViewData sets the paddings, the cell width and the base
 * class's bottom divider paddings from the row and column flags.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.tencent.wework.common.utils.WwUtil
import unnamed.ColorIds
import unnamed.CommonListItemData
import unnamed.LayoutIds
import unnamed.StyleIds
import unnamed.ViewUtil

open class CommonFloatMenuTextItemView constructor(context: Context) : CommonFloatMenuBaseItemView(context) {
    var viewsById = mutableMapOf<Int, View>()

    /**
     * Set only by createView; it stays null until then, or if the inflated layout has no
     * ConfigurableTextView.
     */
    var textView: TextView? = null

    override fun createView(inflater: LayoutInflater?): View? {
        val rootView = inflater?.inflate(LayoutIds.floatMenuTextItem, this)
        rootView?.run {
            // Takes the first ConfigurableTextView under the inflated root. Its width becomes
            // WRAP_CONTENT only when its params are RelativeLayout params.
            textView = ViewUtil.findAllSimilarViews(this, ConfigurableTextView::class.java, null)?.firstOrNull()
            textView?.let {
                it.layoutParams = (it.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    width = RelativeLayout.LayoutParams.WRAP_CONTENT
                }
            }
        }
        return rootView
    }

    override fun applyStyle() {
        super.applyStyle()
        textView?.let {
            // The text appearance is applied first, so the explicit colour, the 11sp size, the
            // gravity and the padding set below take precedence over it.
            TextViewCompat.setTextAppearance(it, StyleIds.floatMenuItem)
            it.setTextColor(WwUtil.getColorRes(ColorIds.floatMenuItemText))
            it.setTextSize(11f.toFloat())
            it.gravity = Gravity.CENTER_HORIZONTAL
            // Two lines is the default; setData may replace it with one line or with the item's
            // order value.
            it.maxLines = 2
            it.compoundDrawablePadding = WwUtil.dp2px(6f)
        }
    }

    override fun setData(commonListItemData: CommonListItemData?) {
        commonListItemData?.let {
            textView?.let { tv ->
                tv.text = it.getTitle()
                // Records whether the 20dp icon path below has already set a top drawable, so that
                // the intrinsic-bounds call at the end is skipped.
                var applyDivider = false
                val singleLineItem =
                    if (it is CommonFloatMenuView.Companion.MenuItemData) it
                    else null
                // A MenuItemData whose enabled flag is true is cut to one line, with an ellipsis
                // at the end.
                if (singleLineItem?.enabled == true) {
                    tv.maxLines = 1
                    tv.ellipsize = TextUtils.TruncateAt.END
                }
                val menuItem =
                    if (it is CommonFloatMenuView.Companion.MenuItemData) it
                    else null
                if (menuItem != null) {
                    // When enabled is false, a positive order becomes the line limit, e.g. order 3
                    // allows three lines; zero or a negative value keeps the styled two lines.
                    if (!menuItem.enabled) {
                        if (menuItem.order > 0) {
                            tv.maxLines = menuItem.order
                            tv.ellipsize = TextUtils.TruncateAt.END
                        }
                    }

                    // Layout rules are applied only when the params are RelativeLayout params;
                    // otherwise applyDivider stays false and the icon goes through the
                    // intrinsic-bounds call instead.
                    textView?.let { innerTv ->
                        innerTv.layoutParams = (innerTv.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                            // With divider set, the text is pinned to the top centre and gets the
                            // icon, scaled to 20dp by 20dp, as its top drawable. An iconRes of
                            // zero or less also adds CENTER_VERTICAL.
                            if (menuItem.divider) {
                                addRule(RelativeLayout.CENTER_HORIZONTAL)
                                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                if (menuItem.divider) {
                                    val topDraw = WwUtil.getDrawable2(it.iconRes)
                                    topDraw?.setBounds(
                                        0, 0,
                                        WwUtil.dp2px(20f), WwUtil.dp2px(20f)
                                    )
                                    textView?.setCompoundDrawablesRelative(
                                        null,
                                        topDraw,
                                        null,
                                        null
                                    )
                                    applyDivider = true
                                }
                                if (it.iconRes <= 0) {
                                    addRule(RelativeLayout.CENTER_VERTICAL)
                                }
                            } else {
                                // Items without divider are centred both horizontally and
                                // vertically.
                                addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                        }
                    }
                }
                // Any item that did not take the 20dp path, including items that are not
                // MenuItemData, gets iconRes as its top drawable at the drawable's own size.
                if (!applyDivider) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        it.iconRes,
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Each flag only chooses paddings and widths, so a cell can be both the first and the last row
     * or column at once.
     */
    fun setViewData(
        isFirstRow: Boolean,
        isLastRow: Boolean,
        isFirstColumn: Boolean,
        isLastColumn: Boolean,
    ) {
        textView?.let {
            var screenWidth = WwUtil.getScreenWidth()
            // Below a 372dp screen, six cells share the screen minus 60dp: a 360px screen at
            // density 1 gives (360 - 60) / 6 = 50px. Otherwise each cell is 52dp wide, and both
            // results are capped at maxWidth().
            val itemWidth =
                if (screenWidth < WwUtil.dp2px(372f))
                    (screenWidth - WwUtil.dp2px(60f)) / 6
                else
                    WwUtil.dp2px(52f)

            val finalItemWidth =
                if (itemWidth >= CommonFloatMenuBaseItemView.maxWidth()) CommonFloatMenuBaseItemView.maxWidth() else itemWidth

            textView?.let { tv ->
                tv.layoutParams = (tv.layoutParams as? RelativeLayout.LayoutParams)?.also {
                    val paddingVer = WwUtil.dp2px(6f)
                    val paddingHor = WwUtil.dp2px(4f)
                    val paddingBottomDivider = WwUtil.dp2px(8f)
                    val paddingTopDivider = WwUtil.dp2px(14f)
                    // Top padding is 6dp on the first row and 14dp on other rows. Bottom padding
                    // is 6dp on the last row and 14dp otherwise.
                    if (isFirstRow) {
                        if (isLastRow) {
                            tv.setPadding(0, paddingVer, tv.paddingRight, paddingVer)
                        } else {
                            tv.setPadding(0, paddingVer, tv.paddingRight, paddingTopDivider)
                        }
                    } else {
                        if (isLastRow) {
                            tv.setPadding(0, paddingTopDivider, tv.paddingRight, paddingVer)
                        } else {
                            tv.setPadding(0, paddingTopDivider, tv.paddingRight, paddingTopDivider)
                        }
                    }

                    // Every column except the last is 4dp wider, with that 4dp as right padding.
                    // The width goes to the item view itself, because this is not rebound inside
                    // these lambdas.
                    if (!isLastColumn) {
                        ViewUtil.setLayoutWidth(this, finalItemWidth + paddingHor)
                        tv.setPadding(0, tv.paddingTop, paddingHor, tv.paddingBottom)
                    } else {
                        ViewUtil.setLayoutWidth(this, finalItemWidth)
                        tv.setPadding(0, tv.paddingTop, 0, tv.paddingBottom)
                    }
                    // Only the outer columns get an 8dp bottom divider inset, on their outer side.
                    // A single-column grid counts as the first column and gets only the left
                    // inset.
                    if (isFirstColumn) {
                        bottomDividerPaddingLeft = paddingBottomDivider
                        bottomDividerPaddingRight = 0
                    } else if (isLastColumn) {
                        bottomDividerPaddingLeft = 0
                        bottomDividerPaddingRight = paddingBottomDivider
                    } else {
                        bottomDividerPaddingLeft = 0
                        bottomDividerPaddingRight = 0
                    }
                }
            }
        }
    }

}
