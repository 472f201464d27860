/* View binding of layout wm_historical_meetings_detail_cell_idea: the idea cell (content and image). */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class IdeaCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CellHeaderBinding cellHeader;

    @NonNull
    public final TextView ideaContent;

    @NonNull
    public final ImageView ideaImage;

    private IdeaCellBinding(@NonNull LinearLayout rootView, @NonNull CellHeaderBinding cellHeader, @NonNull TextView ideaContent, @NonNull ImageView ideaImage) {
        this.rootView = rootView;
        this.cellHeader = cellHeader;
        this.ideaContent = ideaContent;
        this.ideaImage = ideaImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdeaCellBinding bind(@NonNull View rootView) {
        CellHeaderBinding cellHeader = CellHeaderBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.cellHeader));
        TextView ideaContent = (TextView) ViewFinder.requireChildViewById(rootView, R.id.ideaContent);
        ImageView ideaImage = (ImageView) ViewFinder.requireChildViewById(rootView, R.id.ideaImage);
        return new IdeaCellBinding((LinearLayout) rootView, cellHeader, ideaContent, ideaImage);
    }
}
