package unnamed;

import com.tencent.wework.foundation.model.pb.WwCustomer;

/** A customer service group once the users and departments it names are in the caches (again as more of them come). */
public interface ServiceGroupDataCallback {
    void onDataLoaded(WwCustomer.ServiceGroupData serviceGroupData);
}
