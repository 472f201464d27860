/*
 * Loads a template's cover thumbnail into a PhotoImageView by wrapping its thumbnail URL in a
 * document message and reusing the shared document-thumbnail loader.
 */
package com.tencent.wework.office.smartsheet

import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import unnamed.MessageFeatureChecker

/**
 * 加载模板封面缩略图
 */
class DocThumbSetter(private val template: WeDocProto.LocalSmartSheetTemplate): (PhotoImageView) -> Unit {
  override fun invoke(iv: PhotoImageView) {
    val tcntDocumentMessage = WwRichmessage.TcntDocumentMessage()
    tcntDocumentMessage.docThumbUrl = template.thumbnail
    MessageFeatureChecker.getInstance().setDocThumb(iv, tcntDocumentMessage)
  }
}
