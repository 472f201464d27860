/* View binding of layout wm_historical_meetings_detail_cell_description: the description cell (join time, elapsed time and password rows). */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class DescriptionCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DescItemBinding joinTime;

    @NonNull
    public final DescItemBinding elapsedTime;

    @NonNull
    public final DescItemBinding passwordItem;

    private DescriptionCellBinding(@NonNull LinearLayout rootView, @NonNull DescItemBinding joinTime, @NonNull DescItemBinding elapsedTime, @NonNull DescItemBinding passwordItem) {
        this.rootView = rootView;
        this.joinTime = joinTime;
        this.elapsedTime = elapsedTime;
        this.passwordItem = passwordItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DescriptionCellBinding bind(@NonNull View rootView) {
        DescItemBinding joinTime = DescItemBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.joinTime));
        DescItemBinding elapsedTime = DescItemBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.elapsedTime));
        DescItemBinding passwordItem = DescItemBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.passwordItem));
        return new DescriptionCellBinding((LinearLayout) rootView, joinTime, elapsedTime, passwordItem);
    }
}
