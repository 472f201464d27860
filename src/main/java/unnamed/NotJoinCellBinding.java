/* View binding of layout wm_historical_meetings_detail_cell_not_join: the tip of a meeting the user did not join. */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class NotJoinCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView desc;

    private NotJoinCellBinding(@NonNull LinearLayout rootView, @NonNull TextView desc) {
        this.rootView = rootView;
        this.desc = desc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotJoinCellBinding bind(@NonNull View rootView) {
        TextView desc = (TextView) find(rootView, R.id.desc);
        return new NotJoinCellBinding((LinearLayout) rootView, desc);
    }

    private static View find(View rootView, int id) {
        View view = ViewFinder.findChildViewById(rootView, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return view;
    }
}
