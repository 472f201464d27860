/*
 * Posts false with the share-failure text to shareToWeChatResult.
 */
package com.tencent.qqmail.readmail.viewmodel

import com.tencent.wework.common.utils.WwUtil
import unnamed.ResourceIds

/**
 * @Description 分享邮件至微信失败
 */
fun ReadMailViewModel.shareMailToWeChatOnError() {
    shareToWeChatResult().postValue(false to WwUtil.getStringRes(ResourceIds.share_fail))
}
