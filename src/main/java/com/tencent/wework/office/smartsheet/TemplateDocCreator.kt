/*
 * Creates a document from a smart sheet template and opens it in the office editor. createDoc
 * suspends on the disk service RPC, builds the request from the template plus the activity's
 * parameters, and on success opens the returned URL. Failures are only logged.
 */
package com.tencent.wework.office.smartsheet

import android.content.Context
import com.tencent.wework.office.editor.OfficeEditorLauncher
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import io.grpc.Status
import unnamed.ByteArrayCodec
import unnamed.ByteArrayUtil
import unnamed.DiskServiceProvider
import unnamed.Logger2

internal object TemplateDocCreator {
  private const val LOG_TAG = "SmartSheetTemplateViewModel"

  /**
   * 用模板创建文档并在编辑器中打开
   */
  suspend fun createDoc(template: WeDocProto.LocalSmartSheetTemplate?, ctx: Context) = template?.run {
    // Only a SmartSheetTemplateActivity supplies the creation parameters, so any other context
    // makes the call do nothing; a null template also yields Unit.
    if (ctx !is SmartSheetTemplateActivity) return@run
    ctx.templateParam()?.source()
    ByteArrayCodec.toUtf8String(templateId) == "fc4wboepqbr6bnstyhazhmpfrh"
    val needFinish = ctx.templateParam()?.finishAfterCreate() == true
    val req = QyDiskProto.CreateDocReq().apply {
      title = this@run.name
      // Missing space or parent ids fall back to empty byte arrays, so the request never carries
      // null for these fields.
      spaceId = ctx.templateParam()?.spaceId()?.toByteArray() ?: "".toByteArray()
      fatherId = ctx.templateParam()?.fatherId()?.toByteArray() ?: "".toByteArray()
      templateId = this@run.templateId
      doctype = 9
    }
    val result = DiskServiceProvider.stub().createTencentOfficeDocWithTemplateIdAndTitleRpc(req)
    // Success requires both a zero code and the expected status; only then is the data cast to
    // CreateDocRsp.
    if (0 == result.code() && result.status() == Status.OK) {
      (result.data() as QyDiskProto.CreateDocRsp).apply {
        val url = ByteArrayUtil.toStringOrEmpty(this.url)
        if (url.isNotEmpty()) {
          OfficeEditorLauncher.openUrl(ctx, url)
          // The activity is closed only after the editor is launched, and only when the parameters
          // asked for it.
          if(needFinish) ctx.finish()
        } else {
          Logger2.error(
            LOG_TAG,
            "createTencentOfficeDocWithTemplateIdAndTitleRpc url is null"
          )
        }
      }
    } else {
      Logger2.error(
        LOG_TAG,
        "createTencentOfficeDocWithTemplateIdAndTitleRpc error code : ${result.code()} msg: ${result.message()}"
      )
    }
    // Runs on every path past the activity check, success or failure, logging parent id, space id
    // and source.
    Logger2.info(LOG_TAG, "${ctx.templateParam()?.fatherId()}  " +
      "${ctx.templateParam()?.spaceId()}  ${ctx.templateParam()?.source()}")
    return@run
  } ?: Unit
}
