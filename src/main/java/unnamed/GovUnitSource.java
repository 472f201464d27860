/*
 * Reports whether the current user is a SaaS user and supplies the main government unit info.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.Common;

public interface GovUnitSource {

    /**
     * 判断是不是saas用户
     * @return true 是； false 否
     */
    boolean fromSaas();

    /**
     * 获取主政务企业信息
     * @return GovUnitInfo
     */
    Common.GovUnitInfo getMainUnitInfo();
}
