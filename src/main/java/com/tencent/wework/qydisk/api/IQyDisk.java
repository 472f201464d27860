/*
 * Declares the cloud-disk component's public API as one interface extending IApi, so other parts
 * of the app reach disk features through these methods instead of concrete classes. The methods
 * fall into groups: builders that return Intents or Fragments for disk pages and pickers, actions
 * that forward, save, share or open files and messages, asynchronous lookups that answer through
 * the callback passed in, and synchronous feature and permission checks. A few pairs work on state
 * held by the implementation: a selected file, a selected file list and a selected message item
 * are written by one method and read by another.
 */
package com.tencent.wework.qydisk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.launch.ActivityNavigator;
import com.tencent.wework.foundation.callback.ICommonLoginCallback;
import com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.Tcntdoc;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.tcntdoc2.proto.DocCommentDefProto;
import com.tencent.wework.wedoc.api.IOnWeDocSelectResult;
import com.tencent.weworklocal.foundation.callback.Callback2;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback3;
import com.tencent.weworklocal.foundation.callback.ICommonStringArrayCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

import unnamed.ThumbImageDownloadCallback;
import unnamed.DiskSelectCallback;
import unnamed.QyDiskMenuSwitchListener;
import unnamed.PermissionSelectCallback;
import unnamed.FileCommentView;
import unnamed.QyDiskFileListCallback;
import unnamed.WedriveSelectCallback;
import unnamed.QuickPermissionSelectCallback;
import unnamed.SendOptions;
import unnamed.TencentOfficeCreateCallback;
import unnamed.FileOperationPermissionProvider;
import unnamed.ResultCallback;
import unnamed.ConversationDataSource;
import unnamed.FileOperationCallback;
import unnamed.ShowImageData;
import unnamed.ContainSpaceCallback;
import unnamed.MessageItemBuildCallback;

/**
 * The annotation holds the implementing class's fully qualified name as a plain string, so the
 * compiler does not check it; moving or renaming that class means editing this value too.
 */
@ImplApi(name = "com.tencent.wework.qydisk.QyDiskApiImpl")
public interface IQyDisk extends IApi {

    void createAndOpenDocForB2B(Activity activity);

    /**
     * The result comes back through the boolean callback, not a return value.
     */
    void createSpaceFromB2B(Context context, ICommonBooleanCallback2 iCommonBooleanCallback);

    /**
     * This overload gives the caller no result; use the next one to receive the answer as a
     * string.
     */
    void FetchSpaceList();

    void FetchSpaceList(ICommonStringCallback iCommonStringCallback);

    /**
     * Membership is reported asynchronously through ContainSpaceCallback rather than returned.
     */
    void containSpace(String spaceId, ContainSpaceCallback containSpaceCallback);

    void showDocCopyLinkSnackBar(Activity activity, Tcntdoc.QQDocItem qQDocItem);

    /**
     * Paired with getSelectCloudDiskFileList below, which reads the same selection the
     * implementation keeps between calls.
     */
    void clearSelectCloudDiskFileList();

    List<IQyDiskFile> getSelectCloudDiskFileList();

    /**
     * Reader for the item stored by setSelectMessageItem further down.
     */
    IMsgItem getSelectMessageItem();

    /**
     * Six overloads take the source in different forms: store id and name, a message item, a
     * parsed FileItem with page parameters, or a conversation and message id pair. All but the
     * last return a boolean, and this first one takes no Activity and reports through
     * FileItemResultCallback instead.
     */
    boolean forwardToCloudDisk(String storeId, String fileName, IQyDiskFile.FileItemResultCallback fileItemResultCallback);

    boolean forwardToCloudDisk(Activity activity, String storeId, String fileName);

    /**
     * The option is a boxed Boolean, so null is a legal argument here, unlike the primitive flags
     * used elsewhere.
     */
    boolean forwardToCloudDisk(Activity activity, String storeId, String fileName, Boolean option);

    boolean forwardToCloudDisk(Activity activity, IMsgItem iMsgItem);

    boolean forwardToCloudDisk(Activity activity, QyDiskProto.FileItem fileItem, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params);

