package unnamed;

import android.content.Context;

import com.tencent.wework.customerservice.api.CustomerManageDefine_Customer;

import java.util.Comparator;

/**
 * What an indexed customer list asks of its helper: the order of the customers, each customer's
 * section key and a section's title for the index bar.
 */
public abstract class IndexedListHelper {
    public IndexedListHelper(Context context) {
    }

    public abstract Comparator<CustomerManageDefine_Customer> getComparator();

    public abstract long getSortKey(CustomerManageDefine_Customer customer);

    public abstract String getSectionTitle(long key);
}
