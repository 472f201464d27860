package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

/**
 * Stand-in for the native core's corp service as the contact picker reaches it: the interconnected ("circle")
 * corps' root departments and whether a user belongs to one of them. There is no server here: the core has
 * cached no circle corps, so the list is empty and no user is in one.
 */
public class CorpService {
    private static final CorpService sService = new CorpService();

    private final Department[] circleRoots = new Department[0];

    public static CorpService getService() {
        return sService;
    }

    public Department[] GetCircleRootDepartmentList() {
        return circleRoots.clone();
    }

    /** The user's corp is one of the circle corps (a root department's corp). */
    public boolean IsExistInCircle(User user) {
        if (user == null) {
            return false;
        }
        for (Department root : circleRoots) {
            if (root.getInfo() != null && root.getInfo().extras != null && root.getInfo().extras.corpId == user.getCorpId()) {
                return true;
            }
        }
        return false;
    }
}
