package unnamed;

import com.tencent.wework.common.utils.StatisticsUtil;

/** One file-preview statistic: the event, with the previewed file's id and size. */
public final class FilePreviewReport {
    private String event = "";
    private String fileId = "";
    private long fileSize;

    public FilePreviewReport setEvent(String event) {
        this.event = event;
        return this;
    }

    public FilePreviewReport setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public FilePreviewReport setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public void report() {
        StatisticsUtil.reportEvent(event, fileId, fileSize);
    }
}
