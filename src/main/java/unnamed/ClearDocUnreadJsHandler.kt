/*
 * Marks a document's linked conversation as read when the editor page calls clearDocUnread. handle
 * walks from the host's DocController to its launch parameters and the cooperation item's
 * GyDocInfo to reach convId, then looks up that conversation. Whatever the outcome, it answers the
 * callback with 0.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk
import com.tencent.wework.office.editor.outline.OfficeEditorHost
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.logic.ConversationService

/**
 * 清除文档会话的未读数
 */
public class ClearDocUnreadJsHandler(host: OfficeEditorHost) : BaseJsApi(host) {
    public override val apiName: String get() = "clearDocUnread"

    public override fun handle(params: String, callbackName: String): Unit {
        val controller: DocController? = OfficeEditorHelper.find(this.host())
        val launchParams: FlutterEnterpriseDisk.TencentOfficeWebViewParam? = controller?.getParam()
        val rawDocInfo: QyDiskProto.GyDocInfo? = launchParams?.rawDocInfoForCooperationItem?.let { QyDiskProto.GyDocInfo.parseFrom(it) }
        // Any missing link in the chain, or a convId of 0, yields 0 and ends in the error log.
        val targetId: Long = rawDocInfo?.convId ?: 0L
        if (targetId != 0L) {
            val conv: DocConversationItem? = DocServiceManager.getInstance().GetDocConversationItemByRemote(targetId)
            if (conv != null) {
                Logger3.info(this.tag(), "GetDocConversationItemByRemote: id:${targetId}, unread:${conv.getUnreadCount()}")
                // MarkReaded runs only when the unread count is above zero, so an already-read
                // conversation is left untouched.
                if (conv.getUnreadCount() > 0) {
                    ConversationService.getService().MarkReaded(conv.getConversationId())
                }
            } else {
                Logger3.error(this.tag(), "conv is null")
            }
        } else {
            Logger3.error(this.tag(), "launch param, convId is zero")
        }
        this.respond(callbackName, 0)
        return
    }

}
