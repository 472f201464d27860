/* View binding of layout wm_item_menu_activity_space_entrance: the activity space menu row's title, entry text and
 * its two red dots. */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.components.reddot.RedDotView;

import cn.crec.wxwork.R;

public final class WmItemMenuActivitySpaceEntranceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CommonRedDotView activitySpaceRedDot;

    @NonNull
    public final RedDotView commonRedDot;

    @NonNull
    public final TextView tvActivitySpaceEnter;

    @NonNull
    public final TextView tvActivitySpaceTitle;

    private WmItemMenuActivitySpaceEntranceBinding(@NonNull View rootView, @NonNull CommonRedDotView activitySpaceRedDot,
            @NonNull RedDotView commonRedDot, @NonNull TextView tvActivitySpaceEnter, @NonNull TextView tvActivitySpaceTitle) {
        this.rootView = rootView;
        this.activitySpaceRedDot = activitySpaceRedDot;
        this.commonRedDot = commonRedDot;
        this.tvActivitySpaceEnter = tvActivitySpaceEnter;
        this.tvActivitySpaceTitle = tvActivitySpaceTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WmItemMenuActivitySpaceEntranceBinding bind(@NonNull View rootView) {
        CommonRedDotView activitySpaceRedDot = ViewBindings.findChildViewById(rootView, R.id.activitySpaceRedDot);
        if (activitySpaceRedDot == null) throw new NullPointerException("Missing required view with ID: activitySpaceRedDot");
        RedDotView commonRedDot = ViewBindings.findChildViewById(rootView, R.id.commonRedDot);
        if (commonRedDot == null) throw new NullPointerException("Missing required view with ID: commonRedDot");
        TextView tvActivitySpaceEnter = ViewBindings.findChildViewById(rootView, R.id.tvActivitySpaceEnter);
        if (tvActivitySpaceEnter == null) throw new NullPointerException("Missing required view with ID: tvActivitySpaceEnter");
        TextView tvActivitySpaceTitle = ViewBindings.findChildViewById(rootView, R.id.tvActivitySpaceTitle);
        if (tvActivitySpaceTitle == null) throw new NullPointerException("Missing required view with ID: tvActivitySpaceTitle");
        return new WmItemMenuActivitySpaceEntranceBinding(rootView, activitySpaceRedDot, commonRedDot, tvActivitySpaceEnter,
                tvActivitySpaceTitle);
    }
}
