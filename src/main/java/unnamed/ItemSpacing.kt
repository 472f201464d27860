package unnamed

import android.graphics.Rect

/** Space round one item of a list or grid (px), on each side. */
class ItemSpacing(val spacing: Rect)
