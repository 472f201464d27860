/*
 * A runnable that forwards the groups held by a ChildDepartmentsLoadCallback to its listener once
 * more.
 */
package unnamed;

public class RefreshRunnable implements Runnable {
    public final ChildDepartmentsLoadCallback loadCallback;

    public RefreshRunnable(ChildDepartmentsLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void run() {
        ChildDepartmentsLoadCallback load = this.loadCallback;
        CustomerServiceGroupManager.forwardGroups(load.manager, load.groups, load.callback);
    }
}
