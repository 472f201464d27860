/*
 * Renders one AI robot row of the contact list. createContentView inflates the row layout.
 * onBindViewHolder binds the photo and two text styles from the cell data and stores the row view,
 * which updateHighlight then uses to color, show and optionally animate the highlight overlay.
 * updateHighlight returns at once while no row has been bound, because rootView is still null. The
 * animation and the highlight view are each created or looked up once and reused on later calls.
 */
package com.tencent.wework.contact.contactlist.cellData

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import unnamed.CheckBoxUtil
import unnamed.HighlightAnimation
import unnamed.ItemViewHolder
import unnamed.LayoutRes
import unnamed.TextCellBinder
import unnamed.ViewIdRes

class AiRobotContactListItemCell(data: AiRobotContactListItemCellData) : BaseDataCell<AiRobotContactListItemCellData>(data) {
    /**
     * Set on every bind and stays null until onBindViewHolder first runs.
     */
    private var rootView: View? = null
    private var highlightView: View? = null
    private var highlightAnimation: Animation? = null

    fun updateHighlight(playHighlightAnimation: Boolean) {
        val view = rootView ?: return
        if (highlightAnimation == null) {
            // Built lazily only once; its end listener passes the highlight view to
            // CheckBoxUtil.setGone, so each animation that plays to its end is followed by that
            // call.
            highlightAnimation = HighlightAnimation().also { animation ->
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        CheckBoxUtil.setGone(this@AiRobotContactListItemCell.highlightView)
                    }
                })
            }
        }
        if (highlightView == null) {
            // Looked up from the stored row view only on the first call, then reused.
            highlightView = view.findViewById(ViewIdRes.highlightView)
        }

        // 半透明高亮背景色，区分深色与浅色模式
        highlightView?.setBackgroundColor(
                if (WwUtil.isNightMode()) {
                    0x7F173153
                } else {
                    0x7FDCEBFD
                })

        // The animation is started or cleared only when CheckBoxUtil.setVisible returns true;
        // passing false clears any highlight animation still attached to the view.
        if (CheckBoxUtil.setVisible(highlightView)) {
            if (playHighlightAnimation) {
                highlightView?.startAnimation(highlightAnimation)
            } else {
                highlightView?.clearAnimation()
            }
        }
    }

    override fun createContentView(parent: ViewGroup): View {
        return inflateView(LayoutRes.aiRobotContactListItem, parent)
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val view = viewHolder.itemView
        rootView = view

        val photoImg = view.findViewById<PhotoImageView>(ViewIdRes.photoImg)
        TextCellBinder.bind(photoImg, data.photo, this)
        val aiRobotName = view.findViewById<ConfigurableTextView>(ViewIdRes.aiRobotName)
        TextCellBinder.bind(aiRobotName, data.leftText, this)
        val aiRobotCreateName = view.findViewById<ConfigurableTextView>(ViewIdRes.aiRobotCreateName)
        TextCellBinder.bind(aiRobotCreateName, data.leftSubText, this)
    }
}
