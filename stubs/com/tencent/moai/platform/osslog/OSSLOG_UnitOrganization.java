// Stand-in for the maker's usage-report library (com.tencent.moai.platform.osslog): the organisation
// tree's events; a report goes to the log.
package com.tencent.moai.platform.osslog;

import android.util.Log;

public final class OSSLOG_UnitOrganization {
    public static final Companion Companion = new Companion();

    private OSSLOG_UnitOrganization() {
    }

    /** One event, reported once built. */
    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public void report() {
            Log.i("OSSLOG", name);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** A department of the organisation tree was opened. */
        public Event departmentClick() {
            return new Event("unit_organization_department_click");
        }

        /** A unit's department was opened. */
        public Event unitDepartmentClick() {
            return new Event("unit_organization_unit_department_click");
        }
    }
}
