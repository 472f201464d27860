package unnamed

import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient

/**
 * A native element that a page of the web view holds under one of its tags, made with the tag's
 * attributes and loaded with the params of the page's load call (kept as its content).
 */
abstract class EmbeddedElement(val attributes: ElementAttributes?) {

    var params: Map<String, Any?>? = null
        private set

    open fun load(params: Map<String, Any?>) {
        this.params = params
    }
}

/** The element's side of the web engine's widget: the engine drives the element through it. */
class EmbeddedElementClient(val element: EmbeddedElement) : IEmbeddedWidgetClient

fun EmbeddedElement.createClient(): IEmbeddedWidgetClient = EmbeddedElementClient(this)
