/*
 * Gives a recents list its own item animations on top of RecyclerView's DefaultItemAnimator:
 * starring or unstarring an item, removing a history item, and adding items at the list edges.
 * recordPreLayoutInformation tags a changed holder whose Bundle payload carries a "star" Boolean.
 * animateDisappearance and animateChange read that tag and queue the holder into one of several
 * pending lists. runPendingAnimations moves each pending entry into a matching running list and
 * starts a view-property animation; each end listener takes its holder out again and reports
 * all-finished once isRunning sees every list empty. Turning off mAnimationEnabled makes every
 * callback finish at once, and persistent listeners are told whenever a whole batch ends.
 */
package com.tencent.mm.plugin.appbrand.ui.recents;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each animate* override that returns true leaves its holder in a pending list for
 * runPendingAnimations to start. Each override that returns false has already dispatched the
 * matching finished call itself, as RecyclerView expects.
 */
final class RecentsItemAnimator extends DefaultItemAnimator {
    private static final String TAG = "MicroMsg.AppBrand.RecentsItemAnimator";
    /**
     * False by default, so appearing items take the instant animateAdd path until the owner turns
     * this on; it gates only the edge slide-ins in animateAppearance.
     */
    private boolean mCanShowAppearingAnimations = false;
    /**
     * When false, the move, appearance, disappearance, remove, persistence and change callbacks
     * all put the view at rest and report finished without animating.
     */
    private boolean mAnimationEnabled = true;

    /**
     * Handed to isRunning(listener) at the start of every runPendingAnimations. ItemAnimator calls
     * it once when the animator next reports idle, so it fires once per batch.
     */
    private final ItemAnimatorFinishedListener mAnimatorFinishedListener = new ItemAnimatorFinishedListener() {
        @Override
        public void onAnimationsFinished() {
            for (ItemAnimatorFinishedListener listener : mPersistentItemAnimatorFinishedListeners) {
                listener.onAnimationsFinished();
            }
            // Closes the window opened by onRemoveStarting, so adds in the next batch are not held
            // back by removals that have already ended.
            mHasRunningRemovals = false;
        }
    };
    /**
     * A HashSet, so registering one listener twice keeps a single entry and the notification order
     * is not defined.
     */
    private final Set<ItemAnimatorFinishedListener> mPersistentItemAnimatorFinishedListeners = new HashSet<>();

    /**
     * Read only inside animateAppearance, at the moment RecyclerView reports an appearing holder.
     */
    void setCanShowAppearingAnimations(final boolean valve) {
        mCanShowAppearingAnimations = valve;
    }

    void setAnimationEnabled(final boolean valve) {
        mAnimationEnabled = valve;
    }

    boolean isAnimationEnabled() {
        return mAnimationEnabled;
    }

    /**
     * A null listener is ignored. Unlike listeners given to isRunning(listener), these stay
     * registered across batches until removed.
     */
    void registerPersistentItemAnimatorFinishedListener(final ItemAnimatorFinishedListener listener) {
        if (null != listener) {
            mPersistentItemAnimatorFinishedListeners.add(listener);
        }
    }

    void removePersistentItemAnimatorFinishedListener(final ItemAnimatorFinishedListener listener) {
        if (null != listener) {
            mPersistentItemAnimatorFinishedListeners.remove(listener);
        }
    }

    /**
     * Builds a label from the app name for recents items; if getAppInfo throws or the holder is
     * another type, it falls back to the class's simple name.
     */
    private String printHolder(final RecyclerView.ViewHolder holder) {
        try {
            if (holder instanceof AppBrandLauncherRecentsList.RecentsItem) {
                return "appName " + ((AppBrandLauncherRecentsList.RecentsItem) holder).getAppInfo().appName;
            }
        } catch (final Exception ignored) {
        }
        return holder.getClass().getSimpleName();
    }

    /**
     * A view's animate() returns one shared animator, so the interpolator set for the star move-up
     * would otherwise carry into later animations on that view. endAnimation also drops a queued
     * add from mPendingAddViewHolders. Translation and alpha are then set to their resting values.
     */
    private void resetAnimation(final RecyclerView.ViewHolder holder) {
        // Restore the default interpolator of ValueAnimator
        holder.itemView.animate().setInterpolator(new ValueAnimator().getInterpolator());
        endAnimation(holder);
        ViewCompat.setTranslationY(holder.itemView, 0);
        ViewCompat.setAlpha(holder.itemView, 1);
    }