    /**
     * The only overload returning void, so the caller gets no success flag.
     */
    void forwardToCloudDisk(Activity activity, long conversationId, long messageId);

    void clearCommentEditCache();

    SuperFragment initShareSpaceFragment();

    /**
     * Returns a plain androidx Fragment, while initShareSpaceFragment returns the app's
     * SuperFragment type.
     */
    Fragment initQyDiskHomePageFragment();

    Fragment initPersonalRecentFragment();

    /**
     * fileIdsToLocate lists the entries to locate inside the folder opened by creator and spaceId.
     */
    void jumpToFolder(Context context, String creator, String spaceId, List<String> fileIdsToLocate);

    void jumpToDiskByUrl(Context context, String url);

    /**
     * Overload of the previous method with an extra locateOnly flag.
     */
    void jumpToDiskByUrl(Context context, String url, boolean locateOnly);

    /**
     * Every argument after the file is positional and most are booleans, so swapping two flags
     * compiles silently; note folderCanPreview is an int while the other can-flags are boolean.
     */
    void previewQyDiskFile(IQyDiskFile iQyDiskFile, boolean canPreview, boolean canDownload, boolean canSave, int i3, boolean isEncrypt, int folderCanPreview, boolean folderCanSave, boolean useWebView);

    /**
     * Returns the permission provider synchronously; fileSize is passed as a String, not a number.
     */
    FileOperationPermissionProvider getFileOperPermission(String spaceId, String fileId, String fileName, String fileSize);

    FileOperationPermissionProvider getFileOperPermission(String spaceId, String fileId, String fileName, String fileSize, FileOperationCallback fileOperationCallback);

    /**
     * Only this variant hands the URL back through a callback; the three below return void and
     * carry no result channel in their signatures.
     */
    void getFileShareUrl(QyDiskProto.FileItem fileItem, ICommonStringCallback iCommonStringCallback);

    void getFileShareUrl(IQyDiskFile iQyDiskFile);

    void getFileShareUrlByPathAndStoreId(String path, String storeId);

    void getFileShareUrlByFileIdAndStoreId(String spaceId, String storeId);

    /**
     * Each Pair holds two strings per file; results arrive as an array of QyFileForwardInfo, one
     * entry type that forwardInfoToFileItem can convert.
     */
    void saveFtnFileToSecurityFolder(List<Pair<String, String>> ftnFileInfo, int conversationType, ICommonPbParsedDataCallback<QyDiskProto.QyFileForwardInfo[]> iCommonPbParsedDataCallback);

    /**
     * Same as the previous method plus the toEncrypt and isAutoSave flags.
     */
    void saveFtnFileToSecurityFolder(List<Pair<String, String>> ftnFileInfo, int conversationType, boolean toEncrypt, boolean isAutoSave, ICommonPbParsedDataCallback<QyDiskProto.QyFileForwardInfo[]> iCommonPbParsedDataCallback);

    /**
     * Turns a forward-info result into a FileItem so it can feed the methods here that take
     * FileItem, such as checkPermissionAndOpenQyDiskFile.
     */
    QyDiskProto.FileItem forwardInfoToFileItem(QyDiskProto.QyFileForwardInfo qyFileForwardInfo);

    boolean saveAsFileLink(Activity activity, IMsgItem iMsgItem);

    boolean saveAsFileLinkByStoreId(Activity activity, String storeId);

    void goQyDiskFileNoAuth(Activity activity, WwRichmessage.FileMessage fileMessage, boolean canForward);

    /**
     * Same entry point as above, but taking the file's id, name and size directly instead of a
     * FileMessage.
     */
    void goQyDiskFileNoAuth(Activity activity, String fileId, String fileName, long fileSize, boolean canForward);

    void jumpToQydiskIPLimitPage(Activity activity, int errorCode, String errInfo);

    void jumpToQydiskFromCard(Activity activity, String url);

    boolean isSelectFileSupport();

    /**
     * The returned IMsgItem is the same type accepted by forwardToCloudDisk and saveAsFileLink.
     */
    IMsgItem buildFileMessageItem(String path, WwRichmessage.FileMessage fileMessage, int encryptType);

