/*
 * Maps each QueryConditionType constant, by its ordinal, to a fixed case number from 1 to 6, so
 * code can switch on a plain int. Both arrays are filled once, in the static block, and hold the
 * same values, but they are separate instances. The numbers follow the order the constants are
 * listed here, not their ordinals.
 */
package unnamed;

import com.tencent.tdocsdk.preload.WebNativeStorageEntityManager;

public final class QueryConditionSwitchMap {
    /**
     * Sized from values().length so every constant has a slot; any constant not assigned below
     * reads 0.
     */
    public static final int[] $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType = new int[WebNativeStorageEntityManager.QueryConditionType.values().length];
    /**
     * A blank final, so the static block must assign it exactly once before any of the class can
     * be used.
     */
    public static final int[] $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType$;

    static {
        // Example: if IN has ordinal 2, index 2 receives 1; reordering the enum moves the slot but
        // keeps the value 1.
        WebNativeStorageEntityManager.QueryConditionType inType = WebNativeStorageEntityManager.QueryConditionType.IN;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType[inType.ordinal()] = 1;
        WebNativeStorageEntityManager.QueryConditionType notInType = WebNativeStorageEntityManager.QueryConditionType.NOT_IN;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType[notInType.ordinal()] = 2;
        WebNativeStorageEntityManager.QueryConditionType lowerBoundType = WebNativeStorageEntityManager.QueryConditionType.LOWER_BOUND;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType[lowerBoundType.ordinal()] = 3;
        WebNativeStorageEntityManager.QueryConditionType upperBoundType = WebNativeStorageEntityManager.QueryConditionType.UPPER_BOUND;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType[upperBoundType.ordinal()] = 4;
        WebNativeStorageEntityManager.QueryConditionType boundType = WebNativeStorageEntityManager.QueryConditionType.BOUND;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType[boundType.ordinal()] = 5;
        WebNativeStorageEntityManager.QueryConditionType onlyType = WebNativeStorageEntityManager.QueryConditionType.ONLY;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType[onlyType.ordinal()] = 6;
        // Created only after the first array is fully filled; writing to one array does not change
        // the other.
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType$ = new int[WebNativeStorageEntityManager.QueryConditionType.values().length];
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType$[inType.ordinal()] = 1;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType$[notInType.ordinal()] = 2;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType$[lowerBoundType.ordinal()] = 3;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType$[upperBoundType.ordinal()] = 4;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType$[boundType.ordinal()] = 5;
        $SwitchMap$com$tencent$tdocsdk$preload$WebNativeStorageEntityManager$QueryConditionType$[onlyType.ordinal()] = 6;
    }
}
