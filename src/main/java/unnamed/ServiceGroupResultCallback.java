package unnamed;

import com.tencent.wework.foundation.model.pb.WwCustomer;

/** A customer-service group once the users and departments it names are loaded; null when none came. */
public interface ServiceGroupResultCallback {
    void onResult(WwCustomer.ServiceGroupData groupData);
}
