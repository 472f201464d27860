package unnamed

import android.view.animation.AlphaAnimation

/** A row's highlight fading out over a second and a half. */
class HighlightAnimation : AlphaAnimation(1f, 0f) {
    init {
        duration = 1500L
        startOffset = 500L
    }
}
