package unnamed;

/** What a page sets on a favourites file pick before it starts (FavoritePickerProvider.PickerParams). */
public interface FilePickerSettings {
    void setActivityRef(ActivityRef activityRef);

    void setCallback(ResultCallback callback);

    void setOutOfSizeWarning(String outOfSizeWarning);

    void setMaxCount(int maxCount);

    void setMessageTypes(int[] messageTypes);
}
