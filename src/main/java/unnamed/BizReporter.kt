/*
 * Sends analytics events. Each public entry fills a BaseReportData, and the private send stamps a
 * fixed business id, serializes the data to JSON with Gson and hands the string to ReportUploader.
 */
package unnamed

import com.google.gson.Gson
import com.tencent.qqmail.utilities.protocolreporter.BaseReportData

class BizReporter {
    companion object {
        @JvmStatic
        private fun send(reportData: BaseReportData) {
            reportData.setBiz_id(7135)
            val data = Gson().toJson(reportData)
            ReportUploader.instance.upload(data)
        }

        @JvmStatic
        fun reportEvent(event: String, email: String?, remotId: String?, config: String) {
            val reportData = BaseReportData()
            reportData.setEvent(event)
            reportData.setEmail(email)
            // A null remote id is stored as an empty string in the expand field.
            reportData.setExpand(remotId ?: "")
            reportData.setParams(config)
            send(reportData)
        }

        @JvmStatic
        fun reportEventWithCost(event: String, email: String?, remotId: String?, cost: Long) {
            val reportData = BaseReportData()
            reportData.setEvent(event)
            reportData.setEmail(email)
            reportData.setRemoteid(remotId)
            reportData.setCost(cost)
            send(reportData)
        }
    }
}
