/*
 * Fills the more-operations pop-up with two to four text rows whose labels are string resource ids
 * taken from the parameter list. Each row, when tapped, reports its resource id back through the
 * callback, so the id doubles as the operation code.
 */
package com.tencent.wework.cloud_live.trtc.miccontrolop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import cn.crec.wxwork.R
import com.tencent.wework.common.views.ConfigurableTextView
import unnamed.IntentCallback
import unnamed.ResUtil

class LiveMoreOperationActivity : LiveMoreOperationListActivity() {

    companion object {

        @JvmStatic
        fun newIntent(context: Context, param: ArrayList<Int>, callback: IntentCallback): Intent {
            return factory3.newIntent(context, param, callback)
        }

        @JvmField
        val factory3 = MoreOperationIntentFactory()

    }

    /**
     * The list needs at least two entries, because fewer throws an IndexOutOfBoundsException on
     * param[0] or param[1].
     */
    override fun applyOperations(param: ArrayList<Int>, callback: IntentCallback) {
        val operation_one = findViewById<ConfigurableTextView>(R.id.operation_one)
        operation_one.text = ResUtil.getString(param[0])
        val operationOne = findViewById<ConfigurableTextView>(R.id.operation_one)
        operationOne.setOnClickListener {
            // The reported value is the same resource id that was used for the label.
            callback.onCallback(this, param[0])
        }
        val operation_two = findViewById<ConfigurableTextView>(R.id.operation_two)
        operation_two.text = ResUtil.getString(param[1])
        val operationTwo = findViewById<ConfigurableTextView>(R.id.operation_two)
        operationTwo.setOnClickListener {
            callback.onCallback(this, param[1])
        }
        // Row three appears when the list has three or more entries; for example, a list
        // whose third entry is R.string.cloud_live_audience_complaint gives a red third row.
        if (param.size >= 3) {
            val operation_three = findViewById<ConfigurableTextView>(R.id.operation_three)
            operation_three.visibility = View.VISIBLE
            val operation_three_ = findViewById<ConfigurableTextView>(R.id.operation_three)
            operation_three_.text = ResUtil.getString(param[2])
            if (param[2] == R.string.cloud_live_audience_complaint) {
                val operation_three__ = findViewById<ConfigurableTextView>(R.id.operation_three)
                operation_three__.setTextColor(Color.RED)
            }
            val operation_three___ = findViewById<ConfigurableTextView>(R.id.operation_three)
            operation_three___.setOnClickListener {
                callback.onCallback(this, param[2])
            }
        }
        // Row four appears only for exactly four entries, and its label and reported value come
        // from param[3].
        if (param.size == 4) {
            val operation_four = findViewById<ConfigurableTextView>(R.id.operation_four)
            operation_four.visibility = View.VISIBLE
            val operation_four_ = findViewById<ConfigurableTextView>(R.id.operation_four)
            operation_four_.text = ResUtil.getString(param[3])
            val operation_four__ = findViewById<ConfigurableTextView>(R.id.operation_four)
            operation_four__.setOnClickListener {
                callback.onCallback(this, param[3])
            }
        }
    }

    class MoreOperationIntentFactory {
        fun newIntent(context: Context, param: ArrayList<Int>, callback: IntentCallback): Intent {
            // This delegates to the base factory, so the extras match what
            // LiveMoreOperationListActivity.initData reads.
            return LiveMoreOperationListActivity.factory.fillIntent(Intent(context, LiveMoreOperationActivity::class.java), param, callback)
        }
    }

}
