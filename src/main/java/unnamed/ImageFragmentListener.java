package unnamed;

import android.view.View;

/** What a page of the image viewer tells the viewer screen: its load outcome, taps, presses and its bottom button. */
public interface ImageFragmentListener {
    /** The page's image (by its request key) finished loading: 0 on success, else the error code. */
    void onItemLoadState(String key, int errorCode);

    /** The image was long-pressed; true when the screen handled it, so the page shows no menu of its own. */
    boolean onItemLongPress(View view);

    /** The page's bottom button was clicked for the picture it shows. */
    void onBottomButtonClicked(ShowImageData imageInfo);

    void onItemImageSingleTapEvent(View view);

    void onItemImageScaleEvent(View view, boolean isZoomIn, float scale);
}
