/* View binding of layout wm_historical_meetings_detail_desc_item: one row of the description cell (icon, title, content). */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class DescItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    private DescItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView content) {
        this.rootView = rootView;
        this.itemLayout = rootView;
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DescItemBinding bind(@NonNull View rootView) {
        ImageView icon = (ImageView) ViewFinder.requireChildViewById(rootView, R.id.icon);
        TextView title = (TextView) ViewFinder.requireChildViewById(rootView, R.id.title);
        TextView content = (TextView) ViewFinder.requireChildViewById(rootView, R.id.content);
        return new DescItemBinding((LinearLayout) rootView, icon, title, content);
    }
}
