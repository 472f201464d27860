/*
 * Helpers for the enterprise disk screens: they format sizes and expiry labels, turn protobuf file
 * and space items into QyDiskFile lists, and sort files and members for display. They also
 * build the intents that open previews, downloads, permission choosers and Flutter pages. Opening
 * a file runs as a chain of asynchronous service callbacks: checkPermissionAndOpen checks access,
 * then showFileWithCallback or showImageList refresh the storage id online, or look up a local one
 * offline, and only then build and start the intent. Every intent builder first stores the file as
 * QyDiskManager's current file, so that singleton holds state shared between the calling screen
 * and the opened one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.nano.MessageNano;
import com.tencent.tccsync.PinYinMatch;
import com.tencent.wecomponent.MK;
import com.tencent.wework.choosecontact.api.CommonChooseParams;
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.foundation.model.pb.Tcntdoc;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.qydisk.QyDiskLauncher;
import com.tencent.wework.qydisk.R;
import com.tencent.wework.qydisk.api.DiskPreviewParam;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.qydisk.controller.QyDiskFileAuthApplyActivity;
import com.tencent.wework.qydisk.controller.QyDiskNoPreviewPermissionActivity;
import com.tencent.wework.qydisk.controller.zone.QyDiskPermissionSelectActivity;
import com.tencent.wework.qydisk.flutter.activity.QyDiskFlutterActivity;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ICommonThreeStringCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.logic.TcntDocService2;

import io.grpc.Status;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class QyDiskUtil {

    /**
     * Shared size formats read by formatFileSizeWithUnit. "####" prints no fraction digits and
     * "####.#" prints at most one, with DecimalFormat's default half-even rounding, so 1.5 becomes
     * "2" and 2.5 also becomes "2".
     */
    public static DecimalFormat integerSizeFormat = new DecimalFormat("####");
    public static DecimalFormat megabyteFormat = new DecimalFormat("####");
    public static DecimalFormat gigabyteFormat = new DecimalFormat("####.#");
    public static DecimalFormat terabyteFormat = new DecimalFormat("####.#");

    /**
     * Read only by formatFileSizeInt, so every unit there prints as a whole number.
     */
    public static DecimalFormat plainSizeFormat = new DecimalFormat("####");

    /**
     * An invalid item reads as indefinite. A non-positive lifespan, or an end before expireTime,
     * reads as expiring soon. Otherwise the end instant serverTime + cyclonelifespan is placed
     * into day buckets counted from the UTC+8 start of the day that holds expireTime.
     */
    public static String getValidityText(final boolean isValid, long serverTime, long expireTime, long cyclonelifespan) {
        if (!isValid) {
            return WwUtil.getString(R.string.enterprise_disk_transfer_indefinite);
        }

        if (cyclonelifespan <= 0) {
            return WwUtil.getString(R.string.enterprise_disk_transfer_invalid_soon);
        }

        // Absolute end of validity, in the same millisecond unit as the day lengths below.
        long validEndTime = serverTime + cyclonelifespan;
        if (validEndTime < expireTime) {
            return WwUtil.getString(R.string.enterprise_disk_transfer_invalid_soon);
        }

        // 0x5265c00 equals 86,400,000 ms, the same day length floorToDayStart uses. So today,
        // tomorrow and aftertomorrow are the ends of the first, second and third UTC+8 days
        // starting from expireTime's day.
        long currentZone = floorToDayStart(expireTime);
        long today = currentZone + 0x5265c00L;
        long tomorrow = today + 0x5265c00L;
        long aftertomorrow = tomorrow + 0x5265c00L;

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(validEndTime);
        // Beyond the third day, the number of whole extra days is added to 3. For example, an end
        // 1.5 days after aftertomorrow truncates to 1, plus 3, giving 4 days.
        if (validEndTime > aftertomorrow) {
            int diffDays = (int) ((validEndTime - aftertomorrow) / 0x5265c00L) + 3;
            return WwUtil.getFormattedString(R.string.enterprise_disk_transfer_valid_days, diffDays);
        } else {
            String date;

            // Within three days the label pairs a day word with the clock time. An end exactly on
            // a boundary counts toward the earlier day because every check uses <=.
            if (validEndTime <= today) {
                date = WwUtil.getString(R.string.enterprise_disk_transfer_today);
            } else if (validEndTime <= tomorrow) {
                date = WwUtil.getString(R.string.enterprise_disk_transfer_tomorrow);
            } else if (validEndTime <= aftertomorrow) {
                date = WwUtil.getString(R.string.enterprise_disk_transfer_tomorrow_after_tomorrow);
            } else {
                date = "";
            }

            // A new formatter is created on each call; the pattern gives 24-hour hours and
            // minutes, such as 14:05.
            String time = new SimpleDateFormat("HH:mm").format(new Date(validEndTime));
            return WwUtil.getFormattedString(R.string.enterprise_disk_transfer_valid_day_time, date, time);
        }
    }

    /**
     * Records the file as QyDiskManager's current file before asking QyDiskIntentFactory for the
     * download intent, so building the intent changes shared state even if the intent is never
     * started. The AES key is read from the file and passed on with the other arguments.
     */
    public static Intent buildDownloadIntent(Activity activity,
                                             String key,
                                             String fileName,
                                             long fileSize,
                                             long originalFileSize,
                                             String originalFileName,
                                             int previewMode,
                                             int fileSource,
                                             final QyDiskFile file,
                                             final int requestCode,
                                             int previewImgPos,
                                             boolean fromCurrentWea,
                                             boolean isManagerSpace) {
        CloudDiskService.getInstance().setSelectCloudDiskFile(file);
        byte[] aesKey = file.getFileKey();
        return FileServiceProvider.getInstance().obtainCloudDiskFileDownloadIntent(activity, key, fileName, fileSize,
                originalFileSize, originalFileName, previewMode, fileSource, requestCode, previewImgPos,
                fromCurrentWea, isManagerSpace, aesKey);
    }

    /**
     * Same as the overload above, but it also hands openInfo to the factory; showFileFromFragment
     * uses this on its online path to pass the file id text.
     */
    public static Intent buildDownloadIntent(Activity activity,
                                             String key,
                                             String fileName,
                                             long fileSize,
                                             long originalFileSize,
                                             String originalFileName,
                                             int previewMode,
                                             int fileSource,
                                             final QyDiskFile file,
                                             final int requestCode,
                                             int previewImgPos,
                                             boolean fromCurrentWea,
                                             boolean isManagerSpace, String openInfo) {
        CloudDiskService.getInstance().setSelectCloudDiskFile(file);
        byte[] aesKey = file.getFileKey();
        return FileServiceProvider.getInstance().obtainCloudDiskFileDownloadIntent(activity, key, fileName, fileSize,
                originalFileSize, originalFileName, previewMode, fileSource, requestCode, previewImgPos,
                fromCurrentWea, isManagerSpace, aesKey, openInfo);
    }

    /**
     * Sets the current file like the download builders but passes no AES key; ImageForwardCallback
     * adds the key and the original name as extras after calling this.
     */
    public static Intent buildImagePreviewIntent(Activity activity,
                                                 String key,
                                                 String coverUrl,
                                                 String originalUrl,
                                                 long fileSize,
                                                 int previewMode,
                                                 final QyDiskFile file,
                                                 int previewImgPos,
                                                 int fromCurrentWea,
                                                 boolean isManagerSpace) {
        CloudDiskService.getInstance().setSelectCloudDiskFile(file);
        return FileServiceProvider.getInstance().obtainCloudDiskImageFileIntent(activity, key, coverUrl, originalUrl,
                fileSize, previewMode,
                previewImgPos,
                fromCurrentWea, isManagerSpace);
    }

    /**
     * Converts each FileItem in array order. A null array yields a new empty list rather than
     * null, so callers can iterate without a check.
     */
    public static List<QyDiskFile> toCloudDiskFiles(QyDiskProto.FileItem[] body) {
        if (body == null) {
            return new ArrayList<>(0);
        }

        List<QyDiskFile> result = new ArrayList<>(0);

        for (int i = 0; i != body.length; ++i) {
            QyDiskFile file = QyDiskFile.fromFileItem(body[i]);
            result.add(file);
        }

        return result;
    }

    /**
     * Same pattern as toCloudDiskFiles, but built with QyDiskFile.fromSpaceItem for each space
     * entry.
     */
    public static List<QyDiskFile> toSpaceFiles(QyDiskProto.SpaceItem[] body) {
        if (body == null) {
            return new ArrayList<>(0);
        }

        List<QyDiskFile> result = new ArrayList<>(0);

        for (int i = 0; i != body.length; ++i) {
            QyDiskFile file = QyDiskFile.fromSpaceItem(body[i]);
            result.add(file);
        }

        return result;
    }

    /**
     * Builds a minimal FileItem from a card message, with file type 2 and only id, name, store id
     * and size; every other field keeps its protobuf default. A null message gives null.
     */
    public static QyDiskFile toCloudDiskFile(QyDiskProto.WWKFileLogicCardMsg wwkFileLogicCardMsg) {
        if (wwkFileLogicCardMsg == null) {
            return null;
        }
        QyDiskProto.FileItem fileItem = new QyDiskProto.FileItem();
        fileItem.fileType = 2;
        fileItem.fileId = wwkFileLogicCardMsg.fileId;
        fileItem.name = wwkFileLogicCardMsg.fileName;
        fileItem.storeId = wwkFileLogicCardMsg.fileStoreId;
        fileItem.size = wwkFileLogicCardMsg.fileSize;
        return QyDiskFile.fromFileItem(fileItem);
    }

    /**
     * Copies the card's comment and emoji display flags and turns the group and comment ids into
     * strings with NullSafeStrings.asString; a null message gives null.
     */
    public static CommentData toFileCardData(QyDiskProto.WWKFileLogicCardMsg wwkFileLogicCardMsg) {
        if (wwkFileLogicCardMsg == null) {
            return null;
        }
        String groupId = NullSafeStrings.asString(wwkFileLogicCardMsg.groupId);
        String commentId = NullSafeStrings.asString(wwkFileLogicCardMsg.commentId);
        return new CommentData(wwkFileLogicCardMsg.showComment, wwkFileLogicCardMsg.showEmojiDetail, groupId, commentId);
    }

    /**
     * Opens a file after access checks. Tencent docs skip the checker and open straight from their
     * URL. Other files go through DiskPermissionChecker, whose callback chooses, in this order:
     * the IP restriction dialog, the access request page, the no-preview page, the image gallery,
     * or the file preview.
     */
    public static void checkPermissionAndOpen(Activity activity, QyDiskFile file, List<QyDiskFile> fileList,
                                              int requestCode, boolean fromCurrentWea, boolean isManageSpace, CommentData fileCardData) {
        if (file == null) {
            Logger.error("QyDiskUtil", "checkPermissionAndOpenQydiskFile file is null!");
            return;
        }
        if (file.isTencentDoc()) {
            Tcntdoc.QQDocItem qqDocItem = QyDiskUtil.getQQDocItem(file);
            // Forms switch to formUrl; both URLs go through NullSafeStrings.asString before
            // DocOpener receives them.
            String docUrl = NullSafeStrings.asString(file.getFileItem().docUrl);
            if (file.isForm()) { // 此为在线表格 走表格流程
                docUrl = NullSafeStrings.asString(file.getFileItem().formUrl);
            }
            // Docs return here with no permission or IP check in this method.
            DocOpenManager.get().openDocFromQYdisk(docUrl, qqDocItem, 0L, activity);
            return;
        }
        final List<QyDiskFile> theFileList;
        // A null or empty list falls back to a one-item list holding the file itself, so the
        // gallery always has at least the tapped file.
        if (fileList == null || fileList.size() == 0) {
            theFileList = new ArrayList<>();
            theFileList.add(file);
        } else {
            theFileList = fileList;
        }

        // The checker is created with four empty ids and checked with only the file id. The
        // callback captures this same instance and reads canPreview from it once check has
        // answered.
        DiskPermissionChecker checker = new DiskPermissionChecker("", "", "", "");
        checker.check(file.getFileId(), "", "", "", new PermissionCheckCallback() {

            @Override
            public void onResult(boolean isNoIpLimit, int errorCode, String errorMsg, int authType) {
                // IP restriction codes are those in isIpLimitError's range; they are ignored when
                // the checker reports isNoIpLimit.
                if (!isNoIpLimit && isIpLimitError(errorCode)) {
                    showIpLimitDialog(activity, errorCode, errorMsg);
                    return;
                }

                // authType 255 sends the user to the access request page with the store id, name
                // and size instead of opening the file.
                if (authType == 255) {
                    Intent intent = QyDiskFileAuthApplyActivity.createIntent(activity, file.getStoreId(), file.getFileName(),
                            file.getFileSize(), null);
                    WwUtil.startActivity(intent);
                    return;
                }

                if (!checker.canPreview()) { // 不允许预览
                    openNoPreviewPermissionPage(activity, file);
                    return;
                }
                // The gallery needs both an image file name and an extension QyDiskIntentFactory
                // can preview; any other image goes to the generic file preview. 17 is passed as
                // previewImgPos on both paths.
                if (FileUtil.isImageFile(StringUtil.nullToEmpty(file.getFileName()))
                        && FileServiceProvider.getInstance().isImageTypeCanPreview(FileUtil.getFileExtension(file.getFileName()))) {
                    showImages(activity, file, theFileList, fromCurrentWea, 17, requestCode);
                } else {
                    showFileWithCallback(activity, file, fromCurrentWea, 17, true, requestCode, false, fileCardData);
                }
            }
        });


    }

    /**
     * Forwards one file using the chooser's result intent. A null file, a null intent or a
     * directory returns without calling callback. With message encryption on, the storage id is
     * refreshed and the file is sent here; otherwise QyDiskManager.forwardFile runs the whole
     * flow.
     */
    public static void forwardFile(SuperFragment fragment, final QyDiskFile file, final Intent fromIntent, final IQyDiskFile.FileResultCallback callback) {
        if (file == null || fromIntent == null) {
            return;
        }

        if (file.isDirectory()) {
            return;
        }

        // Forward parameters come from the chooser intent: first the parsed rich message, then the
        // source type stored under the given extra key.
        final ForwardMessageParam param = new ForwardMessageParam(MessageFeatureChecker.get().parseRichMessage(fromIntent));
        param.readFromIntent(fromIntent, "select_extra_key_message_source_type");

        if (EncryptionHelper.isEnabled()) {
            QyDiskService.getService().ChangeStorageIdForDownload(file.getFileId(), 2, new ICommonThreeStringCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, String path, String pageId) {
                    Logger.warn("QyDiskUtil", "forwardCloudDiskFile()->ChangeStorageIdForDownload()->onResult:", errorCode, errorMsg, path, pageId);

                    // Only a zero code with a non-empty path goes on; any other result is logged
                    // and ends without reporting to callback.
                    if (errorCode == 0 && !StringUtil.isEmpty(path)) {
                        // The refreshed path becomes the store id before isSharableFile and
                        // the store id (getFileMd5) are read.
                        file.setFileName(path);
                        // A forwardable file sends and reports 0 only when its forward id is
                        // non-empty; with an empty forward id nothing is sent and callback is not
                        // called. A file that cannot be forwarded reports -999.
                        if (file.isSharableFile()) {
                            if (!StringUtil.isEmpty(file.getFileMd5())) {
                                List<String> ids = new ArrayList<>();
                                ids.add(file.getFileMd5());
                                // Files are sent by forward id, not file id, using the fragment's
                                // activity.
                                QyDiskManager.getInstance().sendFiles(fragment.getActivity(),
                                        fromIntent, ids,
                                        param, null);
                                callback.onFileResult(0, "", file);
                                ToastUtil.showToastWithIcon(R.string.has_sent, 1);
                            }
                        } else {
                            callback.onFileResult(-999, "", file);
                        }
                    }
                }
            });
        } else {
            QyDiskManager.getInstance().forwardFile(fragment.getActivity(), fromIntent,
                    ActivityRequestCodes.FORWARD_FILE, file, callback, param);
        }
    }

    /**
     * Always shows the same preview drawable; the file argument does not change the icon.
     */
    public static void setPreviewIcon(final QyDiskFile file, final PhotoImageView icon) {
        icon.setImageResource(R.drawable.preview_file_image);
    }

    public static Tcntdoc.QQDocItem getQQDocItem(final QyDiskFile file) {
        return TcntDocService2.getService().GetDocItemFromFileItem(file.getFileItem());
    }

    /**
     * Sorts in place and returns the same instance; null or empty input is returned as it is.
     * Order: users before departments, then names with a pinyin before names without one, then
     * names whose first character passes StringUtil.isLetter before the rest, then plain string
     * order of the upper-cased pinyin.
     */
    @Nullable
    public static List<SelectedMember> sortByName(@Nullable List<SelectedMember> list) {
        if (WwUtil.sizeOf(list) <= 0) {
            return list;
        }

        Collections.sort(list, new Comparator<SelectedMember>() {

            @Override
            public int compare(SelectedMember a, SelectedMember b) {
                if (a.isUser() && b.isDepartment()) {
                    return -1;
                } else if (a.isDepartment() && b.isUser()) {
                    return 1;
                }

                // Pinyin is computed afresh on every comparison; a pair that is neither
                // user-before-department nor the reverse falls through to these name rules.
                String pinyin1 = getPinyinInitial(a.name);
                String pinyin2 = getPinyinInitial(b.name);

                if (StringUtil.isEmpty(pinyin1) && !StringUtil.isEmpty(pinyin2)) {
                    return 1;
                } else if (!StringUtil.isEmpty(pinyin1) && StringUtil.isEmpty(pinyin2)) {
                    return -1;
                } else if (StringUtil.isEmpty(pinyin1) && StringUtil.isEmpty(pinyin2)) {
                    return 0;
                }

                char letter1 = ' ';
                char letter2 = ' ';
                if (null != pinyin1 && pinyin1.length() > 0) {
                    letter1 = pinyin1.charAt(0);
                }
                if (null != pinyin2 && pinyin2.length() > 0) {
                    letter2 = pinyin2.charAt(0);
                }
                // When exactly one side's first character passes isLetter, that side sorts first.
                if (StringUtil.isLetter(letter1) && !StringUtil.isLetter(letter2)) {
                    return -1;
                } else if (!StringUtil.isLetter(letter1) && StringUtil.isLetter(letter2)) {
                    return 1;
                }

                // Reached when both or neither first characters pass isLetter. String.compareTo
                // orders by UTF-16 code units, so "AN" sorts before "BO".
                return pinyin1.compareTo(pinyin2);
            }
        });

        return list;
    }

    /**
     * Orders a listing into fixed bands: header entries (only when isCommonSpace), primary groups,
     * secondary groups, folders whose key is in mUIModel, other folders, files whose key is in
     * mUIModel, other files, then footer entries (only when isShareSpace). Items keep their input
     * order inside each band; a null or empty list gives a new empty list.
     */
    public static List<QyDiskFile> sortFileList(List<QyDiskFile> fileList, final Set<String> mUIModel, boolean isShareSpace,
                                                   boolean isCommonSpace) {
        List<QyDiskFile> mTmps = new ArrayList<>();
        if (fileList != null && fileList.size() > 0) {
            List<QyDiskFile> viewModels_00 = new ArrayList<>();
            List<QyDiskFile> viewModels_01 = new ArrayList<>();
            List<QyDiskFile> viewModels_02 = new ArrayList<>();
            List<QyDiskFile> folders01_1 = new ArrayList<>();
            List<QyDiskFile> folders01_2 = new ArrayList<>();
            List<QyDiskFile> files01_1 = new ArrayList<>();
            List<QyDiskFile> files01_2 = new ArrayList<>();
            List<QyDiskFile> viewModels_04 = new ArrayList<>();
            Iterator<QyDiskFile> it = fileList.iterator();
            while (it.hasNext()) {
                QyDiskFile vm = it.next();
                // Checks run in this order, so an item that is both a header and a directory goes
                // into the header band.
                if (vm.isHeaderEntry()) {
                    viewModels_00.add(vm);
                } else if (vm.isFooterEntry()) {
                    viewModels_04.add(vm);
                } else if (vm.isPrimaryGroup()) {
                    viewModels_01.add(vm);
                } else if (vm.isSecondaryGroup()) {
                    viewModels_02.add(vm);
                } else if (vm.isDirectory()) {
                    // A null mUIModel puts every folder and file into the unmarked bands.
                    if (mUIModel != null && mUIModel.contains(vm.getKey())) {
                        folders01_1.add(vm);
                    } else {
                        folders01_2.add(vm);
                    }
                } else if (mUIModel == null || !mUIModel.contains(vm.getKey())) {
                    files01_2.add(vm);
                } else {
                    files01_1.add(vm);
                }
            }
            // Header and footer entries are dropped entirely when their flag is false, so the
            // result can be shorter than the input.
            if (isCommonSpace) {
                mTmps.addAll(viewModels_00);
            }
            mTmps.addAll(viewModels_01);
            mTmps.addAll(viewModels_02);
            mTmps.addAll(folders01_1);
            mTmps.addAll(folders01_2);
            mTmps.addAll(files01_1);
            mTmps.addAll(files01_2);
            if (isShareSpace) {
                mTmps.addAll(viewModels_04);
            }
        }
        return mTmps;
    }

    /**
     * Returns a new list with members whose isSelf is true first, then other users, then all other
     * members, each band in input order; null or empty input gives an empty list.
     */
    public static List<SelectedMember> sortByType(List<SelectedMember> list) {
        List<SelectedMember> mTmps = new ArrayList<>();
        if (list != null && list.size() > 0) {
            List<SelectedMember> folders01 = new ArrayList<>();
            List<SelectedMember> folders02 = new ArrayList<>();
            List<SelectedMember> files = new ArrayList<>();
            Iterator<SelectedMember> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SelectedMember vm = it.next();
                if (vm.isSelf()) {
                    folders01.add(vm);
                } else if (vm.isUser()) {
                    folders02.add(vm);
                } else {
                    files.add(vm);
                }
            }
            mTmps.addAll(folders01);
            mTmps.addAll(folders02);
            mTmps.addAll(files);
        }
        return mTmps;
    }

    /**
     * Loads the string resource and passes it through replaceAppName, so the result depends on the
     * current corp profile.
     */
    public static String getReplacedTitle(int resid) {
        String title = replaceAppName(WwUtil.getString(resid));
        return title;
    }

    public static String getPinyinInitial(String name) {
        return toPinyinUpper(name);
    }

    /**
     * PinYinMatch.getPinyin writes its result into the AtomicReference. If nothing is written,
     * null is returned; otherwise the text is upper-cased in the default locale.
     */
    public static String toPinyinUpper(String input) {
        AtomicReference<String> outPinyinStr = new AtomicReference<>();
        PinYinMatch.getPinyin(input, outPinyinStr);
        return outPinyinStr.get() != null ? outPinyinStr.get().toUpperCase() : null;
    }

    /**
     * Maps a create type to its default document title. The set of cases must match
     * getCreateTypeIndex, because createTencentOffice calls both with the same type; unknown types
     * give an empty title.
     */
    public static String getCreateTitle(int type) {
        String title = "";
        switch (type) {
            case 5:
                title = WwUtil.getString(R.string.qydisk_create_title_word_no_name);
                break;
            case 6:
                title = WwUtil.getString(R.string.qydisk_create_title_excel_no_name);
                break;
            case 7:
                title = WwUtil.getString(R.string.qydisk_create_title_collect);
                break;
            case 8:
                title = WwUtil.getString(R.string.qydisk_create_title_ppt);
                break;
            case 11:
                title = WwUtil.getString(R.string.qydisk_create_title_mind_no_name);
                break;
            case 12:
                title = WwUtil.getString(R.string.qydisk_create_title_flow_no_name);
                break;
        }
        return title;
    }

    /**
     * Returns the text after the last dot, with the dot when withDot is true. "a.tar.gz" gives
     * "gz" or ".gz" and ".bashrc" gives "bashrc"; a name with no dot, or ending in a dot, gives an
     * empty string.
     */
    public static String getFileExtension(boolean withDot, QyDiskProto.FileItem fileItem) {
        String name = StringUtil.nullToEmpty(NullSafeStrings.asString(fileItem.name));
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex >= 0) {
            int start = dotIndex + 1;
            if (start < name.length()) {
                if (withDot) {
                    return name.substring(dotIndex);
                }
                return name.substring(start);
            }
        }
        return "";
    }

    /**
     * Worked example: 36 hours (129,600,000 ms) divides down to 1 whole day, plus 1, so the label
     * shows 2 days; zero or a negative value shows 1.
     */
    public static String getRecycleValidDaysText(long remainTime) {
        // remaining milliseconds rounded up to whole days, at least one
        long days = remainTime > 0L ? 1L + remainTime / 60L / 60L / 24L / 1000L : 1L;
        return WwUtil.getFormattedString(R.string.cloud_disk_recyle_valid_days, days);
    }

    /**
     * Maps create types 5, 6, 7, 8, 11 and 12 to the consecutive indexes 0 to 5, which
     * CreateTencentOffice receives as the document type; any other type gives -1.
     */
    public static int getCreateTypeIndex(int createType) {
        int typeIndex = -1;
        switch (createType) {
            case 5:
                typeIndex = 0;
                break;
            case 6:
                typeIndex = 1;
                break;
            case 7:
                typeIndex = 2;
                break;
            case 8:
                typeIndex = 3;
                break;
            case 11:
                typeIndex = 4;
                break;
            case 12:
                typeIndex = 5;
                break;
        }
        return typeIndex;
    }

    /**
     * Creates a type 5 document with its default title, passing empty strings for the path id and
     * dir. callback may be null.
     */
    public static void createTencentWord(TencentOfficeCreateCallback callback) {
        int docType = getCreateTypeIndex(5);
        String docName = getCreateTitle(5);
        QyDiskService.getService().CreateTencentOffice(docName, docType, "", "", new ICommonPbDataCallback() {

            @Override
            public void onResult(int errorCode, String errorMsg, byte[] body) {
                // A parse failure is only logged: the callback still receives code 0 with a null
                // response, so callers must check the response. On a non-zero code the service
                // message is replaced by an empty string.
                if (errorCode == 0) {
                    QyDiskProto.CreateDocRsp t = null;
                    try {
                        t = QyDiskProto.CreateDocRsp.parseFrom(body);
                    } catch (Exception e) {
                        Logger.error("QyDiskUtil", "createTencentWord exception e ", e.toString());
                    }
                    if (callback != null) {
                        callback.onResult(0, "", t);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(errorCode, "", null);
                    }
                }
            }
        });
    }

    /**
     * Unlike createTencentWord, the raw service result goes straight to the caller's callback
     * without parsing.
     */
    public static void createTencentOffice(int type, String filePathId, String dir, final QyDiskService.CreateDocCallback callback) {
        int docType = getCreateTypeIndex(type);
        String docName = getCreateTitle(type);
        QyDiskService.getService().CreateTencentOffice(docName, docType, filePathId, dir, callback);
    }


    /**
     * Convenience form that always turns the remote setting button off.
     */
    public static Intent buildPermissionSelectIntentSimple(Context context,
                                                           int cloudDiskType,
                                                           int mode,
                                                           int selfAuth,
                                                           String username, boolean isAdmin) {
        return buildPermissionSelectIntent(context, cloudDiskType, mode, selfAuth, username, isAdmin, false);
    }

    /**
     * Serializes the chooser settings as a nano protobuf and opens Flutter page 130009 with those
     * bytes. The cancel button appears only when isAdmin is true.
     */
    public static Intent buildPermissionSelectIntent(Context context,
                                                     int cloudDiskType,
                                                     int mode,
                                                     int selfAuth,
                                                     String username,
                                                     boolean isAdmin, boolean showPermissionRemoteSetting) {
        FlutterEnterpriseDisk.DiskPermissionSelectParam param = new FlutterEnterpriseDisk.DiskPermissionSelectParam();
        param.itemType = cloudDiskType;
        param.selectedAuth = mode;
        param.selfAuth = selfAuth;
        param.username = username;
        param.showCancelButton = isAdmin;
        param.showRemoteButton = showPermissionRemoteSetting;
        param.hideTranferManager = true; // 去除转移管理员
        byte[] bytes = MessageNano.toByteArray(param);

        return QyDiskFlutterActivity.Companion.createIntent(context, 130009, bytes);
    }


    /**
     * Builds the native permission chooser. Each remaining permission code becomes one row with a
     * label and a tip resource, held in three parallel arrays of equal length that the activity
     * reads by index.
     */
    public static Intent buildSelectionPermissionIntent(
            Context context,
            int cloudDiskType,
            int[] selectSet,
            final String username,
            boolean isAdmin,
            int mode,
            boolean showPermissionRemoteSetting,
            int selfAuth,
            PermissionSelectCallback callback) {
        String title = WwUtil.getFormattedString(R.string.enterprise_permission_mgr_select_permission_title, username);

        List<Integer> tmpSelectSet = new ArrayList<>();

        // Code 4 is removed before the rows are built, so the arrays hold only the other codes;
        // for example, {2, 4, 1} becomes {2, 1}.
        for (int p : selectSet) {
            if (p == 4) {
                continue;
            }
            tmpSelectSet.add(p);
        }
        int[] selectSetTmp = new int[tmpSelectSet.size()];
        for (int i = 0; i < tmpSelectSet.size(); i++) {
            selectSetTmp[i] = tmpSelectSet.get(i);
        }

        int[] index = new int[selectSetTmp.length];
        int[] tips = new int[selectSetTmp.length];
        for (int i = 0; i < selectSetTmp.length; i++) {
            switch (selectSetTmp[i]) {
                case 2:
                    index[i] = R.string.enterprise_permission_mgr_share_enable_edit;
                    tips[i] = R.string.enterprise_permission_mgr_select_permission_edit_tips;
                    break;
                case 1:
                    // Code 1 takes its labels from selfAuth: 3 gives the preview texts, anything
                    // else the download texts. So {2, 1} with selfAuth 3 yields the edit label,
                    // then the preview label.
                    if (selfAuth == 3) {
                        index[i] = R.string.enterprise_permission_mgr_share_enable_preview;
                        tips[i] = R.string.enterprise_permission_mgr_select_permission_file_preview_tips;
                    } else {
                        index[i] = R.string.enterprise_permission_mgr_share_enable_download;
                        tips[i] = R.string.enterprise_permission_mgr_select_permission_file_download_preview_tips;
                    }
                    break;
                case 4:
                    index[i] = R.string.enterprise_permission_mgr_share_enable_preview;
                    tips[i] = R.string.enterprise_permission_mgr_select_permission_file_preview_tips;
                    break;
                case 5:
                    index[i] = R.string.enterprise_permission_mgr_select_permission_file_download_upload;
                    tips[i] = R.string.enterprise_permission_mgr_select_permission_file_download_upload_tips;
                    break;
                case 3:
                    index[i] = R.string.enterprise_permission_mgr_share_enable_manage;
                    tips[i] = R.string.enterprise_permission_mgr_select_permission_admin_tips;
                    break;
                case 6:
                    index[i] = R.string.enterprise_permission_mgr_share_enable_sub_manage;
                    tips[i] = R.string.enterprise_permission_mgr_select_permission_sub_admin_tips;
                    break;
                // Unknown codes are logged and shown with the edit texts, so neither array keeps
                // an unset zero entry.
                default:
                    Logger.warn("QyDiskUtil", "getSelectionPermissionIntent", selectSetTmp[i]);
                    index[i] = R.string.enterprise_permission_mgr_share_enable_edit;
                    tips[i] = R.string.enterprise_permission_mgr_select_permission_edit_tips;
            }
        }

        QyDiskPermissionSelectActivity.Param params = new QyDiskPermissionSelectActivity.Param(title, cloudDiskType, mode, selfAuth,
                selectSetTmp, index, tips, username, isAdmin, false, showPermissionRemoteSetting, null);
        return QyDiskPermissionSelectActivity.createIntent(params, context, callback);
    }


    /**
     * Picks one of four messages, depending on whether the user is an enterprise admin and whether
     * errorCode is -9021 or any other code; admins also get a different button text.
     */
    public static void showOverCapacityDialog(Activity activity, int errorCode) {

        boolean isAdmin = isEnterpriseAdmin();
        String msg;
        if (isAdmin) {
            msg = errorCode == -9021 ? WwUtil.getString(R.string.enterprise_disk_self_space_over_capaicity_admin) : WwUtil.getString(R.string.enterprise_disk_space_over_capaicity_admin);
        } else {
            msg = errorCode == -9021 ? WwUtil.getString(R.string.enterprise_disk_self_space_over_capaicity) : WwUtil.getString(R.string.enterprise_disk_space_over_capaicity);
        }

        ListDialogHelper.showMessage(activity,
                null,
                msg,
                WwUtil.getString(isAdmin ? R.string.common_confirm : R.string.common_sure), null);
    }

    /**
     * Opens the page saying the file cannot be previewed, passing only its name.
     */
    public static void openNoPreviewPermissionPage(Activity activity, QyDiskFile file) {
        Intent intent = QyDiskNoPreviewPermissionActivity.createIntent(activity, file.getFileName());
        WwUtil.startActivity(intent);
    }

    /**
     * Inclusive range of ten codes: -20095 and -20090 match, while -20089 and -20100 do not.
     */
    public static boolean isIpLimitError(int errorCode) {
        return errorCode >= -20099 && errorCode <= -20090;
    }

    /**
     * The dialog is shown on the top activity (ActivityStack.top()). The context argument is used only when
     * the positive button is pressed, to start Flutter page 1300020 with the error code and
     * message serialized as a nano protobuf; a null context skips that launch.
     */
    public static void showIpLimitDialog(Context context, final int errorCode, final String errorMsg) {
        ListDialogHelper.showDialog(ActivityStack.top(), WwUtil.getString(R.string.enterprise_disk_ip_limit_error_title),
                WwUtil.getString(R.string.enterprise_disk_ip_limit_error_content),
                WwUtil.getString(R.string.enterprise_disk_ip_limit_error_i_know), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                if (context != null) {
                                    FlutterEnterpriseDisk.DiskBlockPageInputParam diskBlockPageInputParam = new FlutterEnterpriseDisk.DiskBlockPageInputParam();
                                    diskBlockPageInputParam.errorCode = errorCode;
                                    diskBlockPageInputParam.content = errorMsg;
                                    context.startActivity(QyDiskFlutterActivity.Companion.createIntent(context, 1300020, MessageNano.toByteArray(diskBlockPageInputParam)));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    /**
     * Fetches the space list first, then reads getMySpace. On success with no such space nothing
     * happens; on failure an error toast is shown.
     */
    public static void openMySpace() {
        QyDiskEngine.getInstance().loadSpaceList(new QyDiskService.IQyDiskSpaceListCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg, QyDiskProto.SpaceItem[] items) {
                if (errorCode == 0) {
                    if (QyDiskEngine.getInstance().getMySpace() != null) {
                        QyDiskLauncher.INSTANCE.jumpToFolder(ActivityStack.top(), NullSafeStrings.asString(QyDiskEngine.getInstance().getMySpace().spaceId), "");
                    }

                } else {
                    Logger.error("QyDiskUtil", "jump to flutter my space error code: $errorCode, msg: $errorMsg");
                    ToastUtil.show(WwUtil.getString(R.string.enterprise_main_tab_request_error));
                }
            }
        });
    }


    /**
     * Opens a non-image file for preview or download. The preview is reported to the recent list
     * without waiting for the answer, and the path taken depends on connectivity at call time.
     * Online, ChangeStorageIdForDownload with 2 returns a path used as the key and store id.
     * Offline, GetLocalStoreIdByFileId supplies a cached store id in its string argument. Both
     * paths start the download activity for a result on activity.
     */
    public static void showFileWithCallback(Activity activity, final QyDiskFile file, final boolean fromCurrentWea, final int previewImgPos,
                                            final boolean isManagerSpace,
                                            final int requestCode, final boolean isManageSpace, final CommentData fileCardData) {
        if (activity == null) {
            return;
        }
        if (file == null) {
            return;
        }
        // The report's result is only logged and never holds up opening the file.
        QyDiskService.getService().ReportRecentPreviewFileRecords(new String[]{file.getFileId()}, 1, new ICommonStringCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg) {
                Logger.info("QyDiskUtil", "showFile()->ReportRecentPreviewFileRecords->onResult:", errorCode, errorMsg, file.getFileId());
            }
        });
        if (NetworkUtil.isNetworkConnected()) {
            QyDiskService.getService().ChangeStorageIdForDownload(file.getFileId(),
                    2, new ICommonThreeStringCallback() {
                        @Override
                        public void onResult(int errorCode, String errorMsg, String path, String pageId) {
                            Logger.warn("QyDiskUtil", "showFile()->ChangeStorageIdForDownload()->onResult:", errorCode, errorMsg, path, pageId);

                            if (errorCode == 0) {
                                // The returned path replaces the file's store id before the intent
                                // is built, because one of the intent's arguments is read from
                                // getStoreId.
                                file.setFileName(path);

                                Intent intent = QyDiskUtil.buildDownloadIntent(activity, path, file.getFileName(),
                                        file.getFileSize(),
                                        file.getFileSize(),
                                        file.getStoreId(), 0, file.getFileType(),
                                        file, previewImgPos, fromCurrentWea ? 1 : 0, isManagerSpace, isManageSpace);

                                WwUtil.startActivitySafely(activity, requestCode, intent, false);

                            } else {
                                // The server's text is shown when present; otherwise the generic
                                // error text with the numeric code appended.
                                String errMsg = !StringUtil.isEmpty(errorMsg) ? errorMsg :
                                        WwUtil.getString(R.string.cloud_disk_error_comm) + errorCode;

                                ListDialogHelper.showMessage(activity,
                                        null,
                                        errMsg,
                                        WwUtil.getString(R.string.common_ok), null);
                            }
                        }

                    });
        } else {
            QyDiskService.getService().GetLocalStoreIdByFileId(file.getFileId(), new ICommonStringCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg) {
                    Logger.warn("QyDiskUtil", "showFile()->GetLocalStoreIdByFileId()->onResult:", errorCode, errorMsg);

                    // Here the string carries the local store id, not an error text. Empty means
                    // no local copy, which is reported as no network.
                    if (StringUtil.isEmpty(errorMsg)) {

                        ListDialogHelper.showMessage(activity,
                                null,
                                WwUtil.getString(R.string.wording_no_network_text),
                                WwUtil.getString(R.string.common_ok), null);

                    } else {
                        file.setFileName(errorMsg);

                        // Offline, the key is the file id instead of a storage path, and the last
                        // flag is always false.
                        Intent intent = QyDiskUtil.buildDownloadIntent(activity, file.getFileId(), file.getFileName(),
                                file.getFileSize(), file.getFileSize(), file.getStoreId(),
                                0, file.getFileType(),
                                file, previewImgPos, fromCurrentWea ? 1 : 0, isManagerSpace, false);

                        WwUtil.startActivitySafely(activity, requestCode, intent, false);

                    }
                }
            });
        }
    }


    /**
     * Gallery entry that always passes false for the manage-space flag.
     */
    public static void showImages(final Activity activity, final QyDiskFile file, final List<QyDiskFile> files,
                                  final boolean fromSingleFile, final int previewImgPos, final int requestCode) {
        showImageList(activity, file, files, fromSingleFile, previewImgPos, requestCode, false);
    }


    /**
     * Fragment form of showFileWithCallback. It calls ChangeStorageIdForDownload with 3 instead of
     * 2, adds the file id text as openInfo on the online path, keeps isManageSpace offline, and
     * starts the activity for a result on the fragment so the fragment receives it.
     */
    public static void showFileFromFragment(SuperFragment fragment, final QyDiskFile file, final boolean fromCurrentWea,
                                            final int previewImgPos, final boolean isManagerSpace, final int requestCode, final boolean isManageSpace) {
        if (fragment == null) {
            return;
        }
        if (file == null) {
            return;
        }
        QyDiskService.getService().ReportRecentPreviewFileRecords(new String[]{file.getFileId()}, 1, new ICommonStringCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg) {
                Logger.info("QyDiskUtil", "showFile()->ReportRecentPreviewFileRecords->onResult:", errorCode, errorMsg, file.getFileId());
            }
        });
        if (NetworkUtil.isNetworkConnected()) {
            QyDiskService.getService().ChangeStorageIdForDownload(file.getFileId(),
                    3, new ICommonThreeStringCallback() {
                        @Override
                        public void onResult(int errorCode, String errorMsg, String path, String pageId) {
                            Logger.warn("QyDiskUtil", "showFile()->ChangeStorageIdForDownload()->onResult:", errorCode, errorMsg, path, pageId);
                            if (errorCode == 0) {
                                file.setFileName(path);

                                Intent intent = QyDiskUtil.buildDownloadIntent(fragment.getActivity(), path, file.getFileName(),
                                        file.getFileSize(), file.getFileSize(), file.getStoreId(),
                                        0, file.getFileType(),
                                        file, previewImgPos, fromCurrentWea ? 1 : 0, isManagerSpace, isManageSpace,
                                        StringUtil.bytesToString(file.getFileItem().fileId));
                                fragment.startActivityForResult(intent, requestCode);
                            } else {
                                String errMsg = !StringUtil.isEmpty(errorMsg) ? errorMsg :
                                        WwUtil.getString(R.string.cloud_disk_error_comm) + errorCode;

                                ListDialogHelper.showMessage(fragment.getActivity(),
                                        null,
                                        errMsg,
                                        WwUtil.getString(R.string.common_ok), null);
                            }
                        }

                    });
        } else {
            QyDiskService.getService().GetLocalStoreIdByFileId(file.getFileId(), new ICommonStringCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg) {
                    Logger.warn("QyDiskUtil", "showFile()->GetLocalStoreIdByFileId()->onResult:", errorCode, errorMsg);

                    if (StringUtil.isEmpty(errorMsg)) {

                        ListDialogHelper.showMessage(fragment.getActivity(),
                                null,
                                WwUtil.getString(R.string.wording_no_network_text),
                                WwUtil.getString(R.string.common_ok), null);

                    } else {
                        file.setFileName(errorMsg);

                        Intent intent = QyDiskUtil.buildDownloadIntent(fragment.getActivity(), file.getFileId(), file.getFileName(),
                                file.getFileSize(), file.getFileSize(), file.getStoreId(),
                                0, file.getFileType(),
                                file, previewImgPos, fromCurrentWea ? 1 : 0, isManagerSpace, isManageSpace);

                        fragment.startActivityForResult(intent, requestCode);
                    }
                }
            });
        }
    }

    /**
     * A null fragment returns. Otherwise showImageList runs on the fragment's activity, so any
     * result goes to the activity, not the fragment.
     */
    public static void showImagesFromFragment(SuperFragment fragment, final QyDiskFile file, final List<QyDiskFile> files,
                                              final boolean fromSingleFile, final int previewImgPos, final int requestCode, final boolean isManageSpace) {
        if (fragment == null) {
            return;
        }

        showImageList(fragment.getActivity(), file, files, fromSingleFile, previewImgPos, requestCode, isManageSpace);
    }

    /**
     * True for the union of the doc and image codes: 10, 20, 22, 12, 11, 13, 21 and 23.
     */
    public static boolean isEditableFile(QyDiskProto.FileItem fileItem) {
        return isDocFile(fileItem) || isImageFile(fileItem);
    }

    public static boolean isDocFile(QyDiskProto.FileItem fileItem) {
        return fileItem.fileType == 10
                || fileItem.fileType == 20
                || fileItem.fileType == 22
                || fileItem.fileType == 12;
    }

    public static boolean isImageFile(QyDiskProto.FileItem fileItem) {
        return fileItem.fileType == 11
                || fileItem.fileType == 13
                || fileItem.fileType == 21
                || fileItem.fileType == 23;
    }

    /**
     * Shares 22 and 12 with isDocFile, and 13 and 23 with isImageFile, so one file can satisfy
     * several of these predicates.
     */
    public static boolean isDocumentFile(QyDiskProto.FileItem fileItem) {
        return fileItem.fileType == 22
                || fileItem.fileType == 12
                || fileItem.fileType == 60
                || fileItem.fileType == 13
                || fileItem.fileType == 23
                || fileItem.fileType == 61
                || fileItem.fileType == 62
                || fileItem.fileType == 63
                || fileItem.fileType == 64
                || fileItem.fileType == 65
                || fileItem.fileType == 31;
    }

    /**
     * Overlaps isDocFile on 10 and 20, isImageFile on 11 and 21, and isMediaFile on 30.
     */
    public static boolean isPreviewableFile(QyDiskProto.FileItem fileItem) {
        return fileItem.fileType == 10 ||
                fileItem.fileType == 20 ||
                fileItem.fileType == 50 ||
                fileItem.fileType == 11 ||
                fileItem.fileType == 21 ||
                fileItem.fileType == 51 ||
                fileItem.fileType == 52 ||
                fileItem.fileType == 53 ||
                fileItem.fileType == 54 ||
                fileItem.fileType == 55 ||
                fileItem.fileType == 30;
    }

    /**
     * 31 also appears in isDocumentFile and 30 in isPreviewableFile.
     */
    public static boolean isMediaFile(QyDiskProto.FileItem item) {
        return item.fileType == 30 ||
                item.fileType == 31;
    }

    /**
     * Returns whether the app is installed. When it is not, it shows the not-installed tip, built
     * from an HTML string resource, on the given activity.
     */
    public static boolean ensureWechatInstalled(Activity activity) {
        boolean isWechatInstalled = WXSDKEngine.getInstance().isWXAppInstalled();
        if (!isWechatInstalled) {
            Spanned spanned = Html.fromHtml(WwUtil.getString(R.string.wechat_not_install_share_tips));
            WXSDKEngine.getInstance().showNotInstalledTips(activity, spanned);

        }
        return isWechatInstalled;
    }

    /**
     * Opens the image gallery at the tapped file. Nothing happens when activity is null, files is
     * null or empty, or file is null. Online, the chain continues through ImageDownloadCallback
     * and ImageForwardCallback, which refresh storage ids for the whole list; offline, only the
     * tapped file is shown, from its local copy.
     */
    public static void showImageList(final Activity activity, final QyDiskFile file, final List<QyDiskFile> files,
                                     final boolean fromSingleFile, final int previewImgPos, final int requestCode, final boolean isManageSpace) {
        if (activity == null) {
            return;
        }
        if (WwUtil.sizeOf(files) > 0 && file != null) {
            QyDiskService.getService().ReportRecentPreviewFileRecords(new String[]{file.getFileId()}, 1, new ICommonStringCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg) {
                    Logger.info("QyDiskUtil", "showImage()->ReportRecentPreviewFileRecords->onResult:", errorCode, errorMsg, file.getFileId());
                }
            });
            if (NetworkUtil.isNetworkConnected()) {
                // Uses 3, the same value showFileFromFragment passes, for the tapped file's
                // refresh.
                QyDiskService.getService().ChangeStorageIdForDownload(file.getFileId(),
                        3,
                        new ImageDownloadCallback(
                                files,
                                file,
                                activity, previewImgPos,
                                fromSingleFile,
                                isManageSpace,
                                requestCode));
            } else {
                QyDiskService.getService().GetLocalStoreIdByFileId(file.getFileId(), new ICommonStringCallback() {
                    @Override
                    public void onResult(int errorCode, String errorMsg) {
                        Logger.warn("QyDiskUtil", "showImage()->GetLocalStoreIdByFileId()->onResult:", errorCode, errorMsg);

                        // As in showFileWithCallback, the string holds the cached store id; empty
                        // means no local copy.
                        if (StringUtil.isEmpty(errorMsg)) {
                            ListDialogHelper.showMessage(activity,
                                    null,
                                    WwUtil.getString(R.string.wording_no_network_text),
                                    WwUtil.getString(R.string.common_ok), null);
                        } else {
                            // 逐个匹配
                            List<QyDiskFile> reList = new ArrayList<>();
                            // Stops at the first entry with the same file id, so the gallery list
                            // holds at most that one item. If no entry matches, the list stays
                            // empty and the tapped file keeps its old store id.
                            for (int i = 0; i < files.size(); i++) {
                                QyDiskFile mediaItem = files.get(i);
                                if (StringUtil.isEqual(file.getFileId(), mediaItem.getFileId())) {
                                    mediaItem.setFileName(errorMsg);
                                    file.setFileName(errorMsg);
                                    reList.add(mediaItem);
                                    break;
                                }
                            }
                            // The list is stored on QyDiskManager before the preview intent is
                            // built and started.
                            QyDiskEngine.getInstance().setFileList(reList);
                            // The local path is computed from store id, name and size. Preview
                            // mode 4 is used, with the file id as both key and original URL.
                            String localPagePath = FileServiceProvider.getInstance().getDownloadFilePath(file.getStoreId(), file.getFileName(), file.getFileSize());
                            Intent intent = QyDiskUtil.buildImagePreviewIntent(activity, file.getFileId(), localPagePath,
                                    file.getFileId(), file.getFileSize(),
                                    4,
                                    file,
                                    previewImgPos, fromSingleFile ? 1 : 0, isManageSpace);

                            WwUtil.startActivitySafely(activity, requestCode, intent, false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shorthand for showFileWithCallback with null card data and a false final flag.
     * awesomePreview goes in as previewImgPos, and isManageSpace as that method's isManagerSpace.
     */
    public static void showFile2(Activity activity, QyDiskFile file, boolean fromCurrentWea,
                                 int awesomePreview, boolean isManageSpace, int requestCode) {
        showFileWithCallback(activity, file, fromCurrentWea, awesomePreview, isManageSpace, requestCode, false, null);
    }

    /**
     * Opens the share detail page for a space in the in-app browser, with a progress bar, sharing
     * off, and the more menu hidden by the extra below.
     */
    public static void startShareDetail(Activity activity, String spaceId) {
        Logger.debug("QyDiskUtil", "startShareDetailActivity: ", spaceId);
        String shareDetailUrl = StringUtil.buildShareDetailUrl(spaceId);

        JsWebLauncher.Params webBuilder = new JsWebLauncher.Params();
        webBuilder.url = shareDetailUrl;
        webBuilder.titleBarMode = 0;
        webBuilder.showProgress = true;
        webBuilder.enableShare = false;
        webBuilder.sourceType = 0;

        Intent intent = JsWebLauncher.createIntent(activity, webBuilder);
        intent.putExtra("extra_key_hide_more", true);
        WwUtil.startActivity(activity, intent);
    }

    /**
     * Stores the current file and selected members on the QyDiskManager singleton before opening
     * the space picker. Users add their remote ids to spaceIds and departments add theirs to
     * departIds; a member with both set adds to both lists.
     */
    public static void openSpaceSelect(Activity activity, int selectTabIndex, QyDiskFile currentFile, ArrayList<SelectedMember> selectedList,
                                       CommonChooseParams commonChooseParams, ContactItemChooseDataProvider_Params businessParams) {
        CloudDiskService.getInstance().setSelectCloudDiskFile(currentFile);
        QyDiskManager.getInstance().setSelectedMembers(selectedList);

        List<Long> spaceIds = new ArrayList<>();
        List<Long> departIds = new ArrayList<>();
        for (SelectedMember item : selectedList) {
            if (item.user != null) {
                spaceIds.add(item.user.getRemoteId());
            }

            if (item.department != null) {
                departIds.add(item.department.getRemoteId());
            }
        }

        ContactPickerHelper.get().openWedriveSpaceSelectWithParam(activity, selectTabIndex, spaceIds, departIds, commonChooseParams, businessParams);

    }

    /**
     * Opens a disk file referenced from mail. After checking the id and param, it asks the gRPC
     * service for forward info, builds a FileItem from the first returned item and continues in
     * checkPermissionAndOpenExternal. Every failure is only logged.
     */
    public static void previewFileForMail(Activity activity, String fileId, final DiskPreviewParam mailContent) {
        if (NullSafeStrings.isEmpty(fileId)) {
            Logger.error("QyDiskUtil", "previewQyDiskFileForMail file id is null!");
            return;
        }

        if (mailContent == null) {
            Logger.error("QyDiskUtil", "previewQyDiskFileForFileId param is null!");
            return;
        }

        RpcDiskClient dataService = RpcDiskClient.getInstance();
        QyDiskProto.FileForwardReq req = new QyDiskProto.FileForwardReq();
        req.vid = AccountManager.get().getVid();
        req.corpId = AccountManager.get().getCorpId();
        // The id text is encoded with String.getBytes(), which uses the platform default charset.
        byte[][] fileIdsByte = new byte[][]{fileId.getBytes()};
        req.fileIds = fileIdsByte;
        dataService.fetchForwardFileInfo(req, new RpcResultCallback<QyDiskProto.FileForwardRsp>() {

            @Override
            public void onResult(int errorCode, QyDiskProto.FileForwardRsp result, @NonNull String errMsg, @NonNull Status status) {
                // A non-OK status, a non-zero code or a missing body stops here. An empty item
                // array is checked separately, so the [0] read below has an element.
                if (status != Status.OK || errorCode != 0 || result == null || result.item == null) {
                    Logger.error("QyDiskUtil", "previewQyDiskFileForMail fetchForwardFileInfo error error code " + errorCode + " error msg: " + errMsg);
                    return;
                }
                if (result.item.length <= 0) {
                    Logger.error("QyDiskUtil", "previewQyDiskFileForMail fetchForwardFileInfo length is 0 ");
                    return;
                }
                QyDiskProto.ForwardItem forwardItem = result.item[0];
                // Only id, store id, size and name are copied and the type is fixed at 2, just as
                // toCloudDiskFile does for card messages.
                QyDiskProto.FileItem fileItem = new QyDiskProto.FileItem();
                fileItem.fileId = forwardItem.fileId;
                fileItem.storeId = forwardItem.wwStoreId;
                fileItem.size = forwardItem.fileSize;
                fileItem.name = forwardItem.fileName;
                fileItem.fileType = 2;
                checkPermissionAndOpenExternal(activity, fileItem, mailContent);
            }
        });
    }

    /**
     * Looks up the file before previewing. A successful lookup only fills createrVid on the
     * caller's FileItem; a failed one is logged, and the preview still goes ahead with the item as
     * it was.
     */
    public static void checkPermissionAndOpenExternal(Activity activity, final QyDiskProto.FileItem fileItem, final DiskPreviewParam param) {
        if (param == null) {
            Logger.error("QyDiskUtil", "checkPermissionAndOpenQyDiskFile param is null!");
            return;
        }
        QyDiskService.getService().FetchFileInfo(NullSafeStrings.asString(fileItem.fileId), 0, (errorCode, errorMsg, result) -> {
            if (errorCode == 0 && result != null) {
                if (result.item != null) {
                    fileItem.createrVid = result.item.createrVid;
                }
            } else {
                Logger.error("QyDiskUtil", "checkPermissionAndOpenQyDiskFileExternal FetchFileInfo error code " + errorCode + " msg " + errorMsg);
            }
            // Runs on both outcomes of the lookup, so a failed FetchFileInfo never blocks the
            // preview call.
            QyDiskFile file = QyDiskFile.fromFileItem(fileItem);
            previewFile(activity, file, param);
        });
    }

    public static void previewFile(Activity activity, QyDiskFile file, final DiskPreviewParam param) {
        // The file opens as a disk file does: a document as a document, else after the user's right on it is checked.
        checkPermissionAndOpen(activity, file, null, param.requestCode, false, false, null);
    }

    /** A failed disk request's tip: the server's message, else the given text with the error code. */
    public static void showErrorTip(Activity activity, int errorCode, String errorMsg, String defaultTip) {
        ToastUtil.show(!StringUtil.isEmpty(errorMsg) ? errorMsg : defaultTip + " (" + WwUtil.getString(StringIds2.errorCodePrefix) + errorCode + ")");
    }

    public static void showAdminOfflineToast(SuperActivity activity, String errorMsg) {
        String msg = "管理员已下线";
        ToastUtil.showCentered(msg);
    }

    /**
     * Asks the IAccount service obtained through MK whether the current user is an enterprise
     * admin.
     */
    public static boolean isEnterpriseAdmin() {
        return MK.service(IAccount.class).isCurrentUserEnterpriseAdmin();
    }

    /**
     * Swaps product names in a title for the corp's own app names from the current profile. For
     * each default app, the business id and the 280 doc flag decide whether the drive name or the
     * doc name is replaced. Language 2 replaces the English literal; otherwise the escaped
     * literals are tried in order, the first one present is replaced, and the last is used without
     * a presence check. Apps run in list order, so each sees the title as changed by earlier ones.
     */
    public static String replaceAppName(String title) {
        Corpinfo.CorpConfig corpInfo = Application.getInstance().GetProfileManager().GetCurrentProfile().getCorpInfo();
        // Without corp info the title is returned unchanged.
        if (corpInfo == null) {
            Logger.warn("QyDiskUtil", "ReplaceNameWithAdministrator CorpInfo null");
            return title;
        } else {
            boolean enable280TxDoc = TcntDocService2.getService().is280TxDocEnabled();
            for (Corpinfo.DefaultApplication app : corpInfo.defaultApp) {
                int businessId = app.businessId;
                // Ids 10081 and 11006 share the same drive-name branch, and it runs only while the
                // 280 doc flag is off.
                if (businessId == 10081) {
                    if (!enable280TxDoc) {
                        String appName = app.appName;
                        if (corpInfo.language == 2) {
                            title = title.replace("WeDrive", appName);
                        } else if (title.indexOf("\u5fae\u76d8") >= 0) {
                            title = title.replace("\u5fae\u76d8", appName);
                        } else {
                            title = title.replace("\u5fae\u76e4", appName);
                        }
                    }
                } else if (businessId == 11006) {
                    if (!enable280TxDoc) {
                        String appName = app.appName;
                        if (corpInfo.language == 2) {
                            title = title.replace("WeDrive", appName);
                        } else if (title.indexOf("\u5fae\u76d8") >= 0) {
                            title = title.replace("\u5fae\u76d8", appName);
                        } else {
                            title = title.replace("\u5fae\u76e4", appName);
                        }
                    }
                } else if (businessId == 10079) {
                    // 10079 replaces the doc name only while the 280 flag is off, and 11005 below
                    // only while it is on, so at most one of the two applies for a given flag
                    // value.
                    if (!enable280TxDoc) {
                        String appName = app.appName;
                        if (corpInfo.language == 2) {
                            title = title.replace("WeDoc", appName);
                        } else if (title.indexOf("\u5fae\u6587\u6863") >= 0) {
                            title = title.replace("\u5fae\u6587\u6863", appName);
                        } else if (title.indexOf("\u5fae\u6587\u6a94") >= 0) {
                            title = title.replace("\u5fae\u6587\u6a94", appName);
                        } else if (title.indexOf("\u6587\u6863") >= 0) {
                            title = title.replace("\u6587\u6863", appName);
                        } else {
                            title = title.replace("\u6587\u6a94", appName);
                        }
                    }
                } else if (businessId == 11005 && enable280TxDoc) {
                    String appName = app.appName;
                    if (corpInfo.language == 2) {
                        title = title.replace("WeDoc", appName);
                    } else if (title.indexOf("\u5fae\u6587\u6863") >= 0) {
                        title = title.replace("\u5fae\u6587\u6863", appName);
                    } else if (title.indexOf("\u5fae\u6587\u6a94") >= 0) {
                        title = title.replace("\u5fae\u6587\u6a94", appName);
                    } else if (title.indexOf("\u6587\u6863") >= 0) {
                        title = title.replace("\u6587\u6863", appName);
                    } else {
                        title = title.replace("\u6587\u6a94", appName);
                    }
                }
            }
            return title;
        }
    }

    /**
     * Shows errorMsg in a one-button dialog, or defaultText when errorMsg is empty.
     */
    public static void showAlertDialog(Activity activity, int errorCode, String errorMsg, String defaultText) {
        ListDialogHelper.showMessage(activity, null, StringUtil.isEmpty(errorMsg) ?
                defaultText : errorMsg, WwUtil.getString(R.string.common_ok), null);
    }

    public static String formatFileSize(double byteSize) {
        return formatFileSize(byteSize, true);
    }

    public static String formatFileSize(double byteSize, boolean needDistinct) {
        return formatFileSizeWithUnit(byteSize, needDistinct, null);
    }

    /**
     * Picks the largest binary unit the value reaches: 2^40 for TB, 2^30 for GB, 2^20 for MB, 1024
     * for KB, else bytes. For example, 1,610,612,736 bytes is 1.5 GB and prints "1.5", while 1,536
     * bytes is 1.5 KB and prints "2". Negative or NaN input keeps the unknown text and an empty
     * unit. The unit is appended to unitBuffer when one is given. With needDistinct the number and
     * unit are joined into one text; otherwise only the number is returned.
     */
    public static String formatFileSizeWithUnit(double byteSize, boolean needDistinct, StringBuilder unitBuffer) {
        String size = WwUtil.getString(R.string.common_lib_unknown);
        String unit = "";
        if (byteSize >= 1.099511627776E12d) {
            size = terabyteFormat.format(byteSize / 1.099511627776E12d);
            unit = "TB";
        } else if (byteSize >= 1.073741824E9d) {
            size = gigabyteFormat.format(byteSize / 1.073741824E9d);
            unit = "GB";
        } else if (byteSize >= 1048576.0d) {
            size = megabyteFormat.format(byteSize / 1048576.0d);
            unit = "MB";
        } else if (byteSize >= 1024.0d) {
            size = integerSizeFormat.format(byteSize / 1024.0d);
            unit = "KB";
        } else if (byteSize >= 0.0d) {
            size = integerSizeFormat.format(byteSize);
            unit = "B";
        }
        if (unitBuffer != null) {
            unitBuffer.append(unit);
        }
        if (needDistinct) {
            return StringUtil.nullToEmpty(TextUtils.concat(new CharSequence[]{size, unit}));
        }
        return size;
    }

    /**
     * Same unit thresholds as formatFileSizeWithUnit, but every unit prints as a whole number, and
     * the number and unit are always joined into one text; 1.5 GB
     * becomes "2" plus "GB".
     */
    public static String formatFileSizeInt(double byteSize) {
        String size = WwUtil.getString(R.string.common_lib_unknown);
        String unit = "";
        if (byteSize >= 1.099511627776E12d) {
            size = plainSizeFormat.format(byteSize / 1.099511627776E12d);
            unit = "TB";
        } else if (byteSize >= 1.073741824E9d) {
            size = plainSizeFormat.format(byteSize / 1.073741824E9d);
            unit = "GB";
        } else if (byteSize >= 1048576.0d) {
            size = plainSizeFormat.format(byteSize / 1048576.0d);
            unit = "MB";
        } else if (byteSize >= 1024.0d) {
            size = plainSizeFormat.format(byteSize / 1024.0d);
            unit = "KB";
        } else if (byteSize >= 0.0d) {
            size = plainSizeFormat.format(byteSize);
            unit = "B";
        }
        return StringUtil.nullToEmpty(TextUtils.concat(new CharSequence[]{size, unit}));
    }

    // start of the day for a UTC+8 clock
    public static long floorToDayStart(long time) {
        // Worked example: time 0 gives (28,800,000 + 0) % 86,400,000 = 28,800,000, so the result
        // is -28,800,000, which is 00:00 of that day at UTC+8.
        long timeZoneOffset = 28800000;
        return time - ((timeZoneOffset + time) % 86400000);
    }


    /** The disk file a chat's forward info stands for; the card's store id is the space the file lies in. */
    public static QyDiskProto.FileItem forwardInfoToFileItem(QyDiskProto.QyFileForwardInfo forwardInfo) {
        QyDiskProto.FileItem fileItem = new QyDiskProto.FileItem();
        if (forwardInfo != null && forwardInfo.storeInfo != null) {
            fileItem.fileId = forwardInfo.storeInfo.fileId;
            fileItem.storeId = forwardInfo.storeInfo.storeId;
            fileItem.spaceId = forwardInfo.storeInfo.storeId;
            fileItem.name = forwardInfo.storeInfo.name;
            fileItem.size = forwardInfo.storeInfo.size;
            fileItem.encryKey = forwardInfo.storeInfo.encryKey;
        }
        return fileItem;
    }

    /**
     * Opens the folder that holds the files, with them located. Without a space, the first file's info
     * tells its space and folder; a file the user may not reach shows the fetch failure.
     */
    public static void checkPermissionAndJumpToFolder(Activity activity, String creator, String spaceId, String fatherId, List<String> fileIds) {
        if (!TextUtils.isEmpty(spaceId) || fileIds == null || fileIds.isEmpty()) {
            QyDiskLauncher.INSTANCE.jumpToFolder(activity, spaceId, fatherId, fileIds);
            return;
        }
        QyDiskService.getService().FetchFileInfo(fileIds.get(0), 0, (errorCode, errorMsg, fileInfoRsp) -> {
            if (errorCode != 0 || fileInfoRsp == null || fileInfoRsp.item == null) {
                ToastUtil.show(WwUtil.getStringRes(StringIds2.fetchFileInfoFailedTip));
                return;
            }
            QyDiskLauncher.INSTANCE.jumpToFolder(activity, com.tencent.wework.common.utils.StringUtil.bytesToString(fileInfoRsp.item.spaceId),
                    com.tencent.wework.common.utils.StringUtil.bytesToString(fileInfoRsp.item.fatherId), fileIds);
        });
    }
}
