/* View binding of layout wm_item_menu_new_help_center: the help centre menu row's title, arrow text and red dot. */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.components.reddot.RedDotView;

import cn.crec.wxwork.R;

public final class WmItemMenuNewHelpCenterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RedDotView helpCenterRedDot;

    @NonNull
    public final TextView tvHelpCenterArrowDes;

    @NonNull
    public final TextView tvHelpCenterTitle;

    private WmItemMenuNewHelpCenterBinding(@NonNull View rootView, @NonNull RedDotView helpCenterRedDot,
            @NonNull TextView tvHelpCenterArrowDes, @NonNull TextView tvHelpCenterTitle) {
        this.rootView = rootView;
        this.helpCenterRedDot = helpCenterRedDot;
        this.tvHelpCenterArrowDes = tvHelpCenterArrowDes;
        this.tvHelpCenterTitle = tvHelpCenterTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WmItemMenuNewHelpCenterBinding bind(@NonNull View rootView) {
        RedDotView helpCenterRedDot = ViewBindings.findChildViewById(rootView, R.id.helpCenterRedDot);
        if (helpCenterRedDot == null) throw new NullPointerException("Missing required view with ID: helpCenterRedDot");
        TextView tvHelpCenterArrowDes = ViewBindings.findChildViewById(rootView, R.id.tvHelpCenterArrowDes);
        if (tvHelpCenterArrowDes == null) throw new NullPointerException("Missing required view with ID: tvHelpCenterArrowDes");
        TextView tvHelpCenterTitle = ViewBindings.findChildViewById(rootView, R.id.tvHelpCenterTitle);
        if (tvHelpCenterTitle == null) throw new NullPointerException("Missing required view with ID: tvHelpCenterTitle");
        return new WmItemMenuNewHelpCenterBinding(rootView, helpCenterRedDot, tvHelpCenterArrowDes, tvHelpCenterTitle);
    }
}
