package com.tencent.wework.customerservice.workresignation.cells;

/**
 * A customer in the list for handing a departing member's customers over: who the customer is (vid), the name
 * shown, and whether the customer is picked. Two entries are equal when they are the same customer, picked or not.
 */
public class BaseCustomerData {
    public final long customerVid;
    public final String name;
    private final boolean checked;

    public BaseCustomerData(long customerVid, String name, boolean checked) {
        this.customerVid = customerVid;
        this.name = name;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseCustomerData && ((BaseCustomerData) other).customerVid == customerVid;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(customerVid);
    }
}