    /**
     * Each custom end listener calls this after taking its holder out of its running list. The
     * whole-batch callback fires only after the last list and the superclass both go idle.
     */
    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Duration is moveDuration plus moveDuration scaled by fromY/height, clamped between
     * moveDuration and 400. With a move duration of 250 and height 120: fromY 24 gives 50+250 =
     * 300; fromY 240 gives 500+250, capped to 400; fromY 0 or negative gives 250. With a zero
     * height the ratio is NaN or infinite, and the clamp still returns 250.
     */
    private long calculateBecomeStarMoveUpDuration(final BecomeStarAnimateInfo info) {
        final double durationMulti = (double) info.fromY / info.holder.itemView.getHeight();
        final double calculated = getMoveDuration() * durationMulti;
        return Math.max(getMoveDuration(), Math.min(Math.round(calculated) + getMoveDuration(), 400L));
    }

    /**
     * One instance shared by every become-star move-up. It stays on the view's animator
     * afterwards, which is why resetAnimation puts the default back.
     */
    private final Interpolator mBecomeStarMoveUpInterpolator = new AccelerateDecelerateInterpolator();

    // region recent item state / animation information holder
    static class AnimateStarOpHolderInfo extends ItemHolderInfo {
        private AnimateStarOpHolderInfo() {
        }

        @Override
        public final ItemHolderInfo setFrom(final RecyclerView.ViewHolder holder, final int flags) {
            super.setFrom(holder, flags);
            this.changeFlags = flags;
            return this;
        }

        final boolean willMove() {
            // Tests bit 0x800 of the recorded flags, the same bit animateDisappearance tests
            // directly.
            return (changeFlags & 0x800) > 0;
        }
    }

    /**
     * Marker type only: instanceof on it in animateDisappearance and animateChange picks the
     * become-star paths.
     */
    static final class BecomeStarHolderInfo extends AnimateStarOpHolderInfo {
        private BecomeStarHolderInfo() {
            super();
        }
    }

    /**
     * Marker type only, picking the cancel-star paths the same way.
     */
    static final class CancelStarHolderInfo extends AnimateStarOpHolderInfo {
        private CancelStarHolderInfo() {
            super();
        }
    }

    /**
     * Holds the disappearing holder with its pre-layout left and top. fromY decides how far the
     * item travels off screen.
     */
    static class StarOpAnimateInfo {
        StarOpAnimateInfo(final AppBrandLauncherRecentsList.RecentsItem holder, final int fromX, final int fromY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
        }

        AppBrandLauncherRecentsList.RecentsItem holder;
        int fromX;
        int fromY;
    }

    final static class BecomeStarAnimateInfo extends StarOpAnimateInfo {

        BecomeStarAnimateInfo(AppBrandLauncherRecentsList.RecentsItem holder, int fromX, int fromY) {
            super(holder, fromX, fromY);
        }
    }

    final static class CancelStarAnimateInfo extends StarOpAnimateInfo {

        CancelStarAnimateInfo(AppBrandLauncherRecentsList.RecentsItem holder, int fromX, int fromY) {
            super(holder, fromX, fromY);
        }
    }

    /**
     * Each pending/running pair below works the same way. runPendingAnimations copies the pending
     * entries into the running list and clears the pending one, and the end listener removes the
     * holder. isRunning checks every list.
     */
    final private ArrayList<BecomeStarAnimateInfo> mPendingBecomeStarMoveDisappearAnimations = new ArrayList<>();
    final private ArrayList<RecyclerView.ViewHolder> mRunningBecomeStarMoveDisappearViewHolders = new ArrayList<>();

    private final ArrayList<CancelStarAnimateInfo> mPendingCancelStarMoveDisappearAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> mRunningCancelStarMoveDisappearViewHolders = new ArrayList<>();

    final private ArrayList<AppBrandLauncherRecentsList.RecentsItem> mPendingStarPopInViewHolders = new ArrayList<>();
    final private ArrayList<AppBrandLauncherRecentsList.RecentsItem> mRunningStarPopInViewHolders = new ArrayList<>();

    final private ArrayList<AppBrandLauncherRecentsList.RecentsItem> mPendingStarPopOutViewHolders = new ArrayList<>();
    final private ArrayList<AppBrandLauncherRecentsList.RecentsItem> mRunningStarPopOutViewHolders = new ArrayList<>();

