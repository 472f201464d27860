package com.tencent.wework.qydisk.flutter.activity

import com.tencent.wework.common.launch.ActivityNavigator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params
import com.tencent.wework.qydisk.controller.EnterpriseDiskMainActivity
import com.tencent.wework.qydisk.controller.PersonalQyDiskListActivity
import com.tencent.wework.wedoc.api.IOnWeDocSelectResult
import unnamed.ConversationDataSource
import unnamed.FlutterActivityInterceptor
import unnamed.QyDiskFileListCallback

/**
 * Stand-in for the disk's Flutter page host (the Flutter engine is a host that can't be had here; README:
 * io/flutter). The disk page (130007) goes to the native disk screens that do its job: a picker or a
 * conversation pick (a select param or a data source) to PersonalQyDiskListActivity with the scene and the
 * data source, any other disk page to EnterpriseDiskMainActivity. Pages with no native screen (130009
 * permission select, 1300020 IP-limit notice) open this activity, which has no page to show and closes.
 */
class QyDiskFlutterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        const val PAGE_DISK = 130007
        const val EXTRA_PAGE_ID = "extra_page_id"
        const val EXTRA_PAGE_PARAM = "extra_page_param"

        private var interceptor: FlutterActivityInterceptor? = null

        @JvmStatic
        fun setInterceptor(interceptor: FlutterActivityInterceptor?) {
            this.interceptor = interceptor
        }

        /** Opens a disk page: from an activity its result goes to [callback]; from elsewhere it opens in a new task. */
        @JvmStatic
        fun startSafe(context: Context, intent: Intent, callback: ActivityNavigator.ActivityResultCallback?) {
            if (context is Activity && callback != null) {
                ActivityNavigator.FOR(context).startActivityForResult(intent, callback)
            } else {
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun createIntent(context: Context, pageId: Int, param: ByteArray?): Intent =
            buildIntent(context, pageId, param, false)!!

        /** A disk page in a task of its own. */
        @JvmStatic
        fun createFlutterIntent(context: Context, pageId: Int, param: ByteArray?): Intent =
            buildIntent(context, pageId, param, true)!!

        @JvmStatic
        @JvmOverloads
        fun buildIntent(context: Context, pageId: Int, param: ByteArray?, newTask: Boolean,
                        dataSource: ConversationDataSource? = null, isConversation: Boolean = false,
                        source: Int = 0, interceptorType: Int = 0, fromConversationId: Long = 0,
                        selectCallback: IOnWeDocSelectResult? = null,
                        fileListCallback: QyDiskFileListCallback? = null): Intent? {
            val intent = if (pageId == PAGE_DISK) {
                val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam.parseFrom(param ?: ByteArray(0))
                if (mainPageParam.selectParam != null || dataSource != null || isConversation) {
                    val params = QyDiskFragmentActivity_Params()
                    params.toConversationId = fromConversationId
                    PersonalQyDiskListActivity.createIntent(context, mainPageParam.sceneType, source, params, dataSource)
                } else {
                    EnterpriseDiskMainActivity.createIntent()
                }
            } else {
                Intent(context, QyDiskFlutterActivity::class.java)
                    .putExtra(EXTRA_PAGE_ID, pageId).putExtra(EXTRA_PAGE_PARAM, param)
            }
            if (newTask || context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }
}
