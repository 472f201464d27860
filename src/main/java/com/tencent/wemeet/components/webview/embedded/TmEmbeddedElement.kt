package com.tencent.wemeet.components.webview.embedded

import unnamed.ElementAttributes
import unnamed.EmbeddedElement

/** An element of the meeting's web pages, known by its tag's id attribute, which the page's load call names. */
open class TmEmbeddedElement(attributes: ElementAttributes?) : EmbeddedElement(attributes) {

    val id: String
        get() = attributes?.get("id") ?: ""
}
