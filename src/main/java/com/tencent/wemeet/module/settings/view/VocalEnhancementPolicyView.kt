/*
 * The decision panel of the vocal enhancement prompt: the positive button accepts and the negative
 * one declines, and either closes the prompt with the answer as its result (RESULT_OK or
 * RESULT_CANCELED), telling too whether the policy was opened first (extra "policy_read").
 */
package com.tencent.wemeet.module.settings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.settings.R

class VocalEnhancementPolicyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var policyRead = false
        private set

    fun onPolicyClicked() {
        policyRead = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.positiveButton).setOnClickListener { answer(Activity.RESULT_OK) }
        findViewById<View>(R.id.negativeButton).setOnClickListener { answer(Activity.RESULT_CANCELED) }
    }

    private fun answer(result: Int) {
        val activity = context as? Activity ?: return
        activity.setResult(result, Intent().putExtra("policy_read", policyRead))
        activity.finish()
    }
}
