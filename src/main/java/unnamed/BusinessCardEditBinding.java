/* View binding of layout wm_business_card_edit_view: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class BusinessCardEditBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    private BusinessCardEditBinding(@NonNull View rootView, @NonNull HeaderView headerView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessCardEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_business_card_edit_view, parent);
        return bind(parent);
    }

    @NonNull
    public static BusinessCardEditBinding bind(@NonNull View rootView) {
        HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
        if (headerView == null) throw new NullPointerException("Missing required view with ID: headerView");
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: recyclerView");
        return new BusinessCardEditBinding(rootView, headerView, recyclerView);
    }
}
