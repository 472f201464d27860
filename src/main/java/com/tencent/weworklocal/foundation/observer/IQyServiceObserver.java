package com.tencent.weworklocal.foundation.observer;

/**
 * Events the native core's enterprise disk service (QyDiskService) pushes: space and file list
 * changes, upload progress and results, new files and document updates.
 */
public interface IQyServiceObserver {
    void OnCooperationDocConversationNewMessageReceived(byte[] docInfoData, String conversationInfoJsonString);

    void OnTocImportNotify();

    void OnSpaceInfoChanged(String spaceId);

    void OnFileListChanged(String spaceId, String fatherId);

    void OnSpaceListChanged();

    void OnUpLoadProgress(String fileId, long current, long total);

    void OnUpLoadFinish(String fileId, int errorcode, String errorMsg, byte[] fileItemData);

    void OnFileCreated(String fatherId, byte[] fileItemData);

    void OnWeDocUpdated();
}
