package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * How the user holds the phone, from the orientation sensor while started: the listener hears 0 when it turns upright,
 * 90 when it turns to reverse landscape and -90 to landscape, once per change. toggleOrientation flips what it holds
 * when the screen is turned by code.
 */
public class OrientationSensor {
    public interface OrientationListener {
        void onOrientationChange(int orientation);
    }

    private final Context context;
    private OrientationListener listener;
    private OrientationEventListener eventListener;
    private int current = 0;

    private OrientationSensor(Context context) {
        this.context = context;
    }

    public static OrientationSensor create(Context context) {
        return new OrientationSensor(context);
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void start(Context context) {
        if (eventListener == null) {
            eventListener = new OrientationEventListener(this.context) {
                @Override
                public void onOrientationChanged(int angle) {
                    onAngle(angle);
                }
            };
        }
        if (eventListener.canDetectOrientation()) {
            eventListener.enable();
        }
    }

    public void stop() {
        if (eventListener != null) {
            eventListener.disable();
        }
    }

    void onAngle(int angle) {
        if (angle == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        int orientation;
        if (angle > 340 || angle < 20) {
            orientation = 0;
        } else if (angle > 70 && angle < 110) {
            orientation = 90;
        } else if (angle > 250 && angle < 290) {
            orientation = -90;
        } else {
            return;
        }
        if (orientation != current) {
            current = orientation;
            if (listener != null) {
                listener.onOrientationChange(orientation);
            }
        }
    }

    public boolean isPortrait() {
        return current == 0;
    }

    /** The screen was turned by code: portrait becomes landscape and back. */
    public void toggleOrientation() {
        current = current == 0 ? -90 : 0;
    }
}
