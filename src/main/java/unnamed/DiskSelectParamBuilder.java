package unnamed;

import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;

/**
 * The disk picker's select param for QyDiskLauncher.createDiskSelectorIntent: up to maxCount items, disk files
 * only, or disk files and documents when canChooseDoc (the item types the launcher's other pickers name).
 */
public final class DiskSelectParamBuilder {
    private DiskSelectParamBuilder() {
    }

    public static FlutterEnterpriseDisk.DiskSelectParam buildSelectParam(int maxCount, boolean canChooseDoc) {
        FlutterEnterpriseDisk.DiskSelectParam selectParam = new FlutterEnterpriseDisk.DiskSelectParam();
        selectParam.maxSelectCount = maxCount;
        selectParam.allowItemTypes = canChooseDoc
                ? new String[]{"wedrive_file", "wedoc", "wedoc_c"}
                : new String[]{"wedrive_file"};
        return selectParam;
    }
}
