/*
 * Binds the settings activity layout to typed view references. inflate builds the view tree from
 * R.layout.wm_settings_activity_setting and hands its root to bind. bind looks up eight required
 * children by id and either returns a binding or throws, naming the first id it could not find.
 * The root itself doubles as contentLayout, and all eight children must be present before any
 * binding object is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.LabSettingRecyclerView;
import com.tencent.wemeet.module.settings.view.NetworkProxyView;
import com.tencent.wemeet.module.settings.view.SettingNetworkDetectorView;
import com.tencent.wemeet.module.settings.view.SettingRecyclerView;
import com.tencent.wemeet.module.settings.view.UserListSettingRecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.CheckUpdateView;

public final class SettingActivityBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final LinearLayout contentLayout;

@NonNull
public final HeaderView headerView;

@NonNull
public final LabSettingRecyclerView labSettingList;

@NonNull
public final SettingRecyclerView settingList;

@NonNull
public final UserListSettingRecyclerView userSettingList;

/**
 * Parameters follow the order in which bind resolves the views, with the root first.
 */
public SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
    @NonNull HeaderView headerView, @NonNull NetworkProxyView layoutNetworkProxy,
    @NonNull SettingNetworkDetectorView layoutSettingNetworkDetector,
    @NonNull LabSettingRecyclerView labSettingList, @NonNull CheckUpdateView rvUpdateChecking,
    @NonNull SettingRecyclerView settingList, @NonNull NestedScrollView svContent,
    @NonNull UserListSettingRecyclerView userSettingList) {
  this.rootView = rootView;
  this.contentLayout = contentLayout;
  this.headerView = headerView;
  this.labSettingList = labSettingList;
  this.settingList = settingList;
  this.userSettingList = userSettingList;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attachment, so the returned root is not attached to any
  // parent.
  return inflate(inflater, null, false);
}

@NonNull
public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates with attachToRoot false and adds the view by hand afterwards, so bind always receives
  // the layout's own root rather than the parent. Passing attachToParent true with a null parent
  // ends in a NullPointerException from parent.addView.
  View root = inflater.inflate(R.layout.wm_settings_activity_setting, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SettingActivityBinding bind(@NonNull View rootView) {
  // Holds the id being searched at each step, so that after a break the error message can name the
  // view that was missing.
  int id;
  // Every failed lookup breaks out of this labeled block, which skips the return and falls through
  // to the exception below.
  missingId: {
    // The root is reused as contentLayout. It must be a LinearLayout, or this cast throws
    // ClassCastException before any lookup runs.
    LinearLayout contentLayout = (LinearLayout) rootView;

    id = R.id.headerView;
    HeaderView headerView = (HeaderView) ViewFinder.findChildViewById(rootView, id);
    if (headerView == null) {
      break missingId;
    }

    id = R.id.layoutNetworkProxy;
    NetworkProxyView layoutNetworkProxy = (NetworkProxyView) ViewFinder.findChildViewById(rootView, id);
    if (layoutNetworkProxy == null) {
      break missingId;
    }

    id = R.id.layoutSettingNetworkDetector;
    SettingNetworkDetectorView layoutSettingNetworkDetector =
        (SettingNetworkDetectorView) ViewFinder.findChildViewById(rootView, id);
    if (layoutSettingNetworkDetector == null) {
      break missingId;
    }

    // Field names differ from the ids: lsBetaSetting fills labSettingList, srSetting fills
    // settingList and ulsrNormalSetting fills userSettingList.
    id = R.id.lsBetaSetting;
    LabSettingRecyclerView labSettingList = (LabSettingRecyclerView) ViewFinder.findChildViewById(rootView, id);
    if (labSettingList == null) {
      break missingId;
    }

    id = R.id.rvUpdateChecking;
    CheckUpdateView rvUpdateChecking = (CheckUpdateView) ViewFinder.findChildViewById(rootView, id);
    if (rvUpdateChecking == null) {
      break missingId;
    }

    id = R.id.srSetting;
    SettingRecyclerView settingList = (SettingRecyclerView) ViewFinder.findChildViewById(rootView, id);
    if (settingList == null) {
      break missingId;
    }

    id = R.id.svContent;
    NestedScrollView svContent = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
    if (svContent == null) {
      break missingId;
    }

    id = R.id.ulsrNormalSetting;
    UserListSettingRecyclerView userSettingList =
        (UserListSettingRecyclerView) ViewFinder.findChildViewById(rootView, id);
    if (userSettingList == null) {
      break missingId;
    }

    // Reached only when all eight lookups found a view.
    return new SettingActivityBinding((LinearLayout) rootView, contentLayout, headerView,
        layoutNetworkProxy, layoutSettingNetworkDetector, labSettingList, rvUpdateChecking,
        settingList, svContent, userSettingList);
  }
  // getResourceName turns the numeric id into its resource name, so the message shows a readable
  // view name instead of an integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
