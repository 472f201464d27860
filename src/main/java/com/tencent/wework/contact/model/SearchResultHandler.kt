package com.tencent.wework.contact.model

import android.os.Handler
import unnamed.ChooseItem

/**
 * Hands a search's rows to the page on the handler's thread, once the key they were found for is still the
 * page's; release drops what is still waiting.
 */
class SearchResultHandler(private val handler: Handler, private val currentKey: () -> String?) {

    fun handle(searchKey: String?, resultList: List<ChooseItem>?, block: (List<ChooseItem>?) -> Unit) {
        handler.post { if (searchKey == currentKey()) block(resultList) }
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
    }
}