    /**
     * Queued for an unstarred item that disappears with flag 0x800 set and no post-layout info.
     */
    static class HistoryMoveUpDisappearAnimateInfo {
        private HistoryMoveUpDisappearAnimateInfo(AppBrandLauncherRecentsList.RecentsItem holder, int fromX, int fromY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
        }

        AppBrandLauncherRecentsList.RecentsItem holder;
        int fromX;
        int fromY;
    }

    private final ArrayList<HistoryMoveUpDisappearAnimateInfo> mPendingHistoryMoveUpDisappearances = new ArrayList<>();
    private final ArrayList<AppBrandLauncherRecentsList.RecentsItem> mRunningHistoryMoveUpDisappearViewHolders = new ArrayList<>();

    /**
     * Holders whose become-star change runs as a plain move. Being in this list makes
     * onMoveStarting raise them and onMoveFinished lower them and drop them.
     */
    private final ArrayList<RecyclerView.ViewHolder> mPendingBecomeStarMoveExchangeViewHolders = new ArrayList<>();
    // endregion

    private final ArrayList<AppBrandLauncherRecentsList.RecentsItem> mPendingAddViewHolders = new ArrayList<>();

    /**
     * Adds taken over from mPendingAddViewHolders by runPendingAnimations. They count as running
     * until the starter runnable animates them and clears the list, possibly a remove-duration
     * later.
     */
    private final ArrayList<AppBrandLauncherRecentsList.RecentsItem> mDelayedAddViewHoldersForRemoval = new ArrayList<>();
    private final ArrayList<AppBrandLauncherRecentsList.RecentsItem> mRunningAddViewHolders = new ArrayList<>();

    /**
     * Set by onRemoveStarting for any removal except history move-ups; cleared when a whole batch
     * finishes. It decides whether queued adds wait.
     */
    private boolean mHasRunningRemovals = false;

    // region override RecyclerView.ItemAnimator
    @Override
    public boolean isRunning() {
        // Any non-empty list counts as running, including adds that are only scheduled, so
        // all-finished is never dispatched while a delayed starter is still due.
        return !mPendingBecomeStarMoveDisappearAnimations.isEmpty()
                || !mRunningBecomeStarMoveDisappearViewHolders.isEmpty()
                || !mPendingCancelStarMoveDisappearAnimations.isEmpty()
                || !mRunningCancelStarMoveDisappearViewHolders.isEmpty()
                || !mPendingStarPopInViewHolders.isEmpty()
                || !mRunningStarPopInViewHolders.isEmpty()
                || !mPendingStarPopOutViewHolders.isEmpty()
                || !mRunningStarPopOutViewHolders.isEmpty()
                || !mPendingHistoryMoveUpDisappearances.isEmpty()
                || !mRunningHistoryMoveUpDisappearViewHolders.isEmpty()
                || !mPendingAddViewHolders.isEmpty()
                || !mDelayedAddViewHoldersForRemoval.isEmpty()
                || !mRunningAddViewHolders.isEmpty()
                || super.isRunning();
    }

