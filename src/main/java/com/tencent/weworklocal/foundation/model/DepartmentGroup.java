/*
 * Pairs an array of departments with an integer group type. toString prints an empty string when
 * the array is empty.
 */
package com.tencent.weworklocal.foundation.model;

import com.tencent.wework.common.utils.WwUtil;

import java.util.Arrays;

public class DepartmentGroup {
    public static enum DepartmentGroupType {
        /// @brief 普通单位
        DepartmentGroup_NormalUnit,
        /// @brief 更多
        DepartmentGroup_More,
        /// @brief 跨部署
        DepartmentGroup_Cross,
    }

    public int groupType;
    public Department[] departmentList;

    public DepartmentGroup(int groupType, Department[] departmentList) {
        this.groupType = groupType;
        this.departmentList = departmentList;
    }

    @Override
    public String toString() {
        // A non-empty array is printed as its element list.
        return "DepartmentGroup[groupType: "+groupType+", departmentList: " + (WwUtil.isArrayEmpty(departmentList) ? "" : Arrays.toString(departmentList)) + "]";
    }
}
