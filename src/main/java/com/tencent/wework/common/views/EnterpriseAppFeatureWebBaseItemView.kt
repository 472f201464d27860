/*
 * Provides the shared behaviour of a feature item that shows an app title row together with an
 * embedded web page, with subclasses supplying the three child views. setData records the app's
 * open id and fills the title. setCustomData then keeps the web style only for that same id, so it
 * has to run after setData. initView connects the title click and the webWindscreen click to the
 * registered listener, passing the style's path when mIsWeixinApp is set and its jumpUrl
 * otherwise.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wework.foundation.model.pb.WwOpenapi
import unnamed.Logger
import unnamed.StringUtil

abstract class EnterpriseAppFeatureWebBaseItemView : EnterpriseAppFeatureBaseItemView {

    /**
     * Receives the click that reports the stored style's path or jumpUrl to the listener.
     */
    abstract val webWindscreen: View

    abstract val titleViewItem: EnterpriseAppFeatureTitleItem

    abstract val webItem: EnterpriseAppFeatureWebItem

    /**
     * Stays null until setButtonClickListener is called, so clicks before that do nothing.
     */
    private var buttonClickListener: ButtonClickListener? = null

    // WebView配置信息
    private var webViewStyle: WwOpenapi.UserCorpAppCustomWebviewStyle? = null

    interface ButtonClickListener {
        fun onTitleClick()
        fun onUrlClick(path: String?)
    }

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun setButtonClickListener(listener: ButtonClickListener?) {
        buttonClickListener = listener
    }

    override fun initView() {
        super.initView()

        titleViewItem.setOnClickListener {
            buttonClickListener?.onTitleClick()
        }

        // The style is read when the click happens, not when the listener is set, so a later
        // setCustomData changes the reported value without rewiring.
        webWindscreen.setOnClickListener {
            buttonClickListener?.onUrlClick(
                StringUtil.utf8String(
                    if (mIsWeixinApp) {
                        webViewStyle?.path
                    } else {
                        webViewStyle?.jumpUrl
                    }
                )
            )
        }
    }

    override fun updateEditMode() {
        titleViewItem.setEditMode(mIsEdit, mIsHide)
    }

    override fun setData(detail: WwOpenapi.WSNewCorpAppDetail?, isSupportSmallImage: Boolean) {
        // A null detail returns early and keeps the previous mAppOpenId and title.
        detail ?: return
        mAppOpenId = detail.appOpenId

        titleViewItem.setData(
            StringUtil.utf8String(detail.imgid),
            StringUtil.utf8String(detail.name),
            isSupportSmallImage
        )

        titleViewItem.setMiniAppIconVisible(mIsWeixinApp)
    }

    override fun setCustomData(customData: WwOpenapi.UserCorpAppCustomInfo?) {
        customData ?: return

        val appOpenId = customData.appOpenId
        val type = customData.type

        Logger.loge(TAG, "setCustomData", appOpenId, type)

        // 只有对应appOpenId,且类型为4时,保存WebView配置
        if (mAppOpenId == appOpenId && type == 4) {
            webViewStyle = customData.userWebView
        }
    }

    override fun setEditItemClickListener(listener: View.OnClickListener?, pos: Int) {
        titleViewItem.setEditClickListener(listener, pos)
    }

    companion object {
        private val TAG = "EnterpriseAppFeatureListBaseItemView"
    }
}
