package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wework.common.utils.CustomConfigManager;
import com.tencent.wework.launch.lifecycle.ActivityLifecycleState;
import com.tencent.wework.wxapp.service.ServiceRegistery;
import com.tencent.weworklocal.foundation.notification.WeworkNotificationListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.ShortcutService;

/**
 * What the start runs: crash reporting, the SM4 migration and signature-check tasks, the foreground
 * tracking with its logger, and the mini-program runtime's boot.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTasksTest {
    private android.app.Activity launchMain() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Activity> cls =
                (Class<? extends android.app.Activity>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    @After
    public void signOut() {
        com.tencent.weworklocal.foundation.nativecore.ShadowProfile.vid = 0;
    }

    /** Screens that earlier tests in this process left open are closed: each test starts one app. */
    @Before
    public void closeEarlierScreens() {
        for (android.app.Activity activity : unnamed.ActivityStack.activities()) {
            activity.finish();
        }
    }

    @Test
    public void unknownSignatureIsReportedOnTopScreen() throws Exception {
        launchMain();
        // The check runs five seconds after the start; the signature is read off the main thread.
        Dialog dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
            dialog = ShadowDialog.getLatestDialog();
            if (dialog == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the invalid-signature dialog", dialog);
        assertTrue(dialog.isShowing());
        String message = RuntimeEnvironment.getApplication().getString(cn.crec.wxwork.R.string.invalid_signature_message);
        TextView text = dialog.findViewById(android.R.id.message);
        assertTrue(text != null && message.contentEquals(text.getText()));
    }

    @Test
    public void screensBringAppToForeground() throws Exception {
        launchMain();
        assertTrue(ActivityLifecycleState.isForeground());
        assertTrue(ActivityLifecycleState.getRecordedStates().stream().anyMatch(s -> s.endsWith("onForeground")));
    }

    @Test
    public void encryptModeChangeBeforeMainPageAsksForRestartOnIt() throws Exception {
        // The core's encrypt-mode notification arrives while no main page exists: the dialog waits.
        WeworkNotificationListener.onNotification(100011, null);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        com.tencent.weworklocal.foundation.nativecore.ShadowProfile.vid = 990001L; // the main page is a signed-in member's
        android.app.Activity main = launchMain();
        AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the restart dialog on the main page", dialog);
        String wording = main.getString(cn.crec.wxwork.R.string.sm4_migration_dialog_text);
        assertTrue(wording.contentEquals(shadowOf(dialog).getTitle()));
    }

    @Test
    public void miniProgramShortcutSendsToLoginWhenNobodyIsLoggedIn() throws Exception {
        com.tencent.weworklocal.foundation.nativecore.ShadowProfile.vid = 0; // nobody signed in, whatever ran before
        launchMain();
        // The runtime's start-up is done on the main looper's next turn; then the main process's services are set.
        shadowOf(Looper.getMainLooper()).idle();
        ShortcutService shortcuts = ServiceRegistery.service(ShortcutService.class);
        assertNotNull("the shortcut service of the main process", shortcuts);
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(shortcuts.checkLogin(app, 0));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull("the login screen started", login);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), login.getComponent());
    }

    @Test
    public void crashReportingIsSetUpWithTheDevicesReportId() throws Exception {
        launchMain();
        Object deviceId = com.tencent.feedback.eup.CrashReport.getValue("deviceId");
        assertTrue("the crash reporter's device id", deviceId instanceof String && !((String) deviceId).isEmpty());
    }

    /** An SDK entry class as the partMain plug-in or the host carries one: the start calls its initSDK with the user and the app. */
    public static class SampleSdk implements com.tencent.wwl.jsfunext.api.IJsExtFuncRegister {
        static java.util.Map<String, Object> initParams;

        public String initSDK(java.util.Map<String, Object> params) {
            initParams = params;
            return "ok";
        }

        @Override
        public java.util.List<com.tencent.wwl.jsfunext.api.IJsExtFuncApi> registerJsFunc() {
            return java.util.Collections.emptyList();
        }

        @Override
        public String supplierPrefix() {
            return "sample_";
        }
    }

    @Test
    public void sdkClassesOfTheCustomConfigAreInitializedAfterTheStart() throws Exception {
        launchMain();
        SampleSdk.initParams = null;
        // A custom package names its SDK classes in its custom config; here they are set on the config the start read.
        // Loading through the plug-in is switched off here, so the class comes from the host.
        CustomConfigManager.CustomConfig config = CustomConfigManager.INSTANCE.getCustomConfig();
        config.setINIT_SDK_LIST(SampleSdk.class.getName());
        try {
            new unnamed.ThirdSdkInitTask(0, 0, 0).onInit(RuntimeEnvironment.getApplication());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertEquals(null, SampleSdk.initParams);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        } finally {
            config.setINIT_SDK_LIST("");
        }
        assertNotNull(SampleSdk.initParams);
        assertTrue(SampleSdk.initParams.containsKey("userid"));
        assertEquals(RuntimeEnvironment.getApplication(), SampleSdk.initParams.get("application"));
    }

    @Test
    public void startMapsAppbrandLinksToTheRuntimesHandler() throws Exception {
        launchMain();
        unnamed.AppletActionConfig.Key key = new unnamed.AppletActionConfig.Key();
        key.scheme = "wxwork";
        key.host = "appbrand";
        key.path = "";
        key.query = "";
        key.fragment = "";
        assertTrue(unnamed.AppletActionConfig.get(key) instanceof com.tencent.mm.plugin.appbrand.config.report.AppBrandSchemeHanlder);
        key.host = "attendanceRecord";
        assertEquals(null, unnamed.AppletActionConfig.get(key));
    }
}