    /**
     * The setter accepts any Object while getSelectMessageItem returns IMsgItem, so the type
     * stored is decided by the implementation.
     */
    void setSelectMessageItem(Object messageItem);

    /**
     * Writes the single selected file read back by getSelectCloudDiskFile.
     */
    void setSelectCloudDiskFile(IQyDiskFile iQyDiskFile);

    IQyDiskFile getSelectCloudDiskFile();

    void setLongFileId(String fileId);

    void saveFileToMySpaceByFileItem(Activity activity, QyDiskProto.FileItem fileItem);

    /**
     * Builds the Intent for the caller to launch; start_PersonalQyDiskListActivity takes the same
     * arguments and returns nothing.
     */
    Intent obtainIntent_PersonalQyDiskListActivity(Activity activity, int scene, int fromScene, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params, ConversationDataSource conversationDataSource);

    Intent obtainIntent_NativeMainActivity();

    /**
     * Counterpart of start_ShareSpaceActivity with identical parameters.
     */
    Intent obtainIntent_ShareSpaceActivity(Activity activity, int i2, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params, ConversationDataSource conversationDataSource);

    void start_PersonalQyDiskListActivity(Activity activity, int scene, int fromScene, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params, ConversationDataSource conversationDataSource);

    void start_ShareSpaceActivity(Activity activity, int i2, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params, ConversationDataSource conversationDataSource);

    /**
     * Both deprecated overloads build the same result-returning Intent; the second adds
     * interceptorType.
     */
    @Deprecated
    Intent obtainIntentForResult_QyDiskFragmentActivity(int scene, ConversationDataSource conversationDataSource, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params);

    @Deprecated
    Intent obtainIntentForResult_QyDiskFragmentActivity(int scene, ConversationDataSource conversationDataSource, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params, int interceptorType);

    /**
     * Opens the comment page with the comment list and emoji list already loaded, so the page
     * starts from the data the caller passes.
     */
    void startFileCommentActivity(Activity activity, DocCommentDefProto.CommentList commentList, DocCommentDefProto.EmojiFileCommentList emojiFileCommentList, String fileId, String docId, boolean canEdit, String imageUrl, String title);

    /**
     * maxSelectCount caps the selection and uniqueSpace concerns which spaces the picked files may
     * come from; picks are delivered to QyDiskFileListCallback.
     */
    Intent obtainMultiSelectorDiskFileWithDocIntent(Context context, int maxSelectCount, boolean uniqueSpace, QyDiskFileListCallback qyDiskFileListCallback);

    Intent obtainDiskFileSelectorIntent(Context context, FlutterEnterpriseDisk.DiskSelectParam diskSelectParam, QyDiskFileListCallback qyDiskFileListCallback, DiskSelectCallback diskSelectCallback, boolean raiseMsgFlutterLaunch);

    /**
     * Three overloads build the same selector: the next ones add a DiskSelectCallback and then the
     * raiseMsgFlutterLaunch flag.
     */
    Intent obtainDiskSelectorIntent(Context context, FlutterEnterpriseDisk.DiskSelectParam diskSelectParam, ConversationDataSource conversationDataSource);

    Intent obtainDiskSelectorIntent(Context context, FlutterEnterpriseDisk.DiskSelectParam diskSelectParam, ConversationDataSource conversationDataSource, DiskSelectCallback diskSelectCallback);

    Intent obtainDiskSelectorIntent(Context context, FlutterEnterpriseDisk.DiskSelectParam diskSelectParam, ConversationDataSource conversationDataSource, DiskSelectCallback diskSelectCallback, boolean raiseMsgFlutterLaunch);

    Class<? extends Activity> getQyDiskMainActivityClass();

    Intent obtainMoveIntent_MainActivity(Activity activity, String spaceId, String fatherId, String fatherName, IQyDiskFile iQyDiskFile);

    void previewQyDiskFileForFileId(Activity activity, String fileId, DiskPreviewParam diskPreviewParam);

