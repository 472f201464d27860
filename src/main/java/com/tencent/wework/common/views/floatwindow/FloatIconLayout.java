/*
 * A single floating overlay window that holds a strip of floating items (the petal layout) and an
 * optional voice/video call panel, and that the user can drag. getInstance builds it once with the
 * application context and registers a foreground observer, which hides the content when the app
 * goes to the background and shows it again in the foreground. Touches on the layout and on both
 * sections all go through onTouchEvent. A move past the slop drags the shared static windowParams.
 * On release the window is animated to the nearer screen edge, then the edge background is chosen,
 * the views are reordered, the click listeners are restored and the position is saved through
 * FloatWindowController. show adds the window at the saved position, and dismissWebIcon or
 * dismissVoiceVideo removes it once nothing is left to show.
 */
package com.tencent.wework.common.views.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import cn.crec.wxwork.R;

import com.tencent.wework.multitalk.controller.VoipCallActivity;
import com.tencent.wework.multitalk.data.VoipEvent;

import java.util.List;

import unnamed.AppStateMonitor;
import unnamed.StringUtil;
import unnamed.ResUtil;
import unnamed.FloatItem;
import unnamed.FloatWindowController;
import unnamed.ActivityTracker;
import unnamed.TimeFormatUtil;
import unnamed.FloatWindowConfig;
import unnamed.AccountManager;

public class FloatIconLayout extends LinearLayout {
  private static final String TAG = "FloatIconLayout";

  private static final long tapTimeout = ViewConfiguration.getTapTimeout();
  private static final int screenWidth = ResUtil.getScreenWidth();
  private static final int screenHeight = ResUtil.getScreenHeight();
  /**
   * Half the screen width plus one. It is used both as the left/right threshold on release and as
   * the distance that takes 500 ms to animate; a 1080 px screen gives 541.
   */
  private static final int halfScreenWidth = screenWidth / 2 + 1;
  private static final int statusBarHeight = ResUtil.getStatusBarHeight();
  private static final int topBarHeight = ResUtil.getDimensionPixelSize(R.dimen.top_bar_view_height);
  public static final int defaultMargin = ResUtil.getDefaultMargin(ResUtil.appContext);
  private static final int bottomTabHeight = ResUtil.getDimensionPixelSize(R.dimen.main_bottom_tab_height);
  /**
   * Static, so one observer serves the singleton. It is registered when getInstance creates the
   * instance and again on each show, and is removed whenever the window itself is removed.
   */
  private static ForegroundObserver foregroundObserver = new ForegroundObserver();
  /**
   * Window params shared by every call. x and y hold the live window position and are rewritten by
   * dragging, by the snap animation and by restoreWindowPosition.
   */
  public static WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

  private WindowManager mWindowManager;

  private FloatPetalLayout petalLayout;
  private LinearLayout iconContent;
  private View voiceFloatDivider;
  private LinearLayout voiceVideoContent;
  private ImageView voiceVideoBgView;
  private TextView ringTime;
  private View placeView, rootVView;
  private LinearLayout rootLayout;
  /**
   * backgroundRes records which edge drawable is applied, so showVoiceVideo and dismissVoiceVideo
   * can swap it for the call or plain variant of the same side.
   */
  private int backgroundRes, mTouchSlop;
  private long pressDeadline = 0;
  private Point downPoint = new Point();
  /**
   * Stays true from ACTION_DOWN until the finger moves past mTouchSlop. While it is true, moves
   * don't drag and ACTION_UP counts as a tap.
   */
  private boolean isTapping = true;
  private ValueAnimator mAnimator = null;
  private static FloatIconLayout instance = null;
  private boolean hasFloatWindow = false;
  private boolean isVoiceOrVideo = false;
  private View.OnClickListener webIconClickListener;
  private View.OnClickListener voiceClickListener;
  private static Point savedPosition;
  /**
   * Set on release. It picks the side background only when the snap offset is zero, meaning the
   * window already sits at an edge.
   */
  private boolean snapLeft = false;
  private int[] location = new int[2];
  /**
   * Remembered so setRingTime can redraw the matching "off" icon when the call ends.
   */
  private boolean videoCall;

