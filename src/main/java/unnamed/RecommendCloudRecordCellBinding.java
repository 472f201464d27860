/* View binding of layout wm_historical_meetings_detail_cell_no_cloud_record: the cloud record recommendation (title, description, close). */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class RecommendCloudRecordCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView closeGuide;

    private RecommendCloudRecordCellBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView desc, @NonNull ImageView closeGuide) {
        this.rootView = rootView;
        this.title = title;
        this.desc = desc;
        this.closeGuide = closeGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendCloudRecordCellBinding bind(@NonNull View rootView) {
        TextView title = (TextView) ViewFinder.requireChildViewById(rootView, R.id.title);
        TextView desc = (TextView) ViewFinder.requireChildViewById(rootView, R.id.desc);
        ImageView closeGuide = (ImageView) ViewFinder.requireChildViewById(rootView, R.id.closeGuide);
        return new RecommendCloudRecordCellBinding((LinearLayout) rootView, title, desc, closeGuide);
    }
}
