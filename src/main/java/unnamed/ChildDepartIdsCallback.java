/*
 * Adds every department id from a child-department chain result to the provider's shared
 * selectedIds set, so later range checks treat those departments as in range.
 */
package unnamed;

import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;

public class ChildDepartIdsCallback implements ICommonLongArrayCallback {
    public final LoadContinuation continuation;

    public ChildDepartIdsCallback(LoadContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(int statusCode, String depErrorRemindDesc, long remoteDepartRootId, long[] dptIds) {
        Logger2.info("CommonSpecifiedRangeChooseDataProvider",
                "GetChildrenDepartsIdChain()-->onResult:", statusCode,
                depErrorRemindDesc, dptIds == null ? "null" : Integer.valueOf(dptIds.length));
        // A null or empty result adds nothing, and the status code is only logged, never checked.
        if(dptIds != null && dptIds.length > 0) {
            for (long departId : dptIds) {
                continuation.provider.selectedIds.add(departId);
            }
        }
    }
}
