/*
 * Shows an app's title row above a list of up to three custom entries and forwards taps on them to
 * a ButtonClickListener. setData must run before setCustomData. setData records mAppOpenId, and
 * setCustomData drops any payload whose appOpenId differs from that value or whose type isn't 3.
 * The accepted customListStyle is kept so that a tap on an entry can be mapped back to that item's
 * path or jumpUrl bytes, which the listener receives as a UTF-8 string. Subclasses supply the
 * layout and the title and list views it holds.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import cn.crec.wxwork.R
import com.tencent.wework.foundation.model.pb.WwOpenapi
import unnamed.Logger
import unnamed.ResUtil
import unnamed.StringUtils

abstract class EnterpriseAppFeatureListBaseItemView : EnterpriseAppFeatureBaseItemView {
    interface ButtonClickListener {
        fun onTitleClick()
        fun onItemClick(text: String?, index: Int)
    }

    private var buttonClickListener: ButtonClickListener? = null

    fun setButtonClickListener(listener: ButtonClickListener?) {
        buttonClickListener = listener
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {
        super.initView()
        getTitleViewItem().setOnClickListener { buttonClickListener?.onTitleClick() }
        getListItem().setButtoClickListener(object : EnterpriseAppFeatureListItem.ItemClickListener {
            // The filePath argument, which carries the entry's shown text, is ignored; the
            // position picks the item in customListStyle instead. mIsWeixinApp decides which bytes
            // go out: path when true, jumpUrl otherwise. bytes stays null when no custom list has
            // been stored.
            override fun onItemClick(filePath: String?, position: Int) {
                var bytes: ByteArray? = null
                val item = customListStyle?.items?.get(position)
                if (buttonClickListener != null) {
                    if (mIsWeixinApp) {
                        if (item != null) {
                            bytes = item.path
                        }
                    } else {
                        if (item != null) {
                            bytes = item.jumpUrl
                        }
                    }
                    buttonClickListener!!.onItemClick(StringUtils.utf8String(bytes), position)
                }
            }
        })
    }

    override fun updateEditMode() {
        getTitleViewItem().setEditMode(mIsEdit, mIsHide)
    }

    override fun setData(data: WwOpenapi.WSNewCorpAppDetail?, isSupportSmallImage: Boolean) {
        if (data == null) {
            return
        }
        // Only while no app id is recorded yet (0) are the list titles cleared and the
        // app_custom_list_bg background set; later calls keep whatever setCustomData put there.
        if (mAppOpenId == 0) {
            getListItem().init()
            getListItem().setBackground(ResUtil.getDrawable(R.drawable.app_custom_list_bg))
        }

        mAppOpenId = data.appOpenId
        getTitleViewItem().setData(StringUtils.utf8String(data.imgid), StringUtils.utf8String(data.name), isSupportSmallImage)
        getTitleViewItem().setMiniAppIconVisible(mIsWeixinApp)
    }

    private var customListStyle: WwOpenapi.UserCorpAppCustomListStyle? = null
    override fun setCustomData(customCorpApp: WwOpenapi.UserCorpAppCustomInfo?) {
        if (customCorpApp == null) {
            return
        }
        val appOpenId = customCorpApp.appOpenId
        val type = customCorpApp.type
        Logger.log(TAG, "setCustomData", appOpenId, type)

        // only custom list data (type 3) of this app is shown
        if (this.mAppOpenId != appOpenId || type != 3) {
            return
        }

        customListStyle = customCorpApp.userList
        getListItem().setData(customListStyle?.items?.map { StringUtils.utf8String(it.itemContent) })
        // Once list data is accepted, the background set by setData is replaced with the common
        // item background.
        getListItem().setBackground(ResUtil.getDrawable(com.tencent.R.drawable.common_item_background_color))
    }

    override fun setEditItemClickListener(listener: OnClickListener?, position: Int) {
        getTitleViewItem().setEditClickListener(listener, position)
    }

    abstract fun getTitleViewItem(): EnterpriseAppFeatureTitleItem
    abstract fun getListItem(): EnterpriseAppFeatureListItem

    companion object {
        private val TAG = "EnterpriseAppFeatureListBaseItemView"
    }
}
