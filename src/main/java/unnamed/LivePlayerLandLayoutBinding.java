package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.meetinglive.R;

/** The live player's landscape controls (layout wm_live_player_land_layout): its title bar, chat and input. */
public final class LivePlayerLandLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView landBackBtn;

  @NonNull
  public final ImageView landBottomBgImg;

  @NonNull
  public final RelativeLayout landBottomLayout;

  @NonNull
  public final EditText landChatEdt;

  @NonNull
  public final RecyclerView landChatList;

  @NonNull
  public final TextView landChatTxt;

  @NonNull
  public final ImageView landDanmakuBtn;

  @NonNull
  public final ImageView landFullscreenBtn;

  @NonNull
  public final LinearLayout landInputLayout;

  @NonNull
  public final TextView landPeopleTxt;

  @NonNull
  public final LinearLayout landPlayingLayout;

  @NonNull
  public final TextView landSendBtn;

  @NonNull
  public final ImageView landShareBtn;

  @NonNull
  public final TextView landSubTitle;

  @NonNull
  public final RelativeLayout landTitleLayout;

  private LivePlayerLandLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView landBackBtn,
      @NonNull ImageView landBottomBgImg, @NonNull RelativeLayout landBottomLayout,
      @NonNull EditText landChatEdt, @NonNull RecyclerView landChatList, @NonNull TextView landChatTxt,
      @NonNull ImageView landDanmakuBtn, @NonNull ImageView landFullscreenBtn,
      @NonNull LinearLayout landInputLayout, @NonNull TextView landPeopleTxt,
      @NonNull LinearLayout landPlayingLayout, @NonNull TextView landSendBtn,
      @NonNull ImageView landShareBtn, @NonNull TextView landSubTitle,
      @NonNull RelativeLayout landTitleLayout) {
    this.rootView = rootView;
    this.landBackBtn = landBackBtn;
    this.landBottomBgImg = landBottomBgImg;
    this.landBottomLayout = landBottomLayout;
    this.landChatEdt = landChatEdt;
    this.landChatList = landChatList;
    this.landChatTxt = landChatTxt;
    this.landDanmakuBtn = landDanmakuBtn;
    this.landFullscreenBtn = landFullscreenBtn;
    this.landInputLayout = landInputLayout;
    this.landPeopleTxt = landPeopleTxt;
    this.landPlayingLayout = landPlayingLayout;
    this.landSendBtn = landSendBtn;
    this.landShareBtn = landShareBtn;
    this.landSubTitle = landSubTitle;
    this.landTitleLayout = landTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** The binding of the included layout's root; a view missing from it fails with its id's name. */
  @NonNull
  public static LivePlayerLandLayoutBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.landBackBtn, R.id.landBottomBgImg, R.id.landBottomLayout, R.id.landChatEdt,
        R.id.landChatList, R.id.landChatTxt, R.id.landDanmakuBtn, R.id.landFullscreenBtn,
        R.id.landInputLayout, R.id.landPeopleTxt, R.id.landPlayingLayout, R.id.landSendBtn,
        R.id.landShareBtn, R.id.landSubTitle, R.id.landTitleLayout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new LivePlayerLandLayoutBinding((RelativeLayout) rootView, (ImageView) views[0],
        (ImageView) views[1], (RelativeLayout) views[2], (EditText) views[3], (RecyclerView) views[4],
        (TextView) views[5], (ImageView) views[6], (ImageView) views[7], (LinearLayout) views[8],
        (TextView) views[9], (LinearLayout) views[10], (TextView) views[11], (ImageView) views[12],
        (TextView) views[13], (RelativeLayout) views[14]);
  }
}
