/* View binding of layout wm_activity_image_preview: the image container, the zoomable photo, the save button and the loading and failure panels. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview.WebImageViewContainer;

import uk.co.senab.photoview.PhotoView;

public final class ImagePreviewBinding implements ViewBinding {
    @NonNull
    private final WebImageViewContainer rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final View failedLayout;

    @NonNull
    public final PhotoView photoView;

    private ImagePreviewBinding(@NonNull WebImageViewContainer rootView, @NonNull ImageView imageView, @NonNull View loadingLayout, @NonNull View failedLayout, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.loadingLayout = loadingLayout;
        this.failedLayout = failedLayout;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public WebImageViewContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_activity_image_preview, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ImagePreviewBinding bind(@NonNull View rootView) {
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: imageView");
        View loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
        if (loadingLayout == null) throw new NullPointerException("Missing required view with ID: loadingLayout");
        View failedLayout = ViewBindings.findChildViewById(rootView, R.id.failedLayout);
        if (failedLayout == null) throw new NullPointerException("Missing required view with ID: failedLayout");
        PhotoView photoView = ViewBindings.findChildViewById(rootView, R.id.photoView);
        if (photoView == null) throw new NullPointerException("Missing required view with ID: photoView");
        return new ImagePreviewBinding((WebImageViewContainer) rootView, imageView, loadingLayout, failedLayout, photoView);
    }
}
