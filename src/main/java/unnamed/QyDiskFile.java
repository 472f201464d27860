/*
 * Wraps one disk protocol item behind IQyDiskFile: a SpaceItem when sourceType is 1, or a FileItem
 * when it is 0. Most getters branch on sourceType and fall back to empty, zero or null when the
 * matching item is absent. For files, space-level facts such as auth, the external flag and corp
 * ids come from QyDiskService's space cache, keyed by getStoreId. The delete, recycle-bin delete
 * and restore, rename and upload-cancel actions show DialogUtil dialogs and call QyDiskService
 * asynchronously. Helper listeners carry each request between steps and finally report through
 * IQyDiskFile.FileResultCallback. Creator and display info are fetched once and then kept in
 * fields, and upload progress is pushed to a single ChangeObserver.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Base64;
import android.widget.EditText;
import android.widget.Toast;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.ActivityChecker;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.office.api.ITencentOffice;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

import kotlin.Unit;

/**
 * Object file: object interface to QyDiskProto.SpaceItem, FileItem
 */
public class QyDiskFile implements ChangeObserver.Observable<QyDiskFile>, IQyDiskFile {
    public static boolean debugEnabled = false;

    /**
     * Set only by the three factories. Getters such as isTopped, getAuthValue and getItemType read
     * spaceItem without a null check when this is 1, and the fileType tests read fileItem
     * directly, so the item matching this value must be present.
     */
    public int sourceType; // 1: SpaceItem, 0: FileItem

    /**
     * The factories set only one of these two, the one matching sourceType; isSameFile can later
     * overwrite both from another wrapper.
     */
    public QyDiskProto.SpaceItem spaceItem;
    public QyDiskProto.FileItem fileItem;

    public Long sourceId;
    /**
     * Written by setFileName. When it is non-empty, getFileMd5 returns it in place of the encoded
     * fileItem.storeId.
     */
    public String storeId;

    /**
     * Filled by fetchUser after a successful lookup, then handed out directly by loadCreator, so
     * the user is fetched at most once per wrapper unless the lookup fails.
     */
    public User creatorUser; // for item creator
    /**
     * Marks the row that closes a listing; isFooterEntry and the placeholder icon in getFileType
     * read it.
     */
    public boolean placeholder;
    /**
     * The value 1 marks the special header entry: getSpaceId then returns a fixed resource string
     * and getFileType the special icon before any other check. The factories set 0.
     */
    public int kind;

    public boolean initialized;
    /**
     * A single listener, replaced on each setObserver call; notifyChanged calls it.
     */
    public ChangeObserver<QyDiskFile> observer;
    /**
     * The three progress fields are written together by setProgress; fromFileItem also seeds
     * totalBytes from fileItem.size.
     */
    public float progress;
    public long uploadedBytes;
    public long totalBytes;

    /**
     * The cache for resolveDisplayInfo. It is used only once both cachedName and cachedLabel are
     * non-null, so a stored empty label still counts as cached.
     */
    public String cachedName;
    public String cachedLabel;
    public boolean cachedFlag;
    /**
     * Read once, when the object is built; getFileType picks between the paired icon variants with
     * it.
     */
    public boolean tencentOfficeEnabled = ITencentOffice.Companion.getInstance().isTencentOfficeEnabled();

    /**
     * A null response gives null. Without a wwFileItem, the wrapper gets a new FileItem on which
     * only fileId is set, and totalBytes stays 0.
     */
    public static QyDiskFile fromAuthInfoRsp(QyDiskProto.GetAuthInfoRsp rsp) {
        if (null == rsp) return null;
        if (null != rsp.wwFileItem) {
            return fromFileItem(rsp.wwFileItem);
        } else {
            QyDiskFile file = new QyDiskFile();
            file.fileItem = new QyDiskProto.FileItem();
            file.fileItem.fileId = rsp.fileId;
            file.sourceType = 0;
            file.kind = 0;
            return file;
        }
    }

    /**
     * Keeps the caller's FileItem reference rather than a copy, so later writes through the
     * wrapper, such as the rename in RenameResultCallback, change that same object. A null item
     * gives null.
     */
    public static QyDiskFile fromFileItem(QyDiskProto.FileItem fileItem) {
        if (null == fileItem) return null;

        QyDiskFile ret = new QyDiskFile();
        ret.fileItem = fileItem;
        ret.totalBytes = fileItem.size;
        ret.sourceType = 0;
        ret.kind = 0;
        return ret;
    }

    /**
     * Like fromFileItem but for a space; totalBytes stays 0 since a space has no size here.
     */
    public static QyDiskFile fromSpaceItem(QyDiskProto.SpaceItem spaceItem) {
        if (null == spaceItem) return null;

        QyDiskFile ret = new QyDiskFile();
        ret.spaceItem = spaceItem;
        ret.sourceType = 1;
        ret.kind = 0;
        return ret;
    }

    /**
     * Static accessors used by the helper listeners. Passing a null file throws a
     * NullPointerException.
     */
    public static QyDiskProto.FileItem getFileItemOf(QyDiskFile file) {
        return file.fileItem;
    }

    public static void manageFileOf(QyDiskFile file, Activity activity, IQyDiskFile.FileResultCallback callback) {
        file.manageFile(activity, callback);
    }

    public int getDataKind() {
        return sourceType;
    }

    /**
     * Spaces are told apart by spaceItem.type: 2 here, 1 in isPersonalSpace, 4 in isSpecialSpace
     * and 3 in isTeamSpace. Of these four, only isTeamSpace also checks sourceType.
     */
    public boolean isSharedSpace() {
        return spaceItem != null && (spaceItem.type == 2);
    }

