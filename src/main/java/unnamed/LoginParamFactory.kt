package unnamed

import com.tencent.wework.common.utils.WwUtil

/** The common parameters of an xmail login request: the app's version and this device's id. */
class LoginParamFactory {
    fun create(): Map<String, String> = mapOf("appver" to AppVersion.getVersion(), "devid" to WwUtil.getDeviceId())

    companion object {
        val instance = LoginParamFactory()
    }
}
