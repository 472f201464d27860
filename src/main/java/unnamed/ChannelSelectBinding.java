/* View binding of the channel sheet of layout wm_sim_interpret_fragment_channel_select (its container): close button, title and channel list. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.siminterpret.R;

public final class ChannelSelectBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView channelList;

    private ChannelSelectBinding(@NonNull View rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull RecyclerView channelList) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.channelList = channelList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_sim_interpret_fragment_channel_select, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ChannelSelectBinding bind(@NonNull View rootView) {
        ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: closeButton");
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: titleText");
        RecyclerView channelList = ViewBindings.findChildViewById(rootView, R.id.channelList);
        if (channelList == null) throw new NullPointerException("Missing required view with ID: channelList");
        return new ChannelSelectBinding(rootView, closeButton, titleText, channelList);
    }
}
