package unnamed;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import com.tencent.wework.common.utils.WwUtil;

import java.util.List;

/**
 * A start-up task. Each task is made with its scene, process and thread strategies, and the start
 * runs it through its phases in this order: onCreate (while the Application is created), onInit,
 * execute, and onAppStart once the start is done (the main page is up). A task overrides the
 * phases it needs.
 */
public abstract class AppInitTask {
    protected final int sceneStrategy;
    protected final int processStrategy;
    protected final int threadStrategy;

    public AppInitTask(int sceneStrategy, int processStrategy, int threadStrategy) {
        this.sceneStrategy = sceneStrategy;
        this.processStrategy = processStrategy;
        this.threadStrategy = threadStrategy;
    }

    public void onCreate(Application application) {
    }

    public void onInit(Application application) {
    }

    public void execute(Application application) {
    }

    public void onAppStart(Application application) {
    }

    public abstract String getTaskName();

    /** Waits for the start to be done; held here, as the event center holds its listeners weakly. */
    private static TPFEventListener startDone;

    /**
     * Runs each phase over all tasks before the next phase; a failing task is logged and skipped.
     * The start is done when the main page is first created: onAppStart runs then.
     */
    public static void runAll(Application application, List<? extends AppInitTask> tasks) {
        for (int phase = 0; phase < 3; phase++) {
            runPhase(application, tasks, phase);
        }
        String[] topics = {"weworklocal.main.page.event"};
        startDone = new TPFEventListener() {
            @Override
            public void onTPFEvent(String topic, int code, int arg2, int arg3, Object data) {
                if (code == Lifecycle.Event.ON_CREATE.ordinal() && startDone == this) {
                    startDone = null;
                    WwUtil.getSharedInstance().removeListener(topics, this);
                    runPhase(application, tasks, 3);
                }
            }
        };
        WwUtil.getSharedInstance().addListener(startDone, topics);
    }

    private static void runPhase(Application application, List<? extends AppInitTask> tasks, int phase) {
        for (AppInitTask task : tasks) {
            try {
                switch (phase) {
                    case 0: task.onCreate(application); break;
                    case 1: task.onInit(application); break;
                    case 2: task.execute(application); break;
                    default: task.onAppStart(application); break;
                }
            } catch (Throwable e) {
                Logger2.error("AppInitTask", "task failed", task.getTaskName(), phase, e);
            }
        }
    }
}