    @Override
    public void runPendingAnimations() {
        // Registered before anything starts. ItemAnimator calls it once everything counted by
        // isRunning has ended.
        isRunning(mAnimatorFinishedListener);

        // Become-star: the star icon is shown and the item slides up from rest to -(fromY +
        // height), so it finishes just past the top edge. For fromY 300 and height 100 the target
        // is -400, leaving the item's bottom at y = 0.
        if (!mPendingBecomeStarMoveDisappearAnimations.isEmpty()) {
            for (final BecomeStarAnimateInfo moveStarInfo : mPendingBecomeStarMoveDisappearAnimations) {
                mRunningBecomeStarMoveDisappearViewHolders.add(moveStarInfo.holder);
                final RecyclerView.ViewHolder holder = moveStarInfo.holder;
                final View itemView = moveStarInfo.holder.itemView;
                moveStarInfo.holder.starIcon.setVisibility(View.VISIBLE);
                ViewCompat.setTranslationY(itemView, 0);
                final ViewPropertyAnimatorCompat animation = ViewCompat.animate(itemView);
                animation
                        .setDuration(calculateBecomeStarMoveUpDuration(moveStarInfo))
                        .setInterpolator(mBecomeStarMoveUpInterpolator)
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(View view) {
                                ((RecentsRecyclerView) view.getParent()).bringUpLayer(view);
                                // Reported as a removal start, so onRemoveStarting sets
                                // mHasRunningRemovals and adds in a later batch wait for it.
                                dispatchRemoveStarting(holder);
                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                if (null == view) {
                                    return;
                                }
                                ((RecentsRecyclerView) view.getParent()).bringDownLayer(view);
                                // The shared view animator would otherwise keep calling this
                                // listener for later animations on the same view.
                                animation.setListener(null);
                                // Put back at rest because the view leaves the list and may be
                                // reused for another position.
                                ViewCompat.setTranslationY(view, 0);
                                dispatchRemoveFinished(holder);
                                mRunningBecomeStarMoveDisappearViewHolders.remove(holder);
                                dispatchFinishedWhenDone();
                            }

                            @Override
                            public void onAnimationCancel(View view) {
                                if (null == view) {
                                    return;
                                }
                                ViewCompat.setTranslationY(view, 0);
                                ViewCompat.setAlpha(view, 1);
                            }
                        })
                        .translationY(-moveStarInfo.fromY - itemView.getHeight())
                        .start();
            }
            mPendingBecomeStarMoveDisappearAnimations.clear();
        }

        // Cancel-star: the star icon is hidden and the item slides down by parent height minus
        // fromY, so its top lands on the bottom edge. For a parent of 1000 and fromY 300 the
        // target is +700.
        if (!mPendingCancelStarMoveDisappearAnimations.isEmpty()) {
            for (final CancelStarAnimateInfo moveStarInfo : mPendingCancelStarMoveDisappearAnimations) {
                mRunningCancelStarMoveDisappearViewHolders.add(moveStarInfo.holder);
                final RecyclerView.ViewHolder holder = moveStarInfo.holder;
                final View itemView = moveStarInfo.holder.itemView;
                // Read when the animation is built, because the travel distance needs the list
                // height before the animation starts.
                final RecentsRecyclerView recyclerView = (RecentsRecyclerView) itemView.getParent();
                moveStarInfo.holder.starIcon.setVisibility(View.GONE);
                ViewCompat.setTranslationY(itemView, 0);
                final ViewPropertyAnimatorCompat animation = ViewCompat.animate(itemView);
                animation
                        .setDuration(getMoveDuration())
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(View view) {
                                ((RecentsRecyclerView) view.getParent()).bringUpLayer(view);
                                dispatchRemoveStarting(holder);
                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                if (null == view) {
                                    return;
                                }
                                ((RecentsRecyclerView) view.getParent()).bringDownLayer(view);
                                animation.setListener(null);
                                ViewCompat.setTranslationY(view, 0);
                                dispatchRemoveFinished(holder);
                                mRunningCancelStarMoveDisappearViewHolders.remove(holder);
                                dispatchFinishedWhenDone();
                            }

                            @Override
                            public void onAnimationCancel(View view) {
                                if (null == view) {
                                    return;
                                }
                                ViewCompat.setTranslationY(view, 0);
                                ViewCompat.setAlpha(view, 1);
                            }
                        })
                        .translationY(recyclerView.getHeight() - moveStarInfo.fromY)
                        .start();
            }
            mPendingCancelStarMoveDisappearAnimations.clear();
        }

        // Star pop-in in place: the icon grows from scale 0.1 and alpha 0 to full size over the
        // change duration. Only the icon is animated, not the row.
        if (!mPendingStarPopInViewHolders.isEmpty()) {
            for (final AppBrandLauncherRecentsList.RecentsItem item : mPendingStarPopInViewHolders) {
                mRunningStarPopInViewHolders.add(item);
                ViewCompat.setScaleX(item.starIcon, 0.1f);
                ViewCompat.setScaleY(item.starIcon, 0.1f);
                ViewCompat.setAlpha(item.starIcon, 0);
                item.starIcon.setVisibility(View.VISIBLE);
                final ViewPropertyAnimatorCompat animation = ViewCompat.animate(item.starIcon);
                animation.setDuration(getChangeDuration())
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(View view) {
                                // The flag is false because the same holder is both old and new:
                                // canReuseUpdatedViewHolder keeps recents items.
                                dispatchChangeStarting(item, false);
                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                animation.setListener(null);
                                dispatchChangeFinished(item, false);
                                mRunningStarPopInViewHolders.remove(item);
                                dispatchFinishedWhenDone();
                            }

                            @Override
                            public void onAnimationCancel(View view) {
                                if (null == view) {
                                    return;
                                }
                                ViewCompat.setTranslationY(view, 0);
                                ViewCompat.setAlpha(view, 1);
                            }
                        })
                        .alpha(1.0f).scaleX(1.0f).scaleY(1.0f)
                        .start();
            }
            mPendingStarPopInViewHolders.clear();
        }

        // Star pop-out, the reverse of pop-in: the icon shrinks to scale 0.1 and fades to 0.
        if (!mPendingStarPopOutViewHolders.isEmpty()) {
            for (final AppBrandLauncherRecentsList.RecentsItem item : mPendingStarPopOutViewHolders) {
                mRunningStarPopOutViewHolders.add(item);
                ViewCompat.setScaleX(item.starIcon, 1.0f);
                ViewCompat.setScaleY(item.starIcon, 1.0f);
                ViewCompat.setAlpha(item.starIcon, 1.0f);
                item.starIcon.setVisibility(View.VISIBLE);

                final ViewPropertyAnimatorCompat animation = ViewCompat.animate(item.starIcon);
                animation.setDuration(getChangeDuration())
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(View view) {
                                dispatchChangeStarting(item, false);
                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                // The icon is restored to full size and then hidden with GONE, so
                                // a later pop-in or reuse starts from a known state.
                                ViewCompat.setScaleX(item.starIcon, 1.0f);
                                ViewCompat.setScaleY(item.starIcon, 1.0f);
                                ViewCompat.setAlpha(item.starIcon, 1.0f);
                                item.starIcon.setVisibility(View.GONE);
                                dispatchChangeFinished(item, false);
                                mRunningStarPopOutViewHolders.remove(item);
                                dispatchFinishedWhenDone();
                            }
                        })
                        .alpha(0.0f).scaleX(0.1f).scaleY(0.1f)
                        .start();
            }
            mPendingStarPopOutViewHolders.clear();
        }

        // History removal: the row fades to 0 while rising by its own height over the move
        // duration. For a height of 120 it ends at translationY -120.
        if (!mPendingHistoryMoveUpDisappearances.isEmpty()) {
            for (final HistoryMoveUpDisappearAnimateInfo moveDisappearInfo : mPendingHistoryMoveUpDisappearances) {
                // Added to the running list before the animation starts, so onRemoveStarting finds
                // it there and does not set mHasRunningRemovals; adds are not delayed by these.
                mRunningHistoryMoveUpDisappearViewHolders.add(moveDisappearInfo.holder);
                final View itemView = moveDisappearInfo.holder.itemView;
                ViewCompat.setTranslationY(itemView, 0);
                ViewCompat.setAlpha(itemView, 1.0f);
                final AppBrandLauncherRecentsList.RecentsItem holder = moveDisappearInfo.holder;
                final ViewPropertyAnimatorCompat animation = ViewCompat.animate(itemView);
                animation.setDuration(getMoveDuration())
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(View view) {
                                dispatchRemoveStarting(holder);
                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                // Reset at the end so the reused view shows fully and in place.
                                ViewCompat.setTranslationY(view, 0);
                                ViewCompat.setAlpha(view, 1.0f);
                                dispatchRemoveFinished(holder);
                                mRunningHistoryMoveUpDisappearViewHolders.remove(holder);
                                dispatchFinishedWhenDone();
                            }
                        })
                        .alpha(0.0f).translationY(-itemView.getHeight())
                        .start();
            }

            mPendingHistoryMoveUpDisappearances.clear();
        }
        // Runs DefaultItemAnimator's own queued removes, moves, changes and adds after the custom
        // ones have been started.
        super.runPendingAnimations();

        // Queued adds were already offset by plus or minus their height in animateAddBottomUp or
        // animateAddTopDown; animateAddImpl slides each back to 0.
        if (!mPendingAddViewHolders.isEmpty()) {
            mDelayedAddViewHoldersForRemoval.addAll(mPendingAddViewHolders);
            final Runnable starter = new Runnable() {
                @Override
                public void run() {
                    for (AppBrandLauncherRecentsList.RecentsItem holder : mDelayedAddViewHoldersForRemoval) {
                        animateAddImpl(holder);
                    }
                    mDelayedAddViewHoldersForRemoval.clear();
                }
            };
            // Cleared before the starter runs, so endAnimation no longer finds these holders in
            // the pending list.
            mPendingAddViewHolders.clear();
            // If a counted removal has already started, the slide-ins are posted a remove-duration
            // later on the first holder's view; otherwise they start now.
            if (mHasRunningRemovals) {
                ViewCompat.postOnAnimationDelayed(
                        mDelayedAddViewHoldersForRemoval.get(0).itemView,
                        starter,
                        getRemoveDuration()
                );
            } else {
                starter.run();
            }
        }
    }

    @Override
    public void onRemoveStarting(RecyclerView.ViewHolder holder) {
        super.onRemoveStarting(holder);
        // History move-ups are left out so they never delay adds.
        if (!mRunningHistoryMoveUpDisappearViewHolders.contains(holder)) {
            mHasRunningRemovals = true;
        }
    }

    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder,
                               int fromX, int fromY, int toX, int toY) {
        // Non-recents holders, or any holder while animation is off, snap to rest. Returning false
        // tells RecyclerView that nothing is queued for this holder.
        if (!(holder instanceof AppBrandLauncherRecentsList.RecentsItem)
                || !mAnimationEnabled
                ) {
            resetAnimation(holder);
            dispatchMoveFinished(holder);
            return false;
        }
        return super.animateMove(holder, fromX, fromY, toX, toY);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Always instant: the view is put at rest and reported added. The default fade-in never
        // runs, and edge slide-ins come only from animateAppearance.
        resetAnimation(holder);
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // A recents item still waiting in mPendingAddViewHolders is dropped from it, moved to rest
        // and reported added, so RecyclerView is not left waiting for it.
        if (item instanceof AppBrandLauncherRecentsList.RecentsItem) {
            if (mPendingAddViewHolders.remove(item)) {
                ViewCompat.setTranslationY(item.itemView, 0);
                dispatchAddFinished(item);
            }
        }
        super.endAnimation(item);
    }

    /**
     * Slides from the offset set at queue time to 0 over the move duration. The end listener
     * clears itself on the shared view animator, reports the add and may finish the batch.
     */
    private void animateAddImpl(final AppBrandLauncherRecentsList.RecentsItem holder) {
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        mRunningAddViewHolders.add(holder);
        animation.translationY(0)
                .setDuration(getMoveDuration())
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        dispatchAddStarting(holder);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        if (null == view) {
                            return;
                        }
                        ViewCompat.setTranslationY(view, 0);
                        ViewCompat.setAlpha(view, 1);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        animation.setListener(null);
                        dispatchAddFinished(holder);
                        mRunningAddViewHolders.remove(holder);
                        dispatchFinishedWhenDone();
                    }
                })
                .start();
    }

    /**
     * Places the item one height below its final slot and queues it. With a height of 120 it
     * starts at +120 and slides up; true asks for runPendingAnimations.
     */
    private boolean animateAddBottomUp(final AppBrandLauncherRecentsList.RecentsItem item) {
        ViewCompat.setTranslationY(item.itemView, item.itemView.getHeight());
        mPendingAddViewHolders.add(item);
        return true;
    }

    /**
     * Mirror of animateAddBottomUp: the item starts one height above its slot and slides down.
     */
    private boolean animateAddTopDown(final AppBrandLauncherRecentsList.RecentsItem item) {
        ViewCompat.setTranslationY(item.itemView, -item.itemView.getHeight());
        mPendingAddViewHolders.add(item);
        return true;
    }

    @Override
    public boolean animateAppearance(@NonNull RecyclerView.ViewHolder viewHolder,
                                     @Nullable ItemHolderInfo preLayoutInfo,
                                     @NonNull ItemHolderInfo postLayoutInfo) {
        // Instant add when animation is off.
        if (!mAnimationEnabled) {
            return animateAdd(viewHolder);
        }

        // A holder that existed before layout but changed position is animated as a move, going to
        // DefaultItemAnimator directly rather than through this class's animateMove check.
        if (null != preLayoutInfo) {
            if (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top) {
                return super.animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top, postLayoutInfo.left, postLayoutInfo.top);
            }
        }
        // Edge slide-ins need the feature enabled, a RecyclerView parent, and a recents item.
        if (mCanShowAppearingAnimations
                && viewHolder.itemView.getParent() instanceof RecyclerView
                && viewHolder instanceof AppBrandLauncherRecentsList.RecentsItem
                ) {
            RecyclerView parent = (RecyclerView) viewHolder.itemView.getParent();
            // A parent of zero height has not been laid out yet, so the item is added instantly.
            if (0 < parent.getHeight()) {
                // Not exist before layout but exists after layout, which likely be a new item add to tail of list.
                if (postLayoutInfo.bottom >= parent.getHeight()) {
                    return animateAddBottomUp((AppBrandLauncherRecentsList.RecentsItem) viewHolder);
                }
                if (postLayoutInfo.top <= 0) {
                    return animateAddTopDown((AppBrandLauncherRecentsList.RecentsItem) viewHolder);
                }
            }
        }
        // Covers items appearing mid-list and items that do not qualify for the edge paths above.
        return animateAdd(viewHolder);
    }

    @Override
    public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder viewHolder,
                                        @NonNull ItemHolderInfo preLayoutInfo,
                                        @Nullable ItemHolderInfo postLayoutInfo) {
        // Disappearance while animation is off: the view is put at rest and reported removed.
        if (!mAnimationEnabled) {
            resetAnimation(viewHolder);
            dispatchRemoveFinished(viewHolder);
            return false;
        }
        // The holder is cast to a recents item, and its pre-layout left and top are queued for the
        // become-star slide-up.
        if (preLayoutInfo instanceof BecomeStarHolderInfo) {
            resetAnimation(viewHolder);
            mPendingBecomeStarMoveDisappearAnimations.add(new BecomeStarAnimateInfo(
                    (AppBrandLauncherRecentsList.RecentsItem) viewHolder, preLayoutInfo.left, preLayoutInfo.top));
            return true;
        } else if (preLayoutInfo instanceof CancelStarHolderInfo) {
            resetAnimation(viewHolder);
            mPendingCancelStarMoveDisappearAnimations.add(new CancelStarAnimateInfo(
                    (AppBrandLauncherRecentsList.RecentsItem) viewHolder, preLayoutInfo.left, preLayoutInfo.top));
            return true;
        } else if ((preLayoutInfo.changeFlags & 0x800) > 0
                && viewHolder instanceof AppBrandLauncherRecentsList.RecentsItem
                && null == postLayoutInfo) {
            boolean itemStarState = false;
            try {
                itemStarState = ((AppBrandLauncherRecentsList.RecentsItem) viewHolder).getAppInfo().starApp;
            } catch (final Exception exception) {
                // Treat the item as not starred when its info is unavailable.
            }

            if (!itemStarState) {
                resetAnimation(viewHolder);
                mPendingHistoryMoveUpDisappearances.add(new HistoryMoveUpDisappearAnimateInfo(
                        (AppBrandLauncherRecentsList.RecentsItem) viewHolder, preLayoutInfo.left, preLayoutInfo.top));
                return true;
            }
        }
        // All other disappearances use DefaultItemAnimator's handling.
        return super.animateDisappearance(viewHolder, preLayoutInfo, postLayoutInfo);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder item) {
        // Removal while animation is off: the view is put at rest and reported removed.
        if (!mAnimationEnabled) {
            resetAnimation(item);
            dispatchRemoveFinished(item);
            return false;
        }
        return super.animateRemove(item);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldItem, RecyclerView.ViewHolder newItem,
                                 int fromX, int fromY, int toX, int toY) {
        // The fallback of the four-argument animateChange arrives here, so ordinary changes never
        // cross-fade. Both views are left at alpha 1 with no translation and reported finished,
        // and false is returned.
        ViewCompat.setAlpha(oldItem.itemView, 1.0f);
        ViewCompat.setTranslationY(oldItem.itemView, 0);
        ViewCompat.setAlpha(newItem.itemView, 1.0f);
        ViewCompat.setTranslationY(newItem.itemView, 0);

        dispatchChangeFinished(oldItem, true);
        dispatchChangeFinished(newItem, false);
        return false;
    }

    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder,
                                      @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        // Persistence while animation is off: the view is put at rest and reported moved.
        if (!mAnimationEnabled) {
            resetAnimation(viewHolder);
            dispatchMoveFinished(viewHolder);
            return false;
        }
        return super.animatePersistence(viewHolder, preInfo, postInfo);
    }

    @Override
    public void onAnimationFinished(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Every finished holder is lowered when its parent is a RecentsRecyclerView, so a view
        // raised for a star animation comes down whichever path ended it.
        super.onAnimationFinished(viewHolder);
        final ViewParent parent = viewHolder.itemView.getParent();
        if (parent instanceof RecentsRecyclerView) {
            ((RecentsRecyclerView) parent).bringDownLayer(viewHolder.itemView);
        }
    }
    // endregion

    @Override
    public void onMoveStarting(RecyclerView.ViewHolder item) {
        super.onMoveStarting(item);
        // Only holders registered by the become-star move branch of animateChange are raised above
        // their siblings while they move.
        if (mPendingBecomeStarMoveExchangeViewHolders.contains(item)) {
            ((RecentsRecyclerView) item.itemView.getParent()).bringUpLayer(item.itemView);
        }
    }

    @Override
    public void onMoveFinished(@NonNull RecyclerView.ViewHolder item) {
        super.onMoveFinished(item);
        // The holder leaves the list here, so a later ordinary move of the same holder is not
        // raised.
        if (mPendingBecomeStarMoveExchangeViewHolders.contains(item)) {
            mPendingBecomeStarMoveExchangeViewHolders.remove(item);
            ((RecentsRecyclerView) item.itemView.getParent()).bringDownLayer(item.itemView);
        }
    }

    @NonNull
    @Override
    public ItemHolderInfo recordPreLayoutInformation(@NonNull RecyclerView.State state,
                                                     @NonNull RecyclerView.ViewHolder viewHolder,
                                                     int changeFlags,
                                                     @NonNull List<Object> payloads) {
        // Only changed holders are inspected. The first Bundle payload with a non-null "star"
        // value decides: true gives BecomeStarHolderInfo and false gives CancelStarHolderInfo.
        // Other payloads are skipped.
        if ((changeFlags & RecyclerView.ItemAnimator.FLAG_CHANGED) > 0) {
            for (final Object payload : payloads) {
                if (payload instanceof Bundle) {
                    final Bundle payloadBundle = (Bundle) payload;
                    final Boolean becomeStar = (Boolean) payloadBundle.get("star");
                    if (null != becomeStar && becomeStar) {
                        return new BecomeStarHolderInfo().setFrom(viewHolder, changeFlags);
                    } else if (null != becomeStar && !becomeStar) {
                        return new CancelStarHolderInfo().setFrom(viewHolder, changeFlags);
                    }
                }
            }
        }

        // Every other holder gets the default info with its change flags stored, which
        // animateDisappearance's 0x800 test reads.
        final ItemHolderInfo info = super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
        info.changeFlags = changeFlags;
        return info;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder,
                                 @NonNull RecyclerView.ViewHolder newHolder,
                                 @NonNull ItemHolderInfo preInfo,
                                 @NonNull ItemHolderInfo postInfo) {
        // Both holders are reported finished at once when animation is off.
        if (!mAnimationEnabled) {
            dispatchChangeFinished(oldHolder, true);
            dispatchChangeFinished(newHolder, false);
            return false;
        }

        // Become-star: if bit 0x800 is set, the star is shown at once and the row is raised and
        // moved as a plain move. Otherwise the row stays in place and only the star pops in.
        if (preInfo instanceof BecomeStarHolderInfo) {
            final BecomeStarHolderInfo holderInfo = (BecomeStarHolderInfo) preInfo;
            if (holderInfo.willMove()) {
                final AppBrandLauncherRecentsList.RecentsItem newItem = (AppBrandLauncherRecentsList.RecentsItem) newHolder;
                newItem.starIcon.setVisibility(View.VISIBLE);
                newItem.starIcon.invalidate();
                ((RecentsRecyclerView) (newHolder.itemView.getParent())).bringUpLayer(newHolder.itemView);
                mPendingBecomeStarMoveExchangeViewHolders.add(newHolder);
                return super.animateMove(newHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
            } else {
                resetAnimation(newHolder);
                mPendingStarPopInViewHolders.add((AppBrandLauncherRecentsList.RecentsItem) newHolder);
                return true;
            }
        } else if (preInfo instanceof CancelStarHolderInfo) {
            final CancelStarHolderInfo holderInfo = (CancelStarHolderInfo) preInfo;
            if (!holderInfo.willMove()) {
                resetAnimation(newHolder);
                mPendingStarPopOutViewHolders.add((AppBrandLauncherRecentsList.RecentsItem) newHolder);
                return true;
            } else {
                ((AppBrandLauncherRecentsList.RecentsItem) newHolder).starIcon.setVisibility(View.GONE);
                return super.animateMove(newHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
            }
        }

        // Ordinary changes go to the default, which ends in the six-argument animateChange above
        // and finishes immediately.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder,
                                             @NonNull final List<Object> payloads) {
        // Recents items are always reused in place, so for them oldHolder and newHolder in
        // animateChange are the same instance; other holders keep the default decision.
        final boolean base = super.canReuseUpdatedViewHolder(viewHolder, payloads);
        if (viewHolder instanceof AppBrandLauncherRecentsList.RecentsItem) {
            return true;
        }
        return base;
    }
}
