/* View binding of layout wm_settings_activity_vocal_enhancement_permission: the dimmed outside, the decision panel and its texts and buttons. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.VocalEnhancementPolicyView;

public final class VocalEnhancementPermissionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View layoutClick;

    @NonNull
    public final VocalEnhancementPolicyView policyView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    private VocalEnhancementPermissionBinding(@NonNull View rootView, @NonNull View layoutClick, @NonNull VocalEnhancementPolicyView policyView, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull Button positiveButton, @NonNull Button negativeButton) {
        this.rootView = rootView;
        this.layoutClick = layoutClick;
        this.policyView = policyView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VocalEnhancementPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VocalEnhancementPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_settings_activity_vocal_enhancement_permission, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static VocalEnhancementPermissionBinding bind(@NonNull View rootView) {
        View layoutClick = ViewBindings.findChildViewById(rootView, R.id.layoutClick);
        if (layoutClick == null) throw new NullPointerException("Missing required view with ID: layoutClick");
        VocalEnhancementPolicyView policyView = ViewBindings.findChildViewById(rootView, R.id.policyView);
        if (policyView == null) throw new NullPointerException("Missing required view with ID: policyView");
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: titleText");
        TextView contentText = ViewBindings.findChildViewById(rootView, R.id.contentText);
        if (contentText == null) throw new NullPointerException("Missing required view with ID: contentText");
        Button positiveButton = ViewBindings.findChildViewById(rootView, R.id.positiveButton);
        if (positiveButton == null) throw new NullPointerException("Missing required view with ID: positiveButton");
        Button negativeButton = ViewBindings.findChildViewById(rootView, R.id.negativeButton);
        if (negativeButton == null) throw new NullPointerException("Missing required view with ID: negativeButton");
        return new VocalEnhancementPermissionBinding(rootView, layoutClick, policyView, titleText, contentText, positiveButton, negativeButton);
    }
}
