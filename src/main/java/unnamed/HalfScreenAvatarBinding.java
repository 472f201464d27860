/*
 * Binds a half-screen avatar layout by looking up its avatar, cover, loading dots and recall
 * button under a RelativeLayout root. bind returns a binding that holds them, or throws a
 * NullPointerException naming the resource of the first child it cannot find. The root serves as
 * both the root and the container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wework.common.views.AlphaImageView;
import com.tencent.wework.common.views.WaitingDotView;

public final class HalfScreenAvatarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FrameLayout avatarCover;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final WaitingDotView loading;

  @NonNull
  public final AlphaImageView recall;

  public HalfScreenAvatarBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull FrameLayout avatarCover, @NonNull RelativeLayout container,
      @NonNull WaitingDotView loading, @NonNull AlphaImageView recall) {
    this.root = rootView;
    this.avatar = avatar;
    this.avatarCover = avatarCover;
    this.container = container;
    this.loading = loading;
    this.recall = recall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HalfScreenAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path. id always holds the ID
    // looked up last, so the message names the view that was missing.
    missingId: {
      id = R.id.halfScreenAvatar;
      AvatarView avatar = (AvatarView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.halfScreenAvatarCover;
      FrameLayout avatarCover = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (avatarCover == null) {
        break missingId;
      }

      // The container is the root itself, so bind needs rootView to be a RelativeLayout, or the
      // cast throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.halfScreenLoading;
      WaitingDotView loading = (WaitingDotView) ViewFinder.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.halfScreenRecall;
      AlphaImageView recall = (AlphaImageView) ViewFinder.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      return new HalfScreenAvatarBinding((RelativeLayout) rootView, avatar, avatarCover, container, loading, recall);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
