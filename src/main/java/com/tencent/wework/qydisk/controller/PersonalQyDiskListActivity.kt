/*
 * Hosts a single personal disk list fragment and passes its launch settings to it. Callers build
 * the intent through createIntent, or launch it in a new task through start. initData reads the
 * scene, the from-scene, a wrapped callback and the parameters back out of the intent into fields.
 * initView then creates PersonalQyDiskListFragment from those fields, so the values it receives
 * are only the intent's values once initData has run.
 */
package com.tencent.wework.qydisk.controller

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.intent.PendingMethod
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params
import unnamed.ConversationDataSource
import unnamed.DiskPageActivity
import unnamed.CallbackParcelHelper
import unnamed.IdRes
import unnamed.LayoutRes2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import kotlin.jvm.JvmStatic

class PersonalQyDiskListActivity : SuperActivity(), DiskPageActivity {

    /**
     * Holds 0 when the intent has no scene extra.
     */
    private var mScene = 0
    /**
     * Stays at 1 when the intent has no from-scene extra, because initData passes the current
     * value as the fallback.
     */
    private var mFromScene = 1
    private var mParams: QyDiskFragmentActivity_Params? = null
    private var futureResult: ConversationDataSource? = null

    companion object {
        private const val EXTRA_PARAMS = "extra_params"
        private const val EXTRA_CLOUD_DISK_SCENE = "extra_cloud_disk_scene"
        private const val EXTRA_SELECT_FUTURE_RESULT = "extra_select_future_result"
        private const val EXTRA_SELECT_FROM_SCENE = "extra_from_scene"

        fun getExtraCloudDiskScene() = EXTRA_CLOUD_DISK_SCENE

        fun getExtraParams() = EXTRA_PARAMS

        fun getExtraSelectFromScene() = EXTRA_SELECT_FROM_SCENE

        fun getExtraSelectFutureResult() = EXTRA_SELECT_FUTURE_RESULT

        @JvmStatic
        fun createIntent(
            context: Context,
            scene: Int,
            fromScene: Int,
            params: QyDiskFragmentActivity_Params?,
            futureResult: ConversationDataSource?
        ): Intent {
            return Intent(context, PersonalQyDiskListActivity::class.java).apply {
                putExtra(getExtraCloudDiskScene(), scene)
                putExtra(getExtraSelectFromScene(), fromScene)
                // The callback is wrapped with CallbackParcelHelper before it goes into the
                // extras, and initData unwraps it under the same key with
                // PendingMethod.fromIntent; a null callback or null params leaves that extra out.
                futureResult?.let { putExtra(getExtraSelectFutureResult(), CallbackParcelHelper.wrap(it)) }
                params?.let { putExtra(getExtraParams(), it) }
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            scene: Int,
            fromScene: Int,
            params: QyDiskFragmentActivity_Params?,
            futureResult: ConversationDataSource?
        ) {
            // Launches the intent from createIntent, so both entry points always carry the same
            // extras.
            WwUtil.startActivitySafelyNewTask(context, createIntent(context, scene, fromScene, params, futureResult))
        }
    }

    override fun onTPFEvent(tpfEvent: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, tpfEvent)
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        intent.apply {
            mScene = getIntExtra(getExtraCloudDiskScene(), 0)
            mFromScene = getIntExtra(EXTRA_SELECT_FROM_SCENE, mFromScene)
            // The unwrapped value is cast without a check, so the extra must hold a
            // ConversationDataSource or this line throws ClassCastException.
            PendingMethod.fromIntent<Any>(this, getExtraSelectFutureResult())?.let {
                futureResult = it as ConversationDataSource
            }
            (getParcelableExtra(getExtraParams()) as QyDiskFragmentActivity_Params?)?.let {
                mParams = it
            } ?: kotlin.run {
                mParams = QyDiskFragmentActivity_Params()
            }
        }
    }

    override fun initView() {
        super.initView()
        showListFragment()
    }

    override fun bindView() {
        super.bindView()
    }

    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(LayoutRes2.personalQyDiskListLayout)
        return null
    }

    fun showListFragment() {
        // Each call builds a new fragment and replaces whatever occupies fragmentContainer, so
        // calling it again swaps the fragment instead of stacking another one.
        supportFragmentManager.beginTransaction().let {
            val fragment = PersonalQyDiskListFragment()
            fragment.setFromScene(mFromScene)
            // If mParams is still null, or has no conversation id, the fragment receives 0L.
            fragment.setConversationId(mParams?.toConversationId ?: 0L)
            fragment.setScene(mScene)
            fragment.setParams(mParams)
            fragment.setFutureResult(futureResult)
            it.replace(IdRes.fragmentContainer, fragment)
            it.commit()
        }
    }
}
