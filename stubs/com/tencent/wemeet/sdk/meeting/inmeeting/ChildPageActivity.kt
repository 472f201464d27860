/*
 * Stand-in for the meeting engine's child-page screen (com.tencent.wemeet.sdk layer, not
 * available; its pages, such as the raised-hands list, are the engine's views): a screen that
 * keeps the name of the page it was opened for ("child_view_page") and shows it as its title.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ChildPageActivity : AppCompatActivity() {

    val childViewPage: String get() = intent.getStringExtra("child_view_page").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = childViewPage
    }
}
