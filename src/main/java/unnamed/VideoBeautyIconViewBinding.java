/* View binding of layout wm_video_beauty_icon_view: typed references to the views it holds, found by id. */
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

public final class VideoBeautyIconViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView beautyTitle;

    @NonNull
    public final RedDotView beautyRedDot;

    private VideoBeautyIconViewBinding(@NonNull View rootView, @NonNull TextView beautyTitle, @NonNull RedDotView beautyRedDot) {
        this.rootView = rootView;
        this.beautyTitle = beautyTitle;
        this.beautyRedDot = beautyRedDot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBeautyIconViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_video_beauty_icon_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoBeautyIconViewBinding bind(@NonNull View rootView) {
        TextView beautyTitle = ViewBindings.findChildViewById(rootView, R.id.beautyTitle);
        if (beautyTitle == null) throw new NullPointerException("Missing required view with ID: beautyTitle");
        RedDotView beautyRedDot = ViewBindings.findChildViewById(rootView, R.id.beautyRedDot);
        if (beautyRedDot == null) throw new NullPointerException("Missing required view with ID: beautyRedDot");
        return new VideoBeautyIconViewBinding(rootView, beautyTitle, beautyRedDot);
    }
}
