/* View binding of layout wm_item_simultaneous_channel: a channel row with its name, checked mark and custom-channel tips icon. */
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

import com.tencent.wemeet.module.siminterpret.R;

public final class ChannelItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView checkedIcon;

    @NonNull
    public final ImageView tipsIcon;

    private ChannelItemBinding(@NonNull View rootView, @NonNull TextView nameText, @NonNull ImageView checkedIcon, @NonNull ImageView tipsIcon) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.checkedIcon = checkedIcon;
        this.tipsIcon = tipsIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_item_simultaneous_channel, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ChannelItemBinding bind(@NonNull View rootView) {
        TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: nameText");
        ImageView checkedIcon = ViewBindings.findChildViewById(rootView, R.id.checkedIcon);
        if (checkedIcon == null) throw new NullPointerException("Missing required view with ID: checkedIcon");
        ImageView tipsIcon = ViewBindings.findChildViewById(rootView, R.id.tipsIcon);
        if (tipsIcon == null) throw new NullPointerException("Missing required view with ID: tipsIcon");
        return new ChannelItemBinding(rootView, nameText, checkedIcon, tipsIcon);
    }
}
