/*
 * Maps JS API names to handler instances; the map is filled once in init, when the object is first
 * accessed. getHandler returns the handler for a name, or null for an unknown or null key. Because
 * handlers is a public HashMap, entries can also be added or replaced after init.
 */
package unnamed

import java.util.HashMap

object JsApiRegistry {

    val handlers = HashMap<String, JsApiHandler>()

    init {
        registerHandlers()
    }

    private fun registerHandlers() {
        handlers["syncDocFormat"] = SyncDocFormatJsApi()
        handlers["selectPerson"] = SelectPersonJsApi()
        handlers["previewImage"] = PreviewImageJsApi()
        handlers["openDocLink"] = OpenDocLinkJsApi()
        handlers["viewProfile"] = ViewProfileJsApi()
        handlers["openDocNoticeFile"] = OpenDocNoticeFileJsApi()
        handlers["msgLogicReady"] = MsgLogicReadyJsApi()
        handlers["writeToPasteBoard"] = WriteToPasteBoardJsApi()

        handlers["readFromPasteBoard"] = ReadFromPasteBoardJsApi()
        // Putting the same name again replaces the earlier instance, so one handler per name
        // remains.
        handlers["readFromPasteBoard"] = ReadFromPasteBoardJsApi()

        handlers["docContentChange"] = DocContentChangeJsApi()
        handlers["openDocNoticeSecurityFile"] = OpenDocNoticeSecurityFileJsApi()
    }

    fun getHandler(key: String?): JsApiHandler? {
        return handlers[key]
    }

}
