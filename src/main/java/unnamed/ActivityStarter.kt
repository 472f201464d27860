package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Starts a screen from an activity, with the given start options (null: none). */
object ActivityStarter {
    @JvmStatic
    fun startActivity(activity: Activity, intent: Intent, options: Bundle?) {
        activity.startActivity(intent, options)
    }
}
