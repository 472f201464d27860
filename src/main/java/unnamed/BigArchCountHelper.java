package unnamed;

import com.tencent.weworklocal.foundation.model.Department;

import rx.Subscriber;

/** The member count a large organisation's department page shows: the department's whole subtree, as the core counts it. */
public final class BigArchCountHelper {
    private BigArchCountHelper() {
    }

    /** Emits the department's total member count; without a department, the fallback. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void emitUserCount(Subscriber subscriber, Department department, int fallbackCount) {
        long total = department == null ? 0L : department.getTotalUserCount();
        subscriber.onNext(Integer.valueOf(total > 0L ? (int) total : fallbackCount));
    }
}
