package com.tencent.wework.msg.controller;

/** The messages of an enterprise customer-service conversation (EnterpriseCustomerMessageListActivity's fragment). */
public class EnterpriseCustomerMessageListFragment extends MessageListFragment {
}
