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
        CellHeaderBinding cellHeader = CellHeaderBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.cellHeader));
        TextView tvFeeTitle = (TextView) ViewFinder.requireChildViewById(rootView, R.id.tvFeeTitle);
        TextView tvFee = (TextView) ViewFinder.requireChildViewById(rootView, R.id.tvFee);
        TextView tvFeeDesc = (TextView) ViewFinder.requireChildViewById(rootView, R.id.tvFeeDesc);
        return new MeetingFeeCellBinding((LinearLayout) rootView, cellHeader, tvFeeTitle, tvFee, tvFeeDesc);
    }
}
