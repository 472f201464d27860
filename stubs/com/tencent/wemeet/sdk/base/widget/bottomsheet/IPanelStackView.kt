/* Stand-in for the meeting engine's stacked-panel contract (com.tencent.wemeet.sdk layer, not available): a panel's close and back buttons and its back handling. */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.view.View

interface IPanelStackView {
    fun getPanelCloseButton(): View?
    fun getPanelBackButton(): View?

    /** Back inside the panel; true when the panel handled it. */
    fun onBackPressed(): Boolean = false

    /** Whether the panel decides its buttons' visibility itself. */
    fun resolvePanelButtonVisibleStates(): Boolean = false

    /** The panel has come to the top of its stack and shows. */
    fun onPanelShown() {}

    /** The panel no longer shows. */
    fun onPanelHidden() {}
}
