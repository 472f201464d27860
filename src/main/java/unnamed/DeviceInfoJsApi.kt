/*
 * Answers the JavaScript bridge call getDeviceInfo for an office editor page. It ignores params
 * and collects the app version, product, manufacturer, OS release, CPU core count and screen size.
 * It returns them as one query-string style value under deviceInfo, with status 0.
 */
package unnamed

import android.os.Build
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.office.editor.outline.OfficeEditorHost
import org.json.JSONException
import org.json.JSONObject

class DeviceInfoJsApi(host: OfficeEditorHost) : BaseJsApi(host) {

    @Throws(JSONException::class)
    override fun handleCall(params: String, callbackName: String) {
        val version = WwUtil.getVersionName()
        val product = WwUtil.getProduct()
        // 手机厂商
        val manufacture = WwUtil.getManufacturer()
        // 手机操作系统版本号
        val os = Build.VERSION.RELEASE
        // 手机CPU核数
        val cpunum = Runtime.getRuntime().availableProcessors()
        // 屏幕宽度
        val w = WwUtil.getScreenWidth()
        // 屏幕高度
        val h = WwUtil.getScreenHeight()
        val data = JSONObject().apply {
        // The result is a single string such as version=…&cpunum=8&w=1080&h=2340, not separate
        // JSON fields.
        put("deviceInfo", "version=${version}&product=${product}&manufacture=${manufacture}&os=${os}&cpunum=${cpunum}&w=${w}&h=${h}")
        }
        invokeCallback(callbackName, 0, data = data)
    }

    override fun getBridgeName(): String {
        return "getDeviceInfo"
    }
}
