/*
 * Acts as a no-argument function object that builds the circular image settings for avatar
 * borders.
 */
package com.tencent.wemeet.sdk.meeting

import com.tencent.wemeet.sdk.base.widget.CircularImageConfig
import com.tencent.wemeet.sdk.util.DimenUtil

object AvatarBorderAvatarConfig : () -> CircularImageConfig {
    /**
     * Builds a new config on every call, so callers never share one instance.
     */
    override fun invoke(): CircularImageConfig {
        // White 1dp border; the remaining parameters keep their defaults
        return CircularImageConfig(
            true,
            DimenUtil.dp2px(1.0f),
            com.tencent.wemeet.module.base.R.color.wm_white
        );
    }
}
