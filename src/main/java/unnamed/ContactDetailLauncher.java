package unnamed;

import android.app.Activity;

import com.tencent.wework.msg.controller.OpenApiDetailActivity;
import com.tencent.wework.setting.api.AppItemData;

/** Opens the detail page of what a search row stands for (ContactItem.contactData). */
public final class ContactDetailLauncher {
    private ContactDetailLauncher() {
    }

    /** An app opens its detail page (OpenApiDetailActivity); nothing else is opened from here. */
    public static void launch(Activity activity, Object contactData) {
        if (activity == null || !(contactData instanceof AppItemData)) {
            return;
        }
        AppItemData app = (AppItemData) contactData;
        OpenApiDetailActivity.start(activity, 0, app.openId, app.appName, app.iconUrl, null, null, 0, app);
    }
}
