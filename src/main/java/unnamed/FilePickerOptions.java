package unnamed;

/** What a page sets on a cloud-disk file pick before it starts (CloudDiskFilePickerFactory.FilePickerConfig). */
public interface FilePickerOptions {
    void setActivityRef(ActivityRef ref);

    void setFileType(int fileType);

    void setCallback(ResultCallback callback);

    void setMaxSize(long maxSize);

    void setOversizeAction(Runnable oversizeAction);

    void setOversizeMessage(String oversizeMessage);
}
