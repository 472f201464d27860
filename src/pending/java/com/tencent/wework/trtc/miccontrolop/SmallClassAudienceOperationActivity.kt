/*
 * Shows up to two toggle items for a small-class audience and reports which operation the user
 * taps. Operation codes come in pairs that share one view: 0 and 1 use operation_one, and 2 and 3
 * use operation_two. The code picks which of the pair's two titles and icons the item starts with.
 * bindOperationItems sets each item's first state and click listener; on each tap, handleOperation
 * reports the tapped code to the SelectCallback and flips the item to the other code of its pair.
 * Taps on one item therefore alternate 0, 1, 0 or 2, 3, 2. initView switches the layout to the
 * rounded container, and createIntent builds the launching intent through the base class.
 */
package com.tencent.wework.trtc.miccontrolop

import android.content.Context
import android.content.Intent
import android.view.View
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.CommonItemView
import com.tencent.wework.uitest.RoundedLinearLayout
import unnamed.DrawableRes
import unnamed.IdRes
import unnamed.OperationCallback
import unnamed.SelectCallback
import unnamed.SignInStringRes
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class SmallClassAudienceOperationActivity : LiveOperationListActivity(){

    /**
     * Codes outside 0 to 3 are skipped. Because 0 and 1 both write to operation_one, and 2 and 3
     * to operation_two, a list holding both codes of a pair leaves that item in the state of
     * whichever comes later.
     */
    override fun bindOperationItems(operations: IntArray, callback: SelectCallback) {
        for(op in operations) {
            when (op) {
                0 -> {
                    val operationView = findViewById<CommonItemView>(unnamed.IdRes.operation_one)
                    operationView.setBlackTitle(WwUtil.getStringRes(unnamed.SignInStringRes.operation_one_first_title))
                    operationView.setRightIconDrawable(WwUtil.getDrawable2(unnamed.DrawableRes.operation_one_first_icon))
                    // The listener looks up the same id again, so it acts on operationView itself.
                    // Its first tap hands over to handleOperation, which replaces this listener.
                    operationView.setOnClickListener {
                        handleOperation(findViewById<CommonItemView>(unnamed.IdRes.operation_one), 0, callback)
                    }
                }
                1 -> {
                    val operationView = findViewById<CommonItemView>(unnamed.IdRes.operation_one)
                    operationView.setBlackTitle(WwUtil.getStringRes(unnamed.SignInStringRes.operation_one_second_title))
                    operationView.setRightIconDrawable(WwUtil.getDrawable2(unnamed.DrawableRes.operation_one_second_icon))
                    operationView.setOnClickListener {
                        handleOperation(findViewById<CommonItemView>(unnamed.IdRes.operation_one), 1, callback)
                    }
                }
                2 -> {
                    val operationView = findViewById<CommonItemView>(unnamed.IdRes.operation_two)
                    operationView.setBlackTitle(WwUtil.getStringRes(unnamed.SignInStringRes.operation_two_first_title))
                    operationView.setRightIconDrawable(WwUtil.getDrawable2(unnamed.DrawableRes.operation_two_first_icon))
                    operationView.setOnClickListener {
                        handleOperation(findViewById<CommonItemView>(unnamed.IdRes.operation_two), 2, callback)
                    }
                }
                3 -> {
                    val operationView = findViewById<CommonItemView>(unnamed.IdRes.operation_two)
                    operationView.setBlackTitle(WwUtil.getStringRes(unnamed.SignInStringRes.operation_two_second_title))
                    operationView.setRightIconDrawable(WwUtil.getDrawable2(unnamed.DrawableRes.operation_two_second_icon))
                    operationView.setOnClickListener {
                        handleOperation(findViewById<CommonItemView>(unnamed.IdRes.operation_two), 3, callback)
                    }
                }
            }
        }

    }


    // Reports the chosen operation and switches the item to its counterpart operation
    fun handleOperation(itemView:CommonItemView, op:Int, callback:SelectCallback){
        // After each tap the item shows the opposite state of the code just reported, and its new
        // listener carries that opposite code. For example, if bound with code 1 the item shows
        // operation_one_second_title. A tap calls this with 1, switches the item to
        // operation_one_first_title, re-arms the listener with 0 and reports [1]; the next tap
        // reports [0].
        when(op){
            0 -> {
                itemView.setBlackTitle(WwUtil.getStringRes(unnamed.SignInStringRes.operation_one_second_title))
                itemView.setRightIconDrawable(WwUtil.getDrawable2(unnamed.DrawableRes.operation_one_second_icon))
                itemView.setOnClickListener {
                    handleOperation(itemView, 1, callback)
                }
                // The callback receives a one-element array holding the tapped code, after the
                // item has already been switched.
                callback.onCallback(this@SmallClassAudienceOperationActivity, arrayOf(0))
            }
            1 -> {
                itemView.setBlackTitle(WwUtil.getStringRes(unnamed.SignInStringRes.operation_one_first_title))
                itemView.setRightIconDrawable(WwUtil.getDrawable2(unnamed.DrawableRes.operation_one_first_icon))
                itemView.setOnClickListener {
                    handleOperation(itemView, 0, callback)
                }
                callback.onCallback(this@SmallClassAudienceOperationActivity, arrayOf(1))
            }
            2 -> {
                itemView.setBlackTitle(WwUtil.getStringRes(unnamed.SignInStringRes.operation_two_second_title))
                itemView.setRightIconDrawable(WwUtil.getDrawable2(unnamed.DrawableRes.operation_two_second_icon))
                itemView.setOnClickListener {
                    handleOperation(itemView, 3, callback)
                }
                callback.onCallback(this@SmallClassAudienceOperationActivity, arrayOf(2))
            }
            3 -> {
                itemView.setBlackTitle(WwUtil.getStringRes(unnamed.SignInStringRes.operation_two_first_title))
                itemView.setRightIconDrawable(WwUtil.getDrawable2(unnamed.DrawableRes.operation_two_first_icon))
                itemView.setOnClickListener {
                    handleOperation(itemView, 2, callback)
                }
                callback.onCallback(this@SmallClassAudienceOperationActivity, arrayOf(3))
            }
        }
    }


    override fun initView(){
        super.initView()
        // super.initView runs first, and only then is the rounded container shown and the relative
        // container hidden, so these two visibilities are the last ones set here.
        findViewById<RoundedLinearLayout>(IdRes.operation_rounded_layout).visibility=View.VISIBLE
        findViewById<BaseRelativeLayout>(IdRes.operation_relative_layout).visibility=View.GONE


    }



    companion object{
        const val TAG = "SmallClassAudienceOperationActivity"

        @JvmStatic
        fun createIntent(context: Context,operations:IntArray, callback: OperationCallback):Intent{
            val intent = Intent(context, SmallClassAudienceOperationActivity::class.java)
            return LiveOperationListActivity.buildIntent(intent, operations, callback)
        }
    }

    /**
     * Forwards every TPF event, together with this activity, to TpfEventDispatcher.
     */
    override fun onTPFEvent(aEvent: TpfEvent) {
        TpfEventDispatcher.dispatch(this,aEvent)
    }
}
