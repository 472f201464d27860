/*
 * Receives surface changes with a display id, size changes and available camera frames.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public interface SurfaceCallback {

    public void onSurfaceChanged(Surface surface,int displayid);

    public void onSizeChanged(Size size);

    public void onFrameAvailable(final CameraFrame frame);
}
