package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/** The lookups of ButterKnife's generated view bindings: a view that is missing or of another type throws. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
