package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import com.tencent.wework.foundation.model.pb.WwOpenapi

/**
 * Base of the home page's app feature cards (an app's title row over its custom list or web
 * view): the app it shows (mAppOpenId), whether it is a mini program (mIsWeixinApp), and the edit
 * mode of the card (mIsEdit, mIsHide), which the subclass shows in updateEditMode.
 */
abstract class EnterpriseAppFeatureBaseItemView : BaseLinearLayout {
    var mAppOpenId: Int = 0
    var mIsWeixinApp: Boolean = false
    var mIsEdit: Boolean = false
    var mIsHide: Boolean = false

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        // The title row sits above the list or web view.
        orientation = VERTICAL
    }

    /** Enters or leaves edit mode; isHide tells whether the app is hidden from the home page. */
    fun setEditMode(isEdit: Boolean, isHide: Boolean) {
        mIsEdit = isEdit
        mIsHide = isHide
        updateEditMode()
    }

    abstract fun updateEditMode()

    abstract fun setData(data: WwOpenapi.WSNewCorpAppDetail?, isSupportSmallImage: Boolean)

    abstract fun setCustomData(customCorpApp: WwOpenapi.UserCorpAppCustomInfo?)

    abstract fun setEditItemClickListener(listener: OnClickListener?, position: Int)
}