    /**
     * Each of FileItem and QyFileForwardInfo can be opened two ways: with explicit scene and
     * display flags, or with one DiskPreviewParam bundling the options.
     */
    void checkPermissionAndOpenQyDiskFile(Activity activity, QyDiskProto.FileItem fileItem, int sceneType, boolean showToWx, boolean hideDesc);

    void checkPermissionAndOpenQyDiskFile(Activity activity, QyDiskProto.FileItem fileItem, DiskPreviewParam diskPreviewParam);

    void checkPermissionAndOpenQyFileForwardInfo(Activity activity, QyDiskProto.QyFileForwardInfo qyFileForwardInfo, int sceneType, boolean showToWx, boolean hideDesc);

    void checkPermissionAndOpenQyFileForwardInfo(Activity activity, QyDiskProto.QyFileForwardInfo qyFileForwardInfo, DiskPreviewParam diskPreviewParam);

    /**
     * Returns void, so callers cannot tell when the settings have arrived.
     */
    void preFetchEnterpriseDiskSetting();

    /**
     * The boolean checks from here on answer synchronously, unlike the callback-based lookups.
     */
    boolean isEnableQyDiskHomeFragment();

    boolean isCloudDiskAppEnabled();

    void onFileFavorite(Activity activity, IQyDiskFile iQyDiskFile, ICommonStringCallback iCommonStringCallback);

    /**
     * Two overloads: one takes a string resource id, the other an already resolved string.
     */
    String ReplaceNameWithAdministrator(int resId);

    String ReplaceNameWithAdministrator(String source);

    String getShareUrlWithHost(String recordId, String spaceId, QyDiskType qyDiskType);

    boolean isQyDiskEnabled();

    boolean isDocEnabled();

    boolean isQyDiskAuthorized();

    boolean isDocAuthorized();

    /**
     * The permission result is delivered as a string through the callback.
     */
    void getDocContentPermission(String fileId, String docId, ICommonStringCallback iCommonStringCallback);

    boolean isQyDiskUrl(String url);

    void createDocFromTemplate(int i2, Activity activity, long spaceId, IQyDiskFile iQyDiskFile);

    /**
     * Declared to return Object, so callers must cast to the concrete type they expect.
     */
    Object newDiskPigeonImplInstance(SuperActivity superActivity);

    MenuHelper createMenuHelper(Activity activity, MenuHelper.MenuCallback menuCallback);

    void jumpToUnauthorizedPage(Context context, int showType);

    QyDiskProto.SystemAuthConfig[] getSystemAuthConfig();

    void createTencentOfficeWord(TencentOfficeCreateCallback tencentOfficeCreateCallback);

    /**
     * Overloads add, in turn, showErrorMsg and then authFailedMsg; the download URL or error comes
     * back through IQyGetFtnDownUrlCallback.
     */
    void checkPermission(WwRichmessage.FileMessage fileMessage, QyDiskService.IQyGetFtnDownUrlCallback iQyGetFtnDownUrlCallback);

    void checkPermission(WwRichmessage.FileMessage fileMessage, QyDiskService.IQyGetFtnDownUrlCallback iQyGetFtnDownUrlCallback, String showErrorMsg);

    void checkPermission(WwRichmessage.FileMessage fileMessage, QyDiskService.IQyGetFtnDownUrlCallback iQyGetFtnDownUrlCallback, String showErrorMsg, String authFailedMsg);

    /**
     * Wraps a FileItem in the IQyDiskFile interface consumed by most file methods here.
     */
    IQyDiskFile buildFromFile(QyDiskProto.FileItem fileItem);

    /**
     * needNavigate is passed to the builder, and the built item is delivered to
     * MessageItemBuildCallback instead of returned.
     */
    void buildCloudDiskMessageItem(Activity activity, IQyDiskFile iQyDiskFile, boolean needNavigate, MessageItemBuildCallback messageItemBuildCallback);

    boolean addCloudDiksFileToCollection(Activity activity, IQyDiskFile iQyDiskFile, ResultCallback<Integer> resultCallback);

    Intent obtainIntent_EnterpriseDiskMainActivity();

    /**
     * These checks read an int array of permissions; the checkAuth methods below read a single int
     * auth value instead.
     */
    boolean checkHasDownloadPermission(int[] permissions);

