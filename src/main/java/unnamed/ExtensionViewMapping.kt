/*
 * Supplies the ViewMapping table that maps three extension layout IDs, two paired with a
 * contributes target, to layout resources.
 */
package unnamed

import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object ExtensionViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:vote.schedule_setting", "contributes:app.schedule_meeting") to R.layout.form_assign_login,
        LayoutId.of("extension:vote.meeting_info", "contributes:app.meeting_info") to R.layout.form_validation_error,
        LayoutId.of("extension:vote.toolbar") to R.layout.form_checkbox,

    )
}
