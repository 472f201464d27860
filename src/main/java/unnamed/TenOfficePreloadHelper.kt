/*
 * Queues office document preloads and hands them to the offline SDK as JSON doc models under the
 * key doc_urls. addPreloadTask2 collects entries in a set and debounces a flush through a
 * main-looper Handler, while addPreloadTask sends one forced entry at once. Each entry gets a
 * globalPadId from the given doc id or, failing that, from the URL. A separate map lets
 * getOfficePreloadUrl swap a document URL for a recorded preload URL until clearUrlCache empties
 * the map.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.office.sdk.TenOfficeSDKManager
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.logic.TcntDocService2
import org.json.JSONObject

object TenOfficePreloadHelper : Handler.Callback {
    private const val TAG = "TenOffice.PreloadHelper"
    /**
     * The object handles its own messages, so message 16 posted here runs flushPreloadTasks on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper(), this)
    private val preloadSet = HashSet<PreloadInfo>()
    private val officeUrlMap = HashMap<String, String>()

    fun addPreloadTask2(docUrl: String, docId: String) {
        TenOfficeSDKManager.initSdk(WwUtil.APPLICATION)
        if (TcntDocService2.getService().IsTencentOfficeEnabled()) {
            // Adding a URL that is already queued returns false and keeps the first entry's doc
            // id.
            val result = preloadSet.add(PreloadInfo(docUrl, docId))
            OfficeLog.info(TAG, "addPreloadTask, url:$docUrl, id:$docId, result:$result")
            // Removing and then reposting restarts the one second delay. For example, calls made
            // 300 ms apart all land in one flush that runs 1000 ms after the last call.
            handler.removeMessages(16)
            handler.sendEmptyMessageDelayed(16, 1000L)
        }
    }

    /**
     * Takes the doc id from the last path segment or from the "docid" query parameter, depending on the office type.
     */
    private fun getDocIdFromUrl(url: String): String {
        val type = TcntDocService2.getService().GetTencentOfficeTypeByUrl(url)
        return try {
            when {
                OfficeTypeUtil.isPathDocType(type) -> {
                    Uri.parse(url).lastPathSegment
                }

                // Type 5 always yields an empty id, so callers send no globalPadId for it.
                type == 5 -> {
                    ""
                }

                else -> {
                    // A URL with no docid parameter gives null, which orEmpty turns into an empty
                    // string, and parse errors also return empty.
                    Uri.parse(url).getQueryParameter("docid")
                }
            }.orEmpty()
        } catch (e: Exception) {
            OfficeLog.error(TAG, "getDocIdFromUrl, error", e)
            ""
        }
    }

    fun addPreloadTask(docUrl: String, docId: String) {
        // Unlike addPreloadTask2, this skips the queue and the debounce and sends a single entry
        // marked force right away.
        if (TcntDocService2.getService().IsTencentOfficeEnabled()) {
            OfficeLog.info(TAG, "addForcePreloadTask, url:$docUrl, id:$docId")
            val docUrlModelList = ArrayList<JSONObject>()
            val docUrlModel = JSONObject()
            docUrlModel.put("type", 0)
            docUrlModel.put("url", docUrl)
            docUrlModel.put("force", true)
            // An explicit doc id wins. Otherwise the id parsed from the URL is used, and an empty
            // result leaves out globalPadId entirely.
            if (docId.isNotEmpty()) {
                docUrlModel.put("globalPadId", docId)
            } else {
                val tmp = getDocIdFromUrl(docUrl)
                if (tmp.isNotEmpty()) {
                    docUrlModel.put("globalPadId", tmp)
                }
            }
            docUrlModelList.add(docUrlModel)
            if (TenOfficeSDKManager.isSdkReady()) {
                SS.reportCount(79505456, "tech_office_preload_force", 1)
                OfflineSDK.getCoreAPI().addPreloadTask(OfficePreloadEnv.getContext(), mapOf("doc_urls" to docUrlModelList))
            }
        }
    }

    fun getOfficePreloadUrl(url: String): String {
        if (url.isNotEmpty()) {
            val docId = getDocIdFromUrl(url)
            if (docId.isEmpty()) {
                // 取不到docid时返回原始url
                OfficeLog.info(TAG, "getOfficePreloadUrl: docId is empty, $url")
            } else {
                // A known doc id returns its recorded preload URL, and an id with no entry returns
                // the input URL unchanged.
                val preloadUrl = officeUrlMap[docId]
                OfficeLog.info(TAG, "getOfficePreloadUrl: docId:$docId, url:$preloadUrl")
                return preloadUrl ?: url
            }
        } else {
            OfficeLog.info(TAG, "getOfficePreloadUrl: url is empty, $url")
        }
        return url
    }

    fun clearUrlCache() {
        officeUrlMap.clear()
        //可以用这个命令获取一下本地有哪些讯文档缓存
        if (TcntDocService2.getService().IsTencentOfficeEnabled() && TenOfficeSDKManager.isSdkReady()) {
            OfficeLog.info(TAG, "queryUrlCache")
            OfflineSDK.getOfflineFeatureAPI().sendPreloadCommand("window.dispatchEvent(new CustomEvent('magicBoxEvent',{detail:{schema:'magicbox://tdocs/query/urlCache'}}));")
        }
    }

    fun setOfficeUrlMap(docId: String, url: String) {
        OfficeLog.info(TAG, "setOfficeUrlMap, docId:$docId, url:$url")
        // Empty ids or URLs are ignored, and a repeated doc id overwrites the earlier URL.
        if (docId.isNotEmpty() && url.isNotEmpty()) {
            officeUrlMap[docId] = url
        }
    }

    fun flushPreloadTasks() {
        OfficeLog.info(TAG, "addPreloadTask, list.size:${preloadSet.size}")
        val docUrlModelList = ArrayList<JSONObject>()
        // Doc ids follow the same precedence as in addPreloadTask, but these entries carry no
        // force flag.
        preloadSet.forEach { it ->
            val docUrlModel = JSONObject()
            docUrlModel.put("type", 0)
            docUrlModel.put("url", it.getDocUrl())
            if (it.getDocId().isNotEmpty()) {
                docUrlModel.put("globalPadId", it.getDocId())
            } else {
                val tmp = getDocIdFromUrl(it.getDocUrl())
                if (tmp.isNotEmpty()) {
                    docUrlModel.put("globalPadId", tmp)
                }
            }
            docUrlModelList.add(docUrlModel)
        }
        // The set is emptied before the readiness check, so the next debounce window starts from
        // nothing.
        preloadSet.clear()
        if (TenOfficeSDKManager.isSdkReady()) {
            SS.reportCount(79505456, "tech_office_preload", 1)
            OfflineSDK.getCoreAPI().addPreloadTask(OfficePreloadEnv.getContext(), mapOf("doc_urls" to docUrlModelList))
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        return when (msg.what) {
            16 -> {
                flushPreloadTasks()
                true
            }

            else -> {
                false
            }
        }
    }

    class PreloadInfo(private val docUrl: String, private val docId: String) {
        fun getDocUrl(): String {
            return docUrl
        }

        fun getDocId(): String {
            return docId
        }

        /**
         * Equality and hash use docUrl only, so the set holds at most one entry per URL.
         */
        override fun equals(other: Any?): Boolean {
            return other is PreloadInfo && other.docUrl == docUrl
        }

        override fun hashCode(): Int {
            return docUrl.hashCode()
        }

        override fun toString(): String {
            return "PreloadInfo(docUrl=$docUrl, docId=$docId)"
        }
    }
}
