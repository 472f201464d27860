/* View binding of layout wm_video_virtual_background_icon_view: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.components.reddot.RedDotView;

import cn.crec.wxwork.R;

public final class VideoVirtualBackgroundIconViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView virtualBackgroundTitle;

    @NonNull
    public final RedDotView virtualBackgroundRedDot;

    private VideoVirtualBackgroundIconViewBinding(@NonNull View rootView, @NonNull TextView virtualBackgroundTitle, @NonNull RedDotView virtualBackgroundRedDot) {
        this.rootView = rootView;
        this.virtualBackgroundTitle = virtualBackgroundTitle;
        this.virtualBackgroundRedDot = virtualBackgroundRedDot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoVirtualBackgroundIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoVirtualBackgroundIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_video_virtual_background_icon_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static VideoVirtualBackgroundIconViewBinding bind(@NonNull View rootView) {
        TextView virtualBackgroundTitle = ViewBindings.findChildViewById(rootView, R.id.virtualBackgroundTitle);
        if (virtualBackgroundTitle == null) throw new NullPointerException("Missing required view with ID: virtualBackgroundTitle");
        RedDotView virtualBackgroundRedDot = ViewBindings.findChildViewById(rootView, R.id.virtualBackgroundRedDot);
        if (virtualBackgroundRedDot == null) throw new NullPointerException("Missing required view with ID: virtualBackgroundRedDot");
        return new VideoVirtualBackgroundIconViewBinding(rootView, virtualBackgroundTitle, virtualBackgroundRedDot);
    }
}
