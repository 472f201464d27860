/*
 * Slides one or two views horizontally out of and back into place with an AnimatorSet. hide
 * animates translationX to each view's own width after startDelay, then makes the views invisible
 * and sets translation back to 0; show makes both visible and animates translationX to 0 with no
 * delay. With sequential set only firstView is animated and hidden, while secondView stays
 * visible. Each call cancels a running set first, and running records whether the latest set is
 * still going.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewSlideAnimator {
    public View firstView;
    public View secondView;
    /**
     * When true only firstView is animated and hidden.
     */
    public boolean sequential;
    public long startDelay;
    public long duration;
    public AnimatorSet animatorSet;
    /**
     * True from start until the current set's listener sees it end or get cancelled.
     */
    public boolean running;

    public ViewSlideAnimator(View firstView, View secondView, boolean sequential, long startDelay, long duration) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.sequential = sequential;
        this.startDelay = startDelay;
        this.duration = duration;
    }

    public AnimatorSet createAnimator(final View firstView, final View secondView, final boolean show) {
        AnimatorSet mAnimatorSet;
        // With one target value the animation starts from the current translationX; hiding moves
        // each view right by its own width at the moment of the call, showing returns it to 0.
        ObjectAnimator charAnim = ObjectAnimator.ofFloat(firstView, "translationX", show ? 0 : firstView.getWidth());
        mAnimatorSet = new AnimatorSet();
        if (sequential) {
            mAnimatorSet.play(charAnim);
        } else {
            ObjectAnimator soundAnim = ObjectAnimator.ofFloat(secondView, "translationX", show ? 0 : secondView.getWidth());
            mAnimatorSet.playTogether(charAnim, soundAnim);
        }
        mAnimatorSet.setDuration(duration);
        // Only hiding waits for startDelay; showing starts at once.
        if (!show) {
            mAnimatorSet.setStartDelay(startDelay);
        }
        return mAnimatorSet;
    }

    /**
     * Hook called when a show set ends or is cancelled; empty here, and subclasses may override
     * it.
     */
    public void onAnimationEnd2(View firstView, View secondView){

    }

    public void resetViews(View firstView, View secondView) {
        firstView.setVisibility(View.INVISIBLE);
        if (!sequential) {
            secondView.setVisibility(View.INVISIBLE);
        }
        // Both translations are cleared, even in sequential mode where secondView was not moved.
        firstView.setTranslationX(0);
        secondView.setTranslationX(0);
    }

    public void show() {
        if (firstView != null && secondView != null) {
            // Cancelling fires the old set's listener, so a cancelled hide makes the views
            // invisible before the check below, and running turns false.
            if (running) {
                animatorSet.cancel();
            }

            // Views already visible get no new animation; in sequential mode secondView stays
            // visible, so firstView decides.
            if (firstView.getVisibility() != View.INVISIBLE
                    && secondView.getVisibility() != View.INVISIBLE) {
                return;
            }
            firstView.setVisibility(View.VISIBLE);
            secondView.setVisibility(View.VISIBLE);
            animatorSet = createAnimator(firstView, secondView, true);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    onAnimationEnd2(firstView, secondView);
                    running = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    onAnimationEnd2(firstView, secondView);
                    running = false;
                }
            });
            animatorSet.start();
            // running turns true only after start; the listener clears it on end or cancel.
            running = true;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void hide() {
        if (firstView != null && secondView != null) {
            if (running) {
                animatorSet.cancel();
            }

            // Hide always builds and starts a new set, even when the views are already hidden.
            animatorSet = createAnimator(firstView, secondView, false);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // On end or cancel the views go back to invisible at translation 0, the state
                    // show starts from.
                    resetViews(firstView, secondView);
                    running = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    resetViews(firstView, secondView);
                    running = false;
                }
            });
            animatorSet.start();
            running = true;
        }
    }
}