    /**
     * isDirectory is already true for every sourceType 1 wrapper, so this comes down to sourceType
     * == 1.
     */
    public boolean isSpace() {
        if (!isDirectory()) {
            return false;
        }

        return sourceType == 1;
    }

    public boolean isPersonalSpace() {
        return spaceItem != null && (spaceItem.type == 1);
    }

    public boolean isTeamSpace2Check() {
        return isTeamSpace();
    }

    public boolean isSpecialSpace() {
        return spaceItem != null && (spaceItem.type == 4);
    }

    /**
     * The listing's bands (QyDiskUtil.sortFileList): the special entry (kind 1) heads a listing, a
     * placeholder row closes it, pinned spaces come before the other spaces.
     */
    public boolean isHeaderEntry() {
        return kind == 1;
    }

    public boolean isFooterEntry() {
        return placeholder;
    }

    /**
     * Pinned spaces fall here and other spaces in isSecondaryGroup; files and folders fall in
     * neither.
     */
    public boolean isPrimaryGroup() {
        return isSpace() && isTopped();
    }

    public boolean isSecondaryGroup() {
        return isSpace() && !isTopped();
    }

    /** The id a listing marks a file or folder by: its file id. */
    public String getKey() {
        return getFileId();
    }

    /**
     * A positive topTime counts as pinned, for example any set pin time, while 0 does not.
     */
    public boolean isTopped() {
        return sourceType == 1 && spaceItem.topTime > 0;
    }

    public boolean isMuted() {
        return sourceType == 1 && spaceItem.isMute;
    }

    /**
     * A space answers from its own item. A folder inside a space takes the flag of its space from
     * QyDiskService's cache, keyed by getStoreId. Plain files and cache misses give false.
     */
    public boolean isExternal() {
        if (isSpace()) {
            return isExternalSpace();
        } else if (isDirectory()) {
            QyDiskProto.SpaceItem spaceItem = QyDiskService.getService().GetSpaceByIdFromCache(getStoreId());
            if (spaceItem != null)
                return spaceItem.isExternal;
        }

        return false;
    }

    public boolean isExternalSpace() {
        return isSpace() && spaceItem != null && (spaceItem.isExternal);
    }

    @Deprecated
    public boolean isTeamSpace() {
        return sourceType == 1 && spaceItem != null && spaceItem.type == 3;
    }

    @Override
    public boolean isFavorite() {
        long authValue = getAuthValue();
        return authValue == 3 || authValue == 2;
    }

    public boolean isDeleteBlocked() {
        return false;
    }

    /**
     * Uses the same lookup as isExternal: the own item for a space, the cached parent space for a
     * folder, and 0 otherwise; getShareCorpCount follows the same pattern.
     */
    public long getCreateCorpId() {
        if (isSpace()) {
            if (spaceItem != null) {
                return spaceItem.createCorpId;
            }
        } else if (isDirectory()) {
            QyDiskProto.SpaceItem spaceItem = QyDiskService.getService().GetSpaceByIdFromCache(getStoreId());
            if (spaceItem != null)
                return spaceItem.createCorpId;
        }

        return 0L;
    }

    public int getShareCorpCount() {
        if (isSpace()) {
            if (spaceItem != null) {
                return spaceItem.shareCorpCnt;
            }
        } else if (isDirectory()) {
            QyDiskProto.SpaceItem spaceItem = QyDiskService.getService().GetSpaceByIdFromCache(getStoreId());
            if (spaceItem != null)
                return spaceItem.shareCorpCnt;
        }

        return 0;
    }

    /**
     * Compares this item's file id with the save-path folder id that QyDiskService holds;
     * getFileType gives a match its own icon ahead of the placeholder and folder checks.
     */
    public boolean isDocFolderSaveTarget() {
        if (sourceType == 0 && fileItem != null) {
            String docForldFileIdOfSavePath = QyDiskService.getService().GetDocForldFileIdOfSavePath();
            return StringChecker.nullToEmpty(fileItem.fileId).equals(docForldFileIdOfSavePath);
        }

        return false;
    }

    /**
     * A folder inside a space, as opposed to the space itself, which also counts as a directory.
     */
    public boolean isSpaceFolder() {
        return !isSpace() && isDirectory();
    }

    /**
     * This test and the other fileType tests below match fixed sets of codes and read fileItem
     * without a null check, so they need a file item.
     */
    public boolean isVideoFile() {
        int fileType = fileItem.fileType;
        return fileType == 11 || fileType == 13 || fileType == 21 || fileType == 23 || fileType == 51 || fileType == 61;
    }

    /**
     * Decided by the extension of the name through FileUtil, not by fileType.
     */
    public boolean isImage() {
        return sourceType == 0
                && fileItem != null
                && FileUtil.FileType.image == FileUtil.getFileType(StringChecker.nullToEmpty(fileItem.name));
    }

    /**
     * A recycle-bin file that records the space it was deleted from has a non-empty delOriSpaceId.
     */
    public boolean isDeletedFromSpace() {
        if (sourceType == 0 && fileItem != null) {
            return !StringUtil.isEmpty(StringChecker.nullToEmpty(fileItem.delOriSpaceId));
        }

        return false;
    }

    /**
     * Unlike isDeletedFromSpace, this does not test fileItem for null, so a sourceType 0 wrapper
     * must hold an item.
     */
    public String getDelOriSpaceId() {
        if (sourceType == 0) {
            return StringChecker.nullToEmpty(fileItem.delOriSpaceId);
        }

        return "";
    }

    public long getDelRemainTime() {
        if (sourceType == 0 && fileItem != null) {
            return fileItem.delRemainTime;
        }

        return 0L;
    }