    boolean checkHasSharePermission(int[] permissions);

    boolean checkHasManageSharePermission(int[] permissions);

    boolean checkHasPreviewPermission(int[] permissions);

    boolean checkHasShareToOtherAppPermission(int[] permissions);

    void downloadThumbImage(IQyDiskFile iQyDiskFile, ThumbImageDownloadCallback callback);

    /**
     * Unlike the String file ids used elsewhere, this method takes the id as raw bytes.
     */
    void enableOpenShareExternal(Activity activity, boolean isFolder, boolean isFile, byte[] fileId, boolean allowCreate, ICommonBooleanCallback3 iCommonBooleanCallback);

    void createDocForMsgList(Activity activity, ForwardMessageProto.DocForwardMessagesWrapper docForwardMessagesWrapper, String spaceId, String folderId, String tencentdocVersion);

    void showEmojiDetailList(Activity activity, String docId);

    boolean isCanForwardToCloudDisk(IMsgItem iMsgItem);

    /**
     * x and y give the position for the emoji action; the picked values return through the
     * two-string callback.
     */
    void showEmojiAction(View view, int x, int y, String docId, Callback2<String, String> callback2);

    boolean checkAuthHasDownloadPermission(int auth);

    boolean checkAuthHasPreviewPermission(int auth);

    boolean checkAuthIsCustom(int auth);

    /**
     * setSelected is passed with the lookup; the file found for the id is delivered through
     * FileResultCallback.
     */
    void getIQyDiskFileByWpFileId(String wpFileId, boolean setSelected, IQyDiskFile.FileResultCallback fileResultCallback);

    void checkQyFilePermissonInfoByMessageItem(IMsgItem iMsgItem, ICommonLoginCallback iCommonLoginCallback);

    void clearCache();

    void doWechatShare(Activity activity, IQyDiskFile iQyDiskFile, boolean isShareToSession);

    void doWechatShareByQyDiskFileMessage(Activity activity, IMsgItem iMsgItem);

    FileCommentView createFileCommentView(Activity activity, boolean canComment);

    void setTempFileLinkSnackBarParentView(View view);

    /**
     * Takes the same listener type as subscribeQyDiskMenuSwitch, so register and remove with the
     * same instance.
     */
    void unsubscribeQyDiskMenuSwitch(QyDiskMenuSwitchListener qyDiskMenuSwitchListener);

    void subscribeQyDiskMenuSwitch(QyDiskMenuSwitchListener qyDiskMenuSwitchListener);

    /**
     * Returns a raw Class, unlike getQyDiskMainActivityClass which bounds it to Activity.
     */
    Class getQyDiskSettingActivityClass();

    void openSelectAdminList(SuperActivity superActivity, boolean shouldBack);

    void sendMessageToAdmin(SuperActivity superActivity, String content);

    /**
     * Extra formatting values are passed through the varargs after the two type arguments.
     */
    CharSequence getFormattedUserName(User user, int entryType, int displayInfoType, Object... args);

    boolean forwardDocMsgToCloudDisk(IMsgItem iMsgItem, IQyDiskFile.FileItemResultCallback fileItemResultCallback);

    void jumpToFolderFromQuickView(Context context, String creator, String spaceId);

    void jumpToDiskSelectorFromQuickView(Context context, String creator, String spaceId, int entranceFrom);

    Intent obtainIntentJumpToFolderByDocQuickView(String fileId, String spaceId, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params);

    /**
     * The no-argument overload below builds the same page without collection info or parameters.
     */
    Intent obtainIntentForAddQuickView(byte[] collectionBizInfo, QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params);

    Intent obtainIntentForAddQuickView();

    Intent obtainIntentForForwardByQuickView(QyDiskFragmentActivity_Params qyDiskFragmentActivity_Params, String cloudDiskFileId, String cloudDiskSpaceId);

    /**
     * The overload below omits newTask; the page is chosen by pageId and configured by the
     * serialized param bytes.
     */
    Intent obtainFlutterIntent(Activity activity, int pageId, byte[] param, boolean newTask);

    Intent obtainFlutterIntent(Activity activity, int pageId, byte[] param);

