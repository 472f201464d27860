/*
 * Stand-in for the enterprise disk service's RPC client (the disk server can't be had). A document
 * its stub makes from a template gets a new id, a file id and an address; a request without a
 * template or title is refused as INVALID_ARGUMENT.
 */
package unnamed

import com.tencent.wework.qydisk.proto.QyDiskProto
import io.grpc.Status
import java.util.UUID

object DiskServiceProvider {
  private val stub = DiskServiceStub()

  @JvmStatic
  fun stub(): DiskServiceStub = stub

  /** One RPC's answer: its code (0 when done), its gRPC status, its message and its response. */
  class RpcResult(
    private val code: Int,
    private val status: Status,
    private val data: Any?,
    private val message: String
  ) {
    fun code(): Int = code
    fun status(): Status = status
    fun data(): Any? = data
    fun message(): String = message
  }

  class DiskServiceStub {
    suspend fun createTencentOfficeDocWithTemplateIdAndTitleRpc(req: QyDiskProto.CreateDocReq): RpcResult {
      if (req.templateId == null || req.templateId.isEmpty() || req.title == null || req.title.isEmpty()) {
        return RpcResult(Status.Code.INVALID_ARGUMENT.value(), Status.INVALID_ARGUMENT, null, "template or title missing")
      }
      val docId = UUID.randomUUID().toString()
      val rsp = QyDiskProto.CreateDocRsp()
      rsp.docid = docId.toByteArray()
      rsp.fileId = "file_$docId".toByteArray()
      rsp.url = "https://doc.example/sheet/$docId".toByteArray()
      return RpcResult(0, Status.OK, rsp, "")
    }
  }
}
