/*
 * The data of the meeting service's profile page: the user's meeting settings (edition, limits,
 * storage, purchase entries), as the meeting service last had them from the server, and the
 * members' applications for the advanced functions. With no settings the request fails.
 */
package unnamed

import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.AdvanceFuncApi
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol

class MeetingProfileRepo : ListRepository<MeetingProfileRepo.Req, MeetingProfileRepo.Rsp> {

    class Req(
        val settingsReq: TencentMeetingProtocol.GetTmMeetingSettingsReq,
        val advancedFuncReq: AdvanceFuncApi.GetAdvancedFuncApplicationReq,
    )

    class Rsp(
        private val settings: TencentMeetingProtocol.GetTmMeetingSettingsRsp,
        private val advancedFunc: AdvanceFuncApi.GetAdvancedFuncApplicationRsp?,
    ) {
        fun settingsRsp(): TencentMeetingProtocol.GetTmMeetingSettingsRsp = settings

        /** The applications for the advanced functions; null when they could not be had. */
        fun advancedFuncRsp(): AdvanceFuncApi.GetAdvancedFuncApplicationRsp? = advancedFunc

        /** The settings tell the user's edition. */
        fun isValid(): Boolean = settings.businessVersionInfo != null
    }

    override fun requestData(req: Req, callback: (Rsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {
        val service = MeetingPluginService.getService()
        service.GetCachedTmMeetingSettings(true) { errorCode, errorMsg, rsp ->
            // The server's answer, else the settings the service last had.
            val settings = rsp ?: service.GetCachedTmMeetingSettings(false, null)
            if (settings == null) {
                errorCallback(errorCode, errorMsg)
            } else {
                // The applications are the advanced-function server's, which is not here.
                callback(Rsp(settings, null))
            }
        }
    }
}
