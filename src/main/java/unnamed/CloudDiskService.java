package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback2;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import java.util.List;

/**
 * The cloud disk as other screens reach it: its checked file opening and forwarding go to the
 * disk service, and its name in their texts. A corp's administrator may give the
 * disk app a name of its own, which then stands in the texts for the app's; this build's server
 * hands out no such name, so the texts keep the app's name.
 */
public final class CloudDiskService {
    private static final CloudDiskService INSTANCE = new CloudDiskService();
    private IQyDiskFile mSelectedFile;

    private CloudDiskService() {
    }

    public static CloudDiskService getInstance() {
        return INSTANCE;
    }

    public static CloudDiskService get() {
        return INSTANCE;
    }

    /** The text with the disk app's name as the administrator set it; unchanged here (see above). */
    public String ReplaceNameWithAdministrator(String text) {
        return text;
    }

    /** As above, for the text of a string resource. */
    public String ReplaceNameWithAdministrator(int textRes) {
        return ReplaceNameWithAdministrator(WwUtil.getStringRes(textRes));
    }

    /** The disk file picked on the disk screens, for the screen that asked for it. */
    public IQyDiskFile getSelectCloudDiskFile() {
        return mSelectedFile;
    }

    public void setSelectCloudDiskFile(IQyDiskFile file) {
        mSelectedFile = file;
    }

    /** Whether the message's file may be saved to the cloud disk, as the disk service answers. */
    public boolean isCanForwardToCloudDisk(IMsgItem item) {
        return MK.service(IQyDisk.class).isCanForwardToCloudDisk(item);
    }

    /** Creates an online document on the disk; the callback gets the created document. */
    public void createTencentOfficeWord(TencentOfficeCreateCallback callback) {
        QyDiskUtil.createTencentWord(callback);
    }

    /** Opens the document that the chat record (recordId) was saved into. */
    public void createDocForMsgList(Activity activity, com.tencent.wework.foundation.model.pb.ForwardMessageProto.DocForwardMessagesWrapper messages,
            String recordId, String docUrl, String fileId) {
        DocOpenManager.getInstance().openDoc(docUrl, 0L, activity);
    }

    /** Opens a disk file once the disk service has checked the user may see it. */
    public void checkPermissionAndOpenQyDiskFile(Activity activity, QyDiskProto.FileItem fileItem, int sceneType, boolean showToWx, boolean hideDesc) {
        MK.service(IQyDisk.class).checkPermissionAndOpenQyDiskFile(activity, fileItem, sceneType, showToWx, hideDesc);
    }

    /** Opens the disk file a forward carries once the disk service has checked the user may see it. */
    public void checkPermissionAndOpenQyFileForwardInfo(Activity activity, QyDiskProto.QyFileForwardInfo forwardInfo, int sceneType, boolean showToWx, boolean hideDesc) {
        MK.service(IQyDisk.class).checkPermissionAndOpenQyFileForwardInfo(activity, forwardInfo, sceneType, showToWx, hideDesc);
    }

    /** Whether the corp has the cloud disk app, as the disk service answers. */
    public boolean isCloudDiskAppEnabled() {
        return MK.service(IQyDisk.class).isQyDiskEnabled();
    }

    /** Asks the disk service for the share link of a disk file; the link comes back through the service's own observers. */
    public void getFileShareUrlByFileIdAndStoreId(String fileId, String storeId) {
        MK.service(IQyDisk.class).getFileShareUrlByFileIdAndStoreId(fileId, storeId);
    }

    /** Opens the disk's permission page of a file; the callback hears whether permissions were set. */
    public void startQyDiskPermissionManagePage(Activity activity, String fileId, long sceneId, int sceneType, IQyDiskFile file, ICommonBooleanCallback2 callback) {
        MK.service(IQyDisk.class).startQyDiskPermissionManagePage(activity, fileId, sceneId, sceneType, file, callback);
    }

    /** Saves a local file into the cloud disk (the disk's folder picker opens). */
    public boolean forwardToCloudDisk(Activity activity, String filePath, String fileName) {
        return MK.service(IQyDisk.class).forwardToCloudDisk(activity, filePath, fileName);
    }

    /** Saves a local file into the cloud disk's default folder; the callback hears the saved file. */
    public boolean forwardToCloudDisk(String filePath, String fileName, IQyDiskFile.FileItemResultCallback callback) {
        return MK.service(IQyDisk.class).forwardToCloudDisk(filePath, fileName, callback);
    }

    /** Saves a document message into the cloud disk; the callback hears the saved file. */
    public boolean forwardDocMsgToCloudDisk(IMsgItem item, IQyDiskFile.FileItemResultCallback callback) {
        return MK.service(IQyDisk.class).forwardDocMsgToCloudDisk(item, callback);
    }

    /** Saves a message's file as a link into the cloud disk. */
    public boolean saveAsFileLink(Activity activity, IMsgItem item) {
        return MK.service(IQyDisk.class).saveAsFileLink(activity, item);
    }

    public boolean saveAsFileLinkByStoreId(Activity activity, String md5) {
        return MK.service(IQyDisk.class).saveAsFileLinkByStoreId(activity, md5);
    }

    /** Opens the disk file of a message, or of a file id, in the cloud disk. */
    public boolean openFileInWedrive(Activity activity, IMsgItem item) {
        return MK.service(IQyDisk.class).openFileInWedrive(activity, item);
    }

    public boolean openFileInWedrive(Activity activity, String fileId) {
        return MK.service(IQyDisk.class).openFileInWedrive(activity, fileId);
    }

