/* View binding of layout wm_historical_meetings_detail_cell_live_record: the live record cell (divider, title, description, cover). */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class LiveRecordCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CellHeaderBinding cellHeader;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView liveTitle;

    @NonNull
    public final TextView liveDesc;

    @NonNull
    public final ImageView liveCover;

    private LiveRecordCellBinding(@NonNull LinearLayout rootView, @NonNull CellHeaderBinding cellHeader, @NonNull View divider, @NonNull TextView liveTitle, @NonNull TextView liveDesc, @NonNull ImageView liveCover) {
        this.rootView = rootView;
        this.cellHeader = cellHeader;
        this.divider = divider;
        this.liveTitle = liveTitle;
        this.liveDesc = liveDesc;
        this.liveCover = liveCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRecordCellBinding bind(@NonNull View rootView) {
        CellHeaderBinding cellHeader = CellHeaderBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.cellHeader));
        View divider = ViewFinder.requireChildViewById(rootView, R.id.divider);
        TextView liveTitle = (TextView) ViewFinder.requireChildViewById(rootView, R.id.liveTitle);
        TextView liveDesc = (TextView) ViewFinder.requireChildViewById(rootView, R.id.liveDesc);
        ImageView liveCover = (ImageView) ViewFinder.requireChildViewById(rootView, R.id.liveCover);
        return new LiveRecordCellBinding((LinearLayout) rootView, cellHeader, divider, liveTitle, liveDesc, liveCover);
    }
}
