package unnamed;

import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.VidConverter;

/** The picked users converted to their cloud-service (SaaS) directory ids before the pick is handed on. */
public final class UserUtil {
    private UserUtil() {
    }

    /** Told that the conversion is done (errType 0) or failed. */
    public interface ConvertCallback {
        void onResult(int errType);
    }

    public static void convertToCloud(User[] users, final ConvertCallback callback) {
        int count = 0;
        long[] vids = new long[users == null ? 0 : users.length];
        if (users != null) {
            for (User user : users) {
                if (user != null) {
                    vids[count++] = user.getRemoteId();
                }
            }
        }
        DepartmentService.getDepartmentService().ConvertCloudServiceIds2(VidConverter.CONVERT_TO_SAAS, java.util.Arrays.copyOf(vids, count),
                (errorCode, convertedIds) -> callback.onResult(errorCode));
    }
}
