/*
 * Returns the IAttendance instance from MK.service(IAttendance.class) on each call, caching
 * nothing here.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.enterprise.attendance.api.IAttendance;

public final class AttendanceServiceProvider {
    public static IAttendance getAttendanceService() {
        return MK.service(IAttendance.class);
    }
}
