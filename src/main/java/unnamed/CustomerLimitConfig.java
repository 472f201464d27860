package unnamed;

import com.tencent.wework.foundation.model.pb.Corpinfo;

/** The customer limit's warning threshold: nine tenths of the corp's customer limit (50000 while no corp info is cached). */
public final class CustomerLimitConfig {
    private CustomerLimitConfig() {
    }

    public static long getWarningThreshold() {
        int limit = 50000;
        Corpinfo.CorpConfig corpConfig = CorpInfoManager.getInstance().getCurrentSaasCorpInfo();
        if (corpConfig != null) {
            limit = corpConfig.customerMaxCount;
        }
        return limit * 9L / 10;
    }
}
