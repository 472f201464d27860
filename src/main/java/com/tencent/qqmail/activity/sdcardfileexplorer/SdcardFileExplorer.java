/*
 * Runs a two-tab file picker in which one tab browses the system directory tree and the other
 * browses external storage volumes, with each tab backed by its own browser object and shown as a
 * page of a ViewPager. The launching intent's type extra chooses the mode: picking files
 * (optionally several at once), saving a file into a chosen folder, choosing a download folder, or
 * plain browsing. The three single-purpose modes lock the pager to the storage tab and hide the
 * tab bar. Selections live in the static list returned by FileBrowser.getSelectedPaths(), which
 * both browsers and the bottom bar read and which is cleared on release. The browsers must exist
 * before the pager's adapter asks them for page views, and the title follows the current directory
 * through the "changeTopbarTitle" notification.
 */
package com.tencent.qqmail.activity.sdcardfileexplorer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.tencent.qqmail.BaseActivityEx;
import com.tencent.qqmail.activity.media.QMMediaBottom;
import com.tencent.qqmail.attachment.model.Attach;
import com.tencent.qqmail.attachment.view.CustomViewPager;
import com.tencent.qqmail.model.mail.QMSettingManager;
import com.tencent.qqmail.model.media.QMAlbumManager;
import com.tencent.qqmail.protocol.DataCollector;
import com.tencent.qqmail.qmui.dialog.QMUIDialog;
import com.tencent.qqmail.utilities.log.QMLog;
import com.tencent.qqmail.utilities.observer.QMNotification;
import com.tencent.qqmail.view.QMTopBar;
import com.tencent.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.mailplugin.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import unnamed.ActivityTracker;
import unnamed.BaseDialogBuilder;
import unnamed.FileBrowser;
import unnamed.FileItem;
import unnamed.IdGenerator;
import unnamed.NotificationObserver;
import unnamed.ObjectCallback;
import unnamed.PageAdapter;
import unnamed.PageLogger;
import unnamed.PermissionUtil;
import unnamed.ScreenUtil;
import unnamed.SdcardFileBrowser;
import unnamed.StorageUtil;
import unnamed.StringUtil;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;

public class SdcardFileExplorer extends BaseActivityEx {
    public static final String TAG = "SdcardFileExplorer";
    public static final String ARG_INTENT_TYPE = "intentType";
    public static final String ARG_TYPE = "type";
    public static final String ARG_CUSTOM_TITLE = "customTitle";
    public static final String ARG_MULTI_CHOOSE = "multiChoose";
    public static final String ARG_SELECTED_PATHS = "selectedPaths";
    public static final String ARG_SELECTED_BIG_ATTACH_PATHS = "bigAttachPaths";

    public static final String ARG_CUSTOM_DIR_PATH = "openCustomeDirPath";
    public static final String ARG_ATTACH_FILE = "attachfile";
    public static final String ARG_GET_SAVE_PATH = "getSavePath";
    public static final String ARG_SAVE_LAST_DOWNLOAD_PATH = "savelastDownLoadPath";
    public static final String ARG_IS_PREVIEW = "ispreview";
    public static final String ARG_IS_COMPLETE = "iscomplete";
    public static final String ARG_URL = "url";

    /**
     * Mode values read from the ARG_TYPE extra; initFileExplorers branches on them, and anything
     * other than 1, 2 or 3 is handled like VALUE_TYPE_GET_FILE.
     */
    public static final int VALUE_TYPE_GET_FILE = 0;
    public static final int VALUE_TYPE_SAVE_FILE = 1;
    public static final int VALUE_TYPE_EXPLORE_FILE = 2;
    public static final int VALUE_TYPE_SELECT_DOWNLOAD_PATH = 3;

    /**
     * Computed once when the class loads; it is the root the storage browser falls back to when
     * neither /storage nor /mnt yields a usable volume.
     */
    private static final String SD_URL = StorageUtil.getExternalRoot() + "/";
    /**
     * Static, so it outlives one activity: onRelease stores which tab was showing, and the next
     * instance in file-picking mode opens on that tab (true means the storage tab).
     */
    private static boolean sdOrSystem = true;
    private QMTopBar topBar;

