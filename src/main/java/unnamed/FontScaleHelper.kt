/*
 * Mutates the given Resources' configuration in place to FontSizeManager's font scale unless that
 * scale is exactly 1.0, then returns the same Resources.
 */
package unnamed

import android.content.res.Resources

object FontScaleHelper {

    fun applyFontScale(res: Resources): Resources {
        val cfg = res.configuration
        val fontNewScale = FontSizeManager.getInstance().scale
        if (cfg != null && fontNewScale != 1.0f) {
            cfg.fontScale = fontNewScale
            res.updateConfiguration(cfg, res.displayMetrics)
        }
        return res
    }
}
