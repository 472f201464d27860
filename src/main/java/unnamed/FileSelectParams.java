package unnamed;

/** What a page sets on a cloud-disk file selection before it starts (CloudFileSelectorFactory.CloudFileSelectConfig). */
public interface FileSelectParams {
    void setCallback(ResultCallback callback);

    void setOversizeMessage(String message);

    void setOnFinish(Runnable onFinish);

    void setMaxFileSize(long maxFileSize);

    void setRequestCode(int requestCode);

    void setActivityRef(ActivityRef activityRef);
}
