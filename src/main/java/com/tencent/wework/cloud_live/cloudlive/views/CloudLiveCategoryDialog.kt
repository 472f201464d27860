/*
 * Shows a floating list of live categories, configured by Intent extras, and reports the chosen
 * one through a parceled IntentCallback. Callers start it with the companion functions, which
 * write the extras that initData reads back. initView then builds a LiveCategoryAdapter whose
 * entries depend on fromType and the support flags. In fromType 1, choosing the class entry hands
 * off to CloudLiveSubClassCategoryDialog. Otherwise the callback receives an array of uniqueId and
 * a category code, and the dialog finishes.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.cloudlive.model.LiveCategoryType
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.intent.PendingMethod
import com.tencent.wework.common.views.BaseLinearLayout
import unnamed.CallbackParcelHelper
import unnamed.IntentCallback
import unnamed.LiveCategoryAdapter
import unnamed.LiveCategoryHelper
import unnamed.ListDividerDecoration
import unnamed.ResUtil

class CloudLiveCategoryDialog : CommonFloatActivity() {
    private var callback: IntentCallback? = null
    private var supportsLiveSale = false
    private var supportsSpecialClass = false
    /**
     * -1 matches no category id, so no entry starts highlighted.
     */
    private var selectionId = -1
    /**
     * fromType 1 gives the full list with a usage hint, and 3 gives the list without the class
     * entry. Any other value gives big class, small class and universal.
     */
    private var fromType = 1
    /**
     * Read once, when the dialog object is created.
     */
    private var corpTrainEnabled = LiveCategoryHelper.isCorpTrainEnabled()
    private var fromPage = 1

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        val intent: Intent? = getIntent()
        if (intent != null) {
            // Defaults repeat the field initializers, so a missing extra leaves the same state as
            // a missing intent.
            this.selectionId = intent.getIntExtra("extra_key_selection_id", -1)
            this.fromType = intent.getIntExtra("extra_key_from_type", 1)
            this.fromPage = intent.getIntExtra("extra_key_from_page", 1)
            this.supportsLiveSale = intent.getBooleanExtra("EXTRA_KEY_IS_SUPPORT_LIVE_SALE", false)
            this.supportsSpecialClass = intent.getBooleanExtra("EXTRA_KEY_IS_SUPPORT_SPECIAL_CLASS", false)
        }
        // Can be null; every callback use is then skipped, and a selection only closes the dialog.
        this.callback = PendingMethod.getCallback(getIntent(), "extra_key_intent_callback")
    }

    override fun getLayoutId(): Int {
        return R.layout.cloud_live_catrgory_dialog
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.dismissView).setOnClickListener {
            this@CloudLiveCategoryDialog.finish()
        }
        // Small and big class selections are shown as the merged class entry
        val i = if (this.fromType == 1 && (this.selectionId == LiveCategoryType.SMALL_CLASS_LIVE.uniqueId || this.selectionId == LiveCategoryType.BIG_CLASS_LIVE.uniqueId)) {
            LiveCategoryType.CLASS_LIVE.uniqueId
        } else {
            this.selectionId
        }
        val liveCategoryAdapter = LiveCategoryAdapter(i, this.fromType)
        liveCategoryAdapter.setOnItemSelectedListener { uniqueId: Int, liveCategory: Int ->
            val intentCallback = this@CloudLiveCategoryDialog.callback
            // The original selectionId is passed on, so the sub-dialog can mark small or big. This
            // branch needs a callback; without one, the class entry just closes the dialog.
            if (this@CloudLiveCategoryDialog.fromType == 1 && uniqueId == LiveCategoryType.CLASS_LIVE.uniqueId && intentCallback != null) {
                CloudLiveSubClassCategoryDialog.start(this@CloudLiveCategoryDialog, this@CloudLiveCategoryDialog.selectionId, intentCallback)
                this@CloudLiveCategoryDialog.finish()
            } else {
                // In fromType 2, a category code of 0 is sent as -2. Example: universal from
                // startLiveCategoryDialog sends [1, -2], while big class sends [3, 2].
                if (this@CloudLiveCategoryDialog.fromType == 2 && liveCategory == 0) {
                    this@CloudLiveCategoryDialog.callback?.onCallback(this@CloudLiveCategoryDialog, arrayOf(uniqueId, -2))
                } else {
                    this@CloudLiveCategoryDialog.callback?.onCallback(this@CloudLiveCategoryDialog, arrayOf(uniqueId, liveCategory))
                    // Code 3 belongs only to CORP_TRAIN.
                    if (liveCategory == 3) {
                        this@CloudLiveCategoryDialog.onTrainCallbackDone()
                    }
                }
                this@CloudLiveCategoryDialog.finish()
            }
        }
        // Fills the adapter before the RecyclerView receives it, so the first layout already has
        // the entries.
        populateCategories(liveCategoryAdapter)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val recyclerView2 = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView2.adapter = liveCategoryAdapter
        val listDividerDecoration = ListDividerDecoration(this, 1)
        listDividerDecoration.setDrawable(ResUtil.getDrawable(R.drawable.background_live_catrgory_divider))
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(listDividerDecoration)
    }

    private fun populateCategories(liveCategoryAdapter: LiveCategoryAdapter) {
        val fromType = this.fromType
        if (fromType == 1) {
            val baseLinearLayout = findViewById<BaseLinearLayout>(R.id.liveUsedHintLayout)
            // 0 is View.VISIBLE.
            baseLinearLayout.visibility = 0
            val arrayList = ArrayList<LiveCategoryType>()
            arrayList.add(LiveCategoryType.UNIVERSAL_LIVE)
            if (this.supportsSpecialClass) {
                val liveCategoryType = LiveCategoryType.CLASS_LIVE
                // Shows the current small or big choice under the class entry. Otherwise it resets
                // the shared constant's subtitle, so an earlier choice does not linger.
                if (this.selectionId == LiveCategoryType.SMALL_CLASS_LIVE.uniqueId) {
                    liveCategoryType.subTitle = R.string.cloud_live_type_small_class
                } else if (this.selectionId == LiveCategoryType.BIG_CLASS_LIVE.uniqueId) {
                    liveCategoryType.subTitle = R.string.cloud_live_type_big_class
                } else {
                    liveCategoryType.subTitle = R.string.cloud_live_type_class_desc
                }
                arrayList.add(liveCategoryType)
            }
            if (this.corpTrainEnabled) {
                arrayList.add(LiveCategoryType.CORP_TRAIN)
                onCorpTrainAdded()
            }
            if (this.supportsLiveSale) {
                arrayList.add(LiveCategoryType.PRODUCT_LIVE)
            }
            liveCategoryAdapter.updateData(arrayList)
        } else if (fromType == 3) {
            val list = arrayListOf(LiveCategoryType.UNIVERSAL_LIVE)
            if (this.corpTrainEnabled) {
                list.add(LiveCategoryType.CORP_TRAIN)
                onCorpTrainAdded()
            }
            if (this.supportsLiveSale) {
                list.add(LiveCategoryType.PRODUCT_LIVE)
            }
            liveCategoryAdapter.updateData(list)
        } else {
            val baseLinearLayout2 = findViewById<BaseLinearLayout>(R.id.liveUsedHintLayout)
            // 8 is View.GONE.
            baseLinearLayout2.visibility = 8
            // Order on screen: big class, small class, universal.
            val list2 = arrayListOf(LiveCategoryType.BIG_CLASS_LIVE, LiveCategoryType.SMALL_CLASS_LIVE)
            list2.add(LiveCategoryType.UNIVERSAL_LIVE)
            liveCategoryAdapter.updateData(list2)
        }
    }

    private fun onCorpTrainAdded() {
    }

    private fun onTrainCallbackDone() {
    }

    /**
     * A touch outside the list closes the dialog without a callback.
     */
    override fun isCloseOnTouchOutside(): Boolean {
        return true
    }

    companion object {
        /**
         * Opens in fromType 2 and fromPage 3 with nothing preselected. The support flags are
         * absent and read as false, and the fromType 2 list does not use them.
         */
        fun startLiveCategoryDialog(context: Context, callback: IntentCallback) {
            val intent = Intent(context, CloudLiveCategoryDialog::class.java)
            intent.putExtra("extra_key_selection_id", -1)
            // The callback is wrapped as a Parcelable so it can travel in the Intent; initData
            // reads it back under the same key.
            intent.putExtra("extra_key_intent_callback", CallbackParcelHelper.toParcelable(callback) as Parcelable)
            intent.putExtra("extra_key_from_type", 2)
            intent.putExtra("extra_key_from_page", 3)
            ResUtil.startActivity(context, intent)
        }

        /**
         * Passes every setting explicitly; fromType decides which list populateCategories builds.
         */
        fun startLiveCategoryDialogWithOptions(
            context: Context,
            selectionId: Int,
            fromType: Int,
            supportSpecialClass: Boolean,
            supportLiveSale: Boolean,
            fromPage: Int,
            callback: IntentCallback
        ) {
            val intent = Intent(context, CloudLiveCategoryDialog::class.java)
            intent.putExtra("extra_key_selection_id", selectionId)
            intent.putExtra("extra_key_intent_callback", CallbackParcelHelper.toParcelable(callback) as Parcelable)
            intent.putExtra("extra_key_from_type", fromType)
            intent.putExtra("extra_key_from_page", fromPage)
            intent.putExtra("EXTRA_KEY_IS_SUPPORT_SPECIAL_CLASS", supportSpecialClass)
            intent.putExtra("EXTRA_KEY_IS_SUPPORT_LIVE_SALE", supportLiveSale)
            ResUtil.startActivity(context, intent)
        }
    }
}
