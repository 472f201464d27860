/* View binding of layout wm_calendar_setting_guide_action_sheet_view: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class WmCalendarSettingGuideActionSheetViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final Button settingButton;

    @NonNull
    public final ImageView closeButton;

    private WmCalendarSettingGuideActionSheetViewBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull Button settingButton, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.settingButton = settingButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WmCalendarSettingGuideActionSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WmCalendarSettingGuideActionSheetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_calendar_setting_guide_action_sheet_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WmCalendarSettingGuideActionSheetViewBinding bind(@NonNull View rootView) {
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: titleText");
        TextView contentText = ViewBindings.findChildViewById(rootView, R.id.contentText);
        if (contentText == null) throw new NullPointerException("Missing required view with ID: contentText");
        Button settingButton = ViewBindings.findChildViewById(rootView, R.id.settingButton);
        if (settingButton == null) throw new NullPointerException("Missing required view with ID: settingButton");
        ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: closeButton");
        return new WmCalendarSettingGuideActionSheetViewBinding(rootView, titleText, contentText, settingButton, closeButton);
    }
}
