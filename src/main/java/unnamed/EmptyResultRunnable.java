/*
 * A runnable that reports empty vid and party arrays to the callback held by a
 * ChildDepartmentsCallback.
 */
package unnamed;

public class EmptyResultRunnable implements Runnable {
    public final ChildDepartmentsCallback departmentsCallback;

    public EmptyResultRunnable(ChildDepartmentsCallback departmentsCallback) {
        this.departmentsCallback = departmentsCallback;
    }

    @Override
    public void run() {
        this.departmentsCallback.callback.onResult(new long[0], new long[0]);
    }
}
