package unnamed;

import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params;

/**
 * The disk page param of an old disk-list scene (QyDiskLauncher.createDiskSelectorIntentForResult), in the
 * launcher's own pairs of the two page forms: the entity-file list (old scene 16, or onlyEntityFile) is
 * page scene 6, the quick view's single document pick (old scene 15) is scene 4 for documents, and any
 * other pick is scene 5 (several items). The interceptor type travels in the intent, not in the param.
 */
public final class DiskMainPageParamBuilder {
    private DiskMainPageParamBuilder() {
    }

    public static FlutterEnterpriseDisk.DiskMainPageParam buildMainPageParam(int scene, QyDiskFragmentActivity_Params params,
                                                                             int interceptorType) {
        FlutterEnterpriseDisk.DiskMainPageParam mainPageParam = new FlutterEnterpriseDisk.DiskMainPageParam();
        if (scene == 16 || (params != null && params.onlyEntityFile)) {
            mainPageParam.sceneType = 6;
        } else if (scene == 15 || (params != null && params.isFromDocQuickView)) {
            mainPageParam.sceneType = 4;
            FlutterEnterpriseDisk.DiskSelectParam selectParam = new FlutterEnterpriseDisk.DiskSelectParam();
            selectParam.maxSelectCount = 1;
            selectParam.allowItemTypes = new String[]{"wedoc", "wedoc_c"};
            mainPageParam.selectParam = selectParam;
        } else {
            mainPageParam.sceneType = 5;
        }
        return mainPageParam;
    }
}
