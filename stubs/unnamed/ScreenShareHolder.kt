// Stand-in for the ilink meeting engine's screen sharing holder (its screen capture engine can't be
// had here): the capture now running, if any; none is started here.
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

object ScreenShareHolder {
    @JvmStatic
    var screenCapture: ScreenCapture? = null

    /** A running screen capture: stopped on request, and told the meeting screen that shows it. */
    interface ScreenCapture {
        fun stopCapture()

        fun attachActivity(activity: WeakReference<Activity>)
    }
}
