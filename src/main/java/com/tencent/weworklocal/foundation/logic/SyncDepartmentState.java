package com.tencent.weworklocal.foundation.logic;

/**
 * Where the core's department sync stands: its state (3 done, 5 a large directory syncing), the
 * departments done of the total, and the unit of a large directory it syncs (0 the whole corp).
 */
public class SyncDepartmentState {
    public int state;
    public int now;
    public int total;
    public long unit_id;
}
