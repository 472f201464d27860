/*
 * Returns the ApiLogUploadUtil instance obtained from MK.service on every call, with no caching
 * here.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.ApiLogUploadUtil;

public final class ApiLogUploadUtilProvider {
  public static ApiLogUploadUtil getApiLogUploadUtil() {
    return MK.service(ApiLogUploadUtil.class);
  }
}
