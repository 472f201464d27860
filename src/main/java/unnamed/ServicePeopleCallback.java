package unnamed;

import com.tencent.wework.foundation.model.pb.WwCustomer;

/** Told a service group once its service people are resolved. */
public interface ServicePeopleCallback {
    void onResolved(WwCustomer.ServiceGroupData data);
}
