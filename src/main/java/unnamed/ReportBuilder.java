package unnamed;

import com.tencent.wework.statistics.SS;

/** One performance report: how long a step of a scene took and how large its file was. */
public class ReportBuilder {
    private int costTime;
    private long fileSize;
    private String scene = "";

    public ReportBuilder setCostTime(int costTime) {
        this.costTime = costTime;
        return this;
    }

    public ReportBuilder setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public ReportBuilder setScene(String scene) {
        this.scene = scene == null ? "" : scene;
        return this;
    }

    /** Hands the report to the statistics. */
    public void report() {
        SS.reportKv(scene, costTime, fileSize);
    }
}
