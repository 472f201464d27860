/*
 * Exposes a Drawable's alpha as an animatable Property so animators can read and write it. On API
 * 19 and later, reads go straight to the drawable. On older releases, set records each value in a
 * weakly keyed map so get can return the last value written, and get falls back to 255 (fully
 * opaque) for a drawable never set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public class AlphaProperty extends Property<Drawable, Integer> {
    public AlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    /**
     * Filled only below API 19. The weak keys keep the map from holding on to drawables that are
     * otherwise unused.
     */
    public final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    @Nullable
    @Override
    public Integer get(@NonNull Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return drawable.getAlpha();
        }
        if (alphaMap.containsKey(drawable)) {
            //noinspection ConstantConditions
            return alphaMap.get(drawable);
        }
        return 255; // autoboxing
    }

    @Override
    public void set(@NonNull Drawable object, @NonNull Integer value) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alphaMap.put(object, value);
        }
        object.setAlpha(value); // autounboxing
    }

    public static final Property<Drawable, Integer> ALPHA = new AlphaProperty();
}
