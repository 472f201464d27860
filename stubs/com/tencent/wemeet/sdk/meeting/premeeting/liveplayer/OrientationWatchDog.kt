/*
 * Stand-in for the meeting engine's orientation watchdog (com.tencent.wemeet.sdk layer, not
 * available). While watching, it reads the device's tilt and tells its listener PORT, LAND or
 * REVERTLAND when that changes. The screen records the orientations it left by hand
 * (addChangeList); ifNeedChangeOrientation says the device has since turned away from the last one.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.liveplayer

import android.content.Context
import android.view.OrientationEventListener
import java.lang.ref.WeakReference

object OrientationWatchDog {
    const val PORT = 1
    const val LAND = 2
    const val REVERTLAND = 3

    interface OnOrientationListener {
        fun onOrientationChange(orientation: Int)
    }

    var context: WeakReference<Context>? = null
    var onOrientationListener: OnOrientationListener? = null

    /** Set while a hand-made switch holds the screen. */
    @JvmField
    var mIsStartLock = false

    private val changeList = ArrayList<Int>()
    private var current = PORT
    private var listener: OrientationEventListener? = null

    fun addChangeList(orientation: Int) {
        changeList.add(orientation)
    }

    fun clear() {
        changeList.clear()
    }

    fun ifNeedChangeOrientation(): Boolean {
        val last = changeList.lastOrNull() ?: return true
        return last != current
    }

    /** A tilt in degrees (0 upright, 90 turned right, 270 turned left) as PORT, LAND or REVERTLAND. */
    fun toOrientation(degrees: Int): Int? = when (degrees) {
        in 0..30, in 330..359 -> PORT
        in 240..300 -> LAND
        in 60..120 -> REVERTLAND
        else -> null
    }

    fun onTilt(degrees: Int) {
        val orientation = toOrientation(degrees) ?: return
        if (orientation == current) return
        current = orientation
        if (orientation != changeList.lastOrNull()) mIsStartLock = false
        onOrientationListener?.onOrientationChange(orientation)
    }

    fun startWatch() {
        val ctx = context?.get() ?: return
        listener?.disable()
        listener = object : OrientationEventListener(ctx) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation != ORIENTATION_UNKNOWN) onTilt(orientation)
            }
        }.also { if (it.canDetectOrientation()) it.enable() }
    }

    fun stopWatch() {
        listener?.disable()
        listener = null
        onOrientationListener = null
        context = null
    }
}