  static {
    // Overlay type on API 26+, the older system type below it. Not focusable and not touch-modal,
    // so touches outside the window reach the app beneath and keyboard focus is never taken;
    // top-left gravity makes x and y offsets from the top-left corner.
    windowParams.type =
        (Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
            WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);
    windowParams.format = PixelFormat.RGBA_8888;
    windowParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
    windowParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
    windowParams.gravity = Gravity.LEFT | Gravity.TOP;
    windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
  }

  public FloatIconLayout(Context context) {
    this(context, null);
  }

  public FloatIconLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Half the system slop, so a drag starts after a smaller movement than the default.
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    // With attachToRoot true, inflate returns this layout, so rootVView and this are the same
    // window for addView, updateViewLayout and removeView.
    rootVView = LayoutInflater.from(context).inflate(R.layout.float_window_layout, this, true);
    rootLayout = rootVView.findViewById(R.id.float_root_layout);
    petalLayout = rootVView.findViewById(R.id.float_view);
    iconContent = rootVView.findViewById(R.id.float_icon_content);
    voiceVideoContent = rootVView.findViewById(R.id.voice_video_content);
    voiceFloatDivider = rootVView.findViewById(R.id.voice_float_divider);
    voiceVideoBgView = rootVView.findViewById(R.id.voice_video_bg);
    ringTime = rootVView.findViewById(R.id.ring_time);
    // placeView lives inside iconContent; after each snap it is re-added before or after
    // petalLayout depending on the side.
    placeView = iconContent.findViewById(R.id.place_view);
    ViewCompat.setElevation(rootLayout, 8);
    // Uses the application context's WindowManager, so the overlay isn't tied to any one activity.
    mWindowManager = (WindowManager) ResUtil.appContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
  }

  public void setItemView(List<FloatItem> list, boolean addBtnIcon) {
    petalLayout.setData(list, addBtnIcon);
  }

  public void setRemoveView(FloatItem removeView) {
    petalLayout.setRemoveView(removeView);
  }

  public void setForceUpdate(boolean normal) {
    petalLayout.setForceUpdate(normal);
  }

  public void show() {
    AppStateMonitor.getForegroundLiveData().observeForever(foregroundObserver);
    setVisibility(View.VISIBLE);
    if (hasFloatWindow) {
      showFloatIcon();
    }
    if (isVoiceOrVideo) {
      showVoiceVideo();
    }
    // The position is restored before addView so the window appears at its saved spot. Any
    // exception from addView, such as adding an already attached view, is only logged.
    try {
      restoreWindowPosition();
      mWindowManager.addView(rootVView, windowParams);
    } catch (Exception exception) {
      Log.d(TAG, exception.toString());
    }
  }

  public void hideContent() {
    // Ending a running snap first makes its end callback reorder the views and save the position
    // before the content is hidden.
    if (isAnimating()) {
      mAnimator.end();
    }
    iconContent.setVisibility(View.GONE);
    if (isVoiceOrVideo) {
      voiceFloatDivider.setVisibility(GONE);
    }
  }

  public void showContent() {
    //添加判断，避免切换activity的时候动画锁定，无法刷新界面数据
    if (FloatExpandItemLayout.isAnimating) {
      return;
    }
    if (isAnimating()) {
      mAnimator.end();
    }
    // The strip is shown only when there are items, and the divider only when the call panel is
    // visible too.
    if (petalLayout.getChildCount() > 0) {
      iconContent.setVisibility(View.VISIBLE);
      if (isVoiceOrVideo && isVoiceVideoVisible()) {
        voiceFloatDivider.setVisibility(VISIBLE);
      }
    }
  }

  public void dismissWebIcon() {
    try {
      voiceFloatDivider.setVisibility(GONE);
      iconContent.setVisibility(View.GONE);
      petalLayout.removeAllViews();
      // During a call the window stays up for the call panel; otherwise it is removed, its
      // position is re-read from the controller and foreground updates are no longer observed.
      if (!isVoiceOrVideo) {
        mWindowManager.removeView(this);
        restoreWindowPosition();
        AppStateMonitor.getForegroundLiveData().removeObserver(foregroundObserver);
      }
    } catch (Exception exception) {
      Log.w(TAG, "dismissWebIcon err: ", exception);
    }
  }

  public void clearItems() {
    petalLayout.clearItems();
  }

  public List<FloatItem> getCurrentData() {
    return petalLayout.getCurrentData();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Touches are ignored while the snap animation runs. This method also receives events
    // forwarded from iconContent and voiceVideoContent, so raw screen coordinates are used to keep
    // them consistent.
    if (isAnimating()) {
      return false;
    }
    int rawX = (int) event.getRawX();
    int rawY = (int) event.getRawY();
    int action = event.getAction() & MotionEvent.ACTION_MASK;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        Log.i(TAG, "onTouchEvent ACTION_DOWN");
        if (isVoiceOrVideo) {
          // Click listeners are cleared on down so that a drag doesn't end in a click; the
          // animation end callback puts them back after release.
          voiceVideoContent.setOnClickListener(null);
        }
        iconContent.setOnClickListener(null);
        downPoint.x = rawX;
        downPoint.y = rawY;
        isTapping = true;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        getLocationOnScreen(location);
        int viewWidth = getMeasuredWidth();
        int endX;
        // The view's centre is compared with halfScreenWidth. Example on a 1080 px screen with a
        // 200 px view: at x=300 the centre is 400 < 541, so endX = -300 and the window snaps left;
        // at x=700 the centre is 800, so endX = 1080-200-700 = 180 to the right edge.
        if (location[0] + viewWidth / 2 < halfScreenWidth) {
          endX = 0 - location[0];
          snapLeft = true;
        } else {
          endX = screenWidth - viewWidth - location[0];
          snapLeft = false;
        }
        animateToSide(endX, location[0]);
        break;
      case MotionEvent.ACTION_MOVE:
        if (isTapping) {
          // The first move past the slop only switches to the round drag background and ends
          // tapping; the window starts moving from the next move.
          if (Math.abs(rawX - downPoint.x) > mTouchSlop || Math.abs(rawY - downPoint.y) > mTouchSlop) {
            if (isVoiceVideoVisible()) {
              rootLayout.setBackgroundResource(R.drawable.widget_vv_float_action_circle_bg);
            } else {
              rootLayout.setBackgroundResource(R.drawable.widget_float_action_circle_bg);
            }
            isTapping = false;
          }
          break;
        }
        // Centres the window under the finger; the raw Y counts from the top of the screen, so the
        // status bar height is subtracted.
        updateWindowPosition(rawX - getMeasuredWidth() / 2, rawY - getMeasuredHeight() / 2 - statusBarHeight);
        break;
      default:
        break;
    }

    if (!isEnabled()) {
      return isClickable();
    }

    super.onTouchEvent(event);

    if (isClickable()) {
      switch (action) {
        case MotionEvent.ACTION_DOWN:
          // The view stays pressed until the tap timeout passes; a move after that deadline clears
          // the pressed state.
          pressDeadline = SystemClock.uptimeMillis() + tapTimeout;
          setPressed(true);
          break;
        case MotionEvent.ACTION_UP:
          // A release that was still a tap is consumed by returning true; every other path returns
          // false.
          if (isPressed() && isTapping) {
            boolean hasSound = isSoundEffectsEnabled();
            setSoundEffectsEnabled(false);
            setSoundEffectsEnabled(hasSound);
            return true;
          }
          break;
        case MotionEvent.ACTION_MOVE:
          if (SystemClock.uptimeMillis() > pressDeadline) {
            setPressed(false);
          }
          break;
      }
    }
    return false;
  }

  /**
   * offsetX is the horizontal distance to the edge and x is the start position. Each frame moves
   * the window to x + offsetX·fraction while keeping y inside the allowed vertical band.
   */
  private void animateToSide(int offsetX, int x) {
    if (isAnimating()) {
      return;
    }
    int height = getMeasuredHeight();
    getMeasuredWidth();
    mAnimator = ValueAnimator.ofFloat(0f, 1f);
    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        int transVal = (int) (offsetX * fraction);
        if (windowParams.y < topBarHeight) {
          windowParams.y = topBarHeight;
        }
        // Keeps the bottom of the window above half the bottom tab: with a 2340 px screen, a 200
        // px view and a 150 px tab, y is capped at 2340-200-75 = 2065.
        if (windowParams.y + height >= screenHeight - bottomTabHeight / 2) {
          windowParams.y = screenHeight - height - bottomTabHeight / 2;
        }
        updateWindowPosition(x + transVal, windowParams.y);
      }
    });
    mAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // At the left edge placeView goes first so the petals sit to its right; at the right edge
        // the order is reversed.
        if (offsetX < 0) {
          backgroundRes = (isVoiceVideoVisible() ? R.drawable.widget_vv_float_action_left_bg : R.drawable.widget_float_action_left_bg);
          rootLayout.setBackgroundResource(backgroundRes);
          iconContent.removeAllViews();
          iconContent.addView(placeView);
          iconContent.addView(petalLayout);
        }
        if (offsetX > 0) {
          backgroundRes = (isVoiceVideoVisible() ? R.drawable.widget_vv_float_action_right_bg : R.drawable.widget_float_action_right_bg);
          rootLayout.setBackgroundResource(backgroundRes);
          iconContent.removeAllViews();
          iconContent.addView(petalLayout);
          iconContent.addView(placeView);
        }
        // With a zero offset the animation gives no side, so snapLeft picks the background and the
        // start x picks the view order.
        if (offsetX == 0) {
          if (snapLeft) {
            backgroundRes = (isVoiceVideoVisible() ? R.drawable.widget_vv_float_action_left_bg : R.drawable.widget_float_action_left_bg);
          } else {
            backgroundRes = (isVoiceVideoVisible() ? R.drawable.widget_vv_float_action_right_bg : R.drawable.widget_float_action_right_bg);
          }
          rootLayout.setBackgroundResource(backgroundRes);
          int stop = screenWidth / 2;
          if (x > stop) {
            iconContent.removeAllViews();
            iconContent.addView(petalLayout);
            iconContent.addView(placeView);
          } else {
            iconContent.removeAllViews();
            iconContent.addView(placeView);
            iconContent.addView(petalLayout);
          }
        }
        if (isVoiceOrVideo) {
          voiceVideoContent.setOnClickListener(voiceClickListener);
        }
        iconContent.setOnClickListener(webIconClickListener);
        // Saving the final position lets a later show or restoreWindowPosition bring the window
        // back to the same spot.
        FloatWindowController.getInstance().savePosition(new Point(windowParams.x, windowParams.y));
      }
    });
    // The duration scales with the distance, 500 ms per halfScreenWidth: an offset of -300 with
    // 541 gives about 277 ms. A zero offset gives 0 ms and still runs the end callback.
    mAnimator.setDuration((long) (Math.abs(offsetX) * 500.0 / halfScreenWidth));
    mAnimator.start();
  }

  private boolean isAnimating() {
    return mAnimator != null && mAnimator.isStarted() && mAnimator.isRunning();
  }

  private void updateWindowPosition(int x, int y) {
    // Writes the shared params and pushes them to the WindowManager at once.
    windowParams.x = x;
    windowParams.y = y;
    updateRootLayout();
  }

  public void updateRootLayout() {
    try {
      // Fails when the view isn't attached to the window manager; the failure is only logged.
      mWindowManager.updateViewLayout(rootVView, windowParams);
    } catch (Exception exception) {
      Log.w(TAG, "updateRootLayout err: ", exception);
    }
  }

  public void showVoiceVideo() {
    voiceVideoContent.setVisibility(View.VISIBLE);
    // Swaps a plain edge drawable for the call variant of the same side. placeView is made
    // INVISIBLE so it keeps its space beside the call panel.
    if (backgroundRes == R.drawable.widget_float_action_right_bg) {
      backgroundRes = R.drawable.widget_vv_float_action_right_bg;
    }
    if (backgroundRes == R.drawable.widget_float_action_left_bg) {
      backgroundRes = R.drawable.widget_vv_float_action_left_bg;
    }
    rootLayout.setBackgroundResource(backgroundRes);
    placeView.setVisibility(INVISIBLE);
    if (isIconContentVisible()) {
      voiceFloatDivider.setVisibility(VISIBLE);
    }
  }

  public void dismissVoiceVideo(boolean isNormal) {
    placeView.setVisibility(GONE);
    voiceVideoContent.setVisibility(GONE);
    voiceFloatDivider.setVisibility(GONE);
    // Undoes the call-variant swap and pins x to the matching edge, screenWidth for the right side
    // and 0 for the left.
    if (backgroundRes == R.drawable.widget_vv_float_action_right_bg) {
      backgroundRes = R.drawable.widget_float_action_right_bg;
      updateWindowPosition(screenWidth, windowParams.y);
    }
    if (backgroundRes == R.drawable.widget_vv_float_action_left_bg) {
      backgroundRes = R.drawable.widget_float_action_left_bg;
      updateWindowPosition(0, windowParams.y);
    }
    rootLayout.setBackgroundResource(backgroundRes);
    // After a normal end, the window is removed only if it has neither a float window nor petal
    // items. The ring text and colour are reset for the next call and the position is saved.
    if (isNormal) {
      if (!hasFloatWindow && petalLayout.getChildCount() <= 0) {
        try {
          mWindowManager.removeView(this);
          restoreWindowPosition();
          AppStateMonitor.getForegroundLiveData().removeObserver(foregroundObserver);
        } catch (Exception exception) {
          Log.w(TAG, "dismissVoiceVideoContent err: ", exception);
        }
      }
      ringTime.setText(ResUtil.getString(R.string.float_window_vv_wait_answer));
      ringTime.setTextColor(ResUtil.getColor(R.color.voip_float_text_color));
      getLocationOnScreen(location);
      FloatWindowController.getInstance().savePosition(new Point(windowParams.x, windowParams.y));
    }
  }

  public void showFloatIcon() {
    // Items are never shown while the app is in the background.
    if (petalLayout.getChildCount() > 0
        && !AppStateMonitor.isInBackground()) {
      iconContent.setVisibility(View.VISIBLE);
    }
  }

  public void setVoiceVideoBg(boolean isVideo, boolean isOff) {
    videoCall = isVideo;
    if (isVideo) {
      voiceVideoBgView.setBackground(getResources().getDrawable(isOff ? R.drawable.videocall_off : R.drawable.videocall_on));
    } else {
      voiceVideoBgView.setBackground(getResources().getDrawable(isOff ? R.drawable.voicecall_off : R.drawable.voicecall_on));
    }
  }

  public void setRingTime(String ringTimeS, VoipEvent talkEvent) {
    // Ring and exit events show the given text directly. Exit also ends the call state: no click,
    // the off icon for the remembered call type, and the ended text colour.
    if (talkEvent == VoipEvent.STATE_RING || talkEvent == VoipEvent.STATE_EXIT_ROOM) {
      ringTime.setText(ringTimeS);
      if (talkEvent == VoipEvent.STATE_EXIT_ROOM) {
        voiceVideoContent.setOnClickListener(null);
        isVoiceOrVideo = false;
        setVoiceVideoBg(videoCall, true);
        ringTime.setTextColor(ResUtil.getColor(R.color.voip_float_over_text_color));
      }
      if (talkEvent == VoipEvent.STATE_RING) {
        ringTime.setTextColor(ResUtil.getColor(R.color.voip_float_text_color));
      }
    }
    if (talkEvent == VoipEvent.STATE_MEMBER_TALK_CHANGE) {
      // During a talk a numeric string is read as a duration and formatted; any other text is
      // shown as it is.
      if (StringUtil.isNumeric(ringTimeS)) {
        ringTime.setText(TimeFormatUtil.formatDuration(Long.parseLong(ringTimeS)));
      } else {
        ringTime.setText(ringTimeS);
      }
    }
    // The text width can change, so the window layout is refreshed after every update.
    updateRootLayout();
  }

  static class ForegroundObserver implements Observer<Boolean> {
    private ForegroundObserver() {}

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
      onForegroundChanged(aBoolean);
    }

    /**
     * When the app comes to the foreground, the content is shown only if the top activity isn't
     * the call screen, the current profile is logged in and the float window is enabled. When it
     * goes to the background, the controller is told and the content is hidden. Both paths use the
     * singleton created in getInstance.
     */
    public void onForegroundChanged(@Nullable Boolean aBoolean) {//变在前台或后台
      Activity activity = ActivityTracker.getInstance().getTopActivity();
      Log.d(TAG, "fore =  activity = " + activity);
      if (aBoolean) {
        if (!(activity instanceof VoipCallActivity)
            && AccountManager.isCurrentProfileLogin()
            && FloatWindowConfig.getInstance().isFloatWindowEnabled()) {
          instance.showContent();
        }
      } else {
        FloatWindowController.getInstance().onEnterBackground();
        instance.hideContent();
      }
    }
  }

  private void restoreWindowPosition() {
    // With no saved position the window starts at x = screenWidth (right side) and y =
    // topBarHeight. The side drawable follows x against half the width and takes the call variant
    // when the call panel is visible.
    savedPosition = FloatWindowController.getSavedPosition();
    windowParams.x = savedPosition == null ? screenWidth : savedPosition.x;
    windowParams.y = savedPosition == null ? topBarHeight : savedPosition.y;
    if (windowParams.x > screenWidth / 2) {
      backgroundRes = isVoiceVideoVisible() ? R.drawable.widget_vv_float_action_right_bg : R.drawable.widget_float_action_right_bg;
    } else {
      backgroundRes = isVoiceVideoVisible() ? R.drawable.widget_vv_float_action_left_bg : R.drawable.widget_float_action_left_bg;
    }
    rootLayout.setBackgroundResource(backgroundRes);
  }

  public void setOnWebIconClickListener(View.OnClickListener webIconClickListener) {
    // Forwards touches on the icon strip to onTouchEvent so the strip can be dragged. The listener
    // is stored so that it can be restored after each drag.
    iconContent.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return onTouchEvent(event);
      }
    });
    this.webIconClickListener = webIconClickListener;
    iconContent.setOnClickListener(webIconClickListener);
  }

  public void setOnVoiceClickListener(View.OnClickListener voiceClickListener) {
    voiceVideoContent.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return onTouchEvent(event);
      }
    });
    this.voiceClickListener = voiceClickListener;
    voiceVideoContent.setOnClickListener(voiceClickListener);
  }

  public boolean isVoiceVideoVisible() {
    return voiceVideoContent.getVisibility() == View.VISIBLE;
  }

  public boolean isIconContentVisible() {
    // Visible alone isn't enough; the strip must also hold at least one child view.
    return iconContent.getVisibility() == View.VISIBLE && iconContent.getChildCount() > 0;
  }

  public void setHasFloatWindow(boolean hasFloatWindow) {
    this.hasFloatWindow = hasFloatWindow;
  }

  public void setVoiceOrVideo(boolean voiceOrVideo) {
    isVoiceOrVideo = voiceOrVideo;
  }

  public boolean isVoiceOrVideo() {
    return isVoiceOrVideo;
  }

  /**
   * Lazily creates the singleton under a class lock with a double null check. The foreground
   * observer is registered at that moment and again on each show.
   */
  public static FloatIconLayout getInstance() {
    if (instance == null) {
      synchronized (FloatIconLayout.class) {
        if (instance == null) {
          instance = new FloatIconLayout(ResUtil.appContext);
          AppStateMonitor.getForegroundLiveData().observeForever(foregroundObserver);
        }
      }
    }
    return instance;
  }

}
