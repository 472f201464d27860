package com.tencent.wemeet.components.webview.embedded.elements

import com.tencent.wemeet.sdk.util.log.logInfo
import unnamed.ElementAttributes
import unnamed.EmbeddedElement

/**
 * The empty element, which shows nothing of its own. destroyEmbedded lets go of a native element
 * that a page made: the web engine owns it and frees it once no element holds it, and this one
 * holds none.
 */
class SystemEmptyWebElement(attributes: ElementAttributes?) : EmbeddedElement(attributes) {

    fun destroyEmbedded(nativePtr: Long) {
        logInfo("release native element $nativePtr")
    }
}
