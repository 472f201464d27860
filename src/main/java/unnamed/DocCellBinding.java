/* View binding of layout wm_historical_meetings_detail_cell_doc: the document cell (one document or the add-document tip). */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class DocCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CellHeaderBinding cellHeader;

    @NonNull
    public final ImageView docIcon;

    @NonNull
    public final TextView docTitle;

    @NonNull
    public final TextView docDesc;

    @NonNull
    public final TextView emptyDocDesc;

    private DocCellBinding(@NonNull LinearLayout rootView, @NonNull CellHeaderBinding cellHeader, @NonNull ImageView docIcon, @NonNull TextView docTitle, @NonNull TextView docDesc, @NonNull TextView emptyDocDesc) {
        this.rootView = rootView;
        this.cellHeader = cellHeader;
        this.docIcon = docIcon;
        this.docTitle = docTitle;
        this.docDesc = docDesc;
        this.emptyDocDesc = emptyDocDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocCellBinding bind(@NonNull View rootView) {
        CellHeaderBinding cellHeader = CellHeaderBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.cellHeader));
        ImageView docIcon = (ImageView) ViewFinder.requireChildViewById(rootView, R.id.docIcon);
        TextView docTitle = (TextView) ViewFinder.requireChildViewById(rootView, R.id.docTitle);
        TextView docDesc = (TextView) ViewFinder.requireChildViewById(rootView, R.id.docDesc);
        TextView emptyDocDesc = (TextView) ViewFinder.requireChildViewById(rootView, R.id.emptyDocDesc);
        return new DocCellBinding((LinearLayout) rootView, cellHeader, docIcon, docTitle, docDesc, emptyDocDesc);
    }
}
