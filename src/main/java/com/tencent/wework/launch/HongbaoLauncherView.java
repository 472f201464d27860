/*
 * A full-size overlay whose top and bottom panels slide apart when the centre button is tapped; it
 * then hides itself and notifies a listener. onMeasure records the panel heights in topOffset and
 * bottomOffset and stretches the top main rectangle to fill the height left above bottomRect.
 * playOpenAnimation moves the top panel up by topOffset and the bottom panel down by bottomOffset
 * while both fade slightly. When the set ends, onAnimationEnd sets the view GONE and calls
 * listener if one is set. Taps on the overlay itself are consumed, but only the button starts the
 * animation.
 */
package com.tencent.wework.launch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.AppLogger;

public class HongbaoLauncherView extends RelativeLayout implements View.OnClickListener, Animator.AnimatorListener {

  public static final class ViewHolder {

    public ImageView button;
    public View top;
    public View bottom;
    public View bottomRect;
    public View topMainRect;
  }

  public static interface AnimationEndListener {

    void onEnd();
  }

  public ViewHolder views = new ViewHolder();

  /**
   * Zero until onMeasure sees a laid-out panel, so an animation started before then moves nothing.
   */
  public int topOffset = 0;
  public int bottomOffset = 0;

  public AnimationEndListener listener = null;

  public HongbaoLauncherView(Context context, AttributeSet attr) {
    super(context, attr);
    LayoutInflater.from(context).inflate(R.layout.hongbao_launcher_view, this);

    views.button = (ImageView) findViewById(R.id.hongbao_launcher_button);
    views.top = (View) findViewById(R.id.top);
    views.bottom = (View) findViewById(R.id.bottom);
    views.bottomRect = (View) findViewById(R.id.bottom_rect);
    views.topMainRect = (View) findViewById(R.id.top_main_rect);
    views.button.setOnClickListener(this);
    this.setOnClickListener(this);
  }

  public final void playOpenAnimation() {
    AnimatorSet as = new AnimatorSet();

    ObjectAnimator transOpen;
    ObjectAnimator transClose;
    ObjectAnimator alphaOpen;
    ObjectAnimator alphaClose;
    // Going from 0 to -topOffset lifts the top panel by exactly its own height; a 400 px panel
    // ends at -400.
    transOpen = ObjectAnimator.ofFloat(views.top, "translationY", 0, -topOffset);
    transOpen.setDuration(300);
    transClose = ObjectAnimator.ofFloat(views.bottom, "translationY", 0, bottomOffset);
    transOpen.setDuration(300);
    // The fades start at 150 ms and last 150 ms, so they finish with the 300 ms top slide and
    // leave both panels at 0.9 alpha.
    alphaOpen = ObjectAnimator.ofFloat(views.top, "alpha", 1.0f, 0.9f);
    alphaOpen.setStartDelay(150);
    alphaOpen.setDuration(150);
    alphaClose = ObjectAnimator.ofFloat(views.bottom, "alpha", 1.0f, 0.9f);
    alphaClose.setStartDelay(150);
    alphaClose.setDuration(150);

    as.playTogether(transOpen, transClose, alphaOpen, alphaClose);
    as.addListener(this);
    as.start();
  }

  @Override
  public void onAnimationStart(Animator animator) {

  }

  @Override
  public void onAnimationEnd(Animator animator) {
    this.setVisibility(GONE);
    if (listener != null) {
      listener.onEnd();
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {

  }

  @Override
  public void onAnimationRepeat(Animator animator) {

  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.hongbao_launcher_button) {
      playOpenAnimation();
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    DisplayMetrics dm = getResources().getDisplayMetrics();
    int rawHeight = dm.heightPixels / 5;
    // getHeight reports the previous layout, so on the first pass it is 0 and the resize waits for
    // a later pass. For example, a 1000 px view with a 300 px bottomRect and a 100 px top_rect_2
    // dimension gives a 600 px main rectangle.
    if (views.bottomRect.getHeight() != 0) {
      int mainRectHeight = this.getHeight() - views.bottomRect.getHeight() - getResources().getDimensionPixelSize(R.dimen.hongbao_launcher_top_rect_2_height);
      ViewGroup.LayoutParams params = views.topMainRect.getLayoutParams();
      params.height = mainRectHeight;
      views.topMainRect.setLayoutParams(params);
    }
    AppLogger.logDebug("HongbaoLauncherView:kross", "onMeasure top height: " + views.top.getHeight() + " bottom height: " + views.bottom.getHeight());
    // Zero heights are ignored so that an early pass does not wipe offsets learned on an earlier
    // one.
    if (views.top.getHeight() != 0) {
      topOffset = views.top.getHeight();
    }
    if (views.bottom.getHeight() != 0) {
      bottomOffset = views.bottom.getHeight();
    }
  }

  ////////////////////////////////////////////////////////////
  /// setters

  public void setListener(AnimationEndListener listener) {
    this.listener = listener;
  }
}
