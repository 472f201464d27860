/*
 * View binding that finds the cover view and the HalfScreenUserListView inside an inflated
 * LinearLayout root and holds them in final fields. bind looks each one up with ViewFinder.findChildViewById and throws
 * NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.halfscreen.HalfScreenUserListView;

public final class HalfScreenUserListBinding
  implements ViewBinding
{
  @NonNull
  public final View halfScreenCover;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final HalfScreenUserListView userListView;

  public HalfScreenUserListBinding(@NonNull LinearLayout rootLayout, @NonNull View halfScreenCover, @NonNull HalfScreenUserListView userListView)
  {
    this.rootLayout = rootLayout;
    this.halfScreenCover = halfScreenCover;
    this.userListView = userListView;
  }

  @NonNull
  public static HalfScreenUserListBinding bind(@NonNull View rootView)
  {
    // id is updated before each lookup so the exception message names the view that was not found.
    int id = R.id.halfScreenCover;
    View coverView = ViewFinder.findChildViewById(rootView, id);
    if (coverView != null)
    {
      id = R.id.halfScreenUserListView;
      HalfScreenUserListView userListView = (HalfScreenUserListView)ViewFinder.findChildViewById(rootView, id);
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      if (userListView != null)
        return new HalfScreenUserListBinding((LinearLayout)rootView, coverView, userListView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String message = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(message);
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return this.rootLayout;
  }
}
