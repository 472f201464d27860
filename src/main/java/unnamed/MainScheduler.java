package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava 2's scheduler on the main thread. */
public class MainScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler SCHEDULER = Schedulers.from(MAIN::post);

    public static Scheduler get() {
        return SCHEDULER;
    }
}
