/*
 * Posts the receipt-failed tip to the tip LiveData with a false flag.
 */
package com.tencent.qqmail.readmail.viewmodel

import com.tencent.wework.common.utils.WwUtil
import unnamed.ResourceIds

fun ReadMailViewModel.showReceiptFailed() {
    getTipLiveData().postValue(Pair(false, WwUtil.getStringRes(ResourceIds.receiptSendFailedTip)))
}
