/*
 * Reports itself disabled; moveTo just adds a line to (x, 0), ignoring y and f.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class NullDrawHelper {
    public boolean isEnabled() {
        return false;
    }

    public void moveTo(float x, float y, float f, ShapePath path) {
        path.lineTo(x, 0.0F);
    }
}
