package unnamed;

import com.tencent.wework.common.controller.CommonWebViewActivity;

/** Opens a web page in the app's web screen. */
public final class WebUtil {
    private WebUtil() {
    }

    /** Opens the page at url under that title. */
    public static void c(String title, String url) {
        CommonWebViewActivity.openWebPage(title, url);
    }
}