    /**
     * fileType 1 marks a folder. Every space counts as a directory, and a sourceType 0 wrapper
     * with no item counts as neither.
     */
    @Override
    public boolean isDirectory() {
        if (sourceType == 0 && fileItem != null) {
            return fileItem.fileType == 1;
        }

        return sourceType == 1;
    }

    /** An online document of the disk: it has a document address (or, as a form, a form address) to open. */
    public boolean isTencentDoc() {
        return sourceType == 0 && fileItem != null
                && (!StringUtil.isEmpty(StringUtil.bytesToString(fileItem.docUrl)) || isForm());
    }

    /** An online form of the disk: it opens at its form address. */
    public boolean isForm() {
        return sourceType == 0 && fileItem != null && !StringUtil.isEmpty(StringUtil.bytesToString(fileItem.formUrl));
    }

    public boolean isSpecialDocType() {
        int fileType = fileItem.fileType;
        return fileType == 12 || fileType == 13 || fileType == 22 || fileType == 23 || fileType == 31 || fileType == 60
                || fileType == 61 || fileType == 62 || fileType == 63 || fileType == 64 || fileType == 65;
    }

    public boolean isDocumentType() {
        int fileType = fileItem.fileType;
        return fileType == 52 || fileType == 62;
    }

    @Override
    public boolean isEncrypted() {
        int fileType = fileItem.fileType;
        return fileType == 30 || fileType == 31 || fileType == 53 || fileType == 63;
    }

    public boolean isSpreadsheetType() {
        int fileType = fileItem.fileType;
        return fileType == 54 || fileType == 64;
    }

    public boolean isSlideType() {
        int fileType = fileItem.fileType;
        return fileType == 55 || fileType == 65;
    }

    /**
     * Spaces never qualify. For files, the result is true when any one of the listed type tests,
     * from isDeleted to isZip, holds.
     */
    @Override
    public boolean isShareable() {
        if (sourceType == 1) {
            return false;
        } else {
            return isDeleted() || isVideoFile() || isEncrypted() || isSlideType() || isSpreadsheetType() || isDocumentType() || isZip();
        }
    }

    /**
     * Adds fileType 2 to isShareable and requires a file item. RenameInputListener re-appends the
     * extension for files that pass this test but fail isShareable.
     */
    public boolean isSharableFile() {
        return sourceType == 0 && fileItem != null && (fileItem.fileType == 2 || isShareable());
    }

    /**
     * Upload state is read from fileStatus codes 1001, 1000 and 1002 in these checks; cancelUpload
     * writes 1000 after aborting, so afterwards isCancelled holds and isUploading no longer does.
     */
    public boolean isUploadFailed() {
        return sourceType == 0 && fileItem != null && fileItem.fileStatus == 1001;
    }

    public boolean isCancelled() {
        return sourceType == 0 && fileItem != null && fileItem.fileStatus == 1000;
    }

    public boolean isStatusOne() {
        return sourceType == 0 && fileItem != null && fileItem.fileStatus == 1;
    }

    public boolean isUploading() {
        return sourceType == 0 && fileItem != null && fileItem.fileStatus == 1002;
    }

    public String getPlaceholder() {
        return "";
    }

    /**
     * Returns the normalized display name: the fixed placeholder string for kind 1, otherwise the
     * file's or the space's name, or empty when the matching item is missing. getExtension and
     * getNameWithoutExtension split this value.
     */
    @Override
    public String getSpaceId() {
        if (kind == 1) {
                return WwUtil.getStringRes(R.string.placeholder_name);
        } else if (sourceType == 0 && fileItem != null) {
            return StringUtil.normalizeName(StringChecker.nullToEmpty(fileItem.name));
        } else if (sourceType == 1 && spaceItem != null) {
            return StringUtil.normalizeName(StringChecker.nullToEmpty(spaceItem.name));
        }

        return "";
    }

    /**
     * For a file, this is its fatherId; otherwise it is the space's own id, and it is empty when
     * no item is set.
     */
    public String getParentId2() {
        if (sourceType == 0 && fileItem != null) {
            return StringChecker.nullToEmpty(fileItem.fatherId);
        } else if (spaceItem != null) {
            return StringChecker.nullToEmpty(spaceItem.spaceId);
        }

        return "";
    }

    /**
     * For a file, the id of the space that holds it; for a space, its own id.
     */
    @Override
    public String getParentId() {
        if (sourceType == 0 && fileItem != null) {
            return StringChecker.nullToEmpty(fileItem.spaceId);
        } else if (spaceItem != null) {
            return StringChecker.nullToEmpty(spaceItem.spaceId);
        }

        return "";
    }

    /**
     * These compare the auth value with fixed codes: 3, 1 and 4 here, while isFavorite accepts 3
     * or 2 and checkNoPermission tests 255.
     */
    public boolean isOwnerOnly() {
        return getAuthValue() == 3L;
    }

    public boolean isPreviewOnly() {
        return getAuthValue() == 1L;
    }

    public boolean isReadOnly() {
        return getAuthValue() == 4L;
    }

    /**
     * Only a space whose auth list has a secure setting can report the share link as disabled;
     * every other case gives false.
     */
    public boolean isShareUrlDisabled() {
        if (sourceType == 1 && spaceItem.authList != null) {
            QyDiskProto.SecureSetting secureSetting = spaceItem.authList.secureSetting;
            if (secureSetting != null)
                return !secureSetting.enableShareUrl;
        }
        return false;
    }

