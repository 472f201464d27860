package unnamed;

import com.tencent.wework.foundation.logic.OpenApiService;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.api.AppItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The corp's enterprise apps for a screen: every app whose detail the native core has synced, and
 * of them the ones shown, which are open. The listener hears when the list is read again.
 */
public class EnterpriseAppMainHelper {
    private final EnterpriseAppDataListener listener;
    private final List<AppItemData> appItemList = new ArrayList<>();
    /** The screen the list is for (1: the gesture setting). */
    private int scene;

    public EnterpriseAppMainHelper(EnterpriseAppDataListener listener) {
        this.listener = listener;
    }

    /** Reads the apps the core holds; with syncFirst the core is asked to sync their details first. */
    public void start(boolean syncFirst) {
        if (syncFirst) {
            AppAvailabilityManager.getService().syncCorpAppDetail();
        }
        List<AppItemData> apps = new ArrayList<>();
        for (WwOpenapi.WSNewCorpAppDetail detail : OpenApiService.getService().GetCachedCorpAppDetailList()) {
            apps.add(AppAvailabilityManager.getService().getAppItemDataFromDetail(detail));
        }
        boolean changed = !sameApps(apps, appItemList);
        appItemList.clear();
        appItemList.addAll(apps);
        if (listener != null) {
            listener.onEnterpriseAppDataChanged(changed);
        }
    }

    private static boolean sameApps(List<AppItemData> a, List<AppItemData> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).appId != b.get(i).appId || a.get(i).open != b.get(i).open) {
                return false;
            }
        }
        return true;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /** Every app the corp has. */
    public List<AppItemData> getAppItemList() {
        return new ArrayList<>(appItemList);
    }

    /** Every app the user can use: the open ones. */
    public List<AppItemData> getAllAvailableAppList() {
        return getDisplayItemList();
    }

    /** The user's own common (favourite) apps, in the user's order. */
    public List<AppItemData> getUserCommonAppList() {
        return availableApps(OpenApiService.getService().GetUserCommonAppList());
    }

    /** The common apps the corp recommends, in its order. */
    public List<AppItemData> getCorpCommonAppList() {
        return availableApps(OpenApiService.getService().GetCorpCommonAppList());
    }

    private List<AppItemData> availableApps(long[] appIds) {
        List<AppItemData> apps = new ArrayList<>();
        for (long appId : appIds) {
            for (AppItemData app : appItemList) {
                if (app.appId == appId && app.open) {
                    apps.add(app);
                }
            }
        }
        return apps;
    }

    /** The apps shown: those that are open. */
    public List<AppItemData> getDisplayItemList() {
        List<AppItemData> shown = new ArrayList<>();
        for (AppItemData app : appItemList) {
            if (app.open) {
                shown.add(app);
            }
        }
        return shown;
    }
}
