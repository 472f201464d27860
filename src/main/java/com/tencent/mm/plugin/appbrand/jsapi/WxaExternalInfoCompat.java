/*
 * Builds the WxaExternalInfo for a component from the scene in its app's stat object. sceneEnv
 * decides, per scene, whether anything is reported and which source env is used.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.tencent.mm.plugin.appbrand.AppBrandBridge;
import com.tencent.mm.plugin.appbrand.AppBrandService;
import com.tencent.mm.plugin.appbrand.page.AppBrandPageView;
import com.tencent.mm.plugin.appbrand.report.AppBrandStatObject;
import com.tencent.mm.protocal.protobuf.WxaExternalInfo;

public class WxaExternalInfoCompat {
    public static int MMBIZ_WXA_SOURCE_ENV_SKIP = -1;
    public static int MMBIZ_WXA_SOURCE_ENV_DEFAULT = 0;
    public static int MMBIZ_WXA_SOURCE_ENV_APPSERVICE = 1;
    public static int MMBIZ_WXA_SOURCE_ENV_WEBVIEW = 2;

    public static SparseArray<Integer> sceneEnv = new SparseArray<>();

    @Nullable
    public static WxaExternalInfo getWxaExternalInfo(AppBrandComponentWithExtra component) {
        // Any exception, such as a null stat object, is swallowed and returns null, the same as a
        // skipped scene.
        try {
            WxaExternalInfo info = new WxaExternalInfo();
            final AppBrandStatObject statObject = AppBrandBridge.getStatObject(component.getAppId());
            // Scenes missing from sceneEnv count as DEFAULT. Example: after sceneEnv.put(1001, 2),
            // scene 1001 always reports source_env 2. An unmapped scene reports 1 for an
            // AppBrandService and 2 for an AppBrandPageView.
            int env = sceneEnv.get(statObject.scene, MMBIZ_WXA_SOURCE_ENV_DEFAULT);
            // 负值表示该场景不上报
            if (env < 0) {
                return null;
            }

            info.scene = statObject.scene;
            if (env == MMBIZ_WXA_SOURCE_ENV_DEFAULT) {
                if (component instanceof AppBrandService) {
                    info.source_env = 1;
                } else if (component instanceof AppBrandPageView) {
                    info.source_env = 2;
                }
            } else {
                info.source_env = env;
            }

            return info;
        } catch (Throwable ignore) {
        }
        return null;
    }
}
