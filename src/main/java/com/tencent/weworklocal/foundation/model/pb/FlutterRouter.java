package com.tencent.weworklocal.foundation.model.pb;

/** The local core's parameters of the mini customer service's Flutter pickers; their fields aren't read here. */
public interface FlutterRouter {
    /** The assist-account picker of a mini customer service. */
    final class MiniCustomerServiceEnterSelectAssistAccountsParam {
    }

    /** The customer picker of a mini customer service. */
    final class MiniCustomerServiceEnterCustomerSelectParam {
    }
}