    private Button systemBtn;
    private Button sdcardBtn;
    private CustomViewPager mFileExplorerViewPager;
    private View mTabIndicator;
    private FileBrowser systemFileExplorer;
    private SdcardFileBrowser sdcardFileExplorer;
    /**
     * Volume roots collected by loadStorageFiles and handed to the storage browser; left unchanged
     * when the probed root is not a directory.
     */
    private File[] files;
    /**
     * Drives which browser the back key, the title tap and onRelease act on; it is set both in
     * initFileExplorers and in onPageSelected.
     */
    private FileExplorerPage currentPage;

    private int type;
    private String customTitle;
    private boolean multiChoose;
    private QMAlbumManager.QMMediaIntentType intentType;
    private ArrayList<String> selectedPaths;
    private ArrayList<String> bigAttachPaths;

    private QMMediaBottom mBottomView;

    /**
     * Receives a path from the "changeTopbarTitle" notification (registered in onBindEvent) and
     * shows it in the top bar, so the title tracks directory changes made inside either browser.
     */
    private NotificationObserver changeTopBarTitleIObserver = new NotificationObserver(new ObjectCallback() {

        @Override
        public void callback(final Object obj) {
            String path = obj.toString();
            showPathInTitle(path);
        }

    });

    /**
     * Each page's view is built by the matching browser, so both browsers must be created before
     * the pager lays out its pages.
     */
    private PageAdapter mFileExplorerAdapter = new PageAdapter() {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = createPageView(FileExplorerPage.from(position));
            if (view == null) {
                view = new View(container.getContext());
            }
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            // SIZE is a sentinel whose ordinal is 2, giving exactly two pages: 0 for storage and 1
            // for system.
            return FileExplorerPage.SIZE.ordinal();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }

