/*
 * Handles allCommentPanelCountUpdated by passing the raw params string to the host's
 * DocCommentPanel, if one is found, and always answers the callback with 0.
 */
package unnamed

import com.tencent.rdgz.decorator.base.DecoratorException
import com.tencent.wework.office.editor.outline.OfficeEditorHost

/**
 * 文档所有批注&建议同步数量
 */
public class AllCommentPanelCountUpdatedJsHandler(host: OfficeEditorHost) : BaseJsApi(host) {
    public override val apiName: String get() = "allCommentPanelCountUpdated"

    @Throws(DecoratorException::class)
    public override fun handle(params: String, callbackName: String): Unit {
        OfficeEditorHelper.find<DocCommentPanel>(this.host())?.updateCount(params)
        this.respond(callbackName, 0)
        return
    }

}
