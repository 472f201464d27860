/*
 * A lazily built 24dp close (X) vector icon, exposed as a FilledIcons extension. It is cached in a
 * file-level variable so later reads return the same instance.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of CloseIcon, then it holds the built vector.
 */
private var cachedCloseIcon: ImageVector? = null

val FilledIcons.CloseIcon: ImageVector get() {
    val imageVector = cachedCloseIcon
    if (imageVector != null) return imageVector
    // The 24 by 24 viewport matches the 24dp size, so path coordinates map one to one onto dp.
    val vector = ImageVector.Builder(
        "Filled.Close", 24.dp, 24.dp, 24f, 24f
    ).apply {
        path(
            fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f, pathFillType = PathFillType.NonZero,
        ) {
            // Twelve points trace the outline of two diagonal bars crossing at the center (12,
            // 12), closed into one polygon.
            moveTo(19f, 6.41f)
            lineTo(17.59f, 5f)
            lineTo(12f, 10.59f)
            lineTo(6.41f, 5f)
            lineTo(5f, 6.41f)
            lineTo(10.59f, 12f)
            lineTo(5f, 17.59f)
            lineTo(6.41f, 19f)
            lineTo(12f, 13.41f)
            lineTo(17.59f, 19f)
            lineTo(19f, 17.59f)
            lineTo(13.41f, 12f)
            close()
        }
    }.build()
    cachedCloseIcon = vector
    return vector
}
