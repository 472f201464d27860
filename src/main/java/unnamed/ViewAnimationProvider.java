package unnamed;

import android.animation.Animator;
import android.view.View;

/** Makes the animators that move a view (as SlideUpAnimation slides it into place). */
public interface ViewAnimationProvider {
    Animator[] createAnimators(View view);
}
