/* View binding of layout wm_historical_meetings_detail_app_item: one app of the detail screen's app list (icon and name). */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class AppListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout appLayout;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    private AppListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon, @NonNull TextView appName) {
        this.rootView = rootView;
        this.appLayout = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppListItemBinding bind(@NonNull View rootView) {
        ImageView appIcon = (ImageView) ViewFinder.requireChildViewById(rootView, R.id.appIcon);
        TextView appName = (TextView) ViewFinder.requireChildViewById(rootView, R.id.appName);
        return new AppListItemBinding((LinearLayout) rootView, appIcon, appName);
    }
}
