/* Colour resources by the role they play on the app's pages, and look-ups of a colour or drawable resource under a theme. */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.crec.wxwork.R;

public final class ResourceColors {
    public static final int titleNormal = R.color.black;
    public static final int titleDisabled = R.color.common_gray_text_color;
    public static final int switchItemBackground = R.color.white;
    public static final int pageBackground = R.color.common_background_color;

    private ResourceColors() {
    }

    public static int getColor(Resources resources, int id, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }

    @Nullable
    public static Drawable getDrawable(Resources resources, int id, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
