/*
 * Declares what a bullet overlay controller exposes: layout bounds and margin, visibility,
 * showing, clearing and resetting bullets, scroll and immersive-state updates, and ending a send.
 */
package unnamed

interface BulletScreenController {
    // 获取弹幕能显示的最高top值
    fun getBulletMaxTop(): Int

    // 设置弹幕区域的底部位置
    fun setBulletBottom(bulletBottom: Int)

    fun setMargin(margin: Int)

    fun setCooperationVisibility(cooperationVisibility: Int)

    fun setVisible(show: Boolean)

    fun showBullets()

    fun hideBullets()

    fun clearBullets()

    fun resetBullets()

    fun onScroll(progress: Float, offset: Float)

    fun onUpdateImmersiveState(enter: Boolean)

    fun isBulletShowing(): Boolean

    fun isImmersive(): Boolean

    /**
     * fromUser defaults to false, so a caller that omits it marks the end as not started by the
     * user.
     */
    fun endSendBullet(fromUser: Boolean = false)


}
