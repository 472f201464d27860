/*
 * Asks WwUtil.isAppInstalled about a package, reports the answer to StatReporter as a serialized
 * AppInstallStateProto, and returns the answer unchanged; reportInstallState can also be called on
 * its own.
 */
package unnamed

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil

class AppInstallReporter {
    companion object {
        @JvmStatic
        fun isPackageInstalled(packageName: String): Boolean {
            val installed = WwUtil.isAppInstalled(packageName)
            reportInstallState(packageName, installed)
            return installed
        }

        @JvmStatic
        fun reportInstallState(packageName: String, isInstall: Boolean) {
            val report = AppInstallStateProto()
            // The name is sent as UTF-8 bytes, and the state as 1 for installed or 0 otherwise.
            report.packageName = packageName.toByteArray()
            report.installState = if (isInstall) 1L else 0L
            StatReporter.report(80001953, MessageNano.toByteArray(report))
        }
    }
}
