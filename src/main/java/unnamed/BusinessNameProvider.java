package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwOpenapi;

/** The names and images of the business (app) conversations, from their corp app details. */
public class BusinessNameProvider {
    private static final BusinessNameProvider INSTANCE = new BusinessNameProvider();

    public static BusinessNameProvider get() {
        return INSTANCE;
    }

    /** The app's name; the given default when its detail isn't cached. */
    public String getNameByBusinessId(long businessId, String defaultName) {
        WwOpenapi.WSNewCorpAppDetail detail = AppDetailService.getCachedCorpAppDetail(businessId);
        String name = detail == null ? "" : StringUtil.bytesToStringOrEmpty(detail.name);
        return name.isEmpty() ? defaultName : name;
    }

    public String getImageUrlByBusinessId(long businessId) {
        WwOpenapi.WSNewCorpAppDetail detail = AppDetailService.getCachedCorpAppDetail(businessId);
        return detail == null ? "" : StringUtil.bytesToStringOrEmpty(detail.imgid);
    }
}
