/* View binding of layout wm_settings_activity_language_select_list: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import cn.crec.wxwork.R;

public final class WmSettingsActivityLanguageSelectListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HeaderView headerView;

    private WmSettingsActivityLanguageSelectListBinding(@NonNull View rootView, @NonNull HeaderView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WmSettingsActivityLanguageSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WmSettingsActivityLanguageSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_settings_activity_language_select_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WmSettingsActivityLanguageSelectListBinding bind(@NonNull View rootView) {
        HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
        if (headerView == null) throw new NullPointerException("Missing required view with ID: headerView");
        return new WmSettingsActivityLanguageSelectListBinding(rootView, headerView);
    }
}
