package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava 2's schedulers that requests and disk work run on. */
public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
