package com.tencent.wework.customerservice.api;

/** A customer of the customer lists, shown and indexed by its name. */
public class CustomerManageDefine_Customer {
    private final String name;

    public CustomerManageDefine_Customer(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name;
    }
}
