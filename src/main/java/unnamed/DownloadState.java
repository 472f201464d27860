package unnamed;

/**
 * A picked file's download as its row shows it: ready once the file is on disk, the status code
 * (0 finished, -2 in progress, 15 failed) and the bytes done of the total.
 */
public class DownloadState {
    private final boolean ready;
    private final int status;
    private final long finished;
    private final long total;

    public DownloadState(boolean ready, int status, long finished, long total) {
        this.ready = ready;
        this.status = status;
        this.finished = finished;
        this.total = total;
    }

    public boolean isReady() {
        return ready;
    }

    public int status() {
        return status;
    }

    public long finished() {
        return finished;
    }

    public long total() {
        return total;
    }
}
