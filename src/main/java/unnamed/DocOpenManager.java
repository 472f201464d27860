package unnamed;


import android.app.Activity;
import android.text.TextUtils;

import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.foundation.model.pb.Tcntdoc;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady2;

/** Online documents in the chat: what shows of them by their kind (0 a document, 1 a sheet), and opening one. */
public final class DocOpenManager {
    private static final DocOpenManager INSTANCE = new DocOpenManager();

    private DocOpenManager() {
    }

    public static DocOpenManager getInstance() {
        return INSTANCE;
    }

    public static DocOpenManager get() {
        return INSTANCE;
    }

    private long startTime;

    /** When the user asked to open the document now opening (set just before openDoc). */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    private final DocUrlPrefetcher weDocUtil = new DocUrlPrefetcher();
    private final DocUrlPrefetcher tnctDocUtil = new DocUrlPrefetcher();

    /** The mail documents' (provider 1) address fetching. */
    public DocUrlPrefetcher getWeDocUtil() {
        return weDocUtil;
    }

    /** The online documents' (provider 3) address fetching. */
    public DocUrlPrefetcher getTnctDocUtil() {
        return tnctDocUtil;
    }

    /**
     * Asks ahead for a shared document's real address, so that opening it later needs no wait. The
     * document server that answers is not to be had here: a share code is asked for once and stays
     * without an address.
     */
    public static final class DocUrlPrefetcher {
        private final java.util.Set<String> requested = new java.util.HashSet<>();

        public void preFetchDocRealUrl(String shareCode, String extra) {
            if (TextUtils.isEmpty(shareCode) || !requested.add(shareCode)) {
                return;
            }
            Logger2.info("DocOpenManager", "preFetchDocRealUrl", shareCode);
        }
    }

    /** A new online documents' session (the profile's settings synced): addresses asked for under the old one are asked for again. */
    public void updateSession_TcntDocSessionManager() {
        tnctDocUtil.requested.clear();
    }

    /** The kind's word put before a document's title in summaries; "" for other kinds. */
    public String getDocTypeDesc(int docType) {
        if (docType == 0) {
            return WwUtil.getString(StringRes2.doc_type_word);
        }
        return docType == 1 ? WwUtil.getString(StringRes2.doc_type_sheet) : "";
    }

    public int getDocTypeIcon(int docType) {
        return docType == 1 ? DrawableRes.icon_file_tcnt_sheet : DrawableRes.icon_file_tcnt_doc;
    }

    /** The disk's single-document picker (online documents only); the picked document goes to the callback. */
    public android.content.Intent selectForTocWord(Activity activity, com.tencent.wework.wedoc.api.IOnWeDocSelectResult callback) {
        return com.tencent.wecomponent.MK.service(com.tencent.wework.qydisk.api.IQyDisk.class)
                .obtainIntent_TencentOfficeSingleSelect(activity, false, 0L, false, callback);
    }

