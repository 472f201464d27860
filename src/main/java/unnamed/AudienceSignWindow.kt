/*
 * Shows a sign-in panel over an activity: a dimmed full-screen RelativeLayout is attached to the
 * activity's content view, and an inflated panel sits at its bottom. Callers chain inflateContent
 * and then show. inflateContent binds every lateinit view, so updateLeftTime, updateSignState,
 * setTeacherInfo and applyOrientation all need it to have run first, or the first lateinit access
 * throws. The countdown is driven from outside through updateLeftTime, and updateSignState
 * switches the panel to its final look with fade, slide and scale animations that share
 * animDuration. Tapping the dimmed area outside the panel calls hide, which detaches the root
 * again.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tencent.wework.cloud_live.audience.views.SignInCheckView
import com.tencent.wework.cloud_live.audience.views.SignInRoundProgressBar
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.model.pb.Common

class AudienceSignWindow(private val activity: Activity) {

  private val logTag = "AudienceSignWindow"

  /**
   * Full-screen mask that holds the panel; show and hide attach and detach this view, not the
   * panel itself.
   */
  private val rootLayout: RelativeLayout = RelativeLayout(activity)
  private lateinit var childView: ViewGroup
  /**
   * Read by addToRoot when the panel is first added and replaced by applyOrientation; starts as
   * portrait.
   */
  private var orientation = Configuration.ORIENTATION_PORTRAIT
  /**
   * Shared length in milliseconds of every animation started by updateSignState.
   */
  private var animDuration = 300L
  private lateinit var signInContainer: RelativeLayout
  private lateinit var signInButtonContainer: LinearLayout
  private lateinit var signInDescText: ConfigurableTextView
  private lateinit var signInOverText: ConfigurableTextView
  private lateinit var signInCheckView: SignInCheckView
  private lateinit var teacherInfoLayout: LinearLayout
  private lateinit var teacherAvatar: PhotoImageView
  private lateinit var teacherNameText: ConfigurableTextView
  private lateinit var progressBar: SignInRoundProgressBar
  private lateinit var leftTimeText: ConfigurableTextView
  private lateinit var signInButton: ConfigurableTextView

  init {
    rootLayout.setBackgroundColor(WwUtil.getColorRes(ColorRes2.signInMaskBg))
    // Makes the mask clickable and focusable, so touches on it are consumed here rather than
    // reaching the activity views beneath.
    setInteractive(true)
    rootLayout.setOnClickListener { hide() }
    // The enter animation is attached before the root has a parent, so it plays once the root is
    // first drawn after show adds it.
    rootLayout.setAnimation(
      AnimationUtils.loadAnimation(
        activity,
        AnimRes.signInWindowIn
      )
    )
  }

  /**
   * Callback for a tap on the sign-in button area; it receives this window so the handler can
   * update or hide it.
   */
  fun interface SignInTaskAction {
    fun onAction(window: AudienceSignWindow?)
  }

  private var showing = false

  /**
   * Inflates the panel, binds its views and wires the button. leftSeconds seeds the countdown and
   * signInDuration becomes the progress maximum, so both must use the same unit. Returns this for
   * chaining with show.
   */
  fun inflateContent(
    leftSeconds: Long,
    signInDuration: Long,
    signInTaskAction: SignInTaskAction?
  ): AudienceSignWindow {
    val layoutInflater =
      LayoutInflater.from(WwUtil.appContext)
    val view = layoutInflater.inflate(
      LayoutRes2.audienceSignWindow,
      null
    )
    leftTimeText =
      view.findViewById<ConfigurableTextView>(IdRes.leftTimeTxt)
    signInButton =
      view.findViewById<ConfigurableTextView>(IdRes.signInBtn)
    progressBar =
      view.findViewById<SignInRoundProgressBar>(IdRes.progressBar)
    teacherAvatar =
      view.findViewById<PhotoImageView>(IdRes.avatar)
    teacherNameText =
      view.findViewById<ConfigurableTextView>(IdRes.teacherNameTxt)
    signInButtonContainer =
      view.findViewById<LinearLayout>(IdRes.signInBtnContainer)
    teacherInfoLayout =
      view.findViewById<LinearLayout>(IdRes.teacherInfoLayout)
    signInDescText =
      view.findViewById<ConfigurableTextView>(IdRes.signInDescTxt)
    signInOverText =
        view.findViewById<ConfigurableTextView>(IdRes.signInOverTxt)
    signInCheckView =
      view.findViewById<SignInCheckView>(IdRes.signInCheckView)
    signInContainer =
      view.findViewById<RelativeLayout>(IdRes.signInContainer)
    // The action is optional; with a null action the tap does nothing.
    signInButtonContainer.setOnClickListener { v: View? ->
      if (signInTaskAction != null) {
        signInTaskAction.onAction(this)
      }
    }
    if (FeatureToggle.isEnabled(false)) {
      signInDescText.setText(WwUtil.getStringRes(SignInStringRes.signInDescEnabled))
    } else {
      signInDescText.setText(WwUtil.getStringRes(SignInStringRes.signInDesc))
    }
    // Must come before updateLeftTime, which derives progress from this maximum; the Long is
    // narrowed with toInt.
    progressBar.setMax(signInDuration.toInt())
    updateLeftTime(leftSeconds)
    // Adds the panel to the mask at once, using layout params for the current orientation.
    setContentView(view as ViewGroup)
    return this
  }

  /**
   * Sets childView and adds the view to the mask; any view added earlier stays in the mask.
   */
  fun setContentView(Vg: ViewGroup): AudienceSignWindow {
    this.childView = Vg
    // The empty listener makes the panel consume its own taps, so they do not reach the mask's
    // listener and close the window.
    childView.setOnClickListener { v: View? -> }
    addToRoot(this.childView)
    return this
  }

  fun show(): AudienceSignWindow {
    // android.R.id.content is the activity's content frame; the mask is added on top of its
    // existing children.
    val viewGroup =
      activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
    // addView throws if rootLayout already has a parent, so show must not be called twice without
    // hide in between.
    viewGroup.addView(rootLayout)
    this.showing = true
    return this
  }

  fun hide(): AudienceSignWindow {
    rootLayout.setAnimation(
      AnimationUtils.loadAnimation(
        activity,
        AnimRes.signInWindowOut
      )
    )
    val viewGroup =
      activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
    // Removing a view that is not a child does nothing, so hide may run when the window is not
    // attached.
    viewGroup.removeView(rootLayout)
    this.showing = false
    return this
  }

  /**
   * Shows the remaining time and fills the ring by elapsed time: with a maximum of 60 and
   * leftSeconds 20, progress becomes 60 - 20 = 40.
   */
  fun updateLeftTime(leftSeconds: Long) {
    leftTimeText.setText(
      WwUtil.formatString(
        SignInStringRes.signInLeftTime,
        leftSeconds
      )
    )
    progressBar.setProgress((progressBar.getMax() - leftSeconds).toInt())
  }

  fun setTeacherInfo(userInfo: Common.UserInfo?) {
    // A null user leaves the current name and avatar unchanged.
    if (userInfo == null) {
      return
    }
    Logger2.warn(logTag, "setTeacherInfo", if (userInfo.name != null) StringUtil.decodeBytes(
      userInfo.name
    ) else null)
    // Name and icon URL arrive as bytes and are decoded to strings; a missing field passes null to
    // the view.
    teacherNameText.setText(if (userInfo.name != null) StringUtil.decodeBytes(userInfo.name) else null)
    teacherAvatar.setContact(if (userInfo.iconurl != null) StringUtil.decodeBytes(
      userInfo.iconurl
    ) else null)
  }

  fun updateSignState(signInFinish: Boolean) {
    // Signed in: the countdown controls are hidden and the completion text and check mark shown
    // before the animations start.
    if (signInFinish) {
      progressBar.setVisibility(View.GONE)
      signInButton.setVisibility(View.GONE)
      leftTimeText.setVisibility(View.GONE)
      signInOverText.setVisibility(View.VISIBLE)
      signInCheckView.setVisibility(View.VISIBLE)
      // Fades teacher info to alpha 0 without changing its visibility, so it still takes up its
      // space in the layout.
      val viewPropertyAnimator =
        teacherInfoLayout.animate()
      if (viewPropertyAnimator != null) {
        val duration =
          viewPropertyAnimator.setDuration(
            animDuration
          )
        if (duration != null) {
          val alpha = duration.alpha(0f)
          alpha?.start()
        }
      }
      val descViewPropertyAnimator =
        signInDescText.animate()
      if (descViewPropertyAnimator != null) {
        val duration = descViewPropertyAnimator.setDuration(
          animDuration
        )
        if (duration != null) {
          val alpha = duration.alpha(0f)
          alpha?.start()
        }
      }
      // Both animations start together; the check mark's own animation waits for the container's
      // slide to end.
      animateSignedIn()
      animateOverText()
    } else {
      // The other state draws the ring full, hides the countdown text and switches the button to
      // the ended drawable and text.
      progressBar.setProgress(progressBar.getMax())
      leftTimeText.setVisibility(View.GONE)
      progressBar.setVisibility(View.VISIBLE)
      signInButtonContainer.setBackground(
        WwUtil.getDrawable2(
          DrawableRes.signInBtnEndedBg
        )
      )
      signInButton.setText(WwUtil.getStringRes(SignInStringRes.signInEnded))
    }
  }

  /**
   * Rebuilds the panel's layout params for the new orientation; childView must already be set
   * through setContentView.
   */
  fun applyOrientation(orientation: Int) {
    this.orientation = orientation
    val layoutParams =
      createLayoutParams(childView, orientation)
    childView.setLayoutParams(layoutParams)
  }

  fun setInteractive(interactive: Boolean): AudienceSignWindow {
    rootLayout.setClickable(interactive)
    rootLayout.setFocusable(interactive)
    return this
  }

  /**
   * Portrait gives full width and the portrait minimum height; any other value gives the fixed
   * landscape width and landscape minimum height. Both keep the panel at the bottom and centred
   * horizontally. Setting minimumHeight on the view is a side effect of building the params, and a
   * null view throws.
   */
  private fun createLayoutParams(view: View?, orienetation: Int): RelativeLayout.LayoutParams {
    val layoutParams: RelativeLayout.LayoutParams
    if (orienetation == Configuration.ORIENTATION_PORTRAIT) {
      view!!.minimumHeight =
        WwUtil.getDimension(DimenRes2.signInPortraitMinHeight)
      layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    } else {
      view!!.minimumHeight =
        WwUtil.getDimension(DimenRes2.signInLandscapeMinHeight)
      layoutParams = RelativeLayout.LayoutParams(
        WwUtil.getDimension(
          DimenRes2.signInLandscapeWidth
        ), ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, view.getId())
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, view.getId())
    return layoutParams
  }

  /**
   * Uses the orientation field, so a value set earlier through applyOrientation applies here.
   */
  fun addToRoot(view: View?) {
    rootLayout.addView(view, createLayoutParams(view, orientation))
  }

  /**
   * Call just before changing views inside the panel; the next layout pass of childView then
   * animates from the old state to the new one.
   */
  fun animateContentChange() {
    beginTransition(childView)
  }

  private fun beginTransition(view: ViewGroup?) {
    androidx.transition.TransitionManager.beginDelayedTransition(view!!)
  }

  private fun animateSignedIn() {
    // The y delta runs from 0 to minus 120 dp, moving the container up.
    val translateAnimation = TranslateAnimation(
      0f,
      0f,
      0f,
      -WwUtil.dp2px(120f).toFloat()
    )
    // Shrinks to 80 percent on both axes around the view's own centre.
    val scaleAnimation = ScaleAnimation(
      1f,
      0.8f,
      1f,
      0.8f,
      Animation.RELATIVE_TO_SELF,
      0.5f,
      Animation.RELATIVE_TO_SELF,
      0.5f
    )
    // Passing true makes both children share the set's decelerate interpolator.
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(translateAnimation)
    animationSet.addAnimation(scaleAnimation)
    animationSet.setInterpolator(DecelerateInterpolator())
    animationSet.setDuration(animDuration)
    // Fill after keeps the container moved and shrunk when the animation ends, instead of letting
    // it snap back.
    animationSet.setFillEnabled(true)
    animationSet.setFillAfter(true)
    animationSet.setAnimationListener(object : Animation.AnimationListener {

      override fun onAnimationStart(animation: Animation?) {
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
        // The check mark plays its own animation only once the container has reached its end
        // position.
        signInCheckView.startAnimation()
      }
    })
    signInContainer.startAnimation(animationSet)
  }

  private fun animateOverText() {
    // Slides the completion text up 100 dp while fading it in from 0 to full alpha, and holds the
    // end state.
    val translateAnimation = TranslateAnimation(
      0f,
      0f,
      0f,
      -WwUtil.dp2px(100f).toFloat()
    )
    val alphaAnimation = AlphaAnimation(0f, 1f)
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(translateAnimation)
    animationSet.addAnimation(alphaAnimation)
    animationSet.setInterpolator(DecelerateInterpolator())
    animationSet.setDuration(animDuration)
    animationSet.setFillEnabled(true)
    animationSet.setFillAfter(true)
    animationSet.setAnimationListener(object : Animation.AnimationListener {

      override fun onAnimationStart(animation: Animation?) {
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
      }
    })
    signInOverText.startAnimation(animationSet)
  }
}
