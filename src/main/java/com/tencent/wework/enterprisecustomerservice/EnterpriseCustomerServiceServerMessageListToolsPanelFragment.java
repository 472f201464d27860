package com.tencent.wework.enterprisecustomerservice;

import com.tencent.wework.common.controller.SuperFragment;

/** The tools panel of a customer-service server's message list, shown by its panel screen. */
public class EnterpriseCustomerServiceServerMessageListToolsPanelFragment extends SuperFragment {
}
