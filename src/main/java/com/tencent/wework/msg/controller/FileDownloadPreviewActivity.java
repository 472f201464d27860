/*
 * Hosts a file download-and-preview screen and holds the static launchers that open a file from a
 * chat message, mail attachment, remote URL or cloud entry. Most launchers first try to open a
 * local copy at once: they check online-only preview and DLP, find the downloaded file under one
 * of two candidate paths, compare its length with the expected plain or encrypted size, decrypt it
 * asynchronously and try a direct preview. Only when that path reports false do they build an
 * intent carrying file identity, keys and display flags and start this activity. On start,
 * initView reads those extras in createPreviewFragment to choose one of three fragments, and
 * onActivityResult forwards results to the chosen fragment. prepareFilePreview writes into the
 * PreviewFileParems.Param it is given (skipDlp, conversationId, messageRemoteId, file paths), and
 * the fallback intents later read those fields back.
 */
package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.controller.PreviewFileParems;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.MessageLimitService;
import com.tencent.weworklocal.foundation.model.Mail;

import rx.Observable;
import rx.Subscriber;

import unnamed.AppBrandConfig;
import unnamed.AppStateManager;
import unnamed.CloudObjectEntry;
import unnamed.CollectionManager;
import unnamed.CorpInfoManager;
import unnamed.FileDecryptHelper;
import unnamed.FileTransferManager;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.OnlinePreviewHelper;
import unnamed.TaskStackUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class FileDownloadPreviewActivity extends SuperActivity {
    /**
     * Log tag used by every log call in the class, including those made from the static launchers.
     */
    private static final String TAG = "PreviewFile";
    /**
     * Intent action written by most launchers below; launchSharedFilePreview and
     * buildPreviewIntent build their intents without setting it.
     */
    public static final String LAUNCH_ACTION = "com.tencent.wework.filedownloadpreview";

    /**
     * The fragment chosen in initView. It stays null until then, which is why onActivityResult
     * checks it before forwarding.
     */
    private FileDownloadPreviewBaseFragment mFragment = null;

    /**
     * Adds nothing to the superclass setup; kept so the override point exists for this screen.
     */
    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
    }

    /**
     * The superclass's view is returned unchanged, and setContentView then installs the preview
     * layout that the fragment is placed into.
     */
    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        View resultLayout = super.initLayout(layoutInflater);
        setContentView(LayoutIds.activity_file_download_preview);
        return resultLayout;
    }

    /**
     * Chooses the fragment from the launch intent's extras. With no intent it logs and finishes
     * the activity instead of choosing one.
     */
    @Override
    public void initView() {
        super.initView();

        if (getIntent() != null) {
            getIntent().getIntExtra("extra_key_fragment_type", 0);
            mFragment = createPreviewFragment();
        } else {
            Logger2.error(TAG, "intent == null");
            finish();
        }

        // The same launch intent whose extras decided the fragment type is handed over together
        // with the fragment.
        changeToFragment(mFragment, getIntent());
    }

    /**
     * Lets the preview follow the user's rotation preference through SCREEN_ORIENTATION_USER.
     */
    @Override
    public void updateOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    /**
     * Events are passed to the dispatcher together with this activity, which does no handling
     * itself.
     */
    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    /**
     * Results arrive at the activity, so they are passed on to the fragment after the superclass
     * has seen them; without this the fragment would never learn the outcome of activities it
     * started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Picks the fragment in priority order: the SaaS fragment first, then the plain fragment when
     * DLP is skipped or off, otherwise the DLP fragment. Example: extra_is_saas_message false,
     * fromType 3, and the message itself marked SaaS; the message check is bypassed because of
     * fromType 3, so unless isNotMd5Key accepts the file id, the choice falls to the DLP rules.
     * Absent extras read as 0, false or null.
     */
    public FileDownloadPreviewBaseFragment createPreviewFragment() {
        long conversationId = getIntent().getLongExtra("extra_key_conversation_id", 0L);
        long messageId = getIntent().getLongExtra("extra_key_message_id", 0L);
        long msgSubId = getIntent().getLongExtra("extra_key_message_sub_id", 0L);
        int fromType = getIntent().getIntExtra("image_message_from_type", 0);
        boolean isSaasMessage = getIntent().getBooleanExtra("extra_is_saas_message", false);
        // The message is looked up by conversation, message and sub id, with the sub id narrowed
        // to int. The result may be null, which the SaaS test below allows for.
        MessageBaseItem baseItem = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) msgSubId);
        String fileID = getIntent().getStringExtra("extra_key_file_id");

        // fromType 3 turns off only the check on the stored message; an explicit
        // extra_is_saas_message of true still selects the SaaS fragment.
        boolean shouldUseSaasFragment = isSaasMessage || (fromType != 3 &&
                baseItem != null && baseItem.getMessage() != null && baseItem.getMessage().isSaasMessage());
        boolean skipDlp = getIntent().getBooleanExtra("extra_key_skip_dlp", false);

        // A file id that isNotMd5Key accepts selects the SaaS fragment on its own, whatever the
        // DLP settings.
        if (shouldUseSaasFragment || FileTransferManager.isNotMd5Key(fileID)) {
            return new SaasFileDownloadPreviewFragment();
        } else if (skipDlp || !isDlpEnabled()) {
            return new FileDownloadPreviewBaseFragment();
        } else {
            return new FileDownloadPreviewDLPFragment();
        }
    }

    /**
     * Entry point that goes through the whole decision chain in openPreviewInternal with an
     * immediate open attempted first, request code 0 (plain start) and DLP not skipped by the
     * caller.
     */
    public static void openMessagePreviewWithFlags(Activity activity, long conversationId, long messageId, long messageRemoteId, long msgSubId,
                                                   int fileTypeImageId, String fileName, long fileSize, long encryptFileSize, String fileId,
                                                   int fromType, byte[] aesKey, int msgType, byte[] fileEncryptKey,
                                                   byte[] fileRandomKey, byte[] fileSessionId, WwRichmessage.FileMessage fileMessage,
                                                   int senderDevType, boolean isSecretFile, boolean isSaasMessage) {
        openPreviewInternal(activity, conversationId, messageId, messageRemoteId, msgSubId, fileTypeImageId, fileName,
                fileSize, encryptFileSize, fileId, fromType, aesKey, msgType, fileEncryptKey, fileRandomKey, fileSessionId,
                fileMessage, senderDevType, isSecretFile, isSaasMessage, true, 0, false);
    }

    /**
     * Pass-through to startPreviewActivityForMessage. openPreviewInternal uses it as the fallback
     * once the immediate open has failed, passing its prepared params so their skip and menu
     * settings reach the intent.
     */
    public static void openMessagePreview(Activity activity, long conversationId, long messageId, long messageRemoteId, long msgSubId,
                                          int fileTypeImageId, String fileName, long fileSize, long encryptFileSize, String fileId,
                                          int fromType, byte[] aesKey, int msgType, byte[] fileEncryptKey, byte[] fileRandomKey,
                                          byte[] fileSessionId, WwRichmessage.FileMessage fileMessage, int senderDevType, boolean isSecretFile,
                                          boolean allowAutoPreview, int requestCode, PreviewFileParems.Param params) {
        startPreviewActivityForMessage(activity, conversationId, messageId, messageRemoteId, msgSubId, fileTypeImageId,
                fileName, fileSize, encryptFileSize, fileId, fromType, aesKey, msgType, fileEncryptKey, fileRandomKey,
                fileSessionId, fileMessage, senderDevType, isSecretFile, allowAutoPreview, requestCode, params);
    }

    /**
     * Tries to open a local copy first. The callback builds and starts a URL-based preview intent
     * only when that attempt reports false, so a successful local preview never starts this
     * activity.
     */
    public static void openPreviewWithCallback(Activity activity, String fileName, String fileId, long fileSize,
                                               long encryptFileSize, String fileUrl, String referrer, String aesKey,
                                               int fromType, int msgType, Intent extraFlags,
                                               long conversationId, long messageId, long messageRemoteId, long msgSubId) {
        tryOpenPreviewImmediately(activity, fileId, fileName, fileSize, conversationId, messageId,
                messageRemoteId, msgSubId, fromType, extraFlags, msgType, false,
                new ICommonBooleanCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        // true means a preview was already shown from the local file, so nothing
                        // more is started.
                        if (isSuccess) return;

                        // With no caller activity the application context is used; the new-task
                        // flag added below then keeps the start valid outside an activity.
                        Context ctx = activity != null ? activity : WwUtil.appContext;
                        Intent intent = new Intent(ctx, FileDownloadPreviewActivity.class);
                        // The new-task flag is added when there is no caller activity or its task
                        // is not found in the stack. Otherwise the preview joins the caller's task.
                        if (activity == null || !TaskStackUtil.INSTANCE.isTaskInStack(activity.getTaskId())) {
                            intent.addFlags(268435456);
                        }

                        intent.setAction(LAUNCH_ACTION);
                        intent.putExtra("extra_key_file_name", fileName);
                        intent.putExtra("extra_key_file_size", fileSize);
                        intent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
                        intent.putExtra("extra_key_file_id", fileId);
                        intent.putExtra("extra_key_file_type_resource",
                                toFileTypeResource(CollectionManager.getInstance().getPopFileTypeImageResource(fileName)));

                        // The message type is written only when positive, so a receiver reading a
                        // missing key gets its own default rather than 0.
                        if (msgType > 0) {
                            intent.putExtra("extra_key_msg_type", msgType);
                        }

                        // Message identity is written only with a positive conversation id; the
                        // simple openers pass zeros, so their intents carry no message keys at
                        // all.
                        if (conversationId > 0L) {
                            intent.putExtra("extra_key_conversation_id", conversationId);
                            intent.putExtra("extra_key_message_id", messageId);
                            intent.putExtra("extra_key_message_remote_id", messageRemoteId);
                            intent.putExtra("extra_key_message_sub_id", msgSubId);
                        }

                        // URLs on these file hosts are passed on unchanged, others get '+' escaped
                        boolean isKnownFileHost = false;
                        // Uri.getHost returns null for a URL with no host, and the resulting
                        // exception is swallowed, so such a URL is treated as unknown and goes
                        // through the escaping branch below.
                        try {
                            String urlHost = Uri.parse(fileUrl).getHost().toLowerCase();
                            isKnownFileHost = urlHost.endsWith("file.myqcloud.com") ||
                                    urlHost.endsWith("file.lexiangla.com") ||
                                    urlHost.endsWith("file.lexiangla.net");
                        } catch (Throwable ignored) {
                        }

                        if (isKnownFileHost) {
                            intent.putExtra("extra_key_file_url", fileUrl);
                        } else {
                            StringBuilder urlBuilder = new StringBuilder();
                            for (int i = 0; i < fileUrl.length(); ++i) {
                                char ch = fileUrl.charAt(i);
                                if (ch == '+') {
                                    urlBuilder.append("%2b");
                                } else {
                                    urlBuilder.append(ch);
                                }
                            }
                            intent.putExtra("extra_key_file_url", urlBuilder.toString());
                        }

                        if (referrer != null) {
                            intent.putExtra("extra_key_file_url_referer", referrer);
                        }

                        if (aesKey != null) {
                            // The string key is turned into bytes with the platform default
                            // charset, since the receiving side reads this extra as a byte array.
                            intent.putExtra("extra_key_file_aeskey", aesKey.getBytes());
                        }

                        intent.putExtra("image_message_from_type", fromType);
                        // The caller's own skip is false here, so DLP is skipped only for the
                        // fromType values needsDlpSkip accepts.
                        intent.putExtra("extra_key_skip_dlp", shouldSkipDlp(false, fromType));
                        // Started through the safe helper with request code -1, that is, no result
                        // is expected back.
                        WwUtil.startActivitySafely(activity, -1, intent, false);
                    }
                });
    }

    /**
     * Same flow as openPreviewWithCallback but with no message identity: all ids are zero, the key
     * is already bytes, an md5 and the SaaS flag are added, and the intent is started through the
     * context directly.
     */
    public static void openPreviewWithSaasFlag(Activity activity, String fileName, String fileId, long fileSize,
                                               long encryptFileSize, String fileUrl, String referrer,
                                               byte[] aesKey, byte[] md5, int fromType, int msgType,
                                               Intent extraFlags, boolean isSaasMessage) {
        // Zero conversation and message ids mean the immediate preview, if it succeeds, runs
        // without any message context.
        tryOpenPreviewImmediately(activity, fileId, fileName, fileSize, 0L, 0L, 0L, 0L,
                fromType, extraFlags, msgType, false, new ICommonBooleanCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) return;

                        Context ctx = activity != null ? activity : WwUtil.appContext;
                        Intent intent = new Intent(ctx, FileDownloadPreviewActivity.class);
                        if (activity == null || !TaskStackUtil.INSTANCE.isTaskInStack(activity.getTaskId())) {
                            intent.addFlags(268435456);
                        }

                        intent.setAction(LAUNCH_ACTION);
                        intent.putExtra("extra_key_file_name", fileName);
                        intent.putExtra("extra_key_file_size", fileSize);
                        intent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
                        intent.putExtra("extra_key_file_id", fileId);
                        intent.putExtra("extra_key_file_type_resource",
                                toFileTypeResource(CollectionManager.getInstance().getPopFileTypeImageResource(fileName)));

                        if (msgType > 0) {
                            intent.putExtra("extra_key_msg_type", msgType);
                        }

                        boolean isKnownFileHost = false;
                        try {
                            String urlHost = Uri.parse(fileUrl).getHost().toLowerCase();
                            isKnownFileHost = urlHost.endsWith("file.myqcloud.com") ||
                                    urlHost.endsWith("file.lexiangla.com") ||
                                    urlHost.endsWith("file.lexiangla.net");
                        } catch (Throwable ignored) {
                        }

                        if (isKnownFileHost) {
                            intent.putExtra("extra_key_file_url", fileUrl);
                        } else {
                            StringBuilder urlBuilder = new StringBuilder();
                            for (int i = 0; i < fileUrl.length(); ++i) {
                                char ch = fileUrl.charAt(i);
                                if (ch == '+') {
                                    urlBuilder.append("%2b");
                                } else {
                                    urlBuilder.append(ch);
                                }
                            }
                            intent.putExtra("extra_key_file_url", urlBuilder.toString());
                        }

                        if (referrer != null) {
                            intent.putExtra("extra_key_file_url_referer", referrer);
                        }

                        // Key and md5 are written even when null; a reader then sees a null array
                        // rather than a missing key.
                        intent.putExtra("extra_key_file_aeskey", aesKey);
                        intent.putExtra("extra_key_file_md5", md5);
                        intent.putExtra("image_message_from_type", fromType);
                        // This flag is what createPreviewFragment reads first, so true here always
                        // yields the SaaS fragment.
                        intent.putExtra("extra_is_saas_message", isSaasMessage);
                        intent.putExtra("extra_key_skip_dlp", shouldSkipDlp(false, fromType));
                        ctx.startActivity(intent);
                    }
                });
    }

    /**
     * Fills all four message ids with zero, which makes openPreviewWithCallback leave the message
     * keys out of the intent.
     */
    public static void openPreviewSimpleWithIntent(Activity activity, String fileName, String fileId, long fileSize,
                                                   long encryptFileSize, String fileUrl, String referrer, String aesKey,
                                                   int fromType, int msgType, Intent extraFlags) {
        openPreviewWithCallback(activity, fileName, fileId, fileSize, encryptFileSize, fileUrl, referrer, aesKey,
                fromType, msgType, extraFlags, 0L, 0L, 0L, 0L);
    }

    /**
     * A null extraFlags intent means tryOpenPreviewImmediately has no file-path extra to read and
     * searches the default download paths.
     */
    public static void openPreviewSimple(Activity activity, String fileName, String fileId, long fileSize,
                                         long encryptFileSize, String fileUrl, String referrer, String aesKey,
                                         int fromType, int msgType) {
        openPreviewSimpleWithIntent(activity, fileName, fileId, fileSize, encryptFileSize, fileUrl,
                referrer, aesKey, fromType, msgType, null);
    }

    /**
     * Goes through startPreviewWithClass with no target class, so the fallback intent keeps this
     * activity as its component.
     */
    public static void openPreviewFromActivity(Activity activity, long conversationId,
                                               long messageId, long messageRemoteId, long msgSubId,
                                               int fileTypeImageId, String fileName, long fileSize,
                                               long encryptFileSize, String fileId, int fromType,
                                               byte[] aesKey, int msgType, byte[] fileEncryptKey,
                                               byte[] fileRandomKey, byte[] fileSessionId,
                                               byte[] md5, boolean isSecretFile, Intent extraFlags) {
        startPreviewWithClass(activity, null, conversationId, messageId, messageRemoteId, msgSubId, fileTypeImageId,
                fileName, fileSize, encryptFileSize, fileId, fromType, aesKey, msgType, fileEncryptKey,
                fileRandomKey, fileSessionId, md5, isSecretFile, extraFlags);
    }

    /**
     * Opens a mail attachment at once when a complete local copy exists; otherwise starts this
     * activity with the mail and index so the attachment can be downloaded and shown.
     */
    public static void openMailAttachment(Activity activity, Mail mail, int attachIndex) {
        // A null mail fails this check before anything else. attachIndex must also lie inside
        // attachList, or the array access below throws.
        Check.checkTrue(mail != null, "mail = null");
        WwMail.MailAttachment attachment = mail.getInfo().attachList[attachIndex];

        if (attachment == null) return;

        String savePath = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetMailService().GetMailAttachmentSavePath(attachment);
        // All three conditions must hold: download state 4, the saved file present, and its size
        // equal to attachSize. A partial file of, say, 400 bytes out of 1000 fails the size test
        // and takes the download branch.
        boolean isDownloaded = attachment.downloadState == 4 && FileUtil.isFileExist(savePath)
                && FileUtil.getFileSize(savePath) == attachment.attachSize;

        if (isDownloaded) {
            // When the external open reports false the attachment is previewed in-app, with the
            // mailbox watermark setting and an empty extra string.
            if (!FileDownloadEngine.openMailAttachment(activity, mail, attachIndex)) {
                FileDownloadEngine.previewMailAttachment(activity, mail, attachIndex, "",
                        CorpInfoManager.getInstance().isMailboxWatermarkEnabled());
            }
        } else {
            Context ctx = activity != null ? activity : WwUtil.appContext;
            Intent intent = new Intent(ctx, FileDownloadPreviewActivity.class);
            // Always a new task here, because ctx may be the application context.
            intent.addFlags(268435456);
            intent.setAction(LAUNCH_ACTION);
            intent.putExtra("extra_key_mail", mail);
            intent.putExtra("extra_key_attachment_index", attachIndex);
            intent.putExtra("open_water_mask", CorpInfoManager.getInstance().isMailboxWatermarkEnabled());
            // The icon comes from the attachment name, which is stored as bytes and converted
            // first.
            intent.putExtra("extra_key_file_type_resource",
                    toFileTypeResource(AppBrandConfig.getInstance().getFileTypeImageResource(
                            StringUtil.bytesToString(attachment.name))));
            ctx.startActivity(intent);
        }
    }

    /**
     * Returns its argument unchanged, e.g. 7 gives 7. Every launcher routes its icon id through
     * it, so a mapping could be added in this one place.
     */
    public static int toFileTypeResource(int i) {
        return i;
    }

    /**
     * Returns true only after it has itself opened the online preview, so a true result tells the
     * caller to stop. SaaS files and message-limit hits return false; an error during the limit
     * check is only logged, and the online check still runs.
     */
    public static boolean canOnlyOnlinePreview(boolean isSaasMessage, long conversationId, long messageId,
                                               long msgSubId, String fileId, String fileName, long fileSize,
                                               byte[] aesKey, byte[] md5) {
        if (isSaasMessage) {
            Logger2.debug(TAG, "checkCanOnlyOnlinePreview saas file not support online preview");
            return false;
        } else {
            try {
                // The conversation and message are looked up inside the try, so a failed lookup or
                // a null response ends up in the catch below instead of aborting the method.
                WwMessageLimit.MessageLimitResp limitResp = AppStateManager.getInstance().checkMessageLimit(
                        ConversationEngine.getInstance().getConversationItem(conversationId), null,
                        MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) msgSubId),
                        false);
                if (MessageLimitService.getService().isLimitOrDoubleConfig(limitResp.code)) {
                    Logger2.warn(TAG, "checkCanOnlyOnlinePreview hit message limit");
                    return false;
                }
            } catch (Throwable throwable) {
                Logger2.warn(TAG, "checkCanOnlyOnlinePreview err", throwable.getMessage());
            }

            // This is the only path that opens anything; the file id and name are converted to
            // UTF-8 bytes for the online preview call.
            if (OnlinePreviewHelper.canOnlyOnlinePreviewForFile(fileId, fileName, fileSize)) {
                Logger2.info(TAG, "checkCanOnlyOnlinePreview canOnlyOnlinePreviewForFile");
                OnlinePreviewHelper.openOnlinePreview(MessageTextUtil.toUtf8Bytes(fileId),
                        MessageTextUtil.toUtf8Bytes(fileName),
                        aesKey, md5, fileSize);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Builds a message-file intent without a conversation: the conversation id is written as 0,
     * and request code 0 means a plain start while any other value means start for result.
     */
    public static void startPreviewActivity(Activity activity, int requestCode, int fromType, boolean disallowAutoPreview,
                                        long messageId, long messageRemoteId, long msgSubId, int fileTypeImageId,
                                        String fileName, long fileSize, String fileId, byte[] aesKey,
                                        int msgType, long encryptFileSize, byte[] fileEncryptKey,
                                        byte[] fileRandomKey, byte[] fileSessionId, int senderDevType) {
        // The caller's activity is used directly, both as the intent context and to start it, so
        // it must not be null.
        Intent previewIntent = new Intent(activity, FileDownloadPreviewActivity.class);
        previewIntent.addFlags(268435456);
        previewIntent.setAction(LAUNCH_ACTION);
        previewIntent.putExtra("extra_key_conversation_id", 0);
        previewIntent.putExtra("extra_key_message_id", messageId);
        previewIntent.putExtra("extra_key_message_remote_id", messageRemoteId);
        previewIntent.putExtra("extra_key_message_sub_id", msgSubId);
        previewIntent.putExtra("extra_key_file_name", fileName);
        previewIntent.putExtra("extra_key_file_size", fileSize);
        previewIntent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
        previewIntent.putExtra("extra_key_file_id", fileId);
        previewIntent.putExtra("extra_key_file_type_resource", toFileTypeResource(fileTypeImageId));
        previewIntent.putExtra("image_message_from_type", fromType);
        previewIntent.putExtra("extra_key_file_aeskey", aesKey);
        previewIntent.putExtra("extra_key_file_encryptkey", fileEncryptKey);
        previewIntent.putExtra("extra_key_file_random", fileRandomKey);
        previewIntent.putExtra("extra_key_file_sessionid", fileSessionId);
        previewIntent.putExtra("extra_key_msg_type", msgType);
        previewIntent.putExtra("extra_key_disallow_auto_preview", disallowAutoPreview);
        previewIntent.putExtra("extra_key_sender_dev_type", senderDevType);

        // The new-task flag set above stays only on the plain start; a start for a result clears it.
        if (requestCode == 0) {
            activity.startActivity(previewIntent);
        } else {
            previewIntent.setFlags(previewIntent.getFlags() & ~268435456);
            // Android returns a canceled result at once for a new-task launch, which is why the
            // flag is removed before startActivityForResult.
            activity.startActivityForResult(previewIntent, requestCode);
        }
    }

    /**
     * Same arguments, same behaviour: forwards unchanged to startPreviewActivity.
     */
    public static void startPreviewActivityDirect(Activity activity, int requestCode, int fromType, boolean disallowAutoPreview,
                                                  long messageId, long messageRemoteId, long msgSubId, int fileTypeImageId,
                                                  String fileName, long fileSize, String fileId, byte[] aesKey,
                                                  int msgType, long encryptFileSize, byte[] fileEncryptKey,
                                                  byte[] fileRandomKey, byte[] fileSessionId, int senderDevType) {
        startPreviewActivity(activity, requestCode, fromType, disallowAutoPreview, messageId, messageRemoteId, msgSubId,
                fileTypeImageId, fileName, fileSize, fileId, aesKey, msgType, encryptFileSize, fileEncryptKey,
                fileRandomKey, fileSessionId, senderDevType);
    }

    /**
     * Builds the full message preview intent. It first normalises the conversation id from remote
     * to local and fills in the remote message id, sender and status from the stored message, then
     * adds file keys, watermark and online-preview flags, and starts plainly or for a result.
     */
    public static void startPreviewActivityForMessage(Activity activity, long conversationId,
                                                  long messageId, long messageRemoteId, long msgSubId,
                                                  int fileTypeImageId, String fileName, long fileSize,
                                                  long encryptFileSize, String fileId, int fromType,
                                                  byte[] aesKey, int msgType, byte[] fileEncryptKey,
                                                  byte[] fileRandomKey, byte[] fileSessionId,
                                                  WwRichmessage.FileMessage fileMessage, int senderDevType,
                                                  boolean isSecretFile, boolean allowAutoPreview,
                                                  int requestCode, PreviewFileParems.Param params) {
        Context ctx = activity != null ? activity : WwUtil.appContext;

        // A conversation id that finds no local conversation is retried as a remote id. When that
        // matches, the local id replaces it for the lookups and extras below, e.g. remote 9001
        // found as local 42 gives 42 from here on.
        if (ConversationEngine.getInstance().getConversation(conversationId) == null) {
            ConversationItem con = ConversationEngine.getInstance().getConversationByRemoteId(conversationId);
            if (con != null) {
                Logger2.log(5, TAG, "change convasationId from remote to local, remote: " + conversationId
                        + ", local: " + con.getId());
                conversationId = con.getId();
            }
        }

        MessageItem messageItem = MessageManager.getInstance().findMessageItem(conversationId, messageId, messageRemoteId, (int) msgSubId);

        // A missing message is logged at level 5 and a found one at level 4, which makes failed
        // lookups stand out in the log.
        int logLevel = messageItem == null ? 5 : 4;
        Logger2.log(logLevel, TAG, "messageItem: " + (messageItem != null) + ", conversationId: " + conversationId
                + ", messageRemoteId: " + messageRemoteId + ", messageId: " + messageId
                + ", messageSubId: " + msgSubId);

        long senderId = 0;
        int msgStatus = 0;

        if (messageItem != null) {
            // The remote id is filled in only when the caller passed 0; a caller-supplied value is
            // kept even if the stored message differs.
            if (messageRemoteId == 0L) {
                messageRemoteId = messageItem.getRemoteId();
                Logger2.log(5, TAG, "change messageRemoteId to " + messageRemoteId);
            }
            senderId = messageItem.getSenderId();
            msgStatus = messageItem.getStatus();
        }

        Intent previewIntent = new Intent(ctx, FileDownloadPreviewActivity.class);
        previewIntent.addFlags(268435456);
        previewIntent.setAction(LAUNCH_ACTION);
        previewIntent.putExtra("extra_key_conversation_id", conversationId);
        previewIntent.putExtra("extra_key_message_id", messageId);
        previewIntent.putExtra("extra_key_message_remote_id", messageRemoteId);
        previewIntent.putExtra("extra_key_message_sub_id", msgSubId);
        previewIntent.putExtra("extra_key_message_sender_id", senderId);
        previewIntent.putExtra("extra_key_file_name", fileName);
        previewIntent.putExtra("extra_key_file_size", fileSize);
        previewIntent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
        previewIntent.putExtra("extra_key_file_id", fileId);
        previewIntent.putExtra("extra_key_file_type_resource", toFileTypeResource(fileTypeImageId));
        previewIntent.putExtra("image_message_from_type", fromType);
        previewIntent.putExtra("extra_key_file_aeskey", aesKey);
        previewIntent.putExtra("extra_key_file_encryptkey", fileEncryptKey);
        previewIntent.putExtra("extra_key_file_random", fileRandomKey);
        previewIntent.putExtra("extra_key_file_sessionid", fileSessionId);
        previewIntent.putExtra("extra_key_msg_type", msgType);
        // fileMessage is read here, again for idcTips and for md5, so it must not be null;
        // openPreviewForMessage passes a fresh empty instance for this reason.
        previewIntent.putExtra("extra_key_file_state", fileMessage.fileState);
        previewIntent.putExtra("extra_key_sender_dev_type", senderDevType);
        previewIntent.putExtra("open_water_mask", CorpInfoManager.getInstance().isFileWatermarkEnabled());
        previewIntent.putExtra("is_secret_file", isSecretFile);
        previewIntent.putExtra("extra_key_file_tips", StringUtil.bytesToStringOrEmpty(fileMessage.idcTips));

        // The online-preview option is offered only when the extension counts as an other-app type
        // and the file id is md5-keyed, i.e. not accepted by isNotMd5Key.
        boolean showOnlinePreview = FileDownloadEngine.isOtherAppExt(FileUtil.getFileExtension(fileName)) &&
                !FileTransferManager.isNotMd5Key(fileId);
        previewIntent.putExtra("extra_show_online_preview", showOnlinePreview);
        previewIntent.putExtra("extra_key_file_md5", fileMessage.md5);
        previewIntent.putExtra("extra_key_msg_status", msgStatus);

        // When auto preview is not allowed, editing is also enabled; openPreviewInternal relies on
        // this by passing false on its direct path.
        if (!allowAutoPreview) {
            previewIntent.putExtra("extra_key_disallow_auto_preview", true);
            previewIntent.putExtra("extra_key_allow_edit", true);
        }

        // Without params neither the hidden-menu list nor extra_key_skip_dlp is written, so
        // createPreviewFragment then reads skip as false.
        if (params != null) {
            previewIntent.putExtra("extra_hide_preview_menu_list", params.hidePreviewMenuList);
            previewIntent.putExtra("extra_key_skip_dlp", params.skipDlp);
        }

        // A plain start can use ctx because the new-task flag is set. A start for a result needs
        // the real activity, and the flag is cleared first so the result can be delivered.
        if (requestCode == 0) {
            ctx.startActivity(previewIntent);
        } else {
            previewIntent.setFlags(previewIntent.getFlags() & ~268435456);
            activity.startActivityForResult(previewIntent, requestCode);
        }
    }

    /**
     * True when the caller already skips DLP or fromType is 11 or 130. Examples: (false, 11) gives
     * true, (false, 3) gives false, (true, 3) gives true. Folding a result back in again does not
     * change it.
     */
    public static boolean needsDlpSkip(boolean skipDlp, int fromType) {
        return skipDlp || fromType == 11 || fromType == 130;
    }

    /**
     * Alias of needsDlpSkip, with the same result for every input.
     */
    public static boolean shouldSkipDlp(boolean skipDlp, int fromType) {
        return needsDlpSkip(skipDlp, fromType);
    }

    /**
     * Asks the DLP service on every call; nothing is cached, so a change in the setting is seen at
     * the next launch.
     */
    public static boolean isDlpEnabled() {
        return CheckDlpService.getService().IsInnerFileDlpEnable();
    }

    /**
     * Used by openPreviewInternal when download limiting applies. It skips the immediate open and
     * starts the message preview with auto preview allowed, request code 0 and no params, so no
     * skip or menu extras are written.
     */
    public static void startPreviewWithDownloadLimit(Activity activity, long conversationId, long messageId,
                                                     long messageRemoteId, long msgSubId, int fileTypeImageId,
                                                     String fileName, long fileSize, long encryptFileSize,
                                                     String fileId, int fromType, byte[] aesKey, int msgType,
                                                     byte[] fileEncryptKey, byte[] fileRandomKey,
                                                     byte[] fileSessionId, WwRichmessage.FileMessage fileMessage,
                                                     int senderDevType, boolean isSecretFile) {
        startPreviewActivityForMessage(activity, conversationId, messageId, messageRemoteId, msgSubId, fileTypeImageId,
                fileName, fileSize, encryptFileSize, fileId, fromType, aesKey, msgType, fileEncryptKey,
                fileRandomKey, fileSessionId, fileMessage, senderDevType, isSecretFile, true, 0, null);
    }

    /**
     * Emits exactly one Boolean: false when DLP blocks a direct open or the file is compressed,
     * otherwise the result of previewing the decrypted local file. Past the DLP check it writes
     * into params, so callers that read params afterwards see the updated skip, conversation and
     * remote message ids.
     */
    public static Observable<Boolean> prepareFilePreview(Activity activity, String fileId, String fileName,
                                                         long fileSize, PreviewFileParems.Param params) {
        Logger2.info(TAG, new Object[]{"openPreview 385"});
        boolean useDlp = isDlpEnabled();

        // With DLP on and no skip, the method returns before touching params, so a later fallback
        // still sees the caller's own skip value.
        if (useDlp && !needsDlpSkip(params.skipDlp, params.fromType)) {
            Logger2.info(TAG, "openPreviewImmediately, dlp open, cannot openPreviewImmediately");
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(false);
                    subscriber.onCompleted();
                }
            });
        }

        // Having passed the DLP check, the shared params are marked as skipping DLP. Fallback
        // intents that copy params.skipDlp, as in previewFileFromUrl and openPreviewInternal,
        // therefore carry true.
        params.skipDlp = true;

        // Compressed files are never opened directly; the false result sends callers to their
        // fallback intent.
        if (FileDownloadEngine.isCompressedFile(fileName)) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(false);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Same remote-to-local conversation mapping as startPreviewActivityForMessage, but the
            // result is written into params so the later preview uses it.
            if (ConversationEngine.getInstance().getConversation(params.conversationId) == null) {
                ConversationItem con = ConversationEngine.getInstance().getConversationByRemoteId(params.conversationId);
                if (con != null) {
                    Logger2.log(5, TAG, "change convasationId from remote to local, remote: "
                            + params.conversationId + ", local: " + con.getId());
                    params.conversationId = con.getId();
                }
            }

            MessageBaseItem baseItem = MessageManager.getInstance().findMessageItem(params.conversationId, params.messageId, params.messageRemoteId, (int) params.messageSubId);
            int logLevel = baseItem == null ? 5 : 4;
            Logger2.log(logLevel, TAG, "messageItem: " + (baseItem != null)
                    + ", conversationId: " + params.conversationId + ", messageRemoteId: "
                    + params.messageRemoteId + ", messageId: " + params.messageId
                    + ", messageSubId: " + params.messageSubId);

            // The remote message id is taken from the stored message only when params had none.
            if (baseItem != null && params.messageRemoteId == 0L) {
                params.messageRemoteId = baseItem.getRemoteId();
                Logger2.log(5, TAG, "change messageRemoteId to " + params.messageRemoteId);
            }

            // resolveDecryptedPath emits null when no matching local file exists, and that null is
            // passed on as the path of the decryption request.
            return resolveDecryptedPath(fileId, fileName, fileSize, true)
                    .flatMap(path -> createDecryptObservable(activity, params, path));
        }
    }

    /**
     * Nothing runs until subscription; each subscriber starts its own decryption request, which
     * must end by signalling that subscriber.
     */
    public static Observable createDecryptObservable(Activity activity, PreviewFileParems.Param params, String path) {
        return Observable.create(subscriber ->
                requestFileDecryption(activity, path, params, subscriber));
    }

    /**
     * The helper's callback supplies a status code and a decrypted path, and both are forwarded to
     * notifyPreviewPath together with the same params and subscriber.
     */
    public static void requestFileDecryption(Activity activity, String path,
                                             PreviewFileParems.Param params,
                                             Subscriber subscriber) {
        FileDecryptHelper.requestDecrypt(activity, path, (statusCode, decryptedPath) ->
                notifyPreviewPath(params, activity, subscriber, statusCode, decryptedPath));
    }

    /**
     * Compressed files give false without a preview attempt. Otherwise both filePath and
     * originalPath in params are set to the decrypted file before previewKnownFile reads them. In
     * either case exactly one value and a completion are sent.
     */
    public static void notifyPreviewPath(PreviewFileParems.Param params, Activity activity,
                                         Subscriber subscriber, int statusCode,
                                         String filePath) {
        boolean result = false;

        if (!FileDownloadEngine.isCompressedFile(filePath)) {
            params.filePath = filePath;
            params.originalPath = filePath;
            result = FileDownloadEngine.previewKnownFile(activity, params);
        }

        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    /**
     * Builds the complete preview intent from the message first. With openDirectly it starts that
     * intent at once; otherwise it hands the same intent to tryOpenPreviewImmediately as the
     * source of a file-path extra and starts it only when the immediate open fails.
     */
    public static void previewMessageFileExtended(Activity activity, int requestCode, int fromType,
                                              MessageItem messageItem, boolean openDirectly,
                                              boolean disallowAutoPreview, boolean allowEdit, String checkCode,
                                              long senderId, boolean isSaasMessage, boolean skipDlp) {
        // Nothing happens without an activity or a message, because both are dereferenced below.
        if (activity == null || messageItem == null) return;

        long messageId = messageItem.getId();
        long messageRemoteId = messageItem.getRemoteId();
        long msgSubId = messageItem.getSubId();
        int fileTypeImageId = messageItem.getFileTypeImageId();
        // The name stays null when the message has no file content; the icon lookup and the
        // immediate open then receive null.
        String actualFileName = null;

        WwRichmessage.FileMessage fileMessage = messageItem.getFileContent();
        if (fileMessage != null) {
            actualFileName = StringUtil.toUtf8String(fileMessage.fileName);
        }

        long fileSize = messageItem.getFileSize();
        String fileId = messageItem.getFileId();
        byte[] aesKey = messageItem.getmAesKey();
        int msgType = messageItem.getContentType();
        long encryptFileSize = messageItem.getFileEncryptSize();
        byte[] fileEncryptKey = messageItem.getFileEncryptKey();
        byte[] fileRandomKey = messageItem.getFileRandomKey();
        byte[] fileSessionId = messageItem.getFileSessionId();
        byte[] md5 = messageItem.getMd5();

        // A message without an icon id gets one derived from the file name.
        if (fileTypeImageId == 0) {
            fileTypeImageId = AppBrandConfig.getInstance().getFileTypeImageResource(actualFileName);
        }

        Intent previewIntent = new Intent(activity, FileDownloadPreviewActivity.class);
        // activity is known to be non-null here, so its task can be checked; the new-task flag is
        // added only when that task is not in the stack.
        if (!TaskStackUtil.INSTANCE.isTaskInStack(activity.getTaskId())) {
            previewIntent.addFlags(268435456);
        }
        previewIntent.setAction(LAUNCH_ACTION);
        previewIntent.putExtra("extra_is_saas_message", isSaasMessage);
        // The conversation id is written as 0, and tryOpenPreviewImmediately below also receives
        // 0L for it.
        previewIntent.putExtra("extra_key_conversation_id", 0);
        previewIntent.putExtra("extra_key_sender_id", senderId);
        previewIntent.putExtra("extra_key_message_id", messageId);
        previewIntent.putExtra("extra_key_message_remote_id", messageRemoteId);
        previewIntent.putExtra("extra_key_message_sub_id", msgSubId);
        previewIntent.putExtra("extra_key_file_name", actualFileName);
        previewIntent.putExtra("extra_key_file_size", fileSize);
        previewIntent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
        previewIntent.putExtra("extra_key_file_id", fileId);
        previewIntent.putExtra("extra_key_file_type_resource", toFileTypeResource(fileTypeImageId));
        previewIntent.putExtra("image_message_from_type", fromType);
        previewIntent.putExtra("extra_key_file_aeskey", aesKey);
        previewIntent.putExtra("extra_key_file_encryptkey", fileEncryptKey);
        previewIntent.putExtra("extra_key_file_random", fileRandomKey);
        previewIntent.putExtra("extra_key_file_sessionid", fileSessionId);
        previewIntent.putExtra("extra_key_file_md5", md5);
        previewIntent.putExtra("extra_key_msg_type", msgType);
        previewIntent.putExtra("extra_key_disallow_auto_preview", disallowAutoPreview);
        previewIntent.putExtra("extra_key_allow_edit", allowEdit);
        previewIntent.putExtra("extra_key_check_code", checkCode);
        // The stored flag folds in the fromType exceptions; tryOpenPreviewImmediately gets the raw
        // skipDlp but folds in fromType itself, so both reach the same decision.
        previewIntent.putExtra("extra_key_skip_dlp", needsDlpSkip(skipDlp, fromType));

        if (!openDirectly) {
            tryOpenPreviewImmediately(activity, fileId, actualFileName, fileSize, 0L,
                    messageId, messageRemoteId, msgSubId, fromType, previewIntent,
                    msgType, skipDlp, new ICommonBooleanCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            if (isSuccess) return;
                            startPreviewIntentDirect(activity, requestCode, previewIntent);
                        }
                    });
        } else {
            startPreviewIntent(activity, requestCode, previewIntent);
        }
    }

    /**
     * Forwards unchanged to startPreviewIntent; used as the fallback start in
     * previewMessageFileExtended.
     */
    public static void startPreviewIntentDirect(Activity activity, int requestCode, Intent intent) {
        startPreviewIntent(activity, requestCode, intent);
    }

    /**
     * Tries to preview a downloaded copy without starting this activity, reporting the outcome
     * through callback (which may be null). Failures before decryption report false synchronously;
     * a passing size check reports later, from the decryption callback.
     */
    public static void tryOpenPreviewImmediately(Activity activity, String fileId, String fileName,
                                                 long fileSize, long conversationId, long messageId,
                                                 long messageRemoteId, long msgSubId, int fromType,
                                                 Intent previewIntent, int msgType, boolean skipDlp,
                                                 ICommonBooleanCallback callback) {
        // With DLP active and not skipped, false is reported at once and no file is examined.
        if (isDlpEnabled() && !needsDlpSkip(skipDlp, fromType)) {
            Logger2.info(TAG, "openPreviewImmediately2, dlp open, cannot openPreviewImmediately");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }

        // An explicit path in the intent's extra_key_file_path wins; otherwise the default
        // download path for the id and name is used.
        String downloadPath = "";
        if (previewIntent != null) {
            downloadPath = previewIntent.getStringExtra("extra_key_file_path");
        }

        if (TextUtils.isEmpty(downloadPath)) {
            downloadPath = FileDownloadEngine.getDownloadFilePath(fileId, fileName, false);
        }

        long fileLen = FileUtil.getFileSize(downloadPath);
        Logger2.debug(TAG, "openPreviewImmediately(step1)", "size", fileLen, "fileSize", fileSize,
                "filePath", downloadPath, " msgType", msgType, " skipDlp", skipDlp);

        // A zero length at the first path triggers a second lookup under a name built from the
        // file name plus size, covering copies saved under that form.
        if (0L == fileLen) {
            downloadPath = FileDownloadEngine.getDownloadFilePath(fileId,
                    FileDownloadEngine.buildFileIdWithSize(fileName, fileSize), false);
            fileLen = FileUtil.getFileSize(downloadPath);
        }

        Logger2.debug(TAG, "openPreviewImmediately(step2)", "size", fileLen, "fileSize", fileSize,
                "filePath", downloadPath, " msgType", msgType);

        // Needs an expected size of at least 1, and then a local length of 0 or less, equal to the
        // plain size, or equal to the encrypted size. Example: fileSize 1000 with a local length
        // of 1000 passes, a local length of 600 fails, and fileSize 0 always fails.
        boolean shouldOpenPreview = fileSize >= 1L && (fileLen <= 0L || fileLen == fileSize ||
                fileLen == com.tencent.wework.common.encript.FileEncryptor.getEncryptedSize(fileSize, true, downloadPath));

        if (shouldOpenPreview) {
            final String targetPath = downloadPath;
            // Decryption is asynchronous; the last argument says whether the extension supports
            // in-app preview. The callback, and so the caller's fallback, runs when decryption
            // finishes.
            com.tencent.wework.common.encript.FileEncryptor.getDecryptedPathAsync(fileId, targetPath,
                    path -> decryptFileAndStartPreview(activity, fileId, conversationId, messageId,
                            messageRemoteId, msgSubId, fromType, previewIntent, callback, path),
                    FileDownloadEngine.isFilePreviewSupported(FileUtil.getFileExtension(targetPath)));
            return;
        }

        // A size mismatch means a partial or foreign file, so false is reported and the caller
        // falls back.
        Logger2.warn(TAG, "openPreviewImmediately is fail fileSize: ", fileSize, " size: ", fileLen);
        if (callback != null) {
            callback.onResult(false);
        }
    }

    /**
     * Request code 0 starts the intent with its flags as given; any other code removes the
     * new-task flag first so the result can reach the caller.
     */
    public static void startPreviewIntent(Activity activity, int requestCode, Intent intent) {
        if (requestCode == 0) {
            activity.startActivity(intent);
        } else {
            intent.setFlags(intent.getFlags() & ~268435456);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Called when decryption has finished. It previews the decrypted file with message context and
     * the original intent, then reports that preview's success to the callback if one was given.
     */
    public static void decryptFileAndStartPreview(Activity activity, String fileId, long conversationId,
                                                  long messageId, long messageRemoteId, long msgSubId,
                                                  int fromType, Intent previewIntent,
                                                  ICommonBooleanCallback callback, String decryptedPath) {
        Logger2.debug(TAG, "decriptFileAndUpdateEntryAsync decryptPath = " + decryptedPath);
        boolean success = FileDownloadEngine.previewKnownFileWithIntent(activity, fileId, decryptedPath,
                conversationId, messageId, messageRemoteId, msgSubId, fromType, previewIntent, true);
        if (callback != null) {
            callback.onResult(success);
        }
    }

    /**
     * Tries an immediate local preview with a params object carrying watermark, secrecy, menus and
     * the folded DLP skip. When that emits false it opens the URL-based preview.
     */
    public static void previewRemoteFile(Activity activity, String fileName, String fileId, long fileSize,
                                         long encryptFileSize, String fileUrl, String referer,
                                         byte[] aesKey, int fromType,
                                         boolean openWaterMask, String[] hidePreviewMenuList,
                                         String[] showPreviewMenuList, boolean isSecretFile, boolean skipDlp) {
        PreviewFileParems.Param params = new PreviewFileParems.Param();
        params.openWaterMask = openWaterMask;
        params.isSecretFile = isSecretFile;
        params.fromType = fromType;
        params.hidePreviewMenuList = hidePreviewMenuList;
        params.showPreviewMenuList = showPreviewMenuList;
        // The skip is folded with fromType before prepareFilePreview, which checks it again with
        // the same fromType, so the result is unchanged.
        params.skipDlp = needsDlpSkip(skipDlp, fromType);

        // subscribe() starts the chain, and the fallback runs inside doOnNext. params.skipDlp
        // passed to the fallback may have been set to true by prepareFilePreview.
        prepareFilePreview(activity, fileId, fileName, fileSize, params)
                .doOnNext(success -> {
                    if (success) return;
                    openPreviewDirect(activity, fileName, fileId, fileSize, encryptFileSize,
                            fileUrl, referer, aesKey, fromType, openWaterMask,
                            hidePreviewMenuList, showPreviewMenuList, isSecretFile, params.skipDlp);
                }).subscribe();
    }

    /**
     * Forwards unchanged to openPreviewFromUrl.
     */
    public static void openPreviewDirect(Activity activity, String fileName, String fileId,
                                         long fileSize, long encryptFileSize, String fileUrl,
                                         String referer, byte[] aesKey,
                                         int fromType, boolean openWaterMask,
                                         String[] hidePreviewMenuList, String[] showPreviewMenuList,
                                         boolean isSecretFile, boolean skipDlp) {
        openPreviewFromUrl(activity, fileName, fileId, fileSize, encryptFileSize, fileUrl,
                referer, aesKey, fromType, openWaterMask, hidePreviewMenuList,
                showPreviewMenuList, isSecretFile, skipDlp);
    }

    /**
     * Always starts a new task, and unlike the other URL launchers it escapes '+' in every URL
     * without checking the host first.
     */
    public static void openPreviewFromUrl(Activity activity, String fileName, String fileId,
                                          long fileSize, long encryptFileSize, String fileUrl,
                                          String referer, byte[] aesKey,
                                          int fromType, boolean openWaterMask,
                                          String[] hidePreviewMenuList, String[] showPreviewMenuList,
                                          boolean isSecretFile, boolean skipDlp) {
        final Context ctx = activity != null ? activity : WwUtil.appContext;
        Intent intent = new Intent(ctx, FileDownloadPreviewActivity.class);
        intent.addFlags(268435456);
        intent.setAction(LAUNCH_ACTION);
        intent.putExtra("extra_key_file_name", fileName);
        intent.putExtra("extra_key_file_size", fileSize);
        intent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
        intent.putExtra("extra_key_file_id", fileId);
        intent.putExtra("open_water_mask", openWaterMask);
        // Folding again is harmless: a value already folded with the same fromType stays the same.
        intent.putExtra("extra_key_skip_dlp", needsDlpSkip(skipDlp, fromType));
        intent.putExtra("extra_key_file_type_resource",
                toFileTypeResource(CollectionManager.getInstance().getPopFileTypeImageResource(fileName)));

        StringBuilder urlBuilder = new StringBuilder();
        for (int i = 0; i < fileUrl.length(); ++i) {
            char ch = fileUrl.charAt(i);
            if (ch == '+') {
                urlBuilder.append("%2b");
            } else {
                urlBuilder.append(ch);
            }
        }
        intent.putExtra("extra_key_file_url", urlBuilder.toString());

        if (referer != null) {
            intent.putExtra("extra_key_file_url_referer", referer);
        }

        intent.putExtra("extra_key_file_aeskey", aesKey);
        intent.putExtra("extra_hide_preview_menu_list", hidePreviewMenuList);
        intent.putExtra("extra_show_preview_menu_list", showPreviewMenuList);
        intent.putExtra("image_message_from_type", fromType);
        intent.putExtra("is_secret_file", isSecretFile);
        ctx.startActivity(intent);
    }

    /**
     * Tries an immediate local open, then falls back to a URL intent. Only skipDlp is set in
     * params, so the message and conversation fields keep their defaults, and prepareFilePreview's
     * DLP check relies on the skip already folded here.
     */
    public static void previewFileFromUrl(Activity activity, String fileName, String fileId,
                                          long fileSize, long encryptFileSize, String fileUrl,
                                          String referer, byte[] aesKey, int fromType,
                                          int msgType, Intent previewIntent) {
        PreviewFileParems.Param params = new PreviewFileParems.Param();
        params.skipDlp = needsDlpSkip(false, fromType);

        prepareFilePreview(activity, fileId, fileName, fileSize, params)
                .doOnNext(success -> {
                    // A true value means the local copy was shown, so the fallback intent is not
                    // built.
                    if (success) return;

                    final Context ctx = activity != null ? activity : WwUtil.appContext;
                    Intent intent = new Intent(ctx, FileDownloadPreviewActivity.class);
                    if (activity == null || !TaskStackUtil.INSTANCE.isTaskInStack(activity.getTaskId())) {
                        intent.addFlags(268435456);
                    }
                    intent.setAction(LAUNCH_ACTION);
                    intent.putExtra("extra_key_file_name", fileName);
                    intent.putExtra("extra_key_file_size", fileSize);
                    intent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
                    intent.putExtra("extra_key_file_id", fileId);
                    intent.putExtra("extra_key_file_type_resource",
                            toFileTypeResource(CollectionManager.getInstance().getPopFileTypeImageResource(fileName)));

                    if (msgType > 0) {
                        intent.putExtra("extra_key_msg_type", msgType);
                    }

                    // Hosts ending in one of the three listed suffixes keep their URL unchanged;
                    // any other host, or a parse failure, leads to '+' escaping.
                    boolean isKnownFileHost = false;
                    try {
                        String urlHost = Uri.parse(fileUrl).getHost().toLowerCase();
                        isKnownFileHost = urlHost.endsWith("file.myqcloud.com") ||
                                urlHost.endsWith("file.lexiangla.com") ||
                                urlHost.endsWith("file.lexiangla.net");
                    } catch (Throwable ignored) {
                    }

                    if (isKnownFileHost) {
                        intent.putExtra("extra_key_file_url", fileUrl);
                    } else {
                        StringBuilder urlBuilder = new StringBuilder();
                        for (int i = 0; i < fileUrl.length(); ++i) {
                            char ch = fileUrl.charAt(i);
                            if (ch == '+') {
                                urlBuilder.append("%2b");
                            } else {
                                urlBuilder.append(ch);
                            }
                        }
                        intent.putExtra("extra_key_file_url", urlBuilder.toString());
                    }

                    if (referer != null) {
                        intent.putExtra("extra_key_file_url_referer", referer);
                    }

                    intent.putExtra("extra_key_file_aeskey", aesKey);
                    intent.putExtra("image_message_from_type", fromType);
                    // This value records what prepareFilePreview found: true once its DLP check
                    // passed, and otherwise the folded fromType result, which is false unless
                    // fromType is 11 or 130.
                    intent.putExtra("extra_key_skip_dlp", params.skipDlp);
                    WwUtil.startActivitySafely(activity, -1, intent, false);
                }).subscribe();
    }

    /**
     * Emits one path: null when no suitable local copy exists, otherwise either the decrypted path
     * from the asynchronous decrypt (requiresDecryption true) or the computed temp-dir path
     * without decrypting.
     */
    public static Observable<String> resolveDecryptedPath(String fileId, String fileName, long fileSize, boolean requiresDecryption) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String pathToUse = FileDownloadEngine.getFilePath(fileId, fileName);
                long fileLen = FileUtil.getFileSize(pathToUse);

                // As in tryOpenPreviewImmediately, a zero length at the first path sends the
                // lookup to the name built with the size.
                if (0L == fileLen) {
                    pathToUse = FileDownloadEngine.getFilePath(fileId,
                            FileDownloadEngine.buildFileIdWithSize(fileName, fileSize));
                    fileLen = FileUtil.getFileSize(pathToUse);
                }

                Logger2.debug(TAG, "openPreviewImmediately", "size", fileLen, "fileSize", fileSize,
                        "filePath", pathToUse);

                // Uses the same size rule as tryOpenPreviewImmediately but also requires the file
                // to exist, so a length of 0 or less passes only for a file that is present.
                if (fileSize >= 1L && (fileLen <= 0L || fileLen == fileSize ||
                        fileLen == com.tencent.wework.common.encript.FileEncryptor.getEncryptedSize(fileSize, true, pathToUse)) &&
                        FileUtil.isFileExist(pathToUse)) {

                    // The temp-dir path is computed in both cases but emitted only when no
                    // decryption is requested.
                    final String targetPath = com.tencent.wework.common.encript.FileEncryptor.getDecryptedPath(
                            pathToUse, FileUtil.getTempDirPath());

                    if (requiresDecryption) {
                        com.tencent.wework.common.encript.FileEncryptor.getDecryptedPathAsync(fileId, pathToUse,
                                path -> emitPath(subscriber, path), false);
                    } else {
                        subscriber.onNext(targetPath);
                        subscriber.onCompleted();
                    }
                } else {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }

            // Emits the decrypted path once and completes; the subscriber sees exactly one value.
            private static void emitPath(Subscriber<? super String> subscriber, String path) {
                Logger2.debug(TAG, "decriptFileAndUpdateEntryAsync decryptPath = " + path);
                subscriber.onNext(path);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Opens a message's file either immediately (openDirectly) or after trying a local preview
     * first. Both paths start this activity through startPreviewActivity with sender device type
     * 0, and the conversation id is never set.
     */
    public static void openPreviewFromMessage(Activity activity, int requestCode, int fromType,
                                              MessageItem messageItem, boolean openDirectly,
                                              boolean disallowAutoPreview, boolean allowEdit) {
        if (activity == null || messageItem == null) return;

        long messageId = messageItem.getId();
        long messageRemoteId = messageItem.getRemoteId();
        long msgSubId = messageItem.getSubId();
        int fileTypeImageId = messageItem.getFileTypeImageId();
        WwRichmessage.FileMessage fileMessage = messageItem.getFileContent();
        String fileName = fileMessage != null ? StringUtil.toUtf8String(fileMessage.fileName) : null;
        long fileSize = messageItem.getFileSize();
        String fileId = messageItem.getFileId();
        byte[] aesKey = messageItem.getmAesKey();
        int msgType = messageItem.getContentType();
        long encryptFileSize = messageItem.getFileEncryptSize();
        byte[] fileEncryptKey = messageItem.getFileEncryptKey();
        byte[] fileRandomKey = messageItem.getFileRandomKey();
        byte[] fileSessionId = messageItem.getFileSessionId();

        if (!openDirectly) {
            // The params carry message ids, watermark and folded skip, but no conversation id, so
            // prepareFilePreview looks the message up with the default conversation.
            PreviewFileParems.Param params = new PreviewFileParems.Param();
            params.messageId = messageId;
            params.messageRemoteId = messageRemoteId;
            params.messageSubId = msgSubId;
            params.openWaterMask = CorpInfoManager.getInstance().isFileWatermarkEnabled();
            params.fromType = fromType;
            params.skipDlp = needsDlpSkip(false, fromType);

            prepareFilePreview(activity, fileId, fileName, fileSize, params)
                    .doOnNext(success -> {
                        if (success) return;

                        // The fallback start uses the same request code, so a non-zero code still
                        // returns a result to the caller.
                        startPreviewActivityDirect(activity, requestCode, fromType, disallowAutoPreview,
                                messageId, messageRemoteId, msgSubId, fileTypeImageId, fileName, fileSize,
                                fileId, aesKey, msgType, encryptFileSize, fileEncryptKey, fileRandomKey,
                                fileSessionId, 0);
                    }).subscribe();
        } else {
            startPreviewActivity(activity, requestCode, fromType, disallowAutoPreview, messageId, messageRemoteId,
                    msgSubId, fileTypeImageId, fileName, fileSize, fileId, aesKey, msgType, encryptFileSize,
                    fileEncryptKey, fileRandomKey, fileSessionId, 0);
        }
    }

    /**
     * Works out whether the message is SaaS from the stored item, then enters the full chain with
     * an empty FileMessage, since later steps read fields from it.
     */
    public static void openPreviewForMessage(Activity activity, long conversationId, long messageId,
                                             long messageRemoteId, long msgSubId, int fileTypeImageId,
                                             String fileName, long fileSize, long encryptFileSize,
                                             String fileId, int fromType, byte[] aesKey, int msgType,
                                             byte[] fileEncryptKey, byte[] fileRandomKey,
                                             byte[] fileSessionId, int senderDevType) {
        MessageItem item = MessageManager.getInstance().findMessageItem(conversationId, messageId, messageRemoteId, (int) msgSubId);
        // A message that cannot be found counts as not SaaS.
        boolean isSaasMessage = item != null && item.isSaas();

        openMessagePreviewWithFlags(activity, conversationId, messageId, messageRemoteId, msgSubId, fileTypeImageId,
                fileName, fileSize, encryptFileSize, fileId, fromType, aesKey, msgType,
                fileEncryptKey, fileRandomKey, fileSessionId, new WwRichmessage.FileMessage(),
                senderDevType, false, isSaasMessage);
    }

    /**
     * Like the message launchers but with an optional target subclass and a caller-supplied extras
     * intent. The online-only check and the SaaS menu rule run only when extraFlags is given.
     */
    public static void startPreviewWithClass(Activity activity, Class<? extends FileDownloadPreviewActivity> targetClass,
                                             long conversationId, long messageId, long messageRemoteId,
                                             long msgSubId, int fileTypeImageId, String fileName,
                                             long fileSize, long encryptFileSize, String fileId,
                                             int fromType, byte[] aesKey, int msgType,
                                             byte[] fileEncryptKey, byte[] fileRandomKey,
                                             byte[] fileSessionId, byte[] md5,
                                             boolean isSecretFile, Intent extraFlags) {
        if (extraFlags != null) {
            boolean isSaas = extraFlags.getBooleanExtra("extra_is_saas_message", false);
            boolean onlineOnly = canOnlyOnlinePreview(isSaas, conversationId, messageId, msgSubId,
                    fileId, fileName, fileSize, aesKey, md5);
            // Online preview has already been opened by canOnlyOnlinePreview, so nothing else may
            // start.
            if (onlineOnly) {
                Logger2.info(TAG, "openPreview checkCanOnlyOnlinePreview");
                return;
            }
        }

        PreviewFileParems.Param params = new PreviewFileParems.Param();
        params.messageId = messageId;
        params.messageRemoteId = messageRemoteId;
        params.messageSubId = msgSubId;
        params.conversationId = conversationId;
        params.openWaterMask = CorpInfoManager.getInstance().isFileWatermarkEnabled();
        params.isSecretFile = isSecretFile;
        params.fromType = fromType;
        params.msgType = msgType;

        // SaaS previews hide the favorite menu entry.
        if (extraFlags != null && extraFlags.getBooleanExtra("extra_is_saas_message", false)) {
            params.hidePreviewMenuList = new String[]{"previewMenuItem:favorite"};
        }

        params.skipDlp = needsDlpSkip(false, fromType);

        prepareFilePreview(activity, fileId, fileName, fileSize, params)
                .doOnNext(success -> {
                    if (success) return;

                    final Context launchCtx = activity != null ? activity : WwUtil.appContext;
                    Intent intent = new Intent(launchCtx, FileDownloadPreviewActivity.class);
                    // The target class replaces the default component, letting a subclass of this
                    // activity receive the same extras.
                    if (targetClass != null) {
                        intent.setClass(launchCtx, targetClass);
                    }

                    // Caller extras are copied first, so the explicit keys written below overwrite
                    // any same-named caller values.
                    if (extraFlags != null) {
                        intent.putExtras(extraFlags);
                    }

                    if (activity == null || !TaskStackUtil.INSTANCE.isTaskInStack(activity.getTaskId())) {
                        intent.addFlags(268435456);
                    }

                    intent.setAction(LAUNCH_ACTION);
                    intent.putExtra("extra_key_conversation_id", conversationId);
                    intent.putExtra("extra_key_message_id", messageId);
                    intent.putExtra("extra_key_message_remote_id", messageRemoteId);
                    intent.putExtra("extra_key_message_sub_id", msgSubId);
                    intent.putExtra("extra_key_file_name", fileName);
                    intent.putExtra("extra_key_file_size", fileSize);
                    intent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
                    intent.putExtra("extra_key_file_id", fileId);
                    intent.putExtra("extra_key_file_type_resource",
                            toFileTypeResource(fileTypeImageId));
                    intent.putExtra("image_message_from_type", fromType);
                    intent.putExtra("open_water_mask", params.openWaterMask);
                    intent.putExtra("extra_key_file_aeskey", aesKey);
                    intent.putExtra("extra_key_file_encryptkey", fileEncryptKey);
                    intent.putExtra("extra_key_file_random", fileRandomKey);
                    intent.putExtra("extra_key_file_sessionid", fileSessionId);

                    // Unlike startPreviewActivityForMessage, the online-preview flag here depends
                    // only on the extension, not on the file id's key form.
                    boolean showOnlineAvailable = FileDownloadEngine.isOtherAppExt(FileUtil.getFileExtension(fileName));
                    intent.putExtra("extra_show_online_preview", showOnlineAvailable);

                    intent.putExtra("extra_key_file_md5", md5);
                    intent.putExtra("extra_key_msg_type", msgType);
                    intent.putExtra("extra_hide_preview_menu_list", params.hidePreviewMenuList);
                    // Carries the value prepareFilePreview left in params, true whenever its DLP
                    // check had passed.
                    intent.putExtra("extra_key_skip_dlp", params.skipDlp);
                    launchCtx.startActivity(intent);
                }).subscribe();
    }

    /**
     * Starts a preview for a shared file with fixed message type 20 and fromType 11; fromType 11
     * is one of the values needsDlpSkip accepts. The encrypted size is set equal to the plain
     * size. No action or task flags are set, so the context's own start rules apply.
     */
    public static void launchSharedFilePreview(Context context, String fileId, String fileName,
                                               byte[] aesKey, long fileSize) {
        Intent intent = new Intent(context, FileDownloadPreviewActivity.class);
        intent.putExtra("extra_key_file_id", fileId);
        intent.putExtra("extra_key_file_name", fileName);
        intent.putExtra("extra_key_msg_type", 20);
        intent.putExtra("image_message_from_type", 11);
        intent.putExtra("extra_key_file_size", fileSize);
        intent.putExtra("extra_key_encrypt_file_size", fileSize);
        intent.putExtra("extra_key_file_aeskey", aesKey);
        intent.putExtra("extra_key_file_type_resource",
                AppBrandConfig.getInstance().getFileTypeImageResource(fileName));
        context.startActivity(intent);
    }

    /**
     * Only builds the intent; the caller starts it. The file is touched in the disk cache under
     * the object id first, and the cloud entry is serialised with MessageNano.toByteArray so it
     * can travel as a byte-array extra.
     */
    public static Intent buildPreviewIntent(Activity activity, String fileId, String fileName,
                                            long fileSize, long encryptFileSize, String objectId,
                                            int commentCount, int fileTypeImageId, CloudObjectEntry fileEntry) {
        FileDownloadEngine.touchFileToDiskCache(objectId, fileName);

        Intent intent = new Intent(activity, FileDownloadPreviewActivity.class);
        intent.putExtra("extra_key_file_id", fileId);
        intent.putExtra("extra_key_file_name", fileName);
        intent.putExtra("extra_key_file_size", fileSize);
        intent.putExtra("extra_key_encrypt_file_size", encryptFileSize);
        intent.putExtra("extra_key_object_id", objectId);
        intent.putExtra("extra_key_comment_count", commentCount);
        intent.putExtra("extra_key_msg_type", 20);
        intent.putExtra("image_message_from_type", 12);
        intent.putExtra("extra_key_file_type_resource",
                toFileTypeResource(fileTypeImageId));
        intent.putExtra("extra_key_file_entry", MessageNano.toByteArray(fileEntry));
        return intent;
    }

    /**
     * Central message launcher. In order: stop if online-only preview was opened, divert to the
     * download-limited start, build params (hiding favorite for external or favorite-disabled
     * conversations), then either try an immediate open with openMessagePreview as fallback, or
     * start directly with auto preview disallowed and the caller's request code.
     */
    public static void openPreviewInternal(Activity activity, long conversationId, long messageId,
                                           long messageRemoteId, long msgSubId, int fileTypeImageId,
                                           String fileName, long fileSize, long encryptFileSize,
                                           String fileId, int fromType, byte[] aesKey, int msgType,
                                           byte[] fileEncryptKey, byte[] fileRandomKey, byte[] fileSessionId,
                                           WwRichmessage.FileMessage fileMessage, int senderDevType,
                                           boolean isSecretFile, boolean isSaasMessage,
                                           boolean openImmediately, int requestCode, boolean skipDlp) {
        Logger2.info(TAG, "openPreview 366");
        if (canOnlyOnlinePreview(isSaasMessage, conversationId, messageId, msgSubId, fileId, fileName, fileSize,
                aesKey, fileMessage == null ? null : fileMessage.md5)) {
            Logger2.info(TAG, "openPreview checkCanOnlyOnlinePreview");
            return;
        }

        // Download limiting applies when the corporate setting is on and either of the two low
        // bits of senderDevType is set: values 1, 2 or 3 divert, while 4 gives 0 and continues.
        if (CorpInfoManager.getInstance().isFileDownloadLimitEnable() && (senderDevType & 3) > 0) {
            startPreviewWithDownloadLimit(activity, conversationId, messageId, messageRemoteId, msgSubId,
                    fileTypeImageId, fileName, fileSize, encryptFileSize, fileId, fromType, aesKey, msgType,
                    fileEncryptKey, fileRandomKey, fileSessionId, fileMessage, senderDevType, isSecretFile);
            return;
        }

        PreviewFileParems.Param params = new PreviewFileParems.Param();
        params.messageId = messageId;
        params.messageRemoteId = messageRemoteId;
        params.messageSubId = msgSubId;
        params.conversationId = conversationId;
        params.openWaterMask = CorpInfoManager.getInstance().isFileWatermarkEnabled();
        params.isSecretFile = isSecretFile;
        params.fromType = fromType;

        ConversationItem conversation = ConversationEngine.getInstance().getConversationItem(params.conversationId);
        // Favorite is hidden for external conversations or those with favorites disabled; an
        // unknown conversation keeps the full menu.
        if (conversation != null && (conversation.isExternal() || conversation.isFavoriteDisabled())) {
            params.hidePreviewMenuList = new String[]{"previewMenuItem:favorite"};
        }

        // Asks for a preview of unknown types only when the extension is not an other-app type.
        params.previewUnknownFileType = !FileDownloadEngine.isOtherAppExt(FileUtil.getFileExtension(fileName));
        params.skipDlp = needsDlpSkip(skipDlp, fromType);

        // On the immediate path the fallback receives the same params, so hidden menus and a skip
        // set by prepareFilePreview reach the intent. On the direct path allowAutoPreview false
        // also turns on editing.
        if (openImmediately) {
            prepareFilePreview(activity, fileId, fileName, fileSize, params)
                    .doOnNext(success -> {
                        if (success) return;

                        openMessagePreview(activity, conversationId, messageId, messageRemoteId, msgSubId,
                                fileTypeImageId, fileName, fileSize, encryptFileSize, fileId, fromType, aesKey,
                                msgType, fileEncryptKey, fileRandomKey, fileSessionId, fileMessage,
                                senderDevType, isSecretFile, true, 0, params);
                    }).subscribe();
        } else {
            startPreviewActivityForMessage(activity, conversationId, messageId, messageRemoteId, msgSubId,
                    fileTypeImageId, fileName, fileSize, encryptFileSize, fileId, fromType, aesKey, msgType,
                    fileEncryptKey, fileRandomKey, fileSessionId, fileMessage, senderDevType, isSecretFile,
                    false, requestCode, params);
        }
    }

}
