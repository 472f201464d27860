package com.tencent.wework.customerservice.controller;

/** The corp's customer list as the data dashboard opens it. */
public class AllEnterpriseCustomerListFromDataDashBoardActivity extends AllEnterpriseCustomerListActivity {
}
