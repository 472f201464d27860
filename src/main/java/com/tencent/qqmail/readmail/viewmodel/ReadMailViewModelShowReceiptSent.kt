/*
 * Sets the receipt-sent LiveData to true, then posts the receipt-sent tip with a true flag.
 */
package com.tencent.qqmail.readmail.viewmodel

import com.tencent.wework.common.utils.WwUtil
import unnamed.ResourceIds

fun ReadMailViewModel.showReceiptSent() {
    getReceiptSentLiveData().postValue(true)
    getTipLiveData().postValue(Pair(true, WwUtil.getStringRes(ResourceIds.receiptSentTip)))
}
