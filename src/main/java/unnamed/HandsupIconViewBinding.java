/* View binding of layout wm_handsup_icon_view: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class HandsupIconViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private HandsupIconViewBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HandsupIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HandsupIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_handsup_icon_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static HandsupIconViewBinding bind(@NonNull View rootView) {
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) throw new NullPointerException("Missing required view with ID: icon");
        TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
        if (label == null) throw new NullPointerException("Missing required view with ID: label");
        return new HandsupIconViewBinding(rootView, icon, label);
    }
}
