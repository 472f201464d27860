package unnamed

/**
 * The in-meeting chat bullets' panel as the meeting screen lays it out: showing it, where its bullets may reach and
 * move to above the keyboard, its bottom margin, and the cooperation bar and immersive mode it is told of.
 */
interface BulletPanelHost {
    fun showBullet()

    fun isBulletVisible(): Boolean

    /** The highest top the bullets can reach. */
    fun getBulletMaxTop(): Int

    /** Moves the bullets above the keyboard whose top is imeTop. */
    fun updateBulletPosition(imeTop: Int)

    fun setBulletMarginBottom(bottom: Int)

    fun onCooperationVisibilityChanged(cooperationVisibility: Int)

    fun onUpdateImmersiveState(isImmersive: Boolean)
}
