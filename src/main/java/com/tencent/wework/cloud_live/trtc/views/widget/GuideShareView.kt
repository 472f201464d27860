/*
 * Wraps an inflated bottom-bar layout with two share buttons. The host can attach click handlers
 * to them, switch the left label between two modes, or hide the left button. Every constructor
 * runs init, so the views that the methods look up by id exist once construction ends.
 */
package com.tencent.wework.cloud_live.trtc.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.crec.wxwork.R
import unnamed.ResUtil

class GuideShareView : LinearLayout {
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // The row fills the parent's width, wraps the height of the inflated buttons, lays them
        // out horizontally and centres them vertically.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(ResUtil.dp2px(1f), ResUtil.dp2px(1f), ResUtil.dp2px(1f), ResUtil.dp2px(1f))
        // Inflating with this as the root attaches the layout's views directly under this row, and
        // the findViewById lookups below depend on that.
        inflate(context, R.layout.bottom_bar_guide_share, this)
    }

    /**
     * The WeChat handler goes to the right-hand wrapper, and the chat handler goes to the
     * left-hand one.
     */
    fun setWechatShareClicked(clickListner: OnClickListener) {
        findViewById<RelativeLayout>(R.id.rightGuideBtnWrap).setOnClickListener(clickListner)
    }

    fun setChatShareClicked(clickListner: OnClickListener) {
        findViewById<RelativeLayout>(R.id.leftGuideBtnWrap).setOnClickListener(clickListner)
    }

    /**
     * 设置分享按钮为扩散菜单或邀请成员
     * @param isSpreadMode 是否扩散模式
     */
    fun setShareMenuMode(isSpreadMode: Boolean){
        // Both branches replace the start icon and the text of the same label, so calling again
        // with the other flag fully switches it back.
        if (isSpreadMode) {
            findViewById<TextView>(R.id.share2chatTxt).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.cloud_live_invite_share_sales_white_icon, 0, 0, 0)
            findViewById<TextView>(R.id.share2chatTxt).text = ResUtil.getString(R.string.cloud_live_spread_menu)
        } else {
            findViewById<TextView>(R.id.share2chatTxt).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.cloud_live_invite_member, 0, 0, 0)
            findViewById<TextView>(R.id.share2chatTxt).text = ResUtil.getString(R.string.cloud_live_invite_members)
        }
    }

    /**
     * 隐藏分享到群
     */
    fun hideChatShareButton() {
        // GONE, unlike INVISIBLE, also frees the space the wrapper took in the layout.
        findViewById<RelativeLayout>(R.id.leftGuideBtnWrap).visibility = View.GONE
    }

}
