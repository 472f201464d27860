package com.tencent.wework.customerservice.model;

import com.tencent.tccsync.PinYinMatch;
import com.tencent.wework.customerservice.api.CustomerManageDefine_Customer;

import java.util.Comparator;

/** What the customer lists share: the order of customers (by the pinyin of the name, then the name). */
public final class CustomerManageDefine {
    private CustomerManageDefine() {
    }

    public static final Comparator<CustomerManageDefine_Customer> CUSTOMER_COMPARATOR = new Comparator<CustomerManageDefine_Customer>() {
        @Override
        public int compare(CustomerManageDefine_Customer a, CustomerManageDefine_Customer b) {
            int byPinyin = pinyin(a).compareToIgnoreCase(pinyin(b));
            return byPinyin != 0 ? byPinyin : a.getName().compareTo(b.getName());
        }
    };

    private static String pinyin(CustomerManageDefine_Customer customer) {
        String pinyin = PinYinMatch.getPinyin(customer.getName());
        return pinyin == null ? "" : pinyin;
    }
}
