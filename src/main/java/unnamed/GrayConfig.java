package unnamed;

import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.util.HashMap;
import java.util.Map;

/** The server's gray (staged roll-out) switches, as the core's configuration hands them over (GraySwtichKeys). */
public final class GrayConfig {
    /** A switch's value, "" when it is not set. */
    public String getValue(String key) {
        String value = GraySwtichKeys.VALUES.get(key);
        return value == null ? "" : value;
    }

    /** The switches as they stand now. */
    public Map<String, String> getSwitchState() {
        return new HashMap<>(GraySwtichKeys.VALUES);
    }

    /** The cloud (SaaS) service is open to this corp. */
    public boolean isSaasOpen() {
        return CloudServiceUtil.isCouldServiceOpen();
    }
}
