/*
 * Defines record layouts for the structured log. Each constant lists part keys in output order,
 * and build walks them, appending one comma-separated value per part from the stored log id and
 * params, the current time in seconds or shared app values.
 */
package moai.oss.local;

import androidx.annotation.NonNull;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.CurrentUserHelper;
import unnamed.ReportManager;

public enum OssPattern {

    DEFAULT(OssDefine.LOG_ID, OssDefine.TIME,
            OssDefine.VID, OssDefine.PLATFORM,
            OssDefine.OS, OssDefine.VERSION, OssDefine.PARAMS),

    WWBIZ(OssDefine.LOG_ID, OssDefine.TIME
            , OssDefine.PARAMS
            , OssDefine.VID, OssDefine.CORP_ID);

    /**
     * logId and params set these just before build; until params is first called mParams is null
     * and build writes the text null.
     */
    private String[] mParts;
    private int mLogId;
    private String mParams;

    OssPattern(String... parts) {
        this.mParts = parts;
    }

    private void append(@NonNull StringBuilder sb, Object item) {
        if (sb.length() > 0) {
            sb.append(",");
        }
        sb.append(item);
    }

    private long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * For WWBIZ with log id 80000321 and params send_msg,5, the result is 80000321, the time,
     * send_msg,5, the vid and the corp id, all comma-joined. Commas inside params are not escaped,
     * so they add fields, and unknown keys are skipped.
     */
    public String build() {
        StringBuilder sb = new StringBuilder(64);
        for (String part : mParts) {
            switch (part) {
                case OssDefine.LOG_ID:
                    append(sb, mLogId);
                    break;
                case OssDefine.TIME:
                    append(sb, nowSeconds());
                    break;
                case OssDefine.CLIENT_IP:
                {
                    String ip = "";
                    append(sb, ip);
                }
                break;
                case OssDefine.VID:
                    append(sb, CurrentUserHelper.getVid());
                    break;
                case OssDefine.PLATFORM:
                    append(sb, 1);
                    break;
                case OssDefine.OS:
                    append(sb, ReportManager.osType());
                    break;
                case OssDefine.VERSION:
                    append(sb, ReportManager.appVersion);
                    break;
                case OssDefine.PARAMS:
                    append(sb, mParams);
                    break;
                case OssDefine.CORP_ID:
                    append(sb, WwUtil.corpId);
                    break;
                default:
                    break;
            }
        }
        return sb.toString();
    }

    public OssPattern logId(int mLogId) {
        this.mLogId = mLogId;
        return this;
    }

    public OssPattern params(String mParams) {
        this.mParams = mParams;
        return this;
    }
}
