package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The install's own id: a random UUID made once and kept for all the app's processes (the crash reports send the same). */
public final class UuidUtil {
    private static final String KEY = "uuid_for_bugly";

    private UuidUtil() {
    }

    public static String getUuid() {
        String uuid = KeyValueStore.INSTANCE.getString(KEY, "", true);
        if (uuid.isEmpty()) {
            uuid = WwUtil.genRandomUuid();
            KeyValueStore.INSTANCE.putString(KEY, uuid, true);
        }
        return uuid;
    }
}
