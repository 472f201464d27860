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
        TextView desc = (TextView) ViewFinder.requireChildViewById(rootView, R.id.desc);
        return new NotJoinCellBinding((LinearLayout) rootView, desc);
    }
}
