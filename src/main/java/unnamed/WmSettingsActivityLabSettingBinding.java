/* View binding of layout wm_settings_activity_lab_setting: typed references to the views it holds, found by id. */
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

public final class WmSettingsActivityLabSettingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HeaderView headerView;

    private WmSettingsActivityLabSettingBinding(@NonNull View rootView, @NonNull HeaderView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WmSettingsActivityLabSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WmSettingsActivityLabSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_settings_activity_lab_setting, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WmSettingsActivityLabSettingBinding bind(@NonNull View rootView) {
        HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
        if (headerView == null) throw new NullPointerException("Missing required view with ID: headerView");
        return new WmSettingsActivityLabSettingBinding(rootView, headerView);
    }
}
