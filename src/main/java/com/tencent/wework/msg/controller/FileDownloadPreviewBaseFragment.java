/*
 * Shows one file from a chat message, a mail attachment, a collection entry or a disk store,
 * downloads it, tracks its progress and then opens it or runs a queued action such as share, save
 * or open-with-another-app. initData copies the fragment arguments into fields, initView binds the
 * views and calls initDownloadState, and that may start an automatic preview straight away.
 * downloadFile chooses a transport (mail service, URL download, P2P polling, disk-object download
 * or general download); each transport reports back through onDownloadProgress and
 * onDownloadCompleted. Those callbacks redraw the screen through updateFileState and post delayed
 * messages to a main-looper handler, which handleMessage dispatches. The flags pendingShare,
 * pendingSave, awaitingOpenByOtherApp, needsPreview and completionHandled carry intent from the
 * click that started a download to the callback that ends it.
 */
package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.ui.EmojiInputLayout;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.controller.PreviewFileParems;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.DownloadProgressBar;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.common.views.progress.WProgressBar;
import com.tencent.wework.common.web.api.IWeb;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.controller.CommonSelectActivity.SelectCallback;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.ISelectFactory;
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.FileDownloadPreviewActivity_EditResult;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.statistics.SS;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.IPickMessageCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.MailService;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IMailObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import unnamed.AccountInfo;
import unnamed.AiRobotManager;
import unnamed.ActivityProvider;
import unnamed.ActivityRef;
import unnamed.CallbackAction;
import unnamed.ClickGuard;
import unnamed.ImageFileManager;
import unnamed.CloudDiskService;
import unnamed.CloudObjectEntry;
import unnamed.ColorIds;
import unnamed.FeatureConfig;
import unnamed.Configurator;
import unnamed.CorpManager;
import unnamed.CryptoConfig;
import unnamed.FeatureFlags2;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.DimenIds;
import unnamed.DocOpenManager;
import unnamed.FavoriteAction;
import unnamed.CollectionManager;
import unnamed.CollectionEntity;
import unnamed.FeatureFlags;
import unnamed.FileOpenRecorder;
import unnamed.FilePreviewHelper;
import unnamed.FilePreviewHelperFactory;
import unnamed.FileTransferManager;
import unnamed.IconIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MailAttachmentManager;
import unnamed.MenuItemFactory;
import unnamed.ForwardMessageCache;
import unnamed.MessageStats;
import unnamed.MessageTextUtil;
import unnamed.OnlinePreviewHelper;
import unnamed.ResultCallback;
import unnamed.SelectIntentHelper;
import unnamed.SendOptions;
import unnamed.ShareToChatAction;
import unnamed.StringIds;
import unnamed.TextStyles;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;
import unnamed.ViewUtil;
import unnamed.WebAppManager;

