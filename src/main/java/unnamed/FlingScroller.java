/*
 * Drives a one-dimensional scroll animation for a subclass that supplies touch handling, position
 * updates and redraws. startScroll runs a timed scroll and passes its normalized progress to
 * onPositionUpdate. startSpringBack and extendScroll run an exponential approach of mCurrX toward
 * mFinalX. computeScrollOffset advances whichever state is active, one step each time the
 * mFinished flag is cleared, while mProgress, ramped over 200 ms, feeds getInterpolation and
 * onAnimationFrame.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * 惯性滑动的滚动组件，用法类似 Scroller。
 */
public abstract class FlingScroller {
    /**
     * ln 0.75 is negative, so FRICTION and INV_FRICTION are negative, and exp(dt * INV_FRICTION)
     * equals 0.75 raised to the power dt / 0.016.
     */
    public static final float FRICTION = (float) (0.016 / Math.log(0.75));

    public float mInvDuration;
    public float mLastSeconds;
    public boolean mFirstFrame;
    public static final float INV_FRICTION = 1.0f / FRICTION;
    public static final Interpolator FLING_INTERPOLATOR = new ScrollInterpolator();
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    private static final int STATE_FINISHED = 0;
    private static final int STATE_SCROLLING = 1;
    private static final int STATE_FLINGING = 2;
    public int mState;
    public boolean mFinished;
    public int mStartX;
    public long mStartTime;
    public int mElapsed;
    public int mDuration;
    public int mDeltaX;
    public int mFinalX;
    public float mCurrentPos;
    public int mCurrX;
    public int mCurrY;
    public boolean mAnimating = false;
    public boolean mUseSplineFling = true;
    public float mProgress;
    public long mLastTime;
    public int mOverScrollDistance;

    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;

    public FlingScroller(Context context) {
        if (context != null) {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            // The platform minimum fling velocity is raised fourfold before use.
            minFlingVelocity *= 4;
            maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        } else {
            // Without a context, the static, unscaled ViewConfiguration values are used.
            touchSlop = ViewConfiguration.getTouchSlop();
            minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            minFlingVelocity *= 4;
            maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        }
    }

    public abstract boolean onTouchEvent(MotionEvent event, int oldX);

    public abstract void onPositionUpdate(float pos);

    public abstract void onSettled(int gap);

    public abstract void onInvalidate();

    public void onAnimationFrame() {
    }

    /**
     * The base version only requests a redraw and leaves mCurrX unchanged; the fling step depends
     * on an override applying x.
     */
    public void updatePosition(int x) {
        onInvalidate();
    }

    /*若此时正在滚动，停止*/
    public void settleIfStarted() {
        // Only a timed scroll is stopped; a fling or spring-back keeps running.
        if (mState == STATE_SCROLLING) {
            mState = STATE_FINISHED;
        }
    }

