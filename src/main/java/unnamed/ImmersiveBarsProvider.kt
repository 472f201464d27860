package unnamed

import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout

/**
 * A view over the in-meeting screen that hands the screen's immersive bars layout its own bars (the edit button,
 * the portrait exit bar and the tool bar) while it is visible, and is told when immersive mode starts or ends.
 */
interface ImmersiveBarsProvider {
    fun isVisible(): Boolean

    fun getEditButtonProxy(): ImmersiveBarsLayout.ChildProxy

    fun getExitPortraitProxy(): ImmersiveBarsLayout.ChildProxy

    fun getToolbarProxy(): ImmersiveBarsLayout.ChildProxy

    fun onUpdateImmersiveState(immersive: Boolean)
}
