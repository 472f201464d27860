/*
 * Handles the updateMessageQuoteStatus JS call by giving the parsed data to the quote panel, but
 * only while it is shown.
 */
package unnamed

import com.tencent.wework.office.editor.outline.OfficeEditorHost

class UpdateMessageQuoteStatusApi(host: OfficeEditorHost) : BaseJsApi(host) {

    override fun getName(): String = "updateMessageQuoteStatus"

    override fun invoke(data: String, ssCallback: String) {
        // If there is no quote panel, no result is sent for ssCallback.
        OfficeEditorHelper.getQuotePanel(host)
            ?.apply {
                if (isPanelShown()) {
                    updateQuoteStatus(parseParams(data))
                    invokeResult(ssCallback, 0)
                } else {
                    // Code 1 means nothing was updated because the panel is hidden.
                    invokeResult(ssCallback, 1, "panel is not shown")
                }
            }
    }
}
