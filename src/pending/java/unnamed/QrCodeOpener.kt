/*
 * Opens a link read from a QR code as a pipeline and reports the outcome as extra events keyed by
 * the launch creation time. openUrl records that time, then handleUrl passes the URL to
 * QrLinkOpener along with a pending Mario. The opener either starts the app and pushes true
 * through the Mario, or interrupts it with an error. The terminate handler publishes
 * "byQRRawData:ok" with true, and the interrupt handler publishes the interrupt data's text with
 * false.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.tencent.luggage.launch.WxaLaunchLogic
import com.tencent.luggage.launch.link.AbsLinkOpener
import com.tencent.luggage.struct.LaunchContainerAction
import com.tencent.luggage.wxaapi.LaunchWxaAppResult
import com.tencent.luggage.wxaapi.internal.launch.WxaAppLaunchListenersStore
import com.tencent.mm.modelappbrand.LaunchParamsOptional
import com.tencent.mm.plugin.appbrand.config.AppBrandLaunchReferrer
import com.tencent.mm.plugin.appbrand.report.AppBrandStatObject
import com.tencent.mm.vending.pipeline.Mario
import com.tencent.mm.vending.pipeline.PipeableTerminal
import com.tencent.mm.vending.pipeline.QuickAccess
import com.tencent.wework.common.utils.WwUtil

@Deprecated("only for wx.openWeApp and wxwork beta")
object QrCodeOpener {

    @JvmStatic
    fun openUrl(context: Context, url: String): PipeableTerminal<Boolean> {
        // Shared key for the pushed launch request and both published result events.
        val launchCreateTimeMs = System.currentTimeMillis()

        return QuickAccess.pipeline(url)
            .next { url -> handleUrl(context, launchCreateTimeMs, url) }
            .onTerminate { onTerminate2(launchCreateTimeMs, it) }
            .onInterrupt { onInterrupt2(launchCreateTimeMs, it) }
    }

    private fun handleUrl(context: Context, launchCreateTimeMs: Long, url: String): Boolean {
        val tag = "DebugPkgOpener"
        Logger2.logFormat(tag, "url:%s", url)
        // Only QrLinkOpener's callbacks feed this Mario. handleUrl itself returns false whatever
        // handleLink reports.
        val mario = QuickAccess.pending<Boolean>()
        val handleResult = QrLinkOpener(mario, launchCreateTimeMs).handleLink(context, url, 0)
        Logger2.logFormat(tag, "handleResult:%s", handleResult)
        return false
    }

    private fun onTerminate2(launchCreateTimeMs: Long, result: Boolean?) {
        WxaAppLaunchListenersStore.publishExtraEvent<Boolean>(launchCreateTimeMs, "byQRRawData:ok", true)
    }

    private fun onInterrupt2(launchCreateTimeMs: Long, interruptData: Any?) {
        // Null interrupt data gives the bare "byQRRawData:" event name.
        WxaAppLaunchListenersStore.publishExtraEvent<Boolean>(
            launchCreateTimeMs, "byQRRawData:${interruptData?.toString() ?: ""}", false
        )
    }

    private fun showMessage(resId: Int) {
        ToastUtil.show(WwUtil.getStringRes(resId))
    }

    class QrLinkOpener constructor(
        private val mario: Mario,
        private val launchCreateTimeMs: Long
    ) : AbsLinkOpener() {

        override fun handle(
            context: Context,
            appId: String?,
            username: String?,
            enterPath: String?,
            versionType: Int,
            version: Int,
            statObj: AppBrandStatObject?,
            referrer: AppBrandLaunchReferrer?,
            options: LaunchParamsOptional?,
        ) {
            val tag = "DebugPkgOpener"

            Logger2.logFormat(tag, "appId:%s userName:%s enterPath:%s versionType:%d version:%d",
                appId, username, enterPath, versionType, version)
            Logger2.logFormat(tag, "statObj:%s referrer:%s options:%s", statObj, referrer, options)

            // A null or empty appId stops with an "Invalid QRCode Info" interrupt before anything
            // is launched.
            when (true) {
                appId.isNullOrEmpty() -> {
                    mario.interrupt("Invalid QRCode Info")
                    return
                }

                else -> {
                    val ac = LaunchContainerAction()
                    ac.appId = appId
                    ac.enterPath = enterPath
                    ac.versionType = versionType
                    ac.launchTimestampNs = launchCreateTimeMs

                    // The request is pushed under the same timestamp before
                    // WxaLaunchLogic.startApp, and then true is passed on through the Mario.
                    val statObject = AppBrandStatObject().apply { this.scene = 1011 }
                    WxaAppLaunchListenersStore.pushRequest<Boolean>(launchCreateTimeMs, appId, versionType, null)
                    WxaLaunchLogic.startApp(context, ac, statObject)
                    mario.wormhole(true)
                }
            }
        }

        override fun handleResult(
            url: String?,
            parsed: Uri?,
            scene: Int,
            result: HandleResult
        ) {
            // Invalid URL or UIN results show the access-denied toast and interrupt with the
            // matching LaunchWxaAppResult. An expired dev code shows the expired toast. Any other
            // non-OK result interrupts with an exception named after the result.
            when (result) {
                HandleResult.OK -> mario.wormhole(true)

                HandleResult.ERR_URL_INVALID,
                HandleResult.ERR_UIN_INVALID -> {
                    QrCodeOpener.showMessage(ErrorCodes.qrCodeAccessDenied)
                    mario.interrupt(LaunchWxaAppResult.FailQRCodeDevCodeAccessDenied)
                }

                HandleResult.ERR_DEV_CODE_EXPIRED -> {
                    QrCodeOpener.showMessage(ErrorCodes.qrCodeExpired)
                    mario.interrupt(LaunchWxaAppResult.FailQRCodeDevCodeExpired)
                }

                else -> {
                    mario.interrupt(java.lang.Exception(result.name))
                }
            }
        }
    }

}
