/*
 * Animation listener whose callbacks do nothing, for call sites that must supply a listener but
 * need no reaction.
 */
package com.tencent.wework.cloud_live.trtc

import android.view.animation.Animation

class EmptyAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