        // Returns null when the browser for that page was never created, for example the storage
        // browser on a device without an sdcard.
        private View createPageView(FileExplorerPage fileExplorerPage) {
            switch (fileExplorerPage) {
                case SYSTEM:
                    PageLogger.log("", systemFileExplorer != null);
                    if (systemFileExplorer != null) {
                        return systemFileExplorer.createView();
                    }
                    break;
                case SDCARD:
                    PageLogger.log("", sdcardFileExplorer != null);
                    if (sdcardFileExplorer != null) {
                        return sdcardFileExplorer.createView();
                    }
                    break;
                default:
                    break;
            }
            return null;
        }
    };

    /**
     * Ordinals double as pager positions; SIZE is not a page but marks the count, and it also
     * divides the screen width for the tab indicator.
     */
    public enum FileExplorerPage {
        SDCARD,
        SYSTEM,
        SIZE;

        /**
         * Any position other than 0 maps to SYSTEM, so position 1 and out-of-range values give the
         * same page.
         */
        public static FileExplorerPage from(int position) {
            switch (position) {
                case 0:
                    return SDCARD;
                case 1:
                    return SYSTEM;
                default:
                    return SYSTEM;
            }
        }
    }

    @Override
    public void initDataSource() {
        // When the extra is absent the activity runs in file-picking mode (value 0).
        type = getIntent().getIntExtra(ARG_TYPE, VALUE_TYPE_GET_FILE);
        customTitle = getIntent().getStringExtra(ARG_CUSTOM_TITLE);
        multiChoose = getIntent().getBooleanExtra(ARG_MULTI_CHOOSE, false);
        // Enum valueOf throws IllegalArgumentException for a name that matches no constant;
        // without the extra, intentType stays null.
        if (getIntent().getStringExtra(ARG_INTENT_TYPE) != null) {
            intentType = QMAlbumManager.QMMediaIntentType.valueOf(getIntent().getStringExtra(ARG_INTENT_TYPE));
        }
        selectedPaths = getIntent().getStringArrayListExtra(ARG_SELECTED_PATHS);
        bigAttachPaths = getIntent().getStringArrayListExtra(ARG_SELECTED_BIG_ATTACH_PATHS);
    }

    @Override
    public void initDom() {
        // Order matters: initFileExplorers uses the top bar, the tab buttons, the bottom bar and
        // the pager, so all four must be set up first.
        initTopBar();
        initSwitchButtons();
        initBottomView();
        initViewPager();
        initFileExplorers();
        // Only when storage permission is missing: a grant reloads the storage browser, and a
        // denial shows a rationale dialog whose cancel closes this activity.
        if (!PermissionUtil.hasPermission(WwUtil.applicationContext)) {
            PermissionUtil.request(new PermissionUtil.PermissionListener() {
                @Override
                public void onPermissionDenied() {
                    QMLog.log(Log.INFO, TAG, "deny permission to show");
                    // The rationale is posted 200 ms later and shown on whatever activity is on
                    // top at that time; if there is none, no dialog appears.
                    ThreadUtil.postDelayed(() -> {
                        showPermissionDialog();
                    }, 200L);
                }

                private void showPermissionDialog() {
                    Activity activity = ActivityTracker.getInstance().getTopActivity();
                    if (activity != null) {
                        PermissionUtil.showRationale(activity, R.string.mailplugin_running_permission_required,
                                new PermissionUtil.PermissionCancelCallback() {
                                    @Override
                                    public void cancel() {
                                        QMLog.log(Log.INFO, TAG, "cancel to finish");
                                        SdcardFileExplorer.this.finish();
                                    }
                                });
                    }
                }

                @Override
                public void onPermissionGranted() {
                    QMLog.log(Log.INFO, TAG, "has permission to show sdcard file explorer");
                    // When the storage browser exists, it was created before the grant arrived, so
                    // it is told to reload its listing now that it can read.
                    if (sdcardFileExplorer != null) {
                        sdcardFileExplorer.reload();
                    }
                }
            });
        }
    }

    public void initFileExplorers() {
        // Paths passed in by the caller are added to the shared static selection so they show as
        // already chosen, and the bottom bar count is brought in line with them.
        if (selectedPaths != null) {
            FileBrowser.getSelectedPaths().addAll(selectedPaths);
            updateBottomCount();
        }

        // The system browser is always created, whatever the mode, because the adapter and the
        // default branch below use it.
        systemFileExplorer = new FileBrowser("/system/", this, type);
        if (bigAttachPaths != null) {
            systemFileExplorer.setBigAttachPaths(bigAttachPaths);
        }
        systemFileExplorer.setSystemMode(true);

        // Reopens the system tab where the user last uploaded from, but only if that path still
        // exists.
        String lastSystempath = QMSettingManager.sharedInstance().getLastUploadDirPath(true);
        if (lastSystempath != null) {
            File path = new File(lastSystempath);
            if (path.exists()) {
                systemFileExplorer.setCurrentDirectory(path);
            }
        }
        // Probes /storage first and falls back to /mnt; url tracks which root supplied the volumes
        // passed to the browser.
        if (IdGenerator.hasSdcard()) {
            String url = "/storage/";
            boolean success = loadStorageFiles(true);
            if (!success) {
                success = loadStorageFiles(false);
                url = "/mnt/";
            }
            if (!success) {
                // Neither root listed a usable volume, so the browser starts at the external
                // storage root instead.
                sdcardFileExplorer = new SdcardFileBrowser(SD_URL, this,
                        type);
            } else {
                sdcardFileExplorer = new SdcardFileBrowser(url, files,
                        this, type);
            }
            if (bigAttachPaths != null) {
                sdcardFileExplorer.setBigAttachPaths(bigAttachPaths);
            }

            // 获取下载目录
            String lastPath = QMSettingManager.sharedInstance().getLastDownloadDirPath();
            String customPath = getIntent().getStringExtra(ARG_CUSTOM_DIR_PATH);

            // Start folder precedence: the caller's custom path, then the remembered download
            // folder, then the default download folder. Each is created if missing and used only
            // if it then exists as a directory.
            if (!StringUtil.isEmpty(customPath)) {
                File customDir = new File(customPath);
                if (!customDir.exists()) {
                    customDir.mkdirs();
                }
                if (customDir.exists() && customDir.isDirectory()) {
                    sdcardFileExplorer.setCurrentDirectory(customDir);
                }
            } else if (!StringUtil.isEmpty(lastPath)) {
                File path = new File(lastPath);
                if (!path.exists()) {
                    path.mkdirs();
                }
                if (path.exists() && path.isDirectory()) {
                    sdcardFileExplorer.setCurrentDirectory(path);
                }
            } else {
                String url2 = IdGenerator.getDefaultDownloadDirPath();
                if (url2 != null) {
                    File path = new File(url2);
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    if (path.exists() && path.isDirectory()) {
                        sdcardFileExplorer.setCurrentDirectory(path);
                    }
                } else {
                    QMLog.log(Log.ERROR, TAG, "default download path null");
                }
            }
            // The tab bar appears only when storage is present; the modes below may hide it again.
            findViewById(R.id.file_explorer_tab_bar).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.file_explorer_tab_bar).setVisibility(View.GONE);
        }

        // Save mode: a single-page storage browser whose right button confirms the current folder
        // as the destination.
        if (type == VALUE_TYPE_SAVE_FILE) {
            if (!IdGenerator.hasSdcard()) {
                ToastUtil.showTip(this, R.string.mailplugin_sd_tips, "");
                finish();
            } else {
                // 查看和复制文件时隐藏切换tab
                sdcardFileExplorer.refresh();
                findViewById(R.id.file_explorer_tab_bar).setVisibility(View.GONE);
                topBar.setButtonRightText(R.string.mailplugin_save);
                topBar.setButtonLeftIcon(R.drawable.mailplugin_icon_topbar_close);
                topBar.setOnlyButtonLeftIconOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        SdcardFileExplorer.this.finish();
                        overridePendingTransition(R.anim.still, R.anim.mailplugin_scale_exit);
                    }
                });
                topBar.getButtonRight().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The folder shown when the button is tapped is the save destination.
                        String lastPath = sdcardFileExplorer.getCurrentDirPath();

                        QMLog.log(Log.INFO, TAG, "save as path:" + lastPath);

                        // An unwritable folder only shows a tip; the activity stays open so
                        // another folder can be picked.
                        if (!IdGenerator.canWrite(lastPath)) {
                            ToastUtil.showTip(WwUtil.applicationContext, R.string.mailplugin_sdcard_no_permission, "");
                            return;
                        }

                        // Remembers this folder as the next start folder only when the caller asks
                        // for it, through the same setting read above when choosing where to open.
                        if (getIntent().getBooleanExtra(ARG_SAVE_LAST_DOWNLOAD_PATH, false)) {
                            if (sdcardFileExplorer != null && lastPath != null) {
                                QMSettingManager.sharedInstance().setLastDownloadDirPath(lastPath);
                            }
                        }
                        // Preview or completed-download flag set to 1: the result holds the
                        // destination folder string joined directly to the attachment's name, plus
                        // the caller's source URL.
                        if (getIntent().getIntExtra(ARG_IS_PREVIEW, 0) == 1 ||
                                getIntent().getIntExtra(ARG_IS_COMPLETE, 0) == 1) {
                            Attach file = getIntent().getParcelableExtra(
                                    ARG_ATTACH_FILE);
                            if (file != null) {
                                Intent data = new Intent();
                                data.putExtra("filePath",
                                        lastPath + file.getName());
                                data.putExtra("sourcePath", getIntent()
                                        .getStringExtra(ARG_URL));
                                // The result code is 0 in every branch of this mode, so callers
                                // must look for 0 rather than RESULT_OK.
                                setResult(0, data);
                                finish();
                            } else {
                                ToastUtil.showTip(WwUtil.applicationContext, R.string.mailplugin_file_unexsit_tip, "");
                            }
                        } else if (getIntent().getBooleanExtra(ARG_GET_SAVE_PATH, false)) {
                            Intent data = getIntent();
                            data.putExtra("savePath", lastPath);
                            setResult(0, data);
                            finish();
                        }
                    }
                });

                mFileExplorerViewPager.setCurrentItem(
                        FileExplorerPage.SDCARD.ordinal(), false);
                // With paging off and the tab bar hidden, the user cannot leave the storage page.
                mFileExplorerViewPager.setPagingEnable(false);
                currentPage = FileExplorerPage.SDCARD;
            }
        } else if (type == VALUE_TYPE_SELECT_DOWNLOAD_PATH) {
            if (!IdGenerator.hasSdcard()) {
                ToastUtil.showTip(this, R.string.mailplugin_sd_tips, "");
                finish();
            } else {
                sdcardFileExplorer.refresh();
                findViewById(R.id.file_explorer_tab_bar).setVisibility(View.GONE);
                topBar.setButtonRightText(R.string.mailplugin_ok);
                topBar.setButtonLeftIcon(R.drawable.mailplugin_icon_topbar_close);
                topBar.setOnlyButtonLeftIconOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        SdcardFileExplorer.this.finish();
                        overridePendingTransition(R.anim.still, R.anim.mailplugin_scale_exit);
                    }
                });
                topBar.getButtonRight().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String newDir = sdcardFileExplorer.getCurrentDirPath();
                        // The folder currently in use, compared below so that a dialog appears
                        // only for a real change.
                        String oldDir = IdGenerator.getDownloadDirPath();

                        QMLog.log(Log.INFO, TAG, "old path:" + oldDir + ", new path:" + newDir);

                        // An unwritable pick leaves the activity open and the old folder in place.
                        if (!IdGenerator.canWrite(newDir)) {
                            ToastUtil.showTip(WwUtil.applicationContext, R.string.mailplugin_sdcard_no_permission_use_default, "");
                            return;
                        }

                        // A different folder needs confirmation; Cancel only closes the dialog and
                        // keeps the activity open.
                        if (!newDir.equals(oldDir)) {
                            BaseDialogBuilder<QMUIDialog.MessageDialogBuilder> builder =
                                    new QMUIDialog.MessageDialogBuilder(SdcardFileExplorer.this);
                            builder.setTitleRes(R.string.mailplugin_setting_file_download_path);
                            QMUIDialog.MessageDialogBuilder messageBuilder = (QMUIDialog.MessageDialogBuilder) builder;
                            messageBuilder.setMessage(R.string.mailplugin_setting_file_download_path_tips);
                            messageBuilder.addDefaultActionRes(R.string.mailplugin_cancel,
                                    new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onAction(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    });
                            messageBuilder.addDefaultActionRes(R.string.mailplugin_ok,
                                    new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onAction(QMUIDialog dialog, int index) {
                                            // Writes "savePath" into the launching intent and
                                            // returns it with result code 0.
                                            Intent data = getIntent();
                                            data.putExtra("savePath", newDir);
                                            setResult(0, data);
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });
                            messageBuilder.create().show();
                        } else {
                            // Same folder as before: it is returned at once with no dialog.
                            Intent data = getIntent();
                            data.putExtra("savePath", newDir);
                            setResult(0, data);
                            finish();
                        }
                    }
                });

                mFileExplorerViewPager.setCurrentItem(
                        FileExplorerPage.SDCARD.ordinal(), false);
                currentPage = FileExplorerPage.SDCARD;
                mFileExplorerViewPager.setPagingEnable(false);
            }
        } else if (type == VALUE_TYPE_EXPLORE_FILE) {
            if (!IdGenerator.hasSdcard()) {
                ToastUtil.showTip(this, R.string.mailplugin_sd_tips, "");
                finish();
            } else {
                // 查看和复制文件时隐藏切换tab
                sdcardFileExplorer.refresh();
                findViewById(R.id.file_explorer_tab_bar).setVisibility(View.GONE);
            }

            mFileExplorerViewPager.setCurrentItem(
                    FileExplorerPage.SDCARD.ordinal(), false);
            mFileExplorerViewPager.setPagingEnable(false);
            currentPage = FileExplorerPage.SDCARD;
        } else {
            // File-picking mode: the storage tab opens if it was the last tab used and storage
            // exists; otherwise the system tab opens.
            if (sdOrSystem && IdGenerator.hasSdcard()) {
                systemFileExplorer.refresh();
                if (sdcardFileExplorer != null) {
                    sdcardFileExplorer.refresh();
                }
                mFileExplorerViewPager.setCurrentItem(
                        FileExplorerPage.SDCARD.ordinal(), false);
                currentPage = FileExplorerPage.SDCARD;
                sdcardBtn.setSelected(true);
                systemBtn.setSelected(false);
                showPathInTitle(sdcardFileExplorer.getCurrentDirectory().getAbsolutePath());
            } else {
                // Without storage the flag is cleared, so the next instance also opens on the
                // system tab.
                sdOrSystem = false;
                systemFileExplorer.refresh();
                if (sdcardFileExplorer != null) {
                    sdcardFileExplorer.refresh();
                }
                mFileExplorerViewPager.setCurrentItem(
                        FileExplorerPage.SYSTEM.ordinal(), false);
                currentPage = FileExplorerPage.SYSTEM;
                systemBtn.setSelected(true);
                sdcardBtn.setSelected(false);
                showPathInTitle(systemFileExplorer.getCurrentDirectory().getAbsolutePath());
            }
        }

        // Multi-select applies only to file picking; each selection change refreshes the count in
        // the bottom bar.
        if (multiChoose && type == VALUE_TYPE_GET_FILE) {
            mBottomView.setVisibility(View.VISIBLE);
            systemFileExplorer.setMultiChoose(multiChoose);
            systemFileExplorer
                    .setOnSelectChangedListener(new FileBrowser.OnSelectChangedListener() {

                        @Override
                        public void onSelectChanged() {
                            updateBottomCount();
                        }
                    });

            if (sdcardFileExplorer != null) {
                sdcardFileExplorer.setMultiChoose(multiChoose);
                sdcardFileExplorer.setOnSelectChangedListener(new FileBrowser.OnSelectChangedListener() {

                    @Override
                    public void onSelectChanged() {
                        updateBottomCount();
                    }
                });
            }
        } else {
            mBottomView.setVisibility(View.GONE);
        }
    }

    public final void initBottomView() {
        mBottomView = findViewById(R.id.media_bottom);
        mBottomView.bind(this);

        // Sends every selected path back, including those preset by the caller, as a String array
        // under "filePathArray" with RESULT_OK.
        mBottomView.okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DataCollector.logEvent("Event_Compose_File_Count");
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                // Copied from the shared static list, which onRelease clears once the activity
                // goes away.
                String[] filePathArray = new String[FileBrowser.getSelectedPaths().size()];
                for (int i = 0; i < filePathArray.length; i++) {
                    filePathArray[i] = (String) FileBrowser.getSelectedPaths().get(i);
                }
                bundle.putStringArray("filePathArray", filePathArray);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // Starts at zero; initFileExplorers then sets the real count if paths were preset.
        mBottomView.updateSelectedCount(intentType, 0);
    }

    public final void initSwitchButtons() {
        systemBtn = findViewById(R.id.system_file_btn);
        systemBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tab switching leaves title and state updates to onPageSelected, which fires when
                // the page changes.
                if (systemFileExplorer != null) {
                    mFileExplorerViewPager.setCurrentItem(
                            FileExplorerPage.SYSTEM.ordinal(), false);
                }
            }
        });

        sdcardBtn = findViewById(R.id.sdcard_file_btn);
        sdcardBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sdcardFileExplorer != null) {
                    mFileExplorerViewPager.setCurrentItem(
                            FileExplorerPage.SDCARD.ordinal(), false);
                }
            }
        });
    }

    // Collects the usable volumes under /storage or /mnt into files
    public final boolean loadStorageFiles(boolean newStorage) {
        // Probes "/mnt", or "/storage" when newStorage is true, and returns whether any usable
        // volume was found.
        String url = "/mnt";
        if (newStorage) {
            url = "/storage";
        }
        File root = new File(url + "/");
        if (!root.exists()) {
            return false;
        }
        List<File> filelist = new ArrayList<>();
        boolean bfound = false;
        if (root.isDirectory()) {
            File[] childs = root.listFiles();
            if (childs != null) {
                for (File child : childs) {
                    // Picking files needs only read access to a volume; other modes also need
                    // write access, since they save into it.
                    if (type == VALUE_TYPE_GET_FILE ? child.canRead() : child.canRead() && child.canWrite()) {
                        FileItem info = new FileItem();
                        info.isFolder = true;
                        info.iconRes = R.drawable.mailplugin_icon_folder_small;
                        info.name = child.getName();
                        filelist.add(child);
                    } else if ("/storage/emulated".equals(child.getAbsolutePath())) {
                        File emulated = new File("/storage/emulated/0");
                        if (emulated.exists()) {
                            FileItem info = new FileItem();
                            info.isFolder = true;
                            info.iconRes = R.drawable.mailplugin_icon_folder_small;
                            info.name = child.getName();
                            filelist.add(child);
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    // Reached only for kept entries; any single kept volume makes the probe
                    // succeed.
                    bfound = true;
                }
            }
            // Replaces files even when the list is empty; the caller then tries the other root or
            // falls back to SD_URL.
            files = new File[filelist.size()];
            files = filelist.toArray(files);
        }
        return bfound;
    }

    @Override
    public void initUI() {
        setContentView(R.layout.mailplugin_file_explorer);
    }

    @Override
    public void onBindEvent(boolean register) {
        if (register) {
            // Paired with unregister so the observer does not keep receiving title updates after
            // this activity unbinds.
            QMNotification.register("changeTopbarTitle",
                    changeTopBarTitleIObserver);
        } else {
            QMNotification.unregister("changeTopbarTitle",
                    changeTopBarTitleIObserver);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The tag holds the page index last stored by onPageScrolled; before any scroll there is
        // no tag and nothing is resized.
        if (mTabIndicator != null && mTabIndicator.getTag() != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTabIndicator.getLayoutParams();
            // Width is half the screen; for a 1080-pixel-wide screen on page 1 this gives width
            // 540 and leftMargin 540.
            params.width = ScreenUtil.getWidth()
                    / FileExplorerPage.SIZE.ordinal();
            params.leftMargin = ((Integer) mTabIndicator.getTag()).intValue()
                    * params.width;
            mTabIndicator.setLayoutParams(params);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes up the current tab's history stack, and closes the activity only when that
        // stack is empty.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sdcardFileExplorer != null
                    && currentPage == FileExplorerPage.SDCARD) {
                Stack<String> stack = sdcardFileExplorer.getHistoryStack();
                if (stack.isEmpty()) {
                    finish();
                } else {
                    sdcardFileExplorer.setCurrentDirectory(new File(stack
                            .pop()));
                    sdcardFileExplorer.refresh();
                }
            }

            if (systemFileExplorer != null
                    && currentPage == FileExplorerPage.SYSTEM) {
                Stack<String> stack = systemFileExplorer.getHistoryStack();
                if (stack.isEmpty()) {
                    finish();
                } else {
                    systemFileExplorer.setCurrentDirectory(new File(stack
                            .pop()));
                    systemFileExplorer.refresh();
                }
            }

            // Back is always consumed here, so super never handles KEYCODE_BACK.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRelease() {
        if (sdcardFileExplorer != null
                && currentPage == FileExplorerPage.SDCARD) {
            // Saves the visible tab for the next instance, whose file-picking branch reads it.
            sdOrSystem = true;
        } else if (systemFileExplorer != null
                && currentPage == FileExplorerPage.SYSTEM) {
            sdOrSystem = false;
        }
        // Clears the shared selection so the next picker does not start with stale choices.
        FileBrowser.getSelectedPaths().clear();
        overridePendingTransition(R.anim.mailplugin_slide_still, R.anim.mailplugin_scale_exit);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void render() {

    }

    public final void initTopBar() {
        topBar = findViewById(R.id.qmtopbar);
        topBar.setButtonLeftText(R.string.mailplugin_cancel);
        topBar.getButtonLeft().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SdcardFileExplorer.this.finish();
            }
        });
        // Tapping the title scrolls the visible tab's list back to the top.
        topBar.setCenterOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sdcardFileExplorer != null && currentPage == FileExplorerPage.SDCARD) {
                    sdcardFileExplorer.scrollToTop();
                }
                if (systemFileExplorer != null && currentPage == FileExplorerPage.SYSTEM) {
                    systemFileExplorer.scrollToTop();
                }
            }
        });
    }

    public final void showPathInTitle(String path) {
        String formatPathTitle = IdGenerator.formatPath(path);
        // With a custom title, the path moves to the subtitle; otherwise the path is the title.
        if (customTitle != null) {
            topBar.setTitle(customTitle);
            topBar.setSubTitle(formatPathTitle);
        } else {
            topBar.setTitle(formatPathTitle);
        }
    }

    public final void initViewPager() {
        mTabIndicator = findViewById(R.id.file_explorer_tab_indicator);
        ViewGroup.LayoutParams params = mTabIndicator.getLayoutParams();
        // The indicator spans one tab, i.e. half the screen width.
        params.width = ScreenUtil.getWidth() / FileExplorerPage.SIZE.ordinal();

        mFileExplorerViewPager = findViewById(R.id.file_explorer_viewpager);
        mFileExplorerViewPager.setAdapter(mFileExplorerAdapter);
        mFileExplorerViewPager
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position,
                                               float positionOffset, int positionOffsetPixels) {
                        if (mTabIndicator == null) {
                            return;
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTabIndicator
                                .getLayoutParams();
                        // Division binds before addition, so only the page offset is halved: with
                        // a 540-pixel indicator, position 0 and an offset of 540 pixels give a
                        // left margin of 270.
                        layoutParams.leftMargin = mTabIndicator.getWidth() * position
                                + positionOffsetPixels
                                / FileExplorerPage.SIZE.ordinal();
                        mTabIndicator.setLayoutParams(layoutParams);
                        // Stored so onConfigurationChanged can reposition the indicator after the
                        // screen width changes.
                        mTabIndicator.setTag(position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Updates the title, currentPage and the tab buttons; this is the path
                        // that keeps them in step with swipes and tab taps.
                        FileExplorerPage page = FileExplorerPage.from(position);
                        switch (page) {
                            case SDCARD:
                                showPathInTitle(sdcardFileExplorer
                                        .getCurrentDirectory().getAbsolutePath());
                                currentPage = FileExplorerPage.SDCARD;
                                sdcardBtn.setSelected(true);
                                systemBtn.setSelected(false);
                                break;
                            case SYSTEM:
                                showPathInTitle(systemFileExplorer
                                        .getCurrentDirectory().getAbsolutePath());
                                currentPage = FileExplorerPage.SYSTEM;
                                systemBtn.setSelected(true);
                                sdcardBtn.setSelected(false);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public final void updateBottomCount() {
        // Reads the shared static selection, so paths picked in both tabs are counted together.
        int count = FileBrowser.getSelectedPaths().size();
        if (mBottomView != null) {
            mBottomView.updateSelectedCount(intentType, count);
        }
    }

}
