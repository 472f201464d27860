/* Stand-in for the meeting engine's privacy data (com.tencent.wemeet.sdk layer, not available): the privacy policy address, which the engine sets. */
package com.tencent.wemeet.sdk.privacy

object WemeetPrivacyData {
    @JvmStatic
    var privatePolicyUrl: String = ""
}
