package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** Rows of a list fade in and out instead of moving; a changed row fades over its old look. */
public class FadeItemAnimator extends DefaultItemAnimator {
    public FadeItemAnimator() {
        setSupportsChangeAnimations(true);
        setMoveDuration(0);
    }
}
