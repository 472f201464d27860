/*
 * View binding for the webinar control container. bind finds the host and member control views
 * under a root and throws a NullPointerException naming the first one missing. inflate adds the
 * layout to a parent and binds that parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.MeetingHostControlView;
import com.tencent.wemeet.module.member.view.MeetingMemberControlView;

import java.util.Objects;

public final class MeetingControlBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MeetingHostControlView hostControl;

  @NonNull
  public final MeetingMemberControlView memberControl;

  public MeetingControlBinding(@NonNull View rootView,
      @NonNull MeetingHostControlView hostControl,
      @NonNull MeetingMemberControlView memberControl) {
    this.rootView = rootView;
    this.hostControl = hostControl;
    this.memberControl = memberControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingControlBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error message names the missing view.
    missingId: {
      id = R.id.hostControlBtnContainer;
      MeetingHostControlView hostControl = (MeetingHostControlView) ViewFinder.findChildViewById(rootView, id);
      if (hostControl == null) {
        break missingId;
      }

      id = R.id.memberControlBtnContainer;
      MeetingMemberControlView memberControl = (MeetingMemberControlView) ViewFinder.findChildViewById(rootView, id);
      // The member control is required too: without it, bind throws even when the host control
      // exists.
      if (memberControl == null) {
        break missingId;
      }

      return new MeetingControlBinding(rootView, hostControl, memberControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MeetingControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent, so parent itself becomes the binding's root and the
    // lookups search its children.
    inflater.inflate(R.layout.wm_webinar_control_container, parent);
    return MeetingControlBinding.bind(parent);
  }
}
