package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts the intent's activity from this context, with the given start options. */
fun Context.launchActivity(intent: Intent, options: Bundle?) = ActivityLauncher.startActivity(this, intent, options)
