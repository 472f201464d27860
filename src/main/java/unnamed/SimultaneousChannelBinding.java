/*
 * Binds a SimultaneousChannelView layout to typed references for its channel list and header, and
 * fails at once when either child view is absent.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.siminterpret.R;
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousChannelView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class SimultaneousChannelBinding implements ViewBinding {
  @NonNull
  public final SimultaneousChannelView rootView;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final HeaderView headerView;

  public SimultaneousChannelBinding(@NonNull SimultaneousChannelView rootView,
      @NonNull RecyclerView channelList, @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.channelList = channelList;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public SimultaneousChannelView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimultaneousChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the labeled block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.channelList;
      RecyclerView channelList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = (HeaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root itself is cast, so binding a root of any other type throws ClassCastException.
      return new SimultaneousChannelBinding((SimultaneousChannelView) rootView, channelList,
          headerView);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