    Intent obtainIntent_QyDiskHomePageActivity(Context context);

    Intent obtainIntent_TencentOfficeSingleSelect(Context context, boolean showForward, long previewScene, boolean nativeCreate, IOnWeDocSelectResult iOnWeDocSelectResult);

    Intent obtainSingleSelectIntentForTencentOfficeWordAndExcelAndSlideOnlyBDomain(Context context, DiskSelectCallback diskSelectCallback);

    Intent obtainIntent_QyDiskCapacitySettingActivity(Context context);

    ShowImageData newQyDiskShowImageData(IQyDiskFile iQyDiskFile, int type, int filterType);

    Intent obtainWeDriveSelectorIntentForMail(Context context);

    Intent obtainWeDocSelectorIntentForMail(Context context, DiskSelectCallback diskSelectCallback);

    Intent obtainIntent_QyDiskFileAuthApplyActivity(Activity activity, String selectedFilePath, String selectedFileTitle, long selectedFileSize, QyDiskProto.QyFileApplyPermissionInfo qyFileApplyPermissionInfo);

    Intent obtainIntentForPermissionSelect(Context context, int cloudDiskType, int[] selectSet, String username, int mode, boolean showPermissionRemoteSetting, int selfAuth, PermissionSelectCallback permissionSelectCallback);

    void startQyDiskPermissionManagePage(Activity activity, String fileId, long fileType, int permissionNum, IQyDiskFile iQyDiskFile);

    void startQyDiskPermissionManagePage(Activity activity, String fileId, long fileType, int permissionNum, IQyDiskFile iQyDiskFile, ICommonBooleanCallback2 iCommonBooleanCallback2);

    /**
     * Starts the given Intent and reports its outcome to the ActivityResultCallback.
     */
    void startFlutterActivitySafe(Context context, Intent intent, ActivityNavigator.ActivityResultCallback activityResultCallback);

    Intent obtainSelectSpaceOrDirIntent(Context context);

    Intent obtainWeDriveFlutterMainPage();

    /**
     * The two selectors take a requestCode and WedriveSelectCallback, while selectWedriveDir
     * returns the picked entries as a string array.
     */
    void selectWedriveFile(Activity activity, int requestCode, WedriveSelectCallback wedriveSelectCallback);

    void selectWedriveDoc(Activity activity, int requestCode, WedriveSelectCallback wedriveSelectCallback);

    void selectWedriveDir(Activity activity, ICommonStringArrayCallback iCommonStringArrayCallback);

    Intent obtainIntentForChooseFileSimpleInfo(Context context);

    Intent obtainIntentForChooseAllFile(Context context);

    Intent obtainIntentForChooseOnlyEntityFile();

    Intent obtainIntentForChooseOfficeSimpleInfo(Context context);

    Intent obtainIntentForFlutterOfficeChooseWeDriveFile(Context context);

    Intent obtainIntentForFlutterOfficeChooseOffice(Context context);

    Intent obtainFlutterIntentForPermissionSelect(Context context, int cloudDiskType, int mode, int selfAuth, String username, boolean isAdmin);

    /**
     * Two overloads open a file by id or by the message item that carries it; both report success
     * as a boolean.
     */
    boolean openFileInWedrive(Activity activity, String fileId);

    boolean openFileInWedrive(Activity activity, IMsgItem iMsgItem);

    void showAndSelectDiskQuickPermission(Activity activity, DiskQuickPermissionSelectParam diskQuickPermissionSelectParam, QuickPermissionSelectCallback quickPermissionSelectCallback);

    /**
     * The forwarding result for the file is reported through FileResultCallback.
     */
    void forwardCloudDiskFile(SuperFragment superFragment, IQyDiskFile iQyDiskFile, Intent intent, IQyDiskFile.FileResultCallback fileResultCallback);

    /**
     * SendOptions and the boolean flag are passed with the Intent; the result comes back through
     * FileResultCallback.
     */
    void forwardMessage(Activity activity, Intent intent, boolean z2, IQyDiskFile iQyDiskFile, IQyDiskFile.FileResultCallback fileResultCallback, SendOptions sendOptions);
}
