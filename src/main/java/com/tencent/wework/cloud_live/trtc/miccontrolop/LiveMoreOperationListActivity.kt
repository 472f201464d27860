/*
 * Like the other operation list, this is a bottom pop-up whose entries come from an Intent, but
 * the codes travel as an integer ArrayList and the callback is required. initData reads both
 * fields. initView wires the cancel button to finish and then passes both fields to
 * applyOperations, which subclasses override.
 */
package com.tencent.wework.cloud_live.trtc.miccontrolop

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import cn.crec.wxwork.R
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.intent.PendingMethod
import com.tencent.wework.common.views.BottomPopScrollView
import com.tencent.wework.common.views.ConfigurableTextView
import unnamed.CallbackParcelHelper
import unnamed.IntentCallback
import unnamed.ResUtil
import unnamed.ViewUtils

open class LiveMoreOperationListActivity : CommonFloatActivity() {

    private lateinit var operationParams: ArrayList<Int>

    /**
     * initView reads this and operationParams, so initData must run first, or the lateinit access
     * throws.
     */
    private lateinit var callback: IntentCallback

    companion object {

        @JvmField
        val factory = MoreOperationListIntentFactory()
    }

    override fun adjustPopViewWidth(view: BottomPopScrollView?, fullWidth: Boolean) {
        // 为 true 时左右不留间距，否则左右各留出屏幕宽度的四分之一
        if (fullWidth) {
            ViewUtils.setMargins(view, 0, -1, 0, -1)
        } else {
            // On a 720-pixel-wide screen this is 180 on each side.
            ViewUtils.setMargins(view, ResUtil.getScreenWidth() / 4, -1, ResUtil.getScreenWidth() / 4, -1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.live_more_operation
    }

    override fun isBottomPopEnabled(): Boolean {
        return true
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        operationParams = intent.getIntegerArrayListExtra("extra_key_param")
        callback = PendingMethod.obtainPendingMethod(intent, "extra_key_callback")
    }

    override fun isWidthAdjustEnabled(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        val closeBtn = findViewById<ConfigurableTextView>(R.id.cancel_button)
        closeBtn.setOnClickListener {
            finish()
        }
        // Unlike the int-array list, this call is unconditional.
        applyOperations(operationParams, callback)
    }

    open fun applyOperations(param: ArrayList<Int>, callback: IntentCallback) {

    }

    class MoreOperationListIntentFactory {
        /**
         * The callback is wrapped into a parcel under the same key that initData passes to
         * obtainPendingMethod.
         */
        fun fillIntent(intent: Intent, param: ArrayList<Int>, callback: IntentCallback): Intent {
            intent.putIntegerArrayListExtra("extra_key_param", param)
            intent.putExtra("extra_key_callback", CallbackParcelHelper.toParcelable(callback))
            return intent
        }
    }
}
