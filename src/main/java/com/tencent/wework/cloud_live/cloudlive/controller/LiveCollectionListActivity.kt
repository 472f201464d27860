/*
 * Opens a floating screen that hosts a LiveCollectionListFragment and hands it sales info and an
 * edit flag. The companion start method puts both into an intent and launches the screen for a
 * result. initData decodes them from that intent, and initView places the fragment with the same
 * keys in its arguments, so initData must run first. Activity results and finish are then passed
 * on to the fragment.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import cn.crec.wxwork.R
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.foundation.model.pb.GroupliveCgi.LivingSalesInfoInfo
import kotlin.jvm.JvmStatic
import unnamed.Logger

class LiveCollectionListActivity : CommonFloatActivity() {

    /**
     * Assigned only in addListFragment and null until then, which is why the forwarding calls
     * below use a safe call.
     */
    private var listFragment: LiveCollectionListFragment? = null
    private var salesInfo: LivingSalesInfoInfo? = null
    /**
     * Editing is allowed unless the intent explicitly carries can_be_edit set to false.
     */
    private var canBeEdit: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_live_collection_list
    }

    override fun useDefaultStyle(): Boolean {
        return true
    }

    override fun useFullScreen(): Boolean {
        return false
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        salesInfo = if (intent?.hasExtra("sales_info") == true) {
            // The extra holds the serialized LivingSalesInfoInfo bytes written by start, and
            // parseFrom decodes them back into the message.
            LivingSalesInfoInfo.parseFrom(intent!!.getByteArrayExtra("sales_info"))
        } else {
            null
        }

        // only overrides the default when the extra is present
        intent?.takeIf { it.hasExtra("can_be_edit") }?.let {
            canBeEdit = it.getBooleanExtra("can_be_edit", true)
        }
    }

    override fun initView() {
        super.initView()

        addListFragment()
    }

    private fun addListFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        listFragment = LiveCollectionListFragment()
        val arguments = Bundle()
        salesInfo?.let {
            // Re-encodes the decoded message so the fragment reads the same bytes under the same
            // key. When salesInfo is null the key is left out of the arguments.
            arguments.putByteArray("sales_info", LivingSalesInfoInfo.toByteArray(it))
        }
        arguments.putBoolean("can_be_edit", canBeEdit)
        listFragment!!.arguments = arguments
        transaction.replace(R.id.fragment_container, listFragment!!)
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            // The activity handles no results itself and passes every one to the fragment. Any
            // Throwable is logged, so it does not escape the callback.
            listFragment?.onActivityResult(requestCode, resultCode, data)
        } catch (th: Throwable) {
            Logger.error("LiveCollectionListActivity", "onActivityResult() Exception. ", th)
        }
    }

    override fun finish() {
        // The fragment's finish runs before the activity's own finish.
        listFragment?.finish()

        super.finish()
    }

    companion object {

        @JvmStatic
        fun start(
            context: Activity, salesInfo: ByteArray,
            requestCode: Int, canBeEdit: Boolean = true
        ) {
            // canBeEdit defaults to true, the same as the field default. startActivityForResult
            // returns the result to the caller under requestCode.
            val intent = Intent(context, LiveCollectionListActivity::class.java)
            intent.putExtra("sales_info", salesInfo)
            intent.putExtra("can_be_edit", canBeEdit)

            context.startActivityForResult(intent, requestCode)
        }
    }
}
