package unnamed;

import android.app.Activity;

import com.tencent.wework.common.web.JsWebActivity;

/** Opens the page where an admin raises the corp's customer limit. */
public final class CustomerExpansionHelper {
    private static final String TAG = "CustomerExpansionHelper";

    private CustomerExpansionHelper() {
    }

    /** The expansion page the SaaS config names (option customer_expansion_url). */
    public static void openExpansionPage(Activity activity, int from) {
        openExpansionUrl(activity, from, "", CalendarConfigHelper.getInstance().getSaasConfigOption("customer_expansion_url"));
    }

    public static void openExpansionUrl(Activity activity, int from, String title, String url) {
        Logger2.info(TAG, "openExpansionUrl", from, url);
        if (activity == null || android.text.TextUtils.isEmpty(url)) {
            return;
        }
        JsWebActivity.start(activity, title, url);
    }
}
