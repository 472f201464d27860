/*
 * Stand-in for the native core's department object (Department's natives): a department's info is the one
 * ShadowDepartmentService keeps under the department's handle, its remote id; its observers are told by
 * ShadowDepartmentService when the department changes.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.model.Department;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Department.class)
public class ShadowDepartment {
    @RealObject
    private Department realDepartment;

    @Implementation
    protected long nativeCopy(long nativeHandle) {
        return nativeHandle;
    }

    @Implementation
    protected void nativeAddObserver(long nativeHandle, Department.DepartmentObserverInternal observer) {
        ShadowDepartmentService.observe(nativeHandle, observer, true);
    }

    @Implementation
    protected void nativeRemoveObserver(long nativeHandle, Department.DepartmentObserverInternal observer) {
        ShadowDepartmentService.observe(nativeHandle, observer, false);
    }

    @Implementation
    protected byte[] nativeGetInfo() {
        WwDepartment.Department info = ShadowDepartmentService.departmentInfo(realDepartment.getNativeHandle());
        return info == null ? null : MessageNano.toByteArray(info);
    }

    @Implementation
    protected int nativeGetChildDepartmentsCount() {
        return ShadowDepartmentService.childCount(realDepartment.getNativeHandle());
    }

    @Implementation
    protected long nativeGetTotalUserCount(long nativeHandle) {
        WwDepartment.Department info = ShadowDepartmentService.departmentInfo(nativeHandle);
        return info == null ? 0 : info.userCount;
    }
}
