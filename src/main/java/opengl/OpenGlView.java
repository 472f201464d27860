package opengl;

import android.content.Context;

/** The GL texture view that the app's GL previews are. */
public class OpenGlView extends GLTextureView {
    public OpenGlView(Context context) {
        super(context);
    }
}