    /**
     * Works on getSpaceId. For "report.pdf" it gives ".pdf" with the dot or "pdf" without it. A
     * name with no dot or ending in a dot gives empty, and so does any directory.
     */
    public String getExtension(boolean containingDot) {
        if (isDirectory()) {
            return "";
        }

        String spaceId = getSpaceId();
        int lastDotIndex = spaceId.lastIndexOf('.');
        if (lastDotIndex < 0 || (lastDotIndex + 1) >= spaceId.length()) {
            return "";
        }

        return containingDot ? spaceId.substring(lastDotIndex) : spaceId.substring(lastDotIndex + 1);
    }

    public boolean isZip() {
        int fileType = fileItem.fileType;
        return fileType == 70 || fileType == 80;
    }

    /**
     * Takes the later of mtime and ctime, so an item never modified still reports its creation
     * time.
     */
    public long modifyTime2() {
        if ((sourceType == 0) && fileItem != null) {
            return (fileItem.mtime > fileItem.ctime) ? fileItem.mtime : fileItem.ctime;
        } else if (spaceItem != null) {
            return (spaceItem.mtime > spaceItem.ctime) ? spaceItem.mtime : spaceItem.ctime;
        }

        return 0;
    }

    /**
     * For files this is openTime with no fallback, so a file never opened gives 0. Spaces use the
     * same value as modifyTime2.
     */
    public final long getLastActiveTime() {
        if ((sourceType == 0) && fileItem != null) {
            return fileItem.openTime;
        } else if (spaceItem != null) {
            return (spaceItem.mtime > spaceItem.ctime) ? spaceItem.mtime : spaceItem.ctime;
        }

        return 0;
    }

    /**
     * A zero time gives empty text. Otherwise the time is multiplied by 1000 before TimeFormatter
     * formats it, and lastActiveTime also wraps the text in the last-opened format.
     */
    public String formatTime(boolean lastActiveTime) {
        final long modifyTime = lastActiveTime ? getLastActiveTime() : modifyTime2();
        if (modifyTime > 0) {
            String content = TimeFormatter.format(modifyTime * 1000, false, true, true, false,
                    true, true, false, 0, false, false, false);
            return lastActiveTime ? WwUtil.formatRes(R.string.last_opened_time_format, content) : content;
        }

        return "";
    }

    /**
     * A space carries its own auth. A file takes the auth of its containing space from
     * QyDiskService, looked up by getStoreId.
     */
    public long getAuthValue() {
        return sourceType == 1 ? spaceItem.auth : QyDiskService.getService().GetSpaceAuthById(getStoreId());
    }

    /**
     * Unlike getAuthValue, a file here looks up the space named in delOriSpaceId, the space it was
     * deleted from.
     */
    public int getAuth() {
        if (sourceType != 1) {
            return QyDiskService.getService().GetSpaceAuthById(StringChecker.nullToEmpty(fileItem.delOriSpaceId));
        }
        return spaceItem.auth;
    }

    /**
     * Returns null for anything but a space. includeCorpAll chooses between AuthEntry.listAll and
     * AuthEntry.listFiltered.
     */
    public List<AuthEntry> getAuthList(boolean includeCorpAll) {
        if (sourceType != 1 || spaceItem == null) {
            return null;
        }
        return includeCorpAll ? AuthEntry.listAll(spaceItem.authList) : AuthEntry.listFiltered(spaceItem.authList);
    }

    /**
     * It first returns any entry with auth 3, of any type. Failing that, it returns a type 1 entry
     * whose id equals the creator's vid. Example: with no auth 3 entry and createrVid 42, an entry
     * of type 1 and id 42 is returned. Null means neither was found.
     */
    public AuthEntry getAdminAuthInfo() {
        if (sourceType != 1 || spaceItem == null || spaceItem.authList == null) {
            return null;
        }

        for (QyDiskProto.AuthInfo i : spaceItem.authList.info) {
            if(i.auth == 3) {
                return AuthEntry.fromAuthInfo(i, false);
            }
        }

        final long adminVid = spaceItem.createrVid;
        for (QyDiskProto.AuthInfo i : spaceItem.authList.info) {
            if(1 == i.type && adminVid == i.id) {
                return AuthEntry.fromAuthInfo(i, false);
            }
        }

        return null;
    }

    /**
     * Needs type 1 and auth 3 in the same entry, with no fallback to the creator.
     */
    @Deprecated
    public AuthEntry getAdminAuthInfoOld() {
        if (sourceType != 1 || spaceItem == null || spaceItem.authList == null) {
            return null;
        }

        for (QyDiskProto.AuthInfo i : spaceItem.authList.info) {
            if(1 == i.type && i.auth == 3) {
                return AuthEntry.fromAuthInfo(i, false);
            }
        }

        return null;
    }

    /**
     * Returns the member id of the entry getAdminAuthInfoOld finds, or 0 when there is no entry or
     * no member.
     */
    public long getAuthVid() {
        AuthEntry adminAuthInfo = getAdminAuthInfoOld();
        if (adminAuthInfo != null && adminAuthInfo.getMember() != null)
            return adminAuthInfo.getMember().id;
        else
            return 0L;
    }

    /**
     * Matches the same entry as getAdminAuthInfoOld but returns its raw id, or 0 when there is
     * none.
     */
    public long getAdminVid() {
        if (sourceType != 1 || spaceItem == null || spaceItem.authList == null) {
            return 0;
        }

        for (QyDiskProto.AuthInfo i : spaceItem.authList.info) {
            if(1 == i.type && i.auth == 3) {
                return i.id;
            }
        }

        return 0;
    }

