package unnamed;

import android.content.Context;

import com.tencent.wework.common.web.JsWebLauncher;

/** Opens a web page in the app's web screen (JsWebLauncher), from the scene given. */
public final class WebPageOpener {
    private WebPageOpener() {
    }

    public static boolean open(Context context, int scene, String title, String url) {
        Logger2.log("WebPageOpener", "open", scene, url);
        return JsWebLauncher.launch(context, title, url);
    }
}
