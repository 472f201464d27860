package unnamed;

import android.view.View;

import com.tencent.wework.common.views.PhotoImageView;

/**
 * A picture row's picture view while its message is limited (cross-network or by the corp's
 * rules): the view shows the no-permission picture instead of loading the message's, until the row
 * lifts the limit and loads the picture again.
 */
public class ImageTask {
    private final PhotoImageView view;
    /** Whether an animated picture pauses when it leaves the screen (the row's choice). */
    private final boolean autoWithPause;
    private ImageLoadMode loadMode;
    private View ownerView;
    private boolean limited;

    public ImageTask(PhotoImageView view, boolean autoWithPause) {
        this.view = view;
        this.autoWithPause = autoWithPause;
    }

    public void setLoadMode(ImageLoadMode loadMode) {
        this.loadMode = loadMode;
    }

    public void setOwnerView(View ownerView) {
        this.ownerView = ownerView;
    }

    public void showLimitedState() {
        limited = true;
        if (view != null) {
            view.clearRequest();
            view.setImageResource(PhotoImageView.NO_PERMISSION_RES);
        }
    }

    public void hideLimitedState() {
        if (limited && view != null) {
            view.setImageDrawable(null);
        }
        limited = false;
    }

    public void showLimited() {
        showLimitedState();
    }

    public void hideLimited() {
        hideLimitedState();
    }
}
