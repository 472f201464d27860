package unnamed

import android.graphics.Shader

/**
 * Keeps the shader it creates and rebuilds it only when the drawn size changes.
 */
abstract class zzl : cn1(null) {
    @JvmField
    var c: Shader? = null
    @JvmField
    var d: Long = qam.b.a()

    final override fun a(
        size: Long,
        p: czg,
        alpha: Float
    ) {
        // A new shader is built when none exists or qam.f(d, size) is false. c and d are then
        // updated together so they stay in step.
        var currentShader = c
        if (currentShader == null || !qam.f(d, size)) {
            currentShader = b(size)
            c = currentShader
            d = size
        }
        // Each setter on p runs only when the current value differs from the wanted one.
        p.apply {
            if (!pg3.o(a(), pg3.b.a())) {
                c(pg3.b.a())
            }
            if (n() != currentShader) {
                s(currentShader)
            }
            if (getAlpha() != alpha) {
                setAlpha(alpha)
            }
        }
    }

    /**
     * Creates a new Shader for the given size.
     */
    abstract fun b(size: Long): Shader
}
