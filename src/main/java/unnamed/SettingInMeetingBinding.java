/* View binding of layout wm_settings_activity_setting_in_meeting: the header and the settings list. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.SettingRecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class SettingInMeetingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final SettingRecyclerView settingList;

    private SettingInMeetingBinding(@NonNull View rootView, @NonNull HeaderView headerView, @NonNull SettingRecyclerView settingList) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.settingList = settingList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingInMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingInMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_settings_activity_setting_in_meeting, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SettingInMeetingBinding bind(@NonNull View rootView) {
        HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
        if (headerView == null) throw new NullPointerException("Missing required view with ID: headerView");
        SettingRecyclerView settingList = ViewBindings.findChildViewById(rootView, R.id.settingList);
        if (settingList == null) throw new NullPointerException("Missing required view with ID: settingList");
        return new SettingInMeetingBinding(rootView, headerView, settingList);
    }
}
