/*
 * Extends the parent's user agent identity by putting a fixed token with the app version in front
 * of the string the parent returns.
 */
package unnamed;

import com.tencent.luggage.sdk.compat.FullSdkUserAgentInfo;
import com.tencent.wework.common.utils.WwUtil;

public class WeworkUserAgentInfo extends FullSdkUserAgentInfo{

    @Override
    public String identity() {
        StringBuilder builder = new StringBuilder();
        builder.append(" wxwork/").append(WwUtil.getVersionName());
        builder.append(super.identity());
        return builder.toString();
    }
}