    /** Opens an online document's page in the app's web page, from the conversation it was sent in. */
    public boolean openDoc(String url, long conversationId, Activity activity) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return JsWebLauncher.launch(activity != null ? activity : WwUtil.appContext, "", url);
    }

    /** Opens an online document of the cloud disk (its address; the disk's document item goes with it) in the app's web page. */
    public boolean openDocFromQYdisk(String url, Tcntdoc.QQDocItem docItem, long conversationId, Activity activity) {
        return openDoc(url, conversationId, activity);
    }

    /** The icon of a document whose picture is its own thumbnail. */
    public int getLocalDocTypeIcon(int docType) {
        return getDocTypeIcon(docType);
    }

    /**
     * Whether a shared document's right is granted in the forward itself (the picker's document
     * permission step): a document of a kind the app opens (a document or a sheet) with an address.
     */
    public boolean shouldFastAuthorization(int docType, String url) {
        return (docType == 0 || docType == 1) && !TextUtils.isEmpty(url);
    }

    /**
     * The document's share link, its preview and thumbnail, as the document server makes them;
     * there is no document server here, so the answer is an error with empty addresses.
     */
    public void getShareUrl(boolean isMeDoc, String docId, String shareCode, ShareUrlCallback callback) {
        if (callback != null) {
            callback.onGetShareUrl(-1, "", "", "", "");
        }
    }

    /**
     * The parameters to forward a document with; the rights the document server would add are not
     * to be had here, so they go on as the caller filled them.
     */
    public void getDocForwardParams(DocForwardParams params, IOnDocForwardParamsReady callback) {
        if (callback != null) {
            callback.onReady(params);
        }
    }

    /** The same parameters with the user's rights on the file as the disk answers them; every outcome, a failure too, goes to the callback. */
    public void getDocForwardParamsEnableInterupt(DocForwardParams params, IOnDocForwardParamsReady2 callback) {
        DocForwardPermissionUtil.INSTANCE.fetchAuthInfo(params, callback, true);
    }

    /** The same for a message's file or document, isFile saying which it is. */
    public void getDocForwardParamsEnableInterupt(DocForwardParams params, IOnDocForwardParamsReady2 callback, boolean isFile) {
        params.isFile = isFile;
        getDocForwardParamsEnableInterupt(params, callback);
    }

    /**
     * Saves a local file to the phone (the file preview's and the document reader's "save" entry):
     * a copy goes into the public Downloads folder under the file's name, and a toast tells the
     * outcome. The reader's save (isSaveDocker) takes the same way.
     */
    public void handleSaveFile(Activity activity, boolean isSaveDocker, String filePath) {
        boolean saved = false;
        if (!TextUtils.isEmpty(filePath) && com.tencent.wework.common.utils.FileUtil.exists(filePath)) {
            java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            String target = new java.io.File(dir, com.tencent.wework.common.utils.FileUtil.getFileName(filePath)).getPath();
            saved = com.tencent.wework.common.utils.FileUtil.copyFile(filePath, target);
            Logger2.info("DocOpenManager", "handleSaveFile", filePath, target, saved, isSaveDocker);
        }
        ToastUtil.show(WwUtil.getString(saved ? StringIds.save_success : StringIds.save_failed));
    }

    /*
     * Whether a scanned address is one of the document server's pages. There is no document
     * server here, so no address is one of its pages.
     */
    public boolean isMailDocUrl(String url) {
        return false;
    }

    public boolean isTcnt2DocUrl(String url) {
        return false;
    }

    public boolean isTencentOfficeUrl(String url) {
        return false;
    }

    public boolean isCollectUrl(String url) {
        return false;
    }

    /** Opens the permission page of a disk file, once the core has told the file. */
    public void startQyDiskPermissionManagePage(Activity activity, String fileId, long fileType, int permissionNum) {
        com.tencent.weworklocal.foundation.logic.QyDiskService.getService().FetchFileInfo(fileId, 0, (errorCode, errorMsg, fileInfoRsp) -> {
            if (errorCode == 0 && fileInfoRsp != null && fileInfoRsp.item != null) {
                com.tencent.wework.qydisk.controller.QyDiskEngine.getInstance().showPermissionManage(activity, QyDiskFile.fromFileItem(fileInfoRsp.item));
            }
        });
    }

    /**
     * The chat's link message of an online document (its address, title and description), for the
     * callback: code 0 with it, or -1 and none for a document with no address.
     */
    public void buildLinkMessage(Tcntdoc.QQDocItem item, com.tencent.weworklocal.foundation.callback.ICommonLinkMessageCallback callback) {
        if (item == null || item.url == null || item.url.length == 0) {
            callback.onResult(-1, null);
            return;
        }
        com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage linkMessage = new com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage();
        linkMessage.linkUrl = item.url;
        linkMessage.title = item.title;
        linkMessage.description = item.desc;
        callback.onResult(0, linkMessage);
    }
}
