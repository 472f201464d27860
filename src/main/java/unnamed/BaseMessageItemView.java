package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.pb.collectionfile.R;
import com.tencent.wework.common.views.PhotoImageView;

/**
 * A favourite's content in a list row: the row's layout (its resource id is handed in) inflated into the row's content
 * root, the data it is bound with, and the covers over its picture: the cross-network cover (a message this network may
 * not show) and the thumbnail state (a video's preview is not available). Subclasses find their views in rootView and
 * fill them when bound; the two member sets (createView/bindData/clearContent and initViews/bind/resetViews) are the
 * names the two kinds of rows use.
 */
public abstract class BaseMessageItemView {
    public final Context context;
    public final int layoutId;
    public final RelativeLayout contentRoot;
    public View rootView;
    public PhotoImageView pictureImageView;
    public Object data;
    public final Cover networkLimitCover = new Cover(R.id.network_limit_cover);
    public final ThumbnailState thumbnailState = new ThumbnailState(R.id.thumbnail_unavailable);

    public BaseMessageItemView(Context context, int layoutId, RelativeLayout contentRoot) {
        this.context = context;
        this.layoutId = layoutId;
        this.contentRoot = contentRoot;
    }

    /** Inflates the row's layout into the content root; the subclass then finds its views in rootView. */
    public View createView(int layoutId) {
        rootView = LayoutInflater.from(context).inflate(layoutId, contentRoot, false);
        if (contentRoot != null) {
            contentRoot.addView(rootView);
        }
        return rootView;
    }

    public View initViews(int layoutId) {
        return createView(layoutId);
    }

    /** The row's picture, the one the covers lie over; centerFit is how it shows before its image comes. */
    public void registerImageView(PhotoImageView imageView, boolean centerFit) {
        pictureImageView = imageView;
        if (imageView != null) {
            imageView.setCenterFit(centerFit);
        }
    }

    public void initImageView(PhotoImageView imageView, boolean centerFit) {
        registerImageView(imageView, centerFit);
    }

    public void bindData(Object data) {
        this.data = data;
    }

    public void bind(Object data) {
        bindData(data);
    }

    public void clearContent() {
    }

    public void resetViews() {
        clearContent();
    }

    /** The row's kind, as the favourites list tells its rows apart. */
    public abstract int getViewType();

    /** A view of the row laid over its picture, shown or hidden (a row whose layout has none shows nothing). */
    public class Cover {
        private final int viewId;

        Cover(int viewId) {
            this.viewId = viewId;
        }

        public void show() {
            setVisibility(View.VISIBLE);
        }

        public void hide() {
            setVisibility(View.GONE);
        }

        private void setVisibility(int visibility) {
            View cover = rootView == null ? null : rootView.findViewById(viewId);
            if (cover != null) {
                cover.setVisibility(visibility);
            }
        }
    }

    /** Whether a video's preview can be shown: when it can't, its cover says so over the picture. */
    public class ThumbnailState extends Cover {
        ThumbnailState(int viewId) {
            super(viewId);
        }

        public void showAvailable() {
            hide();
        }

        public void showUnavailable() {
            show();
        }
    }
}
