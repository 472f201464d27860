/*
 * Holds typed references to every view of the live player screen layout, looked up once so callers
 * never search by id themselves. inflate creates the layout from a LayoutInflater and passes the
 * new view to bind. bind resolves each required child by id in a fixed order and wraps the
 * landLayout subtree in its own nested binding. Only after all of that does it call the
 * constructor, which fills the final fields. Any child that cannot be found stops binding with a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.wemeet.module.meetinglive.R;
import com.tencent.wemeet.module.meetinglive.view.LivePlayerVideoView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.LinkedLayout;

public final class LivePlayerActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is the same view that was passed to bind, so bind requires
   * that view to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView allSubTitle;

  @NonNull
  public final RelativeLayout bgPortVideoBottom;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final TextView errorText;

  /**
   * Not a view but a binding for the landLayout subtree, built by
   * LivePlayerLandLayoutBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final LivePlayerLandLayoutBinding landLayout;

  @NonNull
  public final ImageView leavePlayerBtn;

  @NonNull
  public final FrameLayout liveFrameLayout;

  @NonNull
  public final ImageView liveLoadingBtn;

  @NonNull
  public final TextView livePeopleTxt;

  @NonNull
  public final LinkedLayout livePlayStateLayout;

  @NonNull
  public final ImageView livePlayerStateImg;

  @NonNull
  public final TextView livePlayerStateTxt;

  @NonNull
  public final ConstraintLayout livePlayerTitle;

  @NonNull
  public final RelativeLayout livePlayingLayout;

  @NonNull
  public final TextView livePlayingTxt;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final LinearLayout readyLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final ImageView switchScreen;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final LivePlayerVideoView videoViewLayout;

  @NonNull
  public final ViewPager viewPager;

  public LivePlayerActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView allSubTitle,
      @NonNull RelativeLayout bgPortVideoBottom, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorRetry, @NonNull TextView errorText,
      @NonNull LivePlayerLandLayoutBinding landLayout, @NonNull ImageView leavePlayerBtn,
      @NonNull FrameLayout liveFrameLayout, @NonNull ImageView liveLoadingBtn,
      @NonNull TextView livePeopleTxt, @NonNull LinkedLayout livePlayStateLayout,
      @NonNull ImageView livePlayerStateImg, @NonNull TextView livePlayerStateTxt,
      @NonNull ConstraintLayout livePlayerTitle, @NonNull RelativeLayout livePlayingLayout,
      @NonNull TextView livePlayingTxt, @NonNull ImageView moreBtn,
      @NonNull LinearLayout readyLayout, @NonNull ImageView shareBtn, @NonNull TextView statusBar,
      @NonNull TextView subjectTitle, @NonNull ImageView switchScreen,
      @NonNull TabLayout tableLayout, @NonNull TXCloudVideoView videoView,
      @NonNull LivePlayerVideoView videoViewLayout, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.allSubTitle = allSubTitle;
    this.bgPortVideoBottom = bgPortVideoBottom;
    this.errorLayout = errorLayout;
    this.errorRetry = errorRetry;
    this.errorText = errorText;
    this.landLayout = landLayout;
    this.leavePlayerBtn = leavePlayerBtn;
    this.liveFrameLayout = liveFrameLayout;
    this.liveLoadingBtn = liveLoadingBtn;
    this.livePeopleTxt = livePeopleTxt;
    this.livePlayStateLayout = livePlayStateLayout;
    this.livePlayerStateImg = livePlayerStateImg;
    this.livePlayerStateTxt = livePlayerStateTxt;
    this.livePlayerTitle = livePlayerTitle;
    this.livePlayingLayout = livePlayingLayout;
    this.livePlayingTxt = livePlayingTxt;
    this.moreBtn = moreBtn;
    this.readyLayout = readyLayout;
    this.shareBtn = shareBtn;
    this.statusBar = statusBar;
    this.subjectTitle = subjectTitle;
    this.switchScreen = switchScreen;
    this.tableLayout = tableLayout;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as RelativeLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Convenience entry point that inflates the live player layout and binds it in one step,
   * optionally adding the result to parent.
   */
  @NonNull
  public static LivePlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters to the root.
    // Attaching is left to the explicit addView below, so the view handed to bind is always the
    // inflated layout itself and never parent.
    View root = inflater.inflate(R.layout.wm_activity_live_player, parent, false);
    // parent may be null only when attachToParent is false; with true, addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in declaration order and stops at the first one that
   * is absent. Views that are present but of another type than the local variable would fail at
   * the assignment.
   */
  @NonNull
  public static LivePlayerActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below, skipping the
    // return. The block is left normally only through that return.
    missingId: {
      id = R.id.allSubTitle;
      TextView allSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (allSubTitle == null) {
        break missingId;
      }

      id = R.id.bgPortVideoBottom;
      RelativeLayout bgPortVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgPortVideoBottom == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorRetry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.landLayout;
      // Looked up as a plain View because its children are resolved by the nested binding on the
      // following statement rather than here.
      View landLayout = ViewBindings.findChildViewById(rootView, id);
      if (landLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // later views are checked.
      LivePlayerLandLayoutBinding binding_landLayout = LivePlayerLandLayoutBinding.bind(landLayout);

      id = R.id.leavePlayerBtn;
      ImageView leavePlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (leavePlayerBtn == null) {
        break missingId;
      }

      id = R.id.liveFrameLayout;
      FrameLayout liveFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveFrameLayout == null) {
        break missingId;
      }

      id = R.id.liveLoadingBtn;
      ImageView liveLoadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingBtn == null) {
        break missingId;
      }

      id = R.id.livePeopleTxt;
      TextView livePeopleTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePeopleTxt == null) {
        break missingId;
      }

      id = R.id.livePlayStateLayout;
      LinkedLayout livePlayStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayStateLayout == null) {
        break missingId;
      }

      id = R.id.livePlayerStateImg;
      ImageView livePlayerStateImg = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerStateImg == null) {
        break missingId;
      }

      id = R.id.livePlayerStateTxt;
      TextView livePlayerStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerStateTxt == null) {
        break missingId;
      }

      id = R.id.livePlayerTitle;
      ConstraintLayout livePlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerTitle == null) {
        break missingId;
      }

      id = R.id.livePlayingLayout;
      RelativeLayout livePlayingLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayingLayout == null) {
        break missingId;
      }

      id = R.id.livePlayingTxt;
      TextView livePlayingTxt = ViewBindings.findChildViewById(rootView, id);
      if (livePlayingTxt == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.readyLayout;
      LinearLayout readyLayout = ViewBindings.findChildViewById(rootView, id);
      if (readyLayout == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.statusBar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subjectTitle;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.switchScreen;
      ImageView switchScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchScreen == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      LivePlayerVideoView videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new LivePlayerActivityBinding((RelativeLayout) rootView, allSubTitle,
          bgPortVideoBottom, errorLayout, errorRetry, errorText, binding_landLayout, leavePlayerBtn,
          liveFrameLayout, liveLoadingBtn, livePeopleTxt, livePlayStateLayout, livePlayerStateImg,
          livePlayerStateTxt, livePlayerTitle, livePlayingLayout, livePlayingTxt, moreBtn,
          readyLayout, shareBtn, statusBar, subjectTitle, switchScreen, tableLayout, videoView,
          videoViewLayout, viewPager);
    }
    // Worked case: if the errorRetry lookup returned null, id still equals R.id.errorRetry.
    // getResourceName turns it into its full resource name, and the message becomes the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
