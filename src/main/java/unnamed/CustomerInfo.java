package unnamed;

import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.model.User;

/**
 * A customer as the native core lists it: the customer's user (an external contact), the corp the customer
 * belongs to and the relation that ties the customer to the corp's member who added them (with its tags).
 */
public class CustomerInfo {
    public final User user;
    public final long corpId;
    public final WwCustomer.CustomerRelationInfo relation;

    public CustomerInfo(User user, long corpId, WwCustomer.CustomerRelationInfo relation) {
        this.user = user;
        this.corpId = corpId;
        this.relation = relation;
    }
}
