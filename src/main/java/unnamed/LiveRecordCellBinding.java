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
        CellHeaderBinding cellHeader = CellHeaderBinding.bind(find(rootView, R.id.cellHeader));
        View divider = find(rootView, R.id.divider);
        TextView liveTitle = (TextView) find(rootView, R.id.liveTitle);
        TextView liveDesc = (TextView) find(rootView, R.id.liveDesc);
        ImageView liveCover = (ImageView) find(rootView, R.id.liveCover);
        return new LiveRecordCellBinding((LinearLayout) rootView, cellHeader, divider, liveTitle, liveDesc, liveCover);
    }

    private static View find(View rootView, int id) {
        View view = ViewFinder.findChildViewById(rootView, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return view;
    }
}
