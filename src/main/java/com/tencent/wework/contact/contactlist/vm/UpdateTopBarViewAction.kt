package com.tencent.wework.contact.contactlist.vm

import com.tencent.wework.common.views.TopBarView
import unnamed.DrawableResIds

/**
 * Shows or clears the create button on the top bar.
 */
private class UpdateTopBarViewAction(private val showCreateIcon: Boolean) : (TopBarView) -> Unit {
    override fun invoke(topBar: TopBarView) {
        // Button type 8; passing drawable 0 clears the create icon.
        if (showCreateIcon) topBar.setButton(8, DrawableResIds.createIcon, null)
        else topBar.setButton(8, 0, null)
    }
}
