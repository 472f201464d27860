/*
 * Shows a floating picker of live categories, limited to the big-class and small-class types, and
 * returns the user's pick to whoever launched it. start puts the current selection id and a
 * wrapped callback into the intent. initData reads both back, and initView builds the list with
 * that selection passed to the adapter. Picking an item reports the ids and closes the activity.
 * Tapping the dismiss area closes it without calling the callback.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.crec.wxwork.R

import com.tencent.wework.cloud_live.cloudlive.model.LiveCategoryType
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.intent.PendingMethod

import androidx.recyclerview.widget.RecyclerView

import unnamed.CallbackParcelHelper
import unnamed.IntentCallback
import unnamed.LiveCategoryAdapter
import unnamed.ListDividerDecoration
import unnamed.ResUtil

class CloudLiveSubClassCategoryDialog : CommonFloatActivity() {
    /**
     * A value of -1 means nothing is selected, and it stays -1 when the intent has no such extra.
     */
    private var selectionId : Int = -1
    private var callback: IntentCallback? = null

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        intent?.let {
            selectionId = intent.getIntExtra(EXTRA_KEY_SELECTION_ID, -1)
        }
        // This stays null when the intent carries no callback; a pick then still closes the dialog
        // but reports nothing.
        callback = PendingMethod.getCallback(
            intent, EXTRA_KEY_INTENT_CALLBACK
        )
    }

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.liveUsedHintLayout).visibility = View.GONE
        findViewById<View>(R.id.dismissView).setOnClickListener {
            finish()
        }

        // selectionId is read here, so the caller's value reaches the adapter only if initData has
        // already run.
        val adapter = LiveCategoryAdapter(selectionId)
        adapter.updateData(
            listOf(LiveCategoryType.BIG_CLASS_LIVE, LiveCategoryType.SMALL_CLASS_LIVE))
        // Hands the chosen ids back to the caller and closes the dialog
        adapter.setOnSelectedListener { parentId, subId ->
            callback?.onCallback(this, arrayOf(parentId, subId))
            finish()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val decoration = ListDividerDecoration(this, 1)
        decoration.setDrawable(ResUtil.getDrawable(R.drawable.background_live_catrgory_divider))
        recyclerView.addItemDecoration(decoration)
    }

    override fun getLayoutResId(): Int = R.layout.cloud_live_catrgory_dialog

    override fun isFloatStyle() = true

    companion object {
        private const val EXTRA_KEY_SELECTION_ID = "extra_key_selection_id"
        private const val EXTRA_KEY_INTENT_CALLBACK = "extra_key_intent_callback"

        fun start(context: Context, selectionId: Int, callback: IntentCallback) {
            val intent = Intent(context, CloudLiveSubClassCategoryDialog::class.java).apply {
                putExtra(EXTRA_KEY_SELECTION_ID, selectionId)
                // The callback is wrapped so it can travel in the intent extras; initData recovers
                // it through the same key.
                putExtra(EXTRA_KEY_INTENT_CALLBACK, CallbackParcelHelper.wrap(callback))
            }
            ResUtil.startActivity(context, intent)
        }
    }
}