    /**
     * Returns 0 unless this is a space with an auth list.
     */
    public long getSecureFlag() {
        return (sourceType == 1 && spaceItem.authList != null) ? spaceItem.authList.secureFlag : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof QyDiskFile) && ((o == this) || (this.hashCode() == o.hashCode()));
    }

    /**
     * Keyed on sourceType and getFileName: a file with id "abc" hashes as "0_abc".hashCode(). equals
     * compares these hashes.
     */
    @Override
    public int hashCode() {
        return (sourceType + "_" + getFileName()).hashCode();
    }

    /**
     * Answers from creatorUser when it is already known. Otherwise it reads createrVid from the
     * item matching sourceType and fetches that user. When there is no positive vid, the callback
     * is never called, so a caller waiting on it gets no answer.
     */
    public void loadCreator(CallbackAction<User> callback) {
        if (callback == null) {
            return;
        }

        if (null != creatorUser) {
            callback.call(creatorUser);
            return;
        }

        long creatorVid = 0;
        if (sourceType == 0 && fileItem != null) {
            creatorVid = fileItem.createrVid;
        } else if (sourceType == 1 && spaceItem != null) {
            creatorVid = spaceItem.createrVid;
        }

        if (creatorVid <= 0) {
            return;
        }

        fetchUser(callback, creatorVid);
    }

    /**
     * Gives the creator's name, a label and a flag, and caches them. A creator in the same corp as
     * the account gets the display name and an empty label. Otherwise NameResolver fills them in:
     * by creator vid when it already has that name cached, or else with the corp name for the
     * user's corp. A missing user yields the CachedInfo from the no-argument constructor and
     * caches nothing. With no creator vid, no callback arrives at all.
     */
    public void resolveDisplayInfo(CallbackAction<CachedInfo> callback) {
        if (callback == null) {
            return;
        }

        CachedInfo creatorInfo = new CachedInfo();

        if (cachedName != null && cachedLabel != null) {
            creatorInfo.setName(cachedName);
            creatorInfo.setLabel(cachedLabel);
            creatorInfo.setFlag(cachedFlag);
            callback.call(creatorInfo);
            return;
        }

        loadCreator(new CallbackAction<User>() {
            @Override
            public void call(User user) {
                if (null == user) {
                    callback.call(creatorInfo);
                } else if (user.getCorpId() != 0 && user.getCorpId() == MK.service(IAccount.class).getCorpId()) {
                    setCachedInfo(user.getDisplayName(), "", user.isWeixinXidUser(), callback);
                } else if (fileItem != null && NameResolver.hasCachedName(fileItem.createrVid)) {
                    NameResolver.resolveCreatorName(
                            fileItem.createrVid,
                            (creatorName, corpName) -> {
                                setCachedInfo(creatorName, corpName, user.isWeixinXidUser(), callback);
                                return Unit.INSTANCE;
                            }
                    );
                } else {
                    NameResolver.resolveCorpName(
                            user.getCorpId(),
                            corpName -> {
                                setCachedInfo(user.getDisplayName(), corpName, user.isWeixinXidUser(), callback);
                                return Unit.INSTANCE;
                            }
                    );
                }
            }
        });
    }

    /**
     * Stores the values before calling back, so a callback that calls resolveDisplayInfo again is
     * served from the cache.
     */
    public final void setCachedInfo(String name, String label, boolean flag, CallbackAction<CachedInfo> callback) {
        cachedName = name;
        cachedLabel = label;
        cachedFlag = flag;
        callback.call(new CachedInfo(name, label, flag));
    }

    /**
     * Asks UserManagerProvider for the one vid with scene code 4. An error code or an empty answer
     * calls back null and leaves creatorUser unset, so the next loadCreator tries again.
     */
    public void fetchUser(final CallbackAction<User> callback, long creatorVid) {
        if (callback == null)
            return;

        if (creatorVid <= 0)
            return;

        UserManagerProvider.getInstance().getUserByIdWithScene(new long[] {creatorVid},
                4, 0L, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                if (errorCode != 0 || users == null || users.length < 1)
                    callback.call(null);
                else {
                    QyDiskFile.this.creatorUser = users[0];
                    callback.call(QyDiskFile.this.creatorUser);
                }
            }
        });
    }

    public QyDiskProto.SpaceItem getSpaceItem() {
        return this.spaceItem;
    }

    public QyDiskProto.FileItem getFileItem() {
        return this.fileItem;
    }

    /**
     * A restore from the recycle bin runs in steps: canRestoreFile here, then
     * RecoveryCheckCallback, then either a direct manageFile call or a file lookup and a
     * confirmation dialog. A null activity only logs and never calls back.
     */
    public void recycleRecovery(Activity activity, IQyDiskFile.FileResultCallback callback) {
        if (activity == null) {
            Logger3.log("QyDiskFile", "recyleRecovery activity is null");
            return;
        }

        final String fileId = StringChecker.nullToEmpty(fileItem.fileId);
        QyDiskService.getService().canRestoreFile(fileId, new RecoveryCheckCallback(this, activity, callback, fileId));
    }

    /**
     * A null or detached fragment only logs, with no callback; otherwise the request goes on with
     * the fragment's activity.
     */
    public void recycleRecoveryForFragment(SuperFragment fragment, IQyDiskFile.FileResultCallback callback) {
        if (fragment == null || fragment.isDetached()) {
            Logger3.log("QyDiskFile", "recyleRecovery fg is null or isDetached");
            return;
        }

        recycleRecovery(fragment.getActivity(), callback);
    }

    /**
     * Only shows the confirmation; the delete itself starts in DeleteClickListener when the
     * positive button is pressed. The title depends on whether the item is a folder.
     */
    public void recycleDelete(Activity activity, IQyDiskFile.FileResultCallback callback) {
        if (activity == null) {
            Logger3.log("QyDiskFile", "recyleDelete activity is null");
            return;
        }

        final String content = WwUtil.getStringRes(R.string.recycle_delete_content);
        final String title = WwUtil.getStringRes(isDirectory() ? R.string.recycle_delete_folder_title : R.string.recycle_delete_file_title);
        DialogUtil.showAlertDialog(activity, title, content, WwUtil.getStringRes(R.string.recycle_delete_confirm), WwUtil.getStringRes(R.string.cancel),
                new DeleteClickListener(this, activity, callback));
    }

    public void recycleDeleteForFragment(SuperFragment fragment, IQyDiskFile.FileResultCallback callback) {
        if (fragment == null || fragment.isDetached()) {
            Logger3.log("QyDiskFile", "recyleDelete fg is null or isDetached");
            return;
        }

        recycleDelete(fragment.getActivity(), callback);
    }

    /**
     * Shows the delete confirmation. The text starts from the folder or file default, and the
     * first matching case then replaces it: a space, an uploading file, or one of two document
     * kinds recognised by QyDiskUtil, which also replace the title. Only the positive button runs
     * doDelete.
     */
    @Override
    public void openFile(Activity activity, IQyDiskFile.FileResultCallback callback) {
        if (activity == null) {
            Logger3.log("QyDiskFile", "delete activity is null");
            return;
        }

        String title = WwUtil.getStringRes(isDirectory() ? R.string.delete_folder_title : R.string.delete_file_title);
        String content = WwUtil.formatRes(isDirectory() ? R.string.delete_folder_content_format : R.string.delete_file_name_format, getSpaceId());
        if (isSpace()) {
            content = WwUtil.getStringRes(R.string.delete_space_content);
        } else if (isUploading()) {
            content = WwUtil.getStringRes(R.string.delete_uploading_content);
        } else if (QyDiskUtil.isDocFile(this.getFileItem())) {
            title = WwUtil.formatRes(R.string.delete_file_name_format, getSpaceId());
            content = WwUtil.getStringRes(R.string.delete_doc_tip);
        } else if (QyDiskUtil.isDocumentFile(this.getFileItem())) {
            title = WwUtil.formatRes(R.string.delete_file_name_format, getSpaceId());
            content = WwUtil.getStringRes(R.string.delete_web_doc_tip);
        }

        DialogUtil.showAlertDialog(activity,
                title,
                content,
                WwUtil.getStringRes(R.string.delete),
                WwUtil.getStringRes(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            doDelete(activity, callback);
                        }
                    }
                }
        );
    }

    /**
     * An upload in progress, failed or cancelled is aborted first. A dead activity reports 0
     * without calling DeleteFileList. Otherwise a progress dialog stays up until the service
     * answers, and the service's code and message go straight to the callback.
     */
    public final void doDelete(Activity activity, IQyDiskFile.FileResultCallback callback) {
        if (isUploading() || isUploadFailed() || isCancelled()) {
            QyDiskService.getService().AbortUpLoad(fileItem);
            if (isDeleteBlocked()) {
                if (callback != null) {
                    callback.onFileResult(0, "", this);
                }
                return;
            }
        }

        if (!ActivityChecker.isActivityAlive(activity)) {
            if (callback != null) {
                callback.onFileResult(0, "", this);
            }
            return;
        }

        DialogUtil.showProgressDialog(activity, WwUtil.getStringRes(R.string.deleting));
        QyDiskService.getService().DeleteFileList(new String[]{new String(fileItem.fileId)}, new QyDiskService.IQyDiskFileListCallback() {
            @Override
            public void onResult(int errorCode, String errorMessage, QyDiskProto.FileItem[] fileItems) {
                Logger3.logInfo("QyDiskFile", "handleFileDelete errorCode= ", errorCode);
                DialogUtil.dismissProgressDialog(activity);
                if (callback != null) {
                    callback.onFileResult(errorCode, errorMessage, QyDiskFile.this);
                }
            }
        });
    }

    /**
     * Shows a name input dialog, prefilled with the name minus its extension, whose result
     * RenameInputListener handles. Folders also get a 255-character filter on the editor.
     */
    @Override
    public void downloadFile(Activity activity, IQyDiskFile.FileResultCallback callback) {
        final String title = WwUtil.getStringRes(R.string.rename);
        final String content = WwUtil.getStringRes(isDirectory() ? R.string.rename_folder_hint : R.string.rename_file_hint);
        CustomInputDialog dlg = DialogUtil.showInputDialog(activity,
                title,
                content,
                WwUtil.getStringRes(R.string.ok),
                WwUtil.getStringRes(R.string.cancel),
                WwUtil.getStringRes(isDirectory() ? R.string.folder_name_hint : R.string.file_name_hint),
                getNameWithoutExtension(),
                1,
                1,
                128,
                false,
                new RenameInputListener(this, activity, callback));

        // showInputDialog may return null, and then no filter is added. Filter events of type 1 or
        // 2 raise the invalid-name toast.
        if (isDirectory() && dlg != null) {
            final EditText editor = dlg.getEditText();
            final InputFilterBuilder textFilter = InputFilterBuilder.create(new InputFilterBuilder.FilterListener() {
                    @Override
                    public void onFilter(int type) {
                        Logger3.log("QyDiskFile", "mEditText onFilter: ", type);

                        if (type == 1 || type == 2) {
                            ToastUtil.showToast(
                                    isDirectory() ? R.string.folder_name_invalid : R.string.file_name_invalid,
                                    Toast.LENGTH_SHORT
                            );
                        }
                    }
                });

            isDirectory();
            CheckBoxUtil.addInputFilter(
                    editor,
                    textFilter.maxLength(255).build()
            );
        }
    }

    /**
     * Runs ManagerFile operation 6 on the file id; every restore path ends here. With a callback,
     * the result goes only to it. Without one, an error shows the service's message in a dialog
     * and success shows a toast.
     */
    public final void manageFile(Activity activity, IQyDiskFile.FileResultCallback callback) {
        QyDiskService.getService().ManagerFile(6, StringChecker.nullToEmpty(fileItem.fileId), new QyDiskService.IQyDiskFileListCallback() {
            @Override
            public void onResult(int errorCode, String errorMessage, QyDiskProto.FileItem[] fileItems) {
                if (callback != null) {
                    callback.onFileResult(errorCode, errorMessage, QyDiskFile.this);
                    return;
                }

                if (errorCode != 0) {
                    DialogUtil.showMessageDialog(activity, null, errorMessage, WwUtil.getStringRes(R.string.ok), null);
                } else {
                    ToastUtil.showToast(R.string.recover_success, Toast.LENGTH_LONG);
                }
            }
        });
    }

    public void cancelUploadForFragment(SuperFragment fragment, BiCallbackAction<QyDiskFile, Boolean> callback) {
        if (fragment == null || fragment.isDetached()) {
            Logger3.log("QyDiskFile", "cancelUpload fg is null or isDetached");
            return;
        }

        cancelUpload(fragment.getActivity(), callback);
    }

    /**
     * Shows the same delete confirmation as openFile, using the fragment's activity; a null or
     * detached fragment only logs.
     */
    public void deleteForFragment(SuperFragment fragment, IQyDiskFile.FileResultCallback callback) {
        if (fragment == null || fragment.isDetached()) {
            Logger3.log("QyDiskFile", "delete fg is null or isDetached");
            return;
        }

        openFile(fragment.getActivity(), callback);
    }

    /**
     * Gives an empty string when the creator can't be fetched, and no call at all when there is no
     * creator vid, as in loadCreator.
     */
    public void getCreatorName(CallbackAction<String> callback) {
        if (callback == null) {
            return;
        }

        loadCreator(new CallbackAction<User>() {
            @Override
            public void call(User user) {
                if (null == user) {
                    callback.call("");
                } else {
                    callback.call(user.getDisplayName());
                }
            }
        });
    }

    @Override
    public void setObserver(ChangeObserver<QyDiskFile> observer) {
        this.observer = observer;
    }

    /**
     * Reads the field once, so the null check and the call see the same observer.
     */
    public final void notifyChanged() {
        ChangeObserver<QyDiskFile> observer = this.observer;
        if (observer != null) {
            observer.onChanged(this);
        }
    }

    /**
     * Always notifies, even when the values are unchanged.
     */
    public void setProgress(float progress, long uploadedBytes, long totalBytes) {
        this.progress = progress;
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;

        this.notifyChanged();
    }

    /**
     * Acts only while uploading: it aborts, marks fileStatus 1000 on the local item and reports
     * this file with true. In any other state the callback is not called.
     */
    public void cancelUpload(Activity activity, BiCallbackAction<QyDiskFile, Boolean> callback) {
        if (activity == null) {
            Logger3.log("QyDiskFile", "cancelUpload activity is null");
            return;
        }

        if (isUploading()) {
            QyDiskService.getService().AbortUpLoad(fileItem);
            fileItem.fileStatus = 1000;
            if (callback != null)  callback.call(this, true);
        }
    }

    /**
     * Joins the two sizes, each formatted by FileUtil, with a slash, for example the uploaded size
     * before the total.
     */
    public static String formatSizePair(long progressBytes, long totalBytes) {
        return String.format("%1$s/%2$s", FileUtil.formatFileSize(progressBytes), FileUtil.formatFileSize(totalBytes));
    }

    @Override
    public boolean isDeleted() {
        int fileType = fileItem.fileType;
        return fileType == 10 || fileType == 20 || fileType == 22 || fileType == 12 || fileType == 50 || fileType == 60;
    }

    @Override
    public boolean isPreviewable() {
        int fileType = fileItem.fileType;
        return fileType == 50 || fileType == 60 || fileType == 51 || fileType == 61 || fileType == 53 || fileType == 63
                || isSpreadsheetType()
                || isSlideType()
                || isDocumentType();
    }

    /**
     * Returns an icon resource. The checks run in order and the first match wins, so a pinned
     * shared space gets the shared-space icon and a save-target folder is caught before the
     * generic folder icon. Anything unmatched is looked up by name through CollectionManager.
     */
    @Override
    public int getFileType() {
        if (kind == 1) {
            return FileIcons.iconSpecial;
        }

        if (isSpace()) {
            if (isSharedSpace()) {
                return FileIcons.iconSharedSpace;
            } else if (isTopped()) {
                return FileIcons.iconTopped;
            } else {
                return FileIcons.iconSpace;
            }
        } else if (isDocFolderSaveTarget()) {
            return FileIcons.iconFolderSaveTarget;
        } else if (placeholder) {
            return FileIcons.iconPlaceholder;
        } else if (isSpaceFolder()) {
            return tencentOfficeEnabled ?
                    FileIcons.iconFolderOffice : FileIcons.iconFolder;
        } else if (isTeamSpace()) {
            return FileIcons.iconTeamSpaceOld;
        } else if (isVideoFile()) {
            return tencentOfficeEnabled ?
                    FileIcons.iconDocOffice : FileIcons.iconDoc;
        } else if (isDeleted()) {
            return tencentOfficeEnabled ?
                    FileIcons.iconWordOffice : FileIcons.iconWord;
        } else if (isEncrypted()) {
            return tencentOfficeEnabled ?
                    FileIcons.iconPdfOffice : FileIcons.iconPdf;
        } else if (isDocumentType()) {
            return FileIcons.iconDocument;
        } else if (isSpreadsheetType()) {
            return FileIcons.iconSpreadsheet;
        } else if (isSlideType()) {
            return FileIcons.iconSlide;
        } else if (isZip()) {
            return FileIcons.iconPackage;
        } else {
            return CollectionManager.get().getPopFileTypeImageResource(getSpaceId());
        }
    }

    @Override
    public boolean isSameFile(IQyDiskFile qyDiskFile) {
        if (qyDiskFile != null && qyDiskFile instanceof QyDiskFile) {
            if (this == qyDiskFile) {
                return true;
            } else {
                QyDiskFile i = (QyDiskFile) qyDiskFile;

                fileItem = i.fileItem;
                spaceItem = i.spaceItem;
                kind = i.kind;

                creatorUser = i.creatorUser;

                return true;
            }
        }

        return false;
    }

    /**
     * Returns the space id or the file id; hashCode and therefore equals are built on this value.
     */
    @Override
    public String getFileName() {
        if (sourceType == 1 && spaceItem != null) {
            return StringChecker.nullToEmpty(spaceItem.spaceId);
        } else if (fileItem != null) {
            return StringChecker.nullToEmpty(fileItem.fileId);
        }

        return "";
    }

    /**
     * The value goes into storeId, which then takes precedence in getFileMd5.
     */
    @Override
    public void setFileName(String fileName) {
        storeId = fileName;
    }

    /**
     * Returns encryKey, or an empty array when there is no file item; getFileKey Base64-decodes
     * this value.
     */
    @Override
    public byte[] getExtraData() {
        return fileItem == null ? new byte[0] : fileItem.encryKey;
    }

    @Override
    public String getFileMd5() {
        // Falls back to the encoded fileItem.storeId only when storeId is empty, and that fallback
        // needs a file item.
        return !StringUtil.isEmpty(storeId) ? storeId : StringUtil.encodeBytes(fileItem.storeId);
    }

    @Override
    public long getFileSize() {
        return sourceType == 0 && fileItem != null ? fileItem.size : 0;
    }

    public String getSizeText() {
        return sourceType == 0 && fileItem != null ? FileUtil.formatFileSize(fileItem.size) : "";
    }

    @Override
    public long getCreateTime() {
        if (sourceType == 1 && spaceItem != null) {
            return spaceItem.createrVid;
        }
        if (fileItem != null)
            return fileItem.createrVid;
        else
            return 0;
    }

    @Override
    public long getModifyTime() { return sourceType == 0 && fileItem != null ? fileItem.size : 0; }

    @Override
    public byte[] getFileKey() {
        return Base64.decode(getExtraData(), Base64.DEFAULT);
    }

    /**
     * Returns null, not empty, for spaces. RenameInputListener uses this value.
     */
    @Override
    public String getFileId() {
        return sourceType == 0 && fileItem != null ? StringChecker.nullToEmpty(fileItem.fileId) : null;
    }

    @Override
    public String getFileUrl() {
        return sourceType == 0 && fileItem != null ? StringUtil.bytesToString(fileItem.fatherId) : "";
    }

    /**
     * An auth value of 255 counts as no permission; such items are logged with their debug string.
     */
    public boolean checkNoPermission() {
        boolean hasNoPerm = (255 == getAuthValue());
        if (hasNoPerm) Logger3.log("QyDiskFile", "hasNoPerm: ", toDebugString2());
        return hasNoPerm;
    }

    /**
     * Folders and isShareable files keep the full name. Other names drop the last dot and what
     * follows, so "a.b.txt" becomes "a.b", and a name with no dot stays whole.
     */
    public String getNameWithoutExtension() {
        if (isDirectory() || isShareable()) {
            return getSpaceId();
        } else {
            String spaceId = getSpaceId();
            int idx = spaceId.lastIndexOf('.');
            if (idx < 0) {
                return spaceId;
            } else {
                return spaceId.substring(0, idx);
            }
        }
    }

    public QyDiskProto.SecureSetting getSecureSetting() {
       return sourceType == 1 && spaceItem.authList != null ? spaceItem.authList.secureSetting : null;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Returns the space's own id for a space or the containing space's id for a file. It serves as
     * the key for the QyDiskService space lookups above.
     */
    @Override
    public String getStoreId(){
        return sourceType == 1 && spaceItem != null ?
                StringUtil.bytesToString(spaceItem.spaceId) : fileItem != null ?
                StringUtil.bytesToString(fileItem.spaceId) : "";
    }

    /**
     * Returns spaceItem.type for spaces and fileType for files.
     */
    public int getItemType() {
        return sourceType == 1 ? spaceItem.type : sourceType == 0 ? fileItem.fileType : sourceType;
    }

    /**
     * True when FileServiceProvider reports state 257 for this file's md5, name, size and key.
     */
    public boolean isCachedFile() {
        return sourceType == 0
                && fileItem != null
                && (257 ==
                FileServiceProvider.getInstance().getFileState(getFileMd5(), StringChecker.nullToEmpty(fileItem.name), fileItem.size, getExtraData()));
    }

    /**
     * Builds name@id/account vid for logs. Any exception while building it is logged, and an empty
     * string is returned.
     */
    public String toDebugString2(){
        try {
            return getSpaceId() + "@" + getFileName() + "/" + MK.service(IAccount.class).getVid();
        } catch (Exception e) {
            Logger3.log("QyDiskFile", "toDebugString() Exception. ", e);
            return "";
        }
    }
}