    public boolean computeScrollOffset() {
        long deltaTime;
        // mFinished latches after each step. Until resetFinishedFlag or startSpringBack clears it,
        // an active scroller only asks for another redraw and reports true.
        if (mFinished) {
            if (mState != STATE_FINISHED) {
                onInvalidate();
                return true;
            }
            return false;
        }
        mFinished = true;
        switch (mState) {
            case STATE_FLINGING: {
                boolean moved = false;
                if (mUseSplineFling) {
                    int remaining = mFinalX - mCurrX;
                    // Movement stops once the position is within one pixel of the target. With
                    // mCurrX 0, mFinalX 100 and dt 0.016 s, coeffX is 0.25 and x is 25; on a first
                    // frame the halved coefficient 0.125 gives 13.
                    if (remaining > 1 || remaining < -1) {
                        final float CurrentSeconds = System.nanoTime() * 1.0e-9f;
                        final float dt = CurrentSeconds - mLastSeconds;
                        float coeffX = 1f - (float) Math.exp(dt * INV_FRICTION);
                        if (mFirstFrame) {
                            mFirstFrame = false;
                            coeffX *= 0.5f;
                        }
                        float x = mCurrX + remaining * coeffX;
                        updatePosition(Math.round(x));
                        mLastSeconds = CurrentSeconds;
                        moved = true;
                    }
                }
                // Progress rises by deltaTime/200 per frame and reaches 1 after 200 ms.
                if (mAnimating && mProgress < 1f) {
                    final long currentAnimationTimeMillis = AnimationUtils
                            .currentAnimationTimeMillis();
                    deltaTime = (int) (currentAnimationTimeMillis - mLastTime);
                    mLastTime = currentAnimationTimeMillis;
                    mProgress = Math.min(1, mProgress + deltaTime / 200f);
                    onAnimationFrame();
                    // Nothing moved this frame, so redraw for the animation.
                    if (!moved) {
                        onInvalidate();
                        return true;
                    }
                }
                return moved;
            }
            case STATE_SCROLLING: {
                final long currentAnimationTimeMillis = AnimationUtils
                        .currentAnimationTimeMillis();
                mElapsed = getElapsedTime(currentAnimationTimeMillis);
                // While an animation still shows progress, the state stays scrolling until that
                // progress decays to 0.
                if (mElapsed >= mDuration) {
                    mElapsed = mDuration;
                    if (!mAnimating || mProgress <= 0) {
                        mState = STATE_FINISHED;
                    }
                }
                // Frames before mLastTime are skipped, and startScroll sets mLastTime 100 ms
                // ahead, which delays the decay.
                if (mAnimating && currentAnimationTimeMillis >= mLastTime) {
                    deltaTime = (int) (currentAnimationTimeMillis - mLastTime);
                    mLastTime = currentAnimationTimeMillis;
                    mProgress = Math.max(0, mProgress - deltaTime / 200f);
                    onAnimationFrame();
                }
                // mCurrentPos is normalized: startScroll(0, 300, 250) gives mInvDuration 0.004, so
                // the position 125 ms in is 0.5.
                mCurrentPos = mElapsed * mInvDuration;
                onPositionUpdate(mCurrentPos);
// Keep on drawing until the animation has finished.
                return true;
            }
        }
        return false;
    }

    public float getInterpolation() {
        if (mAnimating) {
            float t = 1f - mProgress;
            // Ease-out curve: a progress of 0.5 gives 1 - 0.25 = 0.75.
            return 1f - t * t;
        }
        return 0;
    }

    public final int getCurrX() {
        return mCurrX;
    }

    public final int getCurrY() {
        return mCurrY;
    }

    public void resetFinishedFlag() {
        mFinished = false;
    }

    /**
     * Returns whether the scroller has finished scrolling.
     *
     * @return True if the scroller has finished scrolling, false otherwise.
     */
    public final boolean isFinished() {
        // This depends on elapsed time only, unlike isStopped, which checks the state.
        return mElapsed >= mDuration;
    }

    public final boolean isStopped() {
        return mState == STATE_FINISHED;
    }

    public void startScroll(int x, int dx, int duration) {
        mState = STATE_SCROLLING;
        mCurrentPos = 0;
        mDuration = duration;
        // -1 makes getElapsedTime take the first frame's time as the start.
        mStartTime = -1;
        mStartX = x;
        mDeltaX = dx;
        mFinalX = x + dx;
        mInvDuration = 1f / duration;
        mLastTime = AnimationUtils.currentAnimationTimeMillis() + 100;
        resetFinishedFlag();
        onInvalidate();
    }

    public void extendScroll(int extend) {
        mFinalX += extend;
        if (mUseSplineFling) {
            // The next fling step covers only half its usual share of the gap.
            mFirstFrame = true;
            mLastSeconds = System.nanoTime() * 1.0e-9f;
            onInvalidate();   // will reset mFirstFrame after another rendering
        } else {
            updatePosition(mFinalX);
        }
    }

    public void startSpringBack() {
        if (mState == STATE_FINISHED) {
            // Progress timing restarts only from a stopped state, so an animation already running
            // keeps its clock.
            mLastTime = AnimationUtils.currentAnimationTimeMillis();
        }
        mState = STATE_FLINGING;
        // The target starts at the current position, so nothing moves until mFinalX is changed,
        // for example by extendScroll.
        mFinalX = mCurrX;
        mLastSeconds = System.nanoTime() * 1.0e-9f;
        mFinished = false;
        onInvalidate();
    }

    public final int getElapsedTime(long currentTime) {
        if (mStartTime == -1) {
            mStartTime = currentTime;
            return 0;
        }
        return (int) (currentTime - mStartTime);
    }
}
