package com.tencent.wework.commonFlutter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Stand-in for the Flutter page host of the emoji page. The Flutter engine is a host that can't be had
 * here: the page has nothing to show and closes at once.
 */
class EmojiDemoActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        /** Opens the emoji page over the activity. */
        fun a(activity: Activity) {
            activity.startActivity(Intent(activity, EmojiDemoActivity::class.java))
        }
    }
}
