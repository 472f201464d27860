/*
 * Returns a gr built from the current LocalView, wrapped in Compose trace events when tracing is
 * on. It also converts an hgk to an android Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalView

object ComposeRectUtil {
    fun rememberBringIntoViewParent(
        bw: bw3,
        composeTraceInfo: Int,
    ): rm1 {
        bw.I(-1031410916)
        if (isTraceInProgress()) traceEventStart(-1031410916, composeTraceInfo, -1, "androidx.compose.foundation.relocation.rememberDefaultBringIntoViewParent (BringIntoViewResponder.android.kt:28)")
        val view: View = bw.b(LocalView)
        bw.I(1157296644)
        val objectRes = bw.z(view)
        var rememberedValue: Any? = bw.s()
        // A new gr is made and stored when bw.z(view) is true or the stored value equals
        // bw3.instance.a(); otherwise the stored value is reused.
        if (objectRes || rememberedValue == bw3.instance.a()) {
            val bringIntoViewParent: gr = gr(view)
            bw.G(bringIntoViewParent)
            rememberedValue = bringIntoViewParent
        }
        bw.Q()
        val ComposeRectUtil: gr = rememberedValue as gr
        if (isTraceInProgress()) traceEventEnd()
        bw.Q()
        return ComposeRectUtil
    }

    fun hgk.toRect(): Rect {
        // The Rect arguments are left, top, right and bottom, taken from j, m, k and e. toInt
        // truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
        return Rect(j().toInt(), m().toInt(), k().toInt(), e().toInt())
    }
}
