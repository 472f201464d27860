package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

/**
 * View binding of a meeting detail cell's header: its title, total number, description and the
 * arrow at its right. bind finds each under the header view and names the first one missing.
 */
public final class CellHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /** The header row itself (the included layout's root), which takes the header's taps. */
    @NonNull
    public final View headerLayout;

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView totalNumber;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView headerArrow;

    public CellHeaderBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView totalNumber,
                             @NonNull TextView desc, @NonNull ImageView headerArrow) {
        this.rootView = rootView;
        this.headerLayout = rootView;
        this.title = title;
        this.totalNumber = totalNumber;
        this.desc = desc;
        this.headerArrow = headerArrow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CellHeaderBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.title, R.id.totalNumber, R.id.desc, R.id.headerArrow};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new CellHeaderBinding(rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (ImageView) views[3]);
    }
}
