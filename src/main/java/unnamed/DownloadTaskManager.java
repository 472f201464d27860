package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The downloads under way, by task id: a task is added when its download starts, its progress is kept as it
 * arrives, and it leaves on its result or when it is removed.
 */
public final class DownloadTaskManager {
    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();

    private final ConcurrentHashMap<DownloadTaskIds.DownloadTaskId, long[]> tasks = new ConcurrentHashMap<>();

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    public void addTask(DownloadTaskIds.DownloadTaskId id) {
        tasks.putIfAbsent(id, new long[2]);
    }

    public void add(DownloadTaskIds.DownloadTaskId id) {
        addTask(id);
    }

    public void removeTask(DownloadTaskIds.DownloadTaskId id) {
        tasks.remove(id);
    }

    public void onTaskProgress(DownloadTaskIds.DownloadTaskId id, long progress, long total) {
        tasks.put(id, new long[]{progress, total});
    }

    public void updateProgress(DownloadTaskIds.DownloadTaskId id, long progress, long total) {
        onTaskProgress(id, progress, total);
    }

    public void onTaskResult(DownloadTaskIds.DownloadTaskId id, int result) {
        tasks.remove(id);
    }
}
