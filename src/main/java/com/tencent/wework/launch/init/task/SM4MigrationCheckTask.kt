/*
 * Decides when to show the SM4 migration screen or a restart dialog, driven by login events,
 * main-page creation events and notification type 100011. execute registers a listener for two
 * event topics and the notification observer. The first main-page ON_CREATE event either shows a
 * restart dialog queued by an earlier notification or schedules a migration check. Later logins
 * also schedule the check. A check waits one second on the main dispatcher, then opens the
 * migration activity when the user is logged in, migration is needed and none is running. The
 * dialog's confirm button kills the process.
 */
package com.tencent.wework.launch.init.task

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import androidx.lifecycle.Lifecycle
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.api.notification.NotificationInfo
import com.tencent.wework.foundation.api.observer.INotificationObserver
import com.tencent.weworklocal.foundation.logic.GlobalScopeForLocal
import com.tencent.weworklocal.foundation.logic.SM4DatabaseMigratorHelper
import com.tencent.weworklocal.foundation.notification.WeworkNotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import unnamed.AppBrandConfig
import unnamed.AppInitTask
import unnamed.CalendarConfigHelper
import unnamed.CurrentUserHelper
import unnamed.DialogUtil2
import unnamed.Logger2
import unnamed.MessageListener
import unnamed.StringRes
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class SM4MigrationCheckTask(sceneStrategy: Int, processStrategy: Int, threadStrategy: Int) :
    AppInitTask(sceneStrategy, processStrategy, threadStrategy), INotificationObserver {
    /**
     * True from the moment a check is scheduled until its coroutine finishes. Calls made during
     * the one-second wait or the check itself are dropped.
     */
    private var checkScheduled = false
    /**
     * Stays true until the first main-page ON_CREATE event. Until then, notifications are queued
     * and logins trigger no check.
     */
    private var firstEnterMain = true
    /**
     * Set when notification 100011 arrives before the main page is first entered.
     * consumePendingDialog reads and clears it.
     */
    private var pendingDialog = false

    /**
     * Kept so that registerNotifyObserver creates and registers a listener only once.
     */
    private var notificationListener: WeworkNotificationListener? = null

    override fun execute(application: Application) {
        registerEventListeners()
        registerNotifyObserver()
    }

    private fun registerNotifyObserver() {
        if(this.notificationListener == null){
            Logger2.info(getTaskName(), "addNotifyObserver")
            // Inside apply, this is the listener, so the task is passed as
            // this@SM4MigrationCheckTask to register itself as the observer.
            this.notificationListener = WeworkNotificationListener().apply {
                // NOTIFICATION_WW310_ENCRYPT_MODE_CHANGED
                addObserver(100011, this@SM4MigrationCheckTask)
            }
        }
    }

    private fun checkSm4MigrationAndShow() {
        if(checkScheduled) {
            Logger2.info(getTaskName(), "checkSM4MigrationAndShow 已经有迁移任务，直接返回")
            return
        }

        // Set before launching, so a second call made before the coroutine runs already sees the
        // flag.
        checkScheduled = true

        GlobalScopeForLocal.launch(Dispatchers.Main) {
            delay(1000)

            // The finally clears the flag even if a helper call throws, so a failed check does not
            // block later ones.
            try {
                if(CurrentUserHelper.isLoggedIn() &&
                    SM4DatabaseMigratorHelper.getInstance().isNeedSm4Migrate) {
                    // Migration needed but already running: only logs, so the screen is not opened
                    // twice.
                    if(SM4DatabaseMigratorHelper.getInstance().isInProcess) {
                        Logger2.warn(getTaskName(), "checkSM4MigrationAndShow 命中国密迁移，当前正在迁移，不重复展示")
                    } else {
                        Logger2.warn(getTaskName(), "checkSM4MigrationAndShow 命中国密迁移，展示界面")
                        CalendarConfigHelper.getInstance().startSM4MigrationActivity()
                    }
                }
            } finally {
                checkScheduled = false
            }
        }
    }

    override fun onObserve(type: Int, info: NotificationInfo?) {
        Logger2.info(getTaskName(), "onObserve, type=$type, info=$info")
        // Other notification types are logged and otherwise ignored.
        if(type == 100011) {
            Logger2.info(getTaskName(), "receive NOTIFICATION_WW310_ENCRYPT_MODE_CHANGED")
            // Before the first main entry the dialog is deferred rather than shown. onEnterMain
            // shows it later through consumePendingDialog.
            if(firstEnterMain) {
                Logger2.warn(getTaskName(), "进入主界面前收到弹窗通知，需要延迟弹窗")
                pendingDialog = true
            } else {
                showDialogOnMain()
            }
        }
    }

    private val tpfEventListener: MessageListener = object : MessageListener {
        override fun onTPFEvent(
            topic: String?,
            msgCode: Int,
            param2: Int,
            param3: Int,
            param4: Any?
        ) {
            Logger2.debug(getTaskName(), "onTPFEvent topic=$topic, msgCode=$msgCode")
            when (topic) {
                "weworklocal.login.event" -> {
                    // 触发用户登录流程
                    when (msgCode) {
                        // Only msgCode 1 on the login topic triggers onLogin; other codes are
                        // ignored.
                        1 -> {
                            dispatchLogin()
                        }
                    }
                }
                "weworklocal.main.page.event" -> {
                    //进入主页面
                    when (msgCode) {
                        // msgCode is compared with the enum ordinal, so the sender must send
                        // Lifecycle.Event.ON_CREATE.ordinal. Other lifecycle events are ignored.
                        Lifecycle.Event.ON_CREATE.ordinal -> {
                            dispatchEnterMain()
                        }
                    }
                }
            }
        }

        override fun onTPFEvent(event: TpfEvent?) {
            TpfEventDispatcher.onTPFEvent(this, event)
        }

        override fun useNewMode(): Boolean {
            return TpfEventDispatcher.useNewMode(this)
        }

    }

    private fun registerEventListeners() {
        Logger2.info(getTaskName(), "init")
        // Subscribes tpfEventListener to exactly the two topics handled in its when block.
        WwUtil.getSharedInstance().addListener(
            tpfEventListener, arrayOf(
                "weworklocal.login.event",
                "weworklocal.main.page.event"
            )
        )
    }

    /**
     * Only the first call acts; later calls only log.
     */
    private fun onEnterMain() {
        if(firstEnterMain) {
            // 首次启动
            firstEnterMain = false

            // A queued dialog replaces the migration check on first entry, so in that case no
            // check is scheduled.
            if(consumePendingDialog()) {
                Logger2.info(getTaskName(), "首次onEnterMain，展示迁移弹窗")
            } else {
                Logger2.info(getTaskName(), "首次onEnterMain，是应用启动场景，需要检查SM4迁移")
                checkSm4MigrationAndShow()
            }
        } else {
            // 不是第一次，可能是切换新账号，切换前后台等场景，不检查SM4迁移
            Logger2.info(getTaskName(), "非首次onEnterMain，可能是切换新账号、切换前后台等场景，不检查SM4迁移")
        }
    }

    /**
     * Before the first main entry a login schedules no check; the first onEnterMain call does the
     * check instead, unless a dialog was queued.
     */
    private fun onLogin() {
        if(firstEnterMain) {
            Logger2.info(getTaskName(), "onLogin, 首次进入主界面前，不检查SM4迁移")
            return
        }
        Logger2.info(getTaskName(), "onLogin 触发检查SM4迁移")
        checkSm4MigrationAndShow()
    }

    private fun dispatchEnterMain() {
        onEnterMain()
    }

    private fun dispatchLogin() {
        onLogin()
    }

    /**
     * 在主页面弹出弹框通知用户需要重启
     */
    private fun showDialogOnMain() {
        val mainActivity: Activity? = AppBrandConfig.getInstance().mainActivity
        Logger2.warn(getTaskName(), "showDialogOnMain")
        // With no main activity the dialog is not shown, and the notification is dropped rather
        // than queued again.
        if(mainActivity == null) {
            Logger2.error(getTaskName(), "showDialogOnMain, mainActivity is null，can not show dialog")
            return
        }

        DialogUtil2.showDialog(
            mainActivity,
            WwUtil.getStringRes(StringRes.sm4_migration_dialog_text),
            null,
            WwUtil.getStringRes(StringRes.sm4_migration_dialog_confirm),
            null, ::onKillDialogClick
        )
    }

    /**
     * Returns true whenever a dialog was pending, even if showDialogOnMain returned early because
     * the main activity was null.
     */
    private fun consumePendingDialog() : Boolean {
        if(pendingDialog) {
            showDialogOnMain()
            pendingDialog = false
            return true
        }

        return false
    }

    override fun getTaskName(): String {
        return "SM4MigrationCheckTask"
    }

    companion object {
        /**
         * Only the positive button kills the process; any other button leaves the app running.
         */
        private fun onKillDialogClick(di: DialogInterface?, i: Int) {
            if(i == DialogInterface.BUTTON_POSITIVE) {
                AppBrandConfig.getInstance().killMyself()
            }
        }
    }
}
