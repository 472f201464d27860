package unnamed;

import com.tencent.wework.foundation.model.pb.LocalJNI;

import java.util.List;

/** The core's answer to a customer list or search request: result code, page offset, hint, the customers and their total. */
public interface CustomerListCallback {
    void onCustomerListResult(int code, int offset, LocalJNI.CustomerSearchHint hint, List<CustomerInfo> list, int total);
}
