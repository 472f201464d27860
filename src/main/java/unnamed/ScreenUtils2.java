package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/** Screen facts the forum's post views lay out by. */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    /** A screen narrower than the common 360dp phone width, where the post views tighten their line gaps. */
    public static boolean isSmallScreen() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp < 360;
    }

    public static void setBackground(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    /**
     * Turns the view's background from one colour to the other and back, repeatCount times, over duration
     * milliseconds each way; the animator is kept as the view's tag under tagId (to be found and cancelled there).
     */
    public static ValueAnimator animateBackgroundColor(View view, int fromColor, int toColor, long duration,
                                                       int repeatCount, int tagId, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofArgb(fromColor, toColor);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> view.setBackgroundColor((Integer) animation.getAnimatedValue()));
        if (listener != null) {
            animator.addListener(listener);
        }
        view.setTag(tagId, animator);
        animator.start();
        return animator;
    }

    /** Before Android 5.0 a text view adds its line spacing below its last line too, which the lists take back. */
    public static boolean needLineSpacingCompensation() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** The room above the view's content, in pixels. */
    public static void setTopSpacing(View view, int spacing) {
        view.setPadding(view.getPaddingLeft(), spacing, view.getPaddingRight(), view.getPaddingBottom());
    }
}
