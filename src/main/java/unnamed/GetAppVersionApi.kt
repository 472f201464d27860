/*
 * Answers the getAppVersion JS call with a JSON object holding the client version, always with
 * result code 0.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.office.editor.outline.OfficeEditorHost

import org.json.JSONObject

class GetAppVersionApi(host: OfficeEditorHost) : BaseJsApi(host) {

    override fun getName(): String = "getAppVersion"

    /**
     * The incoming data is not read.
     */
    override fun invoke(data: String, ssCallback: String) {
        val result = JSONObject().apply {
            put("clientVersion", WwUtil.getVersionName())
        }

        invokeResult(ssCallback, 0, data = result)
    }
}