public class FileDownloadPreviewBaseFragment extends SuperFragment
        implements TopBarView.OnButtonClickedListener, View.OnClickListener, DownloadProgressBar.OnCancelListener,
        Handler.Callback {

    /**
     * Topics registered in initData and unregistered in onDestroyView; onTPFEvent acts only on the
     * update topic and ignores the forward topic.
     */
    public static final String[] topicEvents = {
            "topic_message_list_message_forward",
            "topic_message_list_update"
    };

    // file download states
    private static final int FILE_STATE_NOT_DOWNLOADED = 256;
    /**
     * Download states used throughout: getDownloadStatus returns them, updateFileState switches on
     * them, and MSG_UPDATE_FILE_STATE carries one in arg1. For non-mail files,
     * getDownloadStatusFromEngine's value is compared against these constants directly, so it must
     * use the same numbering.
     */
    private static final int FILE_STATE_DOWNLOADED = 257;
    private static final int FILE_STATE_DOWNLOADING = 258;
    private static final int FILE_STATE_FAILED = 259;

    // handler messages
    private static final int MSG_OPEN_FILE = 256;
    /**
     * Handler message codes, read only from msg.what in handleMessage. They reuse the numbers
     * 256–259 of the file states, but the two sets never mix because states travel only in arg1.
     */
    private static final int MSG_UPDATE_FILE_STATE = 257;
    private static final int MSG_SHARE_TO_WECHAT = 258;
    private static final int MSG_REFRESH_P2P_PROGRESS = 259;
    private static final int MSG_SAVE_FILE = 260;
    private static final int MSG_OPEN_BY_OTHER_APP = 261;

    /**
     * State of the file from the arguments ("extra_key_file_state"). It is passed to
     * MessageItem.enableDownload, enableMoreOperation, isInTransmitting and similar checks. It is
     * separate from the 256–259 download state and can be replaced by onTPFEvent when the message
     * list updates.
     */
    public int fileState;
    public boolean openWaterMask;
    public int senderDevType;
    public boolean isSecretFile;
    public String[] hidePreviewMenuList;
    public String[] showPreviewMenuList;
    public boolean showOnlinePreview;
    public byte[] authKey;
    /**
     * Built in initPreviewHelper and may be null. Every use in this class checks for null first.
     * When it is null, startPreview never starts a download, because the download call sits behind
     * its interceptDownload check.
     */
    public FilePreviewHelper previewHelper;
    /**
     * Makes sure a successful completion is handled once. onDownloadCompleted sets it only on
     * success, so a failure can still be reported later. It is cleared before a user click on the
     * download button and before each more-menu action, so the next download's completion is
     * processed.
     */
    public boolean completionHandled;
    /**
     * Open type from initFileType: 1 for audio, otherwise whatever getFileOpenType returns. Types
     * 1 and 2 auto-preview in checkAutoPreview. Types 1, 2 and 4 get the preview label, and 5 gets
     * the play label. startDownload skips the loading dialog and the opening step for type 5
     * unless forced.
     */
    public int fileType = 3;
    /**
     * Set by updateNetworkState: 0 when not connected, 1 on a mobile network, 2 when connected
     * otherwise. Download-confirm dialogs proceed only when it is non-zero.
     */
    public int networkState = 0;
    /**
     * Bit set from computeSizeLimitFlags: 1 means at or under the mobile limit, 2 over it; 4 means
     * at or under the getWifiLimitMb limit, 8 over it. The default 10 is 2|8 (over both limits),
     * so isSizeAllowedForNetwork is false until the flags are computed. Mail attachments always
     * keep 10.
     */
    public int sizeLimitFlags = 10;
    public TopBarView topBar = null;
    public ImageView fileIcon = null;
    public TextView fileNameView = null;
    public TextView fileSizeView = null;
    public TextView commentButton = null;
    public TextView hintView = null;
    public View infoPanel = null;
    public View bottomBar = null;
    public TextView downloadButton = null;
    public TextView onlinePreviewButton = null;
    public TextView sourceLabel = null;
    public TextView sourceValue = null;
    public TextView transferStatusView = null;
    public DropdownMenu moreMenu = null;
    public long conversationId = 0L;
    public long messageId = 0L;
    public long messageRemoteId = 0L;
    public long messageSubId = 0L;
    public long senderId = 0L;
    public long fileSize = 0L;
    /**
     * Byte count passed to the transfer engines. initData falls back to fileSize when the
     * arguments give 0.
     */
    public long encryptedFileSize = 0L;
    /**
     * Set only for mail attachments whose numeric attachSize is not positive. When non-null it
     * replaces the formatted fileSize in the size view and in the share card.
     */
    public String fileSizeText = null;
    public String fileName = null;
    public int fileIconRes = 0;
    public String fileId = null;
    public String cloudFileKey = null;
    public String fileUrl = null;
    public String fileUrlReferer = null;
    public byte[] aesKey = null;
    public byte[] fileMd5 = null;
    public byte[] encryptKey = null;
    public byte[] randomKey = null;
    public byte[] sessionId = null;
    public int msgType = 0;
    public WProgressBar progressBar = null;
    public EmojiInputLayout emojiInput = null;
    public RelativeLayout progressLayout = null;
    public TextView progressText = null;
    public TextView cancelButton = null;
    /**
     * Main-looper handler with this fragment as its callback, created in initData. All send*
     * helpers and downloadFile's P2P branch need it, so none of them may run before initData.
     */
    public Handler handler = null;
    public boolean disallowAutoPreview = false;
    /**
     * When true, a successful open launches the viewer for result with request code 260
     * (startPreviewWithParam, previewFileByPath), and onActivityResult then finishes this
     * fragment. handleDownloadedFile resets it after every open attempt.
     */
    public boolean needsPreview = false;
    /**
     * Queued follow-ups for a download started from a confirm dialog. onDownloadCompleted checks
     * pendingShare, then pendingSave, then awaitingOpenByOtherApp, and only the first one set is
     * acted on. The mail observer checks only the first two.
     */
    public boolean pendingShare = false;
    public boolean downloadStarted = false;
    public boolean pendingSave = false;
    public boolean awaitingOpenByOtherApp = false;
    public String tempTag = "";
    /**
     * Id that completion callbacks must match in onDownloadCompleted. It starts equal to fileId
     * and is replaced by the object id in downloadCloudDiskFile and by the message's new file id
     * in refreshP2pProgress.
     */
    public String downloadingFileId = null;
    /**
     * Value 1 means the screen opened to share: initData sets pendingShare and initDownloadState
     * calls shareFile instead of checking auto preview.
     */
    public int fileActionType = 0;
    public Mail mail = null;
    public int attachmentIndex = 0;
    public IMailObserver mailObserver = null;
    public int fromType = 1;
    public String qyDiskObjectId = null;
    public int commentCount = 0;
    public CloudObjectEntry cloudFileEntry = null;
    public String fileTips = "";
    public ClickGuard previewGuard = new ClickGuard();
    public IQyDiskFile cloudDiskFile = null;
    public boolean allowEdit = false;
    /**
     * True when the hosting activity's intent carries no flags. Together with fromType 13 and
     * allowEdit it turns the top-bar right button into a delete action.
     */
    public boolean isTopLevel = true;
    public boolean skipDlp = false;
    /**
     * Local path last resolved by startDownload. sendFileToContacts sends this file from disk when
     * it exists and otherwise sends by fileId and md5.
     */
    public String savedFilePath = "";
    public int msgStatus = 0;
    public boolean pendingRetry = false;
    public boolean isFavorited = false;
    /**
     * Simulated P2P progress. progressMax = 60000 / 1000 * 10 = 600 and progressStepLimit = 600 /
     * 10 = 60, so refreshP2pProgress adds one tick per second and stops at 60 of 600. The bar
     * therefore creeps up to 10% within the first minute while it waits for the real file.
     */
    public int progressTicks = 0;
    public int progressTimeoutMs = 60000;
    public int progressIntervalMs = 1000;
    public int progressMax = progressTimeoutMs / progressIntervalMs * 10;
    public int progressStepLimit = progressMax / 10;

    /**
     * Maps an IconIds.fileType* value to its share icon and falls back to shareOther for any value
     * not listed. shareFileToWechat passes fileIconRes through it before handing the icon to
     * WXSDKEngine.
     */
    public static int GetFileIconRes(int fileType)
    {
        if(fileType == IconIds.fileTypeWord)
        {
            return IconIds.shareWord;
        }
        if(fileType == IconIds.fileTypeExcel)
        {
            return IconIds.shareExcel;
        }
        if(fileType == IconIds.fileTypePpt)
        {
            return IconIds.sharePpt;
        }
        if(fileType == IconIds.fileTypePdf)
        {
            return IconIds.sharePdf;
        }
        if(fileType == IconIds.fileTypeTxt)
        {
            return IconIds.shareTxt;
        }
        if(fileType == IconIds.fileTypeZip)
        {
            return IconIds.shareZip;
        }
        if(fileType == IconIds.fileTypeImage)
        {
            return IconIds.shareImage;
        }
        if(fileType == IconIds.fileTypeAudio)
        {
            return IconIds.shareAudio;
        }
        if(fileType == IconIds.fileTypeVideo)
        {
            return IconIds.shareVideo;
        }
        if(fileType == IconIds.fileTypeApk)
        {
            return IconIds.shareApk;
        }
        if(fileType == IconIds.fileTypeHtml)
        {
            return IconIds.shareHtml;
        }
        if(fileType == IconIds.fileTypePsd)
        {
            return IconIds.sharePsd;
        }
        if(fileType == IconIds.fileTypeAi)
        {
            return IconIds.shareAi;
        }
        if(fileType == IconIds.fileTypeKeynote)
        {
            return IconIds.shareKeynote;
        }
        if(fileType == IconIds.fileTypeNumbers)
        {
            return IconIds.shareNumbers;
        }
        if(fileType == IconIds.fileTypePages)
        {
            return IconIds.sharePages;
        }
        return IconIds.shareOther;
    }

    /**
     * Turns the selected protobuf message into a Message (or null when none is found) for
     * DlpUtils. saveFile runs only if the callback reports allow. Whether the check is enforced
     * comes from shouldCheckDlp, which returns false in this class and may be overridden.
     */
    public void checkDlpForSave() {
        Message message = getSelectedMessage() != null ? Message.newMessage(getSelectedMessage()) : null;
        DlpUtils.checkDlpMessagePermission(getActivity(), shouldCheckDlp(), message, allow -> {
            if (allow) {
                saveFile();
            }
        });
    }

    /**
     * True when any of three sources marks the file as a disk file: the message item says it came
     * from a disk file message, fileId is a wp file id, or the fragment was opened for a
     * disk-source file.
     */
    public boolean isQyCloudDiskFile() {
        if (isFromQyDiskMessage()) {
            return true;
        }
        if (FileTransferManager.isWpFileId(fileId)) {
            return true;
        }
        if (isQyDiskSourceFile()) {
            return true;
        }
        return false;
    }

    /**
     * Shares the local copy of the file through WXSDKEngine. Mail attachments are first copied to
     * a temporary file. Other files use the download path, keyed by qyDiskObjectId in cloud mode
     * and by fileId otherwise, and converted to an external path. The share statistic is reported
     * only when the engine says the share started.
     */
    public final void shareFileToWechat() {
        boolean result;
        if (this.mail != null) {
            String sharePath = FileDownloadEngine.copyDataFileToTemp(FileDownloadEngine.getMailAttachmentPath(this.mail, this.attachmentIndex));

            WXSDKEngine engine = WXSDKEngine.getInstance();
            FragmentActivity activity = this.getActivity();
            String fileName = this.fileName;
            String fileSizeText = this.fileSizeText;
            if (fileSizeText == null) {
                // Without size text the mail branch reads the size of the copied file on disk,
                // because fileSize may be 0 for attachments that carried only a text size.
                fileSizeText = FileUtil.formatSize(FileUtil.getFileSize(sharePath));
            }

            result = engine.shareFile(activity, sharePath, fileName,
                    fileSizeText, GetFileIconRes(this.fileIconRes), false, null);
        } else {
            // This statistic is sent only on the non-mail branch.
            StatisticsUtil.report(78502564, "share_file_wx");

            String filepath = isFileCloudMode() ? this.qyDiskObjectId : this.fileId ;
            String sharePath = FileUtil.toExternalPath(this.resolveDownloadPath(filepath, this.fileName, this.fileSize));
            WXSDKEngine engine = WXSDKEngine.getInstance();
            FragmentActivity activity = this.getActivity();
            String fileName = this.fileName;
            String fileSizeText = this.fileSizeText;
            if (fileSizeText == null) {
                fileSizeText = FileUtil.formatSize(this.fileSize);
            }

            result = engine.shareFile(activity, sharePath, fileName, fileSizeText,
                    GetFileIconRes(this.fileIconRes), false, null);
        }
        if (result) {
            MessageStats.reportShare(fileName, messageRemoteId);
        }
    }

    /**
     * Gates the owner-only menu items and previewLocalFile's isQyCloudDiskOwner. It is true for
     * any file that is not a disk-source file. For disk-source files it compares
     * cloudDiskFile.getCreateTime() with CorpManager's current vid.
     */
    public boolean isCloudDiskOwner() {
        return !isQyDiskSourceFile() || cloudDiskFile.getCreateTime() == CorpManager.getInstance().getCurrentVid();
    }

    /**
     * Starts the download by the first matching route: mail attachment, URL download, P2P polling,
     * disk-object download, general download. Every route except the blocked case ends by showing
     * the downloading state with the current progress, so the screen changes before the first
     * callback arrives.
     */
    public final void downloadFile() {
        Logger2.verbose("FilePreviewFragment", "downloadFile");

        if (isDownloadLimited()) {
            DialogUtil.showAlert(getContext(), null, WwUtil.getString(StringIds.downloadForbidden), WwUtil.getString(StringIds.confirm), null);
            return;
        }

        if (mail != null) {
            // The observer is attached here and removed in interruptDownload and onDestroyView, so
            // each new download re-registers it before asking the mail service to load the
            // attachment.
            mail.AddObserver(this.mailObserver);
            this.getMailService().LoadMailAttachment(this.attachmentIndex, this.mail);
        } else if (!TextUtils.isEmpty(fileUrl) && !hasDownloadableFileId()) {
            downloadFtn();
        } else if (isP2PNow()) {
            progressTicks = 0;
            handler.sendEmptyMessageDelayed(MSG_REFRESH_P2P_PROGRESS, progressIntervalMs);
        } else if (isFileCloudMode()) {
            QyDiskService.getService().QyDiskReport(6, new String[]{cloudDiskFile.getFileId()});
            SS.report(78502971, "file_download_clicked", 1);
            // Prefers qyDiskObjectId and falls back to fileId when the object id is empty.
            // downloadCloudDiskFile then matches completions against whichever id was chosen.
            downloadCloudDiskFile(TextUtils.isEmpty(this.qyDiskObjectId) ? this.fileId : this.qyDiskObjectId);
        } else {
            doGeneralDownload();
        }

        updateFileState(FILE_STATE_DOWNLOADING, getDownloadProgress());
    }

    /**
     * Returns false when the account's download limit is off. When it is on, the file is blocked
     * if bit 0 or 1 of the sender device type is set, checked first on the argument and then on
     * the stored message's file content. For example, senderDevType 2 gives 2 & 3 = 2, which
     * blocks; 4 gives 0, which blocks only if the message content says otherwise.
     */
    public final boolean isDownloadLimited() {
        boolean limitEnabled = AccountInfo.getInstance().isFileDownloadLimitEnable();
        boolean limited = false;
        if (limitEnabled) {
            if ((senderDevType & 3) > 0) {
                return true;
            }
            MessageItem item = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
            if (item != null) {
                WwRichmessage.FileMessage fileContent = item.getFileContent();
                if (fileContent != null && (fileContent.senderDevType & 3) > 0) {
                    limited = true;
                }
            }
        }
        return limited;
    }

    /**
     * fromType 1, 2 and 7 allow saving to the disk unless FeatureFlags2 reports a restriction; 3,
     * 4, 9, 11, 13 and 132 always allow it; every other value refuses. isSaveToDiskAllowed adds a
     * SaaS-message check on top.
     */
    public final boolean isSaveToDiskSupported() {
        if (fromType == 2 || fromType == 1 || fromType == 7) {
            return !FeatureFlags2.isRestricted();
        }
        return fromType == 3 || fromType == 4 || fromType == 13 || fromType == 9 || fromType == 132 || fromType == 11;
    }

    /**
     * Synchronous path lookup. It tries the size-qualified name first and falls back to the plain
     * name when that file does not exist. The third argument is true unless the file is in cloud
     * mode and the crypto type is not 1. For example, cloud mode with crypto type 1 gives true,
     * and cloud mode with type 0 gives false.
     */
    @Deprecated
    public final String resolveDownloadPath(String id, String name, long size) {
        boolean cryptoEnabled = CryptoConfig.getInstance().getCryptoTypeForCGI() == 1;
        String sizedPath = FileDownloadEngine.getDownloadFilePath(id, FileDownloadEngine.buildFileIdWithSize(name, size),
                !isFileCloudMode() || cryptoEnabled);
        if (FileUtil.exists(sizedPath)) {
            return sizedPath;
        }
        return FileDownloadEngine.getDownloadFilePath(id, name, !isFileCloudMode() || cryptoEnabled);
    }

    /**
     * Asynchronous form of resolveDownloadPath with the same fallback order. The callback gets the
     * plain-name path without checking that it exists, so callers such as startDownload must cope
     * with a missing file. forSave is passed through to both lookups.
     */
    public void resolveDownloadPathAsync(String id, String name, long size, Action1<String> callback, boolean forSave) {
        boolean cryptoEnabled = CryptoConfig.getInstance().getCryptoTypeForCGI() == 1;
        String sizedName = FileDownloadEngine.buildFileIdWithSize(name, size);
        FileDownloadEngine.getDownloadFilePathAsync(id, sizedName, !isFileCloudMode() || cryptoEnabled, new Action1<String>() {
            @Override
            public void call(String path) {
                if (FileUtil.exists(path)) {
                    callback.call(path);
                } else {
                    FileDownloadEngine.getDownloadFilePathAsync(id, name, !isFileCloudMode() || cryptoEnabled, callback, forSave);
                }
            }
        }, forSave);
    }

    /**
     * Local path chosen by source: eml files first, then mail attachments, disk files by
     * qyDiskObjectId, and otherwise getCurrentFilePath. The mail branch yields an empty string
     * when attachmentIndex is negative. goForward uses this path to rebuild a message from the
     * local file.
     */
    public final String getLocalFilePath() {
        String filePath;

        if (isEmlFile()) {
            MailService mailService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService();
            if (StringUtil.isEmpty(fileId) && attachmentIndex >= 0) {
                filePath = mailService.GetMailAttachmentSavePath(mail.getInfo().attachList[attachmentIndex]);
            } else {
                filePath = FileDownloadEngine.getFilePathBySize(fileId, fileName, fileSize);
            }
        } else if (mail != null) {
            MailService mailService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService();
            filePath = attachmentIndex >= 0 ? mailService.GetMailAttachmentSavePath(mail.getInfo().attachList[attachmentIndex]) : "";
        } else if (isFileCloudMode()) {
            filePath = FileDownloadEngine.getFilePathBySize(qyDiskObjectId, fileName, fileSize);
        } else if (isQyDiskSourceFile()) {
            filePath = FileDownloadEngine.getFilePathBySize(qyDiskObjectId, fileName, fileSize);
        } else {
            filePath = getCurrentFilePath();
        }

        Logger2.debug("FilePreviewFragment", "getFileLocalPath()", filePath);

        return filePath;
    }

    /**
     * For mail attachments the state comes only from the attachment. It stays NOT_DOWNLOADED
     * unless the save path exists on disk; then downloadState 1 maps to FAILED and 4 to
     * DOWNLOADED, and any other value stays NOT_DOWNLOADED. DOWNLOADING is never reported here.
     * All other files ask the engine.
     */
    public int getDownloadStatus() {
        if (mail != null) {
            WwMail.MailAttachment[] attachList = mail.getInfo().attachList;
            WwMail.MailAttachment attachment = null;
            if (attachList != null && attachList.length > attachmentIndex) {
                attachment = attachList[attachmentIndex];
            }
            String currentPath = getMailService().GetMailAttachmentSavePath(attachment);
            int status = FILE_STATE_NOT_DOWNLOADED;
            if (!TextUtils.isEmpty(currentPath) && FileUtil.exists(currentPath) && attachment != null) {
                int downloadState = attachment.downloadState;
                if (downloadState == 1) {
                    status = FILE_STATE_FAILED;
                } else if (downloadState == 4) {
                    status = FILE_STATE_DOWNLOADED;
                }
            }
            return status;
        }
        return getDownloadStatusFromEngine();
    }

    /**
     * Removing the queued message first means only the latest state is delivered. An earlier
     * delayed state therefore cannot overwrite a newer one after 500 ms.
     */
    public final void sendFileStatusDelayed(long delay, int fileStatus) {
        android.os.Message msg = handler.obtainMessage();
        msg.what = MSG_UPDATE_FILE_STATE;
        msg.arg1 = fileStatus;
        handler.removeMessages(MSG_UPDATE_FILE_STATE);
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * Progress as a fraction from 0 to 1. Mail uses now / total, for example 512 of 2048 gives
     * 0.25, and returns 0 when total is not positive. Other files ask the engine, keyed by
     * qyDiskObjectId in cloud mode and by fileId otherwise.
     */
    public final float getDownloadProgress() {
        if (mail != null) {
            WwMail.MailAttachment mailAttachment = mail.getInfo().attachList[attachmentIndex];
            return mailAttachment.total > 0 ? ((float) mailAttachment.now / mailAttachment.total) : 0.0F;
        }
        if (isFileCloudMode()) {
            return FileDownloadEngine.getInstance().getDownloadProgress(qyDiskObjectId, fileName, fileSize, false);
        }
        return FileDownloadEngine.getInstance().getDownloadProgress(fileId, fileName, fileSize, false);
    }

    /**
     * Posts the save 500 ms later and replaces any save already queued, so a completion that fires
     * twice saves once.
     */
    public final void sendSaveFileDelayed() {
        android.os.Message msg = handler.obtainMessage();
        msg.what = MSG_SAVE_FILE;
        handler.removeMessages(MSG_SAVE_FILE);
        handler.sendMessageDelayed(msg, 500L);
    }

    /**
     * Finds the protobuf message for DLP checks and downloads, trying in order the collection's
     * selected item's sub-forward message, that item's own message info, and the message manager's
     * item for this conversation, message and sub id. Returns null when none is found.
     */
    public WwMessage.Message getSelectedMessage() {
        IMsgItem selectedImageItem = CollectionManager.getInstance().getSelectedImageItem();
        if (selectedImageItem != null && selectedImageItem.getSubForwardPbMessage() != null) {
            return selectedImageItem.getSubForwardPbMessage();
        }
        if (selectedImageItem != null && selectedImageItem.getMessage() != null
                && selectedImageItem.getMessage().getInfo() != null) {
            return selectedImageItem.getMessage().getInfo();
        }
        MessageBaseItem item = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
        return item == null ? null : item.getMessageInfo();
    }

    /**
     * Queues MSG_OPEN_FILE, which calls startDownload(arg1 > 0, false). With showFailureToast true
     * it runs immediately; otherwise it waits 500 ms. Because force is false, disallowAutoPreview
     * can still block the open in shouldSkipDownload.
     */
    public void sendPreviewStatus(boolean showFailureToast) {
        android.os.Message msg = handler.obtainMessage();
        msg.what = MSG_OPEN_FILE;
        msg.arg1 = showFailureToast ? 1 : 0;
        handler.removeMessages(MSG_OPEN_FILE);
        handler.sendMessageDelayed(msg, showFailureToast ? 0L : 500L);
    }

    /**
     * Same DLP gate as checkDlpForSave, leading to toggleFavorite.
     */
    public final void checkDlpForFavorite() {
        Message message = getSelectedMessage() != null ? Message.newMessage(getSelectedMessage()) : null;
        DlpUtils.checkDlpMessagePermission(getActivity(), shouldCheckDlp(), message, allow -> {
            if (allow) {
                toggleFavorite();
            }
        });
    }

    /**
     * immediate=true posts with no delay; the handler then calls shareFileToWechat.
     */
    public final void sendShareStatus(boolean immediate) {
        android.os.Message msg = handler.obtainMessage();
        msg.what = MSG_SHARE_TO_WECHAT;
        msg.arg1 = immediate ? 1 : 0;
        handler.removeMessages(MSG_SHARE_TO_WECHAT);
        handler.sendMessageDelayed(msg, immediate ? 0L : 500L);
    }

    /**
     * Adds or removes a favorite according to the source: mail attachments go through
     * MailAttachmentManager, fromType 3 toggles the selected collection entity, cloud mode uses
     * the disk file or entry, fromType 13 adds a temporary item built from the fields, and
     * everything else adds by conversation and message id.
     */
    public final void toggleFavorite() {
        if (this.mail != null) {
            MailAttachmentManager.getInstance().collectMailAttach(this.getActivity(), this.mail, this.attachmentIndex);
        } else if (fromType == 3) {
            CollectionEntity entity = CollectionManager.getInstance().getSelectedMessageEntity();
            if (entity == null) {
                Logger2.warn("FilePreviewFragment", "invalid entity!");
                return;
            }

            if (isFavorited) {
                // Removing the favorite while viewing from the collection (fromType 3) also closes
                // the activity, since the entry being shown is gone.
                CollectionManager.getInstance().cancelFavoriteByLocalId((int) entity.getLocalId());
                if (fromType == 3) {
                    getActivity().finish();
                    return;
                }
            } else {
                CollectionManager.getInstance().addSingleFavoriteItem(entity, 1, getActivity());
            }
        } else if (isFileCloudMode()) {
            if (cloudFileEntry != null) {
                CloudDiskService.getInstance().addCloudDiksFileToCollection(cloudFileEntry);
            } else if ((cloudDiskFile = CloudDiskService.getInstance().getSelectCloudDiskFile()) != null) {
                MK.service(IQyDisk.class).addCloudDiksFileToCollection(this.getActivity(), cloudDiskFile, null);
            }
        } else if (fromType == 13) {
            CollectionManager.getInstance().addSingleFavoriteItem(buildFileMessageItem(), getActivity(), new ResultCallback<Integer>() {
                @Override
                public void onResult(Integer code) {
                    if (code.intValue() == 0) {
                        ToastUtil.showSuccess(WwUtil.getString(StringIds.favoriteSuccess));
                    }
                }
            });
        } else {
            CollectionManager.getInstance().addSingleFavoriteItem(this.conversationId, this.messageId, (int) this.messageSubId, null);
        }
    }

    public final void sendPendingStatus() {
        android.os.Message msg = handler.obtainMessage();
        msg.what = MSG_OPEN_BY_OTHER_APP;
        handler.removeMessages(MSG_OPEN_BY_OTHER_APP);
        handler.sendMessageDelayed(msg, 500L);
    }

    /**
     * Saves right away when the file is downloaded. Otherwise it asks for confirmation, starts the
     * download and sets pendingSave, so that onDownloadCompleted or the mail observer later posts
     * MSG_SAVE_FILE, which runs doSaveFile.
     */
    public void saveFile() {
        if (getDownloadStatus() != FILE_STATE_DOWNLOADED) {
            DialogUtil.showConfirm(this.getActivity(), WwUtil.getString(StringIds.saveRequiresDownload), null,
                    WwUtil.getString(StringIds.downloadAndSave), WwUtil.getString(StringIds.cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                updateNetworkState();
                                if (networkState != 0) {
                                    downloadFile();
                                    pendingSave = true;
                                } else {
                                    ToastUtil.show(StringIds.networkUnavailable, 1);
                                }
                            }
                        }
                    });
            return;
        }
        doSaveFile();
    }

    /**
     * Mail attachments save from the mail service's path. Other files resolve the path
     * asynchronously by fileId (never qyDiskObjectId) with forSave set, then hand it to
     * saveFileToPath.
     */
    public final void doSaveFile() {
        if (this.mail != null) {
            WwMail.MailAttachment attachment = this.mail.getInfo().attachList[this.attachmentIndex];
            if (attachment != null) {
                String path = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                        .GetMailService().GetMailAttachmentSavePath(attachment);
                DocOpenManager.getInstance().handleSaveFile((SuperActivity) getActivity(), false, path);
            }
        } else {
            resolveDownloadPathAsync(fileId, fileName, fileSize, this::saveFileToPath, true);
        }
    }

    /**
     * Same DLP gate, leading to goForward.
     */
    public final void checkDlpForForward() {
        Message message = getSelectedMessage() != null ? Message.newMessage(getSelectedMessage()) : null;
        DlpUtils.checkDlpMessagePermission(getActivity(), shouldCheckDlp(), message, allow -> {
            if (allow) {
                goForward();
            }
        });
    }

    /**
     * Disk-source files open the permission page with their file id and create time. Otherwise
     * only wp file ids are handled: with a known qyDiskObjectId the page opens directly, and
     * without one the disk file is first looked up by wp id. Other ids do nothing.
     */
    public final void managePermission() {
        if (isQyDiskSourceFile()) {
            MK.service(IQyDisk.class).startQyDiskPermissionManagePage(this.getActivity(), cloudDiskFile.getFileId(),
                    cloudDiskFile.getCreateTime(), 1, cloudDiskFile);
        } else {
            Logger2.debug("FilePreviewFragment", "onFilePermissionManage mFileId " + fileId + qyDiskObjectId);
            String wpFileId = this.fileId;
            if (FileTransferManager.isWpFileId(wpFileId)) {
                String objectId = qyDiskObjectId;
                if (objectId != null) {
                    MK.service(IQyDisk.class).startQyDiskPermissionManagePage(this.getActivity(), objectId, 0L, 1, null);
                } else {
                    MK.service(IQyDisk.class).getIQyDiskFileByWpFileId(wpFileId, false, new IQyDiskFile.FileResultCallback() {
                        @Override
                        public void onFileResult(int code, String message, IQyDiskFile qyDiskFile) {
                            MK.service(IQyDisk.class).startQyDiskPermissionManagePage(getActivity(),
                                    qyDiskFile.getFileId(), 0L, 1, null);
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens a forward target picker whose request code tells onActivityResult how to finish: 262
     * mail, 261 fromType 3, 258 fromType 2, 259 fromType 4, 273 fromType 7, 257 for the generic
     * paths. Disk files also get two extras asking the picker to show the external-folder hints.
     */
    public final void goForward() {
        CharSequence summary = MessageItem.generateSingleForwardMessageSummaryForMulti(buildFileMessageItem());
        Intent forwardIntent = new Intent();
        IMsgItem messageItem = MessageManager.getInstance().getMessageItem(conversationId, messageId);
        if (messageItem == null && CollectionManager.getInstance().getSelectedImageItem() != null) {
            messageItem = CollectionManager.getInstance().getSelectedImageItem();
        }
        if (messageItem != null) {
            // Falls back to the collection's selected item when the message manager has no item
            // for this message.
            SelectIntentHelper.getInstance().modifySelectIntentForMessageForward(conversationId, messageItem.getMessageType(), forwardIntent);
        }
        if (isQyCloudDiskFile()) {
            forwardIntent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
            forwardIntent.putExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", true);
        }
        if (mail != null) {
            MK.service(ISelectFactory.class).openSelectForMsgForward(getActivity(), 262, conversationId, messageId,
                    String.valueOf(messageSubId));
        } else if (fromType == 3) {
            MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(getActivity(), 261, 1, 0L, messageId,
                    null, "", summary, forwardIntent, 4);
        } else if (fromType == 2) {
            MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(getActivity(), 258, 1, 0L, messageId,
                    null, "", summary, forwardIntent);
        } else if (fromType == 4) {
            MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(getActivity(), 259, 1, 0L, messageId,
                    null, "", summary, forwardIntent);
        } else if (fromType == 7) {
            ForwardMessageCache.getInstance().setForwardItem((MessageItem) CollectionManager.getInstance().getSelectedImageItem());
            startForwardSelectWithoutFlag(getActivity(), 273, 1, 0L, messageId, null, "", summary);
        } else if (fromType != 17 && fromType != 132 || cloudDiskFile == null) {
            // fromType 13 sends directly to the contacts chosen in the picker through
            // sendFileToContacts instead of returning a result.
            if (fromType == 13) {
                openContactSelect(getActivity(), 1, summary, new SelectCallback() {
                    @Override
                    public boolean onSelected(Activity activity, ContactItem[] items, int selectFlag) {
                        if (items != null && items.length > 0) {
                            SendOptions options = new SendOptions(extraMessage);
                            sendFileToContacts(items, options, selectFlag);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onCallback(Activity activity, Object... objects) {
                        super.onCallback(activity, objects);
                    }
                }, 0);
            } else if (messageItem != null && AiRobotManager.getInstance().isForwardShowDocPermission(messageItem.getContentType())) {
                WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(messageItem.getMessage().getInfo());
                DocForwardParams docForwardParams = new DocForwardParams();
                docForwardParams.docId = "";
                docForwardParams.docCreatorVid = CorpManager.getInstance().getCurrentVid();
                docForwardParams.docTitle = StringUtil.fromBytes(fileMessage.fileName);
                docForwardParams.thumbUrl = "";
                docForwardParams.isFile = true;
                if (MessageItem.isQyDiskFile(messageItem.getContentType())) {
                    docForwardParams.fileId = StringUtil.getStringNonNull(fileMessage.extra);
                    Logger2.warn("FilePreviewFragment", "ww306_support_file_tracing fileId",
                            docForwardParams.fileId);
                }
                DocOpenManager.getInstance().getDocForwardParams(docForwardParams, new IOnDocForwardParamsReady() {
                    @Override
                    public void onReady(DocForwardParams readyParams) {
                        forwardIntent.putExtra("select_extra_key_forward_is_doc_permission", true);
                        forwardIntent.putExtra("select_extra_key_forward_doc_permission_msg", readyParams);
                        ISelectFactory factory = MK.service(ISelectFactory.class);
                        factory.openSelectForMsgForwardSurpportMulti(getActivity(), 257, 1, conversationId, messageId,
                                String.valueOf(messageSubId), "", summary, forwardIntent);
                    }
                });
            } else if (messageItem == null) {
                // Without a local message item the message is fetched by remote id. If the fetched
                // message has no remote id, a temporary file message is built from the local file,
                // which must be non-empty; otherwise the fetched message is wrapped. Either item
                // is cached for startForwardSelect.
                MessageManager.pickMessage(conversationId, messageRemoteId, new IPickMessageCallback() {
                    @Override
                    public void onResult(int result, Message pickResultMessage) {
                        if (result == 0 && pickResultMessage != null) {
                            String filePath = getLocalFilePath();
                            Logger2.debug("FilePreviewFragment", "goForward onBuildCloudDiskMessageItem mMessageRemoteId"
                                    , messageRemoteId , "file real size", FileUtil.getFileSize(filePath), "file size"
                                    , fileSize, filePath);

                            MessageItem tempMessageItem;
                            if (MessageItem.getMessageRemoteId(pickResultMessage) == 0L) {
                                if (FileUtil.getFileSize(filePath) <= 0L) {
                                    ToastUtil.showFailure(WwUtil.getString(StringIds.operationFailed));
                                    return;
                                }
                                tempMessageItem = MessageItem.buildTemp(8, MessageManager.buildFileMessage(filePath, 0, 0, 0, false));
                            } else {
                                tempMessageItem = MessageItem.buildTemp(pickResultMessage);
                            }
                            ForwardMessageCache.getInstance().setForwardItem(tempMessageItem);
                            startForwardSelect(getActivity(), 257, 0, 1, 0L, 0L, String.valueOf(messageSubId), summary);
                        } else {
                            ToastUtil.showFailure(WwUtil.getString(StringIds.operationFailed));
                        }
                    }
                });
            } else {
                // The cached item is what startForwardSelect and the 257 branch of
                // onActivityResult read, so it must be stored before the picker opens.
                ForwardMessageCache.getInstance().setForwardItem(MessageItem.safeCast(messageItem));
                startForwardSelect(getActivity(), 257, 0, 1, 0L, 0L, String.valueOf(messageSubId), summary);
            }
        } else {
            MK.service(IQyDisk.class).buildCloudDiskMessageItem(getActivity(), cloudDiskFile,
                    FeatureFlags.cloudDiskDirectForward && !FeatureFlags2.isRestricted(),
                    new CloudDiskForwardCallback(this, forwardIntent, summary));
        }
    }

    /**
     * Disk-source files are first stored as the service's selected file, then asked for a share
     * URL. Other files request the URL by fileId with an empty store id.
     */
    public final void getShareUrl() {
        if (isQyDiskSourceFile()) {
            CloudDiskService.getInstance().setSelectCloudDiskFile(cloudDiskFile);
            MK.service(IQyDisk.class).getFileShareUrl(cloudDiskFile);
        } else {
            Logger2.debug("FilePreviewFragment", "onGetShareUrl mFileId " + fileId + qyDiskObjectId);
            CloudDiskService.getInstance().getFileShareUrlByFileIdAndStoreId("", this.fileId);
        }
    }

    /**
     * Same confirm-download pattern as saveFile, but sets awaitingOpenByOtherApp so completion
     * posts MSG_OPEN_BY_OTHER_APP.
     */
    public void openByOtherAppConfirm() {
        Logger2.debug("FilePreviewFragment", "goOpenByOtherApp");

        if (getDownloadStatus() != FILE_STATE_DOWNLOADED) {
            DialogUtil.showConfirm(this.getActivity(), WwUtil.getString(StringIds.openRequiresDownload), null,
                    WwUtil.getString(StringIds.downloadAndOpen), WwUtil.getString(StringIds.cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                updateNetworkState();
                                if (networkState != 0) {
                                    downloadFile();
                                    awaitingOpenByOtherApp = true;
                                } else {
                                    ToastUtil.show(StringIds.networkUnavailable, 1);
                                }
                            }
                        }
                    });
            return;
        }
        openByOtherApp();
    }

    /**
     * For disk file messages, a link is saved from the message item when there is one. Otherwise,
     * with a wp file id, the disk file is looked up and its permission page opened, and failing
     * both a toast is shown. Other files use the selected disk file's store id.
     */
    public final void exportFileLink() {
        if (isFromQyDiskMessage()) {
            MessageItem messageItem = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
            if (messageItem != null) {
                CloudDiskService.getInstance().saveAsFileLink(this.getActivity(), messageItem);
            } else if (FileTransferManager.isWpFileId(fileId)) {
                MK.service(IQyDisk.class).getIQyDiskFileByWpFileId(fileId, false, new IQyDiskFile.FileResultCallback() {
                    @Override
                    public void onFileResult(int code, String message, IQyDiskFile qyDiskFile) {
                        MK.service(IQyDisk.class).startQyDiskPermissionManagePage(getActivity(),
                                qyDiskFile.getFileId(), 0L, 1, null);
                    }
                });
            } else {
                ToastUtil.showMessage(WwUtil.getString(StringIds.operationFailed));
            }
        } else {
            IQyDiskFile entry = CloudDiskService.getInstance().getSelectCloudDiskFile();
            if (entry != null) {
                CloudDiskService.getInstance().saveAsFileLinkByStoreId(this.getActivity(), entry.getStoreId());
            }
        }
    }

    public final void openCloudDiskComment() {
        Intent intent = ImageFileManager.getInstance().obtainIntent_CloudDiskCommentActivity(this.getActivity(), this.qyDiskObjectId);
        WwUtil.startActivitySafely(this.getActivity(), 263, intent, false);
    }

    /**
     * Disk file messages forward through a DLP-checked call. fromType 9 requires the file to be
     * downloaded first and offers downloadForAppFile. Everything else forwards the local path, but
     * only when getCurrentFilePath is non-empty.
     */
    public void forwardToCloudDisk() {
        if (isFromQyDiskMessage()) {
            MessageItem messageItem = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
            if (messageItem != null) {
                AiRobotManager.getInstance().forwardToCloudDiskWithDlpCheck(getActivity(), messageItem);
            } else {
                ToastUtil.showMessage(WwUtil.getString(StringIds.operationFailed));
            }
        } else if (fromType == 9) {
            if (getDownloadStatus() != FILE_STATE_DOWNLOADED) {
                DialogUtil2.showConfirm(getActivity(),
                        CloudDiskService.getInstance()
                                .ReplaceNameWithAdministrator(WwUtil.getString(StringIds.saveToDiskRequiresDownload)),
                        null, WwUtil.getString(StringIds.downloadNow), WwUtil.getString(StringIds.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    downloadForAppFile();
                                }
                            }
                        });
                return;
            }
            onEmptyAction();
        } else if (!StringUtil.isEmpty(getCurrentFilePath())) {
            CloudDiskService.getInstance().forwardToCloudDisk(getActivity(), getCurrentFilePath(), "");
        }
    }

    /**
     * Checks run in order: download limit, then size, then download state. The size cap is 10 *
     * 1024 * 1024 = 10485760 bytes; larger files only see an informational dialog whose button
     * does nothing. A file not yet downloaded is downloaded with pendingShare set, and the share
     * follows on completion.
     */
    public void shareFile() {
        if (isDownloadLimited()) {
            DialogUtil.showAlert(getContext(), null, WwUtil.getString(StringIds.shareForbidden), WwUtil.getString(StringIds.cancel), null);
            return;
        }
        if (fileSize > 10 * 1024 * 1024) {
            DialogUtil.showConfirm(this.getActivity(), WwUtil.formatString(StringIds.shareSizeLimit, 10L), null,
                    WwUtil.getString(StringIds.confirm), null, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            return;
        }

        if (getDownloadStatus() != FILE_STATE_DOWNLOADED) {
            DialogUtil.showConfirm(this.getActivity(), WwUtil.getString(StringIds.shareRequiresDownload), null,
                    WwUtil.getString(StringIds.downloadAndShare), WwUtil.getString(StringIds.cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                updateNetworkState();
                                if (networkState != 0) {
                                    downloadFile();
                                    pendingShare = true;
                                } else {
                                    ToastUtil.show(StringIds.networkUnavailable, 1);
                                }
                            }
                        }
                    });
            return;
        }
        shareFileToWechat();
    }

    /**
     * Same source split as exportFileLink. In the wp-id fallback the lookup result is not used;
     * the file opens by fileId once the lookup returns.
     */
    public final void openFileInWedrive() {
        if (isFromQyDiskMessage()) {
            MessageItem messageItem = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
            if (messageItem != null) {
                CloudDiskService.getInstance().openFileInWedrive(this.getActivity(), messageItem);
            } else if (FileTransferManager.isWpFileId(fileId)) {
                MK.service(IQyDisk.class).getIQyDiskFileByWpFileId(fileId, false, new IQyDiskFile.FileResultCallback() {
                    @Override
                    public void onFileResult(int code, String message, IQyDiskFile qyDiskFile) {
                        CloudDiskService.getInstance().openFileInWedrive(getActivity(), fileId);
                    }
                });
            } else {
                ToastUtil.showMessage(WwUtil.getString(StringIds.operationFailed));
            }
        } else {
            IQyDiskFile entry = CloudDiskService.getInstance().getSelectCloudDiskFile();
            if (entry != null) {
                CloudDiskService.getInstance().openFileInWedrive(this.getActivity(), entry.getFileId());
            }
        }
    }

    /**
     * Builds a temporary message item from the fields alone, with the same fileId bytes in both id
     * slots, for forwarding, favoriting and contact sends when no stored message exists. A
     * senderId of 0 is replaced by the current account's vid. buildTemp may return null, and
     * callers receive that null.
     */
    public final MessageItem buildFileMessageItem() {
        WwRichmessage.FileMessage msg = new WwRichmessage.FileMessage();
        msg.fileId = StringUtil.getBytes(this.fileId);
        msg.wwFileid = StringUtil.getBytes(this.fileId);
        msg.fileName = StringUtil.getBytes(this.fileName);
        msg.size = fileSize;
        msg.aesKey = StringUtil.toBytesOrEmpty(this.aesKey);
        msg.url = StringUtil.getBytes(this.fileUrl);
        msg.wechatAuthKey = StringUtil.toBytesOrEmpty(this.authKey);
        msg.encryptKey = StringUtil.toBytesOrEmpty(this.encryptKey);
        msg.randomKey = StringUtil.toBytesOrEmpty(this.randomKey);
        msg.sessionId = StringUtil.toBytesOrEmpty(this.sessionId);
        msg.encryptSize = encryptedFileSize;
        WwMessage.Message message = new WwMessage.Message();
        message.id = messageId;
        message.remoteId = messageRemoteId;
        message.content = MessageNano.toByteArray(msg);
        message.contentType = msgType;
        Message message2 = Message.NewMessage();
        message2.setInfo(message);
        MessageItem item = MessageItem.buildTemp(message2);
        if (item != null) {
            item.setConversationId(conversationId);
            item.setSenderId(0L == senderId ? MK.service(IAccount.class).getVid() : this.senderId);
        }
        return item;
    }

    /**
     * Online preview runs only when the preview helper exists and its check passed; otherwise it
     * only logs.
     */
    public final void previewOnline() {
        if (previewHelper != null && previewHelper.isCheckPassed()) {
            OnlinePreviewHelper.openOnlinePreview(MessageTextUtil.toUtf8Bytes(fileId), MessageTextUtil.toUtf8Bytes(fileName), aesKey, this.fileMd5, fileSize);
        } else {
            Logger2.warn("FilePreviewFragment", "onlinePreview 文件检测未通过，不支持在线预览");
        }
    }

    /**
     * Binds every view field from mRootView. It must run before initView, which uses them all.
     */
    @Override
    public void bindView() {
        super.bindView();
        emojiInput = (EmojiInputLayout) mRootView.findViewById(ViewIds.emojiInput);
        progressLayout = (RelativeLayout) mRootView.findViewById(ViewIds.progressLayout);
        progressText = (TextView) mRootView.findViewById(ViewIds.progressText);
        cancelButton = (TextView) mRootView.findViewById(ViewIds.cancelButton);
        topBar = (TopBarView) mRootView.findViewById(ViewIds.topBar);
        fileIcon = (ImageView) mRootView.findViewById(ViewIds.fileIcon);
        fileNameView = (TextView) mRootView.findViewById(ViewIds.fileName);
        fileSizeView = (TextView) mRootView.findViewById(ViewIds.fileSize);
        commentButton = (TextView) mRootView.findViewById(ViewIds.commentButton);
        hintView = (TextView) mRootView.findViewById(ViewIds.hint);
        infoPanel = mRootView.findViewById(ViewIds.infoPanel);
        bottomBar = mRootView.findViewById(ViewIds.bottomBar);
        downloadButton = (TextView) mRootView.findViewById(ViewIds.downloadButton);
        progressBar = (WProgressBar) mRootView.findViewById(ViewIds.progressBar);
        sourceLabel = (TextView) mRootView.findViewById(ViewIds.sourceLabel);
        sourceValue = (TextView) mRootView.findViewById(ViewIds.sourceValue);
        transferStatusView = (TextView) mRootView.findViewById(ViewIds.transferStatus);
        onlinePreviewButton = (TextView) mRootView.findViewById(ViewIds.onlinePreviewButton);
    }

    /**
     * Handles only callbacks whose id matches downloadingFileId or fileUrl. On success it runs one
     * queued follow-up, fills the bar, switches to DOWNLOADED after 500 ms so the full bar stays
     * visible briefly, reports statistics and notifies the preview helper. Codes -5103059 and 3000
     * take the expired-file path; other failures show a toast only when offline.
     */
    public void onDownloadCompleted(String fileId, int resultCode) {
        if (this.completionHandled) {
            return;
        }

        Logger2.debug("FilePreviewFragment", "callbackCompletion fileId", fileId, " errorCode: ", resultCode);

        // Completions for other files, such as a second download of another id, fall through
        // silently.
        if (TextUtils.equals(fileId, this.downloadingFileId) || TextUtils.equals(fileId, this.fileUrl)) {
            if (resultCode == 0) {
                completionHandled = true;
                if (pendingShare) {
                    sendShareStatus(true);
                } else if (pendingSave) {
                    sendSaveFileDelayed();
                } else if (awaitingOpenByOtherApp) {
                    sendPendingStatus();
                } else if (canAutoPreview()) {
                    sendPreviewStatus(true);
                }

                progressBar.setProgress(100);

                sendFileStatusDelayed(500L, FILE_STATE_DOWNLOADED);

                MessageBaseItem item = MessageManager.getInstance().getMessageItem(conversationId, messageId);
                if (item != null) {
                    MessageStats.reportDownload(fileName, senderId, messageRemoteId, item.getConversationType());
                }
                notifyPreviewHelper();
            } else if (resultCode != -5103059 && 3000 != resultCode) {
                if (!NetworkUtil.isNetworkConnected()) {
                    ToastUtil.show(StringIds.downloadFailed, 1);
                }
                setDownloadState(FILE_STATE_FAILED);
            } else {
                ToastUtil.show(StringIds.fileExpired, 1);
                setDownloadState(FILE_STATE_FAILED);
                // Marks the file as expired in the conversation service, so other screens see the
                // same state.
                ConversationService.getService().SetFileExpired(new String[]{fileId});
            }
        }
    }

    /**
     * Same DLP gate, leading to shareFile.
     */
    public void checkDlpForShare() {
        Message message = getSelectedMessage() != null ? Message.newMessage(getSelectedMessage()) : null;
        DlpUtils.checkDlpMessagePermission(getActivity(), shouldCheckDlp(), message, allow -> {
            if (allow) {
                shareFile();
            }
        });
    }

    /**
     * Opens immediately when the file is already downloaded; it never starts a download.
     */
    public final void previewIfDownloaded() {
        if (getDownloadStatus() == FILE_STATE_DOWNLOADED) {
            needsPreview = !disallowAutoPreview;
            sendPreviewStatus(true);
        }
    }

    /**
     * Matches the callback id against fileId or fileUrl, unlike completion, which uses
     * downloadingFileId. A total of -1 is replaced by fileSize, and a total that is not positive
     * is ignored. For example, 3 MB of 12 MB gives 0.25.
     */
    public void onDownloadProgress(String fileId, long current, long total) {
        if (TextUtils.equals(fileId, this.fileId) || TextUtils.equals(fileId, this.fileUrl)) {
            Logger2.verbose("FilePreviewFragment", "callbackDownloadProgress fileId: " + fileId + " progress: " + current + " total: " + total);

            if (total == -1L) {
                total = fileSize;
            }

            if (total > 0L) {
                updateFileState(FILE_STATE_DOWNLOADING, (float) current / total);
            }
        }
    }

    /**
     * DOWNLOADING does nothing. DOWNLOADED opens the file: a user action waits for the preview
     * helper's check and then force-opens, while an automatic call opens only non-archives through
     * the handler. NOT_DOWNLOADED and FAILED start a download if there is a network and the helper
     * does not intercept it.
     */
    public void startPreview(boolean fromUser) {
        if (isDownloadLimited()) {
            DialogUtil.showAlert(getContext(), null, WwUtil.getString(StringIds.downloadForbidden), WwUtil.getString(StringIds.confirm), null);
            return;
        }
        int fileStatus = getDownloadStatus();
        if (fileStatus != FILE_STATE_NOT_DOWNLOADED) {
            if (fileStatus == FILE_STATE_DOWNLOADED) {
                if (fromUser) {
                    if (previewHelper != null && !previewHelper.isCheckPassed()) {
                        notifyPreviewHelper();
                        return;
                    }
                    startDownload(true, true);
                    return;
                }
                if (isNotArchive()) {
                    sendPreviewStatus(true);
                }
                return;
            }
            if (fileStatus != FILE_STATE_FAILED) {
                return;
            }
        }
        updateNetworkState();
        if (networkState != 0) {
            if (previewHelper != null && !previewHelper.interceptDownload()) {
                downloadFile();
            }
        } else {
            ToastUtil.show(StringIds.networkUnavailable, 1);
        }
    }

    /**
     * The menu is rebuilt on every open, so items reflect the current download state and flags.
     */
    public final void doMore(View anchor) {
        bindPreviewMenu();
        moreMenu.show(anchor);
    }

    @Override
    public void doWhenMessageRevoked(long messageId) {
        super.doWhenMessageRevoked(messageId);
        finish();
    }

    /**
     * networkState 2 needs flag bit 4 and 1 needs bit 1; 0 always fails. For example, flags 6
     * (over the mobile limit, within the other) pass on 2 and fail on 1, and the default 10 fails
     * on both.
     */
    public boolean isSizeAllowedForNetwork(int networkState) {
        return networkState == 2 ? (sizeLimitFlags & 4) == 4 : networkState == 1 && (sizeLimitFlags & 1) == 1;
    }

    /**
     * Sets downloadingFileId to the object id so onDownloadCompleted recognises this download's
     * result. fileId is passed as a second id, and the selected message is attached.
     */
    public void downloadCloudDiskFile(String objectId) {
        Logger2.info("FilePreviewFragment", "handleDowloadCloudDiskFile()", objectId);
        this.downloadingFileId = objectId;

        FileDownloadEngine.getInstance().downloadFile(objectId, this.fileId, fileName, FileTransferManager.getFileTypeForContent(msgType),
                encryptedFileSize, aesKey, encryptKey, randomKey, sessionId, getSelectedMessage(), new FileTransferManager.FileTransferCallback() {
                    @Override
                    public void onFileResult(String resultFileId, int resultCode, WwFile.WWDLPDownloadFileResult result) {
                        onDownloadCompleted(resultFileId, resultCode);
                        if (resultCode != 0) {
                            if (fromType == 3 || fromType == 4) {
                                Logger2.error("FilePreviewFragment", "FILE_LOAD_OR_DOWNLOAD File item error, callback null, and src key", resultFileId);
                            }
                        }
                    }

                    @Override
                    public void onFileProgress(String progressFileId, long current, long total) {
                        onDownloadProgress(progressFileId, current, total);
                    }
                });
    }

    /**
     * Sets needsPreview (unless disallowed) before startPreview, so the eventual open is launched
     * for result and closes this fragment. The download limit clears it again and skips the
     * preview.
     */
    public final void autoPreviewIfAllowed(int networkState) {
        if (isSizeAllowedForNetwork(networkState)) {
            needsPreview = !disallowAutoPreview;
            if (isDownloadLimited()) {
                needsPreview = false;
            } else {
                startPreview(false);
            }
        }
    }

    /**
     * A SaaS message refuses the save even when isSaveToDiskSupported would allow it.
     */
    public final boolean isSaveToDiskAllowed() {
        MessageBaseItem item = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
        if (item != null && item.getMessage().isSaasMessage()) {
            return false;
        }
        return isSaveToDiskSupported();
    }

    /**
     * Downloads without any queued follow-up: pendingShare is cleared.
     */
    public final void downloadForAppFile() {
        updateNetworkState();
        if (networkState != 0) {
            downloadFile();
            pendingShare = false;
            downloadStarted = true;
        } else {
            ToastUtil.show(StringIds.networkUnavailable, 1);
        }
    }

    /**
     * Opens the multi-target picker for one freshly built file item. The callback receives the
     * selection, and no result comes back through onActivityResult. The native-friends folder is
     * shown unless the FeatureConfig option disables it.
     */
    public final void openContactSelect(Activity activity, int selectType, CharSequence summary, SelectCallback callback,
                                        int selectFlag) {
        CommonSelectFragment_CommonSelectParams params = new CommonSelectFragment_CommonSelectParams();
        params.forwardType = selectType;
        params.isSupportSearch = false;
        params.selectSense = 102;
        params.title = WwUtil.getString(StringIds.sendTo);
        params.tip = summary == null ? "" : summary.toString();
        params.selectFlagState = selectFlag;
        params.protocol = 4;
        params.forwardMode = true;
        params.isShowConvFolder = true;
        params.isShowGroupConvFolder = true;
        params.isShowWechatFriendFolder = !FeatureConfig.getInstance().getConfigOptionBooleanValue("disable_defalut_share_message_to_wechat_native");
        params.onSelectResult = callback;

        WwUtil.startActivity(activity, MessageManager.buildForwardSelectIntentForItems((Activity) getContext(), params, null, new ArrayList() {
            {
                add(buildFileMessageItem());
            }
        }));
    }

    /**
     * Refreshes network and size flags first, because autoPreviewIfAllowed reads both. Only types
     * 1 and 2 are considered; fromType 12 and 14 open only if already downloaded. The view is
     * refreshed only when no preview is queued, so a pending open is not overdrawn.
     */
    public final void checkAutoPreview() {
        updateNetworkState();
        computeSizeLimitFlags();
        if (fileType == 1 || fileType == 2) {
            if (fromType != 12 && fromType != 14) {
                autoPreviewIfAllowed(networkState);
            } else {
                previewIfDownloaded();
            }
        }
        if (!needsPreview) {
            refreshView();
        }
    }

    /**
     * Requires ForwardMessageCache's forwardItem to be set beforehand; it becomes the single item
     * forwarded. Callers in goForward always set it first.
     */
    public final void startForwardSelect(Activity activity, int requestCode, int forwardFlag, int selectType,
                                         long conversationId, long messageId, String messageSubId, CharSequence summary) {
        CommonSelectFragment_CommonSelectParams params = new CommonSelectFragment_CommonSelectParams();
        params.forwardType = selectType;
        params.isSupportSearch = false;
        params.selectSense = 102;
        params.title = WwUtil.getString(StringIds.sendTo);
        params.tip = summary == null ? "" : summary.toString();
        params.extraDataLong1 = conversationId;
        params.extraDataLong2 = messageId;
        params.extraDataStr = messageSubId;
        params.selectFlagState = forwardFlag;
        params.protocol = 4;
        params.forwardMode = true;
        params.isShowCreateNewConversationItem = false;
        params.isShowConvFolder = true;
        params.isShowGroupConvFolder = true;
        params.fromFilePreview = true;

        WwUtil.startActivitySafely(activity, requestCode, MessageManager.buildForwardSelectIntentForItems((Activity) getContext(), params, null, WwUtil.listOf(ForwardMessageCache.getInstance().forwardItem)), false);
    }

    /**
     * Runs each queued action on the main looper and returns false for unknown codes so other
     * handlers can take them.
     */
    @Override
    public boolean handleMessage(android.os.Message msg) {
        boolean result = true;
        switch (msg.what) {
            case MSG_OPEN_FILE:
                startDownload(msg.arg1 > 0, false);
                break;
            case MSG_UPDATE_FILE_STATE:
                setDownloadState(msg.arg1);
                break;
            case MSG_SHARE_TO_WECHAT:
                shareFileToWechat();
                break;
            case MSG_REFRESH_P2P_PROGRESS:
                refreshP2pProgress();
                break;
            case MSG_SAVE_FILE:
                doSaveFile();
                break;
            case MSG_OPEN_BY_OTHER_APP:
                openByOtherApp();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * With needsPreview the viewer opens for result (request 260), and onActivityResult then
     * finishes this fragment; otherwise it opens normally.
     */
    public boolean startPreviewWithParam(PreviewFileParems.Param param) {
        return needsPreview ? FileDownloadEngine.previewKnownFileForResult(getActivity(), 260, param)
                : FileDownloadEngine.previewKnownFile(getActivity(), param);
    }

    /**
     * Reads every argument into the fields, then creates the handler, menu and event registration.
     * These must exist before initView and any download. Defaults apply when the bundle is absent,
     * for example fromType 1.
     */
    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        Bundle bundle = getArguments();
        if (bundle != null) {
            conversationId = bundle.getLong("extra_key_conversation_id", 0L);
            messageId = bundle.getLong("extra_key_message_id", 0L);
            messageRemoteId = bundle.getLong("extra_key_message_remote_id", 0L);
            messageSubId = bundle.getLong("extra_key_message_sub_id", 0L);
            senderId = bundle.getLong("extra_key_message_sender_id", 0L);
            fileName = bundle.getString("extra_key_file_name");
            fileSize = bundle.getLong("extra_key_file_size", 0L);
            encryptedFileSize = bundle.getLong("extra_key_encrypt_file_size", 0L);
            if (encryptedFileSize == 0L) {
                encryptedFileSize = fileSize;
            }
            fileIconRes = bundle.getInt("extra_key_file_type_resource", 0);
            // The downloading id starts equal to fileId, so default downloads match their own
            // completion callbacks.
            downloadingFileId = fileId = bundle.getString("extra_key_file_id");
            fromType = bundle.getInt("image_message_from_type", 1);
            fileUrl = bundle.getString("extra_key_file_url", null);
            fileUrlReferer = bundle.getString("extra_key_file_url_referer", null);
            aesKey = bundle.getByteArray("extra_key_file_aeskey");
            encryptKey = bundle.getByteArray("extra_key_file_encryptkey");
            randomKey = bundle.getByteArray("extra_key_file_random");
            sessionId = bundle.getByteArray("extra_key_file_sessionid");
            msgType = bundle.getInt("extra_key_msg_type", 0);
            disallowAutoPreview = bundle.getBoolean("extra_key_disallow_auto_preview", disallowAutoPreview);
            allowEdit = bundle.getBoolean("extra_key_allow_edit", allowEdit);
            qyDiskObjectId = bundle.getString("extra_key_object_id");

            // Without an object id in the arguments, it is taken from the stored message's disk
            // forward info. A missing item or unparsable data raises an exception, which is logged
            // and leaves the id empty.
            if (StringUtil.isEmpty(qyDiskObjectId)) {
                try {
                    MessageItem messageItem = MessageManager.getInstance().findMessageItem(conversationId, messageId, messageRemoteId, (int) messageSubId);
                    WwRichmessage.FileMessage fileMsg = messageItem.getFileContent();
                    QyDiskProto.QyFileForwardInfo fileForwardInfo = QyDiskProto.QyFileForwardInfo.parseFrom(fileMsg.qyFileForwardInfo);
                    qyDiskObjectId = StringUtil.getString(fileForwardInfo.storeInfo.fileId);
                } catch (Exception e) {
                    Logger2.warn("FilePreviewFragment", "ParserFromFile error", e);
                }
            }
            commentCount = bundle.getInt("extra_key_comment_count", 0);
            fileState = bundle.getInt("extra_key_file_state", 0);
            fileTips = bundle.getString("extra_key_file_tips");
            openWaterMask = bundle.getBoolean("open_water_mask", false);
            isSecretFile = bundle.getBoolean("is_secret_file", false);
            hidePreviewMenuList = bundle.getStringArray("extra_hide_preview_menu_list");
            showPreviewMenuList = bundle.getStringArray("extra_show_preview_menu_list");
            showOnlinePreview = bundle.getBoolean("extra_show_online_preview", false);
            fileMd5 = bundle.getByteArray("extra_key_file_md5");
            authKey = bundle.getByteArray("extra_key_auth_key");
            senderDevType = bundle.getInt("extra_key_sender_dev_type", 0);
            if (bundle.containsKey("extra_key_file_entry")) {
                try {
                    cloudFileEntry = CloudObjectEntry.parseFrom(bundle.getByteArray("extra_key_file_entry"));
                } catch (Exception e) {
                    Logger2.error("FilePreviewFragment", "get CloudObjectEntry error");
                }
            }
            mail = (Mail) bundle.getParcelable("extra_key_mail");
            attachmentIndex = bundle.getInt("extra_key_attachment_index");
            // For a valid mail attachment, the attachment's name and size override the arguments.
            // A non-positive attachSize falls back to the textual size, and the mail observer is
            // created here, before any download.
            if (mail != null && mail.getInfo() != null && mail.getInfo().attachList != null && mail.getInfo().attachList.length > attachmentIndex) {
                WwMail.MailAttachment attach = mail.getInfo().attachList[attachmentIndex];
                if (attach != null) {
                    fileName = StringUtil.getString(attach.name);
                    if (attach.attachSize > 0L) {
                        fileSize = attach.attachSize;
                    } else {
                        fileSizeText = StringUtil.getString(attach.size);
                    }

                    initMailObserver();
                }
            }

            if (1 == fromType || 2 == fromType) {
                setRelativeMessageID(messageId, (int) messageSubId);
            }

            fileActionType = bundle.getInt("extra_key_file_action_type", 0);
            if (fileActionType == 1) {
                pendingShare = true;
            }

            Logger2.info("FilePreviewFragment", "FilePreviewFragmentinitData, mConversationId: " + conversationId +
                    ", mMessageRemoteId: " + messageRemoteId + ", mFileId: " + fileId + ", " + msgType + ", " +
                    fileSize + ", " + encryptedFileSize + ", " + fromType + ", " + fileUrl + ", " + fileName + ", " + conversationId + ", " + fileState);

            // Disk-source screens take the service's currently selected disk file.
            // isQyDiskSourceFile and isFileCloudMode depend on it being non-null.
            if (fromType == 17 || fromType == 132) {
                try {
                    cloudDiskFile = CloudDiskService.getInstance().getSelectCloudDiskFile();
                } catch (Exception e) {
                    Logger2.error("FilePreviewFragment", "get CloudObjectEntry error");
                }
            }

            skipDlp = bundle.getBoolean("extra_key_skip_dlp", false);

            msgStatus = bundle.getInt("extra_key_msg_status", 0);
        }

        isFavorited = CollectionManager.getInstance().checkSelectMessageFavoriteState(messageId);

        handler = new Handler(Looper.getMainLooper(), this);

        needsPreview = false;
        moreMenu = new DropdownMenu(getActivity(), WwUtil.dp2px(195.0F));

        WwUtil.getEventCenter().register(this, topicEvents);

        // Activity intent flags of 0 are treated as top level.
        isTopLevel = myActivity().getIntent().getFlags() == 0;
    }

    /**
     * Button 1 is back and 8 is the right-hand action. Button 8 shows the more icon unless the
     * file is secret, becomes a delete label for editable top-level fromType 13 screens, and is
     * disabled for P2P messages or when fileState forbids more operations.
     */
    public final void initTopBar() {
        topBar.setButton(1, IconIds.topBarBack, null);
        topBar.setButton(2, 0, fileName);
        topBar.setButtonMiddleEllipsize(2);
        if (!isSecretFile) {
            topBar.setButton(8, IconIds.topBarMore, 0);
        }
        if (fromType == 13 && allowEdit && isTopLevel) {
            topBar.setButton(8, 0, StringIds.delete);
        }
        if (isP2PFileMessage() || !MessageItem.enableMoreOperation(fileState)) {
            topBar.setButtonEnabled(8, false);
        }
        adjustSystemStatusBar(null, WwUtil.getColor(ColorIds.statusBarBg), Boolean.TRUE);
        topBar.setOnButtonClickedListener(this);
        topBar.setBarStyle(2);
        int buttonColor = ColorIds.topBarText;
        topBar.setButtonColor(2, WwUtil.getColor(buttonColor));
        topBar.setButtonColor(8, WwUtil.getColor(buttonColor));
    }

    /**
     * initPreviewHelper must run before updateDownloadButton and initDownloadState, which read the
     * helper. initDownloadState may start an automatic preview, so it comes after every view is
     * filled in.
     */
    @Override
    public void initView() {
        super.initView();

        initFileType();
        initTopBar();
        bindClickListeners();
        initPreviewHelper();
        updateDownloadButton();

        fileNameView.setText(fileName);
        fileSizeView.setText(fileSizeText == null ? FileUtil.formatSize(fileSize) : fileSizeText);

        fileIcon.setImageResource(fileIconRes);
        refreshView();
        initDownloadState();
        updateSourceInfo();

        initProgressViews();
    }

    /**
     * Audio files by extension get type 1; everything else takes the engine's open type for the
     * name.
     */
    public void initFileType() {
        if (FileUtil.getFileType(this.fileName) == FileUtil.FileType.audio) {
            this.fileType = 1;
        } else {
            this.fileType = FileDownloadEngine.getInstance().getFileOpenType(this.fileName);
        }
    }

    /**
     * The path is re-resolved from fileId and mapped through FileEncryptor.encryptPath; the
     * filePath argument is not read. A result without an extension returns false, which
     * handleDownloadedFile turns into the unsupported toast.
     */
    public final boolean previewCloudDiskFile(String filePath) {
        String downloadPath = resolveDownloadPath(fileId, fileName, fileSize);
        String encryptedPath = FileEncryptor.encryptPath(fileId, downloadPath);
        String extension = FileUtil.getExtension(encryptedPath);

        Logger2.debug("FilePreviewFragment", "previewCloudDiskFile", downloadPath, encryptedPath);

        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        return previewFileWithoutOriginal(encryptedPath);
    }

    /**
     * Compares the size in MB against both limits. For example, a 50 MB file with a mobile limit
     * of 20 and a getWifiLimitMb of 100 gets 0x2 | 0x4 = 6. Mail attachments are fixed at 10,
     * which means over both limits.
     */
    public final void computeSizeLimitFlags() {
        if (mail != null) {
            sizeLimitFlags = 10;
        } else {
            double sizeInMB = ((double) fileSize) / (1024.0 * 1024.0);
            sizeLimitFlags = 0;

            if (Double.compare(sizeInMB, WwUtil.sizeLimits.getMobileLimitMb() * 1.0) <= 0) {
                sizeLimitFlags |= 0x1;
            } else {
                sizeLimitFlags |= 0x2;
            }

            if (Double.compare(sizeInMB, WwUtil.sizeLimits.getWifiLimitMb() * 1.0) <= 0) {
                sizeLimitFlags |= 0x4;
            } else {
                sizeLimitFlags |= 0x8;
            }
        }
    }

    public final void bindClickListeners() {
        downloadButton.setOnClickListener(this);
        onlinePreviewButton.setOnClickListener(this);
    }

    /**
     * When the state allows downloading, it either shares (fileActionType 1) or checks auto
     * preview. Otherwise the download button is hidden and a status line shown. That line reads
     * transmitting or failed from fileState, or else fileTips in the warning colour.
     */
    public final void initDownloadState() {
        if (MessageItem.enableDownload(fileState)) {
            ViewUtil.setVisibility(transferStatusView, View.INVISIBLE);
            if (fileActionType == 1) {
                shareFile();
            } else {
                checkAutoPreview();
            }
        } else {
            ViewUtil.setVisibility(downloadButton, View.INVISIBLE);
            ViewUtil.setVisibility(transferStatusView, View.VISIBLE);
        }

        if (MessageItem.isInTransmitting(fileState)) {
            transferStatusView.setText(getString(StringIds.transmitting));
        } else if (MessageItem.isTransmittingError(fileState)) {
            transferStatusView.setText(getString(StringIds.transmitFailed));
            transferStatusView.setTextColor(WwUtil.getColor(ColorIds.warningText));
        } else if (!TextUtils.isEmpty(fileTips)) {
            transferStatusView.setText(fileTips);
            transferStatusView.setTextColor(WwUtil.getColor(ColorIds.warningText));
        }
    }

    /**
     * Sets the item handler and rebuilds the item list. Each item carries a numeric id, and the
     * handler's switch maps that id to an action.
     */
    public final void bindPreviewMenu() {
        moreMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Logger2.verbose("FilePreviewFragment", "onItemClick", position);

                // Cleared so the completion of any download this action starts is handled.
                completionHandled = false;
                MessageItem messageItem;
                // A selected collection entity takes priority over the stored message, so actions
                // opened from the collection use its content.
                if (CollectionManager.getInstance().getSelectedMessageEntity() != null) {
                    messageItem = MessageItem.safeCast(CollectionManager.getInstance().getSelectedMessageEntity().getContent());
                } else {
                    messageItem = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
                }

                switch ((int) id) {
                    case 22: {
                        Context context = getContext();
                        if (context != null) {
                            IWeb web = WebAppManager.getInstance();
                            web.startDMRSearchListActivity(context, fileId, aesKey, fileSize, fileName);
                        }
                        break;
                    }
                    case 23:
                        exportFileLink();
                        break;
                    case 24:
                        openFileInWedrive();
                        break;
                    case 256:
                        // Forwarding first checks whether the message is forbidden and shows an
                        // alert in that case; otherwise it goes through the DLP gate.
                        MessageManager.checkForbidden(messageItem).doOnNext(forbidden -> {
                            if (forbidden) {
                                DialogUtil.showAlert(WwUtil.getTopActivity(),
                                        WwUtil.getString(StringIds.forwardForbidden), null, WwUtil.getString(StringIds.confirm), null);
                            } else {
                                checkDlpForForward();
                            }
                        }).subscribe();
                        break;
                    case 257:
                        jumpToMessage();
                        break;
                    case 258: {
                        // Removing an existing favorite from the collection skips the permission
                        // and forbidden checks.
                        if (fromType == 3 && isFavorited) {
                            checkDlpForFavorite();
                            break;
                        }
                        final MessageItem finalMessageItem = messageItem;
                        // Emits TRUE at once for non-disk files. Disk files wait for the
                        // permission check and emit FALSE, with a log, on any non-zero code, which
                        // stops the favorite.
                        Observable.create(new Observable.OnSubscribe<Boolean>() {
                            @Override
                            public void call(Subscriber<? super Boolean> subscriber) {
                                if (finalMessageItem != null && finalMessageItem.isQyDiskFile() && finalMessageItem.getFileContent() != null) {
                                    CloudDiskService.getInstance().checkPermission(finalMessageItem.getFileContent(), (code, message, rsp) -> {
                                        if (code == 0) {
                                            subscriber.onNext(Boolean.TRUE);
                                        } else {
                                            subscriber.onNext(Boolean.FALSE);
                                            Logger2.warn("FilePreviewFragment", "onFavorite checkPermission", code, message, rsp.toString());
                                        }
                                        subscriber.onCompleted();
                                    }, "", "");
                                    return;
                                }
                                subscriber.onNext(Boolean.TRUE);
                                subscriber.onCompleted();
                            }
                        }).doOnNext(allowed -> {
                            if (!allowed) {
                                return;
                            }
                            MessageManager.checkForbidden(finalMessageItem).doOnNext(forbidden -> {
                                if (forbidden) {
                                    DialogUtil.showAlert(WwUtil.getTopActivity(),
                                            WwUtil.getString(StringIds.favoriteForbidden), null, WwUtil.getString(StringIds.confirm), null);
                                } else {
                                    checkDlpForFavorite();
                                }
                            }).subscribe();
                        }).subscribe();
                        break;
                    }
                    case 259:
                        if (MessageItem.isExceedIDCFileSizeLimit(fileState)) {
                            ToastUtil.show(StringIds.downloadOverLimit, 1);
                            break;
                        }
                        startPreview(true);
                        break;
                    case 260:
                        if (MessageItem.isExceedIDCFileSizeLimit(fileState)) {
                            ToastUtil.show(StringIds.shareOverLimit, 1);
                            break;
                        }
                        checkDlpForShare();
                        break;
                    case 267:
                        forwardToCloudDisk();
                        break;
                    case 268:
                        getShareUrl();
                        break;
                    case 269:
                        managePermission();
                        break;
                    case 270:
                        checkDlpForSave();
                        break;
                    case 271:
                        openByOtherAppConfirm();
                        break;
                    default:
                        break;
                }
            }
        });

        List<DropdownMenu.ItemData> dataList = new ArrayList<>();

        // The arrays are joined into strings so a plain contains check finds configured keys; a
        // null array becomes "null" and matches nothing.
        String hideFunctionConfig = Arrays.toString(hidePreviewMenuList);
        String showFunctionConfig = Arrays.toString(showPreviewMenuList);

        // A mail attachment gets Forward only once downloaded. Other files get it for every
        // fromType except 6, and fromType 11 uses the share-to-chat action instead, unless hidden
        // by configuration.
        if (mail != null && getDownloadStatus() == FILE_STATE_DOWNLOADED) {
            dataList.add(new DropdownMenu.ItemData(IconIds.menuForward, WwUtil.getString(StringIds.forward), 256));
        } else if (mail == null) {
            if (fromType != 6) {
                if (fromType == 11) {
                    if (!hideFunctionConfig.contains("previewMenuItem:share:appMessage")) {
                        dataList.add(MenuItemFactory.create(MenuItemFactory.SHARE_TO_CHAT, new Configurator<ShareToChatAction.Request>() {
                            @Override
                            public void configure(ShareToChatAction.Request request) {
                                request.setCallback(new ResultCallback<Void>() {
                                    @Override
                                    public void onError(int code, Throwable throwable) {
                                        if (404 == code) {
                                            ToastUtil.showWithIcon(WwUtil.getString(StringIds.fileNotFound), IconIds.toastFail);
                                        }
                                    }
                                });
                                request.activityRef = new ActivityRef<>((SuperActivity) getActivity());
                                request.requestCode = 257;
                                // The action shares the local path resolved when the item is
                                // tapped.
                                request.filePath = resolveDownloadPath(fileId, fileName, fileSize);
                                request.start();
                            }
                        }));
                    }
                } else {
                    dataList.add(new DropdownMenu.ItemData(IconIds.menuForward, WwUtil.getString(StringIds.forward), 256));
                }
            }
        }

        // Favorite is enabled by default unless the configuration hides it. It is left out for
        // type-2 mail attachments, SaaS file screens and status 3, and fromType 4 never gets it.
        boolean favoriteEnabled = FileDownloadEngine.isMenuItemEnabled(FileDownloadEngine.getMenuItemState(hideFunctionConfig, showFunctionConfig, "previewMenuItem:favorite"), true);
        // attachments of type 2 and SaaS files cannot be added to favorites
        if (!(mail != null && mail.getInfo().attachList[attachmentIndex].type == 2
                || this instanceof SaasFileDownloadPreviewFragment) && favoriteEnabled && !isForbiddenMsgStatus(msgStatus)) {
            if (fromType != 4) {
                if (fromType == 3 && isFavorited) {
                    dataList.add(new DropdownMenu.ItemData(IconIds.menuFavorite, WwUtil.getString(StringIds.cancelFavorite), 258));
                } else if (fromType != 6) {
                    if (fromType == 11) {
                        dataList.add(MenuItemFactory.create(MenuItemFactory.ADD_FAVORITE, new Configurator<FavoriteAction.Request>() {
                            @Override
                            public void configure(FavoriteAction.Request request) {
                                request.setCallback(new ResultCallback<MessageItem>() {
                                    @Override
                                    public void onError(int code, Throwable throwable) {
                                        dismissProgress();
                                        if (404 == code) {
                                            ToastUtil.showWithIcon(WwUtil.getString(StringIds.favoriteFileNotFound), IconIds.toastFail);
                                        } else {
                                            ToastUtil.showWithIcon(WwUtil.getString(StringIds.favoriteFailed), IconIds.toastFail);
                                        }
                                    }

                                    @Override
                                    public void onComplete(MessageItem messageItem) {
                                        dismissProgress();
                                        ToastUtil.showWithIcon(WwUtil.getString(StringIds.favoriteSuccess), IconIds.toastSuccess);
                                    }

                                    @Override
                                    public void onStart() {
                                        showProgress(null);
                                    }
                                });
                                request.activityRef = new WeakReference<>(getActivity());
                                request.filePath = resolveDownloadPath(fileId, fileName, fileSize);
                                request.start();
                            }
                        }));
                    } else if (fromType != 13) {
                        dataList.add(new DropdownMenu.ItemData(IconIds.menuFavorite, WwUtil.getString(StringIds.favorite), 258));
                    }
                }
            }
        }

        // WX sharing needs the app installed and the item enabled, with the account's secure
        // setting as the default.
        if (WXSDKEngine.getInstance().isWXAppInstalled()
                && FileDownloadEngine.isMenuItemEnabled(FileDownloadEngine.getMenuItemState(hideFunctionConfig, showFunctionConfig, "previewMenuItem:share:wechat"),
                        AccountInfo.getInstance().isSecureAllowShareToWx())) {
            dataList.add(new DropdownMenu.ItemData(IconIds.menuShareWechat,
                    WwUtil.getString(StringIds.shareToWechat), 260));
        }

        if (this.fromType == 2) {
            dataList.add(new DropdownMenu.ItemData(IconIds.menuLocate,
                    WwUtil.getString(StringIds.locateInChat), 257));
        }

        // Save to local defaults to the account's permission to hand files to other apps.
        if (FileDownloadEngine.isMenuItemEnabled(FileDownloadEngine.getMenuItemState(hideFunctionConfig, showFunctionConfig,
                "previewMenuItem:saveToLocal"),
                AccountInfo.getInstance().isSecureAllowToOtherAgent())) {
            dataList.add(new DropdownMenu.ItemData(IconIds.menuSaveLocal,
                    WwUtil.getString(StringIds.saveToLocal), 270));
        }

        // Disk items appear only when the disk app is enabled and the message status is not
        // forbidden. Link and permission items need a disk file (permission also ownership); save,
        // export and open-in items also need the save permission, and the last two need the drive
        // switch.
        if (CloudDiskService.getInstance().isCloudDiskAppEnabled() && !isForbiddenMsgStatus(msgStatus)) {
            if (isQyCloudDiskFile()) {
                dataList.add(new DropdownMenu.ItemData(IconIds.menuShareLink,
                        WwUtil.getString(StringIds.getShareLink), 268));
            }
            if (isQyCloudDiskFile() && isCloudDiskOwner()) {
                dataList.add(new DropdownMenu.ItemData(IconIds.menuPermission,
                        WwUtil.getString(StringIds.managePermission), 269));
            }
            if (isSaveToDiskAllowed() && !hideFunctionConfig.contains("previewMenuItem:saveToQYDisk")) {
                dataList.add(new DropdownMenu.ItemData(IconIds.menuSaveToDisk,
                        CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getString(StringIds.saveToDisk)), 267));
            }
            if (isSaveToDiskAllowed() && MessageManager.isWedriveSwitchOpen() && isQyCloudDiskFile()
                    && !hideFunctionConfig.contains("previewMenuItem:saveToQYDisk")) {
                dataList.add(new DropdownMenu.ItemData(IconIds.menuExportLink,
                        CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getString(StringIds.exportFileLink)), 23));
            }
            if (isSaveToDiskAllowed() && MessageManager.isWedriveSwitchOpen() && isCloudDiskOwner()
                    && !hideFunctionConfig.contains("previewMenuItem:saveToQYDisk")) {
                dataList.add(new DropdownMenu.ItemData(IconIds.menuOpenInWedrive,
                        CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getString(StringIds.openInWedrive)), 24));
            }
        }

        // The open-with-other-app item is offered only for names ending exactly in ".rar" and only
        // when the account allows handing files to other apps.
        if (AccountInfo.getInstance().isSecureAllowToOtherAgent() && !StringUtil.isEmpty(fileName) && fileName.endsWith(".rar")) {
            dataList.add(new DropdownMenu.ItemData(IconIds.menuOpenOtherApp,
                    WwUtil.getString(StringIds.openWithOtherApp), 271));
        }

        moreMenu.setItems(dataList);
    }

    /**
     * Packs the file and message context into a preview request. Null menu lists are replaced by
     * empty arrays and written back to the fields. The live message status is used when the stored
     * item exists. Returns false when the fragment is detached; otherwise it returns the engine's
     * result.
     */
    public final boolean previewLocalFile(String filePath, String originalPath) {
        PreviewFileParems.Param param = new PreviewFileParems.Param();
        param.filePath = filePath;
        param.originalPath = originalPath;
        param.messageId = messageId;
        param.messageRemoteId = messageRemoteId;
        param.messageSubId = messageSubId;
        param.conversationId = conversationId;
        param.msgType = msgType;
        param.openWaterMask = openWaterMask;
        param.isSecretFile = isSecretFile;
        param.fromType = fromType;
        param.isQyCloudDiskFile = isQyCloudDiskFile();
        param.isQyCloudDiskOwner = isCloudDiskOwner();
        param.fileId = fileId;
        param.fileName = fileName;
        param.fileSize = (int) fileSize;
        param.md5 = StringUtil.fromBytes(this.fileMd5);
        param.forbidOutAppPreview = isForbidOutAppPreview();
        if (hidePreviewMenuList == null) {
            hidePreviewMenuList = new String[0];
        }
        param.hidePreviewMenuList = hidePreviewMenuList;
        if (showPreviewMenuList == null) {
            showPreviewMenuList = new String[0];
        }
        param.showPreviewMenuList = showPreviewMenuList;
        param.fromDownloadPage = true;

        MessageBaseItem item = MessageManager.getInstance().findMessageItem(conversationId, messageId, messageRemoteId, (int) messageSubId);
        if (item != null) {
            param.msgStatus = item.getStatus();
        }

        if (getActivity() == null) {
            return false;
        }
        return startPreviewWithParam(param);
    }

    /**
     * Used for eml files with content. needsPreview picks the for-result reader (request 260) over
     * a plain open.
     */
    public boolean previewFileByPath(String filepath) {
        return needsPreview
                ? FileDownloadEngine.startReadMail(filepath, this.messageId, this.getActivity(), 260, conversationId)
                : FileDownloadEngine.openMailFile(filepath, this.getActivity(), this.messageId, conversationId);
    }

    /**
     * Re-read before every decision that depends on connectivity, since the field is not updated
     * by any listener.
     */
    public final void updateNetworkState() {
        if (NetworkUtil.isNetworkConnected()) {
            if (NetworkUtil.isMobileNetwork()) {
                this.networkState = 1;
            } else {
                this.networkState = 2;
            }
        } else {
            this.networkState = 0;
        }
    }

    /**
     * The path comes from the mail attachment when there is no fileId, otherwise from the
     * size-qualified engine path; the path argument is kept only when neither applies. An empty
     * path returns false. Eml files with content open in the mail reader, and anything else in the
     * normal preview.
     */
    public final boolean previewMailFile(Mail mail, int index, String path) {
        MailService mailService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetMailService();
        if (StringUtil.isEmpty(fileId) && index >= 0 && mail != null) {
            path = mailService.GetMailAttachmentSavePath(mail.getInfo().attachList[index]);
        } else if (!StringUtil.isEmpty(fileId)) {
            path = FileDownloadEngine.getFilePathBySize(fileId, fileName, fileSize);
        }

        if (StringUtil.isEmpty(path)) {
            return false;
        }
        return FileDownloadEngine.isEmlWithContent(FileUtil.getExtension(path), path) ? previewFileByPath(path) : previewFileWithoutOriginal(path);
    }

    /**
     * Created once and reused. Both callbacks ignore other attachment indices. With total 0 the
     * float division yields NaN or infinity, and updateDownloadingProgress leaves the bar
     * unchanged for any value outside 0 to 1.
     */
    public final void initMailObserver() {
        if (this.mailObserver == null) {
            this.mailObserver = new IMailObserver() {
                @Override
                public void onAttacheDownloadProgressChanged(Mail mail, int index) {
                    if (index != attachmentIndex) {
                        return;
                    }

                    WwMail.MailAttachment mailAttachment = mail.getInfo().attachList[index];
                    updateFileState(FILE_STATE_DOWNLOADING, (float) mailAttachment.now / mailAttachment.total);
                }

                @Override
                public void onAttachmentDownloadStateChanged(Mail mail, int index) {
                    if (index != attachmentIndex) {
                        return;
                    }

                    WwMail.MailAttachment mailAttachment = mail.getInfo().attachList[index];
                    Logger2.error("DEBUGTEST", "onAttachmentDownloadStateChanged, state = " + mailAttachment.downloadState);
                    // State 0 shows downloading, 4 finishes, 3 fails; other states are ignored. On
                    // finish only pendingShare and pendingSave are honoured before the default
                    // preview.
                    int downloadState = mailAttachment.downloadState;
                    if (downloadState == 0) {
                        updateFileState(FILE_STATE_DOWNLOADING, (float) mailAttachment.now / mailAttachment.total);
                        sendFileStatusDelayed(500L, FILE_STATE_DOWNLOADING);
                    } else if (downloadState == 4) {
                        if (pendingShare) {
                            sendShareStatus(true);
                        } else if (pendingSave) {
                            sendSaveFileDelayed();
                        } else {
                            sendPreviewStatus(true);
                        }

                        progressBar.setProgress(100);
                        sendFileStatusDelayed(500L, FILE_STATE_DOWNLOADED);
                    } else if (downloadState == 3) {
                        ToastUtil.show(StringIds.downloadFailed, 1);
                        setDownloadState(FILE_STATE_FAILED);
                    }
                }

                @Override
                public void onSendMailProgressChanged(Mail sendMail) {
                }

                @Override
                public void onSendMailStateChanged(Mail sendMail, String from, String to) {
                }
            };
        }
    }

    /**
     * With a known MIME type the system is asked to open the file, and the toast appears only if
     * that fails. Without one the toast shows directly.
     */
    public void showUnsupportedPreviewToast(String filePath, boolean success, boolean showFailureToast) {
        if (FileDownloadEngine.getMimeType(FileUtil.getExtension(filePath)) != null) {
            FragmentActivity activity = getActivity();
            if (activity != null && !FileDownloadEngine.previewUnknownFile2(activity, filePath, 0L, 0, 0L, isForbidOutAppPreview())) {
                Logger2.warn("FilePreviewFragment", "file_preview_none_support_toast 2", success, showFailureToast);
                ToastUtil.show(StringIds.previewUnsupported, 1);
            }
        } else {
            Logger2.warn("FilePreviewFragment", "file_preview_none_support_toast 3", success, showFailureToast);
            ToastUtil.show(StringIds.previewUnsupported, 1);
        }
    }

    /**
     * Request 260 (the for-result viewer) closes this fragment whatever the result code. Other
     * requests need RESULT_OK, and super.onActivityResult is reached only on that path.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent intent) {
        if (reqCode == 260) {
            Logger2.info("FilePreviewFragment", "onActivityResult from previewKnownFileForResult");
            finish();
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (reqCode != 273) {
            switch (reqCode) {
                case 257: {
                    // Disk-source files are forwarded by the disk service rather than from the
                    // cached item. A -999 result asks whether to download the file and then retry.
                    if (isQyDiskSourceFile()) {
                        QyDiskService.getService().QyDiskReport(4, new String[]{cloudDiskFile.getFileId()});
                        MK.service(IQyDisk.class).forwardCloudDiskFile(this, cloudDiskFile, intent,
                                new IQyDiskFile.FileResultCallback() {
                                    @Override
                                    public void onFileResult(int code, String msg, IQyDiskFile file) {
                                        // -999: the disk file has expired and has to be downloaded before it can be sent
                                        Logger2.warn("FilePreviewFragment", "forwardCloudDiskFile()->onResult:", code, msg);
                                        if (code == -999) {
                                            DialogUtil2.showConfirm(getActivity(), WwUtil.getString(StringIds.diskFileExpired), null,
                                                    WwUtil.getString(StringIds.download), WwUtil.getString(StringIds.cancel), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                                updateNetworkState();
                                                                if (networkState != 0) {
                                                                    downloadFile();
                                                                } else {
                                                                    ToastUtil.show(StringIds.networkUnavailable, 1);
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                });
                        break;
                    }
                    // Forwards the item cached before the picker opened, using the operation type
                    // the picker put in the intent.
                    int opType = MK.service(ISelectFactory.class).getForwardOpTypeFromIntent(intent);
                    MessageManager.forwardMessages(getActivity(), intent, WwUtil.listOf(ForwardMessageCache.getInstance().forwardItem), false, opType);
                    break;
                }
                case 258: {
                    if (intent == null) {
                        break;
                    }
                    CollectionManager.getInstance().forwardMessage(intent, true);
                    break;
                }
                case 259: {
                    if (intent == null) {
                        break;
                    }
                    CollectionManager.getInstance().forwardMessage(intent, true);
                    break;
                }
                case 261: {
                    if (intent == null) {
                        break;
                    }
                    CollectionManager.getInstance().forwardMessage(intent);
                    break;
                }
                // Sends the downloaded attachment to the first selected target only.
                case 262: {
                    IContactItem[] items = MK.service(ISelectFactory.class).getSelectedResultFromIntent(intent);
                    if (items != null && items.length > 0) {
                        String filepath = getMailService().GetMailAttachmentSavePath(mail.getInfo().attachList[attachmentIndex]);
                        MessageManager.getInstance().sendFileMessageByPath(items[0].getItemId(), filepath, false);
                        ToastUtil.showResource(StringIds.sent);
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (intent != null) {
                CollectionManager.getInstance().forwardMessage(getActivity(), intent, true);
            }
        }
        super.onActivityResult(reqCode, resultCode, intent);
    }

    /**
     * The download button starts a user-driven preview with needsPreview and completionHandled
     * cleared. The online preview button goes through previewGuard to drop repeated taps.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.downloadButton) {
            needsPreview = false;
            completionHandled = false;
            startPreview(true);
        } else if (id == ViewIds.commentButton) {
            openCloudDiskComment();
        } else if (id == ViewIds.onlinePreviewButton) {
            if (previewGuard != null && !previewGuard.canClick()) {
                Logger2.info("FilePreviewFragment", "预览按钮重复点击");
            } else {
                previewOnline();
            }
        }
    }

    /**
     * Adjusts the icon's top margin and the bottom bar's bottom margin for the new orientation,
     * and only for views that are currently visible.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger2.info("FilePreviewFragment", "onConfigurationChanged");

        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ViewUtil.isVisible(this.fileIcon)) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.fileIcon.getLayoutParams();
                params.topMargin = WwUtil.getDimensionPixelSize(DimenIds.landscapeMargin);
            }

            if (ViewUtil.isVisible(this.bottomBar)) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.bottomBar.getLayoutParams();
                params.bottomMargin = WwUtil.getDimensionPixelSize(DimenIds.landscapeMargin);
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (ViewUtil.isVisible(this.fileIcon)) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.fileIcon.getLayoutParams();
                params.topMargin = WwUtil.getDimensionPixelSize(DimenIds.portraitMargin);
            }

            if (ViewUtil.isVisible(this.bottomBar)) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.bottomBar.getLayoutParams();
                params.bottomMargin = WwUtil.getDimensionPixelSize(DimenIds.portraitMargin);
            }
        }
    }

    /**
     * Stops an unfinished download without the user-cancel handling, then releases the helper, the
     * mail observer and the event registration, and clears the collection's selected entity so the
     * next screen starts fresh.
     */
    @Override
    public void onDestroyView() {
        if (getDownloadStatus() != FILE_STATE_DOWNLOADED) {
            interruptDownload(false);
        }

        if (this.previewHelper != null) {
            this.previewHelper.onDestroyView();
        }

        if (this.mailObserver != null && this.mail != null) {
            this.mail.RemoveObserver(this.mailObserver);
            this.mailObserver = null;
        }

        WwUtil.getEventCenter().unregister(this, topicEvents);

        CollectionManager.getInstance().setSelectedMessageEntity(null);
        super.onDestroyView();
    }

    /**
     * Reacts only to the update topic with codes 100 or 116. A Long payload names the changed
     * conversation, and other conversations are ignored. For this message's remote id, a changed
     * state with a different file id replaces both fields and redraws.
     */
    @Override
    public void onTPFEvent(String topic, int msgCode, int wParam, int lParam, Object object) {
        super.onTPFEvent(topic, msgCode, wParam, lParam, object);
        if (!TextUtils.equals(topic, "topic_message_list_message_forward")
                && TextUtils.equals(topic, "topic_message_list_update") && (msgCode == 100 || msgCode == 116)) {
            long changedConversationId;
            if (object instanceof Long) {
                changedConversationId = (Long) object;
            } else {
                changedConversationId = 0L;
            }
            if (changedConversationId > 0L && changedConversationId != conversationId) {
                Logger2.info("FilePreviewFragment", "onTPFEvent", "Not current conversation");
                return;
            }
            for (MessageItem item : MessageManager.getInstance().getMessageItems(conversationId)) {
                if (item.getRemoteId() == messageRemoteId && item.getFileState() != fileState && !item.getFileId().equals(fileId)) {
                    fileState = item.getFileState();
                    fileId = item.getFileId();
                    Logger2.debug("FilePreviewFragment", "update message file state: " + fileState + ", " + fileId);
                    refreshView();
                    initDownloadState();
                }
            }
        }
    }

    /**
     * Button 1 posts a static event and closes. Button 8 on an editable top-level fromType 13
     * screen confirms deletion and returns an edit result marked deleted; in every other case it
     * opens the more menu.
     */
    @Override
    public void onTopBarViewButtonClicked(View v, int id) {
        if (id != 1) {
            if (id == 8) {
                if (fromType == 13 && isTopLevel) {
                    if (allowEdit) {
                        DialogUtil2.showConfirmDialog(getActivity(), null, WwUtil.getString(StringIds.deleteConfirm), WwUtil.getString(StringIds.confirm),
                                WwUtil.getString(StringIds.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            Intent intent = new Intent();
                                            FileDownloadPreviewActivity_EditResult editResult = new FileDownloadPreviewActivity_EditResult();
                                            editResult.deleted = true;
                                            intent.putExtra("result_key_edit_result", editResult);
                                            getActivity().setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        }
                                    }
                                });
                    } else {
                        doMore(v);
                    }
                } else {
                    doMore(v);
                }
            }
        } else {
            WwUtil.getEventCenter().post("TOPIC_STATIC_EVENT", 1000, 0, 0, null);
            finish();
        }
    }

    /**
     * Polled while the message is still P2P. Once the stored message becomes one of the file
     * content types 8, 15, 20 or 49, it adopts the new file id, auth info as aesKey and type, and
     * calls downloadFile again. Because isP2PNow is then false, that call takes a real download
     * branch.
     */
    public final void refreshP2pProgress() {
        MessageItem item = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
        if (item != null && (item.getContentType() == 8 || item.getContentType() == 15 || item.getContentType() == 20
                || item.getContentType() == 49)) {
            this.downloadingFileId = this.fileId = item.getFileId();
            this.aesKey = item.getAuthInfo();
            this.msgType = item.getContentType();
            Logger2.info("FilePreviewFragment", "refreashP2Pprogress mMsgType:", msgType,
                    " mFileId: ", fileId);
            downloadFile();
        } else if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.show(StringIds.downloadFailed, 1);
            setDownloadState(FILE_STATE_FAILED);
        } else {
            progressTicks++;
            if (progressTicks >= progressStepLimit) {
                progressTicks = progressStepLimit;
            }

            onDownloadProgress(fileId, progressTicks, progressMax);
            handler.sendEmptyMessageDelayed(MSG_REFRESH_P2P_PROGRESS, progressIntervalMs);
        }
    }

    /**
     * The delete button of editable top-level screens and the absent button of secret files are
     * left alone.
     */
    public void disableMoreButton() {
        if (fromType == 13 && allowEdit && isTopLevel) {
            return;
        }
        if (!isSecretFile) {
            this.topBar.setButtonEnabled(8, false);
        }
    }

    /**
     * The cancel button counts as a user cancel, so the preview helper is told as well.
     */
    public final void initProgressBar() {
        progressBar.setText(WwUtil.getString(StringIds.downloading));
        progressBar.setRadius(WwUtil.dp2px(6.0F));
        int tintColor = ColorIds.progressTint;
        progressBar.setTintColor(WwUtil.getColor(tintColor));
        progressBar.setTrackTintColor(WwUtil.getColor(tintColor));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interruptDownload(true);
            }
        });
    }

    /**
     * Only P2P messages that are not complex get the source labels: outgoing or incoming text,
     * with the info panel and hint hidden. Without a stored item the labels keep their layout text
     * but are still shown.
     */
    public final void updateSourceInfo() {
        MessageItem item = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
        if (isP2PFileMessage() && (item == null || !item.isComplex())) {
            if (item != null) {
                if (item.isOutgoing()) {
                    sourceLabel.setText(WwUtil.getString(StringIds.p2pOutgoingTitle));
                    sourceValue.setText(WwUtil.getString(StringIds.p2pOutgoingDesc));
                } else {
                    sourceLabel.setText(WwUtil.getString(StringIds.p2pIncomingTitle));
                    sourceValue.setText(WwUtil.getString(StringIds.p2pIncomingDesc));
                }
            }

            ViewUtil.show(this.sourceLabel);
            ViewUtil.show(this.sourceValue);
            ViewUtil.hide(this.infoPanel);
            ViewUtil.hide(hintView);
        }
    }

    /**
     * Cloud mode needs a disk file plus either an object id or fromType 11. Downloads, paths and
     * progress then key on qyDiskObjectId instead of fileId.
     */
    public boolean isFileCloudMode() {
        if (cloudDiskFile == null) {
            return false;
        }
        return !StringUtil.isEmpty(qyDiskObjectId) || fromType == 11;
    }

    /**
     * Skipped while detached, because updateFileState touches views and resources.
     */
    @Override
    public void refreshView() {
        super.refreshView();
        if (!isAdded()) {
            return;
        }

        float progress = getDownloadProgress();
        updateFileState(getDownloadStatus(), progress);
    }

    public void notifyPreviewHelper() {
        if (previewHelper == null) {
            return;
        }
        previewHelper.onDownloadCompleted();
    }

    /**
     * A preview helper whose check failed always blocks. Otherwise disallowAutoPreview blocks only
     * calls that are not forced, such as the handler's MSG_OPEN_FILE.
     */
    public boolean shouldSkipDownload(boolean force) {
        if (previewHelper != null && !previewHelper.isCheckPassed()) {
            return true;
        }
        return disallowAutoPreview && !force;
    }

    /**
     * Redraws for a state and progress. A download limit overrides everything with the forbidden
     * hint. A fileState that does not allow download stops after hiding the hint. The helper may
     * take over the state views after the top bar is updated. Each state then sets the label,
     * button and progress views.
     */
    public void updateFileState(int fileStatus, float filePosition) {
        Logger2.verbose("FilePreviewFragment", "refreshView fileState: " + fileStatus +
                " progress: " + filePosition + " mProgress/mTotalProgress: " +
                (float) progressTicks / progressMax + " isP2PNow: " + isP2PNow() + ", mIDCFileState: " + fileState);

        if (isDownloadLimited()) {
            fileSizeView.setText(FileUtil.formatSize(fileSize));
            ViewUtil.hide(downloadButton);
            ViewUtil.hide(progressBar);
            ViewUtil.hide(sourceLabel);
            ViewUtil.hide(sourceValue);
            ViewUtil.hide(infoPanel);
            ViewUtil.hide(cancelButton);

            ViewUtil.show(hintView);
            hintView.setText(StringIds.downloadForbidden);
            return;
        }
        ViewUtil.hide(hintView);
        if (!MessageItem.enableDownload(fileState)) {
            return;
        }

        updateTopBarButtons(fileStatus);

        if (previewHelper != null && previewHelper.interceptStateView()) {
            return;
        }

        updateHintView(fileType);
        switch (fileStatus) {
            case FILE_STATE_NOT_DOWNLOADED: {
                fileSizeView.setText(FileUtil.formatSize(fileSize));
                downloadButton.setText(StringIds.startDownload);
                ViewUtil.show(downloadButton);
                ViewUtil.hide(progressBar);
                ViewUtil.hide(progressLayout);
                updateDownloadButton();
                break;
            }
            case FILE_STATE_DOWNLOADED: {
                fileSizeView.setText(FileUtil.formatSize(fileSize));
                // A downloaded file is labelled preview for types 1, 2 and 4 (disabled for
                // oversized archives), play for 5 and open otherwise.
                if (fileType != 1 && fileType != 2 && fileType != 4) {
                    if (fileType != 5) {
                        downloadButton.setText(StringIds.openFile);
                    } else {
                        downloadButton.setText(StringIds.play);
                    }
                } else {
                    downloadButton.setText(StringIds.preview);
                    if (isOversizedArchive()) {
                        downloadButton.setEnabled(false);
                    } else {
                        downloadButton.setEnabled(true);
                    }
                }
                ViewUtil.show(downloadButton);
                updateDownloadButton();
                ViewUtil.hide(progressBar);
                ViewUtil.hide(cancelButton);
                ViewUtil.hide(progressLayout);
                break;
            }
            case FILE_STATE_DOWNLOADING: {
                ViewUtil.setInvisible(this.onlinePreviewButton);
                ViewUtil.show(cancelButton);
                updateDownloadingProgress(filePosition);
                break;
            }
            case FILE_STATE_FAILED: {
                fileSizeView.setText(FileUtil.formatSize(fileSize));
                // A failure resets the P2P tick count so the next attempt starts from zero. A P2P
                // file shows start rather than retry.
                this.progressTicks = 0;
                downloadButton.setText(isP2PNow() ? StringIds.startDownload : StringIds.retryDownload);
                ViewUtil.show(downloadButton);
                updateDownloadButton();
                ViewUtil.hide(progressBar);
                ViewUtil.hide(cancelButton);
                ViewUtil.hide(progressLayout);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Contact items of type 3 get the file directly, using getItemId as the target. Type 1 users
     * are collected and other types ignored. A local file is sent when savedFilePath exists,
     * otherwise the file goes by id and md5, and the extra text always follows.
     */
    public final void sendFileToContacts(IContactItem[] items, SendOptions options, int selectFlag) {
        if (items != null && items.length > 0) {
            if (options == null) {
                return;
            }
            List<User> users = new ArrayList<>();
            for (IContactItem item : items) {
                int type = item.getType();
                if (type != 1) {
                    if (type == 3) {
                        if (FileUtil.exists(savedFilePath)) {
                            MessageManager.getInstance().sendFileMessageWithCallback(item.getItemId(), savedFilePath, false, options);
                        } else {
                            MessageManager.getInstance().sendFileMessageWithMd5(getActivity(), item.getItemId(), StringUtil.getBytes(fileId),
                                    StringUtil.getBytes(fileName), fileSize, options, fileMd5, msgType);
                        }
                        MessageManager.sendTextualRichMessage(item.getItemId(), options.getExtraMessage(), options, null);
                    }
                } else {
                    users.add(item.getUser());
                }
            }
            if (!WwUtil.isEmpty(users)) {
                // A selectFlag other than 0 or -1 creates one conversation per user; otherwise one
                // conversation for all users. Codes 0 and 6 both count as success.
                if (selectFlag != 0 && selectFlag != -1) {
                    // create one conversation per selected user
                    for (User user : users) {
                        User[] singleUser = {user};
                        ConversationEngine.getInstance().createConversationWithCallback(singleUser, new ICommonConversationOperateCallback() {
                            @Override
                            public void onResult(int code, Conversation conversation, String message) {
                                Logger2.warn("FilePreviewFragment", "users create conv erro:", code, message);
                                if (code != 0 && code != 6) {
                                    ConversationEngine.showErrorToast(getActivity(), code, message, Boolean.TRUE);
                                } else if (conversation != null) {
                                    if (FileUtil.exists(savedFilePath)) {
                                        MessageManager.getInstance().sendFileMessageWithCallback(
                                                conversation.getLocalId(), savedFilePath, false, options);
                                    } else {
                                        MessageManager msg = MessageManager.getInstance();
                                        FragmentActivity activity = getActivity();
                                        long convsationId = conversation.getLocalId();
                                        byte[] fileIdBytes = StringUtil.getBytes(fileId);
                                        byte[] fileNameBytes = StringUtil.getBytes(fileName);
                                        msg.sendFileMessageWithMd5(activity, convsationId, fileIdBytes, fileNameBytes, fileSize, options, fileMd5, msgType);
                                    }
                                    MessageManager.sendTextualRichMessage(
                                            conversation.getLocalId(), options.getExtraMessage(), options, null);
                                }
                            }
                        });
                    }
                } else {
                    User[] userArray = users.toArray(new User[users.size()]);
                    ConversationEngine.getInstance().createConversationWithCallback(userArray, new ICommonConversationOperateCallback() {
                        @Override
                        public void onResult(int code, Conversation conversation, String message) {
                            Logger2.warn("FilePreviewFragment", "users create conv erro:", code, message);
                            if (code != 0 && code != 6) {
                                ConversationEngine.showErrorToast(getActivity(), code, message, Boolean.TRUE);
                            } else if (conversation != null) {
                                if (FileUtil.exists(savedFilePath)) {
                                    MessageManager.getInstance().sendFileMessageWithCallback(
                                            conversation.getLocalId(), savedFilePath, false, options);
                                } else {
                                    MessageManager msg = MessageManager.getInstance();
                                    FragmentActivity activity = getActivity();
                                    long convsationId = conversation.getLocalId();
                                    byte[] fileIdBytes = StringUtil.getBytes(fileId);
                                    byte[] fileNameBytes = StringUtil.getBytes(fileName);
                                    msg.sendFileMessageWithMd5(activity, convsationId, fileIdBytes, fileNameBytes, fileSize, options, fileMd5, msgType);
                                }
                                MessageManager.sendTextualRichMessage(
                                        conversation.getLocalId(), options.getExtraMessage(), options, null);
                                // The sent toast appears only in the single-conversation branch.
                                ToastUtil.show(StringIds.sent, 1);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * A downloaded file shows the hint only as the archive-too-large warning, with its own
     * margins. Before download the hint shows for every type except 1, 2, 4 and 5.
     */
    public void updateHintView(int type) {
        if (getDownloadStatus() == FILE_STATE_DOWNLOADED) {
            if (isOversizedArchive()) {
                ViewUtil.setVisible(hintView, true);
                hintView.setText(StringIds.archiveTooLarge);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hintView.getLayoutParams();
                int sideMargin = DimenIds.hintSideMargin;
                layoutParams.setMargins(WwUtil.getDimensionPixelSize(sideMargin), WwUtil.getDimensionPixelSize(DimenIds.hintTopMargin),
                        WwUtil.getDimensionPixelSize(sideMargin), 0);
            } else {
                ViewUtil.hide(hintView);
            }
            return;
        }
        if (type != 1 && type != 2 && type != 4 && type != 5) {
            ViewUtil.show(hintView);
        } else {
            ViewUtil.hide(hintView);
        }
    }

    /** A failed download: when the DLP check forbade it, its reasons show in the no-permission dialog. */
    public void handleDownloadFailure(WwFile.WWDLPDownloadFileResult result) {
        // The dialog shows only when attached and when the result lists at least one reason.
        java.util.List<String> reasons = DlpUtils.getForbidReasonList(result);
        if (getActivity() != null && !reasons.isEmpty()) {
            com.tencent.wework.common.views.DLPNoPermissionDialog.show(getActivity(),
                    WwUtil.formatString(unnamed.StringRes2.dlp_dialog_title_format, WwUtil.getStringRes(unnamed.StringRes2.dlp_operation_name)), reasons);
        }
    }

    /**
     * Both callbacks feed the shared completion and progress handlers. The raw download is used
     * only when DLP is not skipped, no message is selected and fileId is a wp id; everything else
     * uses the legacy path with the message and skipDlp flag.
     */
    public void doGeneralDownload() {
        FileTransferManager.FileTransferCallback callback = new FileTransferManager.FileTransferCallback() {
            @Override
            public void onFileResult(String resultFileId, int resultCode, WwFile.WWDLPDownloadFileResult result) {
                onDownloadCompleted(resultFileId, resultCode);
                // Disk file messages report the download under qyDiskObjectId whatever the result.
                if (isFromQyDiskMessage()) {
                    QyDiskService.getService().QyDiskReport(6, new String[]{qyDiskObjectId});
                }
                if (resultCode != 0) {
                    if (fromType == 3 || fromType == 4) {
                        Logger2.error("FilePreviewFragment", "FILE_LOAD_OR_DOWNLOAD File item error, callback null, and src key", resultFileId);
                        return;
                    }
                }
                Logger2.error("FilePreviewFragment", "FILE_LOAD_OR_DOWNLOAD File item success, callback null, and src key", resultFileId);
            }

            @Override
            public void onFileProgress(String progressFileId, long current, long total) {
                onDownloadProgress(progressFileId, current, total);
            }
        };

        WwMessage.Message pbmessage = getSelectedMessage();

        if (!skipDlp && pbmessage == null && FileTransferManager.isWpFileId(fileId)) {
            Logger2.debug("FilePreviewFragment", "doGeneralDownload not IM, use downloadAndEncryptFileForWP");
            FileDownloadEngine.getInstance().downloadFileRaw(this.fileId, this.fileName, "", 1L, callback);
        } else {
            Logger2.debug("FilePreviewFragment", "doGeneralDownload downloadAndEncryptFile, skipDlp:", skipDlp);
            FileDownloadEngine.getInstance().downloadFileLegacy(this.fileId, this.fileName, FileTransferManager.getFileTypeForContent(this.msgType),
                    encryptedFileSize, aesKey, encryptKey, randomKey, sessionId, "", "", skipDlp, pbmessage, callback);
        }
    }

    /**
     * The extension comes from the engine path built from qyDiskObjectId, fileName and size, so in
     * practice it follows fileName's extension.
     */
    public boolean isEmlFile() {
        return FileDownloadEngine.isEmlExt(FileUtil.getExtension(FileDownloadEngine.getFilePathBySize(this.qyDiskObjectId, this.fileName, this.fileSize)));
    }

    /**
     * The more button is disabled only while downloading, and always for P2P messages, unless the
     * preview helper handles the top bar itself.
     */
    public final void updateTopBarButtons(int fileStatus) {
        if (previewHelper != null && previewHelper.interceptTopBarState()) {
            return;
        }

        switch (fileStatus) {
            case FILE_STATE_NOT_DOWNLOADED:
            case FILE_STATE_DOWNLOADED:
                this.topBar.setButtonEnabled(8, true);
                break;
            case FILE_STATE_DOWNLOADING:
                this.topBar.setButtonEnabled(8, false);
                break;
            case FILE_STATE_FAILED:
                this.topBar.setButtonEnabled(8, true);
                break;
            default:
                break;
        }

        if (isP2PFileMessage()) {
            this.topBar.setButtonEnabled(8, false);
        }
    }

    /**
     * Opens the downloaded file, located the same way as shareFileToWechat, with the system's
     * handlers. A toast is shown when none accepts it.
     */
    public void openByOtherApp() {
        Logger2.debug("FilePreviewFragment", "doOpenByOtherApp 1");
        String externalPath = FileUtil.toExternalPath(resolveDownloadPath(isFileCloudMode() ? this.qyDiskObjectId : this.fileId, this.fileName, this.fileSize));

        FragmentActivity activity = getActivity();
        if (activity != null && !FileDownloadEngine.previewUnknownFile2(activity, externalPath, 0L, 0, 0L, isForbidOutAppPreview())) {
            Logger2.debug("FilePreviewFragment", "doOpenByOtherApp externalPath=" + externalPath);
            ToastUtil.show(StringIds.previewUnsupported, 1);
        }
    }

    /**
     * Mail downloads detach the observer and stop the service transfer. Other downloads stop P2P
     * polling and the engine transfer, and tell the helper only when the user cancelled. Both end
     * in FAILED, so the button offers a retry or restart.
     */
    public final void interruptDownload(boolean userCanceled) {
        Logger2.info("FilePreviewFragment", "onDownloadInterupt onBackClick");

        if (this.mail != null) {
            this.mail.RemoveObserver(this.mailObserver);
            this.getMailService().StopDownloadingAttachment(this.attachmentIndex, this.mail, null);
            setDownloadState(FILE_STATE_FAILED);
        } else {
            this.handler.removeMessages(MSG_REFRESH_P2P_PROGRESS);
            cancelEngineDownload(userCanceled);

            if (userCanceled && previewHelper != null) {
                previewHelper.onDownloadCanceled();
            }
            setDownloadState(FILE_STATE_FAILED);
        }
    }

    // whether the message is currently a peer-to-peer file transfer
    public final boolean isP2PNow() {
        // Reads the live message type, so it changes once a P2P message turns into a file message.
        // A missing item gives -1 and therefore false. isP2PFileMessage instead uses the msgType
        // from the arguments.
        MessageBaseItem messageItem = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
        int type = messageItem != null ? messageItem.getContentType() : -1;
        Logger2.info("FilePreviewFragment", "isP2PNow type: " + type);
        return type == 34;
    }

    /**
     * With online preview on and the helper's check passed, the online button shows and the
     * download button takes the secondary style and top margin. Otherwise the online button is
     * hidden and the primary style applied.
     */
    public void updateDownloadButton() {
        Context context = getContext();
        if (context == null) {
            Logger2.warn("FilePreviewFragment", "updateButton context is null");
            return;
        }
        if (showOnlinePreview) {
            if (previewHelper != null && previewHelper.isCheckPassed()) {
                ViewUtil.show(this.onlinePreviewButton);
                this.downloadButton.setTextAppearance(context, TextStyles.secondaryButton);
                this.downloadButton.setTextColor(getResources().getColor(ColorIds.secondaryButtonText));
                this.downloadButton.setBackgroundResource(IconIds.buttonSecondaryBg);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.downloadButton.getLayoutParams();
                params.topMargin = WwUtil.getDimensionPixelSize(DimenIds.onlinePreviewMarginTop);
                this.downloadButton.setLayoutParams(params);
                return;
            }
        }

        ViewUtil.hide(this.onlinePreviewButton);
        this.downloadButton.setTextAppearance(context, TextStyles.primaryButton);
        this.downloadButton.setTextColor(getResources().getColor(ColorIds.primaryButtonText));
        this.downloadButton.setBackgroundResource(IconIds.buttonPrimaryBg);
    }

    /**
     * Opens the already downloaded file after resolving its path asynchronously, and records the
     * open. Type 5 without force shows no loading dialog and records the path without opening, so
     * an automatic call never starts playback.
     */
    public void startDownload(final boolean showFailureToast, final boolean force) {
        if (shouldSkipDownload(force)) {
            return;
        }

        if (fileType != 5 || force) {
            this.showProgress(WwUtil.getString(StringIds.loading));
        }

        resolveDownloadPathAsync(this.fileId, this.fileName, this.fileSize, new Action1<String>() {
            @Override
            public void call(String path) {
                dismissProgress();
                savedFilePath = path;

                FileOpenRecorder.getInstance().record(path, true);
                if (fileType == 5) {
                    if (force) {
                        handleDownloadedFile(path, showFailureToast);
                    }
                } else {
                    handleDownloadedFile(path, showFailureToast);
                }
            }
        }, false);
    }

    /**
     * Requires fromType 17 or 132, a non-empty object id and a disk file.
     */
    public final boolean isQyDiskSourceFile() {
        return (fromType == 17 || fromType == 132) && !StringUtil.isEmpty(qyDiskObjectId) && cloudDiskFile != null;
    }

    /**
     * The bar moves only for fractions in [0, 1) and, unless P2P, never backwards. For example,
     * with the bar at 50 a non-P2P 0.42 is ignored, while 0.60 sets it to 60. The -1 sent by
     * setDownloadState therefore leaves the bar unchanged.
     */
    public void updateDownloadingProgress(float filePosition) {
        ViewUtil.hide(hintView);
        ViewUtil.show(progressLayout);
        progressText.setText(WwUtil.formatString(StringIds.downloadProgressFormat, FileUtil.formatSize((long) (fileSize * filePosition)), FileUtil.formatSize(fileSize)));
        ViewUtil.hide(downloadButton);
        ViewUtil.show(progressBar);

        if (filePosition >= 0.0F && filePosition < 1.0F && (isP2PNow() || (int) (filePosition * 100.0F) >= this.progressBar.getProgress())) {
            progressBar.setProgress((int) (filePosition * 100.0F));
        }

        fileSizeView.setText(FileUtil.formatSize(this.fileSize));
    }

    /**
     * Picks the opener by source and extension: eml, mail attachment, disk file, TIF conversion,
     * WPS renaming, system intent or plain preview. The TIF and system-intent branches leave
     * success true, so only synchronous failures show the unsupported toast, and only when
     * showFailureToast is set.
     */
    public final void handleDownloadedFile(String filePath, boolean showFailureToast) {
        String fileExtension = FileUtil.getExtension(filePath);
        boolean success = true;

        if (isEmlFile()) {
            success = previewMailFile(mail, attachmentIndex, filePath);
        } else if (mail != null) {
            success = FileDownloadEngine.previewMailAttachment(this.getActivity(), mail, attachmentIndex, "",
                    AccountInfo.getInstance().isMailboxWatermarkEnabled());
        } else if (isFileCloudMode()) {
            success = previewCloudDiskFile(filePath);
        } else if (FileDownloadEngine.isTifExt(fileExtension)) {
            FileDownloadEngine.getTifPreviewObservable(this.getActivity(), filePath)
                    .doOnNext(new Action1<String>() {
                        @Override
                        public void call(String convertedPath) {
                            if (StringUtil.isBlank(convertedPath)) {
                                ToastUtil.show(StringIds.convertFailed, 1);
                                return;
                            }
                            previewLocalFile(convertedPath, filePath);
                        }
                    }).subscribe();
        } else if (FileDownloadEngine.isWpsFormatExt(fileExtension)) {
            success = previewLocalFile(FileDownloadEngine.renameToOfficeExt(filePath, fileExtension), filePath);
        } else if (FileDownloadEngine.isOtherAppExt(fileExtension)) {
            WwUtil.startActivity(FileDownloadEngine.getSystemOpenIntent(filePath));
        } else {
            success = previewFileWithoutOriginal(filePath);
        }
        needsPreview = false;
        if (!success && showFailureToast) {
            showUnsupportedPreviewToast(filePath, success, showFailureToast);
        }
    }

    /**
     * False when the message is not stored locally.
     */
    public final boolean isFromQyDiskMessage() {
        MessageItem item = MessageManager.getInstance().getMessageItem(conversationId, messageId, (int) messageSubId);
        if (item != null) {
            return item.isFromQyDiskFileMessage();
        }
        return false;
    }

    /**
     * userCanceled is not read here; the engine is asked to suspend the transfer by fileId and
     * fileUrl.
     */
    public void cancelEngineDownload(boolean userCanceled) {
        FileDownloadEngine.getInstance().suspendDownload(this.fileId, this.fileUrl, FileTransferManager.getFileTypeForContent(msgType), false);
    }

    /**
     * Returns false here; DLP gates pass this to DlpUtils, and subclasses may override it.
     */
    public boolean shouldCheckDlp() {
        return false;
    }

    @Override
    public void onCancelDownload() {
        interruptDownload(true);
    }

    /**
     * Status 3 hides the favorite and disk menu items.
     */
    public final boolean isForbiddenMsgStatus(int status) {
        return 3 == status;
    }

    /**
     * 104857600 bytes is 100 * 1024 * 1024, so compressed files over 100 MiB count as oversized.
     */
    public final boolean isOversizedArchive() {
        return FileDownloadEngine.isCompressedFile(fileName) && fileSize > 104857600L;
    }

    public boolean isForbidOutAppPreview() {
        return false;
    }

    public String getCurrentFilePath() {
        return FileDownloadEngine.getFilePathBySize(fileId, fileName, fileSize);
    }

    /**
     * Passes fileId as both id arguments.
     */
    public int getDownloadStatusFromEngine() {
        FileDownloadEngine engine = FileDownloadEngine.getInstance();
        String id = fileId;
        return engine.getDownloadState(id, id, fileName, fileSize, aesKey);
    }

    public final MailService getMailService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService();
    }

    public final void jumpToMessage() {
        MessageListActivity.locateMessage(conversationId, messageId, messageRemoteId, false);
    }

    // the file is not an oversized archive
    public boolean canAutoPreview() {
        return !isOversizedArchive();
    }

    public final boolean hasDownloadableFileId() {
        // Usable only when non-empty and not rejected by StringUtil.isInvalidFileId. Otherwise
        // downloadFile prefers the URL when one exists.
        return !TextUtils.isEmpty(fileId) && !StringUtil.isInvalidFileId(fileId);
    }

    public final void onEmptyAction() {
    }

    /**
     * Passes -1 as the forward flag; the extra argument is not used.
     */
    public final void startForwardSelectWithoutFlag(FragmentActivity activity, int requestCode, int selectType, long conversationId,
                                                    long messageId, String messageSubId, String extra, CharSequence summary) {
        startForwardSelect(activity, requestCode, -1, selectType, conversationId, messageId, messageSubId, summary);
    }

    public void saveFileToPath(String localFilePath) {
        DocOpenManager.getInstance().handleSaveFile((SuperActivity) getActivity(), false, localFilePath);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.fileDownloadPreview, null);
    }

    public boolean isNotArchive() {
        return !FileDownloadEngine.isCompressedFile(fileName);
    }

    /**
     * Previews with an empty original path, used when no conversion produced a separate file.
     */
    public final boolean previewFileWithoutOriginal(String previewFilePath) {
        return previewLocalFile(previewFilePath, "");
    }

    /**
     * The helper gets three actions: a forced open, a fresh download and a view refresh.
     */
    public void initPreviewHelper() {
        previewHelper = FilePreviewHelperFactory.create(mRootView, conversationId, messageId, () -> startDownload(true, true),
                () -> downloadFile(), this::refreshView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    public void initProgressViews() {
        initProgressBar();
    }

    /**
     * URL download. Completion goes to onDownloadCompleted, which accepts the result when its id
     * matches fileUrl or downloadingFileId, and progress is keyed by the source key.
     */
    public void downloadFtn() {
        FileDownloadEngine.getInstance().downloadFtnFile(fileId, fileName, fileUrl, null, fileUrlReferer, encryptedFileSize,
                encryptKey, randomKey, sessionId, "", null, new IFtnDownloadCallback() {
                    @Override
                    public void onResult(int resultCode, String resultFileId) {
                        onDownloadCompleted(resultFileId, resultCode);
                    }
                }, new FileTransferManager.DownloadPathCallback() {
                    @Override
                    public void onDownloadPath(String srcKey, String filePath, int current, int total) {
                        onDownloadProgress(srcKey, current, total);
                    }
                });
    }

    /**
     * Progress -1 tells updateDownloadingProgress to leave the bar alone.
     */
    public final void setDownloadState(int downloadStatus) {
        updateFileState(downloadStatus, -1.0F);
    }

    /**
     * Uses the msgType from the arguments, so it stays true after the message turns into a normal
     * file.
     */
    public final boolean isP2PFileMessage() {
        return msgType == 34;
    }
}
