package unnamed;

import android.view.GestureDetector;

/** The About screen's top bar taps: a single tap-up is taken and nothing more is done with it. */
public class TopBarTapUpCallback extends GestureDetector.SimpleOnGestureListener {
}
