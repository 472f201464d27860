package unnamed

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

/** A past meeting's whole subject (extra "meeting_subject") on a screen of its own; a tap closes it with a fade. */
class FullTextActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(ScrollView(this).apply {
            addView(TextView(context).apply {
                id = android.R.id.text1
                text = intent.getStringExtra("meeting_subject")
                textSize = 17f
                setPadding(padding, padding, padding, padding)
                setOnClickListener { finish() }
            })
        })
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
