/*
 * Shows the progress of importing migrated records and ends on a completion screen. initData
 * decides whether an import applies and, if so, asks DataMigrationManager to start decompression
 * from the activity's intent. onStart binds DataMigrateService, whose connection calls
 * startMigrate over the binder. The manager reports through MigrationCallback, and each report is
 * moved to the UI thread before it touches views, for progress, retry dialogs or the final screen.
 * Completion forces the bar to 100 first, and the done button goes to the home screen, deletes the
 * temp count, finishes and kills the process.
 */
package com.tencent.wework.setting.controller

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import com.tencent.wework.common.controller.ChildProcSuperActivity
import com.tencent.wework.common.task.DataMigrationManager
import com.tencent.wework.common.task.DataMigrationUtil
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resolveColor
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.button.WButton
import com.tencent.wework.common.views.progress.WProgressBar
import com.tencent.wework.setting.utils.DataMigrateService
import com.tencent.wework.statistics.SS

import unnamed.Logger
import unnamed.ThreadUtil
import unnamed.DialogUtil
import unnamed.StringResIds
import unnamed.ColorResIds
import unnamed.DrawableResIds
import unnamed.ColorUtil
import unnamed.LayoutResIds
import unnamed.ViewIds
import unnamed.IDataMigrateService

class RecordImportingActivity : ChildProcSuperActivity() {

  /**
   * Time in ms of the last progress update that reached the views, used to throttle updates to
   * GET_PROCESS_INTERVAL.
   */
  private var lastUpdateTime = 0L

  /**
   * Bound in every onStart and unbound once in onDestroy.
   */
  private val mConnection: ServiceConnection = MigrationServiceConnection()
  /**
   * Main-looper handler that delays the final completion screen by 500 ms after the bar is forced
   * to 100.
   */
  private val handler: Handler = Handler(Looper.getMainLooper())
  /**
   * Created once and handed to DataMigrationManager in initData, so all manager events arrive
   * through this instance.
   */
  private val migrationCallback = MigrationCallback()

