/*
 * Looks up the IColleague service through MK.service on every call; nothing is cached here.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.colleague.api.IColleague;

public final class ColleagueServiceHelper {

    public static IColleague getColleagueService() {
        return MK.service(IColleague.class);
    }
}
