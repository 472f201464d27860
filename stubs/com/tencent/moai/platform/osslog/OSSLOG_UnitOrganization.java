// Stand-in for the maker's usage-report library (com.tencent.moai.platform.osslog): the organisation
// tree's events; a report goes to the log.
package com.tencent.moai.platform.osslog;

public final class OSSLOG_UnitOrganization {
    public static final Companion Companion = new Companion();

    private OSSLOG_UnitOrganization() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** A department of the organisation tree was opened. */
        public OSSLOG_Login.Event departmentClick() {
            return new OSSLOG_Login.Event("unit_organization_department_click");
        }

        /** A unit's department was opened. */
        public OSSLOG_Login.Event unitDepartmentClick() {
            return new OSSLOG_Login.Event("unit_organization_unit_department_click");
        }
    }
}
