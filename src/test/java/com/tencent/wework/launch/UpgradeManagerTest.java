package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.crec.wxwork.R;

import com.tencent.wework.common.views.DownloadAppDialog;
import com.tencent.wework.foundation.model.pb.Upgrade;
import com.tencent.wework.launch.wxapp.DownloadAppUtils;
import com.tencent.wework.setting.controller.AboutRTXActivity;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringResIds;
import unnamed.ViewIds;

/**
 * The About screen's "check for update" goes through UpgradeManager: upgrade information the server publishes for a
 * newer version shows the upgrade dialog with the check's title and tips, and the row names the version; information
 * for a version that is not newer than the running one shows no dialog, and the check says no upgrade is needed.
 * Its upgrade button downloads the package, showing the download's progress. A forced upgrade can't be declined; a download
 * that fails keeps the dialog's progress for a retry; a server the cloud
 * check finds incompatible with this client shows the screen's hint.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    @After
    public void tearDown() {
        ShadowDepartmentService.upgradeInfo = null;
        ShadowDepartmentService.minVersionCheck = null;
        DownloadAppUtils.getInstance().dismissDownloadDialog();
        DownloadAppUtils.getInstance().setDownloadState(DownloadAppUtils.DownloadState.DOWNLOAD_BEFORE);
        UpgradeManager.hasUpgradeInfo = false;
        UpgradeManager.latestVersion = "";
        UpgradeManager.cloudCheckEnabled = true;
        DownloadAppDialog.cancelable = true;
        DownloadAppUtils.autoInstall = true;
    }

    private static Upgrade.UpGradeInfoRsp published(String version) {
        Upgrade.UpGradeInfoRsp rsp = new Upgrade.UpGradeInfoRsp();
        rsp.appversion = version.getBytes(StandardCharsets.UTF_8);
        rsp.upgradetype = 2;
        rsp.checkUpgradeTitle = "New version".getBytes(StandardCharsets.UTF_8);
        rsp.checkUpgradeTips = "Faster sync".getBytes(StandardCharsets.UTF_8);
        rsp.upgradeUrl = "http://localhost:1/app.apk".getBytes(StandardCharsets.UTF_8);
        return rsp;
    }

    private static AboutRTXActivity checkForUpdate() throws InterruptedException {
        AboutRTXActivity activity = Robolectric.buildActivity(AboutRTXActivity.class).setup().get();
        activity.findViewById(ViewIds.E0).performClick();
        // The dialog is built after a file check on the IO scheduler, which hands back to the main thread.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof DownloadAppDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void aNewerVersionTheServerPublishesShowsTheUpgradeDialog() throws Exception {
        ShadowDepartmentService.upgradeInfo = published("99.0.1");
        AboutRTXActivity activity = checkForUpdate();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadAppDialog);
        assertTrue(dialog.isShowing());
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.download_dialog_title)).getText().toString());
        assertEquals("Faster sync", ((TextView) dialog.findViewById(R.id.download_dialog_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.download_dialog_cancel).getVisibility());
        assertTrue(UpgradeManager.hasUpgradeInfo());
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        activity.findViewById(ViewIds.E0).findViewsWithText(shown, "99.0.1", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
    }

    @Test
    public void aVersionThatIsNotNewerShowsNoDialogAndNoUpgradeIsNeeded() throws Exception {
        ShadowDepartmentService.upgradeInfo = published(com.tencent.wework.common.build.BuildConfig.VERSION_NAME);
        AboutRTXActivity activity = checkForUpdate();

        assertFalse(ShadowDialog.getLatestDialog() instanceof DownloadAppDialog);
        assertFalse(UpgradeManager.hasUpgradeInfo());
        assertEquals(activity.getString(StringResIds.V9), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeNowDownloadsThePackageShowingItsProgress() throws Exception {
        byte[] apk = "the package".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            Upgrade.UpGradeInfoRsp rsp = published("99.0.1");
            rsp.upgradeUrl = ("http://localhost:" + server.getAddress().getPort() + "/app.apk").getBytes(StandardCharsets.UTF_8);
            ShadowDepartmentService.upgradeInfo = rsp;
            checkForUpdate();
            DownloadAppDialog dialog = (DownloadAppDialog) ShadowDialog.getLatestDialog();
            // Installing hands the package to the system installer, which this host doesn't have.
            DownloadAppUtils.autoInstall = false;

            dialog.findViewById(R.id.download_dialog_ok).performClick();
            for (int i = 0; i < 250 && DownloadAppUtils.getInstance().getDownloadState() != DownloadAppUtils.DownloadState.DOWNLOAD_SUCCESS; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(DownloadAppUtils.DownloadState.DOWNLOAD_SUCCESS, DownloadAppUtils.getInstance().getDownloadState());
            File downloaded = new File(DownloadAppUtils.downloadDir, DownloadAppUtils.appName);
            assertEquals("the package", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
            assertEquals(dialog.getContext().getString(R.string.download_over),
                    ((TextView) dialog.findViewById(R.id.download_dialog_progress_text)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aForcedUpgradeOffersNoCancel() throws Exception {
        Upgrade.UpGradeInfoRsp rsp = published("99.0.1");
        rsp.upgradetype = 1;
        ShadowDepartmentService.upgradeInfo = rsp;
        checkForUpdate();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadAppDialog);
        assertEquals(View.GONE, dialog.findViewById(R.id.download_dialog_cancel).getVisibility());
        assertFalse(DownloadAppDialog.cancelable);
    }

    @Test
    public void aFailedDownloadKeepsTheProgressForARetry() throws Exception {
        ShadowDepartmentService.upgradeInfo = published("99.0.1");
        checkForUpdate();
        DownloadAppDialog dialog = (DownloadAppDialog) ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.download_dialog_ok).performClick();
        assertTrue(dialog.isProgressShown());
        for (int i = 0; i < 250 && DownloadAppUtils.getInstance().getDownloadState() != DownloadAppUtils.DownloadState.DOWNLOAD_ERROR; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(DownloadAppUtils.DownloadState.DOWNLOAD_ERROR, DownloadAppUtils.getInstance().getDownloadState());
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.download_dialog_bottom_frame).getVisibility());
    }

    @Test
    public void aServerTheCloudCheckFindsIncompatibleShowsTheHint() throws Exception {
        Upgrade.CheckMinVersionRsp check = new Upgrade.CheckMinVersionRsp();
        check.checkRet = -63000003;
        ShadowDepartmentService.minVersionCheck = check;
        AboutRTXActivity activity = checkForUpdate();

        assertFalse(UpgradeManager.isCloudCheckEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.z5).getVisibility());
    }
}
