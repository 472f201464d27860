/* View binding of layout wm_historical_meetings_detail_cell_fee: the meeting fee cell. */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class MeetingFeeCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CellHeaderBinding cellHeader;

    @NonNull
    public final TextView tvFeeTitle;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFeeDesc;

    private MeetingFeeCellBinding(@NonNull LinearLayout rootView, @NonNull CellHeaderBinding cellHeader, @NonNull TextView tvFeeTitle, @NonNull TextView tvFee, @NonNull TextView tvFeeDesc) {
        this.rootView = rootView;
        this.cellHeader = cellHeader;
        this.tvFeeTitle = tvFeeTitle;
        this.tvFee = tvFee;
        this.tvFeeDesc = tvFeeDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingFeeCellBinding bind(@NonNull View rootView) {
        CellHeaderBinding cellHeader = CellHeaderBinding.bind(find(rootView, R.id.cellHeader));
        TextView tvFeeTitle = (TextView) find(rootView, R.id.tvFeeTitle);
        TextView tvFee = (TextView) find(rootView, R.id.tvFee);
        TextView tvFeeDesc = (TextView) find(rootView, R.id.tvFeeDesc);
        return new MeetingFeeCellBinding((LinearLayout) rootView, cellHeader, tvFeeTitle, tvFee, tvFeeDesc);
    }

    private static View find(View rootView, int id) {
        View view = ViewFinder.findChildViewById(rootView, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return view;
    }
}
