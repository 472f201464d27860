/*
 * Flashes the background of a list row's content view to draw attention to one item.
 * bindViewHolder records the holder and the item id it should show. startHighlightAnimation then
 * runs a ValueAnimator that blends colours on each frame. Because holders are recycled, each frame
 * first checks that the holder still shows that item id, and if not it restores the default
 * background instead. Cancelling or ending the animation also restores the default. bindViewHolder
 * must run before starting, because starting paints the holder at once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.R;
import com.tencent.wework.qydisk.view.QyDiskViewHolder;

public class QyDiskHighlightAnimator {
  public QyDiskViewHolder viewHolder;
  public String itemId;
  public ValueAnimator animator;

  public static boolean isItemMatched(QyDiskHighlightAnimator highlightAnimator) {
    return highlightAnimator.matchesItem();
  }

  public static void applyAnimatedColor(QyDiskHighlightAnimator highlightAnimator, int color) {
    highlightAnimator.applyBackgroundColor(color);
  }

  public static void restoreDefaultColor(QyDiskHighlightAnimator highlightAnimator) {
    highlightAnimator.applyDefaultHighlight();
  }

  public final boolean matchesItem() {
    return !StringUtil.isEmpty(this.itemId) && this.viewHolder != null && StringUtil.isEqual(this.itemId, this.viewHolder.itemId);
  }

  public final void applyDefaultHighlight() {
    // Exceptions, such as one from a null viewHolder, are swallowed so a restore from a listener
    // does not throw.
    try {
      viewHolder.getContentView().setBackgroundColor(
          ContextCompat.getColor(WwUtil.appContext, R.color.config_color_highlight_ffffff));
      return;
    } catch (Exception e) {
      return;
    }
  }

  public final void applyBackgroundColor(int color) {
    this.viewHolder.getContentView().setBackgroundColor(color);
  }

  public final void startHighlightAnimation(@ColorInt int normalColor, @ColorInt int middleColor,
                                       @ColorInt int highlightColor, long duration, long delay, int repeatCount) {
    // A running animation is left alone rather than restarted; a finished one is replaced by a new
    // animator.
    if ((this.animator != null) && (this.animator.isStarted())) {
      return;
    }
    applyBackgroundColor(normalColor);
    this.animator = new ValueAnimator();
    // Five evenly spaced keyframes run out to highlightColor and back again; with the default 2400
    // ms each step takes 600 ms.
    this.animator.setIntValues(normalColor, middleColor, highlightColor, middleColor, normalColor);
    this.animator.setDuration(duration);
    this.animator.setStartDelay(delay);
    this.animator.setRepeatCount(repeatCount);
    // 2 is REVERSE, so each repeat plays the sweep backwards; with repeatCount 0 it plays only
    // once.
    this.animator.setRepeatMode(2);
    this.animator.setEvaluator(ColorEvaluators.argb());
    this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (QyDiskHighlightAnimator.isItemMatched(QyDiskHighlightAnimator.this)) {
          applyAnimatedColor(
              QyDiskHighlightAnimator.this,
              ((Integer) valueAnimator.getAnimatedValue()).intValue());
          return;
        }
        restoreDefaultColor(QyDiskHighlightAnimator.this);
      }
    });
    this.animator.addListener(new AnimatorListenerAdapter() {
      public void onAnimationCancel(Animator animation) {
        restoreDefaultColor(QyDiskHighlightAnimator.this);
      }

      public void onAnimationEnd(Animator animation) {
        restoreDefaultColor(QyDiskHighlightAnimator.this);
      }
    });
    this.animator.start();
  }

  public void bindViewHolder(QyDiskViewHolder viewHolder, String itemId) {
    this.viewHolder = viewHolder;
    this.itemId = itemId;
  }

  public void startDefaultHighlight() {
    int normalColor = ContextCompat.getColor(WwUtil.appContext, R.color.config_color_highlight_ffffff);
    int middleColor = ContextCompat.getColor(WwUtil.appContext, R.color.config_color_highlight_f6fbff);
    int highlightColor = ContextCompat.getColor(WwUtil.appContext, R.color.config_color_highlight_e3f2ff);
    // Plays once, with no delay, over 2400 ms, using three highlight colours read from resources.
    startHighlightAnimation(normalColor, middleColor, highlightColor, 2400L, 0L, 0);
  }
}
