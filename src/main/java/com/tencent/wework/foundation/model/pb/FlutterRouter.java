package com.tencent.wework.foundation.model.pb;

/** The parameters of the Flutter pages the router opens (mini customer service, video account); their fields aren't read here. */
public interface FlutterRouter {
    /** The assist-account picker of a mini customer service. */
    final class MiniCustomerServiceEnterSelectAssistAccountsParam {
    }

    /** The customer picker of a mini customer service. */
    final class MiniCustomerServiceEnterCustomerSelectParam {
    }

    /** The picker of the user's own video account. */
    final class AccountWxFinderSelectParam {
    }

    /** A video account as a post page shows it. */
    final class WxFinderBaseFinder {
    }
}
