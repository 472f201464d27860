/*
 * Shows a bottom pop-up list of operations that an Intent configures, and leaves the actual
 * entries to subclasses. The factory packs an int array of operation codes, an optional audience
 * model and a parcel-wrapped listener into the Intent. initData unpacks them under the same keys,
 * and initView hands the codes and callback to applyOperations once the layout exists. If no
 * callback is recovered, applyOperations is never invoked.
 */
package com.tencent.wework.cloud_live.trtc.miccontrolop

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.cloudlive.AudienceModel
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.intent.PendingMethod
import com.tencent.wework.common.views.BottomPopScrollView
import com.tencent.wework.common.views.PhotoImageView
import unnamed.CallbackParcelHelper
import unnamed.IntentCallback
import unnamed.MicOptionListener
import unnamed.ViewUtils
import unnamed.ResUtil

open class LiveOperationListActivity : CommonFloatActivity() {

    var audienceModel: AudienceModel ? = null
        private set

    private lateinit var params: IntArray

    private var callback: IntentCallback? = null

    companion object {

        @JvmField
        val factory = OperationListIntentFactory()
    }

    override fun adjustPopViewWidth(view: BottomPopScrollView?, fullWidth: Boolean) {
        // 为 true 时左右不留间距，否则左右各留出屏幕宽度的四分之一
        if (fullWidth) {
            ViewUtils.setMargins(view, 0, -1, 0, -1)
        } else {
            // With fullWidth false on a 1080-pixel-wide screen, each side gets 270 pixels, which
            // leaves 540 for the pop-up.
            ViewUtils.setMargins(view, ResUtil.getScreenWidth() / 4, -1, ResUtil.getScreenWidth() / 4, -1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.live_anchor_operation_for_audience
    }

    override fun isBottomPopEnabled(): Boolean {
        return true
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        params = intent.getIntArrayExtra("extra_key_param")
        audienceModel = intent.getParcelableExtra("extra_key_audience_info")
        callback = PendingMethod.obtainPendingMethod(intent, "extra_key_callback")
        // The callback receives this activity before any view is set up, so it cannot rely on
        // initView having run.
        callback?.onCallback(this)
    }

    override fun isWidthAdjustEnabled(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        val closeBtn = findViewById<PhotoImageView>(R.id.close_button)
        closeBtn.setOnClickListener {
            finish()
        }
        // This is skipped when no callback was recovered from the Intent, so subclasses always get
        // a non-null callback.
        callback?.let { applyOperations(params, it) }
    }

    open fun applyOperations(param: IntArray, callback: IntentCallback) {

    }

    class OperationListIntentFactory {
        fun fillIntent(intent: Intent, param: IntArray, callback: MicOptionListener): Intent {
            return fillIntent(intent, param, null, callback)
        }

        /**
         * The keys here must match those read in initData; a null model is stored as it is, and
         * the three-argument overload takes this path.
         */
        fun fillIntent(intent: Intent, param: IntArray, model: AudienceModel?, callback: MicOptionListener): Intent {
            intent.putExtra("extra_key_param", param)
            intent.putExtra("extra_key_audience_info", model)
            intent.putExtra("extra_key_callback", CallbackParcelHelper.toParcelable(callback))
            return intent
        }
    }
}