  override fun onDestroy() {
    unbindService(mConnection)
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun initView() {
    super.initView()
    
    window?.decorView?.setTag(ViewIds.decor_view_tag, TAG)
    
    val statusBarColor = resolveColor(ColorResIds.status_bar_color)
    adjustSystemStatusBar(null, statusBarColor, ColorUtil.isLightColor(statusBarColor))
    // Keeps the screen on while importing; onTransferCompleteFinal clears the flag.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // A missing network is only logged; the import still proceeds.
    if (!NetworkUtil.isNetworkConnected()) {
      Logger.info(TAG, "initView isNetworkConnected error")
    }
    
    // Starting state: the done button and subtitle are hidden until onTransferCompleteFinal shows
    // the button.
    this.findViewById<WButton>(ViewIds.migration_done_button).visibility = View.GONE
    this.findViewById<ConfigurableTextView>(ViewIds.migration_title).text = WwUtil.getStringRes(StringResIds.migration_importing)
    this.findViewById<ConfigurableTextView>(ViewIds.migration_subtitle).visibility = View.GONE
    this.findViewById<ImageView>(ViewIds.migration_image).setImageResource(if (WwUtil.isNightMode()) DrawableResIds.migration_importing_dark else DrawableResIds.migration_importing)
  }

  override fun initData(context: Context?, attrs: AttributeSet?) {
    super.initData(context, attrs)
    // Each retry dialog calls startDecompression on this manager with the same intent.
    dataMigrationManager = DataMigrationManager(this, migrationCallback)
    
    // When no import applies, completion is reported at once with errCode 0, so the screen goes
    // straight to its done state.
    if (isMigrationNeeded()) {
      // The count is set to 0 only when absent, so an existing count survives a restart; the done
      // button deletes it.
      if (!DataMigrationUtil.isTempCountExists(this)) {
        DataMigrationUtil.writeTempCount(this, 0)
      }
      dataMigrationManager?.startDecompression(intent)
    } else {
      ThreadUtil.runOnUiThread {
        onMigrationCompleted(0, "")
      }
    }
  }

  override fun initLayout(inflater: LayoutInflater): View? {
    setContentView(LayoutResIds.record_importing_activity)
    // Returns null because the layout is already set on the activity directly.
    return null
  }

  /**
   * Back presses are ignored, so the screen is left only through the done button.
   */
  override fun onBackClick() {
    // do nothing
  }

  // Data is only imported when the migration was started from the new app within the last 7 days
  private fun isMigrationNeeded(): Boolean {
    if(!DataMigrationUtil.isStartMigrationFromNewApp(this)) {
      Logger.info(TAG, "is not from new app to migrate, return directly")
      return false
    }
    // A stored time of 0 counts as needing the import, as the next check shows.
    val insertTime = FileUtil.getLong(DataMigrationUtil.NEW_APP_MIGRATION_GUIDE_MSG_INSERT_TIME)
    if (insertTime == 0L){
      Logger.info(TAG, "NEW_APP_MIGRATION_GUIDE_MSG_INSERT_TIME， 0")
      return true
    }
    val delta = (System.currentTimeMillis() - insertTime)
    // The window is 604,800,000 ms; an insert 8 days ago gives 691,200,000 ms and returns false,
    // while a future insertTime gives a negative delta and returns true.
    val isNeedMigrate = (delta <= 7 * 24 * 60 * 60 * 1000L)
    Logger.info(TAG, "NEW_APP_MIGRATION_GUIDE_MSG_INSERT_TIME: $insertTime, is need to import data : $isNeedMigrate")

    return isNeedMigrate
  }

  private fun showMigrationStatus(errCode: Int, msg: String) {
    // A nonzero code shows a retry dialog whose positive button restarts decompression; code 0
    // only reveals the progress bar.
    if (errCode != 0) {
      DialogUtil.showActionDialog(this,null, msg, WwUtil.getStringRes(StringResIds.migration_retry),"", DialogInterface.OnClickListener { dialog, i ->
        if(i == DialogInterface.BUTTON_POSITIVE) {
          dataMigrationManager?.startDecompression(intent)
        }
      })
    } else {
      this.findViewById<WProgressBar>(ViewIds.migration_progress_bar).visibility = View.VISIBLE
    }
  }

  private fun onMigrationCompleted(errCode: Int, msg: String) {
    Logger.info(TAG, "onTransferComplete errorCode=$errCode ,curProgress=${this.findViewById<WProgressBar>(ViewIds.migration_progress_bar).progress}")
    // If the bar is below 100 it is set to 100 and the final screen waits 500 ms so the full bar
    // is visible; at 100 the final screen shows at once.
    if (this.findViewById<WProgressBar>(ViewIds.migration_progress_bar).progress != 100) {
      this.findViewById<WProgressBar>(ViewIds.migration_progress_bar).progress = 100
      this.findViewById<ConfigurableTextView>(ViewIds.migration_progress_text).text = WwUtil.formatRes(StringResIds.migration_progress_format, "100%")
      handler.postDelayed({ onTransferCompleteFinal(errCode, msg) }, 500L)
    } else {
      onTransferCompleteFinal(errCode, msg)
    }
  }

  private fun onError(errCode: Int, msg: String) {
    DialogUtil.showOptionsDialog(this, null, msg, WwUtil.getStringRes(StringResIds.migration_retry), "", null, false, DialogInterface.OnClickListener { dialog, i ->
      if(i == DialogInterface.BUTTON_POSITIVE) {
        dataMigrationManager?.startDecompression(intent)
      }
    })
  }

  private fun onTransferCompleteFinal(errCode: Int, errMsg: String) {
    Logger.info(TAG, "onTransferCompleteFinal errorCode=$errCode ")
    this.findViewById<WProgressBar>(ViewIds.migration_progress_bar).visibility = View.GONE
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    this.findViewById<ImageView>(ViewIds.migration_image).setImageResource(if (WwUtil.isNightMode()) DrawableResIds.migration_done_dark else DrawableResIds.migration_done)
    val button = this.findViewById<WButton>(ViewIds.migration_done_button)
    button.visibility = View.VISIBLE
    val stateForApp = DataMigrationUtil.readAppMigrationState(WwUtil.appContext)
    // After a normal completion onComplete deletes the new-app flag when the state is
    // MIGRATION_DONE, so that state usually picks the completion title here; otherwise the user is
    // told to open the new app.
    if (DataMigrationUtil.isStartMigrationFromNewApp(this) || stateForApp == DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal){
      this.findViewById<ConfigurableTextView>(ViewIds.migration_title).text = WwUtil.getStringRes(StringResIds.migration_import_complete)
      this.findViewById<WButton>(ViewIds.migration_done_button).setTitle(WwUtil.getStringRes(StringResIds.common_complete))
    } else {
      this.findViewById<ConfigurableTextView>(ViewIds.migration_title).text = WwUtil.getStringRes(StringResIds.transfer_open_new_app_tip)
      this.findViewById<WButton>(ViewIds.migration_done_button).setTitle(WwUtil.getStringRes(StringResIds.transfer_open_new_app))
    }

    this.findViewById<WProgressBar>(ViewIds.migration_progress_bar).visibility = View.GONE
    this.findViewById<LinearLayout>(ViewIds.migration_progress_layout).visibility = View.GONE
    // Launching the home intent first and waiting 300 ms means the user lands on the home screen
    // before this process ends.
    this.findViewById<WButton>(ViewIds.migration_done_button).setOnClickListener(fun(view: View?) {
      val intent = Intent(Intent.ACTION_MAIN)
      intent.addCategory(Intent.CATEGORY_HOME)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      this.startActivity(intent)
      // 稍微延迟退出
      ThreadUtil.runOnUiThreadDelayed({
        SS.StatisticsReporter.reportEvent("wwlocal_migration_click_done")
        DataMigrationUtil.deleteTempCount(WwUtil.appContext)
        this.finish()
        // Ends the current process, so nothing runs after this line in it.
        android.os.Process.killProcess(android.os.Process.myPid())

      }, 300L)
    })
  }

  private fun onTransferring(progress: Int, errCode: Int, msg: String) {
    // Errors during progress get the same retry dialog as a failed start; a zero code shows the
    // progress layout and passes the value on.
    if (errCode != 0) {
      Logger.info("RecordTransferringActivity", "onTransferring, errCode $errCode, $msg")
      DialogUtil.showActionDialog(this,null, msg, WwUtil.getStringRes(StringResIds.migration_retry),null, DialogInterface.OnClickListener { dialog, i ->
        if(i == DialogInterface.BUTTON_POSITIVE) {
          dataMigrationManager?.startDecompression(intent)
        }
      })
    } else {
      this.findViewById<LinearLayout>(ViewIds.migration_progress_layout).visibility = View.VISIBLE
      updateProgressBar(progress)
    }
  }

  private fun updateProgressBar(progress: Int) {
    val curTime = System.currentTimeMillis()
    // Updates that arrive within 1000 ms of the last applied one are dropped: 40 at t=0 shows, 45
    // at t=600 is dropped, 50 at t=1200 shows; onMigrationCompleted still forces 100 at the end.
    if (curTime - lastUpdateTime >= GET_PROCESS_INTERVAL) {
      lastUpdateTime = curTime
      this.findViewById<WProgressBar>(ViewIds.migration_progress_bar).visibility = View.VISIBLE
      this.findViewById<WProgressBar>(ViewIds.migration_progress_bar).progress = progress
      Logger.info(TAG, "updateProgressBar, $progress, ${WwUtil.formatRes(StringResIds.migration_progress_format, progress.toString() + "%")}")
      this.findViewById<ConfigurableTextView>(ViewIds.migration_progress_text).text = WwUtil.formatRes(StringResIds.migration_progress_format, "$progress%")
    }
  }

  private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      val action = intent.action
      if (Intent.ACTION_BATTERY_CHANGED == action) {
        val level = intent.getIntExtra("level", 0)
        val scale = intent.getIntExtra("scale", 100)
        val percent: Int = level * 100 / scale
        Logger.info(TAG, "battery percent = ${percent}%")
        if (percent < 40) {
          DialogUtil.showMessageDialog(this@RecordImportingActivity, null, WwUtil.getStringRes(StringResIds.battery_low_tip), WwUtil.getStringRes(StringResIds.battery_low_confirm), "")
        }
        try {
          unregisterReceiver(this)
        } catch (ex: Throwable) {
          Logger.warn(TAG, "batteryReceiver unregisterReceiver fail")
        }
      }
    }
  }

  companion object {
    const val TAG = "RecordImportingActivity"
    @JvmStatic
    fun start(context: Context?) {
      val intent = Intent(context, RecordImportingActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      context?.startActivity(intent)
    }

    const val GET_PROCESS_INTERVAL = 1000L
  }

  /**
   * Stays null until initData runs, which is why every use goes through a safe call.
   */
  private var dataMigrationManager: DataMigrationManager? = null

  override fun onStart() {
    super.onStart()
    // Binds on every onStart; the one connection is released in onDestroy. BIND_AUTO_CREATE
    // creates the service if it is not running.
    bindService(Intent(this, DataMigrateService::class.java), mConnection, Context.BIND_AUTO_CREATE)
  }

  // Starts the migration in the service once it is bound
  class MigrationServiceConnection : ServiceConnection {
    /**
     * Converts the binder to the AIDL interface and starts the migration in the service; a
     * RemoteException is only logged and nothing retries the call.
     */
    override fun onServiceConnected(className: ComponentName, service: IBinder) {
      val startMigrate = IDataMigrateService.Stub.asInterface(service)
      try {
        startMigrate.startMigrate()
      } catch (e: RemoteException) {
        Logger.info(TAG, "onServiceConnected Exception.", e)
      }
    }

    /**
     * A disconnect is ignored; no rebind is attempted here.
     */
    override fun onServiceDisconnected(className: ComponentName) {}
  }

  /**
   * Adapter from DataMigrationManager events to this activity: start, error, completion and
   * progress are reposted to the UI thread, and the rest are only logged.
   */
  private inner class MigrationCallback : DataMigrationManager.MigrationCallback {
    override fun onStarted(errorCode: Int, errMsg: String) {
      Logger.info(TAG, "onMigrationStarted, errCode: $errorCode, msg: $errMsg")
      ThreadUtil.runOnUiThread { showMigrationStatus(errorCode, errMsg) }
    }
    override fun onError(errorCode: Int, errMsg: String) {
      Logger.info(TAG, "onErrorOccurred, errCode: $errorCode, msg: $errMsg")
      SS.StatisticsReporter.reportEvent("wwlocal_migration_load_fail")
      // Reports the failure statistic before showing the retry dialog on the UI thread.
      ThreadUtil.runOnUiThread { this@RecordImportingActivity.onError(errorCode, errMsg) }
    }
    override fun onComplete(errorCode: Int, errMsg: String) {
      Logger.info(TAG, "onMigrationCompleted, errCode: $errorCode, msg: $errMsg")
      ThreadUtil.runOnUiThread {
        // Once the app state is MIGRATION_DONE, the new-app start flag is cleared so later checks
        // of isStartMigrationFromNewApp return false.
        if (DataMigrationUtil.readAppMigrationState(WwUtil.appContext) == DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal) {
          DataMigrationUtil.deleteFromNewAppStartMigrationFlag(WwUtil.appContext)
          Logger.info(TAG, "deleteFromNewAppStartMigrationFlag")
        }
        SS.StatisticsReporter.reportEvent("wwlocal_migration_load_surcess")
        onMigrationCompleted(errorCode, errMsg)
      }
    }
    /**
     * Cancellation and file deletion are only logged; they do not change the screen.
     */
    override fun onCancelled() {
      Logger.info(TAG, "onMigrationCancelled")
    }
    override fun onFilesDeleted(errCode: Int, msg: String?) {
      Logger.info(TAG, "onFileDeletionCompleted, errCode: $errCode, msg: $msg")
    }

    override fun onProgress(progress: Int, errCode: Int, msg: String) {
      // Progress and its error code are handed to onTransferring on the UI thread, where
      // throttling and the retry dialog are handled.
      ThreadUtil.runOnUiThread { onTransferring(progress, errCode, msg) }
    }
  }
}
