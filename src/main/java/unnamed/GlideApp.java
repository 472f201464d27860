package unnamed;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide (what Glide's annotation processor would generate): the same calls as
 * Glide's, handing out the app's ImageRequestManager, so loads chain in the app's request types.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(Glide.get(context), Glide.with(context), context);
    }

    public static ImageRequestManager with(View view) {
        return new ImageRequestManager(Glide.get(view.getContext()), Glide.with(view), view.getContext());
    }
}
