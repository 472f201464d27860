/* View binding of layout wm_item_menu_profile_red_dot_stateful_view: the profile menu row with red dots is its root. */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tencent.wemeet.module.account.view.ProfileMultiplyChoiceRedDotView;

public final class WmItemMenuProfileRedDotStatefulViewBinding implements ViewBinding {
    @NonNull
    private final ProfileMultiplyChoiceRedDotView rootView;

    private WmItemMenuProfileRedDotStatefulViewBinding(@NonNull ProfileMultiplyChoiceRedDotView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProfileMultiplyChoiceRedDotView getRoot() {
        return rootView;
    }

    @NonNull
    public static WmItemMenuProfileRedDotStatefulViewBinding bind(@NonNull View rootView) {
        return new WmItemMenuProfileRedDotStatefulViewBinding((ProfileMultiplyChoiceRedDotView) rootView);
    }
}
