package unnamed;

/**
 * Ids of the download tasks that DownloadTaskManager keeps: a task is named by its file id or url.
 */
public final class DownloadTaskIds {
    private DownloadTaskIds() {
    }

    public static final class DownloadTaskId {
        public final String key;

        public DownloadTaskId(String key) {
            this.key = key == null ? "" : key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DownloadTaskId && key.equals(((DownloadTaskId) o).key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        @Override
        public String toString() {
            return "DownloadTaskId(" + key + ")";
        }
    }
}