    /** The disk file a wp file id names, as the disk service finds it, for the callback. */
    public void getIQyDiskFileByWpFileId(String wpFileId, boolean fromCache, IQyDiskFile.FileResultCallback callback) {
        MK.service(IQyDisk.class).getIQyDiskFileByWpFileId(wpFileId, fromCache, callback);
    }

    /** Checks the user may download a disk file message; the callback hears the download address or the error. */
    public void checkPermission(WwRichmessage.FileMessage fileMessage, QyDiskService.IQyGetFtnDownUrlCallback callback, String scene, String extra) {
        MK.service(IQyDisk.class).checkPermission(fileMessage, callback, scene, extra);
    }

    /** Saves a message's file into the cloud disk (the disk's folder picker opens). */
    public boolean forwardToCloudDisk(Activity activity, IMsgItem item) {
        return MK.service(IQyDisk.class).forwardToCloudDisk(activity, item);
    }

    public void startQyDiskPermissionManagePage(Activity activity, String fileId, long sceneId, int sceneType, IQyDiskFile file) {
        MK.service(IQyDisk.class).startQyDiskPermissionManagePage(activity, fileId, sceneId, sceneType, file);
    }

    /** The disk files picked for the image viewer, and their clearing once it closes. */
    public List<IQyDiskFile> getSelectCloudDiskFileList() {
        return MK.service(IQyDisk.class).getSelectCloudDiskFileList();
    }

    public void clearSelectCloudDiskFileList() {
        MK.service(IQyDisk.class).clearSelectCloudDiskFileList();
    }

    /** A disk file as a page of the image viewer. */
    public ShowImageData newQyDiskShowImageData(IQyDiskFile file, int fromType, int launchActionType) {
        return MK.service(IQyDisk.class).newQyDiskShowImageData(file, fromType, launchActionType);
    }

    /** Asks the disk service for a disk file's share link (by the file, or by its path and store id). */
    public void getFileShareUrl(IQyDiskFile file) {
        MK.service(IQyDisk.class).getFileShareUrl(file);
    }

    public void getFileShareUrlByPathAndStoreId(String path, String storeId) {
        MK.service(IQyDisk.class).getFileShareUrlByPathAndStoreId(path, storeId);
    }

    public Intent obtainMoveIntent_MainActivity(Activity activity, String title, String fileId, String storeId, IQyDiskFile file) {
        return MK.service(IQyDisk.class).obtainMoveIntent_MainActivity(activity, title, fileId, storeId, file);
    }

    public boolean addCloudDiksFileToCollection(Activity activity, IQyDiskFile file, ResultCallback<Integer> callback) {
        return MK.service(IQyDisk.class).addCloudDiksFileToCollection(activity, file, callback);
    }

    /**
     * Adds a cloud object entry (the file preview's disk object) to the favourites. The entry keeps
     * its fields as unknown data (no file id or name to favourite), so nothing is added: false.
     */
    public boolean addCloudDiksFileToCollection(CloudObjectEntry entry) {
        Logger2.warn("CloudDiskService", "addCloudDiksFileToCollection: the cloud object holds no file", entry == null);
        return false;
    }

    /** Forwards a disk file to the chats picked in the intent; the callback hears the outcome. */
    public void forwardCloudDiskFile(SuperFragment fragment, IQyDiskFile file, Intent intent, IQyDiskFile.FileResultCallback callback) {
        MK.service(IQyDisk.class).forwardCloudDiskFile(fragment, file, intent, callback);
    }

    /** Opens a disk file that a message carries without asking for its permission first. */
    public void goQyDiskFileNoAuth(Activity activity, WwRichmessage.FileMessage fileMessage, boolean fromMessage) {
        MK.service(IQyDisk.class).goQyDiskFileNoAuth(activity, fileMessage, fromMessage);
    }

    public void goQyDiskFileNoAuth(Activity activity, String fileId, String fileName, long fileSize, boolean fromMessage) {
        MK.service(IQyDisk.class).goQyDiskFileNoAuth(activity, fileId, fileName, fileSize, fromMessage);
    }

    /** Checks the user's permission on the disk file a message carries; the callback hears the result. */
    public void checkQyFilePermissonInfoByMessageItem(IMsgItem item, ICommonLoginCallback callback) {
        MK.service(IQyDisk.class).checkQyFilePermissonInfoByMessageItem(item, callback);
    }

    /** Asks whether the user can reach a disk space; the callback hears the answer with the space. */
    public void containSpace(String spaceId, ContainSpaceCallback callback) {
        MK.service(IQyDisk.class).containSpace(spaceId, callback);
    }

    /** Opens a space's folder, with the given files selected in it. */
    public void jumpToFolder(android.content.Context context, String spaceId, String folderId, List<String> selectedIds) {
        MK.service(IQyDisk.class).jumpToFolder(context, spaceId, folderId, selectedIds);
    }

    /** Opens the disk at the file a card names. */
    public void jumpToQydiskFromCard(Activity activity, String url) {
        MK.service(IQyDisk.class).jumpToQydiskFromCard(activity, url);
    }

    public QyDiskProto.FileItem forwardInfoToFileItem(QyDiskProto.QyFileForwardInfo forwardInfo) {
        return MK.service(IQyDisk.class).forwardInfoToFileItem(forwardInfo);
    }

    public IQyDiskFile buildFromFile(QyDiskProto.FileItem fileItem) {
        return MK.service(IQyDisk.class).buildFromFile(fileItem);
    }
}
