/* View binding of layout wm_historical_meetings_detail_cell_app_list: the app list cell (header and its app slots). */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.crec.wxwork.R;

public final class AppListCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CellHeaderBinding cellHeader;

    @NonNull
    public final AppListItemBinding appItem1;

    @NonNull
    public final AppListItemBinding appItem2;

    @NonNull
    public final AppListItemBinding appItem3;

    @NonNull
    public final AppListItemBinding appItem4;

    private AppListCellBinding(@NonNull LinearLayout rootView, @NonNull CellHeaderBinding cellHeader, @NonNull AppListItemBinding appItem1, @NonNull AppListItemBinding appItem2, @NonNull AppListItemBinding appItem3, @NonNull AppListItemBinding appItem4) {
        this.rootView = rootView;
        this.cellHeader = cellHeader;
        this.appItem1 = appItem1;
        this.appItem2 = appItem2;
        this.appItem3 = appItem3;
        this.appItem4 = appItem4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppListCellBinding bind(@NonNull View rootView) {
        CellHeaderBinding cellHeader = CellHeaderBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.cellHeader));
        AppListItemBinding appItem1 = AppListItemBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.appItem1));
        AppListItemBinding appItem2 = AppListItemBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.appItem2));
        AppListItemBinding appItem3 = AppListItemBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.appItem3));
        AppListItemBinding appItem4 = AppListItemBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.appItem4));
        return new AppListCellBinding((LinearLayout) rootView, cellHeader, appItem1, appItem2, appItem3, appItem4);
    }
}
